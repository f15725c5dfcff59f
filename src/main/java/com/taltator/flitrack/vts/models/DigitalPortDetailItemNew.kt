package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * One day of a digital port's detail: the day and the port's open and closed periods in it.
 */
class DigitalPortDetailItemNew {
    @SerializedName("DATE")
    var date: String = ""

    @SerializedName("EVENTS")
    var events: ArrayList<Events> = ArrayList()

    /**
     * One period in which the port stayed open or closed.
     */
    class Events {
        @SerializedName("STARTTIME")
        var startTime: String = ""

        @SerializedName("ENDTIME")
        var endTime: String = ""

        @SerializedName("STARTLOCATION")
        var startLocation: String = ""

        @SerializedName("ENDLOCATION")
        var endLocation: String = ""

        @SerializedName("DURATION")
        var duration: String = ""

        @SerializedName("ISOPEN")
        var isOpen: Boolean = false
    }
}
