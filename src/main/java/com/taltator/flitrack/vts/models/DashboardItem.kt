/*
 * Carries status counts, a total and an alert count, mapped by Gson from uppercase JSON keys and
 * kept as strings.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves its field at "0".
 */
data class DashboardItem(

    @SerializedName("INACTIVE")

    var inactive: String = "0",

    @SerializedName("RUNNING")

    var running: String = "0",

    @SerializedName("STOP")

    var stop: String = "0",

    @SerializedName("IDLE")

    var idle: String = "0",

    @SerializedName("NODATA")

    var nodata: String = "0",

    @SerializedName("TOTAL")

    var total: String = "0",

    @SerializedName("ALERTS")
    var alerts: String = "0")
