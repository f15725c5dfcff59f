/*
 * Binds fuel summaries to LayFuelSummaryDetailBinding rows with the same fields and unit
 * formatting as the vehicle summary rows. These rows are keyed by the item's date instead of its
 * vehicle number, both for the filter text and for the view returned by getSpannableViews.
 */
package com.taltator.flitrack.vts.adapters

import android.widget.TextView
import com.taltator.flitrack.vts.databinding.LayFuelSummaryDetailBinding
import com.taltator.flitrack.vts.models.FuelSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class FuelSummaryDetailsAdapter :
    BaseRecyclerAdapter<FuelSummaryItem, LayFuelSummaryDetailBinding>(LayFuelSummaryDetailBinding::inflate) {
    init {
        // The filter consumer gets the date, which is the row's first field.
        filterConsumer = object : FilterConsumer<FuelSummaryItem> {
            override fun apply(item: FuelSummaryItem): String {
                return item.date
            }
        }
    }

    override fun populateItem(
        binding: LayFuelSummaryDetailBinding,
        item: FuelSummaryItem,
        position: Int
    ) {

        binding.apply {
            tvDate.text = item.date
            tvFuelConsumption.text = item.fuelConsumption.toString()
            tvFuelUnit.text = item.fuelUnit
            tvStartFuel.text = item.startingFuel.toString()
            tvEndFuel.text = item.endingFuel.toString()
            // Fuel amounts are followed by fuelUnit, so a pilfrage of 5 with unit "L" gives "5 L".
            // Only the tank number, the consumption and the start and end readings are written
            // bare.
            tvRefill.text = "${item.refill} ${item.fuelUnit}"
            tvPilferage.text = "${item.pilfrage} ${item.fuelUnit}"
            tvTankNo.text = item.tankNo.toString()
            tvCapacity.text = "${item.tankCapacity} ${item.fuelUnit}"
            tvDistance.text = item.distance.toString()
            tvDistance.text = "${item.distance} ${item.distanceUnit}"
            tvRunning.text = "${item.running} ${item.durationUnit}"
            tvIdle.text = "${item.idle} ${item.durationUnit}"
            tvMileage.text = "${item.fuelMileage} ${item.fuelUnit}"
            tvStartFuelUnit.text = item.fuelUnit
            tvEndFuelUnit.text = item.fuelUnit
        }
    }

    /**
     * Returns tvDate, the view holding the same date string that filterConsumer gives the base
     * adapter.
     */
    override fun getSpannableViews(itemView: LayFuelSummaryDetailBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvDate)
    }
}
