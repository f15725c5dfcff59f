/*
 * Wraps a fuel summary read by Gson: overall distance, running and idle time with their units, and
 * the FuelSummaryItem rows in fuelEvent, which starts as an empty list.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FuelSummaryData : Serializable {

    @SerializedName("distance")
    var distance = 0.0

    @SerializedName("running")
    var running = "--"

    @SerializedName("idle")
    var idle = "--"

    @SerializedName("distance_unit")
    var distanceUnit = ""

    @SerializedName("duration_unit")
    var durationUnit = "hrs"

    @SerializedName("fuel_event")
    var fuelEvent = ArrayList<FuelSummaryItem>()

}
