/*
 * Lists total distance per vehicle next to a vehicle image, drawing the unit label smaller than
 * the number. addKmsData sorts incoming items by distance, largest first, before passing them to
 * the base adapter. Filtering matches on vehicleNo.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import com.taltator.flitrack.vts.databinding.LayDistanceSummaryBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.DistanceSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class DistanceSummaryAdapter(private val mContext: Context) : BaseRecyclerAdapter<DistanceSummaryItem, LayDistanceSummaryBinding>(LayDistanceSummaryBinding::inflate) {

    private val imgHelper = ImageHelper(mContext)

    init {
        setFilterConsumer(object : FilterConsumer<DistanceSummaryItem> {
            override fun apply(item: DistanceSummaryItem): String {
                return item.vehicleNo
            }
        })
    }

    override fun populateItem(binding: LayDistanceSummaryBinding, item: DistanceSummaryItem, position: Int) {
        binding.tvVehicleNo.text = item.vehicleNo
        // The state argument is fixed at "running" for every row.
        imgHelper.getNewReportImage(binding.ivVehicle, item.vehicleType, "running")
        setSpanText(binding.tvTotalDistance, item.distance, item.distanceUnit)
    }

    override fun getSpannableViews(itemView: LayDistanceSummaryBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvVehicleNo)
    }

    private fun setSpanText(spanTxeView: TextView, value: String, label: String) {
        val spannable = SpannableString(value + label)

        // Only the label is spanned: value "125.4" plus label " km" resizes characters 5 to 8 and
        // leaves the number at the view's own size. AbsoluteSizeSpan reads the int as pixels.
        spannable.setSpan(
            AbsoluteSizeSpan(Utilty.getMarkerHeightWidth(mContext, 10)),
            value.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanTxeView.text = spannable
    }

    fun addKmsData(items: ArrayList<DistanceSummaryItem>) {
        // Sorts the caller's list in place, so distances 12.5, 80.0, 3.2 arrive as 80.0, 12.5,
        // 3.2.
        items.sortByDescending { it.distanceInDouble }
        addAll(items)
        notifyDataSetChanged()
    }
}
