/*
 * Shows a read-only list of a GPS device's details and lets users with modify rights open an
 * editor for it. init takes the device from the launching intent, attaches the list adapter and
 * calls getTimeZoneData. getTimeZoneData looks up the display name of the device's time zone and
 * passes it to setData, which pairs each value with a label and hands the rows to the adapter.
 * When the editor returns RESULT_OK with a "data" extra, the launcher callback replaces
 * gpsDeviceItem and runs the same fetch-and-rebuild path again. onDestroy clears the shared
 * Constants.attachmentItems list.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.GpsDeviceEditAdapter
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.databinding.ActivityEditGpsDeviceOverviewBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem
import com.taltator.flitrack.vts.models.GpsDeviceItem
import com.taltator.flitrack.vts.models.TimeZoneBean
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

class EditGpsDeviceOverview : BaseActivity<ActivityEditGpsDeviceOverviewBinding>(ActivityEditGpsDeviceOverviewBinding::inflate) {
    private lateinit var adapter: GpsDeviceEditAdapter
    var gpsDeviceItem: GpsDeviceItem? = null

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity is started.
     */
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            data?.let {
                // Passes RESULT_OK on to this screen's own caller whenever an edit comes back
                // successfully.
                setResult(RESULT_OK)
                gpsDeviceItem = it.getSerializableExtra("data") as GpsDeviceItem
                // Fetches the time zones again so the rebuilt rows use the edited device's
                // timeZone value.
                getTimeZoneData()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        // This must be set before getTimeZoneData runs, because both the name lookup and setData
        // read it.
        gpsDeviceItem =
            intent.getSerializableExtra("GpsDeviceItem") as GpsDeviceItem
        adapter = GpsDeviceEditAdapter()
        binding.rvEditGpsDevice.layoutManager = LinearLayoutManager(this)
        binding.rvEditGpsDevice.adapter = adapter
        getTimeZoneData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        // Edit is only shown when the user may modify this screen
        menu.findItem(R.id.menu_edit).isVisible =
            Utilty(this).checkScreenCRUD(Integer.parseInt("1137")).isModify
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit) {
            // The editor opens only when connected. Otherwise openSettingDialog is shown instead.
            if (isInternetAvailable) {
                val intent = Intent(this@EditGpsDeviceOverview, EditGpsDevice::class.java)
                intent.putExtra("GpsDeviceItem", gpsDeviceItem)
                // Sends the current item, which may already have been replaced by an earlier edit.
                mActivityLauncher.launch(intent)
            } else {
                openSettingDialog()
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds one label/value row per field. It does nothing if gpsDeviceItem is null.
     */
    fun setData(timeZoneName: String) {
        if (gpsDeviceItem != null) {
            // portSpecification is parsed as a JSON array only to count its entries. For example,
            // text holding three objects shows "3". Malformed text makes the JSONArray constructor
            // throw.
            val jArrInputSpecification = JSONArray(gpsDeviceItem!!.portSpecification)
            val list: MutableList<AddDeviceSpinnerItem> = ArrayList()
            setToolbarTitle(gpsDeviceItem!!.vehicleNo)
            // Each value's index must match the label picked for that position in the when below.
            // An installationDate of 0 shows "--". Any other value is formatted with the user's
            // date-time format.
            val stringList = arrayOf(
                gpsDeviceItem!!.company,
                gpsDeviceItem!!.location,
                gpsDeviceItem!!.vehicleNo,
                gpsDeviceItem!!.vehicleName,
                gpsDeviceItem!!.simNumber,
                gpsDeviceItem!!.imeiNumber,
                gpsDeviceItem!!.deviceModel,
                timeZoneName,
                jArrInputSpecification.length().toString(),
                gpsDeviceItem!!.createdDate,
                if (gpsDeviceItem!!.installationDate != 0L) DateUtility.getFormatDate(
                    helper.userDateTimeFormat,
                    gpsDeviceItem!!.installationDate
                ) else "--",
                gpsDeviceItem!!.activationDate,
                gpsDeviceItem!!.documents.size.toString()
            )

            // Positions 0 to 11 have explicit labels. The 13th value (index 12, the document
            // count) falls to else. A new field must be inserted at the same index in both places.
            for ((position, _) in stringList.withIndex()) {
                list.add(
                    AddDeviceSpinnerItem(
                        when (position) {
                            0 -> R.string.company
                            1 -> R.string.branch
                            2 -> R.string.vehicle_number
                            3 -> R.string.vehicle_name
                            4 -> R.string.sim_number
                            5 -> R.string.imei_number
                            6 -> R.string.device_model
                            7 -> R.string.device_timezone
                            8 -> R.string.port_specification
                            9 -> R.string.created_date
                            10 -> R.string.installation_date
                            11 -> R.string.activate_date
                            else -> R.string.document
                        }, stringList[position]
                    )
                )
            }
            // The adapter receives a fresh ArrayList copy of the built rows.
            adapter.addData(ArrayList(list))
        }
    }


    /**
     * timeZoneName is captured by the observer and filled only when a matching zone is found.
     * Offline, on failure, or with no match, the row shows it unfilled.
     */
    private fun getTimeZoneData() {
        var timeZoneName = ""
        if (isInternetAvailable) {
            showLoading()
            // The request runs on the io scheduler and is observed on the main thread, so setData
            // touches views on the UI thread.
            remote.getTimeZonesData("getTimeZoneData")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseObserver<ApiResponse<ArrayList<TimeZoneBean>>?>(this@EditGpsDeviceOverview) {
                    override fun onSuccess(t: ApiResponse<ArrayList<TimeZoneBean>>?) {
                        // Ensures exactly one error toast. A null response, or a successful one
                        // without data, leaves this false and toasts below. A response that is not
                        // successful toasts at once and then sets this true, so it does not toast
                        // a second time.
                        var isSuccess = false
                        t?.let {
                            if (it.isSuccess) {
                                it.data?.let {
                                    isSuccess = true
                                    if (it.isNotEmpty()) {
                                        gpsDeviceItem?.let { mGpsDeviceItem ->
                                            for (item in it) {
                                                // Compares the string form of timezoneValue with the
                                                // device's timeZone, ignoring case. The first match
                                                // wins.
                                                if (item.timezoneValue.toString()
                                                        .equals(mGpsDeviceItem.timeZone, true)
                                                ) {
                                                    timeZoneName =
                                                        item.timezoneName
                                                    break

                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                serverErrorToast()
                                isSuccess = true

                            }
                        }
                        if (!isSuccess) {
                            serverErrorToast()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        serverErrorToast()
                    }

                    // Builds the list once the stream completes, after onSuccess has had its
                    // chance to set the name. A successful response with no match still produces
                    // all rows.
                    override fun onComplete() {
                        super.onComplete()
                        setData(timeZoneName)
                    }
                })
        } else {
            // When offline, the rows are built at once without a time-zone name, and then the
            // no-internet toast is shown.
            setData(timeZoneName)
            makeLongToast(getString(R.string.no_internet))
        }
    }

    override fun onDestroy() {
        // Empties the attachment list held statically in Constants when this screen is destroyed.
        Constants.attachmentItems.clear()
        // Releases the launcher registration before the activity goes away.
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
