package com.taltator.flitrack.vts.main

import android.view.View
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import java.util.Locale

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(),
    View.OnClickListener {

    private var tooltipItem: TooltipItem? = null

    // Maps a port name to the matching port value of the current tooltip item, "na" if unknown.
    private fun getPortValueFromName(name: String): String {
        // The fixed English locale keeps matching the same on every device; a Turkish locale, for
        // example, would lowercase "IGNITION" with a dotless i. A matched name throws if
        // tooltipItem is null.
        when (name.lowercase(Locale.ENGLISH)) {
            "ignition" -> return tooltipItem!!.ignitionport
            "gps" -> return tooltipItem!!.gpsport
            "door" -> return tooltipItem!!.doorport
            "fuel" -> return tooltipItem!!.fuelport
            "ac" -> return tooltipItem!!.acport
            "power" -> return tooltipItem!!.powerport
            "seatbelt" -> return tooltipItem!!.seatport
        }
        return "na"
    }

    private fun setSecurityUI(item: TooltipItem) {
        try {
            // Starts disabled, so any failure below leaves the setting off.
            binding.panelTooltip.ttSetting.isEnabled = false
            val isImmobilize = item.isimmobilize
            val isSecurity = item.issecurity
            if (isImmobilize.equals("TRUE", ignoreCase = true) or
                isSecurity.equals("TRUE", ignoreCase = true)
            ) binding.panelTooltip.ttSetting.isEnabled = true
            // An inactive vehicle overrides both flags and keeps the setting disabled.
            if (helper.isMobilFox) {
                val vehicleStatus = item.vehiclestatus
                if (vehicleStatus.equals("INACTIVE", ignoreCase = true)) {
                    binding.panelTooltip.ttSetting.isEnabled = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
