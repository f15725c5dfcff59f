package com.taltator.flitrack.vts.widgets.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * Starts a drag of a row, for example from its handle.
 */
interface OnStartDragListener {

    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
