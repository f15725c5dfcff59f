/*
 * Fills one reading row per TemperatureDetailSummaryItem with its time, temperature, AC and
 * ignition port icons, speed and location. BaseRecyclerAdapter inflates the binding and calls
 * populateItem for each row. The icons come from one ImageHelper, built from the adapter's context
 * and reused for every row.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import com.taltator.flitrack.vts.databinding.LayTemperatureDetailItemBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.TemperatureDetailSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class TemperatureDetailSummaryAdapter(val mContext: Context) :
    BaseRecyclerAdapter<TemperatureDetailSummaryItem, LayTemperatureDetailItemBinding>(
        LayTemperatureDetailItemBinding::inflate
    ) {
    private val imageHelper: ImageHelper = ImageHelper(mContext)

    override fun populateItem(
        binding: LayTemperatureDetailItemBinding,
        item: TemperatureDetailSummaryItem,
        position: Int
    ) {
        binding.apply {
            tvTime.text = item.time
            tvVehicleTemperature.text =
                "${item.temperatureValue}${item.temperatureUnit}"
            // The port name and the item's status together pick the drawable, and the ignition
            // icon below uses the same call.
            ivAcPort.setImageResource(
                imageHelper.getDashboardDetailPortImage(
                    "ac",
                    item.acStatus
                )
            )

            ivIgnitionPort.setImageResource(
                imageHelper.getDashboardDetailPortImage(
                    "ignition",
                    item.ignitionStatus
                )
            )


        // Speed always gets a fixed km/h suffix, unlike temperature, which uses the item's own
        // unit.
        tvSpeedValue.text =
            "${item.speed} km/h"
        tvLocation.text = item.location

        }


    }

}
