/*
 * Callback for a tapped port row, passing its position and the possibly null port item.
 */
package com.taltator.flitrack.vts.interfaces

import com.taltator.flitrack.vts.models.DigitalPortSummaryItem

interface ItemClick {
    abstract fun onItemClick(position: Int, item: DigitalPortSummaryItem.Ports?)
}
