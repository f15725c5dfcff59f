package com.welratec.report.overview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import com.welratec.report.overview.interfaces.ScrollChangeListener

/**
 * A horizontal scroll view that tells its listener when it scrolls, so the table's header, body
 * and bottom row can scroll together.
 */
class ObservableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private var scrollChangeListener: ScrollChangeListener? = null

    fun setScrollChangeListener(listener: ScrollChangeListener) {
        scrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangeListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
