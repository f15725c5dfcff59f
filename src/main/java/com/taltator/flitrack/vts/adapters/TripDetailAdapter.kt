/*
 * Binds TripListItem.TripData rows into LayTripdetailBinding views for a recycler list built on
 * BaseRecyclerAdapter. populateItem fills the trip header, durations, speeds, distances and
 * locations. It splits the day start and end odometer readings into seven single-digit views each
 * and hides the total-distance group when it has no value. Each row's playback button opens
 * PlaybackActivity for that trip's vehicle and time window.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Intent
import android.view.View
import android.widget.Filterable
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayTripdetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.models.TripListItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class TripDetailAdapter : BaseRecyclerAdapter<TripListItem.TripData, LayTripdetailBinding>(
    LayTripdetailBinding::inflate
), Filterable {


    override fun populateItem(
        binding: LayTripdetailBinding,
        item: TripListItem.TripData,
        position: Int
    ) {
        // The label is the trip string resource followed directly by tripNo and " -". No space is
        // added between the resource text and the number.
        binding.tvTripNo.text = context.getString(R.string.trip) + item.tripNo + " -"
        binding.tvDriver.text = item.driverName
        binding.tvDistanceUnit.text = item.distanceUnit
        binding.tvDateValue.text = item.startDate
        binding.tvRunningValue.text = item.runningTime
        binding.tvIdleValue.text = item.idleTime
        binding.tvStopValue.text = item.parkDuration
        binding.tvDistance.text = item.totalDistance
        // Average and max speed get spedUnit appended after a space, while travelDistance below
        // gets distanceUnit.
        binding.tvAvgValue.text = "${item.avrageSpeed} ${item.spedUnit}"
        binding.tvMaxValue.text = "${item.maxSpeed} ${item.spedUnit}"
        binding.tvOverSpeedValue.text = item.overspeed
        binding.tvDistanceValue.text = "${item.travelDistance} ${item.distanceUnit}"
        binding.tvAlertValue.text = item.alerts
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation

        // Each reading is parsed through Double and truncated to Long, so 12345.7 becomes 12345
        // before the digit split.
        setStartOdometerData(item.dayStartOdom.toDouble().toLong(), binding)
        setEndOdometerData(item.dayEndOdom.toDouble().toLong(), binding)

        // All three total-distance views share one test: an empty totalDistance sets them to GONE,
        // so they take no layout space.
        binding.tvDistance.visibility =
            if (item.totalDistance.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvDistanceUnit.visibility =
            if (item.totalDistance.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvTotalDistanceLabel.visibility =
            if (item.totalDistance.isNotEmpty()) View.VISIBLE else View.GONE

        // The start and end cells each join a date and a time with a space, for example "startDate
        // startTime".
        binding.tvStartTime.text = "${item.startDate} ${item.startTime}"
        binding.tvEndTime.text = "${item.endDate} ${item.endTime}"

        // A new listener is set on every bind and replaces the one left by the row's previous
        // item. This way the click always uses the item now shown.
        binding.btnPlayback.setOnClickListener {
            val intentPlayback = Intent(context, PlaybackActivity::class.java)
            intentPlayback.putExtra("vehicletype", item.vehicleType)
            intentPlayback.putExtra(" ", item.spedUnit)
            intentPlayback.putExtra("vehicleId", item.vehicleId)
            // Besides vehicle type, unit and id, playback gets a flag marking the trip-detail
            // origin. It also gets the trip's start and end millis as its time range.
            intentPlayback.putExtra(Constants.FROM_TRIP_DETAIL, true)
            intentPlayback.putExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, item.startMillis)
            intentPlayback.putExtra(Constants.CAL_TO_DATE_TIME_MILLIS, item.endMillis)
            // Launched from the adapter's context, so a click opens PlaybackActivity directly.
            context.startActivity(intentPlayback)
        }

    }

    // Fills the seven odometer digit slots from the lowest digit upward
    private fun setStartOdometerData(odometer: Long, binding: LayTripdetailBinding) {
        // All slots are reset first because bound rows are reused. Without the reset, a shorter
        // reading would keep the old item's higher digits.
        binding.tvStartValueSeven.text = "0"
        binding.tvStartValueSix.text = "0"
        binding.tvStartValueFive.text = "0"
        binding.tvStartValueFour.text = "0"
        binding.tvStartValueThree.text = "0"
        binding.tvStartValueTwo.text = "0"
        binding.tvStartValueOne.text = "0"
        val arr = ArrayList<String>()
        var i = odometer
        // Digits come out least significant first, so 12345 gives [5,4,3,2,1]. A reading of zero
        // or less adds none, and every slot keeps "0".
        while (i > 0) {
            arr.add((i % 10).toString())
            i /= 10
        }
        for ((count, temp1) in arr.withIndex()) {
            // Index 0 goes to Seven and index 6 to One, so 12345 fills Seven through Three and
            // leaves Two and One at "0". An eighth or later digit is not displayed.
            when (count) {
                0 -> binding.tvStartValueSeven.text = temp1
                1 -> binding.tvStartValueSix.text = temp1
                2 -> binding.tvStartValueFive.text = temp1
                3 -> binding.tvStartValueFour.text = temp1
                4 -> binding.tvStartValueThree.text = temp1
                5 -> binding.tvStartValueTwo.text = temp1
                6 -> binding.tvStartValueOne.text = temp1
            }
        }

    }

    /**
     * Mirrors setStartOdometerData for the tvEnd slots, with the same reset, zero case and
     * seven-digit cap.
     */
    private fun setEndOdometerData(odometer: Long, binding: LayTripdetailBinding) {
        binding.tvEndValueSeven.text = "0"
        binding.tvEndValueSix.text = "0"
        binding.tvEndValueFive.text = "0"
        binding.tvEndValueFour.text = "0"
        binding.tvEndValueThree.text = "0"
        binding.tvEndValueTwo.text = "0"
        binding.tvEndValueOne.text = "0"
        val arr = ArrayList<String>()
        var i = odometer
        while (i > 0) {
            arr.add((i % 10).toString())
            i /= 10
        }
        for ((count, temp1) in arr.withIndex()) {
            when (count) {
                0 -> binding.tvEndValueSeven.text = temp1
                1 -> binding.tvEndValueSix.text = temp1
                2 -> binding.tvEndValueFive.text = temp1
                3 -> binding.tvEndValueFour.text = temp1
                4 -> binding.tvEndValueThree.text = temp1
                5 -> binding.tvEndValueTwo.text = temp1
                6 -> binding.tvEndValueOne.text = temp1
            }
        }

    }

}
