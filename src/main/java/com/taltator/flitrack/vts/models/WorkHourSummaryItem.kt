/*
 * One summary row of a work-hour report as Gson reads it; missing keys leave the defaults, so both
 * duration fields read 00:00 rather than an empty string.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WorkHourSummaryItem : Serializable {
    /**
     * Filled from the key work_summary_pk, not from a key named for a vehicle, so the property
     * name does not describe its source.
     */
    @SerializedName("work_summary_pk")
    var vehicleId: Int = 0

    @SerializedName("driver_name")
    var driverName: String = ""

    @SerializedName("vehicle_information")
    var vehicleInfo: String = ""

    @SerializedName("total_stop_duration")
    var totalStopDuration: String = "00:00"

    @SerializedName("total_running_km")
    var totalRunningKm: String = ""

    @SerializedName("company")
    var companyName: String = ""

    @SerializedName("branch")
    var branch: String = ""

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    @SerializedName("total_running_duration")
    var totalRunningDuration: String = "00:00"

    @SerializedName("alert")
    var alert: Int = 0
}
