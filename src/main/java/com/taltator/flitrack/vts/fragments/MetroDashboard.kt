/*
 * Shows the fleet dashboard as six vehicle-status count tiles (total, running, stop, inactive,
 * idle, no data) and opens a DashboardDetail screen filtered by the tapped tile. onResume and
 * onRefresh both call getDashboardData, which fetches the counts asynchronously through Retrofit,
 * stores them in the string fields and writes them into the tile text views. onClick then reads
 * those displayed texts to decide whether a tile may navigate, so a tile's behaviour depends on
 * the last successful response. The first request after the fragment is created carries "Open" and
 * the screen id, and later resumes send only nulls. The isFirstTimeOpen flag and helper.subAction
 * carry that state between the calls.
 */
package com.taltator.flitrack.vts.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.MatroDashaboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MetroDashboard : BaseFragment<MatroDashaboardBinding>(MatroDashaboardBinding::inflate),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The counters are kept as strings and start at "0". A response with an empty data list
     * re-renders the previous values instead of clearing them.
     */
    private var running = "0"
    private var stop = "0"
    private var inactive = "0"
    private var idle = "0"
    private var noData = "0"
    private var total = "0"
    /**
     * Cleared only in onResponse, so if a request fails, the next onResume sends the "Open"
     * request again.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(resources.getString(R.string.DASHBOARD))
        binding.swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(resources, R.color.mapBlue, null),
            ResourcesCompat.getColor(resources, R.color.mapGreen, null),
            ResourcesCompat.getColor(resources, R.color.mapYellow, null)
        )
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.vgTotal.setOnClickListener(this)
        binding.vgRunning.setOnClickListener(this)
        binding.vgStop.setOnClickListener(this)
        binding.vgInactive.setOnClickListener(this)
        binding.vgIdle.setOnClickListener(this)
        binding.vgNoData.setOnClickListener(this)

        // Must run after the six setOnClickListener calls above, because it works by removing
        // those listeners again when the right is missing.
        setScreenRights()
    }

    // Tiles are not clickable unless screen id 1243 is granted
    fun setScreenRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.vgTotal.setOnClickListener(null)
            binding.vgRunning.setOnClickListener(null)
            binding.vgStop.setOnClickListener(null)
            binding.vgInactive.setOnClickListener(null)
            binding.vgIdle.setOnClickListener(null)
            binding.vgNoData.setOnClickListener(null)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isInternetAvailable()) {
                // The first load sends dashboard type "Open" with the screen id, "Overview" and
                // the pending subAction. Later resumes send null for all three, with entity id 0.
                if (isFirstTimeOpen) {
                    getDashboardData(
                        "Open",
                        helper.dashboardScreenId, "Overview", 0, helper.subAction
                    )
                } else
                    getDashboardData(null, null, null, 0, null)
            } else
                openSettingDialog()
        } catch (ex: Exception) {
            // Covers exceptions thrown while checking connectivity or starting the request. A
            // failed network call itself arrives in onFailure instead.
            ex.printStackTrace()
        }
    }

    override fun onRefresh() {
        if (isInternetAvailable())
            getDashboardData(
                "Reset",
                helper.dashboardScreenId, "Overview", 0, helper.subAction
            )
        else
            openSettingDialog()
        // Set straight after the call is enqueued, so the swipe spinner stops at once. Loading
        // progress is then shown only by pbDashboard.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun getDashboardData(
        dashboardType: String?,
        dashboardScreenId: String?,
        screenType: String?,
        entityId: Int,
        subAction: String?
    ) {
        // Made visible here and hidden again in both onResponse and onFailure. If enqueueing
        // throws, it stays visible.
        binding.pbDashboard.visibility = View.VISIBLE

        try {
            remote.getDashboardData(
                "getDashboardData", helper.userId, null, false, dashboardType,
                dashboardScreenId, screenType, entityId, subAction
            )
                .enqueue(object : Callback<ApiResult> {
                    override fun onResponse(
                        call: Call<ApiResult>,
                        response: Response<ApiResult>
                    ) {
                        // Any response, successful or not, consumes the pending subAction and ends
                        // the first-open state.
                        helper.subAction = ""
                        isFirstTimeOpen = false
                        binding.pbDashboard.visibility = View.INVISIBLE
                        Log.e("getDashboardData", "" + response.body())
                        try {
                            // A null body and a result other than "SUCCESS" both end in the same
                            // server-error toast, and the tiles keep their old text.
                            response.body()?.let { result ->
                                if (result.result == "SUCCESS") {
                                    result.data?.let {
                                        // Only the first element of the data list is read. For
                                        // example, a first element with RUNNING "4", STOP "2" and
                                        // TOTAL "9" makes those tiles show 4, 2 and 9.
                                        if (it.size > 0) {
                                            val `object` = it[0]
                                            // If reading any of these keys throws, the catch below
                                            // swallows the exception. In that case the counters
                                            // assigned before the failing key keep their new
                                            // values, but none of the text views is updated.
                                            running = `object`["RUNNING"].asString
                                            stop = `object`["STOP"].asString
                                            inactive = `object`["INACTIVE"].asString
                                            idle = `object`["IDLE"].asString
                                            noData = `object`["NODATA"].asString
                                            total = `object`["TOTAL"].asString
                                        }
                                    }
                                    binding.tvTotal.text = total
                                    binding.tvRunning.text = running
                                    binding.tvStop.text = stop
                                    binding.tvIdle.text = idle
                                    binding.tvInactive.text = inactive
                                    binding.tvNoData.text = noData
                                } else
                                    makeToast(getString(R.string.oops_something_wrong_server))
                            } ?: kotlin.run {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        // Returns without touching binding when the fragment has no view any more,
                        // such as after the user has left the screen.
                        if (view == null) return
                        binding.pbDashboard.visibility = View.INVISIBLE
                        Log.e("getDashboardData", "" + t.message)
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        val dashboardDetail = DashboardDetail()
        val bundle: Bundle
        // Tapping any tile discards a pending subAction before navigating.
        helper.subAction = ""
        when (v.id) {
            R.id.vgIdle -> {
                // The gate uses the text shown on the tile, not the stored counter. For example,
                // "0" or an empty text shows the no-data snackbar, while "3" opens DashboardDetail
                // with status "IDLE".
                if (binding.tvIdle.text.toString() != "" && binding.tvIdle.text.toString() != "0") {
                    parentFragmentManager.beginTransaction()
                        .replace(R.id.frame_container, dashboardDetail)
                        .addToBackStack("11").commit()
                    bundle = Bundle()
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    bundle.putString("status", "IDLE")
                    // commit() only schedules the transaction, so arguments assigned in the same
                    // click handler are in place before DashboardDetail is created.
                    dashboardDetail.arguments = bundle
                } else {
                    val resource = resources.getString(R.string.nodata_available)
                    Utilty.makeSnake(v, resource)
                }
            }

            R.id.vgInactive -> if (binding.tvInactive.text.toString() != "" && binding.tvInactive.text.toString() != "0") {
                parentFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, dashboardDetail)
                    .addToBackStack("12").commit()
                bundle = Bundle()
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                bundle.putString("status", "INACTIVE")
                dashboardDetail.arguments = bundle
            } else {
                val noDataAvailable = resources.getString(R.string.nodata_available)
                Utilty.makeSnake(v, noDataAvailable)
            }

            // This tile never navigates: it shows a snackbar whatever its count is.
            R.id.vgNoData -> {
                val noData = resources.getString(R.string.no_data)
                Utilty.makeSnake(v, noData)
            }

            R.id.vgRunning -> if (binding.tvRunning.text.toString() != "" && binding.tvRunning.text.toString() != "0") {
                parentFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, dashboardDetail)
                    .addToBackStack("11").commit()
                bundle = Bundle()
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                bundle.putString("status", "RUNNING")
                dashboardDetail.arguments = bundle
            } else {
                val noDataAvailable1 = resources.getString(R.string.nodata_available)
                Utilty.makeSnake(v, noDataAvailable1)
            }

            R.id.vgStop -> if (binding.tvStop.text.toString() != "" && binding.tvStop.text.toString() != "0") {
                parentFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, dashboardDetail)
                    .addToBackStack("14").commit()
                bundle = Bundle()
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                bundle.putString("status", "STOP")
                dashboardDetail.arguments = bundle
            } else {
                val noDataAvailable = resources.getString(R.string.nodata_available)
                Utilty.makeSnake(v, noDataAvailable)
            }

            // Unlike the other tiles, Total opens the detail screen even when its count is "0" or
            // empty.
            R.id.vgTotal -> {
                parentFragmentManager.beginTransaction()
                    .replace(R.id.frame_container, dashboardDetail)
                    .addToBackStack("11").commit()
                bundle = Bundle()
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                bundle.putString("status", "TOTAL")
                dashboardDetail.arguments = bundle
            }
        }
    }
}
