/*
 * Orders trip path points by time, ascending; because compareValues is used, a null time sorts
 * before any non-null time.
 */
package com.taltator.flitrack.vts.main.playback

import com.taltator.flitrack.vts.models.TripWisePlaybackItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class PathTimeComparator : Comparator<TripWisePlaybackItem.Trip.Path> {
    override fun compare(
        p0: TripWisePlaybackItem.Trip.Path,
        p1: TripWisePlaybackItem.Trip.Path,
    ): Int = compareValues(p0.time, p1.time)
}
