/*
 * Binds each TemperatureDetailItem into a row of the temperature summary/detail layout through
 * BaseRecyclerAdapter's populateItem hook.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.View
import com.taltator.flitrack.vts.databinding.LayTemperatureSummaryDetailItemBinding
import com.taltator.flitrack.vts.models.TemperatureDetailItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class TemperatureDetailAdapter(val mContext: Context) :
    BaseRecyclerAdapter<TemperatureDetailItem, LayTemperatureSummaryDetailItemBinding>(
        LayTemperatureSummaryDetailItemBinding::inflate
    ) {
    override fun populateItem(
        binding: LayTemperatureSummaryDetailItemBinding,
        item: TemperatureDetailItem,
        position: Int
    ) {
        binding.apply {
            // This layout is shared with TemperatureSummaryAdapter, so this adapter hides the
            // temperature view and shows the date in the vehicle-number view.
            tvVehicleTemperature.visibility = View.GONE
            tvVehicleNo.text = item.date
            // Temperatures join value and unit with no space (24.5 and °C give 24.5°C), while the
            // distance line puts a space between them.
            tvAvgTempValue.text= "${item.avgTemp}${item.temperatureUnit}"
            tvMinTempValue.text= "${item.minTemp}${item.temperatureUnit}"
            tvMaxTempValue.text= "${item.maxTemp}${item.temperatureUnit}"
            tvDistanceValue.text= "${item.distance} ${item.distanceUnit}"
            tvStartLocationValue.text= item.startLocation
            tvEndLocationValue.text= item.endLocation
        }

    }

}
