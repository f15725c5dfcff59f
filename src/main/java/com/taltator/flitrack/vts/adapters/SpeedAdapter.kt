/*
 * Shows a list of speed values, each with its unit appended, and lets the user pick one.
 * onBindViewHolder marks the row whose position equals selectionPosition and attaches a click
 * handler. A click goes through setSpeedSelection, which moves the enabled state from the
 * previously checked image to the clicked one and reports the position to OnSpeedSelectedListener.
 * selectionPosition starts at -1, so no row is marked until setSelectionPosition or a click sets
 * it.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LaySpeedBinding

class SpeedAdapter(private val context: Context, private val alSpeed: Array<String>,
                   private var speedUnit: String,
                   private val onSpeedSelectedListener: OnSpeedSelectedListener) :
        RecyclerView.Adapter<SpeedAdapter.ViewHolder>() {
    /**
     * The image that is currently enabled, kept so the next selection can disable it without
     * rebinding every row.
     */
    private var lastChecked: AppCompatImageView? = null
    private var selectionPosition = -1


    /**
     * Interface method to add speed on click
     */
    interface OnSpeedSelectedListener {
        fun onSpeedSelected(position: Int)
    }

    public fun setSelectionPosition(pos: Int) {
        selectionPosition = pos
        // Rebinds all rows so the mark moves to the new position.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SpeedAdapter.ViewHolder {
        val binding = LaySpeedBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: SpeedAdapter.ViewHolder, position: Int) {

        // The unit is appended with no separator, so "60" with "km/h" shows "60km/h".
        viewHolder.binding.tvSpeedTitle.text = alSpeed[position] + speedUnit
        viewHolder.binding.ivSelectedSpeed.tag = position
        // Cleared on every bind because a recycled holder may still carry the mark from another
        // row.
        viewHolder.binding.ivSelectedSpeed.isEnabled = false

        if (selectionPosition == position) {
            viewHolder.binding.ivSelectedSpeed.isEnabled = true
            lastChecked = viewHolder.binding.ivSelectedSpeed
            selectionPosition = position
        }

        viewHolder.binding.laySpeedPanel.setOnClickListener {
            // The tag is read at click time, so it holds the position from this holder's latest
            // bind.
            setSpeedSelection(viewHolder.binding.ivSelectedSpeed, viewHolder.binding.ivSelectedSpeed.tag as Int)
        }
    }

    override fun getItemCount(): Int {
        return alSpeed.size
    }

    private fun setSpeedSelection(cb: AppCompatImageView, position: Int) {
        if (lastChecked == null) {
            lastChecked = cb
        }

        lastChecked?.isEnabled = false

        cb.isEnabled = true
        lastChecked = cb
        selectionPosition = position

        onSpeedSelectedListener.onSpeedSelected(position)
    }

    inner class ViewHolder(val binding: LaySpeedBinding)
        : RecyclerView.ViewHolder(binding.root)
}
