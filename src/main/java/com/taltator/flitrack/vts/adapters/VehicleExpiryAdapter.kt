/*
 * Fills each expiry row with the vehicle number, expiry date and status message. It then chooses a
 * status icon and a matching circle background from the numeric status id: 0 is inactive, 1 is
 * soon expired, 2 is active and 3 is expired. Any other id sets neither image.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayVehicleExpiryBinding
import com.taltator.flitrack.vts.models.ExpiryVehicleItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class VehicleExpiryAdapter :
    BaseRecyclerAdapter<ExpiryVehicleItem, LayVehicleExpiryBinding>(LayVehicleExpiryBinding::inflate) {
    override fun populateItem(
        binding: LayVehicleExpiryBinding,
        item: ExpiryVehicleItem,
        position: Int
    ) {
        binding.tvVehicle.text = item.vehicleNo
        binding.tvExpireDate.text = item.expireDate
        binding.tvExpiryStatus.text  = item.statusMessage
        // Each case sets both images together, so the icon and the circle always describe the same
        // state. For example, id 1 shows the soon-expired icon on the soon-expiry circle.
        when(item.statusId.toInt()){
            0 -> {
                binding.ivVehicleStatus.setImageResource(R.drawable.ic_inactive)
                binding.ivStatus.setImageResource(R.drawable.bg_inactive_circle)
            }
            1 -> {
                binding.ivVehicleStatus.setImageResource(R.drawable.ic_soon_expired)
                binding.ivStatus.setImageResource(R.drawable.bg_soon_expiry_circle)
            }
            2 -> {
                binding.ivVehicleStatus.setImageResource(R.drawable.ic_active)
                binding.ivStatus.setImageResource(R.drawable.bg_active_circle)
            }
            3 -> {
                binding.ivVehicleStatus.setImageResource(R.drawable.ic_expired)
                binding.ivStatus.setImageResource(R.drawable.bg_expire_circle)
            }
        }
    }
}
