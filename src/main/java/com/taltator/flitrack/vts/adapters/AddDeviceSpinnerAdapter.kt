/*
 * Supplies rows to a spinner from a list of AddDeviceSpinnerItem, showing each item's name in a
 * LaySpinnerBinding row. Either addSpinnerData swaps in a whole list or the clear methods reset
 * the list in place. Each of them ends with notifyDataSetChanged so the spinner redraws.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LaySpinnerBinding
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem

class AddDeviceSpinnerAdapter(private val mContext: Context) : BaseAdapter() {

    /**
     * addSpinnerData replaces this list, so it may be the caller's own list, and later clears then
     * empty that list too.
     */
    private var arrayList = ArrayList<AddDeviceSpinnerItem>()

    override fun getCount() = arrayList.size

    override fun getItem(position: Int) = arrayList[position]

    /**
     * Ids are only positions, so an item's id shifts when the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: LaySpinnerBinding
        val view = if (convertView == null) {
            binding = LaySpinnerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            binding.root
        } else {
            // A reused row carries its binding in its tag, which is set below on every call, so
            // the row is not inflated again.
            binding = convertView.tag as LaySpinnerBinding
            convertView
        }

        binding.tvSpinner.text = arrayList[position].name

        view.tag = binding

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // BaseAdapter's default drop-down view comes from getView, so drop-down rows get the same
        // row layout plus this padding.
        return super.getDropDownView(position, convertView, parent).apply {
            (this as TextView).setPadding(20, 20, 2, 20)
        }
    }

    fun getArrayList() = arrayList

    fun addSpinnerData(alSpinnerData: ArrayList<AddDeviceSpinnerItem>) {
        this.arrayList = alSpinnerData
        notifyDataSetChanged()
    }

    fun clear() {
        arrayList.clear()
        val strSelect = mContext.resources.getString(R.string.select)
        // Adds two placeholders, both with id 0: position 0 is the select prompt and position 1
        // the add-new entry.
        arrayList.add(AddDeviceSpinnerItem(0, strSelect))
        val strAddNew = mContext.resources.getString(R.string.add_new)
        arrayList.add(AddDeviceSpinnerItem(0, strAddNew))
        notifyDataSetChanged()
    }

    fun clearWithoutSelect() {
        arrayList.clear()
        notifyDataSetChanged()
    }

    fun clearUser() {
        arrayList.clear()
        val strSelect = mContext.resources.getString(R.string.select)
        arrayList.add(AddDeviceSpinnerItem(0, strSelect))
        notifyDataSetChanged()
    }

    fun clearUserGroup() {
        arrayList.clear()
        val strSelect = mContext.resources.getString(R.string.select)
        arrayList.add(AddDeviceSpinnerItem(0, strSelect))
        notifyDataSetChanged()
    }
}
