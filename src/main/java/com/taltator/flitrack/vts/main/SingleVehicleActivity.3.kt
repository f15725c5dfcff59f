package com.taltator.flitrack.vts.main

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.flitrack.vts.adapters.TemperatureAdapter
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.extension.toVoltage
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.models.TemperatureItems
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(),
    View.OnClickListener {
    private var sDirection: String = ""
    private var sMap: String = ""

    private lateinit var bottomSheetTooltip: BottomSheetBehavior<ViewGroup>

    private var mEmpName: String? = null
    /**
     * "0" and "NONUMBER" stay in place until driver info supplies other values.
     */
    private var mDriverImage = "0"
    private var mMobileNumber: String = "NONUMBER"
    private var mMobileNumber2: String = "NONUMBER"
    private var isFirstTime = true
    private lateinit var temperatureAdapter: TemperatureAdapter

    /**
     * This fills the tooltip panel from one TooltipItem. Any exception is printed, and the steps
     * after it are skipped for that update.
     */
    fun setAllTooltipData(tooltipItem: TooltipItem) {
        try {
            // The panel is hidden when screen id 1611 is absent or there is no temperature data.
            // An empty list leaves the panel's current visibility as it was.
            if (Constants.ALL_SCREEN_IDS.contains("1611") && tooltipItem.temperaturE_DATA != null) {

                val temps: ArrayList<TemperatureItems> = arrayListOf()

                if (tooltipItem.temperaturE_DATA!!.size > 0) {
                    binding.panelTooltip.layTemperature.visibility = View.VISIBLE
                    for (i in 0 until tooltipItem.temperaturE_DATA!!.size) {
                        val temp = tooltipItem.temperaturE_DATA!![i].TEMPERATURE
                        val port = tooltipItem.temperaturE_DATA!![i].TEMPERATURE_PORT
                        val unit = tooltipItem.temperaturE_DATA!![i].UNIT

                        val battery = tooltipItem.temperaturE_DATA!![i].battery
                        val batteryPort = tooltipItem.temperaturE_DATA!![i].batteryPort
                        val bleVoltage = tooltipItem.bleVoltage
                        temps.add(
                            TemperatureItems(
                                temp, port, unit, battery, batteryPort, bleVoltage
                            )
                        )
                    }
                    temperatureAdapter.addData(temps)
                }
            } else {
                binding.panelTooltip.layTemperature.visibility = View.GONE
            }

            binding.panelTooltip.panelSpeed.visibility =
                if (tooltipItem.isSpeed()) View.VISIBLE else View.GONE

            binding.panelTooltip.panelPorts.visibility = tooltipItem.allPortCheck

            // For the routeinfotech package these panels keep whatever visibility they already
            // had.
            if (packageName != "com.taltator.routeinfotechtrackingsolution.vts") binding.panelTooltip.panelFuel.visibility =
                if (tooltipItem.FUELPORT != null) View.VISIBLE else View.GONE
            binding.panelTooltip.panelDuration.visibility =
                if (tooltipItem.TRAVELDURATION != null) View.VISIBLE else View.GONE
            if (packageName != "com.taltator.routeinfotechtrackingsolution.vts") {
                binding.panelTooltip.panelLastKm.visibility =
                    if (tooltipItem.LASTRUNNINGDISTANCE != null) View.VISIBLE else View.GONE
                binding.panelTooltip.panelLastDuration.visibility =
                    if (tooltipItem.LASTRUNNINGDURATION != null) View.VISIBLE else View.GONE
                binding.panelTooltip.panelLastParking.visibility =
                    if (tooltipItem.LASTPARKDURATION != null) View.VISIBLE else View.GONE
            }

            if (tooltipItem.driveR_INFO != null) {
                if (tooltipItem.driveR_INFO!!.size > 0) {
                    try {
                        // Each pass overwrites the same fields, so only the last driver entry is
                        // kept. An exception partway through leaves the fields set from the
                        // entries read before it.
                        for (i in 0 until tooltipItem.driveR_INFO!!.size) {
                            mEmpName = tooltipItem.driveR_INFO!![i].driveR_NAME
                            mMobileNumber = tooltipItem.driveR_INFO!![i].driveR_NO
                            mMobileNumber2 = tooltipItem.driveR_INFO!![i].driveR_NO2
                            mDriverImage = tooltipItem.driveR_INFO!![i].driverimg
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // "NODATA" marks that no driver entry was supplied.
                    mEmpName = "NODATA"
                }
            } else {
                mEmpName = "NODATA"
            }
            setSubToolbarTitle(tooltipItem.datA_RECEIVED_TIME)

            binding.panelTooltip.panelAlert.visibility =
                if (tooltipItem.ALERT != null) View.VISIBLE else View.GONE
            binding.panelTooltip.badge.visibility =
                if (tooltipItem.ALERT != null) View.VISIBLE else View.GONE
            binding.panelTooltip.panelDistance.visibility =
                if (tooltipItem.TRAVELDISTANCE != null) View.VISIBLE else View.GONE
            if (packageName != "com.taltator.routeinfotechtrackingsolution.vts") binding.panelTooltip.panelOdometer.visibility =
                if (tooltipItem.ODOMETER != null) View.VISIBLE else View.GONE
            binding.panelTooltip.panelParking.visibility =
                if (tooltipItem.STOPDURATION != null) View.VISIBLE else View.GONE

            setSecurityUI(tooltipItem)

            // The URLs take lat and lon as they are. For example, lat 23.0 and lon 72.5 give
            // "...daddr=23.0,72.5".
            this.sDirection =
                "http://maps.google.com/maps?daddr=" + tooltipItem.lat + "," + tooltipItem.lon
            this.sMap = "http://maps.google.com/maps?q=loc:" + tooltipItem.lat + "," + tooltipItem.lon

            val batteryPercent = tooltipItem.internalbatterypercentage
            val batteryVoltage = tooltipItem.internalbatteryvoltage
            binding.panelTooltip.tvPercentage.text = "$batteryPercent%"
            binding.panelTooltip.tvVoltage.text = batteryVoltage.toVoltage()
            binding.panelTooltip.tvExternalBatteryVoltage.text =
                tooltipItem.sensorData.externalPower

            //personal
            binding.panelTooltip.tvPercentagePersonal.text = "$batteryPercent%"
            binding.panelTooltip.tvVoltagePersonal.text = batteryVoltage.toVoltage()
            binding.panelTooltip.tvExternalVoltagePersonal.text =
                if (tooltipItem.sensorData.externalPower.isNotEmpty())
                    // Only the first space-separated token is converted. For example, "12.4 V"
                    // becomes "12.4" before toVoltage. An empty value is shown unchanged.
                    tooltipItem.sensorData.externalPower.split(" ")[0].toVoltage()
                else tooltipItem.sensorData.externalPower

            if (!helper.packageName.equals("com.taltator.routeinfotechtrackingsolution.vts",true)){
                binding.panelTooltip.tvVoltage.visibility =
                    if (!batteryVoltage.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvPercentage.visibility =
                    if (!batteryPercent.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvVoltagePersonal.visibility =
                    if (!batteryVoltage.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvPercentagePersonal.visibility =
                    if (!batteryPercent.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvExternalVoltagePersonal.visibility =
                    if (!tooltipItem.sensorData.externalPower.equals("NA",true)) View.VISIBLE else View.GONE
            }


            //set battery visible depend on settings
            binding.panelTooltip.tvPercentage.visibility =
                if (helper.isBatteryPercentage) View.VISIBLE else View.GONE
            // These settings-based assignments run after the package-specific block above, so they
            // decide the final visibility of these battery views.
            binding.panelTooltip.tvVoltage.visibility =
                if (helper.isBatteryVoltage) View.VISIBLE else View.GONE
            // The external voltage shows only when the value is non-empty and not exactly "NA".
            // This check is case-sensitive.
            binding.panelTooltip.tvExternalBatteryVoltage.visibility =
                if (tooltipItem.sensorData.externalPower.isNotEmpty() && tooltipItem.sensorData.externalPower != "NA") View.VISIBLE else View.GONE

            //set battery visible depend on settings
            binding.panelTooltip.tvPercentagePersonal.visibility =
                if (helper.isBatteryPercentage) View.VISIBLE else View.GONE
            binding.panelTooltip.tvVoltagePersonal.visibility =
                if (helper.isBatteryVoltage) View.VISIBLE else View.GONE
            binding.panelTooltip.tvExternalVoltagePersonal.visibility =
                if (helper.isBatteryVoltage) View.VISIBLE else View.GONE

            // This runs after every battery visibility assignment, so it sees the final state. It
            // passes true only when the percentage, voltage and external voltage views are all
            // gone.
            setTooltipBatteryLayoutLength(binding.panelTooltip.tvPercentage.isGone && binding.panelTooltip.tvVoltage.isGone && binding.panelTooltip.tvExternalBatteryVoltage.isGone)

            setToolTip(tooltipItem)


            // Only the first update expands the sheet. Later updates refresh the content without
            // reopening a sheet the user collapsed.
            if (isFirstTime) {
                showToolTip(true)
                isFirstTime = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showToolTip(isShow: Boolean) {
        try {
            if (isShow) {
                if (bottomSheetTooltip.state != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // The peek height is the location panel plus the handle, so a collapsed sheet
                // still shows both.
                bottomSheetTooltip.peekHeight =
                    binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
            } else {
                // Collapsing happens only from the expanded state. In any other state only the
                // peek height is refreshed.
                if (bottomSheetTooltip.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetTooltip.peekHeight =
                        binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_COLLAPSED
                    if ("com.taltator.ttrack.vts".contains("sigvts")) {
                        if (binding.panelTooltip.driverDataPanel.isVisible) {
                            bottomSheetTooltip.peekHeight = 0
                            bottomSheetTooltip.isHideable = true
                            bottomSheetTooltip.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                } else {
                    bottomSheetTooltip.peekHeight =
                        binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setGoogleReverseGeoCodeLocation(tooltipItem: TooltipItem) {
        try {

            // The coroutine is not tied to this activity's lifecycle. Geocoding runs on
            // Dispatchers.Default, and the text is set on Dispatchers.Main. The surrounding try
            // covers only the launch call.
            GlobalScope.launch {
                val locationAddress = withContext(Dispatchers.Default) {
                    getReverseGeoCodeLocation(tooltipItem)
                }
                withContext(Dispatchers.Main) {
                    setLocationText(locationAddress)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
