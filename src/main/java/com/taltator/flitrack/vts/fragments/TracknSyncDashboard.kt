/*
 * Loads per-status counts from a remote dashboard call and shows them in text views and a circle
 * menu, with taps opening detail screens. Both onResume and swipe-to-refresh go through
 * getDashboardData, which hides the count views, enqueues the request, copies the first data row
 * into the val* fields, then calls setDashboardData to reveal and fill the views. The val* fields
 * are shared state read later by the circle-menu listener and the alert click, which only navigate
 * when the count is not "0". Screen ids in Constants.ALL_SCREEN_IDS decide whether those taps do
 * anything.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.TracknsyncDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.circleMenu.CircleMenuView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own refresh and click listener, so the setup code passes this.
 */
class TracknSyncDashboard : BaseFragment<TracknsyncDashboardBinding>(TracknsyncDashboardBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Counts are kept as the raw strings from the response and start at "0", so a tap before the
     * first successful load shows the no-data snackbar instead of navigating.
     */
    private var valStop = "0"
    private var valRunning = "0"
    private var valInActive = "0"
    private var valIdle = "0"
    private var valNoData = "0"
    private var valAlert = "0"
    /**
     * Stays true until some response arrives, and onResponse clears it even when the body is null
     * or not SUCCESS; it picks which arguments onResume sends.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.DASHBOARD))

        binding.imgAlert.setOnClickListener(this)
        binding.swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(resources, R.color.mapBlue, null),
            ResourcesCompat.getColor(resources, R.color.mapGreen, null),
            ResourcesCompat.getColor(resources, R.color.mapYellow, null)
        )
        binding.swipeRefresh.setOnRefreshListener(this)

        // Must run after the listeners above are registered, because it clears them; in the other
        // order imgAlert would stay clickable without screen id "1212".
        setScreenRights()

        openCircleMenuReport()
    }

    fun setScreenRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.txtRunning.setOnClickListener(null)
            binding.txtIdle.setOnClickListener(null)
            binding.txtInactive.setOnClickListener(null)
            binding.txtNodata.setOnClickListener(null)
            binding.txtStop.setOnClickListener(null)
        }
        if (!Constants.ALL_SCREEN_IDS.contains("1212"))
            binding.imgAlert.setOnClickListener(null)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgAlert, R.id.txtDasAlert -> {
                // Reads the count shown on screen rather than valAlert, trimming every character
                // at or below a space, so it reflects the last setDashboardData call.
                val alertText = binding.txtDasAlert.text.toString().trim { it <= ' ' }
                // For example "0" only shows the snackbar, while "3" goes on to the network check
                // and then opens AlertReport or the internet dialog.
                if (isValueNotEqualsZero(alertText)) {
                    if (InternetCheck.isNetworkAvailable(requireContext()))
                        startActivity(Intent(requireActivity(), AlertReport::class.java))
                    else InternetCheck.openInternetDialog(requireActivity()) }
            }
        }
    }

    private fun openCircleMenuReport() {
        binding.circleMenu.setEventListener(object : CircleMenuView.EventListener() {
            override fun onButtonClickAnimationEnd(view: CircleMenuView, index: Int) {
                // The menu listener is installed whatever the rights are, so the "1243" check is
                // repeated on every tap.
                if (!Constants.ALL_SCREEN_IDS.contains("1243")) return
                val bundle = Bundle()
                // Index to status: 0 RUNNING, 1 STOP, 2 IDLE, 3 INACTIVE, 4 NODATA; any other
                // index does nothing. Each case sends the status name plus the OPEN_FROM_DASHBOARD
                // flag to the detail screen.
                when (index) {
                    0 -> if (isValueNotEqualsZero(valRunning)) {
                            bundle.putString("status", "RUNNING")
                            bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                            MainActivity.getInstance().openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                        }

                    1 -> if (isValueNotEqualsZero(valStop)) {
                            bundle.putString("status", "STOP")
                            bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                            MainActivity.getInstance().openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                        }

                    2 -> if (isValueNotEqualsZero(valIdle)) {
                            bundle.putString("status", "IDLE")
                            bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                            MainActivity.getInstance().openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                        }

                    3 -> if (isValueNotEqualsZero(valInActive)) {
                            bundle.putString("status", "INACTIVE")
                            bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                            MainActivity.getInstance().openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                        }

                    4 -> if (isValueNotEqualsZero(valNoData)) {
                            bundle.putString("status", "NODATA")
                            bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                            MainActivity.getInstance().openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                        }
                }
            }
        })
    }

    /**
     * The match is an exact string compare, so only "0" counts as empty; a false result also shows
     * the no-data snackbar anchored on circleMenu.
     */
    private fun isValueNotEqualsZero(value:String):Boolean {
        if (value == "0") {
            Utilty.makeSnake(binding.circleMenu, getString(R.string.nodata_available)); return false
        } else return true
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isInternetAvailable) {
                // The first visit sends the "Open" action with the helper's screen id, "Overview"
                // and subAction; later resumes send nulls with entity 0.
                if (isFirstTimeOpen)
                    getDashboardData("Open", helper.dashboardScreenId, "Overview", 0, helper.subAction)
                else getDashboardData(null, null, null, 0, null)
            } else openSettingDialog()
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun setSpanText(spanTxeView: TextView, value: String) {
        val spanText: Spannable = SpannableString(value)
        // AbsoluteSizeSpan(36) sets the size in pixels over the whole value; an empty value gives
        // a zero-length span.
        spanText.setSpan(AbsoluteSizeSpan(36), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanTxeView.text = spanText
    }

    override fun onRefresh() {
        try {
            if (isInternetAvailable) getDashboardData("Reset", helper.dashboardScreenId, "Overview", 0, helper.subAction)
            else openSettingDialog()
        } catch (e: Exception) { e.printStackTrace() }
        // The swipe spinner is stopped at once, even though the request is still running, since
        // the progress dialog shows the load instead.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun getDashboardData(action: String?, screenId: String?, screenType: String?, entityId: Int, subAction: String?) {
        // Count views are hidden while loading so stale numbers aren't shown; only
        // setDashboardData makes them visible again.
        showProgressDialog(true)
        binding.txtRunning.visibility = View.INVISIBLE
        binding.txtIdle.visibility = View.INVISIBLE
        binding.txtInactive.visibility = View.INVISIBLE
        binding.txtNodata.visibility = View.INVISIBLE
        binding.txtStop.visibility = View.INVISIBLE
        binding.txtDasAlert.visibility = View.INVISIBLE
        binding.lblAlert.visibility = View.INVISIBLE
        try {
            remote.getDashboardData("getDashboardData", helper.userId, null, false, action, screenId, screenType, entityId, subAction).enqueue(object : Callback<ApiResult?> {
                    override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                        // subAction is cleared after any response, success or not, so it is sent
                        // with at most one request per assignment.
                        helper.subAction = ""
                        isFirstTimeOpen = false
                        Log.e("getDashboardData", "" + response.body())
                        showProgressDialog(false)
                        try {
                            val result = response.body()
                            if (result != null) {
                                if (result.result == "SUCCESS") {
                                    val data = result.data
                                    // Only the first row is used. If data is empty, the fields
                                    // keep their previous values and setDashboardData still shows
                                    // them.
                                    if (data != null && data.size > 0) {
                                        val dashboard = data[0]
                                        // A missing key or JSON null here throws, which lands in
                                        // the catch below and shows the "error" toast with the
                                        // views still hidden.
                                        valRunning = dashboard["RUNNING"].asString
                                        valStop = dashboard["STOP"].asString
                                        valInActive = dashboard["INACTIVE"].asString
                                        valIdle = dashboard["IDLE"].asString
                                        valNoData = dashboard["NODATA"].asString
                                        valAlert = dashboard["ALERTS"].asString
                                    }
                                    setDashboardData()
                                } else {
                                    showProgressDialog(false)
                                    makeToast(getString(R.string.oops_something_wrong_server))
                                }
                            } else makeToast(getString(R.string.oops_something_wrong_server))
                        } catch (ex: Exception) {
                            showProgressDialog(false)
                            Log.e("dashboard", "msg", ex)
                            makeToast("error")
                        }
                    }
                    // On failure the views stay hidden and isFirstTimeOpen keeps its value, so the
                    // next onResume sends "Open" again.
                    override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                        showProgressDialog(false)
                        Log.e("getDashboardData", "" + t.message)
                        if (isAdded) makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Undoes the hiding done by getDashboardData. The alert count is set as plain text while the
     * five status counts get the enlarged span.
     */
    private fun setDashboardData() {
        binding.txtRunning.visibility = View.VISIBLE
        binding.txtIdle.visibility = View.VISIBLE
        binding.txtInactive.visibility = View.VISIBLE
        binding.txtNodata.visibility = View.VISIBLE
        binding.txtStop.visibility = View.VISIBLE
        binding.txtDasAlert.visibility = View.VISIBLE
        binding.lblAlert.visibility = View.VISIBLE
        binding.txtDasAlert.text = valAlert
        setSpanText(binding.txtRunning, valRunning)
        setSpanText(binding.txtInactive, valInActive)
        setSpanText(binding.txtIdle, valIdle)
        setSpanText(binding.txtStop, valStop)
        setSpanText(binding.txtNodata, valNoData)
    }
}
