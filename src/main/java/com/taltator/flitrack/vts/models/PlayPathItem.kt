/*
 * Holds one point of a playback path as read by Gson. Speed, time, distance, angle, location and
 * status stay as strings.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class PlayPathItem {

    @SerializedName("lat")
    var lat = 0.0

    /**
     * The JSON key "lon" maps to lng.
     */
    @SerializedName("lon")
    var lng = 0.0

    @SerializedName("spd")
    var spd = ""

    @SerializedName("spdUnit")
    var spdUnit = ""

    @SerializedName("tm")
    var tm = ""

    @SerializedName("km")
    var km = ""

    @SerializedName("agl")
    var agl = ""

    @SerializedName("loc")
    var loc = ""

    @SerializedName("sts")
    var sts = ""

    @SerializedName("millis")
    var millis: String = ""

    /**
     * Builds a new LatLng on each read.
     */
    val position: LatLng
        get() = LatLng(lat, lng)
}
