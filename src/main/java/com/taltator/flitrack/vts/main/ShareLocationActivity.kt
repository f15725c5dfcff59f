/*
 * Lets the user share a vehicle's live location link. It loads the user's vehicles into a
 * multi-select dialog and takes a validity period, an optional email and an optional mobile
 * number. On the toolbar send action it validates that input and asks MainViewModel for a share
 * link. The reply arrives through the observed shareLocationItem, where observeShareLocationData
 * stores the link and driver details and showMessage builds the text, then clicks the share button
 * to open the system chooser. Constants.isFromMultipleShareLocation decides whether one vehicle
 * arrives through the intent or the user must pick from the list.
 */
package com.taltator.flitrack.vts.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivityShareLocationBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.interfaces.DialogSelectionIntegration
import com.taltator.flitrack.vts.models.DefaultItem
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.models.ShareLocationItem
import com.taltator.flitrack.vts.models.SpinnerItem
import com.taltator.flitrack.vts.viewmodel.MainViewModel
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.widgets.MultiSelectionDialog
import com.taltator.flitrack.vts.widgets.SingleSelectionDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareLocationActivity :
    BaseActivity<ActivityShareLocationBinding>(ActivityShareLocationBinding::inflate) {

    private lateinit var mainViewModel: MainViewModel
    private var menuSend: MenuItem? = null
    private var validityDialog: SingleSelectionDialog? = null
    lateinit var vehicleDialog: MultiSelectionDialog

    /**
     * Id passed in by the intent; it stays "0" when the screen is opened for multiple vehicles.
     * showMessage compares it with mVehicleId to decide whether the message carries the vehicle
     * number and location.
     */
    var vehicleId = "0"
    /**
     * Current selection as reported by the vehicle dialog; "-1" means nothing chosen, and the send
     * action then refuses with a toast instead of calling the server.
     */
    var mVehicleId = "-1"

    /**
     * Form values are copied here on send, and server reply values are stored on success.
     * shareLink stays empty until a successful reply, which makes the share button show "location
     * not available" instead of opening the chooser.
     */
    private var shareEmail = ""
    private var shareEmailBody = ""
    private var shareMobileNumber = ""
    private var shareLink = ""
    private var shareMsg = ""
    private var location = ""
    private var driverName = ""
    private var mobileNumber = ""
    /**
     * Validity in minutes kept as text; it is parsed with toInt both when validating and when
     * sending.
     */
    private var mMinutes = "-1"

    /**
     * alAllVehicle holds the dialog entries built from alVehicleList after filtering; both lists
     * are only appended to, by getVehicleListAndAddToDialog.
     */
    var alAllVehicle = ArrayList<SpinnerItem>()
    var alVehicleList = ArrayList<LiveTrackingItem>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()

        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        if (intent != null) {
            // In single mode the intent must carry vehicleId, because the !! throws otherwise;
            // that vehicle starts as the selection. In multiple mode mVehicleId stays "-1" and the
            // field shows a hint.
            if (!Constants.isFromMultipleShareLocation) {
                location = intent.getStringExtra("location") ?: "--"
                vehicleId = intent.getStringExtra("vehicleId")!!
                mVehicleId = vehicleId
            } else {
                binding.rdTvVehicle.valueTextView?.hint = getString(R.string.select)
            }
            setToolbarTitle(getString(R.string.share_loaction))

            validityDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
            // vehicleDialog is lateinit and has to exist before getVehicleListAndAddToDialog and
            // the click integration below use it.
            vehicleDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)

            val data = getShareLocationValidityData()
            // Index 2 is the 120-minute entry, so a fresh screen defaults to two hours with "120"
            // in rdEtMinutes and the dialog preselecting id 120.
            val selectedItem = data[2]

            validityDialog?.setTitle(getString(com.taltator.flitrack.vts.R.string.validity))
            binding.rdTvValidity.valueTextView?.setText(selectedItem.name)
            binding.rdEtMinutes.valueText = selectedItem.id.toString()
            validityDialog?.addData(data, selectedItem.id)
        }


        binding.rdTvValidity.setOnValueTextViewClick {
            validityDialog?.show()
        }

        // Replies to getShareMultipleVehicleLocation reach observeShareLocationData through this
        // LiveData, tied to the activity's lifecycle.
        mainViewModel.shareLocationItem.observe(this, this::observeShareLocationData)


        getVehicleListAndAddToDialog()

        binding.rdTvVehicle.setOnValueTextViewClick {
            vehicleDialog.show()
        }

        vehicleDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(
                checkId: String,
                checkName: String
            ) {
                // Whatever id string the dialog applies becomes the value sent to the server; the
                // displayed name is taken from the same callback.
                mVehicleId = checkId
                binding.rdTvVehicle.valueText = checkName
            }
        })

        binding.btnShareLocation.setOnClickListener {
            onViewClicked(it)
        }

        validityDialog?.setOnItemClick { id, selectedName ->
            binding.rdTvValidity.valueTextView?.text = selectedName
            binding.rdEtMinutes.valueText = id.toString()
            // Id 0 is the "custom" entry, so the minutes field is cleared and shown for typing.
            // Any preset hides it while still holding the preset's minutes.
            if (id == 0) {
                binding.rdEtMinutes.setValueText("")
                binding.rdEtMinutes.visibility = View.VISIBLE
            } else {
                binding.rdEtMinutes.visibility = View.GONE
            }
            // A changed validity makes any earlier share result stale, so the result group is
            // hidden until the next send.
            binding.groupShare.visibility = View.GONE
        }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.taltator.flitrack.vts.R.menu.menu_send, menu);
        menuSend = menu.findItem(com.taltator.flitrack.vts.R.id.menu_send)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_send) {
            if (mVehicleId != "-1") {
                shareEmail = binding.rdEtEmail.valueEditText?.text.toString().trim()
                shareEmailBody = binding.rdEtEmailBody.valueEditText?.text.toString().trim()
                shareMobileNumber = binding.rdEtMobileNumber.valueEditText?.text.toString().trim()
                mMinutes = binding.rdEtMinutes.valueEditText?.text.toString().trim()
                // An empty field becomes "0" so toInt below has a number; with "custom" selected
                // this triggers the minutes toast.
                if (mMinutes == "") mMinutes = "0"

                // Example: custom selected and "0" typed gives selectedId 0 and 0 <= 0, so a toast
                // appears. A preset such as 60 skips this check because its id is not 0.
                if (validityDialog!!.adapter.selectedId == 0 && mMinutes.toInt() <= 0) {
                    makeToast(getString(R.string.please_enter_minutes_more_than_0))
                } else {
                    // Empty phone and email fields are allowed; only filled-in values are checked,
                    // and a failure returns false without sending.
                    if (shareMobileNumber.isNotEmpty() and !isValidNumber(shareMobileNumber)) {
                        makeToast(getString(R.string.mobile_number_must_be_between_10_to_15))
                        return false
                    } else if (shareEmail.isNotEmpty() && !Utilty.isValidEmail(shareEmail)) {
                        makeToast(getString(R.string.enter_valid_email))
                        return false
                    } else {
                        // The result group is shown right away, before the server reply arrives.
                        sendShareLocationData()
                        binding.groupShare.visibility = View.VISIBLE
                    }
                }
            } else {
                makeToast(getString(R.string.please_select_vehicle))
            }

        }
        // Reached for every item and after a successful send; only the validation failures above
        // return false directly.
        return super.onOptionsItemSelected(item)
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            // An empty link means no successful reply yet, so there is nothing to share.
            R.id.btnShareLocation -> if (shareLink.equals("", true)) {
                makeToast(getString(R.string.location_not_available))
            } else {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                try {
                    // Without an app able to handle ACTION_SEND the exception is only printed, and
                    // the screen stays as it is.
                    startActivity(Intent.createChooser(sharingIntent, "Select an action"))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun sendShareLocationData() {
        // Without connectivity no request is made and the settings dialog is opened instead; the
        // loading indicator is shown only when a request goes out.
        if (isInternetAvailable) {
            showLoading()
            mainViewModel.getShareMultipleVehicleLocation(
                mVehicleId,
                shareMobileNumber,
                shareEmail,
                mMinutes.toInt(),
                if (validityDialog!!.adapter.selectedId >= 0) 0 else 1,
                "",
                ""
            )
        } else {
            openSettingDialog()
        }
    }

    private fun observeShareLocationData(data: Result<ShareLocationItem>) {
        // Loading is hidden for every result type. Results that are neither Success nor Error
        // change nothing else.
        hideLoading()
        if (data is Result.Success) {
            val smsStatus = data.data.smsStatus
            val emailStatus = data.data.emailStatus
            shareLink = data.data.link
            driverName = data.data.driverName
            mobileNumber = data.data.mobileNumber

            showMessage(smsStatus, emailStatus)

        } else if (data is Result.Error) {
            makeLongToast(data.exception.toString())
        }
    }

    private fun showMessage(smsStatus: String, emailStatus: String) {
        // The server marks an unused channel with "--". Both sent gives one combined toast;
        // otherwise each used channel's own status text is shown.
        if (smsStatus != "--" && emailStatus != "--") {
            makeLongToast("SMS and Email sent successfully")
        } else {
            if (smsStatus != "--") {
                makeToast(smsStatus)
            }
            if (emailStatus != "--") {
                makeToast(emailStatus)
            }
        }
        // Driver and mobile lines are left out entirely when the reply gives empty values.
        val driverLine =
            if (driverName != "") getString(com.taltator.flitrack.vts.R.string.driver_name) + " : " + driverName + "\n" else ""
        val mobileLine =
            if (mobileNumber != "") getString(com.taltator.flitrack.vts.R.string.mobile_number) + " : " + mobileNumber + "\n" else ""

        // When the selection is still the intent's vehicle, the message has vehicle number,
        // driver, mobile, date, location and link. Otherwise, such as in multiple mode where
        // vehicleId is "0", it drops the vehicle number and location.
        shareMsg =
            if (mVehicleId == vehicleId) getString(com.taltator.flitrack.vts.R.string.vehicle_number) + " : " + binding.rdTvVehicle.valueText + "\n" + driverLine + mobileLine + getString(
                com.taltator.flitrack.vts.R.string.date
            ) + " : " + SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date()) + "\n" + getString(
                com.taltator.flitrack.vts.R.string.location
            ) + " : " + location + "\nLocate Your Vehicle : " + shareLink else driverLine + mobileLine + getString(
                com.taltator.flitrack.vts.R.string.date
            ) + " : " + SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date()) + "\nLocate Your Vehicle : " + shareLink

        binding.tvShareLink.text = shareMsg
        // The programmatic click runs onViewClicked, so a successful reply immediately opens the
        // share chooser with shareMsg.
        binding.btnShareLocation.performClick()
    }

    // An empty number counts as valid; otherwise it needs 6 to 20 characters
    fun isValidNumber(number: String): Boolean {
        // Example: "12345" has length 5 and fails, while "123456" passes.
        return number.isEmpty() || number.length in 6..20
    }

    private fun getVehicleListAndAddToDialog() {
        try {
            this.showLoading()
            // Requests live tracking data for the logged-in user with every filter null. The work
            // runs on the io scheduler and the result is delivered on the main thread.
            remote.getLiveTracking(
                "getLiveTrackingData",
                helper.userId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<ApiResponse<ArrayList<LiveTrackingItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<LiveTrackingItem>>) {
                        // A null data list adds nothing, and the dialog is then filled with
                        // whatever alAllVehicle already holds.
                        response.data?.let { alVehicleList.addAll(it) }

                        if (Constants.isFromMultipleShareLocation) {
                            alVehicleList.forEach {
                                // Vehicles whose status matches the "no data" tab label, ignoring
                                // case, are left out of the dialog in both modes.
                                if (!it.vehicleStatus.equals(getString(R.string.tab_nodata), true))
                                    alAllVehicle.add(
                                        SpinnerItem(
                                            spinnerId = it.vehicleId.toString(),
                                            spinnerText = it.vehicleNumber!!
                                        )
                                    )
                            }
                            Log.e("TAG", "init: " + alAllVehicle.size)
                        } else {
                            alVehicleList.forEach {
                                if (!it.vehicleStatus.equals(getString(R.string.tab_nodata), true))
                                    // The intent's vehicle is inserted at index 0 so it heads the
                                    // list, and the others keep the server's order.
                                    if (it.vehicleId.toString() == vehicleId)
                                        alAllVehicle.add(
                                            0,
                                            SpinnerItem(
                                                spinnerId = it.vehicleId.toString(),
                                                spinnerText = it.vehicleNumber!!
                                            )
                                        )
                                    else
                                        alAllVehicle.add(
                                            SpinnerItem(
                                                spinnerId = it.vehicleId.toString(),
                                                spinnerText = it.vehicleNumber!!

                                            )
                                        )

                            }
                        }
                        // The dialog gets its entries with vehicleId as the preselected id, then
                        // the current selection is applied. The field shows the dialog's resulting
                        // name.
                        vehicleDialog.addData(alAllVehicle, vehicleId)
                        vehicleDialog.setSelection(mVehicleId)
                        binding.rdTvVehicle.valueText = vehicleDialog.name
                    }
                })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    //Adding data to the dialog fron here
    private fun getShareLocationValidityData(): ArrayList<DefaultItem> {
        // Ids are minutes, for example 1440 for one day and 10080 for one week. Id 0 means a
        // custom value typed by the user, and id -1 means "till upcoming stop", which
        // sendShareLocationData turns into flag 1.
        val data = ArrayList<DefaultItem>()
        data.add(DefaultItem(0, getString(R.string.custom)))
        data.add(DefaultItem(60, getString(R.string.onehour)))
        data.add(DefaultItem(120, getString(R.string.twohour)))
        data.add(DefaultItem(240, getString(R.string.fourhour)))
        data.add(DefaultItem(480, getString(R.string.eighthour)))
        data.add(DefaultItem(720, getString(R.string.twelvehour)))
        data.add(DefaultItem(1440, getString(R.string.oneday)))
        data.add(DefaultItem(4320, getString(R.string.threeday)))
        data.add(DefaultItem(10080, getString(R.string.oneWeek)))
        data.add(DefaultItem(20160, getString(R.string.twoweeks)))
        data.add(DefaultItem(-1, getString(R.string.till_upcoming_stop)))
        return data
    }


}
