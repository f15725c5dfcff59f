/*
 * Lets the user map each device property to a port: each row pairs a checkbox for the property
 * with a spinner of ports. Pending choices are kept in a table keyed by property name. The spinner
 * and checkbox listeners write entries to that table with mode I, U or D, based on whether the
 * property was already checked in the data given to addPortData. The table outlives row recycling,
 * so rebinding a row restores its pending port. Callers read the table back as a count or as one
 * of two JSON strings.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayPortAllocationBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem
import com.taltator.flitrack.vts.models.PortAllocationItem

import java.util.Hashtable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PortAllocationAdapter(private val mContext: Context, private val isEditMode: Boolean) : RecyclerView.Adapter<PortAllocationAdapter.PortHolder>() {


    private var arrayList = ArrayList<PortAllocationItem>()

    /**
     * Holds pending choices by property name, so each property has at most one entry and a later
     * choice overwrites an earlier one.
     */
    private val htSelectedData: Hashtable<String, SelectedData> = Hashtable()

    inner class PortHolder(val binding: LayPortAllocationBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds one pending choice: the row data and the chosen spinner entry. Each place in this
     * class that creates one sets mode right after construction.
     */
    inner class SelectedData(var portAllocationItem:PortAllocationItem, var portSelectData: AddDeviceSpinnerItem) {
        var mode:String ?= null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortHolder {
        val binding = LayPortAllocationBinding.inflate(LayoutInflater.from(mContext), parent,false)
        return PortHolder(binding)
    }

    override fun onBindViewHolder(holder: PortHolder, position: Int) {


        // The spinner starts disabled on every bind and is enabled below only for checked rows, so
        // a recycled row never keeps an earlier row's enabled state.
        holder.binding.spPort.isEnabled = false
        // The old listener is removed before isChecked is set below. Otherwise, setting the
        // checkbox on a recycled row would run the listener of the row it showed before and change
        // that row's table entry.
        holder.binding.chPropertyName.setOnCheckedChangeListener(null)

        val portAllocationItem: PortAllocationItem = arrayList[position]
        holder.binding.chPropertyName.text = portAllocationItem.propertyName

        val arrSpinner = portAllocationItem.alPortData

        // Each bind builds a fresh spinner adapter from this row's ports.
        val spinnerAdapter = AddDeviceSpinnerAdapter(mContext)
        spinnerAdapter.addSpinnerData(arrSpinner)
        holder.binding.spPort.adapter = spinnerAdapter

        holder.binding.spinnnerLayout.setOnClickListener {
            holder.binding.spPort.performClick()
        }

        // A pending choice takes priority over the stored port. In edit mode, a rebind after the
        // user changed the port shows the new port, not selectedPortName.
        val pendingData = htSelectedData[portAllocationItem.propertyName]
        if (pendingData != null) {
            // A pending choice for this property is shown again when the row is rebound.
            for (i in 0 until arrSpinner.size) {
                if (pendingData.portSelectData.name == arrSpinner[i].name) {
                    holder.binding.spPort.setSelection(i)
                    break
                }
            }
        } else if(isEditMode){

            Log.e("SELECTEDPORT_NAME", portAllocationItem.selectedPortName)

            // Matches by port name. If no entry matches, the spinner keeps its default position.
            for (i in 0 until arrSpinner.size) {
                val spinnerItem = arrSpinner[i]
                if (portAllocationItem.selectedPortName == spinnerItem.name) {
                    holder.binding.spPort.setSelection(i)
                    break
                }
            }
        }

        holder.binding.spPort.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                val selectPort = spinnerAdapter.getItem(holder.binding.spPort.selectedItemPosition)
                val name = selectPort.name

                // Keys are copied first, so the loop indexes a fixed list.
                val keySet = ArrayList(htSelectedData.keys)

                // Any entry other than the localized select placeholder counts as a chosen port.
                if (name != mContext.resources.getString(R.string.select)) {

                    // If another property already holds a port with the same name, this spinner is
                    // reset to its first entry and a toast is shown.
                    for (j in 0 until htSelectedData.size) {
                        val selectedData = htSelectedData[keySet[j]]!!
                        if (keySet[j] != portAllocationItem.propertyName && selectedData.portSelectData.name == name) {
                            holder.binding.spPort.setSelection(0)
                            Utilty.makeToast(mContext, "This port already selected")
                            break
                        }
                    }

                    val e = SelectedData(portAllocationItem, selectPort)

                    // Mode is U if the property was already checked in the loaded data, otherwise
                    // I.
                    if (portAllocationItem.isChecked) {
                        e.mode = "U"
                    } else {
                        e.mode = "I"
                    }

                    htSelectedData[portAllocationItem.propertyName] = e

                } else {
                    // Going back to the placeholder records D for a property that was checked in
                    // the loaded data. For any other property, its pending entry is simply
                    // dropped.
                    if (portAllocationItem.isChecked) {
                        val e = SelectedData(portAllocationItem, selectPort)
                        e.mode = "D"
                        htSelectedData[portAllocationItem.propertyName] = e
                    } else {
                        htSelectedData.remove(portAllocationItem.propertyName)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Checkbox state and layout clickability follow the loaded isChecked flag, not pending
        // choices.
        if (portAllocationItem.isChecked) {
            holder.binding.chPropertyName.isChecked = true
            holder.binding.spPort.isEnabled = true
            holder.binding.spinnnerLayout.isClickable = true
        } else {
            holder.binding.chPropertyName.isChecked = false
            holder.binding.spinnnerLayout.isClickable = false
        }
        // Checking enables the spinner. Unchecking disables it and resets it to its first entry.
        holder.binding.chPropertyName.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                holder.binding.spPort.isEnabled = true
                holder.binding.chPropertyName.isChecked = true
            }
            else {
                holder.binding.chPropertyName.isChecked = false
                holder.binding.spPort.isEnabled = false
                val selectPort = spinnerAdapter.getItem(holder.binding.spPort.selectedItemPosition)
                val name = selectPort.name

                if (htSelectedData.containsKey(name)) {
                    if (portAllocationItem.isChecked) {
                        val seletetedItem = spinnerAdapter.getItem(holder.binding.spPort.selectedItemPosition)
                        val e = SelectedData(portAllocationItem, seletetedItem)
                        e.mode = "D"
                        htSelectedData[portAllocationItem.propertyName] = e
                    } else {
                        htSelectedData.remove(portAllocationItem.propertyName)
                    }
                }
                holder.binding.spPort.setSelection(0)
            }
        }

    }

    /**
     * Builds an object with one array under port_data that holds every pending entry, D entries
     * included, with ids, names and mode. Entries follow Hashtable iteration order, not row order.
     * On a JSONException the stack trace is printed and whatever was built so far is returned.
     */
    fun getSelectedData(): String {
        val portMainArray = JSONArray()
        val selectedDataList = ArrayList(htSelectedData.values)
        val portMainObj = JSONObject()
        try {
            for (i in selectedDataList.indices) {

                val obj = JSONObject()

                val portAllocatedData = selectedDataList[i]

                val portAllocationItem = portAllocatedData.portAllocationItem
                val selectedPort = portAllocatedData.portSelectData

                obj.put("MODELPORTSPECIFICATIONID", portAllocationItem.propertyId)
                obj.put("PROPERTYCATEGORY", portAllocationItem.propertyCategory)
                obj.put("PROPERTYNAME", portAllocationItem.propertyName)
                obj.put("DEVICEPORTSPECIFICATIONID", portAllocationItem.devicePortSpeciId)
                obj.put("MODE", portAllocatedData.mode)
                obj.put("PORTALLOCATIONID", selectedPort.id)
                obj.put("PORTNAME", selectedPort.name)
                portMainArray.put(obj)
            }
            portMainObj.put("port_data", portMainArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return portMainObj.toString()
    }

    /**
     * Builds a bare JSON array with four fields per pending entry and no mode, so D entries look
     * the same as the others.
     */
    fun getSelectedJSONData(): String {
        val portMainArray = JSONArray()
        val selectedDataList = ArrayList(htSelectedData.values)
        try {
            for (i in selectedDataList.indices) {
                val obj = JSONObject()
                val portAllocatedData = selectedDataList[i]
                val portAllocationItem = portAllocatedData.portAllocationItem
                val selectedPort = portAllocatedData.portSelectData
                obj.put("DEVICEPORTSPECIFICATIONID", portAllocationItem.devicePortSpeciId)
                obj.put("PROPERTYNAME", portAllocationItem.propertyName)
                obj.put("READINGTYPE", portAllocationItem.propertyCategory)
                obj.put("PORTALLOCATION", selectedPort.name)
                portMainArray.put(obj)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return portMainArray.toString()
    }

    /**
     * Counts pending entries whose mode is not D; for example, entries I, U and D give 2.
     */
    fun getSelectedItemCount(): Int {

        val selectedDataList = ArrayList(htSelectedData.values)
        var selectedItems = 0
        for (i in selectedDataList.indices) {
            val portAllocatedData = selectedDataList[i]
            if(portAllocatedData.mode != "D"){
                selectedItems++
            }
        }
        return selectedItems
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Pending choices are cleared before the list is swapped, since they are keyed by names from
     * the old list.
     */
    fun addPortData(portData: ArrayList<PortAllocationItem>){
        htSelectedData.clear()
        arrayList = portData
        notifyDataSetChanged()
    }

    /**
     * Empties the rows but leaves pending choices in the table.
     */
    fun clear() {
        arrayList.clear()
        this.notifyDataSetChanged()
    }


    // Accessors in the form the callers use them.
    val selectedItemCount: Int
        /**
         * JvmName is needed because the default getter would be named getSelectedItemCount(),
         * which clashes on the JVM with the function of that name. The same holds for the two
         * properties below.
         */
        @JvmName("selectedItemCountProperty") get() = getSelectedItemCount()

    val selectedData: String
        @JvmName("selectedDataProperty") get() = getSelectedData()

    val selectedJSONData: String
        @JvmName("selectedJSONDataProperty") get() = getSelectedJSONData()

}
