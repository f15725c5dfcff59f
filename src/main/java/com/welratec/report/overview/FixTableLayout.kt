package com.welratec.report.overview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import report.table.binding.LayTableViewBinding

/**
 * The table of the master reports: a header row and a first column that stay in place while the
 * body scrolls, an optional checkbox column and bottom row. BaseTableAdapter fills it and reads
 * its sizes and colours here.
 */
class FixTableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: LayTableViewBinding = LayTableViewBinding.inflate(LayoutInflater.from(context))

    private val density = resources.displayMetrics.density

    var cellHeight: Float = 40 * density
    var headerCellHeight: Float = 44 * density
    var dividerColor: Int = Color.parseColor("#BDBDBD")
    var dividerColorHeader: Int = Color.parseColor("#90A4AE")
    var horizontalHeaderBackgroundColor: Int = Color.parseColor("#1565C0")
    var horizontalHeaderTextColor: Int = Color.WHITE
    var verticalHeaderBackgroundColor: Int = Color.parseColor("#E3F2FD")
    var verticalHeaderTextColor: Int = Color.parseColor("#212121")
    var bottomHeaderBackgroundColor: Int = Color.parseColor("#ECEFF1")
    var bottomHeaderTextColor: Int = Color.parseColor("#212121")
    var cellBackgroundColor: Int = Color.WHITE
    var cellTextColor: Int = Color.parseColor("#212121")
    var customCellBackgroundColor: Int = Color.parseColor("#FFF8E1")
    var customCellTextColor: Int = Color.parseColor("#C62828")
    var isUpLine: Boolean = false
    var isShowCheckbox: Boolean = false
    var isShowBottom: Boolean = false

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
