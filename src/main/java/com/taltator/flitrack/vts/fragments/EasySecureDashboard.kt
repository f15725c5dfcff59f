/*
 * Shows vehicle counts by status (running, stop, inactive, idle, no data, total) plus an alert
 * count, fetched from the remote dashboard endpoint each time the fragment resumes or is pulled to
 * refresh. callAsyncTask picks the request parameters, and getDashboardData hides the counters,
 * animates the panel and enqueues the call. Its callback copies the first returned row into the
 * string fields, and setDashboardData renders them. The isFirstTimeOpen flag decides whether
 * action, screen id, type and subAction are sent, while taps on panels, gated by screen rights,
 * read the same fields to open a status-filtered detail screen or the alert report.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.EasySecureDashboardBinding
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

class EasySecureDashboard :
    BaseFragment<EasySecureDashboardBinding>(EasySecureDashboardBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Counts are kept as the server's strings and start at "0", so a tap before the first
     * successful load is treated as zero by isValueNotEqualsZero and shows the no-data snackbar.
     */
    private var valStop: String = "0"
    private var valRunning: String = "0"
    private var valInActive: String = "0"
    private var valIdle: String = "0"
    private var valNoData: String = "0"
    private var valTotal: String = "0"
    private var valAlert: String = "0"

    /**
     * Cleared by the first response of any kind, including a non-SUCCESS one; a network failure
     * leaves it set, so the next call still sends the opening parameters.
     */
    private var isFirstTimeOpen: Boolean = true


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.DASHBOARD))

        binding.panelStop.iv2Circle.setImageResource(R.drawable.hand_circle_blue)
        binding.panelNoData.iv2Circle.setImageResource(R.drawable.hand_circle_nodata)
        binding.panelIdle.iv2Circle.setImageResource(R.drawable.hand_circle_idle)
        binding.panelInactive.iv2Circle.setImageResource(R.drawable.hand_circle_inactive)

        binding.ivHandIdle.setImageResource(R.drawable.hand_idle)
        binding.ivHandNoData.setImageResource(R.drawable.hand_nodata)
        binding.ivHandStop.setImageResource(R.drawable.hand_blue)
        binding.ivHandInactive.setImageResource(R.drawable.hand_inactive)

        setScreenRights()


        binding.swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(resources, R.color.mapBlue, null),
            ResourcesCompat.getColor(resources, R.color.mapGreen, null),
            ResourcesCompat.getColor(resources, R.color.mapYellow, null)
        )
        // The pull gesture is handled by this fragment's onRefresh.
        binding.swipeRefresh.setOnRefreshListener(this)

    }

    fun setScreenRights() {


        // Panel and total taps are wired only when the screen-ID list holds this ID; the alert
        // icon below is gated separately, so either group can stay unclickable on its own.
        if (Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.ivTotal.setOnClickListener(this)
            binding.panelRunning.root.setOnClickListener(this)
            binding.panelInactive.root.setOnClickListener(this)
            binding.panelIdle.root.setOnClickListener(this)
            binding.panelStop.root.setOnClickListener(this)
            binding.panelNoData.root.setOnClickListener(this)

        }

        if (Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.ivAlert.setOnClickListener(this)
        }


    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen or the alert report reloads
        // the counts.
        callAsyncTask("Open")
    }

    private fun getDashboardData(
        action: String?,
        screenId: String?,
        screenType: String?,
        entityId: Int,
        subAction: String?
    ) {
        // The panel animation together with the hidden counters acts as the loading state until a
        // callback clears the animation.
        val animation: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.dashboard_loading)

        binding.panelMain.animation = animation
        animation.start()

        binding.panelRunning.tvData.visibility = View.INVISIBLE
        binding.panelNoData.tvData.visibility = View.INVISIBLE
        binding.panelIdle.tvData.visibility = View.INVISIBLE
        binding.panelInactive.tvData.visibility = View.INVISIBLE
        binding.panelStop.tvData.visibility = View.INVISIBLE
        binding.tvTotal.visibility = View.INVISIBLE
        binding.tvAlertCount.visibility = View.INVISIBLE



        try {
            // enqueue runs the request asynchronously; Retrofit on Android delivers these
            // callbacks on the main thread, which is what lets them update binding directly.
            remote.getDashboardData(
                "getDashboardData", helper.userId, null,
                false, action, screenId, screenType, entityId, subAction
            )
                .enqueue(object : Callback<ApiResult> {
                    override fun onResponse(
                        call: Call<ApiResult>,
                        response: Response<ApiResult>
                    ) {

                        // Cleared before the result is checked, so any later request reads an
                        // empty subAction whatever this response contains.
                        helper.subAction = ""

                        isFirstTimeOpen = false
                        binding.panelMain.clearAnimation()
                        Log.e("getDashboardData", "" + response.body())

                        try {
                            val result = response.body()
                            if (result != null) {
                                if (result!!.result == "SUCCESS") {
                                    val mGSon = result!!.data
                                    // A null or empty data list skips the copy, and
                                    // setDashboardData then re-renders whatever values were stored
                                    // before, initially "0".
                                    if (mGSon != null && mGSon.size > 0) {
                                        // only the first entry carries the counters
                                        mGSon[0].let {
                                            // A missing key makes get return null and a JSON null
                                            // cannot be read as a string; either way asString
                                            // throws, and the catch below turns it into the
                                            // "error" toast.
                                            valRunning = it.get("RUNNING").asString
                                            valStop = it.get("STOP").asString
                                            valInActive = it.get("INACTIVE").asString
                                            valIdle = it.get("IDLE").asString
                                            valNoData = it.get("NODATA").asString
                                            valTotal = it.get("TOTAL").asString
                                            valAlert = it.get("ALERTS").asString
                                        }
                                    }
                                    setDashboardData()

                                } else {
                                    // On a non-SUCCESS result the counters are not made visible
                                    // again, so they stay hidden until a later load succeeds.
                                    makeToast(getString(R.string.oops_something_wrong_server))
                                }
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } catch (e: Exception) {
                            Log.e("dashboard", "msg", e)
                            makeToast("error")
                        }


                    }

                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        Log.e("getDashboardData", "" + t.message)
                        // Skips the UI updates when the fragment no longer has a view.
                        if (view == null) return
                        binding.panelMain.clearAnimation()
                        // Counters reappear with their previous values, because a failure leaves
                        // the fields untouched.
                        binding.panelRunning.tvData.visibility = View.VISIBLE
                        binding.panelNoData.tvData.visibility = View.VISIBLE
                        binding.panelIdle.tvData.visibility = View.VISIBLE
                        binding.panelInactive.tvData.visibility = View.VISIBLE
                        binding.panelStop.tvData.visibility = View.VISIBLE
                        binding.tvTotal.visibility = View.VISIBLE
                        binding.tvAlertCount.visibility = View.VISIBLE
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds two lines, count then label; trimIndent drops the shared indent and the blank first
     * and last lines, so value "12" and label "Running" become "12\nRunning" and the span covers
     * indices 0 to 2.
     */
    private fun setSpanText(spanTxeView: TextView?, value: String, label: String) {
        val spannable = SpannableString(
            """
    $value
    $label
    """.trimIndent()
        )
        // AbsoluteSizeSpan with one argument is in pixels, so only the count is drawn at 50 px
        // while the label keeps the view's own text size.
        spannable.setSpan(AbsoluteSizeSpan(50), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxeView!!.text = spannable
    }

    private fun setDashboardData() {
        binding.panelRunning.tvData.visibility = View.VISIBLE
        binding.panelNoData.tvData.visibility = View.VISIBLE
        binding.panelIdle.tvData.visibility = View.VISIBLE
        binding.panelInactive.tvData.visibility = View.VISIBLE
        binding.panelStop.tvData.visibility = View.VISIBLE
        binding.tvTotal.visibility = View.VISIBLE
        binding.tvAlertCount.visibility = View.VISIBLE

        // toInt throws NumberFormatException when TOTAL is not an integer string; called from
        // onResponse, that lands in its catch after the counters are made visible but before any
        // of their text is updated.
        helper.refreshInterval = valTotal.toInt()

        setSpanText(binding.tvTotal, valTotal, getString(R.string.total))
        setSpanText(binding.panelRunning.tvData, valRunning, getString(R.string.running))
        setSpanText(binding.panelInactive.tvData, valInActive, getString(R.string.inactive))
        setSpanText(binding.panelIdle.tvData, valIdle, getString(R.string.idle))
        setSpanText(binding.panelStop.tvData, valStop, getString(R.string.stop))
        setSpanText(binding.panelNoData.tvData, valNoData, getString(R.string.no_data))

        // The alert count is plain text with no size span, unlike the panel counters.
        binding.tvAlertCount.text =
            """
            $valAlert
            ${getString(R.string.alerts)}
            """.trimIndent()
    }

    override fun onRefresh() {
        callAsyncTask("Reset")
        // The spinner is stopped at once; loading is shown by the panel animation instead.
        binding.swipeRefresh.isRefreshing = false
    }

    fun callAsyncTask(action: String) {
        try {
            if (isInternetAvailable()) {
                // Until a response arrives, requests carry the action, the dashboard screen id,
                // the "Overview" type and the pending subAction; afterwards every request, a
                // "Reset" refresh included, sends nulls, so the action argument is then not sent.
                if (isFirstTimeOpen) {

                    getDashboardData(
                        action, helper.dashboardScreenId, "Overview",
                        0, helper.subAction
                    )
                } else {
                    getDashboardData(null, null, null, 0, null)
                }
            } else {
                // Without a connection no request is made and the counters keep their last values.
                openSettingDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A fresh Bundle per tap carries the status string and the OPEN_FROM_DASHBOARD flag to the
     * fragment opened by tag.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.iv_alert -> {

                // The alert report opens only when the count is not "0" and a network is
                // available; otherwise the snackbar or the internet dialog is shown.
                if (isValueNotEqualsZero(valAlert))
                    if (InternetCheck.isNetworkAvailable(requireContext())) {
                        startActivity(Intent(requireContext(), AlertReport::class.java))
                    } else {
                        InternetCheck.openInternetDialog(requireActivity())
                    }
            }
            // Total is the one target opened without a zero check.
            R.id.iv_total -> {
                bundle.putString("status", "TOTAL")
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                MainActivity.instance.openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL,
                    bundle,
                    true
                )
            }
            R.id.panel_idle -> {
                if (isValueNotEqualsZero(valIdle)) {
                    bundle.putString("status", "IDLE")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(
                        Constants.TAG_DASHBOARD_DETAIL,
                        bundle,
                        true
                    )
                }
            }
            R.id.panel_inactive -> {
                if (isValueNotEqualsZero(valInActive)) {
                    bundle.putString("status", "INACTIVE")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(
                        Constants.TAG_DASHBOARD_DETAIL,
                        bundle,
                        true
                    )
                }
            }
            R.id.panel_no_data -> {
                if (isValueNotEqualsZero(valNoData)) {
                    bundle.putString("status", "NODATA")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(
                        Constants.TAG_DASHBOARD_DETAIL,
                        bundle,
                        true
                    )
                }
            }
            R.id.panel_running -> {
                if (isValueNotEqualsZero(valRunning)) {
                    bundle.putString("status", "RUNNING")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(
                        Constants.TAG_DASHBOARD_DETAIL,
                        bundle,
                        true
                    )
                }
            }
            R.id.panel_stop -> {
                if (isValueNotEqualsZero(valStop)) {
                    bundle.putString("status", "STOP")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(
                        Constants.TAG_DASHBOARD_DETAIL,
                        bundle,
                        true
                    )
                }
            }
        }
    }

    /**
     * Compares against the exact string "0", so values such as "00" or an empty string count as
     * non-zero; on zero it shows the no-data snackbar as a side effect before returning false.
     */
    private fun isValueNotEqualsZero(value: String): Boolean {
        return if (value == "0") {
            Utilty.makeSnake(binding.panelMain, getString(R.string.nodata_available))
            false

        } else {
            true
        }


    }


}
