/*
 * Gson reads only the parts of the directions answer that the app uses: per route the legs'
 * distance and duration texts and the overview points. Missing lists and objects stay empty rather
 * than null.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * The answer of the directions web service: its routes, or the error message when it has none.
 */
class WayPointItem {
    @SerializedName("routes")
    var routes: ArrayList<Route> = ArrayList()

    /**
     * This is the only nullable field: null when the answer has no error message.
     */
    @SerializedName("error_message")
    var errorMessage: String? = null

    class Route {
        @SerializedName("legs")
        var legs: ArrayList<Leg> = ArrayList()

        /**
         * The route's whole path as the single points string of the answer.
         */
        @SerializedName("overview_polyline")
        var overviewPolyline: Polyline = Polyline()
    }

    class Leg {
        @SerializedName("distance")
        var distance: TextValue = TextValue()

        @SerializedName("duration")
        var duration: TextValue = TextValue()
    }

    class TextValue {
        @SerializedName("text")
        var text: String = ""
    }

    class Polyline {
        @SerializedName("points")
        var points: String = ""
    }
}
