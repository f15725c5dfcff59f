/*
 * Displays daily travel records as list rows, copying each DailyTravelItem's text fields into an
 * inflated LayTravelDailyBinding. Icons come from one shared ImageHelper: the ignition icon
 * depends on the item's ignition value, and the vehicle image depends on its vehicleType.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.widget.Filterable

import com.taltator.flitrack.vts.databinding.LayTravelDailyBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.DailyTravelItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class DailyTravelAdapter(
    mContext: Context
) : BaseRecyclerAdapter<DailyTravelItem, LayTravelDailyBinding>(
    LayTravelDailyBinding::inflate
), Filterable {

    /**
     * Created once from the constructor context and reused for every row that is bound.
     */
    private val imgHelper: ImageHelper = ImageHelper(mContext)

    override fun populateItem(
        binding: LayTravelDailyBinding,
        item: DailyTravelItem,
        position: Int
    ) {
        binding.apply {
            tvCompanyName.text = item.companyName
            txtLocation.text = item.location
            tvDateTime.text = item.dateTime
            tvDistanceValue.text = item.distance
            tvAvgSpeedValue.text = item.avgSpeed

            // The "IGNITION" key plus the item's ignition value select a drawable resource ID.
            ivIgnition.setImageResource(
                imgHelper.getDashboardDetailPortImage(
                    "IGNITION",
                    item.ignition
                )
            )

            // The helper sets imgVehicle directly instead of returning a resource. The state
            // passed is always "running", whatever the item holds.
            imgHelper.getNewReportImage(
                imgVehicle,
                item.vehicleType,
                "running"
            )
        }


    }
}
