/*
 * Binds one vehicle status row per ObjectStatusItem for a RecyclerView list. The constructor reads
 * the port order and battery settings from SessionHelper once. Each bind fills the texts, can
 * start a background address lookup that rebinds the row, and then follows one of two paths: with
 * isTempReport it shows a coloured temperature reading, otherwise it rebuilds the port icon strip
 * from arrSequence and alBattery through getPortValueFromName. The card and suffix colours are set
 * last.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.BuildConfig
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayVehicleDetailBinding
import com.taltator.flitrack.vts.extension.toVoltage
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.LocationUtility
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.ObjectStatusItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter
import com.taltator.flitrack.vts.widgets.ObjectStatusPortView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * isTempReport is fixed for the adapter's lifetime and picks the temperature layout over the port
 * strip for every row.
 */
class DashboardListAdapter(
    private val mContext: Context,
    private val isTempReport: Boolean
) : BaseRecyclerAdapter<ObjectStatusItem, LayVehicleDetailBinding>(LayVehicleDetailBinding::inflate) {
    /**
     * Supplies both the vehicle picture and the per-port icons used while binding.
     */
    private val imgHelper = ImageHelper(mContext)
    /**
     * Port names in session order without any SEATBELT entry, filled once in init and shared by
     * every bind.
     */
    private var arrSequence:Array<String> = arrayOf()
    /**
     * Battery keys to draw after the ports, in this order: percent, internal voltage, external
     * voltage.
     */
    private var alBattery=ArrayList<String>()
    /**
     * These keys are lowercase so they match the lowercased name in getPortValueFromName, and they
     * double as entries of alBattery.
     */
    companion object {
        const val INTERNAL_BATTERY_VOLTAGE = "internal_battery_voltage"
        const val EXTERNAL_BATTERY_VOLTAGE = "external_battery_voltage"
        const val INTERNAL_BATTERY_PERCENT = "internal_battery_percent"
    }
    init {
        // Session portInfo is a comma-separated list of port names, for example
        // "IGNITION,SEATBELT,AC".
        val tempPort: CharSequence = SessionHelper.getInstance(mContext).portInfo
        val arr = tempPort.split((",").toRegex())
            .toTypedArray()

// the seatbelt port is not shown on this screen

        val temp = StringBuilder()
        // SEATBELT is matched ignoring case. Every other port keeps its order and gets a trailing
        // comma, so the example becomes "IGNITION,AC,".
        for (port in arr) {
            if (!port.equals("SEATBELT",true)) {
                temp.append(port)
                temp.append(",")
            }
        }

// remove last comma
        val result =
            if (temp.isNotEmpty() && temp[temp.length - 1] == ',') StringBuilder(
                temp.substring(0, temp.length  - 1)
            ) else temp
        // The example ends as ["IGNITION", "AC"]. An empty or SEATBELT-only list gives [""], which
        // populateItem checks for before drawing ports.
        arrSequence = result.toString().split((",").toRegex())
            .toTypedArray()
        val sessionHelper = SessionHelper.getInstance(mContext)
        // The two internal battery entries depend on session flags, but the external voltage entry
        // is always added.
        if (sessionHelper.isBatteryPercentage) {
            alBattery.add(INTERNAL_BATTERY_PERCENT)
        }
        if (sessionHelper.isBatteryVoltage) {
            alBattery.add(INTERNAL_BATTERY_VOLTAGE)
        }
        alBattery.add(EXTERNAL_BATTERY_VOLTAGE)

    }
    /**
     * Maps a port name to the text shown for it, reading the matching field of the item.
     */
    private fun getPortValueFromName(
        name: String,
        item: ObjectStatusItem
    ): String {
        // Lowercasing with Locale.ENGLISH lets session names like "IGNITION" match "ignition"
        // whatever the device locale is.
        when (name.lowercase(Locale.ENGLISH)) {
            // A percentage of "50" is shown as "50%".
            INTERNAL_BATTERY_PERCENT -> return item.internalBatteryPercentage + "%"
            EXTERNAL_BATTERY_VOLTAGE -> return item.externalBatteryVoltage.toVoltage()
            INTERNAL_BATTERY_VOLTAGE -> return item.internalbatteryvoltage.toVoltage()
            "ignition" -> return item.ignPort
            "ac" -> return item.acPort
            "fuel" -> return item.fuelPort
            "power" -> return item.pwrPort
            "door" -> return item.doorPort
            "gps" -> return item.gpsPort
        }
        // Any name not listed, such as a port unknown to this mapping, shows "na".
        return "na"
    }
    /**
     * Binds one row. Rows are recycled, so every view touched here must be set on each path, or it
     * keeps the values of an earlier item.
     */
    override fun populateItem(binding: LayVehicleDetailBinding, item: ObjectStatusItem, position: Int) {
        try {
            binding.txtVNo.text = item.vehicleNumber
            // Expired items are overwritten in place, not just displayed differently, so later
            // binds and the port strip also read these placeholder values.
            if (item.isExpire) {
                item.ignPort = "NA"
                item.acPort = "NA"
                item.fuelPort = "NA"
                item.pwrPort = "NA"
                item.doorPort = "NA"
                item.gpsPort = "NA"
                item.internalbatteryvoltage = "NA"
                item.externalBatteryVoltage = "NA"
                item.internalBatteryPercentage = "0"
                item.location = "--"
                item.speed = "xo"
            }
            // The address lookup runs only when this build flag is on. Otherwise the stored
            // location text is shown as is.
            if (BuildConfig.GET_GOOGLE_ADDRESS) {
                try {
                    // While the address is still pending, txtLocation shows the item's stored location. The
                    // coroutine stores the address on the item, marks it collected, and rebinds
                    // the row at the position captured here, which then takes the else branch.
                    if (!item.isGoogleAddressCollected) {
                        binding.txtLocation.text = item.location
                        // Runs in GlobalScope, not tied to the adapter or view lifetime. Lookup
                        // failures are only printed, leaving the item not marked collected, so the
                        // next bind tries again.
                        GlobalScope.launch {
                            try {
                                val address = withContext(Dispatchers.Default) {
                                    LocationUtility.getLocationFromGoogleUsingLatLngNew(
                                        this@DashboardListAdapter.context,
                                        item.lat.toDouble(), item.lon.toDouble(), item.location
                                    )
                                }
                                item.location = address
                                item.isGoogleAddressCollected = true
                                withContext(Dispatchers.Main) {
                                    notifyItemChanged(position)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    } else {
                        binding.txtLocation.text = item.location
                    }
                } catch (e: Exception) {
                    binding.txtLocation.text = "--"
                }
            } else {
                binding.txtLocation.text = item.location
            }
            // Expired rows show the expired string, the day count and the days_ago string
            // separated by spaces. Other rows show the receive time.
            binding.tvDateTime.text = if (item.isExpire) mContext.resources.getString(R.string.expired) +
                    " " + item.expireDayCount + " " + mContext.resources.getString(R.string.days_ago) else item.dataReceiveTime
            binding.tvspeed.text = item.speed
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The vehicle picture is chosen from type and status on every bind, outside the try blocks
        // above.
        imgHelper.getNewReportImage(
            binding.imgVehicle,
            item.vehicleType,
            item.vehicleStatus
        )
        // temperature report
        if (isTempReport) {
            try {
                // NODATA rows hide the date and speed panel and show no temperature text.
                if (!item.vehicleStatus.equals("NODATA",true)) {
                    binding.panelDateSpeed.visibility = View.VISIBLE
                    binding.tvTemperature.visibility = View.VISIBLE
                    // A non-numeric temperature throws here. The catch only prints it, so the
                    // drawable and text keep whatever the recycled view held.
                    val temp = item.temperature.toDouble()
                    // Bands: 20 or below is green, above 20 up to 40 is yellow, and above 40 is
                    // red. For example 20 is green, 40 is yellow and 40.5 is red.
                    if (temp <= 20) {
                        binding.tvTemperature.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.temperature_green,
                            0,
                            0
                        )
                    } else if (temp > 20 && temp <= 40) {
                        binding.tvTemperature.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.temperature_yellow,
                            0,
                            0
                        )
                    } else if (temp > 40) {
                        binding.tvTemperature.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.temperature_red,
                            0,
                            0
                        )
                    }
                    // A unit of "C" (any case) gets the Celsius sign. Any other unit gets the
                    // Fahrenheit sign.
                    if (item.temperatureUnit.equals("C",true)) {
                        binding.tvTemperature.text = "$temp \u2103"
                    } else {
                        binding.tvTemperature.text = "$temp \u2109"
                    }
                } else {
                    binding.panelDateSpeed.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // live tracking report
            binding.tvTemperature.visibility = View.GONE
            // Clears the port views from the previous item bound to this recycled row before new
            // ones are added.
            binding.panelPort.removeAllViews()
            // Male and Female types get exactly two slots, gps and battery percent, and skip the
            // session port list and NODATA check.
            if (item.vehicleType == "Male" || item.vehicleType == "Female") {
                // Driver vehicle and internal battery port
                binding.panelDateSpeed.visibility = View.VISIBLE
                var port = ""
                for (i in 0 until 2) {
                    port = if (i == 0) {
                        "gps"
                    } else {
                        INTERNAL_BATTERY_PERCENT
                    }
                    val portView = ObjectStatusPortView(mContext)
                    var value = getPortValueFromName(port, item)
                    if (i == 0) {
                        // For the gps slot, the tooltip and the icon lookup get the word "gps"
                        // itself, not the item's gpsPort value.
                        value = port
                    }
                    portView.setTooltipPortData(
                        value, value,
                        imgHelper.getLiveTrackingPortImage(port, value)
                    )
                    binding.panelPort.addView(portView)
                }
            } else {
                // Only this branch sets the port strip visible.
                binding.panelPort.visibility=View.VISIBLE
                binding.panelPort.removeAllViews()
                //Other vehicle with all ports and battery
                if (!item.vehicleStatus.equals("NODATA",true)) {
                    try {
                        binding.panelDateSpeed.visibility = View.VISIBLE
                        // Skips the loop when the session port list was empty, which left a single
                        // empty name.
                        if (arrSequence[0] != "") {
                            for (port in arrSequence) {
                                // The FUEL port is drawn only when Constants.ALL_SCREEN_IDS
                                // contains "1449". Every other port is always drawn.
                                if(!port.equals("FUEL",true) || Constants.ALL_SCREEN_IDS.contains("1449")) {
                                    val portView = ObjectStatusPortView(mContext)
                                    val value = getPortValueFromName(port, item)
                                    portView.setTooltipPortData(
                                        port, value,
                                        imgHelper.getLiveTrackingPortImage(port, value)
                                    )
                                    binding.panelPort.addView(portView)
                                }
                            }
                        }
                        //population battery port -- only vehicle
                        var value: String
                        for (port in alBattery) {
                            // The external voltage slot is dropped when its value is "NA" in any
                            // case, which includes every expired item. The internal entries are
                            // drawn regardless.
                            if (port == EXTERNAL_BATTERY_VOLTAGE) {
                                if (item.externalBatteryVoltage.equals("NA",true)) {
                                    continue
                                }
                            }
                            val portView = ObjectStatusPortView(mContext)
                            value = getPortValueFromName(port, item)
                            portView.setTooltipPortData(
                                value, value,
                                imgHelper.getLiveTrackingPortImage(port, value)
                            )
                            binding.panelPort.addView(portView)
                        }
                        //population battery port -- end
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }else{

                    binding.panelDateSpeed.visibility = View.GONE
                }
                //Other vehicle with all ports and battery - end
            }
            // The status border is coloured only in the live tracking path. Temperature rows keep
            // whatever border colour the view had.
            setVehicleSuffixBg(binding.vehicleStatusBorder,item.vehicleStatus, item.isExpire)
        }
        // Expired items get the expired background on both the card and the suffix view. Others
        // get the normal card and suffix colours.
        if (item.isExpire) {
            binding.cardVehicle.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorExpiredVehicleBg
                )
            )
            binding.viewObjectStatusSuffix.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorExpiredVehicleBg
                )
            )
        } else {
            binding.cardVehicle.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorCardBg
                )
            )
            binding.viewObjectStatusSuffix.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorObjectStatusSuffix
                )
            )
        }
    }
    /**
     * Expired vehicles always get the stop colour. Otherwise the lowercased status picks the
     * colour, and an unlisted status leaves the recycled view's previous background.
     */
    private fun setVehicleSuffixBg(vehicleStatusBorder: View, vehicleStatus: String, isExpire: Boolean) {
        if (isExpire) {
            vehicleStatusBorder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.stop))
        } else {
            when (vehicleStatus
                .lowercase(Locale.ENGLISH)) {
                "nodata" -> vehicleStatusBorder.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.nodata
                    )
                )
                "stop" -> vehicleStatusBorder.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.stop
                    )
                )
                "idle" -> vehicleStatusBorder.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.idle
                    )
                )
                "inactive" -> vehicleStatusBorder.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.inactive
                    )
                )
                "running" -> vehicleStatusBorder.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.running
                    )
                )
            }
        }
    }
}
