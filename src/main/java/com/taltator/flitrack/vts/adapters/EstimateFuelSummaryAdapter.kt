/*
 * Shows one row per vehicle with its estimated fuel consumption, distance, working duration and
 * average fuel, and plugs into the base adapter's filtering by vehicle number. The filter consumer
 * set in init and the view returned from getSpannableViews both point at the vehicle number, so
 * filtering and the view handed back to the base class use the same field.
 */
package com.taltator.flitrack.vts.adapters

import android.annotation.SuppressLint
import android.widget.TextView
import com.taltator.flitrack.vts.databinding.LayFuelEstimatedSummaryBinding
import com.taltator.flitrack.vts.models.EstimatedFuelSummaryModel
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class EstimateFuelSummaryAdapter : BaseRecyclerAdapter<EstimatedFuelSummaryModel, LayFuelEstimatedSummaryBinding>(
    LayFuelEstimatedSummaryBinding::inflate) {

    init {
        filterConsumer = object : BaseRecyclerAdapter.FilterConsumer<EstimatedFuelSummaryModel> {
            override fun apply(item: EstimatedFuelSummaryModel): String {
                return item.objectNumber
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun populateItem(binding: LayFuelEstimatedSummaryBinding, item: EstimatedFuelSummaryModel, position: Int) {
        binding.tvVehicleNumber.text = item.objectNumber
        binding.tvFuelConsumption.text = item.fuelConsumption.toString()
        binding.tvDuration.text = item.basedOn
        binding.tvDistance.text = item.distance.toString()
        binding.tvWorkingDuration.text = item.workingDuration
        binding.tvAverageFuelConsumption.text = item.avgFuel.toString()
    }

    override fun getSpannableViews(itemView: LayFuelEstimatedSummaryBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicleNumber)
    }
}
