/*
 * Shows a fuel summary report for a chosen date range and vehicle: a list of per-vehicle fuel
 * events plus distance, running and idle totals. Picking a date range and applying the filter
 * dialog both lead to getFuelSummaryData. That method asks the view model to load, clears the list
 * and shows a loader. The view model's LiveData then feeds observeFuelResponse, which hides the
 * loader and either fills the adapter or shows the error as a toast. The from/to dates live in the
 * view model, and a row tap sends them to the detail screen. A toolbar search narrows the
 * adapter's rows in place.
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
import com.taltator.flitrack.vts.adapters.FuelSummaryAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.FuelSummaryFragmentBinding
import com.taltator.flitrack.vts.extension.getVisibilityFromSize
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.FuelSummaryData
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.FilterDialog

class FuelSummary
    : BaseFragment<FuelSummaryFragmentBinding>(FuelSummaryFragmentBinding::inflate) {


    val adapter = FuelSummaryAdapter()
    private val mViewModel: EstimateFuelViewModel by viewModels()
    // Assigned in setupFilter during onViewCreated, so it must be set before the filter menu item
    // calls show().
    private lateinit var filterDialog: FilterDialog

    // "0" selects all vehicles
    private var sVehicleId: String = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setToolbarTitle(getString(R.string.FUEL_SUMMARY))

        configDateRangeSelection()
        setupFilter()
        binding.rvFuelSummary.setAdapter(adapter)

        // The observer is registered before the first load so the result of that request reaches
        // observeFuelResponse, and it is tied to the view's lifecycle.
        mViewModel.mFuelEventSummaryData.observe(viewLifecycleOwner) {
            observeFuelResponse(it)
        }
        getFuelSummaryData()

        // With exactly one vehicle right, the range may span up to 31 days; otherwise the date
        // view's own limit stays.
        if (helper.getVehicleRightsCount() == 1) {
            binding.dateRangeView.maxDays = 31
        }

        adapter.setOnItemClick { v, data ->
            startActivity(
                Intent(requireContext(), FuelSummaryDetail::class.java)
                    .putExtra("vehicleId", data.vehicleId)
                    .putExtra("pid", data.pid)
                    .putExtra("vehicleNumber", data.vehicleNo)
                    .putExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, mViewModel.mFromDateTime.timeInMillis)
                    .putExtra(Constants.CAL_TO_DATE_TIME_MILLIS, mViewModel.mToDateTime.timeInMillis))
        }
    }

    private fun setupFilter() {
        filterDialog = FilterDialog(requireContext(), this)
        // A null vehicle id falls back to "0". A dateCount of 1 allows 31 days, and any other
        // value, zero or negative included, resets the range to a week capped at 7 days. The label
        // is then redrawn and data reloads with the new vehicle id.
        filterDialog.setOnFilterDialogApplyClick { vType, vTypeId, grpCount, vId, dateCount ->
            vId?.let {
                sVehicleId = it
            } ?: run {
                sVehicleId = "0"
            }
            when {
                dateCount == 1 -> binding.dateRangeView.maxDays = 31
                dateCount > 1 -> {
                    binding.dateRangeView.setWeekFromDate()
                    binding.dateRangeView.maxDays = 7
                }
                else -> {
                    binding.dateRangeView.setWeekFromDate()
                    binding.dateRangeView.maxDays = 7
                }
            }
            binding.dateRangeView.setDateRangeText(binding.dateRangeView.dateRangeTextFromCalender)
            getFuelSummaryData()
            filterDialog.dismiss()
        }
    }


    private fun observeFuelResponse(it: Result<FuelSummaryData>) {
        hideLoading()
        when (it) {
            is Result.Success -> {
                // The list was cleared when this request started, so these rows make up the whole
                // list.
                adapter.addAll(it.data.fuelEvent)
                binding.tvDistance.text = "${it.data.distance} ${it.data.distanceUnit}"
                binding.tvRunning.text = "${it.data.running} ${it.data.durationUnit}"
                binding.tvIdle.text = "${it.data.idle} ${it.data.durationUnit}"
                // The no-data message follows the event count through getVisibilityFromSize.
                binding.tvNoData.visibility = it.data.fuelEvent.size.getVisibilityFromSize()
            }
            is Result.Error -> makeLongToast(it.message)
        }
    }


    private fun getFuelSummaryData() {
        mViewModel.getFuelSummary(sVehicleId)
        adapter.clear()
        showLoading()
    }

    private fun configDateRangeSelection() {
        // Both the next load and the detail-screen intent read the picked dates back from the view
        // model.
        binding.dateRangeView.setOnDateRangeSelect { fromDate, toDate ->
            mViewModel.mFromDateTime = fromDate
            mViewModel.mToDateTime = toDate
            getFuelSummaryData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_overview_report, menu)

        val menuItem = menu.findItem(R.id.menu_search)

        val searchView = menuItem.actionView as SearchView

        // Lets the expanded search view take the full toolbar width.
        searchView.maxWidth = Int.MAX_VALUE

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    // Filtering runs asynchronously, and the listener receives the count of
                    // matching rows, which drives the no-data message.
                    adapter.filter.filter(newText) {
                        binding.tvNoData.visibility = it.getVisibilityFromSize()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                Utilty.hideKeyboard(requireContext(), binding.rvFuelSummary)
                filterDialog.show()
            }
        }
        // The filter item still passes through to the superclass handling.
        return super.onOptionsItemSelected(item)
    }
}
