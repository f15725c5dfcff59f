/*
 * Shows one vehicle's live position on a map by asking the server for its tooltip data every 30
 * seconds while the screen is in the foreground. onResume reads the vehicle id from the intent and
 * starts an Rx interval, whose subscription is kept in a CompositeDisposable. onPause clears that
 * container, which stops the polling. Each tick calls getLocation, which makes no new request
 * while one is still pending, and each returned item replaces the single marker and moves the
 * camera there. A toolbar icon opens a logout confirmation that clears local state and sends a
 * logout request whose result is ignored.
 */
package com.taltator.flitrack.vts.main

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.iid.FirebaseInstanceId
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivityFindMyVehicleDetailBinding
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindMyVehicleDetail :
    BaseMapActivity<ActivityFindMyVehicleDetailBinding>(ActivityFindMyVehicleDetailBinding::inflate) {
    private var dialog: AlertDialog? = null
    /**
     * Created in onCreate so that every timer started later in onResume has a container to join;
     * clear() in onPause disposes the subscriptions but leaves the container usable for the next
     * resume.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Holds the one marker placed by setData; it is removed before the next one is added, so at
     * most one marker from this screen is on the map.
     */
    var marker: Any? = null
    private var vehicleId: String? = null
    /**
     * Shared by the timer and the request: true means no location request is pending.
     */
    private var isRepeatApiCall = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor("#000000")
        bindToolBar()
        displayHomeButton()
        setToolbarTitle("Find My Vehicle")
        initializeMap()

        mCompositeDisposable = CompositeDisposable()
        binding.ivToolbarRightIcon.setOnClickListener { logoutDialog() }
    }

    override fun onResume() {
        super.onResume()
        if (intent != null) {
            vehicleId = intent.getStringExtra("VehicleId")
            // The period is 30000 ms and the interval has no initial delay, so the first fetch
            // happens at once on each resume. The timer is cleared on pause, so resuming starts a
            // new timer instead of adding a second one.
            startSmoothTimer(30000, vehicleId)
        }
    }

    override fun onPause() {
        super.onPause()
        stopSmoothTimer()
    }

    /**
     * Dismisses the dialog, clears stored user details, cancels notifications, resets the locale
     * to the system language and deletes the Firebase instance id. It then finishes every activity
     * in the task and opens LoginActivity in a cleared task. A failure in the locale or Firebase
     * step is only printed, and the remaining steps still run.
     */
    private fun immediateLogout() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        helper.cleareUserDetail()
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()
        try {
            val language = Resources.getSystem().configuration.locale.language
            LocalHelper().setLocal(this, language)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        ActivityCompat.finishAffinity(this)
        val intent = Intent(this, LoginActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
    }

    private fun callLogout() {
        try {
            // Sent asynchronously with empty callbacks, so neither success nor failure changes
            // anything here; an exception while building the request is only printed.
            val apiRequest = remote.doLogout(
                "doLogout",
                helper.imei,
                "VTS",
                helper.fcmToken,
                "Logout",
                "0",
                "Overview",
                0,
                helper.subAction
            )
            apiRequest.enqueue(object : Callback<ApiResult> {
                override fun onFailure(
                    call: Call<ApiResult>,
                    t: Throwable
                ) {
                }

                override fun onResponse(
                    call: Call<ApiResult>,
                    response: Response<ApiResult>
                ) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logoutDialog() {
        try {
            val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
            builder.setTitle(getString(R.string.log_out))
            builder.setMessage(getString(R.string.are_you_sure_want_to_log_out))
            builder.setPositiveButton(getString(R.string.yes)) { dialogInterface: DialogInterface, i: Int ->
                if (isInternetAvailable()) {
                    immediateLogout()
                    callLogout()
                } else {
                    makeToast(getString(R.string.no_internet))
                }
            }
            builder.setNegativeButton(getString(R.string.no)) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
            dialog = builder.create()
            dialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Ticks are produced on the io scheduler and delivered on the main thread, so getLocation and
     * isRepeatApiCall are only used on the main thread. With 30000 ms, ticks arrive at 0 s, 30 s,
     * 60 s and so on.
     */
    private fun startSmoothTimer(ValveTimer: Int, vehicleId: String?) {
        Observable.interval(
            0.toLong(),
            ValveTimer.toLong(),
            TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onNext(aLong: Long) {
                    if (isRepeatApiCall) {
                        getLocation(vehicleId)
                    }
                }

                // Adding the Disposable here is what lets stopSmoothTimer end this interval.
                override fun onSubscribe(d: Disposable) {
                    if (mCompositeDisposable != null) {
                        mCompositeDisposable!!.add(d)
                    }
                }

                override fun onError(e: Throwable) {
                    Log.d("start", "listsize " + e.message)
                }

                override fun onComplete() {
                    Log.e("TIME", "Call : onComplete")
                }
            })
    }

    private fun stopSmoothTimer() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.clear()
        }
    }

    fun getLocation(vehicleId: String?) {
        // Cleared before each request and set again in onNext or onError, so only ticks that come
        // while a request is pending make no new call.
        if (isInternetAvailable()) {
            isRepeatApiCall = false
            remote.getToolTipDataFindVehicle("getToolTipData", helper.userId, vehicleId, "VTS", "FindMyVehicleDetail", Utilty.mobileInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : io.reactivex.Observer<ApiResponse<java.util.ArrayList<TooltipItem>>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(response: ApiResponse<java.util.ArrayList<TooltipItem>>) {
                        isRepeatApiCall = true
                        // Items are handled in order and each one replaces the marker. With two
                        // items, the first item's marker is added and then removed, so only the
                        // last one stays on the map and the camera ends on it. When data is null,
                        // nothing changes.
                        response.data?.forEach { setData(it!!) }
                    }

                    override fun onError(e: Throwable) {
                        isRepeatApiCall = true
                        e.message?.let { Log.e("FindMyVehicleDetail", it) }
                    }

                    override fun onComplete() {

                    }
                })
        } else {
            // This branch runs again on every tick while offline, so openSettingDialog is called
            // every 30 seconds until connectivity returns.
            openSettingDialog()
        }
    }

    private fun setData(tooltipItem: TooltipItem) {
        if (marker != null) {
            removeMarker(marker!!);
        }
        // The marker is titled "At " plus the location text and placed at LAT/LON. Its icon is
        // chosen by imgHelper from the vehicle type and status, and ANGLE is passed as a float.
        marker = addMarker(
            "At ${tooltipItem.LOCATION}",
            LatLng(tooltipItem.LAT, tooltipItem.LON),
            imgHelper.getMapVehicleImage(
                tooltipItem.VEHICLETYPE,
                tooltipItem.VEHICLESTATUS
            ),
            0.5f,0.5f,
            tooltipItem.ANGLE.toFloat()
        )
        // The camera follows each update, so the view always centres on the newest position.
        animateCameraWithZoom(LatLng(tooltipItem.LAT, tooltipItem.LON))
    }

    override fun onBaseMapReady() {
    }

    override fun getMapLayoutResId() = R.id.map
    override fun getMapPreviewLayoutResId() = -1
}
