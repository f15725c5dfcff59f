/*
 * Shows a stoppage summary list for a chosen date range and filter, letting the user search the
 * rows and open a detail screen for one vehicle. On view creation it wires up the adapter, the
 * date range view, row clicks and the filter dialog, and starts observing the activity-scoped view
 * model. It then fetches once with action "Open", but only if the internet is available. Later
 * fetches use action "Filter" and are triggered by picking a date range or applying the filter
 * dialog. Each fetch shows the progress dialog and clears the list, and the observer dismisses the
 * progress and refills the list, shows the empty-state text or shows a toast. The s-prefixed
 * fields hold the filter choice shared between the dialog callback and every fetch.
 */
package com.taltator.flitrack.vts.reports.stoppage

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.StopReportAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.StopReportFragmentBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.StoppageSummaryItem
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.FilterDialog
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress

/**
 * The binding is inflated by BaseFragment through the passed inflate reference and is reached here
 * as binding.
 */
class StoppageSummaryReport : BaseFragment<StopReportFragmentBinding>(StopReportFragmentBinding::inflate) {

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------

    private lateinit var adapter: StopReportAdapter
    private lateinit var viewModel: StoppageViewModel
    private lateinit var filterDialog: FilterDialog
    private var progress: LiveTrackingProgress? = null

    private var sCompanyId: String? = null
    private var sBranchId: String? = null
    private var sGroupId: String? = null
    /**
     * Starts as "0", and applying the filter turns a null vehicle back into "0", but the vehicleId
     * argument can overwrite it with null when that key is absent.
     */
    private var sVehicleId: String? = "0"

    // -------------------------------------------------------------------------
    // Lifecycle / Initialisation
    // -------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The model is scoped to the activity rather than this fragment, so its stoppageData
        // outlives this view.
        viewModel = ViewModelProvider(requireActivity()).get(StoppageViewModel::class.java)
        setToolbarTitle(getString(R.string.STOPPAGE_SUMMARY))
        progress = LiveTrackingProgress(requireContext(), R.style.CustomDialogTheme)

        adapter = StopReportAdapter()
        binding.rvStopReportList.adapter = adapter

        configDateRangeSelection()
        configListItemClick()
        configFilter()

        // This is read before the first fetch, so the "Open" request already uses the vehicle
        // passed in the arguments.
        arguments?.let { sVehicleId = it.getString("vehicleId") }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // it is registered before the first fetch is sent.
        viewModel.stoppageData.observe(viewLifecycleOwner) { observeStoppageResponse(it) }

        if (isInternetAvailable()) getStopPageSummaryData("Open")

