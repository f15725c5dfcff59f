/*
 * Shows temperature summary rows fetched from the server for the range picked in the date range
 * view, with a toolbar search that filters them and a tap that opens the detail screen. On view
 * creation it wires the range listener, requests data with action "Open", and then builds the
 * adapter; each later range pick requests again with "Filter". Requests run on the IO scheduler
 * and their results arrive on the main thread, where they fill the adapter or show the no-data
 * text. The one live subscription is kept in disposable, so a new request or onDestroyView can
 * cancel it.
 */
package com.taltator.flitrack.vts.masterreport.temprature

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.TemperatureSummaryAdapter
import com.taltator.flitrack.vts.databinding.LayTemratureSummaryFragmentMasterBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.models.TemperatureSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class MasterTemperatureSummary: BaseFragment<LayTemratureSummaryFragmentMasterBinding>(
    LayTemratureSummaryFragmentMasterBinding::inflate) {

    private var mAdapter: TemperatureSummaryAdapter? = null
    private var disposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.temperature_summary))
        setHasOptionsMenu(true)

        configDateRangeSelection()
        // mAdapter is still null here, so the clear inside is skipped. The result is posted to the
        // main thread only after this method returns, and by then the adapter below exists.
        getTemperatureSummaryData("Open")

        mAdapter = TemperatureSummaryAdapter(requireContext())
        binding.rvTemperatureSummary.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTemperatureSummary.adapter = mAdapter

        // Clears helper.subAction, which later requests send as their last argument. It then
        // passes the tapped item and the view's current from and to date times to the detail
        // activity.
        mAdapter?.setOnItemClick(fun (_: Int, t: TemperatureSummaryItem) {
            helper.subAction = ""
            startActivity(Intent(requireContext(), MasterTemperatureDetailActivity::class.java)
                .putExtra(Constants.TEMPRATURE_SUMMARY_DATA, t)
                .putExtra(Constants.FROMDATE, binding.dateRangeView.fromDateTime)
                .putExtra(Constants.TODATE, binding.dateRangeView.toDateTime))
        })

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchMenuItem = menu.findItem(R.id.menu_search)
        val searchView = searchMenuItem.actionView as SearchView

        // Lets the search field take the full toolbar width instead of the default cap.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because filtering already runs on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // The callback gets the number of rows that match. Zero hides the list and
                    // shows the no-data text, and any other count does the reverse.
                    mAdapter?.getFilter()?.filter(newText) { count: Int ->
                        if (count == 0) {
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.rvTemperatureSummary.visibility = View.GONE
                        } else {
                            binding.tvNoData.visibility = View.GONE
                            binding.rvTemperatureSummary.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        })
    }

    private fun configDateRangeSelection() {
        // The Calendar arguments are ignored, since the request reads fromDateTime and toDateTime
        // from the view itself.
        binding.dateRangeView.setOnDateRangeSelect { _: Calendar, _: Calendar ->
            getTemperatureSummaryData("Filter")
        }
    }

    /**
     * Sends the summary request with the current range and the given action, "Open" on first load
     * and "Filter" after a range pick, and with the other arguments fixed.
     */
    private fun getTemperatureSummaryData(action:String) {
        showProgressDialog(true)
        // addAll appends, so the previous range's rows go first.
        mAdapter?.clear()
        val fromDate: String? = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.fromDateTime)
        val toDate: String? = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.toDateTime)
        remote.getTempratureSummaryData("getMobileTemperatureSummary",
            helper.userId,
            fromDate,
            toDate,
            "16",
            "",
            action,
            "1611",
            "Overview",
            0,
            helper.subAction)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResponse<ArrayList<TemperatureSummaryItem>>> {
                override fun onSubscribe(d: Disposable) {
                    // Cancels an earlier request still in flight and keeps this one so onDestroyView
                    // can cancel it.
                    disposable?.dispose()
                    disposable = d
                }

                override fun onNext(response: ApiResponse<ArrayList<TemperatureSummaryItem>>) {
                    showProgressDialog(false)
                    // Only a result of exactly "SUCCESS" is used. A null or empty data list shows
                    // the no-data text, and the adapter stays empty because it was cleared before
                    // the request.
                    if (response.result == "SUCCESS") {
                        response.data?.let { _list ->
                            if (_list.size > 0) {
                                binding.tvNoData.visibility = View.GONE
                                binding.rvTemperatureSummary.visibility = View.VISIBLE
                                mAdapter?.addAll(_list)
                            } else {
                                binding.tvNoData.visibility = View.VISIBLE
                            }
                        } ?: run {
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        makeServerErrorToast()
                    }
                }

                // Hides the progress dialog and logs the message if there is one. The no-data text
                // and the list keep their current visibility.
                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    e.message?.let { Log.e("error", it) }
                    makeServerErrorToast()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Disposes the last request so its callbacks, which touch binding, do not run after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }
}
