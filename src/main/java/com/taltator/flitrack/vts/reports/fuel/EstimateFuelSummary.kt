/*
 * Shows a per-vehicle list of estimated fuel figures for a chosen date range, loaded through
 * EstimateFuelViewModel into EstimateFuelSummaryAdapter. The date range view and the filter dialog
 * each write their choices into view model fields, then call getEstimateFuelSummaryData, which
 * starts the request, empties the list and shows loading. The LiveData observer hides loading and
 * either fills the list or shows a toast. Tapping a row opens EstimateFuelDetail with that vehicle
 * and the view model's current range in millis, and the toolbar search filters the rows already
 * loaded.
 */
package com.taltator.flitrack.vts.reports.fuel

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.EstimateFuelSummaryAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.FragmentEstimateFuelSummaryBinding
import com.taltator.flitrack.vts.extension.getVisibilityFromSize
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.EstimatedFuelSummaryModel
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.FilterDialog

class EstimateFuelSummary :
    BaseFragment<FragmentEstimateFuelSummaryBinding>(FragmentEstimateFuelSummaryBinding::inflate) {
    val adapter = EstimateFuelSummaryAdapter()
    private val mViewModel: EstimateFuelViewModel by viewModels()
    private lateinit var filterDialog: FilterDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.ESTIMATE_FUEL))
        configDateRangeSelection()
        setupFilter()

        binding.rvFuelSummary.setAdapter(adapter)
        mViewModel.mFuelSummaryData.observe(viewLifecycleOwner) {
            observeFuelResponse(it)
        }

        getEstimateFuelSummaryData()

        // The range sent to the detail screen is read from the view model at tap time, so it
        // matches the last range that triggered a reload.
        adapter.setOnItemClick { it, data ->
            startActivity(
                Intent(requireContext(), EstimateFuelDetail::class.java)
                    .putExtra("vehicleId", data.objectId)
                    .putExtra("vehicleNumber", data.objectNumber)
                    .putExtra(
                        Constants.CAL_FROM_DATE_TIME_MILLIS,
                        mViewModel.mFromDateTime.timeInMillis
                    )
                    .putExtra(
                        Constants.CAL_TO_DATE_TIME_MILLIS,
                        mViewModel.mToDateTime.timeInMillis
                    )
            )
        }
    }

    private fun setupFilter() {
        filterDialog = FilterDialog(requireContext(), this)
        filterDialog.setupFuelEstimateView()
        // A null company or branch is stored as an empty string, and a null vehicle as "0", so the
        // view model fields never hold null.
        filterDialog.setOnEstimateFuelFilterDialogApplyClick { companyId, branchId, basedOnIds, vehicleId, currentSelection ->
            mViewModel.mCompanyId = companyId ?: ""
            mViewModel.mBranchId = branchId ?: ""
            //Base On IDs Pass from FilterDialog
            mViewModel.mBasedOn = basedOnIds

            if (vehicleId != null) {
                mViewModel.mVehicleId = vehicleId
            } else {
                mViewModel.mVehicleId = "0"
            }
            // A selection of 1 allows ranges up to 31 days and keeps the current start date. Any
            // other value, including 0 or negative, resets the start to a week and caps the range
            // at 7 days.
            if (currentSelection == 1) {
                binding.dateRangeView.setMaxDays(31)
            } else if (currentSelection > 1) {
                binding.dateRangeView.setWeekFromDate()
                binding.dateRangeView.setMaxDays(7)
            } else {

                binding.dateRangeView.setWeekFromDate()
                binding.dateRangeView.setMaxDays(7)
            }
            // Redraws the label after the limits change, since setWeekFromDate may have moved the
            // start date.
            binding.dateRangeView.setDateRangeText(
                binding.dateRangeView.getDateRangeTextFromCalender()
            )
            getEstimateFuelSummaryData()
            filterDialog.dismiss()
        }

    }

    /**
     * A null result is ignored, so loading is only hidden once an Error or Success arrives.
     */
    private fun observeFuelResponse(it: Result<ArrayList<EstimatedFuelSummaryModel>>?) {
        if (it != null) {
            hideLoading()
            when (it) {

                is Result.Error -> {
                    makeLongToast(it.message)
                }

                is Result.Success -> {
                    adapter.addAll(it.data)
                    // The "no data" label's visibility is derived from the row count, so an empty
                    // Success shows it.
                    binding.tvNoData.visibility = it.data.size.getVisibilityFromSize()
                }
            }
        }
    }

    private fun getEstimateFuelSummaryData() {
        mViewModel.getEstimateFuelSummaryData()
        // The list is cleared on every reload because Success only appends with addAll; otherwise
        // old rows would mix with new ones.
        adapter.clear()
        showLoading()
    }

    private fun configDateRangeSelection() {
        // Each selection stores both calendars before reloading, so the request always uses the
        // new pair.
        binding.dateRangeView.setOnDateRangeSelect { calFrom, calTo ->
            mViewModel.mFromDateTime = calFrom
            mViewModel.mToDateTime = calTo
            getEstimateFuelSummaryData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_overview_report, menu)
        val searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        // Lets the expanded search field take the full toolbar width.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra, because filtering already runs on every
                // keystroke.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // The callback receives the filtered count, which updates the "no data" label.
                    // Any exception from filtering is printed rather than thrown.
                    adapter.filter.filter(newText) {
                        binding.tvNoData.visibility = it.getVisibilityFromSize()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return true
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            // Hides the keyboard, for example one left open by the search field, before the dialog
            // appears.
            Utilty.hideKeyboard(requireContext(), binding.rvFuelSummary)
            filterDialog.show()
        }
        return super.onOptionsItemSelected(item)
    }
}
