/*
 * Shows the reports menu as a set of cards, each hidden or shown according to the screen ids in
 * Constants.ALL_SCREEN_IDS. Tapping a card starts the matching report activity, but only when the
 * internet is available; otherwise the settings dialog opens. Distance summary and alert report
 * open their own activities. Stoppage summary, vehicle info, driver info and playback all open
 * RoutInfoReportsActivity, which receives a different "ScreenName" extra for each.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ReportsHomeBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.main.DistanceSummary
import com.taltator.flitrack.vts.main.RoutInfoReportsActivity
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment

class ReportsHome : BaseFragment<ReportsHomeBinding>(ReportsHomeBinding::inflate),
    View.OnClickListener {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(resources.getString(R.string.reports))
        // Playback is hidden before setRights runs, because that method can only turn it visible.
        // The other cards start visible and can only be hidden.
        binding.cvPlaybackReport.visibility = View.GONE

        binding.cvDistanceSummary.setOnClickListener(this)
        binding.cvStoppageSummary.setOnClickListener(this)
        binding.cvVehicleInfo.setOnClickListener(this)
        binding.cvDriverInfo.setOnClickListener(this)
        binding.cvAlertReport.setOnClickListener(this)
        // Listeners are attached even to cards that setRights may hide, since views set to GONE do
        // not receive taps.
        binding.cvPlaybackReport.setOnClickListener(this)

        setRights()
    }

    // Shows or hides the report cards according to the granted screen ids
    fun setRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1228")) {
            binding.cvDistanceSummary.visibility = View.GONE
        }
        if (!Constants.ALL_SCREEN_IDS.contains("1217")) {
            binding.cvStoppageSummary.visibility = View.GONE
        }
        // Either of the two ids is enough to show playback. For example, a list containing only
        // "2032" still shows it.
        if (Constants.ALL_SCREEN_IDS.contains("1475") || Constants.ALL_SCREEN_IDS.contains("2032")) {
            binding.cvPlaybackReport.visibility = View.VISIBLE
        }
        if (!Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.cvAlertReport.visibility = View.GONE
        }
        // A single id controls both the vehicle info card and the driver info card.
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.cvVehicleInfo.visibility = View.GONE
            binding.cvDriverInfo.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Connectivity is checked before the card id is looked at, so with no connection every tap
        // opens the settings dialog. A null view falls through the when without starting anything.
        if (isInternetAvailable())
            when (v?.id) {
                R.id.cv_distance_summary -> {
                    startActivity(Intent(requireActivity(), DistanceSummary::class.java))
                }
                R.id.cv_stoppage_summary -> {
                    // The same activity serves several reports. The "ScreenName" string passed
                    // here is the only thing that tells them apart.
                    startActivity(
                        Intent(requireActivity(), RoutInfoReportsActivity::class.java).putExtra(
                            "ScreenName", "stoppageSummary"
                        )
                    )
                }
                R.id.cv_vehicle_info -> {
                    startActivity(
                        Intent(requireActivity(), RoutInfoReportsActivity::class.java).putExtra(
                            "ScreenName", "vehicleInfo"
                        )
                    )
                }
                R.id.cv_driver_info -> {
                    startActivity(
                        Intent(requireActivity(), RoutInfoReportsActivity::class.java).putExtra(
                            "ScreenName", "driverInfo"
                        )
                    )
                }
                R.id.cv_alert_report -> {
                    startActivity(Intent(requireActivity(), AlertReport::class.java))
                }
                R.id.cv_playback_report -> {
                    startActivity(
                        Intent(requireActivity(), RoutInfoReportsActivity::class.java).putExtra(
                            "ScreenName", "playback"
                        )
                    )
                }
            }
        else
            openSettingDialog()
    }
}
