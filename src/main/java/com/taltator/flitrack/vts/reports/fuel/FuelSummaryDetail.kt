/*
 * Shows a fuel summary for one vehicle over a date range passed in the launching Intent, and lets
 * the user open a single day in more detail. onCreate copies the range into EstimateFuelViewModel,
 * registers an observer on mFuelEventSummaryDetailsData and then asks the view model to load data
 * for the pid extra. The observer fills the adapter and the distance, running and idle labels.
 * Tapping a row opens FuelSummaryEventDetail for that row's vehicle and date.
 */
package com.taltator.flitrack.vts.reports.fuel

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.taltator.flitrack.vts.adapters.FuelSummaryDetailsAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivityFuelSummaryDetailBinding
import com.taltator.flitrack.vts.extension.getVisibilityFromSize
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.models.FuelSummaryData
import com.taltator.flitrack.vts.models.FuelSummaryItem
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.util.Calendar

class FuelSummaryDetail :
    BaseActivity<ActivityFuelSummaryDetailBinding>(
        ActivityFuelSummaryDetailBinding::inflate
    ) {

    /**
     * Created with the activity and attached to the list once in onCreate; each response replaces
     * its contents.
     */
    private val adapter = FuelSummaryDetailsAdapter()
    private val mViewModel: EstimateFuelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        binding.rvFuelSummary.adapter = adapter

        // Without extras nothing is requested and no loader is shown, so the screen stays empty.
        if (intent.extras != null) {
            intent.getIntExtra("vehicleId", 0)
            val fromDateTime = intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, 0)
            val toDateTime = intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, 0)
            val vehicleNumber = intent.getStringExtra("vehicleNumber")
            val pid = intent.getStringExtra("pid")
            setToolbarTitle(vehicleNumber)
            // The load call takes only the pid, so the range reaches the view model through these
            // two fields; they are set before that call.
            mViewModel.mFromDateTime = Calendar.getInstance().apply { timeInMillis = fromDateTime }
            mViewModel.mToDateTime = Calendar.getInstance().apply { timeInMillis = toDateTime }
            // The observer is registered before the load starts, so the result of
            // getFuelDetailsSummary reaches observerFuelDetailResponse.
            mViewModel.mFuelEventSummaryDetailsData.observe(this) {observerFuelDetailResponse(it)}
            mViewModel.getFuelDetailsSummary(pid.toString())
            showLoading()
            binding.dateRangeView.setDateRangeText(
                fromDateTime,
                toDateTime
            )

            // Both range extras come from the same parse of data.date with the pattern dd-MM-yyyy,
            // so the next screen receives a start and end on the same day. FuelSummaryEventDetail
            // then moves that end to 23:59:59.
            adapter.setOnItemClick { _, data: FuelSummaryItem ->
                val intent =
                    Intent(applicationContext, FuelSummaryEventDetail::class.java).putExtra(
                        "vehicleId",
                        data.vehicleId
                    ).putExtra(
                        "vehicleNumber",
                        data.vehicleNo
                    ).putExtra(
                        Constants.CAL_FROM_DATE_TIME_MILLIS,
                        DateUtility.milliseconds("dd-MM-yyyy", data.date)
                    )
                        .putExtra(
                            Constants.CAL_TO_DATE_TIME_MILLIS,
                            DateUtility.milliseconds("dd-MM-yyyy", data.date)
                        )
                startActivity(intent)
            }
        }
    }

    private fun observerFuelDetailResponse(it: Result<FuelSummaryData>) {
        hideLoading()
        // The list is cleared before the branch, so an error or any other Result leaves it empty
        // rather than showing old rows.
        adapter.clear()
        when (it) {
            is Result.Success -> {
                adapter.addAll(it.data.fuelEvent)
                binding.run {
                    // Each label joins the value and its unit with a space, and running and idle
                    // share durationUnit.
                    tvDistance.text = "${it.data.distance} ${it.data.distanceUnit}"
                    tvRunning.text = "${it.data.running} ${it.data.durationUnit}"
                    tvIdle.text = "${it.data.idle} ${it.data.durationUnit}"
                    // Visibility depends only on the event count and is updated only on success.
                    tvNoData.visibility = it.data.fuelEvent.size.getVisibilityFromSize()
                }
            }

            is Result.Error -> {
                makeLongToast(it.message)
            }

            else -> {
            }
        }

    }
}
