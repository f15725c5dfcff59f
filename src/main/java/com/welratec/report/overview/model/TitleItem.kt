package com.welratec.report.overview.model

import android.view.Gravity
import com.welratec.report.overview.FieldDataType

class TitleItem(
    var name: String,
    var width: Int = WIDTH_NORMAL,
    var sorting: Boolean = true,
    var valueGravity: Int = Gravity.CENTER,
    var keyItem: String = "",
    var fieldDataType: FieldDataType = FieldDataType.STRING,
    var isSearchable: Boolean = false
) {
    init {
        // A column given no width (0) takes the normal one, wide enough to read its title and cells.
        if (width <= 0) width = WIDTH_NORMAL
    }

    /**
     * Every column starts at WIDTH_NORMAL unless given one of these; ascending order is SMALL 80,
     * NORMAL 120, MEDIUM 160, LARGE 200, EXTRA_LARGE 230.
     */
    companion object {
        const val WIDTH_NORMAL = 120
        const val WIDTH_MEDIUM = 160
        const val WIDTH_LARGE = 200
        const val WIDTH_EXTRA_LARGE = 230
        const val WIDTH_SMALL = 80
    }
}
