/*
 * Shows the trips of one vehicle over a time range that arrives through intent extras. onCreate
 * calls initializeVariable, which reads the extras, fills the toolbar title and date range view,
 * attaches the adapter and then starts getTripDetailSummary. The remote call runs on a new thread
 * and delivers its result on the main thread. The per-item trip lists are flattened into one
 * numbered list for the adapter. The subscription is kept in disposable so onDestroy can cancel
 * it.
 */
package com.taltator.flitrack.vts.reports.trip

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.TripDetailAdapter
import com.taltator.flitrack.vts.databinding.ActivityTripDetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.models.TravelItem
import com.taltator.flitrack.vts.models.TripListItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar

class TripDetail : BaseActivity<ActivityTripDetailBinding>(ActivityTripDetailBinding::inflate) {

    /**
     * Created with the activity but attached to the list view only in initializeVariable, once the
     * extras have been read.
     */
    private val adapter = TripDetailAdapter()
    /**
     * Set in onSubscribe and disposed in onDestroy, so a late response does not update views of a
     * destroyed activity.
     */
    private var disposable: Disposable? = null
    private var arrayList: ArrayList<TravelItem>? = null
    private var distanceUnit: String? = null
    /**
     * bindToolBar runs before initializeVariable, which sets the toolbar title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arrayList = ArrayList()
        bindToolBar()
        displayHomeButton()
        initializeVariable()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no callback reaches the binding during teardown.
        disposable?.dispose()
        super.onDestroy()
    }


    /**
     * A missing vehicleId falls back to 1, and missing dates fall back to 0 millis, the epoch. The
     * date range view gets the raw millis, while the request gets Calendar copies.
     */
    private fun initializeVariable() {
        binding.pbTravelDetail.visibility = View.VISIBLE
        val intent: Intent? = intent
        if (intent != null) {
            val vehicleId = intent.getIntExtra("vehicleId", 1)
            val duration_fm = intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, 0)
            val duration_to = intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, 0)
            val vehicleNo = intent.getStringExtra("vehicleNumber")
            distanceUnit = intent.getStringExtra(Constants.distanceUnit)
            setToolbarTitle(vehicleNo)
            binding.dateRangeView.setDateRangeText(duration_fm, duration_to)
            binding.lvTravelDetailList.adapter = adapter
            // DateUtility.getFormatDateTimeForAPI takes a Calendar, so each millis value is
            // wrapped in one before the request is made.
            val from = Calendar.getInstance()
            from.setTimeInMillis(duration_fm)
            val to = Calendar.getInstance()
            to.setTimeInMillis(duration_to)
            getTripDetailSummary(vehicleId, from, to)
        }
    }


    /**
     * When offline, no request is made and the settings dialog opens instead.
     */
    private fun getTripDetailSummary(vehicalId: Int, from: Calendar, to: Calendar) {
        if (isInternetAvailable()) {
            binding.pbTravelDetail.visibility = View.VISIBLE
            try {

                remote.getTripDetailSummary(
                    "getTripDetail",
                    helper.getUserId(),
                    vehicalId,
                    DateUtility.getFormatDateTimeForAPI(from),
                    DateUtility.getFormatDateTimeForAPI(to),
                    "Open",
                    "1229",
                    "Overview", 0,
                    helper.getSubAction()
                )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        Observer<ApiResponse<ArrayList<TripListItem>>> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        // Hides the progress bar and clears the sub-action so later requests do
                        // not resend it. The adapter is emptied before any refill. Null data
                        // leaves the list empty with no message, and empty data shows the no-data
                        // text.
                        override fun onNext(result: ApiResponse<ArrayList<TripListItem>>) {
                            binding.pbTravelDetail.visibility = View.INVISIBLE
                            helper.setSubAction("")
                            adapter.clear()
                            if (result.isSuccess()) {
                                val data = result.getData()
                                if (data != null) {
                                    if (data.size > 0) {
                                        binding.tvNoData.visibility = View.GONE
                                        val list = ArrayList<TripListItem.TripData>()
                                        // Trips are numbered consecutively across all items
                                        var i = 1
                                        for (datum in data) {
                                            // For example, two items holding 2 and 3 trips produce
                                            // tripNo 1, 2, then 3, 4, 5 in one list.
                                            for (j in datum.tripData.indices) {
                                                datum.tripData[j].tripNo = i++
                                                list.add(datum.tripData[j])
                                            }
                                        }
                                        adapter.addAll(list)
                                    } else {
                                        binding.tvNoData.text = getString(R.string.no_data)
                                        binding.tvNoData.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                // On a failed response the adapter stays cleared and the no-data
                                // text stays hidden, so only the toast explains the empty screen.
                                makeToast(getString(R.string.oops_something_wrong_server))
                                binding.tvNoData.visibility = View.GONE
                            }
                        }

                        // Leaves the adapter as it was, since clearing happens only in onNext.
                        override fun onError(error: Throwable) {
                            error.printStackTrace()
                            binding.pbTravelDetail.visibility = View.INVISIBLE
                            makeToast(getString(R.string.oops_something_wrong_server))

                        }

                    })
            } catch (e: Exception) {
                // Errors thrown while building or subscribing the request are only printed.
                e.printStackTrace()
            }
        } else {
            openSettingDialog()
        }

    }


}
