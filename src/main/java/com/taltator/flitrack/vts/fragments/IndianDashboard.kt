/*
 * Fetches a set of status counts (running, stop, idle, inactive, no data and total) from a remote
 * dashboard call, shows them on tiles and as a pie chart, and opens DashboardDetail when a tile is
 * tapped. onViewCreated attaches the tile and swipe listeners, then setScreenRights may strip the
 * tile listeners again. onResume and onRefresh both go through getDashboardData, whose callback
 * stores the counts in the string fields. onClick later reads those fields through isFieldOk
 * before calling openDashboardDetail, so tiles only lead somewhere after a successful load.
 */
package com.taltator.flitrack.vts.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.IndianDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.BaseFragment
import java.text.NumberFormat
import org.achartengine.ChartFactory
import org.achartengine.model.CategorySeries
import org.achartengine.renderer.DefaultRenderer
import org.achartengine.renderer.SimpleSeriesRenderer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IndianDashboard :
    BaseFragment<IndianDashboardBinding>(IndianDashboardBinding::inflate),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to false only in onResponse, not in onFailure, so if the first request fails the next
     * onResume sends the "Open" parameters again.
     */
    private var isFirstTimeOpen = true
    /**
     * Created once per view and reused by every openDashboardDetail call, which overwrites its
     * "status" key each time.
     */
    private var bundle: Bundle? = null
    /**
     * The counts are kept as the raw strings from the JSON response. They stay null until a
     * successful response carries a non-empty data list, and they keep their old values when a
     * later response has none.
     */
    private var sTotal: String? = null
    private var sRunning: String? = null
    private var sStop: String? = null
    private var sInActive: String? = null
    private var sIdle: String? = null
    private var sNoData: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        bundle = Bundle()
        setToolbarTitle(getString(R.string.DASHBOARD))
        // When the view is created offline, no listeners are attached, so the tiles and the swipe
        // gesture stay inert for this view. onResume still tries to load data.
        if (InternetCheck.isNetworkAvailable(requireContext())) {
            binding.vgTotal.setOnClickListener(this)
            binding.vgMoving.setOnClickListener(this)
            binding.vgIgnOff.setOnClickListener(this)
            binding.vgIdle.setOnClickListener(this)
            binding.vgNoData.setOnClickListener(this)
            binding.vgInActive.setOnClickListener(this)
            binding.swipeRefresh.setOnRefreshListener(this)
            binding.swipeRefresh.setColorSchemeColors(
                ResourcesCompat.getColor(resources, R.color.mapBlue, null),
                ResourcesCompat.getColor(resources, R.color.mapGreen, null),
                ResourcesCompat.getColor(resources, R.color.mapYellow, null)
            )
            // This has to run after the listeners are attached, because it works by clearing them.
            setScreenRights()
        }
    }

    // Without screen right "1243" the status tiles are not clickable
    fun setScreenRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            // Only the tile listeners are removed; the swipe refresh listener stays attached.
            binding.vgTotal.setOnClickListener(null)
            binding.vgMoving.setOnClickListener(null)
            binding.vgIgnOff.setOnClickListener(null)
            binding.vgIdle.setOnClickListener(null)
            binding.vgInActive.setOnClickListener(null)
            binding.vgNoData.setOnClickListener(null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInternetAvailable()) {
            if (isFirstTimeOpen) {
                // Only the first load sends "Open", the dashboard screen id, "Overview" and the
                // pending subAction. Later resumes, such as coming back from DashboardDetail, send
                // nulls and entity 0.
                getDashboardData("Open", helper.dashboardScreenId, "Overview", 0, helper.subAction)
            } else {
                getDashboardData(null, null, null, 0, null)
            }
        } else {
            openSettingDialog()
        }
    }

    private fun getDashboardData(
        action: String?,
        screenId: String?,
        screenType: String?,
        entityId: Int,
        subAction: String?
    ) {
        // The progress bar is hidden again in both onResponse and onFailure.
        binding.progressBar.visibility = View.VISIBLE
        try {
            remote.getDashboardData(
                "getDashboardData",
                helper.userId,
                null, false, action, screenId, screenType, entityId, subAction
            ).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    // subAction is cleared on any response, even a non-success one, so it is sent
                    // only until the first response arrives.
                    helper.subAction = ""
                    isFirstTimeOpen = false
                    binding.progressBar.visibility = View.INVISIBLE
                    Log.e("getDashboardData", "" + response.body())
                    try {
                        val result = response.body()
                        if (result != null) {
                            if (result.result == "SUCCESS") {
                                val data = result.data
                                if (data != null) {
                                    // With no data on the first load the fields are still null.
                                    // The `!!` below then throws, and the catch near the end of
                                    // onResponse swallows it, leaving the tiles and chart
                                    // unchanged.
                                    if (data.size > 0) {
                                        val jsonObject: JsonObject = data[0]
                                        // Each key must be present. A missing key makes
                                        // `jsonObject[...]` null and `.asString` throws, which is
                                        // also swallowed by the catch below.
                                        sRunning = jsonObject["RUNNING"].asString
                                        sStop = jsonObject["STOP"].asString
                                        sInActive = jsonObject["INACTIVE"].asString
                                        sIdle = jsonObject["IDLE"].asString
                                        sNoData = jsonObject["NODATA"].asString
                                        sTotal = jsonObject["TOTAL"].asString
                                    }
                                }
                                val mSeries = CategorySeries("Android version distribution as on October 1, 2012")
                                val mColors = ArrayList<Int>()
                                // Zero counts are skipped so the pie has no empty slices. mColors
                                // is appended in step with mSeries, so index i in the renderer
                                // loop pairs each slice with its colour. For example, RUNNING "3",
                                // STOP "0", IDLE "1" and TOTAL "4" give slices 0.75 and 0.25 with
                                // the green and yellow colours.
                                if (sRunning != "0") {
                                    mSeries.add("", sRunning!!.toDouble() / Integer.parseInt(sTotal!!))
                                    mColors.add(ActivityCompat.getColor(requireContext(), R.color.piegreen))
                                }
                                if (sStop != "0") {
                                    mSeries.add("", sStop!!.toDouble() / Integer.parseInt(sTotal!!))
                                    mColors.add(ActivityCompat.getColor(requireContext(), R.color.piered))
                                }
                                if (sIdle != "0") {
                                    mSeries.add("", sIdle!!.toDouble() / Integer.parseInt(sTotal!!))
                                    mColors.add(ActivityCompat.getColor(requireContext(), R.color.pieyellow))
                                }
                                if (sInActive != "0") {
                                    mSeries.add("", sInActive!!.toDouble() / Integer.parseInt(sTotal!!))
                                    mColors.add(ActivityCompat.getColor(requireContext(), R.color.pieblue))
                                }
                                if (sNoData != "0") {
                                    mSeries.add("", sNoData!!.toDouble() / Integer.parseInt(sTotal!!))
                                    mColors.add(ActivityCompat.getColor(requireContext(), R.color.pieblack))
                                }
                                binding.tvMoving.text = sRunning
                                binding.tvIgnOff.text = sStop
                                binding.tvIdle.text = sIdle
                                binding.tvNoData.text = sNoData
                                binding.tvTotal.text = sTotal
                                binding.tvInActive.text = sInActive
                                val mRenderer = DefaultRenderer()

                                // One SimpleSeriesRenderer is added per slice, in slice order. The
                                // shared DefaultRenderer settings are reapplied on each pass with
                                // the same values.
                                for (i in 0 until mSeries.itemCount) {
                                    val renderer = SimpleSeriesRenderer()
                                    renderer.color = mColors[i]

                                    mRenderer.setShowLabels(false)
                                    mRenderer.setDisplayValues(true)
                                    mRenderer.setLabelsColor(Color.WHITE)
                                    mRenderer.setLabelsTextSize(20f)
                                    mRenderer.setShowLegend(false)
                                    mRenderer.setPanEnabled(false)
                                    mRenderer.setZoomEnabled(false)
                                    // The percent format turns each stored fraction into a label,
                                    // so 0.75 is shown as 75%.
                                    renderer.chartValuesFormat = NumberFormat.getPercentInstance()

                                    mRenderer.addSeriesRenderer(renderer)
                                }
                                // The old chart is removed first so that a refresh or a resume
                                // replaces it rather than stacking a second chart view.
                                binding.chart.removeAllViews()
                                val mChartView: View = ChartFactory.getPieChartView(requireContext(), mSeries, mRenderer)
                                binding.chart.addView(mChartView)
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } else {
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    // The response may arrive after the view is destroyed, when binding can no
                    // longer be used, so it returns early.
                    if (view == null) return
                    binding.progressBar.visibility = View.INVISIBLE
                    Log.e("getDashboardData", "" + t.message)
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // Taps are ignored in favour of the settings dialog while offline, even if counts are
        // already loaded.
        if (isInternetAvailable()) {
            when (v.id) {
                R.id.vg_total -> {
                    // A tile opens the detail only when its count is present and not "0";
                    // otherwise a nodata_available message is shown through Utilty.makeSnake. Each
                    // branch passes the same key string the response used for that count.
                    if (isFieldOk(sTotal)) {
                        openDashboardDetail("TOTAL")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.vg_moving -> {
                    if (isFieldOk(sRunning)) {
                        openDashboardDetail("RUNNING")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.vg_ign_off -> {
                    if (isFieldOk(sStop)) {
                        openDashboardDetail("STOP")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.vg_idle -> {
                    if (isFieldOk(sIdle)) {
                        openDashboardDetail("IDLE")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.vgNoData -> {
                    if (isFieldOk(sNoData)) {
                        openDashboardDetail("NODATA")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.vg_in_active -> {
                    if (isFieldOk(sInActive)) {
                        openDashboardDetail("INACTIVE")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * The status string passed in becomes the "status" argument of DashboardDetail, together with
     * the OPEN_FROM_DASHBOARD flag.
     */
    private fun openDashboardDetail(sStatus: String) {
        val dashboardDetail = DashboardDetail()
        bundle!!.putString("status", sStatus)
        bundle!!.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
        dashboardDetail.arguments = bundle
        // Replacing frame_container and adding to the back stack lets Back return to this
        // fragment. This fragment's onResume then runs again and reloads the counts.
        parentFragmentManager.beginTransaction().replace(R.id.frame_container, dashboardDetail)
            .addToBackStack(null).commit()
    }

    private fun isFieldOk(sData: String?): Boolean {
        // Only exact matches are rejected: null, the empty string and "0". A value such as "00"
        // counts as present.
        return !(sData == null || sData == "" || sData == "0")
    }

    override fun onRefresh() {
        if (isInternetAvailable()) {
            // A manual refresh sends "Reset" instead of "Open", with the same screen id, screen
            // type and subAction.
            getDashboardData("Reset", helper.dashboardScreenId, "Overview", 0, helper.subAction)
        } else {
            openSettingDialog()
        }
        // The swipe spinner is stopped at once, not when the request completes. The progress bar
        // shows the load while it is in flight.
        binding.swipeRefresh.isRefreshing = false
    }
}
