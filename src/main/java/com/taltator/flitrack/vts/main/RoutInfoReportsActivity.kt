/*
 * Hosts one report fragment in frame_rout_info, chosen once in onCreate from the "ScreenName"
 * intent extra, and hides the soft keyboard whenever the activity pauses.
 */
package com.taltator.flitrack.vts.main

import android.os.Bundle

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivityRouteInfoReportsBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.fragments.DriverInfoFragment
import com.taltator.flitrack.vts.reports.PlayBackOverView
import com.taltator.flitrack.vts.reports.VehicleServiceInfo
import com.taltator.flitrack.vts.reports.stoppage.StoppageSummaryReport
import com.taltator.flitrack.vts.widgets.BaseActivity

class RoutInfoReportsActivity : BaseActivity<ActivityRouteInfoReportsBinding>(ActivityRouteInfoReportsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // A missing extra, or any name other than the four matched below, adds no fragment and
        // leaves the container empty.
        if (intent.getStringExtra("ScreenName") != null) {
            when (intent.getStringExtra("ScreenName")) {
                "playback" -> {
                    // replace swaps out any fragment already in the container instead of stacking
                    // a new one, and the transaction is not added to the back stack.
                    supportFragmentManager.beginTransaction().replace(R.id.frame_rout_info, PlayBackOverView()).commit()
                }
                "driverInfo" -> {
                    supportFragmentManager.beginTransaction().replace(R.id.frame_rout_info, DriverInfoFragment()).commit()
                }
                "vehicleInfo" -> {
                    supportFragmentManager.beginTransaction().replace(R.id.frame_rout_info, VehicleServiceInfo()).commit()
                }
                "stoppageSummary" -> {
                    // This is the only screen that receives arguments. The bundle is always
                    // attached but carries vehicleId only when the intent supplied one, so
                    // StoppageSummaryReport may get an empty bundle.
                    val stoppageSummaryReport = StoppageSummaryReport()
                    val fragmentBundle = Bundle()
                    if(intent.getStringExtra("vehicleId") != null) fragmentBundle.putString("vehicleId",intent.getStringExtra("vehicleId"))
                    stoppageSummaryReport.arguments = fragmentBundle
                    supportFragmentManager.beginTransaction().replace(R.id.frame_rout_info, stoppageSummaryReport).commit()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Utilty.hideKeyboard(applicationContext, binding.frameRoutInfo)
    }

    override fun onStop() {
        super.onStop()
    }
}
