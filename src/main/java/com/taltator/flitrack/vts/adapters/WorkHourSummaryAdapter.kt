/*
 * Fills one row of the work-hour summary list per vehicle and registers a filter key for that
 * list. The init block tells the base adapter which text to match, and getSpannableViews hands
 * back the view that shows that same text. The base adapter inflates the row and calls
 * populateItem for each bound position.
 */
package com.taltator.flitrack.vts.adapters

import android.widget.Filterable
import android.widget.TextView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayWorkhourSummaryBinding
import com.taltator.flitrack.vts.models.WorkHourSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class WorkHourSummaryAdapter :
    BaseRecyclerAdapter<WorkHourSummaryItem, LayWorkhourSummaryBinding>(
        LayWorkhourSummaryBinding::inflate
    ), Filterable {

    init {
        // The filter matches on vehicleInfo only, so searching by driver name or distance finds
        // nothing.
        setFilterConsumer(object : FilterConsumer<WorkHourSummaryItem> {
            override fun apply(item: WorkHourSummaryItem): String {
                return item.vehicleInfo
            }
        })
    }

    override fun populateItem(
        binding: LayWorkhourSummaryBinding,
        item: WorkHourSummaryItem,
        position: Int,
    ) {
        binding.tvVehicle.text = item.vehicleInfo
        binding.tvDriverName.text = item.driverName
        // Unlike the detail adapter, the unit comes from the item, so a value of 120 with unit
        // "km" reads "120 km".
        binding.tvDistanceValue.text = "${item.totalRunningKm} ${item.distanceUnit}"
        binding.tvAlert.text = item.alert.toString()
        binding.tvRunning.text = "${item.totalRunningDuration} ${context.getString(R.string.hrs)}"
        binding.tvStop.text = "${item.totalStopDuration} ${context.getString(R.string.hrs)}"
    }

    /**
     * Only tvVehicle is returned, the same field the filter consumer reads, so any span the base
     * adapter applies falls on the matched text.
     */
    override fun getSpannableViews(itemView: LayWorkhourSummaryBinding): ArrayList<TextView> {
        val spannableViews = arrayListOf<TextView>(
            itemView.tvVehicle,
        )
        return spannableViews
    }
}
