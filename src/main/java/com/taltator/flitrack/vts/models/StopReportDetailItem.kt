/*
 * One stop row filled by Gson from upper-case keys. A key missing from the answer leaves the
 * field's default. Serializable lets a stop travel in an Intent or Bundle.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One stop of a vehicle's stoppage detail.
 */
class StopReportDetailItem : Serializable {
    @SerializedName("STOPNO")
    var stopno: String = ""

    @SerializedName("ARRIVALDATE")
    var arrivaldate: String = ""

    @SerializedName("ARRIVALTIME")
    var arrivaltime: String = ""

    @SerializedName("DEPARTUREDATE")
    var departuredate: String = ""

    @SerializedName("DEPARTURETIME")
    var departuretime: String = ""

    @SerializedName("DURATION")
    var duration: String = ""

    @SerializedName("PARKING")
    var parking: String = ""

    @SerializedName("DISTANCE")
    var distance: String = ""

    /**
     * The alert count arrives as text, like every field here except the coordinates.
     */
    @SerializedName("NOOFALERT")
    var noofalert: String = ""

    @SerializedName("LOCATION")
    var location: String = ""

    /**
     * Coordinates arrive as numbers. When they are absent the stop sits at 0,0.
     */
    @SerializedName("LAT")
    var lat: Double = 0.0

    @SerializedName("LON")
    var lon: Double = 0.0
}
