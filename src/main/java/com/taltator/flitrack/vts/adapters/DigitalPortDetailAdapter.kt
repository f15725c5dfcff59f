/*
 * Binds one digital-port event per row: the start location and time fill the source fields, the
 * end location and time fill the destination fields, and the duration text is shown as given.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayDigitalPortDetailBinding
import com.taltator.flitrack.vts.models.DigitalPortDetailItemNew
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class DigitalPortDetailAdapter(private val mContext: Context) : BaseRecyclerAdapter<DigitalPortDetailItemNew.Events, LayDigitalPortDetailBinding>(LayDigitalPortDetailBinding::inflate) {

    override fun populateItem(binding: LayDigitalPortDetailBinding, item: DigitalPortDetailItemNew.Events, position: Int) {
        val startTime = item.startTime
        val endTime = item.endTime
        val startLocation = item.startLocation
        val endLocation = item.endLocation

        binding.tvSourceAddress.text = startLocation
        binding.tvSourceDateTime.text = startTime
        
        binding.tvDestinationAddress.text = endLocation
        binding.tvDestinationDateTime.text = endTime
        
        binding.tvPortDuration.text = item.duration

        // Open events show the on drawable and all other events show the off drawable, so each
        // bind resets whatever icon a recycled row had.
        binding.ivPortStatus.setImageResource(
            if (item.isOpen) R.drawable.bg_port_on else R.drawable.bg_port_off
        )
    }
}
