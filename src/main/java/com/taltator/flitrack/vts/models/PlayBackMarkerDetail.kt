/*
 * Wraps one playback marker: its time, type, position index, optional flag name and a payload of
 * any type. Typed accessors cast the payload back to the trip item it holds. The caller must pick
 * the accessor that matches what it stored, because each one casts data directly and a wrong type
 * or a null payload throws.
 */
package com.taltator.flitrack.vts.models

class PlayBackMarkerDetail<T>(var date: Long, type: String, var index: Int, var data: T?, var flagName: String?) {
    /**
     * Reads as "typeStop" whenever null has been assigned, because the getter substitutes it.
     */
    var type: String? = type
        get() = field ?: "typeStop"

    fun getAlertDetail(): TripWisePlaybackItem.Trip.Alert {
        return data as TripWisePlaybackItem.Trip.Alert
    }
    fun getStopItem(): TripWisePlaybackItem.Stoppage {
        return data as TripWisePlaybackItem.Stoppage
    }
    fun getFlagItem(): TripWisePlaybackItem.Trip.Path {
        return data as TripWisePlaybackItem.Trip.Path
    }
    fun getIdleItem(): TripWisePlaybackItem.Trip.Idle {
        return data as TripWisePlaybackItem.Trip.Idle
    }
    fun getInactiveItem(): TripWisePlaybackItem.Inactive {
        return data as TripWisePlaybackItem.Inactive
    }
    fun getDataPointItem(): TripWisePlaybackItem.Trip.Path {
        return data as TripWisePlaybackItem.Trip.Path
    }

    // Accessors in the form the callers use them.
    val stopItem: TripWisePlaybackItem.Stoppage
        /**
         * JvmName gives each getter its own JVM name, since the default name getStopItem would
         * clash with the function of the same name.
         */
        @JvmName("stopItemProperty") get() = getStopItem()

    val idleItem: TripWisePlaybackItem.Trip.Idle
        @JvmName("idleItemProperty") get() = getIdleItem()

    val flagItem: TripWisePlaybackItem.Trip.Path
        @JvmName("flagItemProperty") get() = getFlagItem()

    val dataPointItem: TripWisePlaybackItem.Trip.Path
        @JvmName("dataPointItemProperty") get() = getDataPointItem()

    val alertDetail: TripWisePlaybackItem.Trip.Alert
        @JvmName("alertDetailProperty") get() = getAlertDetail()

    val inactiveItem: TripWisePlaybackItem.Inactive
        @JvmName("inactiveItemProperty") get() = getInactiveItem()

}
