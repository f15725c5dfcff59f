package com.taltator.flitrack.vts.models

/**
 * The kinds of marker the nearby search shows.
 */
object FindNearByBean {
    const val TYPE_VEHICLE = 0
    const val TYPE_POI = 1
}
