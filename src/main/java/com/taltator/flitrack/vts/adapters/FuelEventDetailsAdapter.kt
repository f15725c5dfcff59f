/*
 * Binds fuel events to rows: the base adapter inflates LayFuelSummaryEventDetailBinding and calls
 * populateItem for each item, while filterConsumer and getSpannableViews both point it at the
 * event's date-time, once as text and once as the view showing it.
 */
package com.taltator.flitrack.vts.adapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayFuelSummaryEventDetailBinding
import com.taltator.flitrack.vts.models.FuelEventDetailItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class FuelEventDetailsAdapter :
    BaseRecyclerAdapter<FuelEventDetailItem, LayFuelSummaryEventDetailBinding>(LayFuelSummaryEventDetailBinding::inflate) {

    init {
        // Hands the base adapter the dateTime string of each item; the same text goes into tvDate
        // below.
        filterConsumer = object : FilterConsumer<FuelEventDetailItem> {
            override fun apply(item: FuelEventDetailItem): String {
                return item.dateTime
            }
        }
    }

    override fun populateItem(
        binding: LayFuelSummaryEventDetailBinding,
        item: FuelEventDetailItem,
        position: Int
    ) {
        binding.apply {
            tvDate.text = item.dateTime
            tvLocation.text = item.location
            tvStartFuel.text = item.startVal.toString()
            tvEndFuel.text = item.endVal.toString()
            // Percentages get a space and a percent sign after them, so a startPercentage of 40
            // shows as "40 %".
            tvStartFuelPercent.text = "${item.startPercentage} %"
            tvEndFuelPercent.text = "${item.endPercentage} %"
            tvDiff.text = item.difference.toString()
            tvDiffPercent.text = "${item.diffPercentage} %"
            // Case is ignored, so "refilling" or "REFILLING" selects the refill text, colour and
            // icon; any other action, an empty one included, falls to the drain branch.
            if (item.action.equals("Refilling", true)) {
                tvFuelType.text = context.getString(R.string.refill)
                tvFuelType.setTextColor(ContextCompat.getColor(context, R.color.colorRefill))
                ivFuelType.setImageResource(R.drawable.ic_fill)
            } else {
                tvFuelType.text = context.getString(R.string.drain)
                tvFuelType.setTextColor(ContextCompat.getColor(context, R.color.colorDrain))
                ivFuelType.setImageResource(R.drawable.ic_drain)
            }
        }

    }

    override fun getSpannableViews(itemView: LayFuelSummaryEventDetailBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvDate)
    }


}
