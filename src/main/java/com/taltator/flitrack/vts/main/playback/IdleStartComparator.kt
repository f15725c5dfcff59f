/*
 * Orders idle periods by startDateTime, ascending; because compareValues is used, a null start
 * sorts before any non-null start.
 */
package com.taltator.flitrack.vts.main.playback

import com.taltator.flitrack.vts.models.TripWisePlaybackItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class IdleStartComparator : Comparator<TripWisePlaybackItem.Trip.Idle> {
    override fun compare(
        p0: TripWisePlaybackItem.Trip.Idle,
        p1: TripWisePlaybackItem.Trip.Idle,
    ): Int = compareValues(p0.startDateTime, p1.startDateTime)
}
