/*
 * Shows per-machine idle, inactive, working and machine hours with the vehicle number and a time
 * of day, built on BaseRecyclerAdapter.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayMachineItemBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.MachineItems
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class MachineAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<MachineItems, LayMachineItemBinding>(LayMachineItemBinding::inflate) {

    class VHolder(binding: LayMachineItemBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * Gives the base adapter the vehicle number as each item's filter string, the same text
         * shown in the one TextView that getSpannableViews returns.
         */
        filterConsumer = object : FilterConsumer<MachineItems> {
            override fun apply(item: MachineItems): String {
                return item.vehicleNo
            }
        }
    }

    override fun populateItem(binding: LayMachineItemBinding, item: MachineItems, position: Int) {
        binding.tvIdleValue.text = item.idleHour
        binding.tvInactiveValue.text = item.inactiveHour
        binding.tvWorkingHrValue.text = item.workingHour
        binding.tvMachineValue.text = item.machineHour
        binding.tvVehicleNo.text = item.vehicleNo
        // The hh:mm a pattern gives a 12-hour time with an AM/PM marker, so 14:05 shows as 02:05
        // PM.
        binding.tvDateMachine.text = Utilty.getFormatDate("hh:mm a", item.dateMillies)
    }

    override fun getSpannableViews(itemView: LayMachineItemBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicleNo)
    }

}
