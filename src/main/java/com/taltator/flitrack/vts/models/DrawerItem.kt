package com.taltator.flitrack.vts.models

/**
 * A row of the side menu: its label and icon.
 */
class DrawerItem(label: String?, var imageId: Int) {
    var label: String = label ?: ""
}
