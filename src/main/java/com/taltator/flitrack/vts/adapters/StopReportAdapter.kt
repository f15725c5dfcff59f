/*
 * Lists per-vehicle stoppage summaries and supports filtering through the shared
 * BaseRecyclerAdapter. The init block registers two FilterConsumer objects that take the vehicle
 * number and the company from each item as the text to match. getSpannableViews returns the two
 * TextViews that show those same fields, with the vehicle view first. populateItem copies each
 * summary's values into the row's text views unchanged.
 */
package com.taltator.flitrack.vts.adapters

import android.widget.Filterable
import android.widget.TextView
import com.taltator.flitrack.vts.databinding.LayStopreportBinding
import com.taltator.flitrack.vts.models.StoppageSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class StopReportAdapter : BaseRecyclerAdapter<StoppageSummaryItem, LayStopreportBinding>(LayStopreportBinding::inflate), Filterable {
    init {
        setFilterConsumer(
                object : FilterConsumer<StoppageSummaryItem> {
                    override fun apply(item: StoppageSummaryItem): String {
                        return item.vehicleNumber
                    }
                },
                object : FilterConsumer<StoppageSummaryItem> {
                    override fun apply(item: StoppageSummaryItem): String {
                        return item.company
                    }
                }
        )
    }

    override fun populateItem(binding: LayStopreportBinding, item: StoppageSummaryItem, position: Int) {
        binding.tvCompany.text = item.company
        binding.tvVehicle.text = item.vehicleNumber
        binding.tvDistanceValue.text = item.runningDistance
        binding.tvRunningValue.text = item.runningTime
        binding.tvIdleValue.text = item.idleTime
        binding.tvStopValue.text = item.stopTime
        binding.tvAvgValue.text = item.avgSpeed
        binding.tvMaxValue.text = item.maxSpeed
        binding.tvTotalStop.text = item.totalStop
    }

    /**
     * Builds a new list on each call, and its views show the same two fields that the consumers in
     * init return.
     */
    override fun getSpannableViews(itemView: LayStopreportBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicle, itemView.tvCompany)
    }
}
