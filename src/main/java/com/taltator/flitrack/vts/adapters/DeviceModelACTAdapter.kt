/*
 * Backs a filterable list of device models and draws each row as the item's name.
 * addDeviceModelData installs one list as both the full set and the shown set. MyFilter matches
 * queries against the full set on the Filter's worker thread, and publishResults swaps the shown
 * list on the UI thread. As a result, getCount, getItem and getView read whichever list was
 * published last.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LaySpinerItemBinding
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem

import java.util.Locale

open class DeviceModelACTAdapter(private val mContext: Context) : BaseAdapter(), Filterable {
    /**
     * This is the shown list, and each filter result replaces it, so adapter positions index into
     * it rather than into alSearch.
     */
    private var arrayList = ArrayList<AddDeviceSpinnerItem>()
    /**
     * This is the unfiltered source that every query searches, so narrowing and then widening a
     * query can bring items back.
     */
    private var alSearch = ArrayList<AddDeviceSpinnerItem>()

    override fun getCount() = arrayList.size
    override fun getItem(i: Int): AddDeviceSpinnerItem = arrayList[i]
    override fun getItemId(i: Int) = i.toLong()

    override fun getView(position: Int, view: View?, viewgroup: ViewGroup?): View {
        val itemView: View
        val binding: LaySpinerItemBinding

        if (view == null) {
            binding = LaySpinerItemBinding.inflate(LayoutInflater.from(viewgroup?.context), viewgroup, false)
            itemView = binding.root
        } else {
            itemView = view
            // Recycled rows carry their binding in the tag set below, so they are not inflated
            // again.
            binding = view.tag as LaySpinerItemBinding
        }

        binding.text1.text = arrayList[position].name
        binding.text1.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorEditText))
        binding.text1.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorSettingBg))
        binding.text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        binding.text1.text = arrayList[position].name

        itemView.tag = binding
        return itemView
    }

    fun addDeviceModelData(arrayList: ArrayList<AddDeviceSpinnerItem>) {
        // Both fields hold the same list object the caller passed, so a later clear() empties the
        // caller's list as well.
        alSearch = arrayList
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = MyFilter()

    fun clear() {
        alSearch.clear()
        arrayList.clear()
        notifyDataSetChanged()
    }

    private inner class MyFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = FilterResults()
            // The match is a case-insensitive substring test, so query "a2" keeps "Model A2" but
            // drops "Model B1".
            val query = charSequence.toString().lowercase(Locale.ROOT)

            // An empty query returns alSearch, so publishResults restores the full list.
            if (charSequence.isNotEmpty()) {
                val filtered = ArrayList<AddDeviceSpinnerItem>()
                for (item in alSearch) {
                    if (item.name.lowercase(Locale.ROOT).contains(query)) {
                        filtered.add(item)
                    }
                }
                results.count = filtered.size
                results.values = filtered
            } else {
                results.count = alSearch.size
                results.values = alSearch
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            filterResults?.values?.let {
                // This replaces the shown list rather than changing it, so alSearch keeps the full
                // set.
                arrayList = it as ArrayList<AddDeviceSpinnerItem>
                notifyDataSetChanged()
            }
        }
    }
}
