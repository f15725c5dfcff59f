/*
 * Binds each estimated fuel detail record to one row, copying its date, start and end times, start
 * and end locations and working duration as given. Distance and fuel consumption are numbers
 * turned into text with toString, with no rounding or unit added here.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.databinding.LayFuelDetailBinding
import com.taltator.flitrack.vts.models.EstimatedFuelDetailModel
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class EstimateFuelDetailAdapter : BaseRecyclerAdapter<EstimatedFuelDetailModel, LayFuelDetailBinding>(
    LayFuelDetailBinding::inflate) {

    override fun populateItem(binding: LayFuelDetailBinding, item: EstimatedFuelDetailModel, position: Int) {
        binding.tvDate.text = item.date
        binding.tvStartTime.text = item.startTime
        binding.tvEndTime.text = item.endTime
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation
        binding.tvWorkingDuration.text = item.workingDuration
        binding.tvDistance.text = item.distance.toString()
        binding.tvFuelConsumption.text = item.fuelConsumption.toString()
    }

}
