/*
 * Shows per-vehicle travel summaries for a chosen date range, loaded from a remote call and
 * narrowed locally by a toolbar search. onViewCreated wires the adapter, date range view, filter
 * dialog and row clicks, then makes the first request. Later date picks and filter applies request
 * again with action "Filter". The filter choices are kept in the s* fields and sent with every
 * request. Tapping a row opens TravelDetail for that vehicle over the current range.
 */
package com.taltator.flitrack.vts.reports.travel

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.TravelSummaryAdapter
import com.taltator.flitrack.vts.databinding.TravelSummaryFragmentBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.TravelSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.FilterDialog
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TravelSummaryReport : BaseFragment<TravelSummaryFragmentBinding>(TravelSummaryFragmentBinding::inflate) {

    private lateinit var adapter: TravelSummaryAdapter
    private lateinit var filterDialog: FilterDialog
    private var disposable: Disposable? = null
    private var progress: LiveTrackingProgress? = null
    private var sCompanyId: String? = null
    private var sBranchId: String? = null
    private var sGroupId: String? = null
    /**
     * Starts as "0", and the filter callback turns a null vehicleId into "0", so the request never
     * gets a null vehicle id.
     */
    private var sVehicleId = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setToolbarTitle(getString(R.string.TRAVEL_SUMMARY))

        // Creates and shows the progress dialog before the first request. getTravelSummaryData
        // also calls show() on it for every request.
        initializeVariable()

        // Must be assigned before configListItemClick and getTravelSummaryData run, since reading
        // a lateinit property before it is set throws UninitializedPropertyAccessException.
        adapter = TravelSummaryAdapter(requireContext())
        binding.rvTravelSummary.adapter = adapter

        configDateRangeSelection()
        configFilter()
        configListItemClick()

        getTravelSummaryData()
        // The 31-day cap is applied after the first request is sent, so that request uses the
        // range as the view first holds it.
        if (helper.getVehicleRightsCount() == 1) {
            binding.dateRangeView.setMaxDays(31)
        }

    }

    private fun configFilter() {
        filterDialog = FilterDialog(requireContext(), this@TravelSummaryReport).apply {
            setOnFilterDialogApplyClick { companyId, branchId, groupId, vehicleId, vehicleRightCount ->
                sCompanyId = companyId
                sBranchId = branchId
                sGroupId = groupId
                sVehicleId = vehicleId ?: "0"
                // A count of exactly 1 allows a range of up to 31 days. Any other count, including
                // 0, runs the same steps in both branches: the from date is reset to a week and
                // the range is capped at 7 days.
                if (vehicleRightCount == 1) {
                    binding.dateRangeView.setMaxDays(31)
                } else {
                    if (vehicleRightCount > 1) {
                        binding.dateRangeView.setWeekFromDate()
                        binding.dateRangeView.setMaxDays(7)
                    } else {
                        binding.dateRangeView.setWeekFromDate()
                        binding.dateRangeView.setMaxDays(7)
                    }
                }
                // The displayed text is refreshed because setWeekFromDate may have moved the from
                // date. After that the data is reloaded with "Filter" and the dialog is closed.
                binding.dateRangeView.setDateRangeText(binding.dateRangeView.getDateRangeTextFromCalender())
                getTravelSummaryData("Filter")
                dismiss()
            }
        }
    }

    private fun configDateRangeSelection() {
        // The from and to values passed to this callback are ignored. getTravelSummaryData reads
        // the range back from dateRangeView.
        binding.dateRangeView.setOnDateRangeSelect { fromDateTime, toDateTime -> getTravelSummaryData("Filter") }
    }


    private fun initializeVariable() {
        progress = LiveTrackingProgress(requireContext(), R.style.CustomDialogTheme).apply {
            show()
        }
    }


    private fun configListItemClick() = adapter.setOnItemClick { _, item ->
        if (isInternetAvailable) {
            if (item == null) return@setOnItemClick
            // The sub action is sent with every summary request, so it is cleared before leaving
            // this screen.
            helper.setSubAction("")
            // Takes the text before the first "/", so "km/h" gives "km". A unit with no "/" is
            // passed through whole.
            val distanceUnit = if (item.speedUnit.split("/").isNotEmpty()) item.speedUnit.split("/")[0] else ""
            Intent(requireContext(), TravelDetail::class.java).also {
                it.putExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, binding.dateRangeView.getFromDateTime().timeInMillis)
                it.putExtra(Constants.CAL_TO_DATE_TIME_MILLIS, binding.dateRangeView.getToDateTime().timeInMillis)
                it.putExtra("vehicleId", item.vehicleId)
                it.putExtra("vehicleNumber", item.vehicleNumber)
                it.putExtra(Constants.distanceUnit, distanceUnit)
                startActivity(it)
            }
        } else {
            openSettingDialog()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_overview_report, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        (searchItem.actionView as SearchView).apply {
            // Int.MAX_VALUE lets the expanded search view take the full toolbar width.
            maxWidth = Int.MAX_VALUE
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    try {
                        // The adapter filters asynchronously. The callback receives the number of
                        // matching rows, and the no-data label is shown only when that number is
                        // 0. Any exception is printed, and the listener still reports the change
                        // as handled.
                        adapter.filter.filter(newText) {
                            if (it == 0)
                                binding.tvNoData.visibility = View.VISIBLE
                            else
                                binding.tvNoData.visibility = View.GONE
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            // The keyboard is hidden so it does not cover the dialog. Control then falls through
            // to super for every item, the filter item included.
            Utilty.hideKeyboard(requireContext(), binding.rvTravelSummary)
            filterDialog.show()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Clears the list before calling so old rows are not shown during loading. The request runs on
     * a new thread and its results are delivered on the main thread.
     */
    private fun getTravelSummaryData(action: String = "") {
        val fromDate = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.getFromDateTime())
        val toDate = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.getToDateTime())
        progress?.show()

        adapter.clear()
        remote.getTravelSummary(
            "getTravelSummary",
            helper.getUserId(),
            fromDate,
            toDate,
            sCompanyId,
            sBranchId,
            sGroupId,
            sVehicleId,
            action,
            "1228",
            "Overview",
            0,
            helper.getSubAction()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<ArrayList<TravelSummaryItem>>> {
                override fun onSubscribe(d: Disposable) {
                    // Cancels any earlier request and holds the latest so onDestroyView can cancel it.
                    disposable?.dispose()
                    disposable = d
                }

                override fun onNext(arrayListApiResponse: ApiResponse<ArrayList<TravelSummaryItem>>) {

                    // On success with a null list, the list stays empty and the no-data label
                    // keeps its current state. On failure, a toast is shown and the label is
                    // hidden.
                    helper.setSubAction("")
                    progress?.dismiss()
                    adapter.clear()
                    if (arrayListApiResponse.isSuccess) {
                        val travelSummaryItemList = arrayListApiResponse.data
                        if (travelSummaryItemList != null) {
                            if (travelSummaryItemList.size > 0) {
                                binding.tvNoData.visibility = View.GONE
                                adapter.addAll(travelSummaryItemList)

                            } else {
                                binding.tvNoData.text = requireContext().getString(R.string.no_data)
                                binding.tvNoData.visibility = View.VISIBLE

                            }
                        }
                    } else {
                        makeToast(requireContext().getString(R.string.oops_something_wrong_server))
                        binding.tvNoData.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    // The list stays cleared from before the call, and the no-data label is left
                    // as it was.
                    progress?.dismiss()
                    makeToast(requireContext().getString(R.string.oops_something_wrong_server))
                }

                override fun onComplete() {}
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a pending response from reaching onNext or onError, both of which
        // touch binding after the view is gone.
        disposable?.dispose()
        progress?.dismiss()
    }


}
