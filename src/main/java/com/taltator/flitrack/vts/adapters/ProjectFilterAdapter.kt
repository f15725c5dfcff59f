/*
 * Lists projects as single-choice radio buttons, tracking the chosen project by id in selected,
 * which starts as the project id held in SessionHelper. Checking a row stores its id, reports the
 * row position to the onClickIntegration callback and redraws every row so only the matching one
 * stays checked.
 */
package com.taltator.flitrack.vts.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.databinding.LayFilterProjectBinding
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.ProjectFilterItem

class ProjectFilterAdapter(
    private val clickIntegration: onClickIntegration,
    c: Context
) :
    RecyclerView.Adapter<ProjectFilterAdapter.VHolder>() {
    var arrayList: ArrayList<ProjectFilterItem> = ArrayList()
    var helper: SessionHelper
    var selected: String

    inner class VHolder(val binding: LayFilterProjectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        val binding = LayFilterProjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return VHolder(binding)
    }

    override fun onBindViewHolder(holder: VHolder, position: Int) {
        val item = arrayList[position]
        holder.binding.rb.text = item.projectName
        // The listener is cleared before isChecked is set so binding a row is not taken as a user
        // choice.
        holder.binding.rb.setOnCheckedChangeListener(null)
        holder.binding.rb.isChecked = item.projectId == selected
        holder.binding.rb.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
            selected = item.projectId
            clickIntegration.onItemClick(holder.adapterPosition)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun getItemAtPosition(position: Int): ProjectFilterItem {
        return arrayList[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(items: ArrayList<ProjectFilterItem>?) {
        // Appends rather than replaces, so call clear first to swap lists; a null argument throws
        // NullPointerException.
        this.arrayList.addAll(items!!)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        arrayList.clear()
        notifyDataSetChanged()
    }

    interface onClickIntegration {
        fun onItemClick(position: Int)
    }

    /**
     * Runs after the property initializers and gives helper and selected their first values.
     */
    init{
        helper = SessionHelper(c)
        selected = helper.projectId
    }
}
