/*
 * Binds group rows with a checkbox and tracks which groups are chosen. A tap flips the item's
 * isChecked flag. The row whose groupId is 0 acts as a master toggle that sets every entry in
 * copyAll, while other rows update only their own box. After each change the adapter reports the
 * selected count as a string through onChangeItemCount. getSelected rebuilds alGroupByIds from the
 * current flags, so that field is only current right after getSelected runs.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.databinding.LayFilterDialogListItemBinding
import com.taltator.flitrack.vts.models.GroupItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class GroupByAdapter : BaseRecyclerAdapter<GroupItem, LayFilterDialogListItemBinding>(LayFilterDialogListItemBinding::inflate) {
    var alGroupByIds: String? = null
    /**
     * The accessors get new JVM names so they do not clash with setOnChangeItemCount below, which
     * has the same signature.
     */
    @get:JvmName("onChangeItemCountProperty") @set:JvmName("onChangeItemCountProperty")
    var onChangeItemCount: ((String) -> Unit)? = null

    override fun populateItem(binding: LayFilterDialogListItemBinding, item: GroupItem, position: Int) {

        binding.tvValue.text = item.groupName
        binding.chkValue.isChecked = item.isChecked

        binding.btnDialogListItem.setOnClickListener {

            item.isChecked = !item.isChecked
            // The groupId 0 row redraws every row through notifyDataSetChanged, so its own box is
            // refreshed there rather than here.
            if (item.groupId == 0) {
                selectDeselectItem(item.isChecked)
            } else {
                binding.chkValue.isChecked = item.isChecked
                onChangeItemCount?.invoke(getSelected().second.size.toString())
            }
        }

    }

    private fun selectDeselectItem(check: Boolean) {
        for (each in copyAll)
            each.isChecked = check

        onChangeItemCount?.invoke(getSelected().second.size.toString())
        notifyDataSetChanged()
    }

    fun getSelected(): Pair<String?, ArrayList<GroupItem>> {
        alGroupByIds = ""
        val alGroup = ArrayList<GroupItem>()

        for (i in 0 until copyAll.size) {
            // Rows with groupId 0 are skipped, so checked ids 4 and 7 give "4,7" and a list of
            // two, and with nothing checked the id string becomes null.
            if (copyAll[i].groupId != 0 && copyAll[i].isChecked) {
                alGroup.add(copyAll[i])
                alGroupByIds = if ((alGroupByIds ?: "").isNotEmpty())
                    "$alGroupByIds,${copyAll[i].groupId}"
                else
                    copyAll[i].groupId.toString()
            }
        }

        if (alGroupByIds == "")
            alGroupByIds = null

        return Pair(alGroupByIds, alGroup)
    }

    fun setSelectAll(check: Boolean) {
        for (i in 0 until copyAll.size) copyAll[i].isChecked = check
        if (check) {
            onChangeItemCount?.invoke(copyAll.size.toString())
        } else {
            onChangeItemCount?.invoke("0")
        }
        notifyDataSetChanged()
    }

    // Accessors in the form the callers use them.
    val selected: Pair<String?, ArrayList<GroupItem>>
        @JvmName("selectedProperty") get() = getSelected()

    fun setOnChangeItemCount(value: ((String) -> Unit)?) {
        onChangeItemCount = value
    }

}
