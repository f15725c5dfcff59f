/*
 * Shows a reorderable list of port checkboxes and turns the choice back into a comma-separated
 * string. addData parses a stored string such as "AC,GPS", rebuilds the fixed port set, marks the
 * named ports selected and moves them to the top. Each checkbox writes isSelect straight into its
 * model. Touching a row asks the OnStartDragListener to start a drag, and onItemMove swaps entries
 * in arrayList, so getSelectedValue reports the selected ports in on-screen order.
 */
package com.taltator.flitrack.vts.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayPortBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.models.PortSettingModel
import com.taltator.flitrack.vts.widgets.swipe.ItemTouchHelperAdapter
import com.taltator.flitrack.vts.widgets.swipe.ItemTouchHelperViewHolder
import com.taltator.flitrack.vts.widgets.swipe.OnStartDragListener
import java.util.Collections

class PortSettingAdapter(val context:Context?, private val mDragStartListener:OnStartDragListener): RecyclerView.Adapter<PortSettingAdapter.ItemViewHolder>(),ItemTouchHelperAdapter {

    private val arrayList: ArrayList<PortSettingModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val item =  LayPortBinding.inflate(LayoutInflater.from(context),parent,false)
        return ItemViewHolder(item)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data=arrayList[position]
        // The old listener is detached before isChecked is set, otherwise a recycled holder's
        // listener would fire and overwrite another row's isSelect.
        holder.binding.checkbox.setOnCheckedChangeListener(null)
        holder.binding.checkbox.isChecked=data.isSelect
        holder.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            data.isSelect=isChecked
        }
        // Maps the stored port key to a localized label; every key addData creates has a branch
        // here.
        when (data.portName) {
            "IGNITION" -> {
                holder.binding.tvPortName.setText(R.string.ign)
            }

            "AC" -> {
                holder.binding.tvPortName.setText(R.string.ac)
            }

            "POWER" -> {
                holder.binding.tvPortName.setText(R.string.power)
            }

            "DOOR" -> {
                holder.binding.tvPortName.setText(R.string.door)
            }

            "GPS" -> {
                holder.binding.tvPortName.setText(R.string.gps)
            }

            "SEATBELT" -> {
                holder.binding.tvPortName.setText(R.string.seatbelt)
            }

            "FUEL" -> {
                holder.binding.tvPortName.setText(R.string.fuel_port)
            }
        }
        holder.binding.checkbox.isChecked=data.isSelect

        // Any ACTION_DOWN on the row starts a drag at once, with no long press needed; returning
        // false leaves the touch unconsumed.
        holder.binding.root.setOnTouchListener { _, motionEvent ->
            if (MotionEventCompat.getActionMasked(motionEvent)==MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder)
            }
            false
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swapping the entries keeps arrayList in step with the screen, so the new order is what
        // getSelectedValue returns; returning true accepts the move.
        Collections.swap(arrayList,fromPosition,toPosition)
        notifyItemMoved(fromPosition,toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
        //do nothing
    }

    /**
     * Joins selected port names in list order with commas and no trailing comma, e.g. AC then GPS
     * selected gives "AC,GPS"; with nothing selected the result is an empty string, the same form
     * addData accepts.
     */
    fun getSelectedValue(): String {
        val sb=StringBuilder()
        var flag=0
        for (i in arrayList.indices){
            if (arrayList[i].isSelect){
                if (flag==0) {
                    sb.append(arrayList[i].portName)
                    flag++
                }else {
                    sb.append(",")
                    sb.append(arrayList[i].portName)
                }
            }
        }
        return sb.toString()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(portList: String) {
            // Splitting an empty string yields one empty value, so the matching loop below is
            // guarded by the portList check.
            val values = portList.split(",").toTypedArray()
            arrayList.clear()
            arrayList.add(PortSettingModel("IGNITION"))
            arrayList.add(PortSettingModel("AC"))
            arrayList.add(PortSettingModel("POWER"))
            arrayList.add(PortSettingModel("DOOR"))
            arrayList.add(PortSettingModel("GPS"))
            arrayList.add(PortSettingModel("SEATBELT"))

            // FUEL is offered only when Constants.ALL_SCREEN_IDS contains "1449"; otherwise a FUEL
            // entry in portList matches nothing and is ignored.
            if (Constants.ALL_SCREEN_IDS.contains("1449")){
                arrayList.add(PortSettingModel("FUEL"))
            }
            var index = 0
            // Each name found is selected and swapped to position index, gathering selected ports
            // at the top in the given order. For "AC,GPS": AC at 1 swaps with 0, then GPS at 4
            // swaps with 1, giving AC, GPS, POWER, DOOR, IGNITION, SEATBELT. Unknown names are
            // skipped.
            if (portList != "") {
                for (value in values) {
                    for (j in arrayList.indices) {
                        if (value == arrayList[j].portName) {
                            arrayList[j].isSelect = true
                            Collections.swap(arrayList, j, index)
                            index++
                            break
                        }
                    }
                }
        }
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding:LayPortBinding): RecyclerView.ViewHolder(binding.root),ItemTouchHelperViewHolder {
        override fun onItemSelected() {
            binding.root.setBackgroundColor(Color.LTGRAY)
        }

        override fun onItemClear() {
            // Color 0 is fully transparent, removing the grey set by onItemSelected.
            binding.root.setBackgroundColor(0)
        }
    }



    // Accessors in the form the callers use them.
    val selectedValue: String
        /**
         * JvmName keeps this getter from clashing on the JVM with the getSelectedValue function it
         * delegates to.
         */
        @JvmName("selectedValueProperty") get() = getSelectedValue()

}
