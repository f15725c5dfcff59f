/*
 * Binds per-vehicle fuel summaries to LayFuelSummaryBinding rows, writing each FuelSummaryItem's
 * readings with their unit labels. Rows are keyed by vehicle number: filterConsumer hands that
 * text to the base adapter, and getSpannableViews returns tvVehicle, which shows it.
 */
package com.taltator.flitrack.vts.adapters

import android.widget.TextView
import com.taltator.flitrack.vts.databinding.LayFuelSummaryBinding
import com.taltator.flitrack.vts.models.FuelSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class FuelSummaryAdapter :
    BaseRecyclerAdapter<FuelSummaryItem, LayFuelSummaryBinding>(LayFuelSummaryBinding::inflate) {
    init {
        filterConsumer = object : FilterConsumer<FuelSummaryItem> {
            override fun apply(item: FuelSummaryItem): String {
                return item.vehicleNo
            }
        }
    }

    override fun populateItem(
        binding: LayFuelSummaryBinding,
        item: FuelSummaryItem,
        position: Int
    ) {

        binding.apply {
            tvVehicle.text = item.vehicleNo
            tvFuelConsumption.text = item.fuelConsumption.toString()
            tvFuelUnit.text = item.fuelUnit
            tvStartFuel.text = item.startingFuel.toString()
            tvEndFuel.text = item.endingFuel.toString()
            // Amounts get the item's fuel unit after a space, so a refill of 20 with unit "L"
            // shows as "20 L".
            tvRefill.text = "${item.refill} ${item.fuelUnit}"
            tvPilferage.text = "${item.pilfrage} ${item.fuelUnit}"
            tvTankNo.text = item.tankNo.toString()
            tvCapacity.text = "${item.tankCapacity} ${item.fuelUnit}"
            tvDistance.text = item.distance.toString()
            tvDistance.text = "${item.distance} ${item.distanceUnit}"
            // Running and idle times share durationUnit, as distance uses distanceUnit.
            tvRunning.text = "${item.running} ${item.durationUnit}"
            tvIdle.text = "${item.idle} ${item.durationUnit}"
            tvMileage.text = "${item.fuelMileage} ${item.fuelUnit}"
            // Start and end readings are written above without a unit, so the unit goes into these
            // separate labels.
            tvStartFuelUnit.text = item.fuelUnit
            tvEndFuelUnit.text = item.fuelUnit
        }
    }

    override fun getSpannableViews(itemView: LayFuelSummaryBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicle)
    }
}
