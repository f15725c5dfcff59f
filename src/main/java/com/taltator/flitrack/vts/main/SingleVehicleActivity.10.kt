package com.taltator.flitrack.vts.main

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(), View.OnClickListener{
    companion object {
        /**
         * Reading this before it has been assigned throws UninitializedPropertyAccessException.
         */
        lateinit var instance: SingleVehicleActivity
    }

    private lateinit var dSetting: AppCompatDialog
    private lateinit var etOverSpeed: EditText
    private lateinit var tvOverSpeedMin: TextView
    private lateinit var chGeofence: AppCompatCheckBox
    private lateinit var panelOverSpeed: ViewGroup
    private lateinit var lineGeofence: View
    private lateinit var chBatteryVoltage: AppCompatCheckBox
    private lateinit var chBatteryPercentage: AppCompatCheckBox
    private lateinit var panelBatteryPercentage: ViewGroup
    private lateinit var panelBatteryVoltage: ViewGroup

    private lateinit var bindingDialog: LayDialogBinding

    /**
     * When true, the positive button validates and saves the over-speed value before sending the
     * other settings.
     */
    private var isFollow = true

    /**
     * Every view lookup below uses !!, so the layout must contain each of these ids or opening the
     * dialog throws. The dialog is not cancelable, so only its two buttons close it.
     */
    private fun settingDialog() {
        dSetting = AppCompatDialog(this)
        dSetting.setContentView(R.layout.dialog_live_tracking_playback_setting)
        val window=dSetting.window
        val wlp=window!!.attributes
        wlp.gravity=Gravity.CENTER
        window.attributes=wlp
        dSetting.window!!.setLayout(MATCH_PARENT,WRAP_CONTENT)
        dSetting.setCancelable(false)

        etOverSpeed=dSetting.findViewById<EditText>(R.id.et_over_speed)!!
        tvOverSpeedMin=dSetting.findViewById<TextView>(R.id.tv_over_speed_min)!!
        chGeofence=dSetting.findViewById<AppCompatCheckBox>(R.id.ch_geofence)!!
        val panelStoppage=dSetting.findViewById<RelativeLayout>(R.id.panel_stoppage)
        panelStoppage!!.visibility = View.GONE
        panelOverSpeed=dSetting.findViewById<ViewGroup>(R.id.panel_over_speed)!!
        lineGeofence=dSetting.findViewById<View>(R.id.line_geofence)!!
        chBatteryVoltage=dSetting.findViewById<AppCompatCheckBox>(R.id.ch_battery_voltage)!!
        chBatteryPercentage=dSetting.findViewById<AppCompatCheckBox>(R.id.ch_battery_percentage)!!
        panelBatteryPercentage=dSetting.findViewById<ViewGroup>(R.id.panel_battery_percentage)!!
        panelBatteryVoltage=dSetting.findViewById<ViewGroup>(R.id.panel_battery_voltage)!!

        dSetting.findViewById<Button>(R.id.btn_positive)?.setOnClickListener {
            if (isFollow) {
                // The trim drops spaces and control characters, so an entry of only whitespace
                // counts as blank.
                if (etOverSpeed.text.toString().trim { it <= ' ' } == "") {
                    makeToast(getString(R.string.please_enter_valid_speed))
                    return@setOnClickListener
                }
                val start = Integer.parseInt(etOverSpeed.text.toString().trim { it <= ' ' })
                // The limit is inclusive: 200 is saved and 201 is rejected, leaving the dialog
                // open.
                if (start > 200) {
                    makeToast(getString(R.string.overspeed_must_be_smaller_than_200))
                    return@setOnClickListener
                } else {
                    helper.addOverSpeed(start)
                }
            }
            // The over-speed value is already saved by this point, even when offline. Only the
            // geofence and battery settings need the network, so offline they are not sent.
            if (isInternetAvailable()) {
                setShowHideGeofence(chGeofence.isChecked)
                setShowHideBatteryVoltagePercentage(chBatteryPercentage.isChecked, chBatteryVoltage.isChecked)
            } else {
                openSettingDialog()
            }
            // Keyboard hiding is wrapped so that a failure there cannot stop the dialog from
            // closing.
            try {
                Utilty.hideKeyboard(this, etOverSpeed)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (dSetting.isShowing) {
                dSetting.dismiss()
            }
        }
        dSetting.findViewById<Button>(R.id.btn_negative)?.setOnClickListener {
            try {
                Utilty.hideKeyboard(this, etOverSpeed)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (dSetting.isShowing) {
                dSetting.dismiss()
            }
        }
    }

    private fun setShowHideGeofence(isGeofence:Boolean){
        showProgressDialog(true)
        remote.showHideGeofence("setGeofenceTooltip",helper.userId, isGeofence, helper.isMarkerLabel)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResult> {
                override fun onSubscribe(d: Disposable) {
                    
                }

                // The local geofence flag changes only after the server answers SUCCESS, so a
                // failed call leaves the local flag unchanged.
                override fun onNext(t: ApiResult) {
                    showProgressDialog(false)
                    if (t.result == "SUCCESS") {
                        helper.setGeofence(isGeofence)
                        showHideGeoFence(bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked)
                    } else {
                        makeServerErrorToast()
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                }

                override fun onComplete() {

                }
            })
    }

    private fun setShowHideBatteryVoltagePercentage(batteryPercentage:Boolean,batteryVoltage:Boolean){
        showProgressDialog(true)
        remote.showHideBatteryPercentageVoltage("setTooltip",helper.userId, batteryPercentage, batteryVoltage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResult>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ApiResult) {
                    showProgressDialog(false)
                    // Local flags and tooltip views change only on SUCCESS. Both the vehicle and
                    // personal tooltip rows follow the same two flags.
                    if (t.result == "SUCCESS") {
                        helper.setBatteryVoltage(batteryVoltage)
                        helper.setBatteryPercentage(batteryPercentage)
                        binding.panelTooltip.tvPercentage.visibility = if (batteryPercentage) View.VISIBLE else View.GONE
                        binding.panelTooltip.tvVoltage.visibility = if (batteryVoltage) View.VISIBLE else View.GONE

                        binding.panelTooltip.tvPercentagePersonal.visibility = if (batteryPercentage) View.VISIBLE else View.GONE
                        binding.panelTooltip.tvVoltagePersonal.visibility = if (batteryVoltage) View.VISIBLE else View.GONE
                        binding.panelTooltip.tvExternalVoltagePersonal.visibility =
                            if (batteryVoltage) View.VISIBLE else View.GONE
                        // tvExternalBatteryVoltage is not toggled here, so its current visibility
                        // is used as it is. For example, if both flags are off but that view is
                        // visible, the divider stays shown.
                        setTooltipBatteryLayoutLength(binding.panelTooltip.tvPercentage.visibility == View.GONE && binding.panelTooltip.tvVoltage.visibility == View.GONE && binding.panelTooltip.tvExternalBatteryVoltage.visibility == View.GONE)
                    }else{
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }

                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    makeToast(getString(R.string.oops_something_wrong_server))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * When isHide is true, both the divider and the flow are hidden. When false, only the divider
     * is shown again, and the flow keeps whatever visibility it had.
     */
    private fun setTooltipBatteryLayoutLength(isHide:Boolean){
        if (isHide){
            binding.panelTooltip.viewBatteryDivider.visibility = View.GONE
            binding.panelTooltip.flow.visibility = View.GONE
        }else{
            binding.panelTooltip.viewBatteryDivider.visibility = View.VISIBLE
        }
    }
    private fun getCurrentLocationPermission(){
        val rxPermission=RxPermissions(this)
        rxPermission.requestEachCombined("android.permission.ACCESS_FINE_LOCATION").subscribe(object :Observer<Permission>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            // requestEachCombined emits one Permission for the request. Granted fetches the
            // location. A rationale case does nothing, so the user can be asked again later. A
            // permanent denial can only be undone in system settings, hence the dialog.
            override fun onNext(permission: Permission) {
                when {
                    permission.granted -> {
                        getCurrentLocation(isAnimateOnCurrentLocation)
                    }
                    permission.shouldShowRequestPermissionRationale -> {

                    }
                    else -> {
                        DialogUtil.showMultipleButtonDialog(this@SingleVehicleActivity,getString(R.string.gps_location_permission),getString(R.string.you_must_enable_current_location_permission),getString(R.string.go_to_settings),getString(R.string.cancel),false, LocationPermissionDialogListener(this@SingleVehicleActivity))
                    }
                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call. Nothing
     * starts when context is null.
     */
    private fun callIntent(mobileNumber:String){
        val callIntent= Intent(Intent.ACTION_DIAL)
        callIntent.data= Uri.parse("tel:$mobileNumber")
        context?.startActivity(callIntent)
    }

    /**
     * These ids tell the base map activity which containers hold the main map and the preview map.
     */
    override fun getMapLayoutResId(): Int {
        return R.id.map_container
    }

    override fun getMapPreviewLayoutResId(): Int {
        return R.id.mapDialogContainer
    }
}
