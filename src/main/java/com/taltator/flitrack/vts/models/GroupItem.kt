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
    var isChecked = false
}
