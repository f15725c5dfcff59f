/*
 * Gson fills the id and name from the "COMPANYID" and "COMPANYNAME" keys, and isChecked holds the
 * local selection.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompanyItem {
    @SerializedName("COMPANYID")
    @Expose
    var companyId = 0

    @SerializedName("COMPANYNAME")
    @Expose
    var companyName = ""

    /**
     * Renames the JVM getter and setter so they don't clash with the hand-written setChecked.
     */
    @get:JvmName("isCheckedProperty") @set:JvmName("isCheckedProperty")

    var isChecked = false

    // Accessors in the form the callers use them.
    fun setChecked(value: Boolean) {
        isChecked = value
    }

}
