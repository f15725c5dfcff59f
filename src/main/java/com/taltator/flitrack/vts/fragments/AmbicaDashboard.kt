/*
 * Shows a fleet status dashboard of vehicle counts (running, stop, idle, inactive, no data, total
 * and alerts) loaded from a remote getDashboardData call. onViewCreated wires the tile clicks and
 * swipe-to-refresh, and onResume or onRefresh starts the asynchronous fetch. The callback copies
 * the counts from the first JSON object into the string fields, then setDashboardData writes them
 * to the text views. The click handler reads those same fields to choose between opening
 * DashboardDetail with a status name, opening AlertReport, or showing a no-data snackbar. Until a
 * response arrives every count is "0", so every tile shows the no-data message.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.AmbicaDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AmbicaDashboard : BaseFragment<AmbicaDashboardBinding>(AmbicaDashboardBinding::inflate), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created once in onViewCreated and reused by every openDashboardDetail call, so each
     * DashboardDetail receives the same Bundle with "status" overwritten.
     */
    private var bundle: Bundle? = null

    /**
     * Counts are kept as the strings the server sent, and "0" means nothing to open for that tile.
     */
    private var sTotal = "0"
    private var sRunning = "0"
    private var sStop = "0"
    private var sIdle = "0"
    private var sInActive = "0"
    private var sNoData = "0"
    private var sAlert = "0"

    /**
     * Cleared by the first HTTP response. Until then onResume sends the "Open" action with the
     * screen id and "Overview"; afterwards it sends all-null arguments.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        bundle = Bundle()

        setToolbarTitle(getString(R.string.DASHBOARD))

        binding.apply {
            vgTotal.setOnClickListener(this@AmbicaDashboard)
            vgMoving.setOnClickListener(this@AmbicaDashboard)
            vgIdle.setOnClickListener(this@AmbicaDashboard)
            vgStop.setOnClickListener(this@AmbicaDashboard)
            vgInActive.setOnClickListener(this@AmbicaDashboard)
            vgNoData.setOnClickListener(this@AmbicaDashboard)
            vgAlert.setOnClickListener(this@AmbicaDashboard)
            swipeRefresh.setOnRefreshListener(this@AmbicaDashboard)
        }

    }

    /**
     * Drops all tile listeners when ALL_SCREEN_IDS lacks "1243", and only the alert tile's
     * listener when it lacks "1212". It only has an effect after onViewCreated, because that
     * method sets the listeners it removes.
     */
    fun setScreenRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.apply {
                vgTotal.setOnClickListener(null)
                vgMoving.setOnClickListener(null)
                vgIdle.setOnClickListener(null)
                vgStop.setOnClickListener(null)
                vgInActive.setOnClickListener(null)
                vgNoData.setOnClickListener(null)
                vgAlert.setOnClickListener(null)
            }
        }
        if (!Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.apply { vgAlert.setOnClickListener(null) }
        }
    }



    /**
     * Every tile first needs internet, otherwise the settings dialog opens. Each tile then checks
     * its own count and passes its status name ("IDLE", "RUNNING", and so on) to
     * openDashboardDetail.
     */
    override fun onClick(v: View) {
        if (isInternetAvailable()) {
            when (v.getId()) {
                R.id.vg_alert -> {
                    // The alert tile compares only against "0", not through isFieldOk. It opens
                    // AlertReport as a separate activity instead of replacing the fragment.
                    if (sAlert.equals("0")) {
                        val string = getString(R.string.nodata_available)
                        Utilty.makeSnake(v, string)
                    } else if (isInternetAvailable()) {
                        startActivity(Intent(getActivity(), AlertReport::class.java))

                    } else {
                        openSettingDialog()
                    }
                }

                R.id.vg_idle -> {
                    if (isFieldOk(sIdle)) {
                        openDashboardDetail("IDLE")
                    } else {
                        val string = getString(R.string.nodata_available)
                        Utilty.makeSnake(v, string)
                    }
                }

                R.id.vg_in_active -> {
                    if (isFieldOk(sInActive)) {
                        openDashboardDetail("INACTIVE")
                    } else {
                        val string = getString(R.string.nodata_available)
                        Utilty.makeSnake(v, string)
                    }
                }

                R.id.vg_moving -> {
                    if (isFieldOk(sRunning)) {
                        openDashboardDetail("RUNNING")
                    } else {
                        val string = getString(R.string.nodata_available)
                        Utilty.makeSnake(v, string)
                    }
                }

                R.id.vg_no_data -> {
                    if (isFieldOk(sNoData)) {
                        openDashboardDetail("NODATA")
                    } else {
                        val string = getString(R.string.nodata_available)
                        Utilty.makeSnake(v, string)
                    }
                }

                R.id.vg_stop -> {
                    if (isFieldOk(sStop)) {
                        openDashboardDetail("STOP")
                    } else {
                        val string = getString(R.string.nodata_available)
                        Utilty.makeSnake(v, string)
                    }
                }

                R.id.vg_total -> {
                    if (isFieldOk(sTotal)) {
                        openDashboardDetail("TOTAL")
                    } else {
                        val string = getString(R.string.nodata_available)
                        Utilty.makeSnake(v, string)
                    }
                }
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * Clears the helper's sub action, then tags the arguments with the status and
     * OPEN_FROM_DASHBOARD. It replaces frame_container and adds the transaction to the back stack,
     * so Back returns here and onResume fetches again using the null-argument form.
     */
    private fun openDashboardDetail(sStatus: String) {
        val detail = DashboardDetail()

        helper?.setSubAction("")
        // The !! depends on onViewCreated having run, which holds because clicks only come from
        // views bound there.
        bundle!!.putString("status", sStatus)
        bundle!!.putBoolean(Constants.OPEN_FROM_DASHBOARD, true);
        detail.setArguments(bundle)
        parentFragmentManager.beginTransaction()
            .replace(R.id.frame_container, detail)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Examples: "5" and "00" pass, while "0", "" and null fail.
     */
    private fun isFieldOk(sData: String?): Boolean {
        return sData != null && !sData.equals("") && !sData.equals("0")
    }


    override fun onResume() {
        super.onResume()
        if (isInternetAvailable()) {
            if (isFirstTimeOpen) {
                getDashboardData("Open", helper?.dashboardScreenId, "Overview", 0, helper?.subAction)
            } else getDashboardData(null, null, null, 0, null)
        } else {
            openSettingDialog()
        }
    }

    /**
     * Shows the progress bar, then enqueues the call so the result arrives later in the Retrofit
     * callback. The leading "getDashboardData", userId, null and false are passed unchanged on
     * every call.
     */
    private fun getDashboardData(action: String?, screenId: String?, screenType: String?, entityId: Int, subAction: String?) {
        binding.progressBar.visibility = View.VISIBLE

        try {
            remote.getDashboardData("getDashboardData", helper?.userId, null, false, action, screenId,
                screenType, entityId, subAction).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    // Runs on any HTTP response, even a non-SUCCESS result. Because of that, the
                    // sub action is sent at most once, and the first-open arguments are never
                    // repeated.
                    helper?.setSubAction("")
                    isFirstTimeOpen = false
                    binding.progressBar.visibility = View.INVISIBLE

                    Log.e("getDashboardData", "" + response.body())
                    try {
                        response.body()?.let {
                            if (it.result.equals("SUCCESS")) {
                                it.data?.let {
                                    // Only element 0 is read. When data is null or empty the old
                                    // counts stay, but setDashboardData still redraws them.
                                    if (it.size > 0) {
                                        val jsonObject = it[0] as JsonObject
                                        // A missing key makes asString fail on null, and the catch
                                        // below absorbs it. Counts assigned before the failing key
                                        // keep their new values, later ones keep their old values,
                                        // and the text views are not updated.
                                        sRunning = jsonObject["RUNNING"].asString
                                        sStop = jsonObject["STOP"].asString
                                        sInActive = jsonObject["INACTIVE"].asString
                                        sIdle = jsonObject["IDLE"].asString
                                        sNoData = jsonObject["NODATA"].asString
                                        sTotal = jsonObject["TOTAL"].asString
                                        sAlert = jsonObject["ALERTS"].asString
                                    }
                                }
                                setDashboardData()
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } ?: kotlin.run {
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    // Skips the UI updates when the fragment no longer has a view, for example
                    // after the user has navigated away before the call failed.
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

    /**
     * Pushes the cached count strings into the matching text views. This is the only place the
     * numbers on screen change.
     */
    private fun setDashboardData() {

        binding.tvTotal.setText(sTotal)
        binding.tvRunning.setText(sRunning)
        binding.tvStop.setText(sStop)
        binding.tvIdle.setText(sIdle)
        binding.tvInactive.setText(sInActive)
        binding.tvNoData.setText(sNoData)
        binding.tvAlert.setText(sAlert)
    }

    /**
     * Sends the "Reset" action instead of "Open". The swipe spinner is stopped at once, before the
     * asynchronous result arrives, so progressBar alone shows that loading is in progress.
     */
    override fun onRefresh() {
        if (isInternetAvailable()) {
            getDashboardData("Reset", helper?.dashboardScreenId, "Overview", 0, helper?.subAction)
        } else {
            openSettingDialog()
        }
        binding.swipeRefresh.setRefreshing(false)
    }

}
