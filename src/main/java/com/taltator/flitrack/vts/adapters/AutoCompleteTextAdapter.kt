/*
 * Supplies name suggestions for an auto-complete text field. addSearchData installs the items,
 * getView renders the shown list as platform one-line rows, and FilterUser narrows that list to
 * names containing the typed text. Two list fields are kept: arrayList is what is displayed, and
 * mStringFilter is the source searched on every keystroke. Publishing a filter result swaps only
 * the displayed list, so data must be added before filtering starts.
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
import androidx.core.content.res.ResourcesCompat
import com.taltator.flitrack.vts.models.AutoCorrectItem
import java.util.Locale

class AutoCompleteTextAdapter(context: Context) : BaseAdapter(), Filterable {

    private val context: Context

    // adapter's data set
    private var arrayList = ArrayList<AutoCorrectItem>()
    /**
     * Source searched by the filter; publishResults never replaces it, so a shorter query can
     * widen the matches again.
     */
    private var mStringFilter = ArrayList<AutoCorrectItem>()

    init {
        this.context = context
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(position: Int): Any {
        return arrayList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are just positions, so the same item gets a different id whenever the filtered list
        // changes.
        return position.toLong()
    }

    // holds the text view of a recycled list row
    class ItemHolder {
        internal var userName: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val userModel: AutoCorrectItem = arrayList[position]
        var currentItem : View?

        val listViewHolder: ItemHolder
        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder stored in the view's tag for later reuse.
        if (convertView == null) {

            // inflate a new row from the platform layout
            currentItem = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false)

            listViewHolder = ItemHolder()
            listViewHolder.userName = currentItem.findViewById(android.R.id.text1) as TextView?

            currentItem?.tag = listViewHolder

        } else {

            // reuse the holder stored on the recycled view
            currentItem = convertView
            // Recycled rows always carry the holder set when they were inflated, which skips the
            // findViewById lookup.
            listViewHolder = convertView.tag as ItemHolder
        }

        // set the data
        listViewHolder.userName!!.text = userModel.userName

        // The colour is reapplied on every bind, so a recycled row never keeps another styling.
        listViewHolder.userName!!.setTextColor(ResourcesCompat.getColor(context.resources, android.R.color.black, null))

        return currentItem!!
    }

    override fun getFilter(): Filter {
        return FilterUser()
    }


    // filters the suggestions shown below the auto complete text view
    inner class FilterUser : Filter() {
        /**
         * Builds results only; the displayed list changes later in publishResults. Both sides are
         * lowercased with Locale.ROOT, so typing "ra" matches "Ravi" and "Karan".
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val results = FilterResults()

            // keep the items whose user name contains the typed text
            if (charSequence != null && charSequence.isNotEmpty()) {

                val filterList: ArrayList<AutoCorrectItem> = ArrayList()
                for (i in 0 until mStringFilter.size) {
                    if (mStringFilter[i].userName.lowercase(Locale.ROOT).contains(charSequence.toString().lowercase(Locale.ROOT), false)) {
                        filterList.add(mStringFilter[i])
                    }
                }

                results.count = filterList.size
                results.values = filterList
            } else {

                // empty input shows the whole list
                results.count = mStringFilter.size
                // With empty or null input, mStringFilter itself (not a copy) becomes the
                // displayed list.
                results.values = mStringFilter
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {

            // The list is swapped before notifying, so the dropdown re-reads getCount and getView
            // against the new list.
            arrayList = filterResults.values as ArrayList<AutoCorrectItem>

            notifyDataSetChanged()
        }
    }

    fun addSearchData(models: ArrayList<AutoCorrectItem>) {
        // Both fields point at the caller's list object, so until a filter publishes, display and
        // search share one list, and clear() empties the caller's list.
        arrayList = models
        mStringFilter = models
    }

    fun clear() {
        arrayList.clear()
        mStringFilter.clear()
    }
}
