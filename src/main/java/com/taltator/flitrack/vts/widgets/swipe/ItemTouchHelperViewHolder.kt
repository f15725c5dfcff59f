package com.taltator.flitrack.vts.widgets.swipe

/**
 * A row that shows when it is picked up for a drag and when it is let go.
 */
interface ItemTouchHelperViewHolder {

    fun onItemSelected()

    fun onItemClear()
}
