package com.welratec.report.overview.interfaces

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Told when the table is pulled down to refresh.
 */
interface ITableViewSwipe {
    fun onSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout)
}
