/*
 * Holds one announcement as parsed by Gson from the JSON key named on each field; string fields
 * default to empty, which the fragment tests imageUrl against.
 */
package com.taltator.flitrack.vts.reports.announcement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AnnouncementItem {
    @SerializedName("is_read")
    @Expose
    var isRead = false

    @SerializedName("millis")
    @Expose
    var millis: Long = 0

    @SerializedName("priority")
    @Expose
    var priority = 0

    @SerializedName("date")
    @Expose
    var date: String = ""

    @SerializedName("time")
    @Expose
    var time: String = ""

    /**
     * It reads the key "message" and holds HTML that the bottom sheet renders.
     */
    @SerializedName("message")
    @Expose
    var desc: String = ""

    @SerializedName("image_url")
    @Expose
    var imageUrl: String = ""
}
