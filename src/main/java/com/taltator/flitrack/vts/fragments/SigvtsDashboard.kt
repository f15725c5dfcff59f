/*
 * Shows a fleet dashboard of vehicle counts by status (total, running, idle, inactive, no data,
 * stop) plus an alert count, and lets the user drill into each one. onResume and the swipe-refresh
 * gesture both call getDashboardData, which hides the count views, queues a remote request and, on
 * success, stores the counts in the val* fields before setDashboardData writes them to the screen.
 * Tile clicks read those same fields to decide whether to open the detail fragment. The first
 * request carries an "Open" action, and later resumes send nulls.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayDashboardSigvtsngtBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SigvtsDashboard : BaseFragment<LayDashboardSigvtsngtBinding>(LayDashboardSigvtsngtBinding::inflate), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Counts are kept as the strings the server sends. They start at "0", so every status tile
     * except Total refuses to open until a successful response has filled them.
     */
    private var valStop: String = "0"
    private var valRunning: String = "0"
    private var valInActive: String = "0"
    private var valIdle: String = "0"
    private var valNoData: String = "0"
    private var valTotal: String = "0"
    private var valAlert: String = "0"
    /**
     * Cleared only in onResponse. If a request fails, the next onResume sends the "Open" request
     * again.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.DASHBOARD))
        // Click and refresh listeners are attached only when the network is up at view creation,
        // so a dashboard opened offline has no working tiles or swipe refresh.
        if (InternetCheck.isNetworkAvailable(requireContext())) {
            binding.rlTotal.setOnClickListener(this)
            binding.rlRunning.setOnClickListener(this)
            binding.rlIdle.setOnClickListener(this)
            binding.rlInactive.setOnClickListener(this)
            binding.rlNodata.setOnClickListener(this)
            binding.rlStop.setOnClickListener(this)
            binding.imgAlert.setOnClickListener(this)

            binding.swipeRefresh.setColorSchemeColors(
                ResourcesCompat.getColor(resources, R.color.mapBlue, null), ResourcesCompat.getColor(
                    resources, R.color.mapGreen, null
                ), ResourcesCompat.getColor(resources, R.color.mapYellow, null)
            )
            binding.swipeRefresh.setOnRefreshListener(this)
            // Must run after the listeners above are set, because it works by clearing them again
            // for screens the user has no rights to.
            setScreenRights()
        }
    }


    /**
     * When the permitted screen IDs don't include "1243", all six status tiles are detached; when
     * they don't include "1212", the alert icon is. Calling it before the listeners are set would
     * have no lasting effect.
     */
    fun setScreenRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.rlTotal.setOnClickListener(null)
            binding.rlRunning.setOnClickListener(null)
            binding.rlIdle.setOnClickListener(null)
            binding.rlInactive.setOnClickListener(null)
            binding.rlNodata.setOnClickListener(null)
            binding.rlStop.setOnClickListener(null)
        }

        if (!Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.imgAlert.setOnClickListener(null)
        }

    }

    override fun onClick(v: View) {
        // Every drill-down carries the OPEN_FROM_DASHBOARD flag; the status string added below
        // tells the detail screen which group to list.
        val bundle = Bundle()
        bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)

        when (v.id) {
            R.id.imgAlert, R.id.txtDasAlert -> {
                // Unlike the tiles, the alert check reads the displayed alert text (trimmed of
                // spaces and control characters), not valAlert. The network is checked again
                // because AlertReport is started as a separate activity.
                if (isValueNotEqualsZero(binding.imgAlert, binding.txtDasAlert.text.toString().trim { it <= ' ' })) {
                    if (InternetCheck.isNetworkAvailable(requireContext())) {
                        startActivity(Intent(requireContext(), AlertReport::class.java))
                    } else {
                        InternetCheck.openInternetDialog(requireActivity())
                    }
                }
            }

            // Total is the one tile that opens without the zero-count check.
            R.id.rl_Total -> {
                bundle.putString("status", "TOTAL")
                MainActivity.getInstance().openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
            }

            R.id.rl_running -> if (isValueNotEqualsZero(
                    binding.txtRunning,
                    valRunning
                )
            ) {
                bundle.putString("status", "RUNNING")
                MainActivity.getInstance().openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }

            R.id.rl_idle -> if (isValueNotEqualsZero(binding.txtIdle, valIdle)) {
                bundle.putString("status", "IDLE")
                MainActivity.getInstance().openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }

            R.id.rl_inactive -> if (isValueNotEqualsZero(binding.txtInactive, valInActive
                )
            ) {
                bundle.putString("status", "INACTIVE")
                MainActivity.getInstance().openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }

            R.id.rl_nodata -> if (isValueNotEqualsZero(binding.txtNodata, valNoData)) {
                bundle.putString("status", "NODATA")
                MainActivity.getInstance().openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }

            R.id.rl_stop -> if (isValueNotEqualsZero(binding.txtStop, valStop)) {
                bundle.putString("status", "STOP")
                MainActivity.getInstance().openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }
        }
    }

    /**
     * Only the exact string "0" blocks the click, and it also shows a snackbar. For example, "0"
     * returns false, while "12" or "00" returns true.
     */
    private fun  isValueNotEqualsZero(view: View, value: String): Boolean {
        var flag = true
        if (value == "0") {
            flag = false
            Utilty.makeSnake(view, getString(R.string.nodata_available))
        }
        return flag
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, the "Open" action is sent with the dashboard screen ID, the
        // "Overview" type and any pending subAction. Later resumes send all nulls, so only the
        // user ID identifies the request.
        try {
            if (isInternetAvailable()) {
                if (isFirstTimeOpen) {
                    getDashboardData("Open", helper.dashboardScreenId, "Overview", 0, helper.subAction)
                } else {
                    getDashboardData(null, null, null, 0, null)
                }
            } else {
                openSettingDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends a "Reset" action with the same screen ID and type as the first open.
     */
    override fun onRefresh() {
        try {
            if (isInternetAvailable()) {
                getDashboardData("Reset", helper.dashboardScreenId, "Overview", 0, helper.subAction)
            } else {
                openSettingDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The swipe spinner is stopped right after the request is queued, not when it completes;
        // the progress dialog shown by getDashboardData covers the wait instead.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun getDashboardData(
        action: String?,
        screenId: String?,
        screenType: String?,
        entityId: Int,
        subAction: String?
    ) {
        // The counts stay hidden while loading. Only setDashboardData shows them again, so after a
        // failed or non-SUCCESS response they remain invisible until a later request succeeds.
        binding.txtTotal.visibility = View.INVISIBLE
        binding.txtRunning.visibility = View.INVISIBLE
        binding.txtIdle.visibility = View.INVISIBLE
        binding.txtInactive.visibility = View.INVISIBLE
        binding.txtNodata.visibility = View.INVISIBLE
        binding.txtStop.visibility = View.INVISIBLE
        binding.txtDasAlert.visibility = View.INVISIBLE
        binding.lblAlert.visibility = View.INVISIBLE
        showProgressDialog(true)
        try {
            // The request is asynchronous. Both callbacks arrive later, and each path through them
            // hides the progress dialog.
            remote.getDashboardData(
                "getDashboardData", helper.userId, null, false, action, screenId, screenType,
                entityId, subAction
            ).enqueue(object : Callback<ApiResult?> {
                override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                    // The pending subAction is consumed by any response, even a non-SUCCESS one,
                    // so it is sent at most once after being set.
                    helper.subAction = ""
                    isFirstTimeOpen = false
                    Log.e("getDashboardData", "" + response.body())
                    try {
                        val apiResult = response.body()
                        if (apiResult != null) {
                            if (apiResult.result == "SUCCESS") {
                                showProgressDialog(false)
                                val list = apiResult.data
                                // Only the first element of data is read. An empty or null list
                                // still reaches setDashboardData, which then shows the previous
                                // values (initially all "0").
                                if (list != null && list.size > 0) {
                                    val jsonObject = list[0]
                                    // If reading any of these keys throws, the catch block below
                                    // shows a generic "error" toast and the counts stay hidden.
                                    valRunning = jsonObject["RUNNING"].asString
                                    valStop = jsonObject["STOP"].asString
                                    valInActive = jsonObject["INACTIVE"].asString
                                    valIdle = jsonObject["IDLE"].asString
                                    valNoData = jsonObject["NODATA"].asString
                                    valTotal = jsonObject["TOTAL"].asString
                                    valAlert = jsonObject["ALERTS"].asString
                                }
                                setDashboardData()
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                                showProgressDialog(false)
                            }
                        } else {
                            makeToast(getString(R.string.oops_something_wrong_server))
                            showProgressDialog(false)
                        }
                    } catch (ex: Exception) {
                        Log.e("dashboard", "msg", ex)
                        makeToast("error")
                        showProgressDialog(false)
                    }
                }

                override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                    Log.e("getDashboardData", "" + t.message)
                    // isAdded guards getString, which needs the fragment to be attached when the
                    // callback arrives after it has left the screen.
                    if (isAdded) makeToast(getString(R.string.oops_something_wrong_server))
                    showProgressDialog(false)
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called only after a SUCCESS response. It reverses the hiding done in getDashboardData before
     * writing the text.
     */
    private fun setDashboardData() {
        binding.txtTotal.visibility = View.VISIBLE
        binding.txtRunning.visibility = View.VISIBLE
        binding.txtIdle.visibility = View.VISIBLE
        binding.txtInactive.visibility = View.VISIBLE
        binding.txtNodata.visibility = View.VISIBLE
        binding.txtStop.visibility = View.VISIBLE
        binding.txtDasAlert.visibility = View.VISIBLE
        binding.lblAlert.visibility = View.VISIBLE

        // toInt throws NumberFormatException if TOTAL is not a plain integer, and that exception
        // is caught by onResponse's catch block.
        helper.refreshInterval = valTotal.toInt()

        // Each tile shows the count followed by a space and its localized label, for example "5
        // Running".
        binding.txtTotal.text = (valTotal + " " + getString(R.string.total))
        binding.txtRunning.text = (valRunning + " " + getString(R.string.running))
        binding.txtIdle.text = (valIdle + " " + getString(R.string.idle))
        binding.txtInactive.text = (valInActive + " " + getString(R.string.inactive))
        binding.txtNodata.text = (valNoData + " " + getString(R.string.no_data))
        binding.txtStop.text = (valStop + " " + getString(R.string.stop))
        // The alert count is shown on its own because lblAlert holds its label separately.
        binding.txtDasAlert.text = valAlert
    }
}
