package com.taltator.flitrack.vts.models

import java.io.Serializable

/**
 * Only showToll defaults to true; every other flag starts false and every number at zero.
 */
data class PlaybackSettingItem(
        var applySpeed: Boolean = false,
        var idle: Int = 0,
        var showAlert: Boolean = false,
        var showIdle: Boolean = false,
        var showInactive: Boolean = false,
        var showToll: Boolean = true,
        var showRoute: Boolean = false,
        var showStoppage: Boolean = false,
        var showdatapoints: Boolean = false,
        var speed: Int = 0,
        var speedType: Int = 0,
        var stoppage: Int = 0
):Serializable{}
