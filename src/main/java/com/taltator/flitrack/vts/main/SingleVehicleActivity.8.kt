package com.taltator.flitrack.vts.main

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MapSelectionAdapter
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import java.io.Serializable

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(),
    View.OnClickListener {

    private var mVehicleId: String? = null
    private lateinit var bottomSheetTooltip: BottomSheetBehavior<ViewGroup>
    var tooltipItem: TooltipItem? = null
    private lateinit var bindingDialog: LayDialogBinding
    private lateinit var mapSelectionAdapter: MapSelectionAdapter
    private lateinit var filterDialog: AlertDialog
    private var mMobileNumber: String = "NONUMBER"
    private var mMobileNumber2: String = "NONUMBER"
    private var sDirection: String = ""
    private var sMap: String = ""
    override fun onClick(view: View) {
        when (view.id) {

            R.id.iv_add_trip -> {
                getAddTripData()
            }

            R.id.panelDriver -> {
                // Only when the app runs under this one package name does the driver tap swap the
                // tooltip for the inline driver panel. Every other package opens DriverActivity
                // instead.
                if (this.packageName.equals("com.taltator.rychletracking.vts", ignoreCase = true)) {
                    binding.panelTooltip.driverDataPanel.visibility = View.VISIBLE
                    binding.panelTooltip.tooltipDataPanel.visibility = View.GONE
                    tooltipItem?.let { setToolTip(it) }
                } else {
                    // "NONUMBER" marks an absent number, compared ignoring case. DriverActivity
                    // opens only when at least one number is present and a tooltip item exists.
                    if (mMobileNumber.equals("NONUMBER", ignoreCase = true) && mMobileNumber2.equals("NONUMBER", ignoreCase = true)
                    ) {
                        makeToast(getString(R.string.driver_number_not_available))
                    } else {
                        tooltipItem?.let {
                            val intent = Intent(this@SingleVehicleActivity, DriverActivity::class.java)
                            // The cast to Serializable throws unless TooltipItem implements it.
                            intent.putExtra("DRIVER_INFO", tooltipItem as Serializable)
                            startActivity(intent)
                        }
                    }
                }
            }

            R.id.panelDriverDetail -> {
                // With both numbers absent a toast is shown, with both present the user picks one,
                // and with exactly one present it is called without asking.
                if (mMobileNumber.equals("NONUMBER", ignoreCase = true) && mMobileNumber2.equals("NONUMBER", ignoreCase = true)
                ) {
                    makeToast(getString(R.string.driver_number_not_available))
                } else if (!mMobileNumber.equals("NONUMBER", ignoreCase = true) && !mMobileNumber2.equals("NONUMBER", ignoreCase = true)
                ) {

                    val items = arrayOf(mMobileNumber, mMobileNumber2)

                    // Item 0 is preselected, so checkedItemPosition is never -1 when Call is
                    // pressed. The selection has no listener and is only read when the button is
                    // pressed.
                    AlertDialog.Builder(
                        this@SingleVehicleActivity,
                        R.style.SingleChoiceDialog
                    )
                        .setSingleChoiceItems(items, 0, null)
                        .setPositiveButton(
                            R.string.call
                        ) { dialog, _ ->
                            callIntent(items[(dialog as AlertDialog).listView.checkedItemPosition])
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            R.string.cancel
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else if (!mMobileNumber.equals("NONUMBER", ignoreCase = true)) {
                    callIntent(mMobileNumber)
                } else if (!mMobileNumber2.equals("NONUMBER", ignoreCase = true)) {
                    callIntent(mMobileNumber2)
                }
            }

            R.id.tv_driver_no_1 -> {
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$mMobileNumber")
                startActivity(callIntent)
            }

            R.id.tv_driver_no_2 -> {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$mMobileNumber2")
                startActivity(callIntent)
            }

            R.id.iv_close_driver -> {
                binding.panelTooltip.driverDataPanel.visibility = View.GONE
                binding.panelTooltip.tooltipDataPanel.visibility = View.VISIBLE
                setToolTip(tooltipItem!!)
                showToolTip(true)
            }

            R.id.panelLocation -> {
                // Only a collapsed sheet expands; any other state, including expanded, settling or
                // dragging, collapses it.
                if (bottomSheetTooltip.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            R.id.panelStoppage -> {
                // Nothing happens unless the device is online and Constants.ALL_SCREEN_IDS
                // contains "1217".
                if (isInternetAvailable() && Constants.ALL_SCREEN_IDS.contains(
                        "1217"
                    )
                ) {
                    startActivity(
                        (Intent(this, RoutInfoReportsActivity::class.java)).putExtra(
                            "ScreenName",
                            "stoppageSummary"
                        ).putExtra("vehicleId", mVehicleId)
                    )
                }
            }


            R.id.panel_alert -> {
                tooltipItem?.let {
                    // ALERT equal to "0" means there is nothing to list, so the report screen is
                    // not opened.
                    if (it.ALERT == "0") {
                        Toast.makeText(this, getString(R.string.no_alert_is_available), Toast.LENGTH_LONG)
                            .show()
                    } else {
                        val intent = Intent(this, AlertReport::class.java)
                        intent.putExtra("vehicleId", mVehicleId!!)
                        startActivity(intent)
                    }
                }
            }

            R.id.panel_play_back -> {
                tooltipItem?.let {
                    val intent = Intent(this, PlaybackActivity::class.java)
                    intent.putExtra("vehicletype", it.VEHICLETYPE)
                    intent.putExtra(" ", it.SPEEDUNIT)
                    // toInt throws NumberFormatException unless mVehicleId holds a decimal
                    // integer.
                    intent.putExtra("vehicleId", mVehicleId!!.toInt())
                    this.startActivity(intent)
                }
            }

            R.id.panel_share -> {
                // Set to false on every share started from this screen, before
                // ShareLocationActivity starts.
                Constants.fromMultipleShareLocation = false
                val intent = Intent(this, ShareLocationActivity::class.java)
                this.startActivity(
                    intent.putExtra("location", tooltipItem?.LOCATION)
                        .putExtra("vehicleId", mVehicleId)
                        .putExtra("vehicleNumber", this.title)
                )

            }

            R.id.linear_ttSetting -> {
                if (isInternetAvailable()) {
                    tooltipItem?.let {
                        val intent =
                            Intent(this@SingleVehicleActivity, ImmobilizeActivity::class.java)
                        intent.putExtra("vehicleNumber", it.VEHICLE_NUMBER)
                        intent.putExtra("imeiNo", it.IMEINO)
                        intent.putExtra("isImmobilize", it.ISIMMOBILIZE)
                        intent.putExtra("isSecurity", it.ISSECURITY)
                        intent.putExtra("vehicleId", mVehicleId)
                        startActivity(intent)
                    }
                } else {
                    // Offline, openSettingDialog is shown instead of the immobilize screen.
                    openSettingDialog()
                }

            }


            R.id.btnMapType -> {
                openTrackingMapDialog()
            }

            R.id.btnApplyMapType -> {
                // The map type is stored and reapplied only when the adapter has a selection, but
                // the panel is hidden either way.
                mapSelectionAdapter.getSelected()?.let {
                    helper.setMapTypePosition(it.typeId)
                    setCheckMapType()
                }
                binding.layLiveTrackingMapFilter.root.visibility = View.GONE
            }

            R.id.btnCancelMapType -> {
                binding.layLiveTrackingMapFilter.root.visibility = View.GONE
            }

            R.id.btnApplySetting -> {
                // Offline, none of the three settings is applied. The dialog is still dismissed
                // below, so unapplied changes are lost.
                if (isInternetAvailable()) {
                    setShowHideGeofence(bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked)
                    setShowHideBatteryVoltagePercentage(
                        bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked,
                        bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked
                    )
                } else {
                    openSettingDialog()
                }
                filterDialog.dismiss()
            }

            R.id.btnCancelSetting -> {
                filterDialog.dismiss()
            }

            R.id.btn_google_map_route -> {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI. It is caught so the tap does nothing instead of crashing.
                try {
                    val gmmIntentUri = Uri.parse(sDirection)
                    val navigation = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(navigation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.btn_google_map -> {
                try {
                    val gmmIntentUri = Uri.parse(sMap)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Reuses the filter dialog by swapping its inner layout from the filter view to the settings
     * view.
     */
    private fun openTrackingSettingDialog() {
        bindingDialog.layLiveTrackingFilter.root.visibility = View.GONE
        bindingDialog.layLiveTrackingSettingFilter.root.visibility = View.VISIBLE

        // Checkbox states are reloaded from helper on every open, so toggles left by a cancelled
        // dialog do not carry over.
        bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked = helper.isGeofence()
        bindingDialog.layLiveTrackingSettingFilter.layBatterPercentage.visibility = View.VISIBLE
        bindingDialog.layLiveTrackingSettingFilter.layBatterVoltage.visibility = View.VISIBLE

        bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked =helper.isBatteryPercentage()
        bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked = helper.isBatteryVoltage()

        // Each row's button flips its checkbox, so the whole row is tappable. setOnClickListener
        // replaces the previous listener, so reopening does not stack handlers.
        bindingDialog.layLiveTrackingSettingFilter.btnGeofence.setOnClickListener {
            bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked =
                !bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked
        }

        bindingDialog.layLiveTrackingSettingFilter.btnLayBatterPercentage.setOnClickListener{
            bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked =
                !bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked
        }


        bindingDialog.layLiveTrackingSettingFilter.btnLayBatterVoltage.setOnClickListener {
            bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked =
                !bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked
        }

        // Apply and Cancel are routed to onClick, which persists the checkbox values or just
        // dismisses.
        bindingDialog.layLiveTrackingSettingFilter.btnApplySetting.setOnClickListener(this)
        bindingDialog.layLiveTrackingSettingFilter.btnCancelSetting.setOnClickListener(this)
        filterDialog.show()

    }




}
