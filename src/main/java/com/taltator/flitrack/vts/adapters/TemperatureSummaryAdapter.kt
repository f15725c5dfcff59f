/*
 * Lists one temperature summary row per vehicle object, showing its name, average, minimum and
 * maximum temperature, distance, and start and end locations. It hooks into BaseRecyclerAdapter in
 * three places: init registers the filter key, populateItem fills each row, and getSpannableViews
 * gives the base class the TextViews to treat as spannable.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.widget.TextView
import com.taltator.flitrack.vts.databinding.LayTemperatureSummaryDetailItemBinding
import com.taltator.flitrack.vts.models.TemperatureSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class TemperatureSummaryAdapter(val mContext: Context) :
    BaseRecyclerAdapter<TemperatureSummaryItem, LayTemperatureSummaryDetailItemBinding>(
        LayTemperatureSummaryDetailItemBinding::inflate
    ) {

    init {
        // Items are filtered by their object name
        setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<TemperatureSummaryItem> {
            // Only objectName feeds the filter, so a query matches vehicle names, not locations or
            // temperature values.
            override fun apply(item: TemperatureSummaryItem): String = item.objectName
        })
    }

    override fun populateItem(
        binding: LayTemperatureSummaryDetailItemBinding,
        item: TemperatureSummaryItem,
        position: Int
    ) {
        binding.apply {
            tvVehicleNo.text = item.objectName
            tvAvgTempValue.text= "${item.avgTemp}${item.temperatureUnit}"
            tvMinTempValue.text= "${item.minTemp}${item.temperatureUnit}"
            tvMaxTempValue.text= "${item.maxTemp}${item.temperatureUnit}"
            tvDistanceValue.text= "${item.distance} ${item.distanceUnit}"
            tvStartLocationValue.text = item.startLocation
            tvEndLocationValue.text = item.endLocation
        }
    }

    /**
     * Returns only tvVehicleNo, the view that shows objectName, so the spannable view holds the
     * same text the filter matches on.
     */
    override fun getSpannableViews(itemView: LayTemperatureSummaryDetailItemBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicleNo)
    }
}
