/*
 * Renders vehicle rows for a filter dialog in one of two modes chosen at construction. In tracking
 * mode each tap flips the item's isChecked flag, a row whose vehicelId is 0 checks or unchecks
 * every item in copyAll, and each change reports the new selected count as a string through
 * onChangeItemCount. Otherwise the checkbox is hidden and a tap hands the item to
 * onObjectSelected. getSelected walks copyAll to build the comma-separated id string and item list
 * that callers read back.
 */
package com.taltator.flitrack.vts.adapters

import android.view.View
import com.taltator.flitrack.vts.databinding.LayFilterDialogListItemBinding
import com.taltator.flitrack.vts.models.VehicleItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class ObjectAdapter(private val isFromTracking: Boolean = true) :
    BaseRecyclerAdapter<VehicleItem, LayFilterDialogListItemBinding>(
        LayFilterDialogListItemBinding::inflate
    ) {
    /**
     * The renamed JVM accessors keep the generated setters from clashing with the explicit
     * setOnObjectSelected and setOnChangeItemCount functions below.
     */
    @get:JvmName("onObjectSelectedProperty") @set:JvmName("onObjectSelectedProperty")
    var onObjectSelected: ((vehicleItem: VehicleItem) -> Unit)? = null
    @get:JvmName("onChangeItemCountProperty") @set:JvmName("onChangeItemCountProperty")
    var onChangeItemCount: ((count: String) -> Unit)? = null
    /**
     * Overwritten by every getSelected call; afterwards it holds that call's id string, or null
     * when nothing was selected.
     */
    var alObjectIds: String? = null

    override fun populateItem(
        binding: LayFilterDialogListItemBinding,
        item: VehicleItem,
        position: Int,
    ) {
        binding.apply {
            tvValue.text = item.vehicleName
            if (isFromTracking) {
                chkValue.isChecked = item.isChecked
                btnDialogListItem.setOnClickListener {
                    item.isChecked = !item.isChecked
                    // An id of 0 marks the row that stands for all vehicles, so its new state is
                    // copied to every item.
                    if (item.vehicelId == 0) {
                        selectDeselectItem(item.isChecked)
                    } else {
                        // Only this row's checkbox is refreshed here; the whole list is rebound
                        // only in the id-0 branch.
                        chkValue.isChecked = item.isChecked
                        onChangeItemCount?.invoke(getSelected().second.size.toString())
                    }
                }
            } else {
                chkValue.visibility = View.GONE
                btnDialogListItem.setOnClickListener {
                    onObjectSelected?.invoke(item)
                }
            }
        }
    }

    private fun selectDeselectItem(isChecked: Boolean) {
        copyAll.forEach {
            it.isChecked = isChecked
        }
        onChangeItemCount?.invoke(getSelected().second.size.toString())
        notifyDataSetChanged()
    }

    fun getSelected(): Pair<String?, ArrayList<VehicleItem>> {
        /* pair is <ids,items> */
        alObjectIds = ""
        val alSelecteditems: ArrayList<VehicleItem> = arrayListOf()
        copyAll.forEachIndexed { index, vehicleItem ->
            if (vehicleItem.vehicelId != 0) {
                if (vehicleItem.isChecked) {
                    alSelecteditems.add(vehicleItem)
                    if (alObjectIds!!.isNotEmpty()) {
                        alObjectIds += ",${vehicleItem.vehicelId}"
                    } else {
                        alObjectIds = vehicleItem.vehicelId.toString()
                    }
                }
            }
        }
        // With no checked items the string stays empty and is turned into null, so callers get
        // null for an empty selection.
        if (alObjectIds == "") {
            alObjectIds = null
        }
        return alObjectIds to alSelecteditems
    }

    fun setSelectAll(isChecked: Boolean) {
        copyAll.forEachIndexed { index, vehicleItem ->
            copyAll[index].isChecked = isChecked
        }
        if (isChecked) {
            // Reports the size of copyAll as a whole instead of recounting through getSelected.
            onChangeItemCount?.invoke(copyAll.size.toString())
        } else {
            onChangeItemCount?.invoke("0")
        }
        notifyDataSetChanged()
    }

    // Accessors in the form the callers use them.
    val selected: Pair<String?, ArrayList<VehicleItem>>
        @JvmName("selectedProperty") get() = getSelected()

    fun setOnChangeItemCount(value: ((count: String) -> Unit)?) {
        onChangeItemCount = value
    }

    fun setOnObjectSelected(value: ((vehicleItem: VehicleItem) -> Unit)?) {
        onObjectSelected = value
    }

}
