/*
 * Permission flags for one screen, identified by screenId and read from JSON by Gson. Each flag
 * defaults to false, so a missing key reads as false.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScreenRightsItem(
    @SerializedName("is_view")
    @Expose
    var isView: Boolean = false,
    @SerializedName("screen_id")
    @Expose
    var screenId: Int = 0,
    @SerializedName("is_add_delete")
    @Expose
    var isAddDelete: Boolean = false,
    @SerializedName("is_modify")
    @Expose
    var isModify: Boolean = false
) :  Serializable
