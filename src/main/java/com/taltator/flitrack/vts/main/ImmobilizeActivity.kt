/*
 * Shows one vehicle's immobilize and security status, refreshes it from the server, lets the user
 * send on/off commands for either feature and lists past commands in a bottom sheet. Status
 * fetching is driven by TimerViewModel's mElapsedTime: each non-null value triggers
 * getStatusCommand, which stores the two statuses in stImmo and stSec and renders both panels
 * through updateUI. Button taps go through checkForSecurityPin, an optional PIN dialog, then
 * applyLockUnlockCommand, which reads the same stored statuses. Every request adds its
 * subscription to one CompositeDisposable, which onDestroy clears.
 */
package com.taltator.flitrack.vts.main

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.HistoryAdapter
import com.taltator.flitrack.vts.base.BaseParameter
import com.taltator.flitrack.vts.databinding.ActivationImmobilizeBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.HistoryBean
import com.taltator.flitrack.vts.models.StatusCommandBean
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.viewmodel.TimerViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ImmobilizeActivity : BaseActivity<ActivationImmobilizeBinding>(ActivationImmobilizeBinding::inflate),
    View.OnClickListener {

    /**
     * Filled in onCreate from the intent; a missing extra becomes the text "null" through
     * toString, so the lateinit fields are always initialized.
     */
    private lateinit var sImeiNo: String
    private lateinit var mContext: Context
    /**
     * While true, a status request shows the progress dialog. It turns false after a successful
     * response and back to true on an error or an unsuccessful response, so the next poll shows
     * progress again.
     */
    private var bFirstCall = true
    private var mTimerViewModel: TimerViewModel? = null
    /**
     * Last statuses from the server. They are null until the first successful poll, and
     * applyLockUnlockCommand refuses to send while the matching one is null.
     */
    private var stImmo: StatusCommandBean.Status? = null
    private var stSec: StatusCommandBean.Status? = null
    private var bsHistory: BottomSheetBehavior<*>? = null
    private var adHistory: HistoryAdapter? = null
    private lateinit var sVehicleId: String
    /**
     * Set false when a status request starts and true only in its onSuccess, so pull-to-refresh is
     * ignored while a request is outstanding.
     */
    private var isRepeatApiCall = true
    /**
     * Time of the last successful status response. Example: success at 100000 ms, a pull at 105000
     * gives 5000, not over REFRESH_INTERVAL, so it is ignored; a pull at 111000 gives 11000 and
     * triggers a fetch.
     */
    private var lastApiCallTime: Long = 0
    /**
     * Holds every request subscription made here, so onDestroy can dispose them all at once.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        bindToolBar()
        displayHomeButton()

        // Both values are sent to the server with every command, and sVehicleId is also sent with
        // every status and history request.
        sImeiNo = intent.getStringExtra("imeiNo").toString()
        sVehicleId = intent.getStringExtra("vehicleId").toString()

        val sVehNo = intent.getStringExtra("vehicleNumber")
        val sIsActiveImmobilize = intent.getStringExtra("isImmobilize")
        val sIsActiveSecurity = intent.getStringExtra("isSecurity")
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]

        bsHistory = BottomSheetBehavior.from(binding.panelHistory.panelHistory)
        adHistory = HistoryAdapter(mContext)
        binding.panelHistory.rvHistory.layoutManager = LinearLayoutManager(mContext)
        binding.panelHistory.rvHistory.adapter = adHistory

        // The spinner is switched off at once. The refresh itself happens by writing 0 to
        // mElapsedTime, which the observer below turns into a status request.
        binding.swipeRefresh.setOnRefreshListener {

            binding.swipeRefresh.isRefreshing = false

            if (isInternetAvailable() && isRepeatApiCall && (System.currentTimeMillis() - lastApiCallTime > REFRESH_INTERVAL)) {
                mTimerViewModel!!.mElapsedTime.value = 0
            }
        }

        setToolbarTitle(sVehNo)

        // Case-insensitive match; a missing extra is null, which does not equal "FALSE", so the
        // panel stays visible.
        if (sIsActiveImmobilize.equals("FALSE", true)) {
            binding.panelIMB.visibility = View.GONE
        }

        if (sIsActiveSecurity.equals("FALSE", true)) {
            binding.panelSEC.visibility = View.GONE
        }

        // After fetching, the value is reset to null. Any later write, even another 0, then
        // changes the value and triggers a new fetch.
        mTimerViewModel!!.mElapsedTime.observe(this) {
            if (it != null && isInternetAvailable()) {
                getStatusCommand()
                mTimerViewModel!!.mElapsedTime.value = null
            }
        }

        // Started after the observer is attached, with 0 and the 10000 ms REFRESH_INTERVAL.
        mTimerViewModel!!.startTimer(0L, REFRESH_INTERVAL)

        // All five clickable views share onClick, which dispatches on view id.
        binding.imgImbHistory.setOnClickListener(this)
        binding.imgSecHistory.setOnClickListener(this)
        binding.panelHistory.imgCloseHistory.setOnClickListener(this)
        binding.btnImb.setOnClickListener(this)
        binding.btnSec.setOnClickListener(this)
    }

    /** OPEN HISTORY BOTTOM SHEET AND FETCH HISTORY ACCORDING TO TYPE (IMMOBILIZE/SECURITY) */

    private fun getHistoryData(type: String) {

        // type is TYPE_IMMOBILIZE or TYPE_SECURITY and is passed unchanged to the history request.
        if (isInternetAvailable()) {

            showProgressDialog(true)

            val sUserId = helper.userId

            remote.getImmobilizeAndSecurityHistory("getImmobilizeAndSecurityHistory", sUserId, sVehicleId, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<ArrayList<HistoryBean>>> {

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onSuccess(apiResponse: ApiResponse<ArrayList<HistoryBean>>) {

                        showProgressDialog(false)

                        if (apiResponse.isSuccess) {
                            // A new adapter is built for every response, so the list shows only
                            // this request's history and nothing from an earlier one.
                            adHistory = HistoryAdapter(mContext)
                            binding.panelHistory.rvHistory.adapter = adHistory
                            val data = apiResponse.data
                            if (data != null) {
                                adHistory!!.addData(data)
                            }

                            // An empty list and a null data field both end up with zero items and
                            // show the no-data label.
                            if (adHistory!!.itemCount == 0){
                                binding.panelHistory.tvNoData.visibility = View.VISIBLE
                            }else{
                                binding.panelHistory.tvNoData.visibility = View.INVISIBLE
                            }

                            // The sheet opens only on a successful response, scrolled to the first
                            // entry.
                            bsHistory!!.state = BottomSheetBehavior.STATE_EXPANDED

                            binding.panelHistory.rvHistory.smoothScrollToPosition(0)

                        } else {
                            // An unsuccessful response leaves the sheet and list as they were.
                            makeServerErrorToast()
                        }

                    }

                    override fun onError(e: Throwable) {
                        makeServerErrorToast()
                        showProgressDialog(false)
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /** CHECK FOR SECURITY PIN ENABLE */

    private fun checkForSecurityPin(forWhat: String) {

        // Without a PIN the command is sent with PIN 0. The server also receives
        // is_security_pin_enable, so it can tell that 0 was not entered.
        if (helper.isEnableSecurityPin) {
            openSecurityPinDialog(forWhat)
        } else {
            applyLockUnlockCommand(forWhat, 0)
        }
    }

    /** POP-UP DIALOG FOR ENTER SECURITY PIN */

    private fun openSecurityPinDialog(forWhat: String) {

        val alertDialog = AlertDialog.Builder(mContext, R.style.MyDialogStyle)
        val inflater = LayoutInflater.from(mContext)
        val alertView = inflater.inflate(R.layout.lay_immobilize_pin, null)
        val edPassword = alertView.findViewById<AppCompatEditText>(R.id.edPassword)

        // Both buttons get null listeners here and real ones after show(). getButton is only
        // usable once the dialog is shown, and a listener set on the button itself stops Submit
        // from closing the dialog when the field is empty.
        alertDialog.setView(alertView).setCancelable(false).setTitle(getString(R.string.security_pin))
            .setPositiveButton(getString(R.string.submit), null).setNegativeButton(getString(R.string.cancel), null)

        val dialog = alertDialog.create()
        dialog.show()

        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener {

                // trim { it <= ' ' } strips spaces and control characters from both ends. A field
                // holding only such characters counts as empty.
                if (edPassword.text == null || edPassword.text.toString().trim { it <= ' ' } == "") {
                    makeToast(getString(R.string.enter_security_pin))
                } else {
                    // The PIN is parsed to Int before sending, and the dialog closes only after
                    // the command request has been started.
                    applyLockUnlockCommand(forWhat, edPassword.text.toString().trim { it <= ' ' }.toInt())
                    dialog.dismiss()
                }
            }

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setOnClickListener {
                // Hides the keyboard before dismissing so it does not stay open over the activity.
                Utilty.hideKeyboard(mContext, alertView)
                dialog.dismiss()
            }
    }

    /** APPLY IMMOBILIZE OR SECURITY COMMAND TO SERVER */

    private fun applyLockUnlockCommand(forWhat: String, securityPin: Int) {

        // A case-insensitive match on "I" selects the immobilize status. Any other type uses the
        // security status. With no status loaded yet, only a retry toast is shown.
        if ((if (forWhat.equals(TYPE_IMMOBILIZE, true)) stImmo else stSec) != null) {

            showProgressDialog(true)

            // The value sent as "status" comes from the same sendNewCommandStatus call that
            // updateUI uses for the button label, so the request matches what the button says.
            val status = if (forWhat.equals(TYPE_IMMOBILIZE, true)) {
                stImmo!!.sendNewCommandStatus()
            } else {
                stSec!!.sendNewCommandStatus()
            }

            val param = BaseParameter.getJsonProperty(
                Pair("user_id", helper.userId),
                Pair("vehicle_id", sVehicleId),
                Pair("project_id", helper.projectId),
                Pair("imei_no", sImeiNo),
                Pair("type", forWhat),
                Pair("status", status),
                Pair("is_security_pin_enable", helper.isEnableSecurityPin),
                Pair("security_pin", securityPin)
            )

            // This request is an Observer rather than a SingleObserver, so the result arrives in
            // onNext and onComplete has nothing to do.
            remote.applyImmobilizeCommand(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<JsonObject>> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                    override fun onNext(apiResponse: ApiResponse<JsonObject>) {

                        showProgressDialog(false)
                        Log.e(TAG, "" + apiResponse)

                        // A successful send disables only the tapped button. The next status poll
                        // re-enables it in updateUI.
                        if (apiResponse.isSuccess) {
                            // Exact comparison is enough here because onClick only passes the
                            // TYPE_ constants.
                            if (forWhat == TYPE_IMMOBILIZE) {
                                binding.btnImb.isEnabled = false
                            } else {
                                binding.btnSec.isEnabled = false
                            }
                        } else {
                            makeToast(apiResponse.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        makeToast(getString(R.string.try_again))
                        Log.e(TAG, "Error : ${e.message}")
                    }

                    override fun onComplete() {}
                })

        } else {
            makeToast(getString(R.string.try_again))
        }
    }

    /** BUTTON CLICK LISTENER */

    override fun onClick(view: View) {

        when (view.id) {

            R.id.btn_imb -> {
                if (isInternetAvailable()) {
                    checkForSecurityPin(TYPE_IMMOBILIZE)
                } else {
                    openSettingDialog()
                }
            }

            R.id.btn_sec -> {
                if (isInternetAvailable()) {
                    checkForSecurityPin(TYPE_SECURITY)
                } else {
                    openSettingDialog()
                }
            }

            R.id.img_imb_history -> {
                getHistoryData(TYPE_IMMOBILIZE)
            }

            R.id.img_sec_history -> {
                getHistoryData(TYPE_SECURITY)
            }

            R.id.img_close_history -> {
                // Closing the sheet keeps its list; the next history request replaces it.
                bsHistory!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /** GET IMMOBILIZE AND SECURITY STATUS FROM SERVER */

    private fun getStatusCommand() {

        // Cleared before the connectivity check, so pull-to-refresh stays blocked until a request
        // succeeds.
        isRepeatApiCall = false

        if (bFirstCall) {
            showProgressDialog(true)
        }

        if (isInternetAvailable()) {

            val sUserId = helper.userId

            // Uses the same user and vehicle as command requests, plus Utilty.mobileInfo.
            remote.getStatusCommand("getCommandStatus", sUserId, sVehicleId, Utilty.mobileInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<StatusCommandBean>> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                    override fun onError(e: Throwable) {
                        // An error leaves stImmo and stSec unchanged, so the panels keep showing
                        // the last known state.
                        bFirstCall = true
                        showProgressDialog(false)
                        makeServerErrorToast()
                    }

                    override fun onSuccess(apiResponse: ApiResponse<StatusCommandBean>) {

                        // Recorded only on a response, so the refresh throttle counts from the
                        // last answer, not the last attempt.
                        lastApiCallTime = System.currentTimeMillis()
                        isRepeatApiCall = true
                        bFirstCall = false
                        showProgressDialog(false)

                        if (apiResponse.isSuccess) {

                            val data = apiResponse.data
                            // Accepted when at least one status is present. Both fields are
                            // overwritten, so a missing one becomes null and updateUI leaves its
                            // panel untouched.
                            if (data != null && (data.statusImmobilize != null || data.statusSecurity != null)) {
                                stImmo = data.statusImmobilize
                                stSec = data.statusSecurity
                                updateUI(TYPE_IMMOBILIZE)
                                updateUI(TYPE_SECURITY)
                            } else {
                                makeLongToast("No Data")
                            }

                        } else {
                            bFirstCall = true
                            makeServerErrorToast()
                        }
                    }
                })
        }
    }

    /** UI HANDLES */

    private fun updateUI(type: String) {

        // Immobilize and security panels follow the same rules with their own views. One
        // difference: the immobilize button is always re-enabled, while the security button
        // follows isSwitchEnable.
        if (type == TYPE_IMMOBILIZE) {

            if (stImmo != null) {

                // R.string.status.let { getString(it) } is the same lookup as
                // getString(R.string.status) in the security branch.
                binding.tvImbMsg.text = "${R.string.status.let { getString(it) }} - ${stImmo!!.message}"

                binding.tvImmobilize.text = "${getString(R.string.immobilize)} " +
                        Utilty.getOnOffFromLanguage(mContext, stImmo!!.currentStatus)
                binding.tvImbLastSendCommand.text = getString(R.string.command_sent) + " - " + getString(R.string.immobilize) + " " +
                        Utilty.getOnOffFromLanguage(mContext, stImmo!!.lastAction)

                // The button names the state it would request, from sendNewCommandStatus, while
                // tvImmobilize shows currentStatus.
                val sendCmdStatus = stImmo!!.sendNewCommandStatus()
                binding.btnImb.text = getString(R.string.turn) +
                        " " + Utilty.getOnOffFromLanguage(mContext, sendCmdStatus) +
                        " " + getString(R.string.immobilize)
                binding.btnImb.isEnabled = true


                // Compared case-insensitively; a null status matches nothing and takes the
                // non-inactive path. The first block sets message and inactive-label visibility.
                // The chain below then overrides them for known values.
                val status = stImmo!!.status

                if (status.equals(INACTIVE, true)) {
                    binding.tvImbInactive.visibility = View.VISIBLE
                    binding.tvImbInactive.text = stImmo!!.message
                    binding.tvImbMsg.visibility = View.GONE
                    binding.panelImbLastActivity.visibility = View.GONE
                } else {
                    binding.tvImbMsg.visibility = View.VISIBLE
                    binding.tvImbInactive.visibility = View.GONE
                }

                // Example "ok": message and last activity shown, button hidden. "inactive" matches
                // no branch of this chain, so its settings from the first block stay. "--" hides
                // message and last activity but shows the button.
                if (status.equals(OK, true)) {
                    binding.panelImbLastActivity.visibility = View.VISIBLE
                    binding.tvImbMsg.visibility = View.VISIBLE
                    binding.btnImb.visibility = View.GONE

                } else if (status.equals(SUCCESS, true)) {
                    binding.panelImbLastActivity.visibility = View.VISIBLE
                    binding.tvImbMsg.visibility = View.VISIBLE
                    binding.btnImb.visibility = View.VISIBLE
                } else if (status.equals(FAIL, true)) {
                    binding.panelImbLastActivity.visibility = View.VISIBLE
                    binding.tvImbMsg.visibility = View.VISIBLE
                    binding.btnImb.visibility = View.VISIBLE
                } else if (status.equals(SEND, true)) {
                    binding.panelImbLastActivity.visibility = View.VISIBLE
                    binding.tvImbMsg.visibility = View.VISIBLE
                    binding.btnImb.visibility = View.VISIBLE
                } else if (status.equals(DESS, true)) {
                    binding.panelImbLastActivity.visibility = View.GONE
                    binding.tvImbMsg.visibility = View.GONE
                    binding.btnImb.visibility = View.VISIBLE
                }
            }

        } else {

            if(stSec != null) {
                binding.tvSecMsg.text = "${getString(R.string.status)} - ${stSec!!.message}"
                binding.tvSecurity.text = "${getString(R.string.security)} " +
                        Utilty.getOnOffFromLanguage(mContext, stSec!!.currentStatus)
                binding.tvSecLastSendCommand.text = getString(R.string.command_sent) + " - " + getString(R.string.security) + " " +
                        Utilty.getOnOffFromLanguage(mContext, stSec!!.lastAction)

                val sendCmdStatus = stSec!!.sendNewCommandStatus()
                binding.btnSec.text = getString(R.string.turn) + " " +
                        Utilty.getOnOffFromLanguage(mContext, sendCmdStatus) + " " +
                        getString(R.string.security)
                // The server decides whether the security button is usable; a successful command
                // also disables it until the next poll.
                binding.btnSec.isEnabled = stSec!!.isSwitchEnable

                val status = stSec!!.status

                if (status.equals(INACTIVE, true)) {
                    binding.tvSecInactive.visibility = View.VISIBLE
                    binding.tvSecInactive.text = stSec!!.message
                    binding.tvSecMsg.visibility = View.GONE
                    binding.panelSecLastActivity.visibility = View.GONE
                } else {
                    binding.tvSecMsg.visibility = View.VISIBLE
                    binding.tvSecInactive.visibility = View.GONE
                }

                if (status.equals(OK, true)) {
                    binding.panelSecLastActivity.visibility = View.VISIBLE
                    binding.tvSecMsg.visibility = View.VISIBLE
                    // INVISIBLE here, unlike GONE for the immobilize button, keeps the button's
                    // space in the layout.
                    binding.btnSec.visibility = View.INVISIBLE

                } else if (status.equals(SUCCESS, true)) {
                    binding.panelSecLastActivity.visibility = View.VISIBLE
                    binding.tvSecMsg.visibility = View.VISIBLE
                    binding.btnSec.visibility = View.VISIBLE
                } else if (status.equals(FAIL, true)) {
                    binding.panelSecLastActivity.visibility = View.VISIBLE
                    binding.tvSecMsg.visibility = View.VISIBLE
                    binding.btnSec.visibility = View.VISIBLE
                } else if (status.equals(SEND, true)) {
                    binding.panelSecLastActivity.visibility = View.VISIBLE
                    binding.tvSecMsg.visibility = View.VISIBLE
                    binding.btnSec.visibility = View.VISIBLE
                } else if (status.equals(DESS, true)) {
                    binding.panelSecLastActivity.visibility = View.GONE
                    binding.tvSecMsg.visibility = View.GONE
                    binding.btnSec.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing pending requests stops their callbacks from touching the binding or showing
        // dialogs after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back closes an open history sheet first and only leaves the activity when the sheet is
        // not expanded.
        if (bsHistory!!.state == BottomSheetBehavior.STATE_EXPANDED)
            bsHistory!!.state = BottomSheetBehavior.STATE_COLLAPSED
        else
            super.onBackPressed()
    }

    /**
     * The status strings are matched case-insensitively against the server's status field. TYPE_
     * values are sent as the request "type". REFRESH_INTERVAL is in milliseconds and serves as
     * both the timer period and the pull-to-refresh throttle.
     */
    companion object {
        private const val DESS = "--"
        private const val OK = "ok"
        private const val FAIL = "fail"
        private const val SEND = "send"
        private const val SUCCESS = "success"
        private const val INACTIVE = "inactive"
        private const val TAG = "IMB"
        private const val TYPE_SECURITY = "S"
        private const val TYPE_IMMOBILIZE = "I"
        private const val REFRESH_INTERVAL: Long = 10000

    }
}
