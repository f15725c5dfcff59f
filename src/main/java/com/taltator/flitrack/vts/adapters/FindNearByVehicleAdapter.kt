/*
 * Feeds a list widget with nearby vehicles, showing each vehicle number in the platform's one-line
 * list item layout. addData points both tempArrList and arrayList at the caller's list; MyFilter
 * searches tempArrList by a lowercase substring of the vehicle number and replaces arrayList with
 * the matches.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.taltator.flitrack.vts.models.FindNearbyVehicleModel
import java.util.Locale

class FindNearByVehicleAdapter(private val mContext: Context) : BaseAdapter(), Filterable {
    /**
     * Source list that filtering searches; only addData replaces it.
     */
    private var tempArrList = ArrayList<FindNearbyVehicleModel>()
    /**
     * List currently displayed, replaced by filter results.
     */
    private var arrayList = ArrayList<FindNearbyVehicleModel>()

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(position: Int): FindNearbyVehicleModel {
        return arrayList[position]
    }

    override fun getItemId(i: Int): Long {
        return 0
    }


    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, viewGroup, false)
        val tvObjectList = view?.findViewById<TextView>(android.R.id.text1)
        tvObjectList?.text = arrayList[position].vehicleNumber
        return view!!
    }

    override fun getFilter(): Filter {
        return MyFilter()
    }

    fun addData(items: ArrayList<FindNearbyVehicleModel>) {
        arrayList = items
        tempArrList = items
        notifyDataSetChanged()
    }

    private inner class MyFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            var results = FilterResults()

            // A null constraint leaves results empty with count 0, so publishResults changes
            // nothing.
            if (constraint != null) {
                if (constraint.isNotEmpty()) {
                    // Lowercasing uses the device's default locale for both the typed text and
                    // each vehicle number, so "mh12" matches "MH12AB0001".
                    var filterText: String = constraint.toString()
                    filterText = filterText.lowercase(Locale.getDefault())
                    val count = tempArrList.size
                    var nArrayList = ArrayList<FindNearbyVehicleModel>()
                    for (i in 0 until count) {
                        if (tempArrList[i].vehicleNumber.lowercase(Locale.getDefault())
                                .contains(filterText))
                            nArrayList.add(tempArrList[i])
                    }

                    results.count = nArrayList.size
                    results.values = nArrayList
                } else {
                    // An empty constraint restores the full source list.
                    results.count = tempArrList.size
                    results.values = tempArrList
                }

            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            if (filterResults != null && filterResults.count > 0) {
                arrayList = filterResults.values as ArrayList<FindNearbyVehicleModel>
                notifyDataSetChanged()
            }
        }
    }
}
