/*
 * Lists vehicle service rows showing vehicle number, insurance, tax, cf and a vehicle image, and
 * supports search by vehicle number. alSearch keeps every loaded item, and arrayList is the list
 * currently shown. The filter builds a matching subset from alSearch, and publishResults swaps
 * that subset into arrayList. searchString records the last lowercased query, so binding can color
 * the matching part of each vehicle number red. addData loads items, and clear empties the query
 * and both lists.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayVehicleServiceBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.VehicleServiceBean
import java.util.Locale

class VehicleServiceAdapter(private val mContext: Context) : RecyclerView.Adapter<VehicleServiceAdapter.VH>(),
    Filterable {
    private val imageHelper = ImageHelper(mContext)
    /**
     * The last query in lowercase. An empty query matches at index 0 with zero length, so no
     * characters are colored.
     */
    private var searchString = ""
    /**
     * The list shown to RecyclerView, replaced as a whole by addData and publishResults.
     */
    private var arrayList = ArrayList<VehicleServiceBean>()
    /**
     * The unfiltered source for searches. addData appends to it, so repeated loads accumulate
     * until clear is called.
     */
    private val alSearch = ArrayList<VehicleServiceBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = LayVehicleServiceBinding.inflate(
            LayoutInflater.from(mContext)
        ,parent,
            false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = getItemAtPosition(holder.adapterPosition)

        holder.binding.tvVehicleNumber.text = bean.vehicleNo
        holder.binding.tvInsurance.text = bean.insurance
        holder.binding.tvTax.text = bean.tax
        holder.binding.tvCf.text = bean.cf
        imageHelper.getNewReportImage(holder.binding.imgVehicle, bean.vehicletype, "RUNNING")
        // Lowercasing makes the match case-insensitive. For example, "AB12CD" searched with "12"
        // gives start 2 and end 4, so "12" turns red.
        val vehicleNumber: CharSequence = bean.vehicleNo.lowercase()
        // Highlight the searched text in the vehicle number
        if (vehicleNumber.contains(searchString)) {
            val startPos = vehicleNumber.indexOf(searchString)
            val endPos = startPos + searchString.length
            // The spannable is built from the text just set, so span indexes refer to the
            // displayed vehicle number.
            val spanText = Spannable.Factory.getInstance()
                .newSpannable(holder.binding.tvVehicleNumber.text)
            spanText.setSpan(
                ForegroundColorSpan(Color.RED),
                startPos,
                endPos,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.tvVehicleNumber.text = spanText
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun getItemAtPosition(position: Int): VehicleServiceBean {
        return arrayList[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread and delivers the result to publishResults on
             * the main thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                var filterString = charSequence.toString()
                filterString = filterString.lowercase(Locale.getDefault())
                val results = FilterResults()
                searchString = filterString
                // An empty query returns alSearch itself as the list to show, so all loaded items
                // appear again.
                if (filterString.isEmpty()) {
                    results.count = alSearch.size
                    results.values = alSearch
                    return results
                }
                val newArrayList = ArrayList<VehicleServiceBean>()
                for (bean in alSearch) {
                    val vehicleNumber: CharSequence = bean.vehicleNo.lowercase()
                    // Matches the query anywhere in the vehicle number, not only at its start.
                    if (vehicleNumber.contains(filterString)) {
                        newArrayList.add(bean)
                    }
                }
                results.count = newArrayList.size
                results.values = newArrayList
                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Null results are ignored. A failed cast is printed and the previous list stays
                // on screen.
                if (filterResults.values!= null) {
                    try {
                        arrayList = filterResults.values as ArrayList<VehicleServiceBean>
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }



    /**
     * Clearing searchString as well keeps stale highlights off rows that are loaded later.
     */
    fun clear() {
        searchString = ""
        arrayList.clear()
        alSearch.clear()
        notifyDataSetChanged()
    }


    fun addData(list: ArrayList<VehicleServiceBean>) {
        // The given list becomes the shown list by reference, while its items are also added to
        // the search source.
        arrayList = list
        alSearch.addAll(list)
        notifyDataSetChanged()
    }

     /**
      * Keeps the row's binding so onBindViewHolder can reach its views directly.
      */
     class VH(item: LayVehicleServiceBinding) : RecyclerView.ViewHolder(item.root) {
        val binding: LayVehicleServiceBinding = item
    }
}
