/*
 * Orders inactive entries by inactiveDateTime, ascending; because compareValues is used, a null
 * time sorts before any non-null time.
 */
package com.taltator.flitrack.vts.main.playback

import com.taltator.flitrack.vts.models.TripWisePlaybackItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class InactiveDateTimeComparator : Comparator<TripWisePlaybackItem.Inactive> {
    override fun compare(
        p0: TripWisePlaybackItem.Inactive,
        p1: TripWisePlaybackItem.Inactive,
    ): Int = compareValues(p0.inactiveDateTime, p1.inactiveDateTime)
}
