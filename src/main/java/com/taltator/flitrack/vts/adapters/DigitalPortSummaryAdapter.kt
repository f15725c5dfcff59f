/*
 * Lists digital-port summaries per vehicle, with each row holding the vehicle number and one child
 * view per port. Filtering matches on vehicleNo. Taps on a port view go to the listener set
 * through setOnItemClickListener.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.widget.TextView

import com.taltator.flitrack.vts.databinding.LayDigitalPortSummaryItemHeaderBinding
import com.taltator.flitrack.vts.interfaces.ItemClick
import com.taltator.flitrack.vts.models.DigitalPortSummaryItem
import com.taltator.flitrack.vts.reports.digitalport.DigitalPortListView
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class DigitalPortSummaryAdapter(private val mContext: Context) : BaseRecyclerAdapter<DigitalPortSummaryItem, LayDigitalPortSummaryItemHeaderBinding>(LayDigitalPortSummaryItemHeaderBinding::inflate) {

    private var itemClick: ItemClick? = null

    init {
        // Gives vehicleNo to the base adapter as the text each item is filtered by.
        setFilterConsumer(object : FilterConsumer<DigitalPortSummaryItem> {
            override fun apply(item: DigitalPortSummaryItem): String {
                return item.vehicleNo
            }
        })
    }

    override fun populateItem(binding: LayDigitalPortSummaryItemHeaderBinding, item: DigitalPortSummaryItem, position: Int) {
        binding.tvVehicleNo.text = item.vehicleNo

        // Rows are reused, so the old port views must be removed before new ones are added; a null
        // or empty port list leaves the panel empty.
        binding.panelTripView.removeAllViews()
        if (item.ports != null) {
            if (item.ports!!.size > 0) {
                for (tripData in item.ports!!) {
                    val tripView = DigitalPortListView(mContext)
                    tripView.setTripData(tripData)
                    binding.panelTripView.addView(tripView)
                    // Sends the row position plus the tapped port; if no listener is set, the tap
                    // does nothing.
                    tripView.setOnClickListener { itemClick?.onItemClick(position, tripData) }
                }
            }
        }
    }

    override fun getSpannableViews(itemView: LayDigitalPortSummaryItemHeaderBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicleNo)
    }

    fun setOnItemClickListener(itemClick: ItemClick?) {
        this.itemClick = itemClick
    }
}
