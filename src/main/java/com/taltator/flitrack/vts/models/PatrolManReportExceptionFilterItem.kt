package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * The choices of the patrolman report's exceptional filter: speed, number of trips and actual
 * distance, each a list of named values.
 */
class PatrolManReportExceptionFilterItem {
    @SerializedName("speed")
    var speed: ArrayList<FilterValue> = ArrayList()

    @SerializedName("no_of_trips")
    var noOfTrips: ArrayList<FilterValue> = ArrayList()

    @SerializedName("actual_km")
    var actualKm: ArrayList<FilterValue> = ArrayList()

    class FilterValue {
        @SerializedName("name")
        var name: String = ""

        @SerializedName("value")
        var value: String = ""
    }
}
