/*
 * Shows a list of minimum stoppage durations, each rendered as ">= N" followed by the localized
 * minutes string, and lets the user pick one. A row is marked when its position equals
 * selectionPosition. That value starts at 0, so the first row is marked on the first bind. Clicks
 * go through setStoppageSelection, which disables the image held in lastChecked, enables the
 * clicked one and passes the position to OnStoppageSelectedListener.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayStoppageBinding

class StoppageAdapter(private val context: Context,
                      private val alStoppage: Array<String>,
                      private val onStoppageSelectedListener: OnStoppageSelectedListener) : RecyclerView.Adapter<StoppageAdapter.ViewHolder>() {
    private var lastChecked: AppCompatImageView? = null
    /**
     * The JvmName annotations rename the generated accessors so they do not clash on the JVM with
     * the explicit setSelectionPosition(Int) below.
     */
    @get:JvmName("selectionPositionProperty") @set:JvmName("selectionPositionProperty")
    var selectionPosition = 0

    /**
     * Interface method to add stoppage on click
     */
    interface OnStoppageSelectedListener {
        fun onStoppageSelected(position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StoppageAdapter.ViewHolder {
        val binding = LayStoppageBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: StoppageAdapter.ViewHolder, position: Int) {
        // For "5" this gives " >= 5 " followed by the R.string.min text.
        viewHolder.binding.tvStoppageTitle.text =
                " >= " + alStoppage[position] + " " + context.getString(R.string.min)
        viewHolder.binding.ivSelectedStoppage.tag = position
        viewHolder.binding.ivSelectedStoppage.isEnabled = false

        if (selectionPosition == position) {
            viewHolder.binding.ivSelectedStoppage.isEnabled = true
            lastChecked = viewHolder.binding.ivSelectedStoppage
            selectionPosition = position
        }

        viewHolder.binding.layStoppagePanel.setOnClickListener {
            setStoppageSelection(viewHolder.binding.ivSelectedStoppage, viewHolder.binding.ivSelectedStoppage.tag as Int)
        }
    }

    private fun setStoppageSelection(cb: AppCompatImageView, position: Int) {
        lastChecked?.isEnabled = false
        cb.isEnabled = true
        lastChecked = cb
        selectionPosition = position

        onStoppageSelectedListener.onStoppageSelected(position)
    }

    override fun getItemCount(): Int {
        return alStoppage.size
    }

    inner class ViewHolder(val binding: LayStoppageBinding)
        : RecyclerView.ViewHolder(binding.root)





    // Accessors in the form the callers use them.
    fun setSelectionPosition(value: Int) {
        /**
         * Only stores the value and makes no notify call, so rows already on screen show the
         * change only after they are next bound.
         */
        selectionPosition = value
    }

}
