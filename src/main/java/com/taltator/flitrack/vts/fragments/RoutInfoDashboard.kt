/*
 * Shows a vehicle status dashboard: it fetches counts of running, stopped, idle, inactive, no-data
 * and alerting vehicles, draws them as a pie chart and text tiles, and opens detail screens when a
 * tile is tapped. onViewCreated registers listeners and sets up the chart once. onResume and
 * pull-to-refresh call getDashboardData, whose asynchronous callback resets and fills the count
 * fields, builds pie entries through getPercent, hands them to updatePieChartData and then writes
 * the tiles. The count fields are shared with onClick, which reads them to choose between a "no
 * data" snackbar and navigation.
 */
package com.taltator.flitrack.vts.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.snackbar.Snackbar
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.RouteInfoDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own refresh and click listener, so this one instance handles the swipe layout and
 * all six tiles, and onClick tells them apart by view id.
 */
class RoutInfoDashboard : BaseFragment<RouteInfoDashboardBinding>(RouteInfoDashboardBinding::inflate), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Counts from the latest response. Each one is reset to 0 at the start of every onResponse,
     * but onFailure leaves the previous values in place.
     */
    private var valRunning = 0
    private var valStop = 0
    private var valIdle = 0
    private var valInActive = 0
    private var valNoData = 0
    private var valTotal = 0
    /**
     * Copy of valTotal taken only when the server reports SUCCESS. After a non-success response
     * the total tile and its click check still use the earlier total while valTotal is 0.
     */
    private var iTotal = 0
    private var valAlert = 0
    /**
     * Cleared on any server response, even a non-success one, but not on a network failure, so a
     * failed first request sends "Open" again on the next resume.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.DASHBOARD))
        binding.apply {
            vgRunning.setOnClickListener(this@RoutInfoDashboard)
            vgIdle.setOnClickListener(this@RoutInfoDashboard)
            vgStop.setOnClickListener(this@RoutInfoDashboard)
            vgNoData.setOnClickListener(this@RoutInfoDashboard)
            vgAlert.setOnClickListener(this@RoutInfoDashboard)
            vgTotal.setOnClickListener(this@RoutInfoDashboard)
            swipeRefresh.setOnRefreshListener(this@RoutInfoDashboard)
        }
        initCircle()
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isInternetAvailable) {
                if (isFirstTimeOpen) {
                    // The first load sends the "Open" action with the screen id and pending
                    // sub-action. Later resumes send only the user id, with all other optional
                    // fields null.
                    getDashboardData("Open", helper.dashboardScreenId, "Overview", 0, helper.subAction)
                } else {
                    getDashboardData(null, null, null, 0, null)
                }
            } else {
                openSettingDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getDashboardData(strAction: String?, strScreenId: String?, strScreenType: String?,
                                 iRowSelected: Int, strSubAction: String?) {
        showProgressDialog(true)
        try {
            val callResponse = remote.getDashboardData("getDashboardData",
            helper.userId, null,
                    false, strAction, strScreenId, strScreenType, iRowSelected, strSubAction)

            callResponse.enqueue(object : Callback<ApiResult?> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                    // The sub-action is cleared once any response arrives, so it is sent with one
                    // request only.
                    helper.subAction = ""
                    isFirstTimeOpen = false
                    showProgressDialog(false)
                    valRunning = 0
                    valStop = 0
                    valInActive = 0
                    valIdle = 0
                    valNoData = 0
                    valTotal = 0
                    valAlert = 0
                    try {
                        val result = response.body()
                        if (result != null) {
                            if (result.result == "SUCCESS") {
                                // With a null or empty data list every count stays 0, and the
                                // chart is still rebuilt with four zero slices.
                                if (result.data != null && result.data!!.size > 0) {
                                    val jsonObject = result.data!![0]
                                    // If a key is absent or not numeric, the read throws and the
                                    // catch below logs and toasts. Counts read before that key
                                    // keep their values, the rest stay 0, and the tiles are not
                                    // redrawn.
                                    valRunning = jsonObject["RUNNING"].asInt
                                    valStop = jsonObject["STOP"].asInt
                                    valIdle = jsonObject["IDLE"].asInt
                                    valInActive = jsonObject["INACTIVE"].asInt
                                    valNoData = jsonObject["NODATA"].asInt
                                    valTotal = jsonObject["TOTAL"].asInt
                                    valAlert = jsonObject["ALERTS"].asInt
                                }
                                iTotal = valTotal
                                // Slices go in a fixed order: running, stop, idle, then inactive
                                // plus no-data, matching the colour order in updatePieChartData.
                                // Each entry holds a percentage, a label and the raw count. For
                                // RUNNING 6, STOP 3, IDLE 1, INACTIVE 1, NODATA 1 and TOTAL 12,
                                // the values are 50, 25, 8.33 and 16.67.
                                val pieChartList: ArrayList<PieEntry> = ArrayList<PieEntry>()
                                pieChartList.add(PieEntry(getPercent(valRunning, valTotal),
                                        getString(R.string.running),
                                    valRunning))
                                pieChartList.add(PieEntry(getPercent(valStop, valTotal),
                                    getString(R.string.stop), valStop))
                                pieChartList.add(PieEntry(getPercent(valIdle, valTotal),
                                    getString(R.string.idle), valIdle))
                                pieChartList.add(PieEntry(getPercent(valInActive + valNoData, valTotal),
                                        getString(R.string.no_data),
                                        valInActive + valNoData))
                                updatePieChartData(pieChartList)
                            }
                        } else makeToast(getString(R.string.oops_something_wrong_server))
                        // Also runs after a null body or a non-SUCCESS result, so the tiles then
                        // show zeroed counts.
                        setTextViewValues()
                    } catch (e: Exception) { Log.e("dashboard", "msg", e)
                        makeToast("error") }
                }

                override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                    showProgressDialog(false)
                    Log.e("getDashboardData", "" + t.message)
                    // Checks that the fragment is still attached, because the callback can arrive
                    // after it has left its activity and getString needs a context.
                    if (isAdded) makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTextViewValues() {
        binding.apply {
            pieChart.removeAllViews()
            // Each tile shows its label on one line and its count on the next. trimIndent strips
            // the shared indentation and the blank first and last lines of the raw string.
            tvTotal.text = getString(R.string.total) + " - " + iTotal
            tvRunning.text = """
            ${getString(R.string.running)}
            $valRunning
            """.trimIndent()
            tvStop.text = """
            ${getString(R.string.stop)}
            $valStop
            """.trimIndent()
            tvIdle.text = """
            ${getString(R.string.idle)}
            $valIdle
            """.trimIndent()
            // Inactive and no-data vehicles share one tile, just as they share one pie slice and
            // one click check.
            tvNoData.text = """
            ${getString(R.string.no_data)}
            ${valNoData + valInActive}
            """.trimIndent()
            tvAlert.text = """
            ${getString(R.string.alert)}
            $valAlert
            """.trimIndent()
        }
    }

    /**
     * Sets up a static, full pie with no touch handling, no description and no hole. Slice names
     * appear in the legend instead of on the slices.
     */
    private fun initCircle() {
        binding.apply {
            pieChart.setTouchEnabled(false)
            pieChart.description.isEnabled = false
            pieChart.setDrawEntryLabels(false)
            pieChart.legend.isEnabled = true
            pieChart.isDrawHoleEnabled = false
        }
    }

    private fun updatePieChartData(pieEntries: ArrayList<PieEntry>) {
        binding.apply {
            pieChart.removeAllViews()
            val colors = ArrayList<Int>()
            // Colours are assigned by position, so this list must keep the same order as the
            // entries built in onResponse.
            colors.add(ContextCompat.getColor(requireContext(), R.color.r_running))
            colors.add(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.r_stop
                )
            )
            colors.add(ContextCompat.getColor(requireContext(), R.color.r_idle))
            colors.add(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.r_no_data
                )
            )
            val dataSet = PieDataSet(pieEntries, null)
            dataSet.sliceSpace = 1f
            dataSet.colors = colors

            val pieData = PieData()
            pieData.dataSet = dataSet
            pieData.setValueTextColor(Color.WHITE)
            pieData.setValueTextSize(12f)
            pieData.setDrawValues(true)

            // In percent mode the chart derives each slice's share from the entry values relative
            // to their sum. The labels therefore show shares of the four slices even when TOTAL
            // differs from their sum, and an all-zero data set yields NaN.
            pieChart.setUsePercentValues(true)

            // Rounds shown labels to at most two decimals, so 8.3333 is shown as 8.33%.
            val formatter = DecimalFormat()
            formatter.maximumFractionDigits = 2
            // Hide labels of empty slices
            pieData.setValueFormatter { entry_val, _, _, _ ->
                if (entry_val == 0f || entry_val.isNaN()) {
                    ""
                } else {
                    formatter.format(entry_val.toDouble()) + "%"
                }
            }

            pieChart.data = pieData
            // Grows the slices in over 1400 ms.
            pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
            pieChart.invalidate()
        }
    }

    /**
     * Turns a count into a percentage of total. For example, 3 of 12 gives 25.0. A total of 0
     * gives 0.
     */
    private fun getPercent(value: Int, total: Int): Float {
        val fTotal = value * 1F
        val fTotalVal = total * 1F
        val fPercent = if (fTotalVal == 0f) 0f else (fTotal * 100f) / fTotalVal
        Log.e("PERCENT", "" + fPercent)
        return fPercent
    }

    override fun onRefresh() {
        try {
            if (isInternetAvailable) {
                // A manual refresh always sends the "Reset" action with the screen id, whether or
                // not this is the first load.
                getDashboardData("Reset", helper.dashboardScreenId, "Overview", 0, helper.subAction)
            } else {
                openSettingDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stops the swipe spinner right away. The progress dialog shown by getDashboardData covers
        // the request while it is in flight.
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Tiles respond only when the network is up and screen id "1243" is in ALL_SCREEN_IDS; with
     * the network up but the id absent, a tap does nothing.
     */
    override fun onClick(view: View) {
        if (isInternetAvailable) {
            if (Constants.ALL_SCREEN_IDS.contains("1243")) {
                var openFragmentDetail = DashboardDetail()
                // Clears any pending sub-action, so the next dashboard request does not send it.
                helper.subAction =""
                val bundle = Bundle()
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                openFragmentDetail.arguments = bundle
                when (view.id) {
                    // A zero count shows a snackbar instead of opening an empty detail list. The
                    // other tiles follow the same rule.
                    R.id.vg_running -> if (valRunning == 0) {
                        Utilty.makeSnake(view, getString(R.string.nodata_available))
                    } else {
                        bundle.putString("status", "RUNNING")
                        MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle,true)
                    }
                    R.id.vg_stop -> if (valStop == 0) {
                        Utilty.makeSnake(view, getString(R.string.nodata_available))
                    } else {
                        bundle.putString("status", "STOP")
                        MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle,true)
                    }
                    R.id.vg_idle -> if (valIdle == 0) {
                        Utilty.makeSnake(view, getString(R.string.nodata_available))
                    } else {
                        bundle.putString("status", "IDLE")
                        MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle,true)
                    }
                    R.id.vg_no_data -> if ((valNoData + valInActive) == 0) {
                        Utilty.makeSnake(view, getString(R.string.nodata_available))
                    } else {
                        // The combined no-data tile opens the detail screen with status
                        // "INACTIVE".
                        bundle.putString("status", "INACTIVE")
                        MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle,true)
                    }
                    // Uses iTotal, the last total from a SUCCESS response, and not valTotal.
                    R.id.vg_total -> if (iTotal == 0) {
                        Utilty.makeSnake(view, getString(R.string.nodata_available))
                    } else {
                        bundle.putString("status", "TOTAL")
                        MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle,true)
                    }
                    // The alert tile also needs screen id "1212" and opens the AlertReport
                    // activity instead of the dashboard detail fragment.
                    R.id.vg_alert -> if (Constants.ALL_SCREEN_IDS.contains("1212")) {
                        if (valAlert == 0) {
                            Snackbar.make(view, getString(R.string.nodata_available), Snackbar.LENGTH_SHORT)
                                .show()
                        } else if (isInternetAvailable) {
                            startActivity(Intent(activity, AlertReport::class.java))
                        } else {
                            openSettingDialog()
                        }
                    }
                }
            }
        } else {
            openSettingDialog()
        }

    }
}
