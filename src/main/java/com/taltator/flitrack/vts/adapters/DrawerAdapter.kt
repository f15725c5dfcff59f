/*
 * Feeds a RecyclerView of drawer entries from a list of DrawerItem objects supplied through
 * addDrawerData, binding each entry's icon and label. Taps are forwarded as positions to the
 * optional OnItemClickListener, and getItem maps a position back to its label.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayDrawerItemBinding
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.DrawerItem

class DrawerAdapter(private val userName: String, private val mContext: Context, private val onItemClickListener: OnItemClickListener?) :
    RecyclerView.Adapter<DrawerAdapter.VHDrawer>() {
    private var alDrawerData = ArrayList<DrawerItem>()

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Indexes the current list directly, so a position outside 0 until getItemCount() throws.
     */
    fun getItem(position: Int): String {
        return alDrawerData[position].label
    }


    inner class VHDrawer(val binding: LayDrawerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHDrawer {
        val itemBinding = LayDrawerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val vhDrawer = VHDrawer(itemBinding)
        /**
         * The position is read from the holder at click time rather than captured here, because
         * one holder is rebound to different positions as the list scrolls.
         */
        itemBinding.root.setOnClickListener { _: View? ->
            onItemClickListener?.onItemClick(vhDrawer.adapterPosition)
        }
        return vhDrawer
    }

    override fun onBindViewHolder(holder: VHDrawer, position: Int) {
        val drawerItem = alDrawerData[position]

        holder.binding.imgDrawer.setImageResource(drawerItem.imageId)
        holder.binding.txtDrawer.text = drawerItem.label

        // The last drawer entry shows the user name for this build
        val packageName = SessionHelper.getInstance(mContext).packageName
        // Only the final entry gets the user name appended, and only when the package name from
        // SessionHelper contains the given text; a null package name skips it.
        if (packageName != null && packageName.contains("routeinfotechtrackingsolution") && position == alDrawerData.size - 1)
            holder.binding.txtDrawer.text = "${drawerItem.label} $userName"
    }

    override fun getItemCount(): Int {
        return alDrawerData.size
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    fun addDrawerData(alDrawerData: ArrayList<DrawerItem>) {
        this.alDrawerData = alDrawerData
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
