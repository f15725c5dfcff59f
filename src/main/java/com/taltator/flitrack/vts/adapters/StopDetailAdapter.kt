/*
 * Fills one row of a stop report's detail list from a StopReportDetailItem. Arrival and departure
 * date and time, parking, duration, distance, alert count and location are copied into text views
 * as given, with no formatting.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import com.taltator.flitrack.vts.databinding.LayStopdetailBinding
import com.taltator.flitrack.vts.extra.MapHelper
import com.taltator.flitrack.vts.models.StopReportDetailItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class StopDetailAdapter(context: Context) : BaseRecyclerAdapter<StopReportDetailItem, LayStopdetailBinding>(LayStopdetailBinding::inflate) {
    private val mapHelper = MapHelper(context)

    override fun populateItem(binding: LayStopdetailBinding, item: StopReportDetailItem, position: Int) {
        binding.tvArrDate.text = item.arrivaldate
        binding.tvArrTime.text = item.arrivaltime

        binding.tvDepDate.text = item.departuredate
        binding.tvDepTime.text = item.departuretime

        binding.tvParkingValue.text = item.parking
        binding.tvDurationValue.text = item.duration
        binding.tvDistanceValue.text = item.distance
        binding.tvAlertValue.text = item.noofalert
        binding.tvLocationValue.text = item.location

        // The icon is a bitmap that MapHelper builds from the item's stop number, with false
        // passed as the second argument.
        binding.imgStop.setImageBitmap(mapHelper.getStoppageMarker(item.stopno, false))
    }
}
