/*
 * Backs a multi-select checklist in a filter dialog, where each row shows a name and a checkbox
 * and a tap flips the item's isChecked. The entry with id 0 acts as a select-all row that sets
 * every item in copyAll, while other taps update only their own checkbox. After each tap, the
 * selected count goes to onChangeItemCount. getSelected turns the checked items into a
 * comma-joined id string plus the item list.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.databinding.LayFilterDialogListItemBinding
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class BasedOnAdapter :
    BaseRecyclerAdapter<AddDeviceSpinnerItem, LayFilterDialogListItemBinding>({ layoutInflater, viewGroup, b ->
        LayFilterDialogListItemBinding.inflate(layoutInflater, viewGroup, b)
    }) {

    // Explicit JVM names keep this property's accessors from clashing with setOnChangeItemCount
    // below, which has the same JVM signature as the generated setter.
    @get:JvmName("onChangeItemCountProperty") @set:JvmName("onChangeItemCountProperty")

    var onChangeItemCount: ((String) -> Unit)? = null
    // Rewritten by every getSelected call, where "0" stands for all entries.
    var alBasedOnIds: String = "0"

    override fun populateItem(
        binding: LayFilterDialogListItemBinding,
        item: AddDeviceSpinnerItem,
        position: Int
    ) {
        binding.tvValue.text = item.name
        binding.chkValue.isChecked = item.isChecked

        binding.btnDialogListItem.setOnClickListener {
            item.isChecked = !item.isChecked

            // The id-0 row redraws the whole list, while other rows only refresh their own
            // checkbox.
            if (item.id == 0) {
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
        notifyDataSetChanged()
        onChangeItemCount?.invoke(getSelected().second.size.toString())
    }

    fun getSelected(): Pair<String, ArrayList<AddDeviceSpinnerItem>> {
        // For example, ids 0,3,5 with 3 and 5 checked give "3,5" and two items, because the id-0
        // row is never listed.
        alBasedOnIds = ""
        val filteredList = ArrayList<AddDeviceSpinnerItem>()

        for (i in copyAll.indices) {
            if (copyAll[i].id != 0 && copyAll[i].isChecked) {
                filteredList.add(copyAll[i])

                if (alBasedOnIds.isNotEmpty()) {
                    alBasedOnIds = "$alBasedOnIds,${copyAll[i].id}"
                } else {
                    alBasedOnIds = copyAll[i].id.toString()
                }
            }
        }

        // When every entry in copyAll made it into the list, the ids collapse to "0". An empty
        // copyAll also yields "0", but a non-empty list with nothing checked yields "".
        if (filteredList.size == copyAll.size) {
            alBasedOnIds = "0"
        }

        return Pair(alBasedOnIds, filteredList)
    }

    // Unlike a tap on the id-0 row, this does not invoke onChangeItemCount.
    fun setSelectAll(isChecked: Boolean) {
        for (i in copyAll.indices) {
            copyAll[i].isChecked = isChecked
        }
        notifyDataSetChanged()
    }

    // Accessors in the form the callers use them.
    val selected: Pair<String, ArrayList<AddDeviceSpinnerItem>>
        // The JVM name stops this getter from colliding with the getSelected() function.
        @JvmName("selectedProperty") get() = getSelected()

    fun setOnChangeItemCount(value: ((String) -> Unit)?) {
        onChangeItemCount = value
    }

}
