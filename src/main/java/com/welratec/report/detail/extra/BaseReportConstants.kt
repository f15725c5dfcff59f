/*
 * Shared mutable label table and the characters ReportEditText strips from typed input.
 */
package com.welratec.report.detail.extra

import java.util.Hashtable

object BaseReportConstants {
    var htRenameLabels: Hashtable<String?, String?> = Hashtable()
    val restrictCharacter = charArrayOf('\'', '\"', '%', '&', '<', '>', '₹', '\"', '\\')
}
