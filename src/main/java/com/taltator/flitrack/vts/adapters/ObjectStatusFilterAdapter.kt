/*
 * Lists vehicle status strings, each row with a localised label, a tinted status circle and a
 * vehicle count. Colour and label both come from the lowercased status, and counts come from
 * countData, which addCountData sets before refreshing every row.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayObjectStatusFilterItemBinding
import com.taltator.flitrack.vts.models.LiveTrackingObjectStatusFilterItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter
import java.util.Locale

class ObjectStatusFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<String, LayObjectStatusFilterItemBinding>(
        LayObjectStatusFilterItemBinding::inflate
    ) {

    /**
     * Stays null until addCountData is called; rows show a count of 0 while it is null.
     */
    var countData: LiveTrackingObjectStatusFilterItem? = null

    override fun populateItem(
        binding: LayObjectStatusFilterItemBinding,
        item: String,
        position: Int
    ) {

        binding.tvName.text = getStatusName(item)

        // mutate gives this row its own drawable state, so the tint does not spread to other users
        // of the same resource.
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_object_status_circle_stroke)!!.mutate()
        DrawableCompat.setTint(
            DrawableCompat.wrap(drawable),
            ContextCompat.getColor(mContext, getColor(item))
        )
        binding.ivStatus.background = drawable

        countData?.let {
            binding.tvCount.text = it.getVehicleCountByStatus(item)
        } ?: run { binding.tvCount.text = "0" }
    }

    fun addCountData(countData: LiveTrackingObjectStatusFilterItem) {
        this.countData = countData
        notifyDataSetChanged()
    }

    /**
     * Returns a colour resource id, not a colour; strings other than idle, stop, inactive and
     * running fall back to colorObjectStatusTotal.
     */
    fun getColor(status: String): Int {
        return when (status.lowercase(Locale.getDefault())) {
            "All" -> R.color.colorObjectStatusTotal
            "idle" -> R.color.idle
            "stop" -> R.color.stop
            "inactive" -> R.color.inactive
            "running" -> R.color.running
            else -> R.color.colorObjectStatusTotal
        }
    }

    /**
     * As in getColor, anything outside the four named statuses, in any letter case, gets the total
     * label.
     */
    fun getStatusName(status: String): String {
        return when (status.lowercase(Locale.getDefault())) {
            "All" -> mContext.getString(R.string.total)
            "idle" -> mContext.getString(R.string.idle)
            "stop" -> mContext.getString(R.string.stop)
            "inactive" -> mContext.getString(R.string.inactive)
            "running" -> mContext.getString(R.string.running)
            else -> mContext.getString(R.string.total)
        }
    }
}
