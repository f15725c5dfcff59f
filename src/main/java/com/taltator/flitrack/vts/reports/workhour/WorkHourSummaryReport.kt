/*
 * Shows a per-vehicle work-hour summary for a chosen date range, lets the user narrow it by
 * company, branch, group and vehicle, and searches the loaded rows. Each change of date range or
 * filter calls getWorkHourSummery, which clears the list, asks the view model to load data and
 * shows the loading state. The observer registered in onViewCreated then hides loading and either
 * fills the adapter or shows the no-data label. The filter choices are kept in fields and reused
 * by every later request and by the detail screen opened from a row.
 */
package com.taltator.flitrack.vts.reports.workhour

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.WorkHourSummaryAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.WorkHourSummaryFragmentBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.viewmodel.WorkHourSummaryViewModel
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.FilterDialog

class WorkHourSummaryReport : BaseFragment<WorkHourSummaryFragmentBinding>(WorkHourSummaryFragmentBinding::inflate) {

    private var sCompanyId: String? = null
    private var sBranchId: String? = null
    private var sGroupId: String? = null
    private val adapter = WorkHourSummaryAdapter()
    private lateinit var filterDialog: FilterDialog
    /**
     * Starts as "0", and the filter callback falls back to "0" when the dialog passes null, so a
     * request never gets a null vehicle id.
     */
    private var sVehicleId: String = "0"

    private val mWorkHourSummaryViewModel: WorkHourSummaryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.work_hour_summary))
        binding.rvWorkHourSummary.adapter = adapter
        configDateRangeSelection()
        configFilter()
        configListItemClick()
        // The first load is requested before the observer below is attached; LiveData hands its
        // latest value to an observer once it becomes active, so this result still reaches the
        // list.
        getWorkHourSummery()

        // With rights to exactly one vehicle, the range is capped at 31 days, the same rule the
        // filter applies when one vehicle is selected.
        if (helper.vehicleRightsCount == 1){
            binding.dateRangeView.setMaxDays(31)
        }
        mWorkHourSummaryViewModel.workHourSummaryLiveData.observe(viewLifecycleOwner) { result ->
            helper.subAction = ""
            // The list is cleared before rows are added, so each result replaces the previous rows
            // instead of appending to them.
            adapter.clear()
            hideLoading()
            when (result) {
                is Result.Success -> {
                    val list = result.data
                    if (list.isNotEmpty()) {
                        binding.tvNoData.visibility = View.GONE
                        adapter.addAll(list)
                    } else {
                        binding.tvNoData.text = requireContext().getString(R.string.no_data)
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }

                is Result.Error -> {
                    makeToast(getString(R.string.oops_something_wrong_server))
                    // On error the list stays empty, the no-data label is hidden, and only the
                    // toast is shown.
                    binding.tvNoData.visibility = View.GONE
                }
            }
        }


    }

    private fun configFilter() {
        filterDialog = FilterDialog(requireContext(), this)
        filterDialog.setOnFilterDialogApplyClick { sCompanyId, sBranchId, sGroupId, sVehicleId, vSize ->
            this.sCompanyId = sCompanyId
            this.sBranchId = sBranchId
            this.sGroupId = sGroupId
            this.sVehicleId = sVehicleId ?: "0"

            // A single selected vehicle allows up to 31 days. Any other count, for example 3 or 0,
            // resets the range to a week from the from-date and caps it at 7 days.
            if (vSize == 1)
                binding.dateRangeView.setMaxDays(31)
            else if(vSize > 1) {
                binding.dateRangeView.setWeekFromDate()
                binding.dateRangeView.setMaxDays(7)
            }else {
                binding.dateRangeView.setWeekFromDate()
                binding.dateRangeView.setMaxDays(7)
            }

            // The shown range text is refreshed after the range changes, then data reloads with
            // the new filter before the dialog closes.
            binding.dateRangeView.setDateRangeText(binding.dateRangeView.dateRangeTextFromCalender)
            getWorkHourSummery()
            filterDialog.dismiss()
        }

    }

    private fun configDateRangeSelection() {
        binding.dateRangeView.setOnDateRangeSelect { _, _ ->
            getWorkHourSummery()
        }
    }

    private fun configListItemClick() {
        adapter.setOnItemClick { _, item ->
            if (isInternetAvailable()) {
                item?.let {
                    helper.subAction = ""
                    val unit = requireContext().getString(R.string.km)
                    val intent = Intent(requireContext(), WorkHourDetail::class.java)
                    // The detail screen gets the same range as epoch millis, plus the chosen
                    // company and group. The branch is not passed.
                    intent.putExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, binding.dateRangeView.fromDateTime.timeInMillis)
                    intent.putExtra(Constants.CAL_TO_DATE_TIME_MILLIS, binding.dateRangeView.toDateTime.timeInMillis)
                    intent.putExtra("vehicleId", item.vehicleId)
                    intent.putExtra("company_ids", sCompanyId)
                    intent.putExtra("vehicleNumber", item.vehicleInfo)
                    intent.putExtra(Constants.distanceUnit, unit)
                    intent.putExtra("group_id", sGroupId)
                    startActivity(intent)
                }
            } else openSettingDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_overview_report, menu)
        val menuItem = menu.findItem(R.id.menu_search).actionView
        val searchView = (menuItem as SearchView)
        // Lets the search field grow across the full toolbar width.
        searchView.maxWidth = Integer.MAX_VALUE

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra, since filtering already runs on every text
                // change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // The callback gets the number of matching rows. Zero shows the no-data label
                    // with whatever text it last held.
                    adapter.filter.filter(newText) { count ->
                        if(count==0) {
                            binding.tvNoData.visibility= View.VISIBLE
                        } else binding.tvNoData.visibility= View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            Utilty.hideKeyboard(requireContext(), binding.rvWorkHourSummary)
            filterDialog.show()
        }
        // The superclass result is returned even when the filter item was handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun getWorkHourSummery() {

        val fromDateApi = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.fromDateTime)
        val toDateApi = DateUtility.getFormatDateTimeForAPI(binding.dateRangeView.toDateTime)
        adapter.clear()
        // sGroupId is passed through toString(), so while no group is chosen the request receives
        // the text "null".
        mWorkHourSummaryViewModel.getWorkHourSummary(helper, sCompanyId, sVehicleId, sGroupId.toString(), fromDateApi,toDateApi)
        showLoading()
    }
}
