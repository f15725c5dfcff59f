/*
 * Shows a day-by-day travel report for one vehicle over a date range supplied by the launching
 * screen. onCreate sets up the toolbar, then reads the vehicle id, range millis, vehicle number
 * and distance unit from the intent. It shows the range, builds the list adapter and starts the
 * request. Retrofit's enqueue callback turns each JSON row into a TravelItem, collects the rows in
 * arrayList and hands them all to the adapter, or shows the no-data label or a toast. The progress
 * bar is shown before the call and hidden when a response or failure arrives.
 */
package com.taltator.flitrack.vts.reports.travel

import android.os.Bundle
import android.view.View
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.TravelDetailAdapter
import com.taltator.flitrack.vts.databinding.ActivityTravelDetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.models.TravelItem
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TravelDetail : BaseActivity<ActivityTravelDetailBinding>(ActivityTravelDetailBinding::inflate) {

    private var distanceUnit: String? = null
    /**
     * Buffer for the rows of the latest response. It is cleared before each successful parse so
     * that a repeated request does not duplicate rows in the adapter.
     */
    private var arrayList: java.util.ArrayList<TravelItem> = java.util.ArrayList()
    private lateinit var adapter: TravelDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arrayList = ArrayList()
        bindToolBar()
        displayHomeButton()
        initializeVariable()
    }

    private fun initializeVariable() {
        binding.pbTravelDetail.visibility = View.VISIBLE
        if (intent != null) {
            // Missing extras fall back to vehicle id 1 and to 0L, the epoch, for either end of the
            // range.
            val vId = intent.getIntExtra("vehicleId", 1)
            val fromDateArray = intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, 0L)
            val toDateArray = intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, 0L)
            val vNumber = intent.getStringExtra("vehicleNumber")
            distanceUnit = intent.getStringExtra(Constants.distanceUnit)
            setToolbarTitle(vNumber)
            binding.dateRangeView.setDateRangeText(fromDateArray, toDateArray)
            // The !! throws if the intent has no Constants.distanceUnit extra, so the launching
            // screen must always supply it.
            adapter = TravelDetailAdapter(distanceUnit!!)
            binding.lvTravelDetailList.adapter = adapter
            // Both Calendars use the device's default time zone, so DateUtility formats the API
            // bounds in local time.
            val calFromDate = Calendar.getInstance().apply {
                timeInMillis = fromDateArray
            }
            val calToDate = Calendar.getInstance().apply {
                timeInMillis = toDateArray
            }
            getTravelDetailSummary(vId, calFromDate, calToDate)
        }
    }

    private fun getTravelDetailSummary(vId: Int, c1: Calendar, c2: Calendar) {

        // Without connectivity, no request is made and the settings dialog opens instead.
        if (isInternetAvailable()) {
            binding.pbTravelDetail.visibility = View.VISIBLE
            try {
                // Fixed arguments are the method name, action "Open", screen id "1229", screen
                // type "Overview" and entity id 0. The user id and sub-action come from helper.
                remote.getTravelDetailSummary(
                    "getTravelDetailSummary", helper.userId, vId,
                    DateUtility.getFormatDateTimeForAPI(c1), DateUtility.getFormatDateTimeForAPI(
                        c2
                    ), "Open", "1229", "Overview", 0, helper.subAction
                ).enqueue(object : Callback<ApiResult> {
                    // On Android, Retrofit delivers this callback on the main thread, so views can
                    // be changed directly here.
                    override fun onResponse(
                        call: Call<ApiResult>,
                        response: Response<ApiResult>
                    ) {
                        try {
                            binding.pbTravelDetail.visibility = View.INVISIBLE
                            val jsonResponse = response.body()
                            if (jsonResponse != null) {
                                // Only the exact string SUCCESS counts as success. Any other
                                // result, or a null body (which Retrofit returns for non-2xx
                                // responses), shows the server error toast instead.
                                if (jsonResponse.result == "SUCCESS") {
                                    // Old rows are cleared only after a successful response, so a
                                    // failed request leaves the previous list on screen.
                                    if (arrayList.size > 0) {
                                        arrayList.clear()
                                        adapter.clear()
                                    }
                                    binding.tvNoData.visibility = View.GONE
                                    val dataArray = jsonResponse.data
                                    // A null data array leaves both the list and the no-data label
                                    // untouched, while an empty array shows the label.
                                    if (dataArray != null) {
                                        val sizeData = dataArray.size
                                        if (sizeData > 0) {
                                            for (i in 0 until sizeData) {
                                                val j = dataArray[i]
                                                // Every field must be present and convertible. A
                                                // missing or null key throws here, and the catch
                                                // below then shows the generic "error" toast.
                                                val trDATE = j["DATE"].asString
                                                val trRUNNINGDISTANCE = j["RUNNINGDISTANCE"].asString
                                                val trRUNNINGTIME = j["RUNNINGTIME"].asString
                                                // The idle time is read from the key spelled
                                                // IDELTIME.
                                                val trIDLETIME = j["IDELTIME"].asString
                                                val trSTOPTIME = j["STOPTIME"].asString
                                                val trINACTIVETIME = j["INACTIVETIME"].asString
                                                val trAVGSPEED = j["AVGSPEED"].asString
                                                val trMAXSPEED = j["MAXSPEED"].asString
                                                val trALERT = j["ALERT"].asString
                                                val trVEHICLE_NUMBER = j["VEHICLE_NUMBER"].asString
                                                val trCOMPANY = j["COMPANY"].asString
                                                val trVEHICLE_TYPE = j["VEHICLE_TYPE"].asString
                                                // The odometer readings are parsed as Long, while
                                                // every other field stays a string.
                                                val trDayStartOdo = j["day_start_odom"].asLong
                                                val trDayEndOdo = j["day_end_odom"].asLong
                                                val trStartLocation = j["start_location"].asString
                                                val trEndLocation = j["end_location"].asString
                                                arrayList.add(
                                                    TravelItem(
                                                        trDATE,
                                                        trRUNNINGDISTANCE,
                                                        trRUNNINGTIME,
                                                        trIDLETIME,
                                                        trSTOPTIME,
                                                        trINACTIVETIME,
                                                        trAVGSPEED,
                                                        trMAXSPEED,
                                                        trALERT,
                                                        trVEHICLE_NUMBER,
                                                        trCOMPANY,
                                                        trVEHICLE_TYPE,
                                                        trDayStartOdo,
                                                        trDayEndOdo,
                                                        trStartLocation,
                                                        trEndLocation
                                                    )
                                                )
                                            }
                                            // The adapter gets all rows in one call after the
                                            // loop. If parsing fails partway, nothing is added to
                                            // it, although arrayList keeps the rows parsed so far.
                                            adapter.addAll(arrayList)
                                        } else binding.tvNoData.visibility = View.VISIBLE
                                    }
                                } else
                                    makeToast(getString(R.string.oops_something_wrong_server))
                            } else
                                makeToast(getString(R.string.oops_something_wrong_server))
                        } catch (e: Exception) {
                            makeToast("error")
                            e.printStackTrace()
                        }
                    }

                    // Runs for network or conversion failures. It only hides the progress bar and
                    // shows a toast, leaving any earlier rows on screen.
                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        binding.pbTravelDetail.visibility = View.INVISIBLE
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }

                })
            } catch (ex: Exception) {
                // Catches exceptions thrown while building or enqueuing the call. These are only
                // logged, and the progress bar stays visible.
                ex.printStackTrace()
            }
        } else openSettingDialog()
    }

}
