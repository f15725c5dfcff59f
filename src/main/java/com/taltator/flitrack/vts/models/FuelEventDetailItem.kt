/*
 * Holds one fuel event read by Gson: its action, time and place, the fuel level at start and end
 * with their difference, and the same change as percentages.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FuelEventDetailItem : Serializable {

    @SerializedName("action"
    )
    /**
     * Text fields default to "--" and numbers to 0.0, which is what remains when a key is absent.
     */
    var action = "--"

    @SerializedName("date_time")
    var dateTime = "--"

    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lng")
    var lng = 0.0

    @SerializedName("location")
    var location = "--"

    @SerializedName("start_val")
    var startVal = 0.0

    @SerializedName("end_val")
    var endVal = 0.0

    @SerializedName("difference")
    var difference = 0.0

    @SerializedName("start_percentage")
    var startPercentage = 0.0

    @SerializedName("end_percentage")
    var endPercentage = 0.0

    @SerializedName("diff_percentage")
    var diffPercentage = 0.0

}
