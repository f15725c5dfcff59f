package com.taltator.flitrack.vts.widgets.swipe

/**
 * An adapter whose rows can be dragged to a new place or swiped away.
 */
interface ItemTouchHelperAdapter {

    /**
     * Called when a dragged row passes another; returns true when the row was moved.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
