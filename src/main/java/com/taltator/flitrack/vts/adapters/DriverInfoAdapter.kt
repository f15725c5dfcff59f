/*
 * Fills each driver row and sends a tap on its call icon, with that row's driver, to the
 * integration given at construction. The base adapter does the searching and highlighting, using
 * the fields set in init and the views from getSpannableViews.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.widget.TextView
import com.taltator.flitrack.vts.databinding.LayDriverInfoBinding
import com.taltator.flitrack.vts.models.DriverBean
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

/**
 * The driver list: name, vehicle and phone number, searchable by name and vehicle; the call icon
 * hands the driver to [DriverClickIntegration].
 */
class DriverInfoAdapter(val mContext: Context, private val clickIntegration: DriverClickIntegration) :
    BaseRecyclerAdapter<DriverBean, LayDriverInfoBinding>(LayDriverInfoBinding::inflate) {

    interface DriverClickIntegration {
        fun onDriverCallClick(item: DriverBean)
    }

    init {
        // Two lambdas select the vararg overload, which adds fields. A row matches when either
        // field contains the query: "ka01" matches vehicle "KA01AB1234".
        setFilterConsumer({ it.driverName }, { it.vehicleNumber })
    }

    override fun populateItem(binding: LayDriverInfoBinding, item: DriverBean, position: Int) {
        binding.tvDriverName.text = item.driverName
        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvDriverNo.text = item.contactNo1
        // The listener is set again on each bind, so a recycled row calls back with its current
        // driver.
        binding.imgCall.setOnClickListener { clickIntegration.onDriverCallClick(item) }
    }

    override fun getSpannableViews(itemView: LayDriverInfoBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvDriverName, itemView.tvVehicleNumber)
    }
}
