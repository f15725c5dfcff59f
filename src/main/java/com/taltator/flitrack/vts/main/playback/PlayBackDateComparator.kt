/*
 * Orders playback marker details of any type parameter by date, ascending, with null dates placed
 * first.
 */
package com.taltator.flitrack.vts.main.playback

import com.taltator.flitrack.vts.models.PlayBackMarkerDetail

import java.util.Comparator

import kotlin.comparisons.compareValues

class PlayBackDateComparator : Comparator<PlayBackMarkerDetail<*>> {
    override fun compare(
        p0: PlayBackMarkerDetail<*>,
        p1: PlayBackMarkerDetail<*>,
    ): Int = compareValues(p0.date, p1.date)
}
