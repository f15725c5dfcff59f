/*
 * Shows a list of engine command history entries, one HistoryBean per row. addData swaps in the
 * caller's list and redraws everything. onBindViewHolder maps each bean's text fields to icons and
 * localized labels, and every comparison ignores case.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayHistoryBinding
import com.taltator.flitrack.vts.models.HistoryBean

class HistoryAdapter(private val mContext: Context) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    inner class HistoryViewHolder(val binding: LayHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private var arrayList: ArrayList<HistoryBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(LayHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val model = arrayList[position]
        // Only a command of "on" shows the lock icon; any other value shows the unlock icon.
        if (model.command.equals("on", true)) {
            holder.binding.ivEngineStatus.setImageDrawable(ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_lock, null))
        } else {
            holder.binding.ivEngineStatus.setImageDrawable(ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_unlock, null))
        }
        holder.binding.tvDateTime.text = model.time
        holder.binding.tvActionBy.text = "${mContext.resources.getString(R.string.by)} : ${model.userName}"

        // SUCCESS and FAIL map to their own labels, and any other status falls back to the send
        // label.
        val status: String = when {
            model.status.equals("SUCCESS", true) -> {
                mContext.resources.getString(R.string.success)
            }
            model.status.equals("FAIL", true) -> {
                mContext.resources.getString(R.string.fail)
            }
            else -> {
                mContext.resources.getString(R.string.send)
            }
        }

        holder.binding.tvStatus.text = "${mContext.resources.getString(R.string.result)} : $status"
        // Visibility is reset first because holders are reused; a row that earlier hid the icon
        // would otherwise stay hidden.
        holder.binding.imgFrom.visibility = View.VISIBLE
        if (model.remark.equals("M", true) || model.remark.equals("From Mobile App", true)) {
            holder.binding.imgFrom.setImageDrawable(ResourcesCompat.getDrawable(mContext.resources, R.drawable.mobile_phone, null))
        } else if (model.remark.equals("W", true)) {
            holder.binding.imgFrom.setImageDrawable(ResourcesCompat.getDrawable(mContext.resources, R.drawable.web, null))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when the source is
            // not recognised.
            holder.binding.imgFrom.visibility = View.INVISIBLE
        }
        if (model.status.equals("FAIL", true)) {
            holder.binding.tvFailReason.visibility = View.VISIBLE
            // An empty failReason prints "--", so a failed row never ends with a bare colon.
            holder.binding.tvFailReason.text = mContext.getString(R.string.fail_reason) + " : " + (if (model.failReason.equals("")) "--" else model.failReason)
        } else {
            // GONE removes the line for rows that did not fail, which is needed because a recycled
            // holder may have shown it.
            holder.binding.tvFailReason.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun addData(arrayList: ArrayList<HistoryBean>) {
        // The list is stored by reference, so later changes by the caller appear only after
        // another notify.
        this.arrayList = arrayList
        notifyDataSetChanged()
    }
}
