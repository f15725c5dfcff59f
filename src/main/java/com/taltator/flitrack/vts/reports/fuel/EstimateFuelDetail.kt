/*
 * Shows estimated fuel detail rows for one vehicle over a date range passed in the launching
 * intent. onCreate reads the vehicle id, range millis and vehicle number from the extras, stores
 * the range on the view model as Calendars, subscribes to its LiveData, then requests the data and
 * shows a loader. The observer hides the loader and either refills the adapter or shows the error
 * message as a toast.
 */
package com.taltator.flitrack.vts.reports.fuel

import android.os.Bundle
import androidx.activity.viewModels
import com.taltator.flitrack.vts.adapters.EstimateFuelDetailAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivityEstimateFuelDetailBinding
import com.taltator.flitrack.vts.extension.getVisibilityFromSize
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.models.EstimatedFuelDetailModel
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.util.Calendar

class EstimateFuelDetail :
    BaseActivity<ActivityEstimateFuelDetailBinding>(ActivityEstimateFuelDetailBinding::inflate) {
    private val mViewModel: EstimateFuelViewModel by viewModels()
    private var adapter: EstimateFuelDetailAdapter = EstimateFuelDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        binding.rvEstimateFuelDetail.adapter = adapter
        // Without extras nothing is requested, no loader is shown and the list stays empty.
        if (intent.extras != null) {
            // Missing keys fall back to defaults, so an absent from-millis value of 0L gives a
            // Calendar set to the epoch.
            val vehicleId = intent.getIntExtra("vehicleId", 0)
            val fromDateTimeMillis: Long = intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, 0L)
            val toDateTimeMillis: Long = intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, 0L)
            val vehicleNumber = intent.getStringExtra("vehicleNumber")
            setToolbarTitle(vehicleNumber)

            val fromCal: Calendar =
                Calendar.getInstance().apply { timeInMillis = fromDateTimeMillis }
            // The range is assigned before the data request is issued.
            mViewModel.mFromDateTime = fromCal
            val toCal: Calendar =
                Calendar.getInstance().apply { timeInMillis = toDateTimeMillis }
            mViewModel.mToDateTime = toCal

            mViewModel.mFuelSummaryDetailData.observe(this) {
                this.observerFuelDetailResponse(it)
            }
            mViewModel.getEstimateFuelDetailData(vehicleId)
            showLoading()
            binding.dateRangeView.setDateRangeText(fromDateTimeMillis, toDateTimeMillis)
        }
    }

    private fun observerFuelDetailResponse(it: Result<ArrayList<EstimatedFuelDetailModel>>){
        hideLoading()
        // Clearing first means an error result leaves the list empty instead of keeping earlier
        // rows.
        adapter.clear()
        if (it is Result.Success) {
            adapter.addAll(it.data)
            // The no-data view's visibility follows the row count, and on error it is left
            // unchanged.
            binding.tvNoData.visibility = it.data.size.getVisibilityFromSize()
        } else if (it is Result.Error) {
            makeLongToast(it.message)
        }
    }
}
