/*
 * Holds one geofence as Gson maps it from upper-case and snake-case JSON keys: a type code, a
 * region value, a name, fill and stroke colours, and an outline given as a list of
 * latitude/longitude points.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeofenceDataBean {
    @SerializedName("GEOTYPE")
    @Expose
    var geotype = 0

    @SerializedName("REGION")
    @Expose
    var region = 0.0

    @SerializedName("GEONAME")
    @Expose
    var geoname = ""

    @SerializedName("fill_color")
    @Expose
    var fillColor = ""

    @SerializedName("stroke_color")
    @Expose
    var strokeColor = ""

    @SerializedName("GEOPOINT")
    @Expose
    var geopoint: List<GEOPOINT> = ArrayList()


    class GEOPOINT {
        @SerializedName("LAT")
        @Expose
        var lat = 0.0

        @SerializedName("LON")
        @Expose
        var lon = 0.0

    }
}
