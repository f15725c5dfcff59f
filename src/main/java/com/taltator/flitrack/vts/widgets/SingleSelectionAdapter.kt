/*
 * Adapter for a single-choice list of DefaultItem rows, where the row whose id equals selectedId
 * shows a checked radio button. A tap records that row's id and name, rebinds every row so only
 * one stays checked, and reports the id to the listener. selectedName is updated only when a row
 * is tapped or when the matching row is bound, so after setSaveData it matches the new id only
 * once that row has been bound.
 */
package com.taltator.flitrack.vts.widgets

import com.taltator.flitrack.vts.databinding.LaySingleSelectionDialogItemBinding
import com.taltator.flitrack.vts.models.DefaultItem

class SingleSelectionAdapter:BaseRecyclerAdapter<DefaultItem, LaySingleSelectionDialogItemBinding>
    (LaySingleSelectionDialogItemBinding::inflate){
    private var onItemClickListener: OnItemClickListener? = null
    var selectedId:Int=0
        private set
    var selectedName:String=""
        private set
    override fun populateItem(
        binding: LaySingleSelectionDialogItemBinding,
        item: DefaultItem,
        position: Int
    ) {
        binding.tvName.text=item.name

        // Both branches set the radio state, because recycled row views would otherwise keep a
        // stale check mark.
        if(selectedId == item.id){
            binding.radioButton.isChecked=true
            // Binding the selected row is also what refreshes selectedName after the id was
            // changed from outside.
            selectedName=item.name
        }else{
            binding.radioButton.isChecked=false
        }

        binding.root.singleClick {
            selectedId=item.id
            selectedName=item.name
            // A full refresh is needed so the previously checked row is rebound and unchecked.
            notifyDataSetChanged()
            onItemClickListener?.also {
                it.onItemClick(selectedId)
            }
        }
    }

    fun addData(alBranch: ArrayList<DefaultItem>,selectedId:Int) {
        // The items are added before the id is stored, and the single refresh afterwards binds
        // them against the new selection.
        addAll(alBranch)
        this.selectedId=selectedId
        notifyDataSetChanged()
    }

    fun setSaveData(selectedId:Int) {
        this.selectedId=selectedId
        notifyDataSetChanged()
    }
    interface OnItemClickListener {
        fun onItemClick(selectedValue: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
