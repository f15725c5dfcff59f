/*
 * Rewrites a report label from the htRenameLabels table, applying at most one key.
 */
package com.welratec.report.utils

import com.welratec.report.detail.extra.BaseReportConstants

object RenameLabelUtility {


    fun setLabel(defaultLabel: String): String {
        var changedLabel: String? = defaultLabel
        val allKeys = BaseReportConstants.htRenameLabels.keys()
        // Keys are tried in the table's enumeration order and the first hit wins. An exact
        // case-insensitive match replaces the whole label; otherwise each occurrence of the key is
        // replaced, so "Vehicle" mapped to "Asset" turns "vehicle no" into "Asset no". An empty
        // label comes back unchanged.
        for (key in allKeys) {
            if (changedLabel!!.length > 0) {
                if (changedLabel.equals(key, ignoreCase = true)) {
                    changedLabel = BaseReportConstants.htRenameLabels.get(key)!!
                    break
                } else if (changedLabel.contains(key!!, ignoreCase = true)) {
                    val actualLabel =
                        BaseReportConstants.htRenameLabels.get(key)!!
                    changedLabel = changedLabel.replace(key, actualLabel, ignoreCase = true)
                    break
                }
            }
        }
        return changedLabel!!
    }
}
