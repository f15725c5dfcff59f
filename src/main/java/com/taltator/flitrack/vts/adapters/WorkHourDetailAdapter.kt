/*
 * Fills one row of the work-hour detail list from a single item, writing distance, start and end
 * locations, alert, running, inactive and stop durations and start and end times into the row's
 * text views. The base adapter supplies the inflate function, the context and the items, and calls
 * populateItem once per bound row.
 */
package com.taltator.flitrack.vts.adapters

import android.widget.Filterable
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayWorkhourDetailBinding
import com.taltator.flitrack.vts.models.WorkHourDetailItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class WorkHourDetailAdapter :
    BaseRecyclerAdapter<WorkHourDetailItem, LayWorkhourDetailBinding>(
        LayWorkhourDetailBinding::inflate
    ), Filterable {

    override fun populateItem(
        binding: LayWorkhourDetailBinding,
        item: WorkHourDetailItem,
        position: Int,
    ) {
        binding.tvDistanceValue.text = item.totalRunningKm
        // The unit comes from string resources, not from the item, so this row always shows
        // kilometres.
        binding.tvDistanceUnit.text = context.getString(R.string.km)
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation
        binding.tvAlert.text = item.alert.toString()
        // Each duration gets one space and the localized hours label, so a value of 2 reads as "2"
        // followed by that label.
        binding.tvRunning.text = "${item.totalRunningDuration} ${context.getString(R.string.hrs)}"
        binding.tvInactive.text = "${item.inactiveDuration} ${context.getString(R.string.hrs)}"
        binding.tvStop.text = "${item.stopDuration} ${context.getString(R.string.hrs)}"

        binding.tvStartTime.text = item.startTime
        binding.tvEndTime.text = item.endTime
    }
}
