/*
 * Backs a filterable list of regions built on BaseAdapter. The constructor copies the given list
 * twice: region feeds getCount, getItem, getItemId and getView, while allRegion is what the Filter
 * searches. Filter results are stored in filtered and the data set is then invalidated.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.taltator.flitrack.vts.databinding.LayRegionListItemBinding
import com.taltator.flitrack.vts.models.RegionData
import java.util.Locale

class RegionAdapter(private val mContext: Context, region: List<RegionData>) : BaseAdapter(),
    Filterable {
    private val region: List<RegionData>
    private var allRegion: List<RegionData>
    var filtered: ArrayList<RegionData> = ArrayList()

    override fun getCount(): Int {
        return region.size
    }

    override fun getItem(position: Int): RegionData {
        return region[position]
    }

    override fun getItemId(position: Int): Long {
        return region[position].regionId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val root: View
        val binding: LayRegionListItemBinding
        // Reuses convertView when given, binding to its existing layout instead of inflating
        // again.
        if (convertView == null) {
            binding = LayRegionListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
            root = binding.root
        } else {
            root = convertView
            binding = LayRegionListItemBinding.bind(root)
        }
        binding.tvName.text = getItem(position).regionName
        // The divider is hidden on the last row only.
        binding.view.visibility = if (position != region.size - 1) View.VISIBLE else View.INVISIBLE
        return root
    }

    override fun getFilter(): Filter {
        return filter
    }

    private var filter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null or empty constraint yields an empty result rather than the full list;
            // performFiltering runs on the Filter's worker thread.
            val autocomplete = if (constraint !=null && constraint.isNotEmpty()) {
                autocomplete(constraint.toString())
            } else {
                ArrayList()
            }
            filterResults.values = autocomplete
            filterResults.count = autocomplete.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the UI thread; the cast holds because performFiltering stores an ArrayList
            // in both branches.
            filtered = results.values as ArrayList<RegionData>
            notifyDataSetInvalidated()
        }

        // Gives the text the Filter framework uses for a chosen item: its regionName.
        override fun convertResultToString(value: Any): String {
            val str = (value as RegionData).regionName as String
            return str
        }
    }

    /**
     * Case-insensitive substring match in the default locale, e.g. input "ST" matches a region
     * named "East"; results keep allRegion's order.
     */
    private fun autocomplete(input: String): ArrayList<RegionData> {
        val result: ArrayList<RegionData> = ArrayList()
        for (obj in allRegion) {
            if (obj.regionName.lowercase(Locale.getDefault()).contains(input.lowercase(Locale.getDefault()))) {
                result.add(obj)
            }
        }
        return result
    }

    /**
     * Copying means later changes to the caller's list do not reach this adapter.
     */
    init {
        this.region = ArrayList(region)
        allRegion = ArrayList(region)
    }
}
