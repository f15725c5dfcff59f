/*
 * Lists parking violation objects in a RecyclerView, showing each ParkingObjectDetail's objectName
 * with no click handling. addData keeps the caller's list by reference and redraws, and clear
 * empties that same list.
 */
package com.taltator.flitrack.vts.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayParkingViolationObjectItemBinding
import com.taltator.flitrack.vts.roomdatabase.parkingdetail.ParkingObjectDetail

class ParkingViolationObjectAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var alData: MutableList<ParkingObjectDetail> = mutableListOf()
    private var alSearch: MutableList<ParkingObjectDetail> = mutableListOf()

    /**
     * Every position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = LayParkingViolationObjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHNormal(binder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VHNormal).binView(position)
    }

    override fun getItemCount(): Int {
        return alData.size
    }

    fun clear() {
        alData.clear()
        alSearch.clear()
        notifyDataSetChanged()
    }

    /**
     * alData and alSearch both point to the caller's list, so changes the caller makes later show
     * up at the next redraw.
     */
    fun addData(
        items: MutableList<ParkingObjectDetail>
    ) {
        alData = items
        alSearch = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): ParkingObjectDetail {
        return alData[position]
    }
    inner class VHNormal(val binding: LayParkingViolationObjectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binView(position: Int) {
            val item: ParkingObjectDetail = alData[position]
            binding.tvObjectNo.text = item.objectName
        }
    }
}
