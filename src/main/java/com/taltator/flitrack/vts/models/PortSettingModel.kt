package com.taltator.flitrack.vts.models

/**
 * A port of the settings' port list, and whether the user chose to show it.
 */
class PortSettingModel(var portName: String) {
    var isSelect: Boolean = false
}
