/*
 * Binds alert rows in a recycler list. Each AlertDetailItem fills in the vehicle number, time,
 * alert type and location text, plus an icon chosen by category.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.databinding.LayAlertDetailBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.AlertDetailItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class AlertDetailAdapter(val mContext: Context) : BaseRecyclerAdapter<AlertDetailItem, LayAlertDetailBinding>(LayAlertDetailBinding::inflate) {

    init {
        // Hands the base adapter four field selectors: vehicle number, location, connected entity
        // and ignition type.
        setFilterConsumer(
            { it.vehicle_number },
            { it.location },
            { it.connected_entity },
            { it.ignition_type })
    }

    override fun populateItem(binding: LayAlertDetailBinding, item: AlertDetailItem, position: Int) {

        binding.tvVehicleNo.text = item.vehicle_number
        binding.tvAlertDateTime.text = item.alert_datetime
        // Joins the two fields with tab, dash, tab, so the values A and B read as "A\t-\tB".
        binding.tvAlertTypeAndLocation.text = item.connected_entity + "\t-\t" + item.ignition_type
        binding.tvLocation.text = item.location

        // The drawable id comes from the item's category_id and is resolved through the
        // application context.
        binding.ivAlert.setImageDrawable(ContextCompat.getDrawable(mContext.applicationContext, ImageHelper.getAlertImage(item.category_id)))
    }

    override fun getSpannableViews(itemView: LayAlertDetailBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvLocation, itemView.tvVehicleNo, itemView.tvAlertTypeAndLocation)
    }

    companion object {
        private const val TAG = "AlertDetailAdapter"
    }
}
