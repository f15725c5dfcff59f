/*
 * Shows a dashboard of vehicle counts by status, fetched from the remote getDashboardData call,
 * and turns taps on each status into navigation to a detail screen filtered by that status.
 * onResume and onRefresh call getDashboardData, which hides the count labels, enqueues the request
 * and, on a SUCCESS body, copies the counts into the val* string fields before setDashboardData
 * shows them again. onClick reads those same fields, so a status whose count is "0" shows a
 * message instead of navigating. Click listeners are set in onViewCreated and then cleared by
 * setScreenRights according to Constants.ALL_SCREEN_IDS, so that call has to come after the
 * wiring.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.SamtrackerDashboardBinding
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

class SamTrackerDashboard : BaseFragment<SamtrackerDashboardBinding>(SamtrackerDashboardBinding::inflate), View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Counts are kept as the server's strings and start at "0", which makes onClick refuse
     * navigation until a successful response has replaced them.
     */
    private var valStop: String = "0"
    private var valRunning: String = "0"
    private var valInActive: String = "0"
    private var valIdle: String = "0"
    private var valNoData: String = "0"
    private var valTotal: String = "0"
    private var valAlert: String = "0"
    /**
     * Cleared in onResponse whether or not the body is SUCCESS, but not in onFailure, so a failed
     * first load makes the next resume send the "Open" request again.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, inState: Bundle?) {
        super.onViewCreated(view, inState)
        setToolbarTitle(getString(R.string.DASHBOARD))

        binding.txtTotal.setOnClickListener(this)
        binding.txtRunning.setOnClickListener(this)
        binding.txtIdle.setOnClickListener(this)
        binding.txtInactive.setOnClickListener(this)
        binding.txtStop.setOnClickListener(this)
        binding.viewTotal.setOnClickListener(this)
        binding.viewAlert.setOnClickListener(this)
        binding.viewStop.setOnClickListener(this)
        binding.viewInactive.setOnClickListener(this)
        binding.viewRunning.setOnClickListener(this)
        binding.viewIdle.setOnClickListener(this)
        // Three map colours cycle in the pull-to-refresh spinner.
        binding.swipeRefresh.setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.mapBlue, null), ResourcesCompat.getColor(resources, R.color.mapGreen, null), ResourcesCompat.getColor(resources, R.color.mapYellow, null))
        binding.swipeRefresh.setOnRefreshListener(this)

        // The font is loaded from the app's assets folder and applies only to the support number.
        val typeface = Typeface.createFromAsset(requireContext().assets, "BankGthd.ttf")
        binding.tvSupportNo.setTypeface(typeface)
        // Must run after the listeners above are set; calling it earlier would let those
        // assignments restore clicks that the rights check removed.
        setScreenRights()


    }

    // Disables clicks on screens the user has no rights for
    fun setScreenRights() {
        // Without screen id "1243", the txt* labels and the status view* containers lose their
        // clicks.
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.viewTotal.setOnClickListener(null)
            binding.viewStop.setOnClickListener(null)
            binding.viewInactive.setOnClickListener(null)
            binding.viewRunning.setOnClickListener(null)
            binding.viewIdle.setOnClickListener(null)
            binding.txtTotal.setOnClickListener(null)
            binding.txtRunning.setOnClickListener(null)
            binding.txtIdle.setOnClickListener(null)
            binding.txtInactive.setOnClickListener(null)
            binding.txtStop.setOnClickListener(null)

        }
        // The alert tile has its own right, so it can stay clickable while the status tiles are
        // disabled, or the reverse.
        if (!Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.viewAlert.setOnClickListener(null)

        }
    }


    override fun onClick(v: View) {
        // A fresh bundle per click carries the status name and the dashboard flag to the detail
        // fragment; the alert branch leaves it unused.
        val bundle = Bundle()
        when (v.id) {
            R.id.txtNodata -> {
                if (isValueNotEqualsZero(valNoData)) {
                    bundle.putString("status", "NODATA")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    // Every status branch uses the same detail tag and differs only in the
                    // "status" string put into the bundle.
                    MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                }
            }

            R.id.view_alert -> {
                // Reads valAlert rather than the displayed alert text.
                if (isValueNotEqualsZero(valAlert)) {
                    // The alert report is started only with a network; offline, a dialog is shown
                    // instead.
                    if (InternetCheck.isNetworkAvailable(requireContext()))
                        startActivity(Intent(requireActivity(), AlertReport::class.java))
                    else {
                        InternetCheck.openInternetDialog(requireActivity())

                    }
                }
            }

            R.id.view_idle -> {
                if (isValueNotEqualsZero(valIdle)) {
                    bundle.putString("status", "IDLE")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                }
            }

            R.id.view_inactive -> {
                if (isValueNotEqualsZero(valInActive)) {
                    bundle.putString("status", "INACTIVE")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                }
            }

            R.id.view_running -> {
                if (isValueNotEqualsZero(valRunning)) {
                    bundle.putString("status", "RUNNING")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                }
            }

            R.id.view_stop -> {
                if (isValueNotEqualsZero(valStop)) {
                    bundle.putString("status", "STOP")
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                }
            }

            // Unlike the other statuses, total has no zero check, so it navigates even when
            // valTotal is "0".
            R.id.view_total -> {
                bundle.putString("status", "TOTAL")
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                MainActivity.instance.openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Offline, no request is made and the counts keep their previous values.
            if (isInternetAvailable()) {
                if (isFirstTimeOpen) {
                    // The first resume sends ("Open", dashboardScreenId, "Overview", 0,
                    // subAction); every later resume sends (null, null, null, 0, null).
                    getDashboardData("Open", helper.dashboardScreenId, "Overview", 0, helper.subAction)
                } else getDashboardData(null, null, null, 0, null)
            } else openSettingDialog()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    // Shows the value above the label, with the value in a larger size
    private fun setSpanText(spanTxeView: TextView?, value: String, label: String) {
        // trimIndent strips the shared indentation, so value "12" and label "Running" give
        // "12\nRunning".
        val textToSpan =  """
    ${value}
    ${label}
    """.trimIndent()
        val spannableStr: Spannable = SpannableString(textToSpan)
        // The span covers indices 0 until value.length, for example 0..2 for "12", so only the
        // number is drawn at 50 pixels and the label keeps the view's size.
        spannableStr.setSpan(AbsoluteSizeSpan(50), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Throws if a null view is passed; every caller passes a binding view.
        spanTxeView!!.text = spannableStr
    }

    override fun onRefresh() {
        try {
            if (isInternetAvailable()) {
                // A refresh always sends "Reset" and does not touch isFirstTimeOpen.
                getDashboardData("Reset", helper.dashboardScreenId, "Overview", 0, helper.subAction)

            } else openSettingDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The spinner is hidden as soon as the call is enqueued, before the response arrives; the
        // hidden labels are the only sign that loading is still going on.
        binding.swipeRefresh.isRefreshing = false

    }

    private fun getDashboardData(action: String?, screenId: String?, screenType: String?, entityId: Int, subAction: String?) {
        // Labels stay hidden until setDashboardData runs, so after a failure or a non-SUCCESS body
        // they remain invisible.
        binding.txtTotal.visibility = View.INVISIBLE
        binding.txtRunning.visibility = View.INVISIBLE
        binding.txtIdle.visibility = View.INVISIBLE
        binding.txtInactive.visibility = View.INVISIBLE
        binding.txtStop.visibility = View.INVISIBLE
        binding.txtDasAlert.visibility = View.INVISIBLE
        try {
            remote.getDashboardData("getDashboardData", helper.userId, null,false, action, screenId, screenType, entityId, subAction)
                    .enqueue(object : Callback<ApiResult?> {
                        override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                            isFirstTimeOpen = false
                            // subAction is cleared after any response, so it is sent with at most
                            // one successful round trip.
                            helper.subAction = ""
                            Log.e("getDashboardData", "" + response.body())
                            // The response can arrive after the fragment's view is destroyed;
                            // returning here avoids touching the binding, while the two fields
                            // above are still updated.
                            if (view == null) return
                            try {
                                val body = response.body()
                                if (body != null && body.result == "SUCCESS") {
                                    body.data?.run {
                                        // Only the first element is read; an empty list keeps the
                                        // old counts, and setDashboardData still runs and shows
                                        // them.
                                        if (size > 0) {
                                            val item: JsonObject = get(0)
                                            // A missing key makes get return null and asString
                                            // throw; the catch below then shows "error", and any
                                            // fields assigned before that key keep their new
                                            // values.
                                            valRunning = item.get("RUNNING").asString

                                            valStop = item.get("STOP").asString

                                            valInActive = item.get("INACTIVE").asString
                                            valIdle = item.get("IDLE").asString
                                            valNoData = item.get("NODATA").asString
                                            valTotal = item.get("TOTAL").asString
                                            valAlert = item.get("ALERTS").asString
                                        }
                                    }

                                    // Also reached when data is null, which redisplays the
                                    // previous counts.
                                    setDashboardData()
                                } else
                                    makeToast(getString(R.string.oops_something_wrong_server))

                            } catch (e: Exception) {
                                Log.e("dashboard", "msg", e)
                                makeToast("error")
                            }
                        }

                        // Network or conversion failures end here; the labels stay hidden and
                        // isFirstTimeOpen stays true.
                        override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                            Log.e("getDashboardData", "" + t.message)
                            if (view == null) return
                            makeToast(getString(R.string.oops_something_wrong_server))

                        }
                    })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun setDashboardData() {
        binding.txtTotal.visibility = View.VISIBLE
        binding.txtRunning.visibility = View.VISIBLE
        binding.txtIdle.visibility = View.VISIBLE
        binding.txtInactive.visibility = View.VISIBLE
        binding.txtStop.visibility = View.VISIBLE
        binding.txtDasAlert.visibility = View.VISIBLE


        // The plain text set here is overwritten by the spanned text further down.
        binding.txtDasAlert.text = valAlert
        // A non-numeric total throws here; inside onResponse the catch shows "error", leaving the
        // labels visible with their old text.
        helper.refreshInterval = Integer.parseInt(valTotal)

        setSpanText(binding.txtTotal, valTotal, getString(R.string.total))
        setSpanText(binding.txtRunning, valRunning, getString(R.string.running))
        setSpanText(binding.txtInactive, valInActive, getString(R.string.inactive))
        setSpanText(binding.txtIdle, valIdle, getString(R.string.idle))
        setSpanText(binding.txtStop, valStop, getString(R.string.stop))
        setSpanText(binding.txtDasAlert, valAlert, getString(R.string.alert))
    }

    /**
     * Only the exact string "0" counts as empty; "00" or "" pass. For "0" a nodata message is
     * anchored on the alert view and false is returned.
     */
    private fun isValueNotEqualsZero(value: String): Boolean {
        if (value == "0") {
            Utilty.makeSnake(binding.viewAlert, getString(R.string.nodata_available))
            return false
        }
        return true
    }


}
