/*
 * Fills each GPS device row with the item's vehicle number and device model through the base
 * adapter's populateItem hook.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.databinding.LayGpsDeviceItemBinding
import com.taltator.flitrack.vts.models.GpsDeviceItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

/**
 * Sets no filterConsumer and overrides no getSpannableViews, so the base adapter's defaults apply.
 */
class GPSDeviceOverviewAdapter :
    BaseRecyclerAdapter<GpsDeviceItem, LayGpsDeviceItemBinding>(LayGpsDeviceItemBinding::inflate) {


    override fun populateItem(
        binding: LayGpsDeviceItemBinding,
        item: GpsDeviceItem,
        position: Int
    ) {
        binding.apply {
            tvVehicleNo.text = item.vehicleNo
            tvDeviceModel.text = item.deviceModel
        }
    }

}
