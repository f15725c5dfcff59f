package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * One open or closed period of a digital port on one day.
 */
class DigitalPortDetailItemNew {
    @SerializedName("DATE")
    var date: String = ""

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
