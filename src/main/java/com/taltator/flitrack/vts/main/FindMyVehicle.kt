/*
 * Lets the user find one of their vehicles by typing its number and then open a detail screen for
 * it. On start, getVehicleData loads the user's vehicle list into FindMyVehicleAdapter, which
 * backs an autocomplete box. Picking a suggestion stores the vehicle id and calls getLocation,
 * which writes the vehicle's location into tvLocation and reveals the find icon. Tapping either of
 * those views starts FindMyVehicleDetail with the stored id. A toolbar icon opens a logout dialog,
 * which clears the local session and notifies the server.
 */
package com.taltator.flitrack.vts.main

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.iid.FirebaseInstanceId
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.FindMyVehicleAdapter
import com.taltator.flitrack.vts.databinding.LayFindMyVehicleBinding
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.LiveTrackingVehicleFind
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FindMyVehicle : BaseActivity<LayFindMyVehicleBinding>(LayFindMyVehicleBinding::inflate),
    View.OnClickListener {

    /**
     * Backs the autocomplete box. It is created in onCreate and filled by setData once the vehicle
     * list arrives.
     */
    private var adapter: FindMyVehicleAdapter? = null
    /**
     * Set when a suggestion is picked and null until then. onClick passes it on as it is.
     */
    private var vehicleId: String? = null
    /**
     * Holds the last tooltip item received by getLocation.
     */
    private var data: TooltipItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor("#000000")

        // The request starts before adapter is created. Its result is delivered through the main
        // thread's queue after onCreate returns, so setData finds adapter already set.
        getVehicleData(helper.userId)
        adapter = FindMyVehicleAdapter(this)

        // Both the location text and the find icon open the detail screen through the shared
        // onClick.
        binding.tvLocation.setOnClickListener(this)
        binding.ivFindVehicle.setOnClickListener(this)

        // Picking a suggestion puts the vehicle number in the box and moves the cursor to its end.
        // It also remembers the vehicle id and requests that vehicle's location, using the time
        // stored with the list entry.
        binding.tvAutoComplete.setOnItemClickListener { parent, view, position, id ->
            val text = adapter?.getItem(position) as LiveTrackingVehicleFind
            binding.tvAutoComplete.setText(text.vehicleNumber)
            binding.tvAutoComplete.setSelection(binding.tvAutoComplete.text.length)
            vehicleId = text.vehicleId
            getLocation(text.vehicleId, text.insertedTime)
        }

        binding.ivToolbarRightIcon.setOnClickListener { logoutDialog() }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Fetches the user's vehicles on an IO thread and delivers them on the main thread. Without a
     * connection, it only opens the settings dialog.
     */
    private fun getVehicleData(userID: String) {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            val call = remote.getLiveTrackingDataFindVehicle(
                "getLiveTrackingData", userID, "Open", "2436", "Detail", 0, ""
            )
            call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object :
                    Observer<ApiResponse<ArrayList<LiveTrackingVehicleFind>>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(value: ApiResponse<ArrayList<LiveTrackingVehicleFind>>) {
                        showProgressDialog(false)
                        // A response without data leaves the autocomplete empty, but the spinner
                        // is still hidden.
                        value.data?.let { setData(it) }
                    }

                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        // On failure, the user sees a server error toast and the autocomplete
                        // stays without suggestions.
                        makeServerErrorToast()
                        e.message?.let { Log.e("error", it) }
                    }

                    override fun onComplete() {
                    }

                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * The threshold of 3 means suggestions appear only after three characters are typed. For
     * example, they show for "MH1" but not for "MH".
     */
    private fun setData(data: ArrayList<LiveTrackingVehicleFind>) {
        showProgressDialog(false)
        adapter?.addSearchData(data)
        binding.tvAutoComplete.setAdapter(adapter)
        binding.tvAutoComplete.threshold = 3
    }


    /**
     * Fetches tooltip data for the picked vehicle. The time shown comes from the vehicle list
     * entry, not from this response.
     */
    fun getLocation(vehicleId: String, time: String) {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            val call = remote.getToolTipDataFindVehicle(
                "getToolTipData",
                helper.userId,
                vehicleId,
                "VTS",
                "FindMyVehicle",
                Utilty.mobileInfo
            )
            call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object :
                    Observer<ApiResponse<ArrayList<TooltipItem>>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ApiResponse<ArrayList<TooltipItem>>) {
                        showProgressDialog(false)
                        t.data?.let {
                            // Each item overwrites data and the label, so with several items the
                            // last one's location is shown.
                            for (tooltipItem in it) {
                                data = tooltipItem
                                binding.tvLocation.text = "At ${data!!.location} at $time"
                                binding.tvLocation.setTextColor(Color.BLUE)
                            }
                        }
                        // The find icon is shown after any successful response, even one with no
                        // data.
                        binding.ivFindVehicle.visibility = View.VISIBLE
                    }

                    // On failure, only the spinner is hidden and the error is logged. The label
                    // keeps its previous text and the find icon is not revealed.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        e.message?.let { Log.e("FindMyVehicleDetail", it) }
                    }

                    override fun onComplete() {
                    }

                })

        } else {
            openSettingDialog()
        }
    }

    /**
     * Shared handler for tvLocation and ivFindVehicle. It does not check which view was tapped.
     */
    override fun onClick(v: View) {
        startActivity(
            Intent(this, FindMyVehicleDetail::class.java).putExtra(
                "VehicleId", vehicleId
            )
        )
    }

    /////////////////////// LOGOUT Portion Start ////////////////////
    private var dialog: AlertDialog? = null

    /**
     * Clears the local session before the screen closes. It dismisses the dialog, wipes the user
     * details, removes all notifications, reapplies the device's system language and deletes the
     * Firebase instance ID. It then replaces this screen with LoginActivity. The locale step and
     * the Firebase step each catch their own errors, so a failure in one does not stop the others.
     */
    private fun immediateLogout() {
        if (dialog != null)
            dialog!!.dismiss()
        helper.cleareUserDetail()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        try {
            val curLang: String = Resources.getSystem().configuration.locale.language
            LocalHelper().setLocal(this, curLang)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        finish()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Tells the server about the logout without waiting for an answer. Both callbacks are empty,
     * so success and failure look the same to the user.
     */
    private fun callLogout() {
        try {
            val call = remote.doLogout(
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
            call.enqueue(object : Callback<ApiResult> {
                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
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

    /**
     * Choosing yes logs out only when a connection is available, running the local cleanup before
     * the server call. Without a connection, a toast is shown instead. Choosing no only closes the
     * dialog.
     */
    private fun logoutDialog() {
        try {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.MyDialogStyle)
            builder.setTitle(getString(R.string.log_out))
            builder.setMessage(getString(R.string.are_you_sure_want_to_log_out))
            builder.setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                if (isInternetAvailable()) {
                    immediateLogout()
                    callLogout()
                } else makeToast(getString(R.string.no_internet))
            }
            builder.setNegativeButton(
                getString(R.string.no)
            ) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            // Keeping the dialog in the field lets immediateLogout dismiss it.
            dialog = builder.create()
            if (dialog != null) dialog!!.show()
        } catch (e: Exception) {
        }
    }
    /////////////////////// LOGOUT Portion End  ////////////////////
}
