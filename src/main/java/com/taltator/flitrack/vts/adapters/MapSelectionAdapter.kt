/*
 * Shows map type entries as a single-choice list and keeps the chosen row index in
 * checkedPosition. A caller may set that index through checkedPosition(Int) before rows bind.
 * Binding checks the matching row, and a click moves the index and rebinds the row checked before.
 * getSelected and selected read the entry at the index from copyAll. getMapImage turns a type id
 * into a drawable.
 */
package com.taltator.flitrack.vts.adapters

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayFilterDialogListItemBinding
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class MapSelectionAdapter : BaseRecyclerAdapter<MapTypeBean.TypesEntity, LayFilterDialogListItemBinding>(LayFilterDialogListItemBinding::inflate) {

    /**
     * The value -1 means nothing is chosen: rows bind unchecked and getSelected returns null.
     */
    private var checkedPosition = -1

    override fun populateItem(binding: LayFilterDialogListItemBinding, item: MapTypeBean.TypesEntity, position: Int) {
        binding.tvValue.text = item.typeName

        if (checkedPosition == -1) {
            binding.chkValue.isChecked = false
        } else {
            binding.chkValue.isChecked = checkedPosition == position
            // Binding the chosen row also reports it through onItemClick. An index preset with
            // checkedPosition(Int) is therefore reported when that row is first drawn, and again
            // on each later rebind.
            if (binding.chkValue.isChecked) {
                onItemClick?.invoke(position, item)
            }
        }

        binding.btnDialogListItem.setOnClickListener {
            binding.chkValue.isChecked = true
            if (checkedPosition != position) {
                onItemClick?.invoke(position, item)
                // Runs while checkedPosition still holds the old index, so the row checked before
                // rebinds against the new index and shows unchecked.
                notifyItemChanged(checkedPosition)
                checkedPosition = position
            }
        }


    }

    fun checkedPosition(checkedPosition: Int) {
        this.checkedPosition = checkedPosition
    }

    fun getSelected(): MapTypeBean.TypesEntity? {
        if (checkedPosition == -1) {
            return null
        }
        return copyAll[checkedPosition]
    }


    // Accessors in the form the callers use them.
    val selected: MapTypeBean.TypesEntity?
        @JvmName("selectedProperty") get() = getSelected()

    companion object {
        const val ROADMAP = 1
        const val SATELLITE = 2
        const val HYBRID = 3
        const val TERRAIN = 4
    }

    /**
     * Ids without a case, such as 0 or 5, fall back to the roadmap drawable.
     */
    fun getMapImage(typeId: Int): Int {
        return when (typeId) {
            ROADMAP -> R.drawable.ic_roadmap
            SATELLITE -> R.drawable.ic_satellite
            HYBRID -> R.drawable.ic_hybrid
            TERRAIN -> R.drawable.ic_terrain
            else -> R.drawable.ic_roadmap
        }
    }
}
