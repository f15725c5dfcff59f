package com.taltator.flitrack.vts.extra

/**
 * Holds shared playback strings: stoppage labels matched case-insensitively by MapHelper, and
 * point-type tags.
 */
object PlayBackConstant {
    const val CONTINUE = "Continue"
    const val START = "start"
    const val END = "End"

    const val TYPE_INACTIVE = "typeInactive"
    const val TYPE_IDLE = "typeIdle"
    const val TYPE_STOP = "typeStop"
    const val TYPE_FLAG = "typeFlag"
    const val TYPE_ALERT = "typeAlert"
    const val TYPE_DATAPOINT = "typeDataPoint"
}
