package com.welratec.report.overview.interfaces

import android.view.View

/**
 * Told when an observable scroll view scrolls.
 */
interface ScrollChangeListener {
    fun onScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