        // A user with exactly one vehicle right may pick ranges of up to 31 days.
        if (helper.getVehicleRightsCount() == 1) {
            binding.dateRangeView.setMaxDays(31)
        }
    }

    // -------------------------------------------------------------------------
    // Filter / Date Range
    // -------------------------------------------------------------------------

    private fun configFilter() {
        filterDialog = FilterDialog(requireContext(), this)
        // This callback stores the chosen ids first, so the fetch below sends the new filter.
        filterDialog.setOnFilterDialogApplyClick { companyId: String?, branchId: String?, groupId: String?, vehId: String?, rightCount: Int ->
            sCompanyId = companyId
            sBranchId  = branchId
            sGroupId   = groupId
            sVehicleId = vehId ?: "0"

            // A right count of 1 allows 31 days, while any other count, including 0, resets the
            // start to a week back and caps the range at 7 days.
            when {
                rightCount == 1 -> binding.dateRangeView.setMaxDays(31)
                rightCount > 1  -> { binding.dateRangeView.setWeekFromDate(); binding.dateRangeView.setMaxDays(7) }
                else            -> { binding.dateRangeView.setWeekFromDate(); binding.dateRangeView.setMaxDays(7) }
            }

            // The range may have just been reset, so the shown text is rebuilt from the calendar.
            binding.dateRangeView.setDateRangeText(binding.dateRangeView.getDateRangeTextFromCalender())
            getStopPageSummaryData("Filter")
            filterDialog.dismiss()
        }
    }

    private fun configListItemClick() {
        adapter.setOnItemClick { _, model ->
            if (isInternetAvailable()) {
                model?.let {
                    val detailIntent = Intent(requireContext(), StopDetail::class.java)
                    // Clears the sub-action that getStopPageSummaryData sends with each request.
                    helper.setSubAction("")
                    // Both ends of the range are passed as epoch millis, so the detail screen uses
                    // the same range as this list.
                    detailIntent.putExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, binding.dateRangeView.getFromDateTime().timeInMillis)
                    detailIntent.putExtra(Constants.CAL_TO_DATE_TIME_MILLIS, binding.dateRangeView.getToDateTime().timeInMillis)
                    detailIntent.putExtra("vehicleId", it.vehicleId.toInt())
                    detailIntent.putExtra("vehicleNumber", it.vehicleNumber)
                    startActivity(detailIntent)
                }
            } else {
                openSettingDialog()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_overview_report, menu)
        (menu.findItem(R.id.menu_search).actionView as SearchView).apply {
            // Lets the expanded search view take the full toolbar width.
            maxWidth = Integer.MAX_VALUE
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submit does nothing extra, because rows are already filtered on every text
                // change.
                override fun onQueryTextSubmit(query: String): Boolean = true
                override fun onQueryTextChange(newText: String): Boolean {
                    try {
                        // The match count drives the empty-state text, for example 0 matches shows
                        // it and 3 matches hides it.
                        adapter.filter.filter(newText) { count ->
                            if (count == 0) binding.txtNoDataAvailable.visibility = View.VISIBLE
                            else binding.txtNoDataAvailable.visibility = View.GONE
                        }
                    } catch (e: Exception) { e.printStackTrace() }
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the filter item is handled here, and every item still goes on to the superclass.
        if (item.itemId == R.id.menu_filter) {
            Utilty.hideKeyboard(requireContext(), binding.rvStopReportList)
            filterDialog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    // -------------------------------------------------------------------------
    // Data fetch
    // -------------------------------------------------------------------------

    private fun getStopPageSummaryData(action: String) {
        val fromDate = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.getFromDateTime())
        val toDate   = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.getToDateTime())
        // The matching dismiss happens in observeStoppageResponse on both success and error.
        progress?.show()
        // Clearing before the request means old rows are not shown while the new range loads.
        adapter.clear()
        viewModel.getStoppageSummary("getStopPageSummary", fromDate, toDate,
            sVehicleId, sCompanyId, sGroupId, null, sBranchId,
            action, "1217", "Overview", 0, helper.getSubAction())
    }

    // -------------------------------------------------------------------------
    // ViewModel observer
    // -------------------------------------------------------------------------

    private fun observeStoppageResponse(response: Result<ArrayList<StoppageSummaryItem>>) {
        // Dismissed before branching, so neither outcome leaves the dialog open.
        progress?.dismiss()
        when (response) {
            is Result.Success -> {
                adapter.clear()
                if (response.data.size > 0) {
                    binding.txtNoDataAvailable.visibility = View.GONE
                    // The adapter is cleared on each response, so these rows are the whole
                    // list.
                    adapter.addAll(response.data)
                } else {
                    // An empty success shows the no-data text instead of an empty list.
                    binding.txtNoDataAvailable.text = requireContext().getString(R.string.no_data)
                    binding.txtNoDataAvailable.visibility = View.VISIBLE
                }
            }
            is Result.Error -> makeToast(requireContext().getString(R.string.oops_something_wrong_server))
        }
    }

    // -------------------------------------------------------------------------
    // Date range
    // -------------------------------------------------------------------------

    private fun configDateRangeSelection() {
        // Every date range pick triggers a new fetch with action "Filter".
        binding.dateRangeView.setOnDateRangeSelect { _, _ -> getStopPageSummaryData("Filter") }
    }
}
