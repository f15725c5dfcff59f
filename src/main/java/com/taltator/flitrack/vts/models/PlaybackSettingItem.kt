/*
 * Holds the playback display and filter settings as a mutable, serializable data class. Several
 * properties get JVM accessor names ending in "Property". That frees the plain setX names for the
 * explicit setter methods below, and each of those only assigns its property. idle, showIdle,
 * showInactive and showToll keep their default accessors and have no explicit setter.
 */
package com.taltator.flitrack.vts.models

import java.io.Serializable

/**
 * showToll is the only flag that defaults to true. Every other flag defaults to false and every
 * Int to 0, so a no-argument instance starts with toll display on and everything else off.
 */
data class PlaybackSettingItem(
        @get:JvmName("applySpeedProperty") @set:JvmName("applySpeedProperty")
        var applySpeed: Boolean = false,
        var idle: Int = 0,
        @get:JvmName("showAlertProperty") @set:JvmName("showAlertProperty")
        var showAlert: Boolean = false,
        var showIdle: Boolean = false,
        var showInactive: Boolean = false,
        var showToll: Boolean = true,
        @get:JvmName("showRouteProperty") @set:JvmName("showRouteProperty")
        var showRoute: Boolean = false,
        @get:JvmName("showStoppageProperty") @set:JvmName("showStoppageProperty")
        var showStoppage: Boolean = false,
        @get:JvmName("showdatapointsProperty") @set:JvmName("showdatapointsProperty")
        var showdatapoints: Boolean = false,
        @get:JvmName("speedProperty") @set:JvmName("speedProperty")
        var speed: Int = 0,
        @get:JvmName("speedTypeProperty") @set:JvmName("speedTypeProperty")
        var speedType: Int = 0,
        @get:JvmName("stoppageProperty") @set:JvmName("stoppageProperty")
        var stoppage: Int = 0
):Serializable{

    // Accessors in the form the callers use them.
    fun setShowStoppage(value: Boolean) {
        showStoppage = value
    }

    fun setStoppage(value: Int) {
        stoppage = value
    }

    fun setApplySpeed(value: Boolean) {
        applySpeed = value
    }

    fun setSpeed(value: Int) {
        speed = value
    }

    fun setSpeedType(value: Int) {
        speedType = value
    }

    fun setShowAlert(value: Boolean) {
        showAlert = value
    }

    fun setShowRoute(value: Boolean) {
        showRoute = value
    }

    fun setShowdatapoints(value: Boolean) {
        showdatapoints = value
    }
}
