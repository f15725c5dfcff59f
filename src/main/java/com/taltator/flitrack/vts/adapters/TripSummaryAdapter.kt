/*
 * Binds each trip summary item into a row that shows vehicle, trip count, distance, running, idle
 * and stop times, average and maximum speed, alerts, driver and over-speed count. The init block
 * gives the base adapter a filter consumer that supplies each item's vehicle number as the text to
 * match. getSpannableViews returns the vehicle view, which is the same field the filter uses.
 */
package com.taltator.flitrack.vts.adapters

import android.widget.Filterable
import android.widget.TextView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayTripsummaryBinding
import com.taltator.flitrack.vts.models.TripSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class TripSummaryAdapter :
    BaseRecyclerAdapter<TripSummaryItem, LayTripsummaryBinding>(LayTripsummaryBinding::inflate),
    Filterable {
    init {
        // Items are filtered by vehicle number
        filterConsumer = object : BaseRecyclerAdapter.FilterConsumer<TripSummaryItem> {
            // The non-null assertion makes this throw when the item or its vehicle number is null,
            // so every listed item must carry a vehicle number.
            override fun apply(item: TripSummaryItem?): String {
                return item?.vehicleNo!!
            }
        }
    }

    override fun populateItem(
        binding: LayTripsummaryBinding,
        item: TripSummaryItem?,
        position: Int
    ) {
        binding.tvVehicle.text = item?.vehicleNo
        // The count is joined with the localized "trips" string, so 5 gives "5 trips".
        binding.tvTripCount.text = "${item?.totalTrips} ${context.getString(R.string.trips)}"
        item?.spedUnit?.let {
            if (it.split("/").isNotEmpty()) it.split("/")[0]
        }
        binding.tvDistanceValue.text = item?.getDistance()
        binding.tvDistanceUnit.text = item?.distanceUnit
        binding.tvRunningValue.text = item?.runningTime
        binding.tvIdleValue.text = item?.idleTime
        binding.tvStopValue.text = item?.stopTime
        // The speed is shown with the full unit string, so an average of 42 with unit "km/h" gives
        // "42 km/h".
        binding.tvAvgValue.text = "${item?.avg} ${item?.spedUnit}"
        binding.tvMaxValue.text = "${item?.max} ${item?.spedUnit}"
        // Calling toString on a nullable value shows the text "null" when the item or field is
        // missing.
        binding.tvAlertValue.text = item?.alerts.toString()
        binding.tvDriver.text = item?.driverName.toString()
        binding.tvOverSpeedValue.text = item?.overSpeed.toString()
    }

    override fun getSpannableViews(itemView: LayTripsummaryBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicle)
    }
}
