/*
 * Backs a list widget with vehicles to find, filtered by a case-insensitive substring of the
 * vehicle number. addSearchData sets both the shown list and the source list; FilterUser searches
 * the source and swaps only the shown list, so each search starts from the full set. getView
 * reuses rows by keeping the binding in the view's tag.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import com.taltator.flitrack.vts.databinding.ItemFindMyVehicleBinding
import com.taltator.flitrack.vts.models.LiveTrackingVehicleFind
import java.util.Locale

class FindMyVehicleAdapter(private val context: Context) : BaseAdapter(), Filterable {
    /**
     * Rows currently shown; each filter result replaces this list.
     */
    private var arrayList = ArrayList<LiveTrackingVehicleFind>()
    /**
     * Full list that every filter pass searches; only addSearchData changes it.
     */
    private var mStringFilter = ArrayList<LiveTrackingVehicleFind>()

    override fun getCount(): Int = arrayList.size

    override fun getItem(i: Int): Any = arrayList[i]

    override fun getItemId(i: Int): Long = i.toLong()

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val model = arrayList[position]
        var view: View
        val binding: ItemFindMyVehicleBinding
        if (convertView == null) {
            binding = ItemFindMyVehicleBinding.inflate(LayoutInflater.from(viewGroup!!.context), viewGroup, false)
            view = binding.root
            binding.root.setBackgroundColor(Color.parseColor("#FFEEEFEF"))
            // Storing the binding in the tag lets the else branch below recover it from a recycled
            // view without inflating again.
            view.tag = binding
        } else {
            view = convertView
            binding = view.tag as ItemFindMyVehicleBinding
        }
        binding.vehicleNumber.text = model.vehicleNumber
        binding.vehicleNumber.setTextColor(ResourcesCompat.getColor(context.resources, android.R.color.black, null))
        return view
    }

    override fun getFilter(): Filter {
        return FilterUser()
    }

    fun addSearchData(models: ArrayList<LiveTrackingVehicleFind>) {
        arrayList = models
        mStringFilter = models
        notifyDataSetChanged()
    }

    inner class FilterUser : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            // Holds the results of a filtering operation in values
            val filterResults = FilterResults()
            // Both sides are lowercased with Locale.ROOT so matching does not depend on the device
            // language; for example "ab" matches "KA01AB1234".
            if (charSequence.isNotEmpty()) {
                val filterList = ArrayList<LiveTrackingVehicleFind>()
                for (i in mStringFilter.indices) { // Compare each item in mStringFilter with the entered text
                    if (mStringFilter[i].vehicleNumber.lowercase(Locale.ROOT)
                            .contains(charSequence.toString().lowercase(Locale.ROOT))) { // If the item matches the data pattern we want, simply add it to return it
                        filterList.add(mStringFilter[i])
                    }
                }
                filterResults.count = filterList.size
                filterResults.values = filterList
            } else { // At this point, we always return the whole list
                filterResults.count = mStringFilter.size
                filterResults.values = mStringFilter
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            val values = filterResults?.values
            // An empty filterList is still non-null, so zero matches clears the shown list.
            if (values != null) {
                arrayList = values as ArrayList<LiveTrackingVehicleFind>
                notifyDataSetChanged()
            }
        }
    }
}
