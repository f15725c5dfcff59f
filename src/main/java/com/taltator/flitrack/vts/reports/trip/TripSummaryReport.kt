/*
 * Lists per-vehicle trip summaries for a date range and optional company, branch, group and
 * vehicle filters. onViewCreated shows a progress dialog, creates the adapter, wires the date
 * range, filter and row-click listeners, then loads once. Picking a date range or applying the
 * filter reloads through getTripSummery with action "Filter". The toolbar search filters the
 * loaded rows locally. Tapping a row opens TripDetail with the current dates and that row's
 * vehicle. Only the newest request's subscription is kept, and it is disposed in onDestroyView.
 */
package com.taltator.flitrack.vts.reports.trip

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.TripSummaryAdapter
import com.taltator.flitrack.vts.databinding.TripSummaryFragmentBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.TripSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.FilterDialog
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TripSummaryReport :
    BaseFragment<TripSummaryFragmentBinding>(TripSummaryFragmentBinding::inflate) {

    /**
     * Must exist before configListItemClick and getTripSummery use it; onViewCreated assigns it
     * before both calls.
     */
    private lateinit var adapter: TripSummaryAdapter
    /**
     * Holds only the latest request; onSubscribe disposes the previous one so a slower older
     * response cannot overwrite newer results.
     */
    private var disposable: Disposable? = null
    private lateinit var filterDialog: FilterDialog
    /**
     * The company, branch and group ids stay null until the filter dialog is first applied.
     */
    private var sCompanyId: String? = null
    private var sBranchId: String? = null
    private var sGroupId: String? = null
    /**
     * "0" is sent when no single vehicle is selected.
     */
    private var sVehicleId: String = "0"
    private var progress: LiveTrackingProgress? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.TRIP_SUMMARY))
        initializeVariable()
        adapter = TripSummaryAdapter()
        binding.rvTravelSummary.adapter = adapter
        configDateRangeSelection()
        configFilter()

        configListItemClick()
        getTripSummery()

        // A user with rights to exactly one vehicle may pick up to 31 days.
        if (helper.getVehicleRightsCount() == 1) {
            binding.dateRangeView.setMaxDays(31)
        }

    }

    private fun configFilter() {
        filterDialog = FilterDialog(requireContext(), this)
        // size is the count the dialog reports with its selection; it picks the allowed range
        // length below.
        filterDialog.setOnFilterDialogApplyClick { sCompanyId, sBranchId, sGroupId, sVID, size ->
            this.sCompanyId = sCompanyId
            this.sBranchId = sBranchId
            this.sGroupId = sGroupId
            // A null vehicle id from the dialog is stored as "0".
            sVehicleId = sVID ?: "0"

            // For example, size 1 keeps the from date and allows 31 days. Size 3, or 0, resets the
            // from date to a week and caps the range at 7 days.
            when {
                size == 1 -> {
                    binding.dateRangeView.setMaxDays(31)
                }
                size > 1 -> {
                    binding.dateRangeView.setWeekFromDate()
                    binding.dateRangeView.setMaxDays(7)
                }
                else -> {
                    binding.dateRangeView.setWeekFromDate()
                    binding.dateRangeView.setMaxDays(7)
                }
            }

            // Redraws the range text from the view's calendars, since setWeekFromDate may have
            // moved the from date.
            binding.dateRangeView.setDateRangeText(binding.dateRangeView.getDateRangeTextFromCalender())
            // The reload starts before the dialog closes and reads the filter fields just set.
            getTripSummery("Filter")
            filterDialog.dismiss()
        }
    }

    private fun configDateRangeSelection() {
        // The picked dates are ignored here; getTripSummery reads them back from the view.
        binding.dateRangeView.setOnDateRangeSelect { fromDateTime, toDateTime ->
            getTripSummery("Filter")
        }
    }

    private fun initializeVariable() {
        // Shown before the first load so the screen is covered while that request runs.
        progress = LiveTrackingProgress(requireContext(), R.style.CustomDialogTheme)
        progress?.show()
    }

    private fun configListItemClick() {
        // Null items are ignored, and without a connection the settings dialog opens instead.
        adapter.setOnItemClick { pos, item ->
            if (isInternetAvailable()) {
                if (item != null) {
                    helper.setSubAction("")
                    // For example, "km/h" yields "km"; a unit without "/" is passed whole, since
                    // split returns the full string as its only element.
                    val sSplit = item.getSpedUnit().split("/")
                    var distanceUnit = ""
                    if (sSplit.isNotEmpty())
                        distanceUnit = item.getSpedUnit().split("/")[0]

                    // These extra keys must match the ones TripDetail.initializeVariable reads.
                    val intent = Intent(requireContext(), TripDetail::class.java)
                    intent.putExtra(
                        Constants.CAL_FROM_DATE_TIME_MILLIS,
                        binding.dateRangeView.getFromDateTime().timeInMillis
                    )
                    intent.putExtra(
                        Constants.CAL_TO_DATE_TIME_MILLIS,
                        binding.dateRangeView.getToDateTime().timeInMillis
                    )
                    intent.putExtra("vehicleId", item.getVehicleId())
                    intent.putExtra("vehicleNumber", item.getVehicleNo())
                    intent.putExtra(Constants.distanceUnit, distanceUnit)
                    startActivity(intent)
                }
            } else {
                openSettingDialog()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_overview_report, menu)

        val searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        // Lets the search view expand across the toolbar instead of its default width.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // The callback receives the number of rows left after filtering; 0 shows the
                    // no-data text.
                    adapter.getFilter().filter(
                        newText
                    ) { count ->
                        if (count == 0) {
                            binding.tvNoData.visibility = View.VISIBLE
                        } else {
                            binding.tvNoData.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit does nothing, because filtering already happens on each text change.
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Hides the keyboard first so it does not stay over the filter dialog.
            R.id.menu_filter -> {
                Utilty.hideKeyboard(requireContext(), binding.rvTravelSummary)
                filterDialog.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An empty action is used for the first load, and "Filter" for reloads from the date view or
     * filter dialog. The adapter is emptied at once, so old rows never show beside a pending
     * request.
     */
    private fun getTripSummery(action: String = "") {
        val fromDate: String = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.getFromDateTime())
        val toDate: String = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.getToDateTime())
        progress?.show()
        adapter.clear()
        remote.getTripSummary(
            "getTripSummary",
            helper.getUserId(),
            fromDate,
            toDate,
            sCompanyId,
            sBranchId,
            sGroupId,
            sVehicleId,
            action,
            "1374",
            "Overview",
            0,
            helper.getSubAction()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<ApiResponse<ArrayList<TripSummaryItem>>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable?.dispose()
                    disposable = d
                }

                // Clears the sub-action after any response so it is sent only once. Null data
                // leaves the list empty without a message, and empty data shows the no-data text.
                override fun onNext(result: ApiResponse<ArrayList<TripSummaryItem>>) {
                    helper.setSubAction("")
                    progress?.dismiss()
                    adapter.clear()
                    if (result.isSuccess()) {
                        val items = result.getData()
                        if (items != null) {
                            if (items.size > 0) {
                                binding.tvNoData.visibility = View.GONE
                                adapter.addAll(items)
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

                // The adapter was already cleared when the request started, so the list stays
                // empty behind the toast.
                override fun onError(error: Throwable) {
                    progress?.dismiss()
                    makeToast(requireContext().getString(R.string.oops_something_wrong_server))
                }

            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops callbacks from touching the released binding, and dismissing the
        // dialog keeps it from outliving the view.
        disposable?.dispose()
        progress?.dismiss()
    }

}
