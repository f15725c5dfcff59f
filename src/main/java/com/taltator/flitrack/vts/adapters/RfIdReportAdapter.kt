/*
 * Shows RFID report rows, each listing branch, company, RFID, date and weapon, from a list the
 * caller hands over whole.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayRfidReportBinding
import com.taltator.flitrack.vts.models.RfIdItem

class RfIdReportAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RfIdReportAdapter.RfIdHolder>() {

    private var arrayList = ArrayList<RfIdItem>()

    class RfIdHolder(val binding: LayRfidReportBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RfIdHolder {
        val binding = LayRfidReportBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return RfIdHolder(binding)
    }

    override fun onBindViewHolder(holder: RfIdHolder, position: Int) {
        val item = arrayList[position]
        holder.binding.tvBranch.text = mContext.getString(R.string.branch) + " :  " + item.branch
        holder.binding.tvCompany.text = mContext.getString(R.string.company) + " :  " + item.company
        holder.binding.tvRfId.text = item.rfId
        // The date and time go in as the view's hint, not its text.
        holder.binding.tvDateTime.hint = item.dateTime
        // Yields e.g. "Rifle( 12 )" for type Rifle and id 12.
        holder.binding.tvWeaponType.text = item.weaponType + "( " + item.weaponId + " )"
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun addRfIdReportData(rfIdItems: ArrayList<RfIdItem>) {
        // Keeps the caller's list by reference, not a copy, so later changes to it show here and
        // clear empties the caller's list too.
        arrayList = rfIdItems
        notifyDataSetChanged()
    }

    fun clear() {
        arrayList.clear()
        notifyDataSetChanged()
    }
}
