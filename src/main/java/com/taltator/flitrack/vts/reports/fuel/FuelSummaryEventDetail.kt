/*
 * Lists the individual fuel events of one vehicle for a date range taken from the Intent.
 * FuelSummaryDetail opens it with start and end set to the same day. onCreate extends the end of
 * the range, stores both ends in EstimateFuelViewModel, observes mFuelEventDetailsData and starts
 * getFuelEventDetailsSummary for the vehicleId extra. observerFuelDetailResponse then fills the
 * adapter or shows the error message.
 */
package com.taltator.flitrack.vts.reports.fuel

import android.os.Bundle
import androidx.activity.viewModels
import com.taltator.flitrack.vts.adapters.FuelEventDetailsAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivityFuelSummaryEventDetailBinding
import com.taltator.flitrack.vts.extension.getVisibilityFromSize
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.models.FuelEventDetailItem
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.util.ArrayList
import java.util.Calendar

class FuelSummaryEventDetail :
    BaseActivity<ActivityFuelSummaryEventDetailBinding>(
        ActivityFuelSummaryEventDetailBinding::inflate
    ) {

    private val adapter = FuelEventDetailsAdapter()
    private val mViewModel: EstimateFuelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        binding.rvFuelSummary.adapter = adapter

        if (intent.extras != null) {
            // A missing vehicleId falls back to 0, which is still sent to the view model as "0".
            val vehicleId = intent.getIntExtra("vehicleId", 0)
            val fromDateTime = intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, 0)
            val toDateTime = intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, 0)
            val vehicleNumber = intent.getStringExtra("vehicleNumber")
            setToolbarTitle(vehicleNumber)
            mViewModel.mFromDateTime = Calendar.getInstance().apply { timeInMillis = fromDateTime }
            mViewModel.mToDateTime = Calendar.getInstance().apply { timeInMillis = toDateTime }
            // Move the end of the range to the last second of the day
            mViewModel.mToDateTime.set(Calendar.HOUR, 23)
            mViewModel.mToDateTime.set(Calendar.MINUTE, 59)
            mViewModel.mToDateTime.set(Calendar.SECOND, 59)
            mViewModel.mFuelEventDetailsData.observe(this) {observerFuelDetailResponse(it)}
            // The range reaches the view model only through mFromDateTime and mToDateTime, so the
            // end adjustment above must come before this call.
            mViewModel.getFuelEventDetailsSummary(vehicleId.toString())
            showLoading()
            // The header shows the adjusted end, not the raw toDateTime extra.
            binding.dateRangeView.setDateRangeText(mViewModel.mFromDateTime.timeInMillis,
                mViewModel.mToDateTime.timeInMillis)
        }
    }

    private fun observerFuelDetailResponse(it: Result<ArrayList<FuelEventDetailItem>>) {
        hideLoading()
        // The list is emptied before the branch, so an error leaves no rows, and tvNoData is
        // updated only on success.
        adapter.clear()
        when(it){
            is Result.Success -> {
                adapter.addAll(it.data)
                binding.tvNoData.visibility = it.data.size.getVisibilityFromSize()
            }
            is Result.Error -> {
                makeLongToast(it.message)
            }

            else -> {}
        }

    }
}
