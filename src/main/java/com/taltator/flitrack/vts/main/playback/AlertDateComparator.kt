/*
 * Orders trip alerts by alertDate, ascending; because compareValues is used, a null date sorts
 * before any non-null date.
 */
package com.taltator.flitrack.vts.main.playback

import com.taltator.flitrack.vts.models.TripWisePlaybackItem

import java.util.Comparator

import kotlin.comparisons.compareValues

class AlertDateComparator : Comparator<TripWisePlaybackItem.Trip.Alert> {
    override fun compare(
        p0: TripWisePlaybackItem.Trip.Alert,
        p1: TripWisePlaybackItem.Trip.Alert,
    ): Int = compareValues(p0.alertDate, p1.alertDate)
}
