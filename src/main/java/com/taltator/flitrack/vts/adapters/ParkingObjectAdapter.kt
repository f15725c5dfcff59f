/*
 * Shows parking objects in a RecyclerView with a park switch, a blinking background for ids in
 * alIds, and search matches painted red and bold. addData stores the caller's lists, sorts them,
 * then runs the filter. The filter narrows alSearch into a new alData list, and binding reads
 * alData, alIds, searchingText and the ids kept by SessionHelper. Until a filter result is
 * published, alData and alSearch are the same list, so sorting or clearing one changes the other.
 * Item taps and switch changes go out through ClickIntegration, and turning a switch off also
 * removes the object's id from the shared alIds list.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayParkingObjectItemBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.ParkingObjectBean
import java.util.Locale

class ParkingObjectAdapter(private val mContext: Context, private val clickIntegration: ClickIntegration?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Rows currently shown. Each filter result replaces this list, so positions and getItem refer
     * to the filtered order.
     */
    private var alData: ArrayList<ParkingObjectBean> = ArrayList()
    /**
     * Unfiltered source that each filter pass searches.
     */
    private var alSearch: ArrayList<ParkingObjectBean> = ArrayList()
    /**
     * Ids that get the blink and always get a visible switch. The list is held by reference, so
     * removals in the switch listener change the caller's list too.
     */
    private var alIds = ArrayList<Int>()
    /**
     * Last search text, used when binding to find the part of each row to highlight.
     */
    private var searchingText = ""
    private val imageHelper = ImageHelper(mContext)

    /**
     * Supplies parkingObjectId, the stored ids whose switch is shown as checked.
     */
    private val helper: SessionHelper = SessionHelper(mContext)

    /**
     * Every position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = LayParkingObjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHNormal(binder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VHNormal).binView(position)
    }

    override fun getItemCount(): Int {
        return alData.size
    }

    /**
     * addData stores the caller's list here until a filter result replaces alData, so this also
     * empties the caller's list.
     */
    fun clear() {
        alData.clear()
        alSearch.clear()
        notifyDataSetChanged()
    }

    /**
     * The items and alIds lists are kept by reference, not copied. Sorting runs before the filter
     * so that the filter's copy of alSearch keeps the new order. Filter.filter works
     * asynchronously and replaces alData later.
     */
    fun addData(
        items: ArrayList<ParkingObjectBean>,
        alIds: ArrayList<Int>,
        searchingText: String
    ) {
        this.searchingText = searchingText
        this.alIds = alIds
        alData = items
        alSearch = items
        sortParkingWise()
        filter.filter(searchingText)

    }

    /**
     * The position refers to the current filtered and sorted order.
     */
    fun getItem(position: Int): ParkingObjectBean {
        return alData[position]
    }

    /**
     * Sorts in two passes: parking-on items first, then items whose vehicleId is in alIds move
     * ahead. The second sort is stable, so the first order holds inside each group. For example,
     * [A on, B off in alIds, C on] becomes A, C, B and then B, A, C.
     */
    fun sortParkingWise() {
        alData.sortByDescending { it.isParkingOnOff }
        alData.sortWith { o1, o2 ->
            when {
                alIds.contains(o1.vehicleId) && !alIds.contains(o2.vehicleId) -> -1 // only o1 is in alIds, so o1 comes first
                alIds.contains(o2.vehicleId) && !alIds.contains(o1.vehicleId) -> 1  // only o2 is in alIds, so o2 comes first
                else -> 0
            }
        }
        notifyDataSetChanged()

    }

    inner class VHNormal(val binding: LayParkingObjectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binView(position: Int) {

            val item: ParkingObjectBean = alData[position]
            // The position is captured when the row is bound, not read from the holder when it is
            // tapped.
            itemView.setOnClickListener {
                clickIntegration?.onItemClick(position,item)
            }
            binding.tvObjectNo.text = item.objectNumber
            binding.tvAddress.text = item.location

            binding.ivObject.setImageDrawable(ContextCompat.getDrawable(mContext, imageHelper.getMapVehicleImage(item.objectType.orEmpty(), item.objectStatus)))
            // The old listener is removed first so that setting isChecked below sends no change
            // event for a rebound row.
            binding.swPark.setOnCheckedChangeListener(null)
            // The switch is usable for stopped objects ("stop", any case) or for ids in alIds.
            // Otherwise it is hidden but still takes up its space.
            if (item.objectStatus.equals("stop", true) || alIds.contains(item.objectId)) {
                binding.swPark.isEnabled = true
                // Checked when the stored parking ids contain this objectId as text.
                val checked = helper.parkingObjectId.contains(item.objectId.toString())
                binding.swPark.isChecked = checked
                binding.swPark.visibility = View.VISIBLE
            } else {
                binding.swPark.isEnabled = false
                binding.swPark.isChecked = false
                binding.swPark.visibility = View.INVISIBLE
            }
            // A fresh animation is made on each bind, and the listener below keeps this same
            // instance so it can stop it.
            val anim = AnimationUtils.loadAnimation(mContext, R.anim.blink)
            if (alIds.contains(item.objectId)) {
                binding.bgBlink.alpha = 1.0f
                binding.bgBlink.startAnimation(anim)
            } else {
                binding.bgBlink.alpha = 0.0f
                binding.bgBlink.clearAnimation()
                anim.cancel()
                anim.reset()
            }
            // Reports every change. On unchecking it stops the blink and drops the id from alIds,
            // so the next bind shows no blink.
            binding.swPark.setOnCheckedChangeListener { compoundButton, b ->
                clickIntegration?.onSwitchCheckChanged(position, item, b)
                if (!b) {
                    binding.bgBlink.alpha = 0.0f
                    binding.bgBlink.clearAnimation()
                    anim.cancel()
                    anim.reset()
                    // A switch that was enabled only because the id was in alIds, and not because
                    // the object is stopped, is disabled again once it is turned off.
                    if (!item.objectStatus.equals("stop", true) && alIds.contains(item.objectId)) {
                        binding.swPark.isEnabled = false
                        binding.swPark.isChecked = false
                    }
                    alIds.remove(item.objectId)
                }

            }
            // Matching ignores case, and only the first match in each field is highlighted. For
            // example, objectNumber "MH12AB" with search "12" gives indexOf 2 and end 4, so "12"
            // turns red and bold.
            val searchText = searchingText.lowercase(Locale.ENGLISH)
            if (item.objectNumber!!.lowercase(Locale.ENGLISH).contains(searchText)) {
                highlightVehicleNo(
                    Spannable.Factory.getInstance().newSpannable(
                        binding.tvObjectNo.text
                    ),
                    item.objectNumber!!.lowercase(Locale.ENGLISH).indexOf(searchText),
                    (item.objectNumber!!.lowercase(Locale.ENGLISH).indexOf(searchText)
                            + searchText.length),
                    binding.tvObjectNo
                )
            }
            // The location is highlighted the same way, independently of the object number.
            if (item.location!!.lowercase(Locale.ENGLISH).contains(searchText)) {
                highlightLocation(
                    Spannable.Factory.getInstance().newSpannable(
                        binding.tvAddress.text
                    ),
                    item.location!!.lowercase(Locale.ENGLISH).indexOf(searchText),
                    (item.location!!.lowercase(Locale.ENGLISH).indexOf(searchText)
                            + searchText.length),
                    binding.tvAddress
                )
            }

        }
    }

    /**
     * Each call returns a new filter instance, and all of them share the adapter's lists and
     * searchingText.
     */
    override fun getFilter(): Filter {
        return MyFilter()
    }

    private inner class MyFilter : Filter() {
        /**
         * Runs off the main thread and saves the constraint in searchingText for highlighting. An
         * empty constraint keeps a full copy of alSearch. Otherwise an item stays when its
         * objectNumber or location contains the constraint, compared in lowercase.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchingText = constraint.toString()
            val results = FilterResults()
            val filteredItems: ArrayList<ParkingObjectBean> = ArrayList(alSearch)
            if (constraint.isNotEmpty()) {
                filteredItems.clear()
                val searchStr = constraint.toString().lowercase(Locale.ROOT)
                for (i in alSearch.indices) {
                    if (alSearch[i].objectNumber!!.lowercase(Locale.ROOT).contains(searchStr) || alSearch[i].location!!.lowercase(Locale.ROOT).contains(searchStr)) {
                        filteredItems.add(alSearch[i])
                    }
                }
            }
            results.count = filteredItems.size
            results.values = filteredItems
            return results
        }

        /**
         * Runs on the main thread. alData becomes the filtered copy, so from this point it is a
         * separate list from alSearch.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            alData = results.values as ArrayList<ParkingObjectBean>
            notifyDataSetChanged()
        }
    }

    /**
     * Colors startPos until endPos red and bold, then sets the text as SPANNABLE so the spans are
     * kept.
     */
    private fun highlightLocation(spanText: Spannable, startPos: Int, endPos: Int, textView: TextView) {
        spanText.setSpan(
            ForegroundColorSpan(Color.RED),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val bss = StyleSpan(Typeface.BOLD)
        spanText.setSpan(bss, startPos, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.setText(spanText, TextView.BufferType.SPANNABLE)
    }

    /**
     * Same styling as highlightLocation, applied to the object number.
     */
    private fun highlightVehicleNo(spanText: Spannable, startPos: Int, endPos: Int, textView: TextView) {
        spanText.setSpan(
            ForegroundColorSpan(Color.RED),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val bss = StyleSpan(Typeface.BOLD)
        spanText.setSpan(bss, startPos, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.setText(spanText, TextView.BufferType.SPANNABLE)
    }

    /**
     * Reads the current alData, so while a search is active only matching items count. The vehicle
     * ids are returned as text.
     */
    fun getParkingVehicleData(): ArrayList<String> {
        val alId = arrayListOf<String>()
        for (i in alData) {
            if (i.isParkingOnOff) {
                alId.add(i.vehicleId.toString())
            }
        }
        return alId
    }

    /**
     * Callbacks for row taps and switch changes. The adapter accepts null and then skips them.
     */
    interface ClickIntegration{
        fun onItemClick(position: Int, data: ParkingObjectBean)
        fun onSwitchCheckChanged(position: Int, data: ParkingObjectBean, isChecked:Boolean)
    }

    // Accessors in the form the callers use them.
    val parkingVehicleData: ArrayList<String>
        /**
         * The JVM name is changed because this getter would otherwise have the same signature as
         * the getParkingVehicleData function.
         */
        @JvmName("parkingVehicleDataProperty") get() = getParkingVehicleData()

}
