/*
 * Shows expiry filter options as a checklist in which the entry with id -1 stands for "all".
 * Tapping the "all" row sets every entry to its new state. Tapping any other row updates that
 * row's checkbox and then recomputes the "all" entry. getSelected and the selected property turn
 * the checked entries into a comma-separated id string.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.databinding.LayFilterDialogListItemBinding
import com.taltator.flitrack.vts.models.ExpiryFilterItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class VehicleExpiryFilterAdapter : BaseRecyclerAdapter<ExpiryFilterItem, LayFilterDialogListItemBinding>(LayFilterDialogListItemBinding::inflate){
    /**
     * Holds "-1" until getSelected first runs. After that it holds the last id string built, which
     * is empty when nothing is checked.
     */
    var alSelectedIds = "-1"
    fun setExpirySelected(){}

    override fun populateItem(
        binding: LayFilterDialogListItemBinding,
        item: ExpiryFilterItem,
        position: Int
    ) {
        binding.tvValue.text = item.typeName
        // isChecked must be non-null on every item, or binding throws.
        binding.chkValue.isChecked = item.isChecked!!
        binding.btnDialogListItem.setOnClickListener {
            item.isChecked = !item.isChecked!!
            // The "all" entry passes its new state on to every entry.
            if (item.id == -1) {
                selectDeselectItem(item.isChecked!!)
            } else {
                binding.chkValue.isChecked = item.isChecked!!
                // The "all" entry (id -1) is checked only when every other entry is checked
                val selectAll = all.all{it.id == -1 || it.isChecked!!}
                        all.map{selectAll}
                // Assumes the first entry in all is the "all" entry. For example, unchecking any
                // single entry makes selectAll false and unchecks it.
                all[0].isChecked = selectAll
                // A full refresh is needed so the "all" row's checkbox is redrawn along with the
                // tapped one.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Sets every entry in copyAll, including the "all" entry itself, then redraws the whole list.
     */
    private fun selectDeselectItem(b: Boolean) {
        for (i in 0 until copyAll.size) {
            copyAll[i].isChecked = b
        }
        notifyDataSetChanged()
    }

    fun getSelected(): String {
        alSelectedIds = ""
        val list = ArrayList<ExpiryFilterItem>()
        // Ids are joined in copyAll order. With ids 1 and 3 checked the result is "1,3", and with
        // "all" checked as well its -1 is included, as in "-1,1,3".
        for (i in 0 until copyAll.size) {
            if (copyAll[i].isChecked!!) {
                list.add(copyAll[i])
                if (alSelectedIds.length > 0) alSelectedIds += "," + copyAll[i].id
                else alSelectedIds = copyAll[i].id.toString()
            }
        }
        return alSelectedIds
    }

    // Accessors in the form the callers use them.
    val selected: String
        /**
         * JvmName gives this getter a different JVM name so it does not clash with the
         * getSelected() method.
         */
        @JvmName("selectedProperty") get() = getSelected()

}
