/*
 * Backs a multi-select company checklist in a filter dialog, where a tap on a row flips the item's
 * isChecked. The row with companyId 0 acts as select-all over every item in copyAll; other rows
 * only toggle themselves. Each change reports the selected count through onChangeItemCount.
 * getSelected returns the checked company ids as a comma-joined string, or null when none are
 * checked, with the matching items.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.databinding.LayFilterDialogListItemBinding
import com.taltator.flitrack.vts.models.CompanyItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class CompanyAdapter :
    BaseRecyclerAdapter<CompanyItem, LayFilterDialogListItemBinding>({ layoutInflater, viewGroup, b ->
        LayFilterDialogListItemBinding.inflate(layoutInflater, viewGroup, b)
    }) {

    // Explicit JVM names keep the accessors from clashing with setOnChangeItemCount below, which
    // has the same JVM signature as the generated setter.
    @get:JvmName("onChangeItemCountProperty") @set:JvmName("onChangeItemCountProperty")

    var onChangeItemCount: ((String) -> Unit)? = null
    // Holds the last result of getSelected and stays null until something is checked.
    var alCompanyIds: String? = null

    override fun populateItem(
        binding: LayFilterDialogListItemBinding,
        item: CompanyItem,
        position: Int
    ) {
        binding.tvValue.text = item.companyName
        binding.chkValue.isChecked = item.isChecked

        binding.btnDialogListItem.setOnClickListener {
            item.isChecked = !item.isChecked

            // The companyId-0 row redraws the whole list; other rows refresh only their own
            // checkbox.
            if (item.companyId == 0) {
                selectDeselectItem(item.isChecked)
            } else {
                binding.chkValue.isChecked = item.isChecked
                onChangeItemCount?.invoke(getSelected().second.size.toString())
            }
        }
    }

    private fun selectDeselectItem(checked: Boolean) {
        for (i in copyAll.indices) {
            copyAll[i].isChecked = checked
        }
        // The count is reported before the rows are redrawn.
        onChangeItemCount?.invoke(getSelected().second.size.toString())
        notifyDataSetChanged()
    }

    fun getSelected(): Pair<String?, ArrayList<CompanyItem>> {
        // For example, company ids 0,4,6 with 4 and 6 checked give "4,6" and two items, because
        // companyId 0 is never included.
        alCompanyIds = ""
        val filteredList = ArrayList<CompanyItem>()

        for (i in copyAll.indices) {
            if (copyAll[i].companyId != 0 && copyAll[i].isChecked) {
                filteredList.add(copyAll[i])

                if (alCompanyIds!!.isNotEmpty()) {
                    alCompanyIds = "$alCompanyIds,${copyAll[i].companyId}"
                } else {
                    alCompanyIds = copyAll[i].companyId.toString()
                }
            }
        }

        // Nothing checked gives null instead of an empty string; there is no all-selected shortcut
        // here.
        if (alCompanyIds == "") {
            alCompanyIds = null
        }

        return Pair(alCompanyIds, filteredList)
    }

    fun setSelectAll(isChecked: Boolean) {
        for (i in copyAll.indices) {
            copyAll[i].isChecked = isChecked
        }
        if (isChecked) {
            // This reports copyAll.size, which counts any companyId-0 row, while taps report the
            // getSelected count.
            onChangeItemCount?.invoke(copyAll.size.toString())
        } else {
            onChangeItemCount?.invoke("0")
        }
        notifyDataSetChanged()
    }

    // Accessors in the form the callers use them.
    val selected: Pair<String?, ArrayList<CompanyItem>>
        // The JVM name stops this getter from colliding with the getSelected() function.
        @JvmName("selectedProperty") get() = getSelected()

    fun setOnChangeItemCount(value: ((String) -> Unit)?) {
        onChangeItemCount = value
    }

}
