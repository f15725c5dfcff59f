/*
 * Lists live-tracked vehicles by number, with an icon that ImageHelper picks from the vehicle's
 * type and status, and passes taps to an OnItemClickListner. addData points both arrayList and
 * tempArrList at the caller's list, so clear empties that list as well. updateData narrows the
 * shown rows to incoming entries whose vehicleId is already listed, and it keeps the fresh
 * objects.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayLiveTrackVehicleBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.LiveTrackingItem

class LiveTrackingVehicleListAdapter(mContext: Context)
    : RecyclerView.Adapter<LiveTrackingVehicleListAdapter.ViewHolder>() {

    private var onItemClickListner: OnItemClickListner? = null

    private var arrayList = ArrayList<LiveTrackingItem>()
    private var tempArrList = ArrayList<LiveTrackingItem>()
    private val imgHelper = ImageHelper(mContext)

    fun getItem(position: Int): LiveTrackingItem {
        return arrayList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayLiveTrackVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[holder.adapterPosition]
        holder.binding.tvVehicleNumber.text = item.vehicleNumber
        // vehicleType and vehicleStatus must be non-null here, or the bind throws.
        imgHelper.getNewReportImage(holder.binding.imgVehicle, item.vehicleType!!, item.vehicleStatus!!)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun clear() {
        arrayList.clear()
        tempArrList.clear()
        notifyDataSetChanged()
    }

    fun addData(items: ArrayList<LiveTrackingItem>) {
        arrayList = items
        tempArrList = items
        notifyDataSetChanged()
    }

    fun updateData(itemsNew: ArrayList<LiveTrackingItem>) {

        val data = arrayListOf<LiveTrackingItem>()

        // Order follows itemsNew: with current ids 1 and 2 and incoming ids 2, 3, 1 the result is
        // 2 then 1, and id 3 is dropped because it was not already listed.
        itemsNew.forEach { row ->
            for (item in arrayList) {
                if (row.vehicleId == item.vehicleId) {
                    data.add(row)
                    break
                }
            }
        }

        // clear runs before addData and data is a fresh list, so clearing cannot empty the rows
        // about to be added.
        clear()
        addData(data)
    }

    inner class ViewHolder(val binding: LayLiveTrackVehicleBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClickListner?.onClickItem(getItem(adapterPosition))
            }
        }
    }

    interface OnItemClickListner {
        fun onClickItem(model: LiveTrackingItem)
    }

    fun setOnItemClickListener(onItemClickListner: OnItemClickListner?) {
        this.onItemClickListner = onItemClickListner
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
