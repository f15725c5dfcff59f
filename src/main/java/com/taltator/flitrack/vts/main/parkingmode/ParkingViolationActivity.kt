/*
 * Shows a full-screen alarm that lists vehicles in parking violation and plays a sound until the
 * user mutes it, opens the map or exits. The list alIds starts from the launching intent's extras
 * and grows from "parkingData" broadcasts that arrive while the activity is started. Each such
 * broadcast re-binds the adapter and restarts the sound. Both buttons send the listed vehicles to
 * the server through deleteViolateObject, and on success their ids are removed from
 * helper.parkingObjectId. The receiver is registered in onStart and unregistered in onStop, so
 * broadcasts sent while the activity is stopped are not seen.
 */
package com.taltator.flitrack.vts.main.parkingmode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.ParkingViolationObjectAdapter
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.BaseParameter
import com.taltator.flitrack.vts.databinding.ActivityParkingViolationBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.roomdatabase.parkingdetail.ParkingObjectDetail
import com.taltator.flitrack.vts.widgets.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ParkingViolationActivity : BaseActivity<ActivityParkingViolationBinding>(ActivityParkingViolationBinding::inflate),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private val adapter = ParkingViolationObjectAdapter()
    /**
     * Vehicles currently shown. An objectId of 0 means "no vehicle" and is never added; duplicates
     * are filtered only in the receiver.
     */
    var alIds = ArrayList<ParkingObjectDetail>()
    /**
     * Once true, this is never reset, so every later addVehicleData call restarts the sound.
     */
    private var isSound = false
    private lateinit var mUtility : Utilty
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags wake the screen and show the activity over the lock screen, so the alarm is
        // visible on a locked device.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON    )
        mUtility = Utilty(this)
        init()
    }


    private fun init() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        mUtility.setStatusBarColor(this, R.color.color_parking_status)
        binding.rvViolationObject.setLayoutManager(LinearLayoutManager(this))
        binding.rvViolationObject.setAdapter(adapter)
        binding.chkSound.setOnCheckedChangeListener(this)
        if (intent != null) {
            val objId = intent?.getIntExtra("parking_vehicle_id",  0)
            val mObjName = intent?.getStringExtra("parking_vehicle_no") ?: ""
            // getIntExtra returns the default 0 when the extra is missing, so a launch without a
            // vehicle id adds nothing.
            if (objId != 0) {
                alIds.add(ParkingObjectDetail(objId!!, mObjName))
            }
        }
        addVehicleData()
        binding.btnViewOnMap .setOnClickListener(this)
        binding.btnExit.setOnClickListener(this)
    }

    private fun addVehicleData() {
        if (alIds.size > 0) isSound = true
        adapter.addData(alIds)
        // The checkbox is re-enabled and unchecked so the user can mute the new alarm. The player
        // is stopped before it is started again.
        if (isSound) {
            binding.chkSound.setEnabled(true)
            binding.chkSound.setChecked(false)
            mUtility.stopMediaPlayer()
            mUtility.startMediaPlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mUtility.stopMediaPlayer()
    }

    private val parkingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("parkingData")) {
                val objId = intent.getIntExtra("parking_vehicle_id", 0)
                val mObjName = intent.getStringExtra("parking_vehicle_no") ?: ""
                val list = ArrayList<Int>()
                // For example, if alIds holds ids [5, 8] and the broadcast carries 8, nothing is
                // added. addVehicleData still runs, so the sound restarts.
                for (pa in alIds) list.add(pa.objectId)
                if (!list.contains(objId) && objId != 0) {
                    alIds.add(ParkingObjectDetail(objId, mObjName))
                }
                addVehicleData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the receiver is registered as not exported, so other apps cannot
            // deliver "parkingData" to it.
            registerReceiver(parkingReceiver, IntentFilter("parkingData"), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(parkingReceiver, IntentFilter("parkingData"))
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(parkingReceiver)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_view_on_map -> {
                Utilty.dismissNotification(this, Constants.NOTIFICATION_ID)
                // The objectIds are copied into an IntArray for the "violationObjectId" extra. For
                // example, alIds with ids [5, 8] becomes [5, 8].
                val ids = ArrayList(alIds)
                val iIds = IntArray(ids.size)
                for (i in ids.indices) iIds[i] = ids[i].objectId
                // Without a connection, the sound keeps playing, the activity stays open and
                // openSettingDialog is called. deleteViolateObject checks the connection again on
                // its own.
                if (isInternetAvailable()) {
                    mUtility.stopMediaPlayer()
                    startActivity(Intent(this, ParkingMapActivity::class.java).putExtra("violationObjectId", iIds))
                    deleteViolateObject()
                    finish()
                } else {
                    openSettingDialog()
                }
            }
            R.id.btn_exit -> {
                Utilty.dismissNotification(this, Constants.NOTIFICATION_ID)
                // isOpenParking is cleared only on this exit path, not when the map is opened.
                Constants.isOpenParking = false
                mUtility.stopMediaPlayer()
                deleteViolateObject()
                // CLEAR_TASK with NEW_TASK removes the existing task, so MainActivity starts as
                // the only activity.
                startActivity(Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
            }
        }
    }

    /**
     * Only checking the box mutes the alarm. Unchecking does nothing, and the box stays disabled
     * until addVehicleData re-enables it for a new alarm.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.chkSound.setEnabled(false)
            helper.parkingSound = false
            mUtility.stopMediaPlayer()
        }
    }

    private fun deleteViolateObject() {
        if (isInternetAvailable()) {
            // The request carries the FCM token, a fixed project id and alIds serialized as a JSON
            // array.
            remote.setParking(
                BaseParameter.getJsonProperty(
                    Pair("fcm_key", helper.fcmToken),
                    Pair("project_id", "16"),
                    Pair("vehicle_data", BaseParameter.getJsonArrayParking(alIds))
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                    override fun onSuccess(response: ApiResponse<JsonObject>) {
                        if (!response.isSuccess) {
                            makeToast(response.message)
                        } else {
                            // keep only the stored ids that are not among the handled violations
                            val ids: MutableList<String> = java.util.ArrayList()
                            val list = java.util.ArrayList<Int>()
                            for (pa in alIds) list.add(pa.objectId)
                            // Each stored id is a string that must parse as an Int. For example,
                            // stored ["3","5","8"] with alIds ids [5] leaves ["3","8"].
                            for (s in helper.parkingObjectId) {
                                if (!list.contains(s.toInt())) {
                                    ids.add(s)
                                }
                            }
                            helper.parkingObjectId = ids
                        }
                    }

                }
                )
        } else {
            openSettingDialog()
        }
    }


}
