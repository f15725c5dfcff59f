/*
 * Holds a group's id and name from JSON plus a checked flag.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GroupItem {
    @SerializedName("GROUPID")
    @Expose
    var groupId = 0

    @SerializedName("GROUPNAME")
    @Expose
    var groupName = ""
    /**
     * Both accessors are renamed on the JVM because the property's default setter would be
     * setChecked(boolean), which would clash with the explicit method below.
     */
    @get:JvmName("isCheckedProperty") @set:JvmName("isCheckedProperty")
    var isChecked = false

    // Accessors in the form the callers use them.
    fun setChecked(value: Boolean) {
        isChecked = value
    }

}
