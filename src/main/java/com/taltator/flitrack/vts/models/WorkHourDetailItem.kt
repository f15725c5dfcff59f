/*
 * One row of a work-hour detail report as Gson reads it: times, locations and durations stay
 * strings exactly as sent, and only workHourPk and alert are integers.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WorkHourDetailItem : Serializable {
    @SerializedName("work_hour_pk")
    var workHourPk: Int = 0

    @SerializedName("start_time")
    var startTime: String = ""

    @SerializedName("start_location")
    var startLocation: String = ""

    @SerializedName("inactive_duration")
    var inactiveDuration: String = ""

    /**
     * Reads the key total_stop_duration even though the property is named stopDuration.
     */
    @SerializedName("total_stop_duration")
    var stopDuration: String = ""

    @SerializedName("end_time")
    var endTime: String = ""

    @SerializedName("total_running_km")
    var totalRunningKm: String = ""

    @SerializedName("end_location")
    var endLocation: String = ""

    @SerializedName("total_running_duration")
    var totalRunningDuration: String = ""

    @SerializedName("alert")
    var alert: Int = 0
}
