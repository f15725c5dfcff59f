/*
 * Shows permissions with a name, a description and an icon chosen by permissionValue, and reports
 * row taps through onClickIntegration. addData keeps the caller's list by reference, clear empties
 * that same list, and both redraw every row.
 */
package com.taltator.flitrack.vts.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayPermissionListBinding
import com.taltator.flitrack.vts.models.PermissionItem

class PermissionAdapter(private val clickIntegration: onClickIntegration?) : RecyclerView.Adapter<PermissionAdapter.ViewHolder>() {
    private var listPermission = ArrayList<PermissionItem>()
    inner class ViewHolder(val binding: LayPermissionListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayPermissionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = listPermission[position]
        holder.binding.tvPermissionName.text = item.permissionName
        holder.binding.tvPermissionDescription.text = item.permissionDescription
        // Logs each bound permissionValue at error level under the tag "adapter".
        Log.e("adapter", "" + item.permissionValue)
        // A permissionValue of 0 shows the selected settings icon, and any other value shows the
        // not-selected one.
        if (item.permissionValue == 0) {
            holder.binding.ivPermission.setImageResource(R.drawable.ic_setting_selected)
        } else {
            holder.binding.ivPermission.setImageResource(R.drawable.ic_settings_not_selected)
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so the reported position follows moves made
            // after binding. A null listener makes taps do nothing.
            clickIntegration?.onItemClick(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return listPermission.size
    }

    fun addData(items: ArrayList<PermissionItem>) {
        listPermission = items
        notifyDataSetChanged()
    }

    fun clear() {
        listPermission.clear()
        notifyDataSetChanged()
    }
    interface onClickIntegration {
        fun onItemClick(position: Int)
    }
}
