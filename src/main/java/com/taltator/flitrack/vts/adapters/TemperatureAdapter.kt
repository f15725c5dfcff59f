/*
 * Shows one card per TemperatureItems entry with up to three readings: temperature with its port,
 * battery level with its port, and BLE voltage. Each reading's group is hidden when its string is
 * empty or a single space, and is shown and filled otherwise. The list starts empty, and addData
 * swaps in a new list and rebinds every row.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayTemperatureBinding
import com.taltator.flitrack.vts.models.TemperatureItems

class TemperatureAdapter(private val mContext: Context) :
        RecyclerView.Adapter<TemperatureAdapter.ViewHolder>() {
    /**
     * Assigned in the init block at the end of the class and later replaced by addData. The
     * adapter keeps the caller's list itself, not a copy.
     */
    private var arrayListTemperature: ArrayList<TemperatureItems>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
                LayTemperatureBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = arrayListTemperature[position]

        if (items.temperature.isEmpty() || items.temperature == " ") {
            holder.binding.groupTemperature.visibility = View.GONE
        } else {
            holder.binding.groupTemperature.visibility = View.VISIBLE
            // Any other non-numeric string throws NumberFormatException here, and "23" is shown as
            // "23.0".
            val currentTemp = items.temperature.toDouble()

            // "c" or "C" gives the Celsius sign, and every other unit, including an empty one,
            // gets the Fahrenheit sign.
            if (items.unit.equals("C", ignoreCase = true)) {
                holder.binding.tvTemp.text = "$currentTemp ℃"
            } else {
                holder.binding.tvTemp.text = "$currentTemp ℉"
            }
            holder.binding.tvTempPort.text = items.temperaturePort
        }
        if (items.battery.isEmpty() || items.battery == " ") {
            holder.binding.groupBattery.visibility = View.GONE
        } else {
            holder.binding.groupBattery.visibility = View.VISIBLE
            // For "80" this shows "80%".
            holder.binding.tvBattery.text = "${items.battery}%"
            holder.binding.tvBatteryLabel.text = items.batteryPort
        }

        if (items.bleVoltage.isEmpty() || items.bleVoltage == " ") {
            holder.binding.groupBleVoltage.visibility = View.GONE
        } else {
            holder.binding.groupBleVoltage.visibility = View.VISIBLE
            holder.binding.tvBleVoltageValue.text = items.bleVoltage
            holder.binding.tvBleVoltageName.text = mContext.getString(R.string.ble_voltage)
        }
    }

    override fun getItemCount(): Int {
        return arrayListTemperature.size
    }

    fun addData(arrayListTemperature: ArrayList<TemperatureItems>) {
        this.arrayListTemperature = arrayListTemperature
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: LayTemperatureBinding)
        : RecyclerView.ViewHolder(binding.root)

    init {
        arrayListTemperature = ArrayList()
    }
}
