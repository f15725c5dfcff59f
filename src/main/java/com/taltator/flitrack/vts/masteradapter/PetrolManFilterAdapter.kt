/*
 * Shows a list of filter items as radio-button rows in a RecyclerView and reports the tapped row's
 * position to a listener supplied by the caller. addData swaps in a whole new list and redraws
 * every row. The caller then reads the chosen item back through getItemAtPosition, using the
 * position the listener received.
 */
package com.taltator.flitrack.vts.masteradapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayPetrolManFilterItemBinding
import com.taltator.flitrack.vts.models.PatrolManReportExceptionFilterItem

class PetrolManFilterAdapter(
   private val context: Context,
   clickListener: OnItemClickListener
) : RecyclerView.Adapter<PetrolManFilterAdapter.VHolder>() {

   private var arrayList = ArrayList<PatrolManReportExceptionFilterItem>()
   private val listener = clickListener

   fun getItemAtPosition(position: Int): PatrolManReportExceptionFilterItem {
      return arrayList[position]
   }

   /**
    * Keeps the caller's list object itself rather than a copy, so later changes to `al` show up in
    * this adapter.
    */
   fun addData(al: ArrayList<PatrolManReportExceptionFilterItem>) {
      this.arrayList = al
      notifyDataSetChanged()
   }

   interface OnItemClickListener {
      fun onItemClick(position: Int)
   }

   class VHolder(val binding: LayPetrolManFilterItemBinding) :
      RecyclerView.ViewHolder(binding.root)

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
      val mInflater = LayoutInflater.from(context)
      mInflater.inflate(R.layout.lay_petrol_man_filter_item, parent, false)
      val binding =
         LayPetrolManFilterItemBinding.inflate(LayoutInflater.from(context), parent, false)

      return VHolder(binding)
   }

   override fun onBindViewHolder(holder: VHolder, position: Int) {
      // Reads the row through the holder's current adapter position rather than the bound
      // `position` argument.
      val item = arrayList.get(holder.adapterPosition)
         
      // Drops the listener left over from the row's previous binding before a new one is attached.
      holder.binding.rbPetrolManFilter.setOnCheckedChangeListener(null)
      holder.binding.rbPetrolManFilter.setOnCheckedChangeListener { buttonView, isChecked ->
         notifyDataSetChanged()
      }

      holder.binding.rbPetrolManFilter.setOnClickListener {
         // Keeps the button checked before reporting the position. The click's own check change
         // fires the checked listener above, which redraws every row.
         holder.binding.rbPetrolManFilter.isChecked = true
         // Sends the position captured when this row was bound, which the caller maps back to an
         // item with getItemAtPosition.
         listener.onItemClick(position) }

   }


   override fun getItemCount(): Int {
      return arrayList.size
   }


}
