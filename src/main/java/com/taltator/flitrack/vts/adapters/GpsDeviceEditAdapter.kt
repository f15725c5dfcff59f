/*
 * Lists device fields as name and value pairs: addData swaps in a new list and redraws every row,
 * and each holder reads its pair from that list by adapter position.
 */
package com.taltator.flitrack.vts.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayEditGpsDeviceItemBinding
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem

/**
 * Silences the lint warning for the full-list notifyDataSetChanged call in addData.
 */
@SuppressLint("NotifyDataSetChanged")
class GpsDeviceEditAdapter : RecyclerView.Adapter<GpsDeviceEditAdapter.GpsDeviceHolder>() {

    private var arrayList = ArrayList<AddDeviceSpinnerItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GpsDeviceHolder {
        val binding = LayEditGpsDeviceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GpsDeviceHolder(binding)
    }

    override fun onBindViewHolder(holder: GpsDeviceHolder, position: Int) {
        holder.bindView()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun addData(gpsDeviceItems: ArrayList<AddDeviceSpinnerItem>) {
        // Keeps the caller's list itself, not a copy.
        arrayList = gpsDeviceItems
        notifyDataSetChanged()
    }

    inner class GpsDeviceHolder(val binding: LayEditGpsDeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            // The item's id is used as a string resource id for the field label, and
            // adapterPosition is read in place of the bind position.
            binding.tvFieldName.text = itemView.context.getString(arrayList[adapterPosition].id)
            binding.tvFieldValue.text = arrayList[adapterPosition].name
        }
    }


}
