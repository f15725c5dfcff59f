/*
 * Shows the stops a vehicle made in the time range handed over by the launching intent, and lets
 * the user open any stop on a map. init reads the range and vehicle from the intent, sets up the
 * adapter and view model, subscribes to stoppageDetail, and fetches only when no successful result
 * is already held and the network is up. The observer hides the progress dialog and either fills
 * the list or shows the empty-state label. init must run before configListItemClick, because the
 * click handler goes on the adapter created in init.
 */
package com.taltator.flitrack.vts.reports.stoppage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.StopDetailAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.StopDetailFragmentBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.main.StoppageMap
import com.taltator.flitrack.vts.models.StopReportDetailItem
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress
import java.io.Serializable
import java.util.Calendar

class StopDetail : BaseActivity<StopDetailFragmentBinding>(StopDetailFragmentBinding::inflate) {

    private var vehicleId = 0
    private var vehicleName: String? = null
    private lateinit var viewModel: StoppageViewModel
    private var adapter: StopDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        configListItemClick()
    }

    private var progress: LiveTrackingProgress? = null

    private fun init() {
        bindToolBar()
        displayHomeButton()
        progress = LiveTrackingProgress(this, R.style.CustomDialogTheme)
        viewModel = ViewModelProvider(this)[StoppageViewModel::class.java]
        adapter = StopDetailAdapter(this)
        binding.rvStopDetailList.adapter = adapter

        // Missing extras fall back to 0 millis for both ends of the range and to 1 for vehicleId.
        val fromTime = intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, 0)
        val toTime = intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, 0)
        vehicleId = intent.getIntExtra("vehicleId", 1)
        vehicleName = intent.getStringExtra("vehicleNumber")


        setToolbarTitle(vehicleName)
        binding.dateRangeView.setDateRangeText(
            fromTime,toTime
        )

        // Registered before any fetch, so both a held result and a new one are rendered through
        // observeStoppageDetailSummary.
        viewModel.stoppageDetail.observe(this, ::observeStoppageDetailSummary)

        // A result kept by the view model across recreation is shown by the observer above.
        if (viewModel.stoppageDetail.value is Result.Success) return

        // Without a network connection nothing is requested and the settings dialog opens instead.
        if (isInternetAvailable()) {
            val fromDate = Calendar.getInstance()
                .apply { timeInMillis = fromTime }
            val toDate = Calendar.getInstance()
                .apply{ timeInMillis = toTime }

            stopPageDetailSummary(fromDate,toDate)
        } else openSettingDialog()
    }

    private fun configListItemClick() {
        adapter?.setOnItemClick { _: Int, model: StopReportDetailItem? ->
            if (isInternetAvailable()) {
                if (model != null) {
                    val intent = Intent(this, StoppageMap::class.java)
                    intent.putExtra(
                        "stoppageDetailItem",
                        model as Serializable
                    )

                    intent.putExtra("vehicleNo", vehicleName)
                    startActivity(intent)
                }
            } else {
                openSettingDialog()
            }
        }
    }


    private fun stopPageDetailSummary(fromTime: Calendar, toTime: Calendar) {
        // The connection is checked again here, and the progress dialog stays up until the
        // observer dismisses it.
        if (isInternetAvailable()) {
            progress?.show()
            // Both calendars are formatted for the API, and the remaining arguments are fixed
            // values.
            viewModel.getStoppageDetailSummary(
                "getStopPageDetailSummary",
                vehicleId,
                DateUtility.getFormatDateTimeForAPI(fromTime),
                DateUtility.getFormatDateTimeForAPI(toTime),
                "Open",
                "1218",
                "Overview", 0,
                helper.subAction
            )
        } else openSettingDialog()
    }

    private fun observeStoppageDetailSummary(data: Result<ArrayList<StopReportDetailItem>>) {
        // Dismissed on both success and error, so a failed request never leaves the dialog
        // showing.
        progress?.dismiss()
        when (data) {
            is Result.Success -> {
                // An empty list shows the no-data label, while a non-empty one hides it and hands
                // the rows to the adapter.
                if (data.data.size > 0) {
                    binding.txtNoDataAvalable.visibility = View.GONE
                    adapter?.addAll(data.data)
                } else {
                    binding.txtNoDataAvalable.visibility = View.VISIBLE

                }

            }

            is Result.Error -> makeServerErrorToast()
        }

    }

}
