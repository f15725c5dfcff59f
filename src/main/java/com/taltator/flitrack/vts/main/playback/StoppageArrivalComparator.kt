/*
 * Orders stoppages by arrivalMillis, ascending; because compareValues is used, a null arrival
 * sorts before any non-null arrival.
 */
package com.taltator.flitrack.vts.main.playback

import com.taltator.flitrack.vts.models.TripWisePlaybackItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class StoppageArrivalComparator : Comparator<TripWisePlaybackItem.Stoppage> {
    override fun compare(
        p0: TripWisePlaybackItem.Stoppage,
        p1: TripWisePlaybackItem.Stoppage,
    ): Int = compareValues(p0.arrivalMillis, p1.arrivalMillis)
}
