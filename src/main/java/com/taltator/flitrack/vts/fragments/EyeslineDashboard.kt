/*
 * Fetches vehicle status counts for the current user from the remote dashboard endpoint, then
 * shows them as numbers and as a ring-shaped pie chart. onViewCreated wires the listeners and
 * styles the chart once, and onResume and onRefresh start a fetch. The response callback writes
 * the counts into text views, turns five of them into percentages and passes them to
 * updatePieChartData. onClick later reads the counts back from those text views to decide whether
 * to open the detail screen or the alert report. isFirstTimeOpen decides which request parameters
 * onResume sends, and it flips only when a response arrives.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.EyeslineDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EyeslineDashboard :
    BaseFragment<EyeslineDashboardBinding>(EyeslineDashboardBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set from TOTAL in the latest successful response. The callback declares a local with the
     * same name, so it assigns this field through the qualified this.
     */
    private var iTotal = 0
    /**
     * Cleared in onResponse only. After a failed first request, the next onResume sends the "Open"
     * parameters again.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.DASHBOARD))
        binding!!.apply {
            swipeRefresh.setOnRefreshListener(this@EyeslineDashboard)
            vgStop.setOnClickListener(this@EyeslineDashboard)
            vgIdle.setOnClickListener(this@EyeslineDashboard)
            vgInActive.setOnClickListener(this@EyeslineDashboard)
            vgNoData.setOnClickListener(this@EyeslineDashboard)
            vgRunning.setOnClickListener(this@EyeslineDashboard)
            vgAlert.setOnClickListener(this@EyeslineDashboard)
            imgTotal.setOnClickListener(this@EyeslineDashboard)
        }
        // Sets only the chart's fixed styling. Slices and centre text arrive later through
        // updatePieChartData.
        initCircle()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Without a connection, the settings dialog opens and no request is made.
            if (isInternetAvailable()) {
                // The first resume sends "Open" with the stored screen id and subAction. Later
                // resumes send nulls and entity id 0.
                if (isFirstTimeOpen)
                    getDashboardData(
                        "Open",
                        helper.dashboardScreenId,
                        "Overview",
                        0,
                        helper.subAction
                    )
                else getDashboardData(null, null, null, 0, null)
            } else openSettingDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the given parameters, with the fixed method name "getDashboardData" and the user id,
     * through an asynchronous Retrofit call. The progress dialog is shown before the call and
     * hidden in both callbacks.
     */
    private fun getDashboardData(
        action: String?,
        screenId: String?,
        screenType: String?,
        entityId: Int,
        subAction: String?
    ) {
        showProgressDialog(true)
        try {
            remote!!.getDashboardData(
                "getDashboardData",
                helper.userId,null,false,
                action,
                screenId,
                screenType,
                entityId,
                subAction
            )!!
                .enqueue(object : Callback<ApiResult?> {
                    override fun onResponse(
                        call: Call<ApiResult?>,
                        response: Response<ApiResult?>
                    ) {
                        // subAction is cleared on any response, including non-success ones, so a
                        // stored value is sent at most once after it is answered.
                        helper.subAction = ""
                        isFirstTimeOpen = false
                        showProgressDialog(false)
                        try {
                            // Retrofit gives a null body for non-2xx responses, and that path
                            // shows the server error toast.
                            val data = response.body()
                            if (data != null) {
                                // An exact, case-sensitive match. Any other result shows the
                                // server error toast.
                                if (data.result.equals("SUCCESS")) {
                                    var iRunning = 0
                                    var iStop = 0
                                    var iIdle = 0
                                    var iInActive = 0
                                    var iNoData = 0
                                    var iAlert = 0
                                    var iTotal = 0
                                    // With an empty or missing data list, every count stays 0, so
                                    // the chart gets five zero slices and the centre shows 0.
                                    if (data.data != null && data.data!!.size > 0) {
                                        // Only the first row is read. Any exception from reading a
                                        // key is caught below, logged, and an "error" toast is
                                        // shown.
                                        val mData = data.data!![0]
                                        iRunning = mData["RUNNING"].asInt
                                        iStop = mData["STOP"].asInt
                                        iIdle = mData["IDLE"].asInt
                                        iInActive = mData["INACTIVE"].asInt
                                        iNoData = mData["NODATA"].asInt
                                        iTotal = mData["TOTAL"].asInt
                                        // Alerts appear only as text and are not part of the pie
                                        // chart.
                                        iAlert = mData["ALERTS"].asInt
                                    }
                                    this@EyeslineDashboard.iTotal = iTotal
                                    // These texts are also the data source for the zero checks in
                                    // onClick.
                                    binding!!.apply {
                                        tvRunning.text = iRunning.toString()
                                        tvStop.text = iStop.toString()
                                        tvIdle.text = iIdle.toString()
                                        tvInactive.text = iInActive.toString()
                                        tvNoData.text = iNoData.toString()
                                        tvAlert.text = iAlert.toString()
                                    }
                                    val entries = ArrayList<PieEntry>()
                                    // Each slice value is a percentage of the total, for example 3
                                    // running of 12 total gives 25.0. The order must match the
                                    // colour list in updatePieChartData.
                                    entries.add(PieEntry(getPercent(iRunning, iTotal), 1))
                                    entries.add(PieEntry(getPercent(iStop, iTotal), 2))
                                    entries.add(PieEntry(getPercent(iIdle, iTotal), 3))
                                    entries.add(PieEntry(getPercent(iInActive, iTotal), 4))
                                    entries.add(PieEntry(getPercent(iNoData, iTotal), 5))
                                    updatePieChartData(entries, iTotal)
                                } else makeToast(getString(R.string.oops_something_wrong_server))
                            } else makeToast(getString(R.string.oops_something_wrong_server))
                        } catch (e: Exception) {
                            Log.e("dashboard", "msg", e)
                            makeToast("error")
                        }
                    }

                    override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                        showProgressDialog(false)
                        Log.e("getDashboardData", "" + t.message)
                        if (isAdded) makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Touch, the description, entry labels and the legend are turned off. The hole radius is 80
     * percent of the chart, so the chart draws as a thin ring around the centre text.
     */
    private fun initCircle() {
        binding!!.pieChart.apply {
            setTouchEnabled(false)
            description.isEnabled = false
            setDrawEntryLabels(false)
            legend.isEnabled = false
            setTransparentCircleRadius(0f)
            setHoleColor(Color.TRANSPARENT)
            holeRadius = 80f
        }
    }

    private fun updatePieChartData(pieEntries: ArrayList<PieEntry>, total: Int) {
        binding!!.pieChart.removeAllViews()
        val textSize = 100
        val firstPart = ""
        val secondPart = firstPart + total
        val sequence = secondPart + getString(R.string.total)
        val spannableString2 = SpannableStringBuilder(sequence)
        val redSpan: ForegroundColorSpan = ForegroundColorSpan(Color.RED)
        val greenSpan: ForegroundColorSpan = ForegroundColorSpan(Color.GREEN)
        spannableString2.setSpan(
            redSpan,
            0,
            secondPart.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString2.setSpan(
            greenSpan,
            secondPart.length,
            secondPart.length + getString(R.string.total).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // trimIndent strips the shared indentation, which leaves two lines. For a total of 12 this
        // is the digits 12, a line break, then the total string in upper case. Locale.ROOT keeps
        // the case rules independent of the device language.
        val spanText: Spannable = SpannableString(
            """
                        $secondPart
                        ${
                getString(R.string.total).uppercase(
                    Locale.ROOT
                )
            }
                        """.trimIndent()
        )
        // Colours only the digits, from index 0 up to the length of the number.
        spanText.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            secondPart.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Starts right after the digits. The extra 1 covers the line break, so for total 12 the
        // span runs from 2 to 3 plus the label length, which is the end of the text.
        spanText.setSpan(
            ForegroundColorSpan(Color.GRAY),
            secondPart.length,
            secondPart.length + getString(R.string.total).length + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // AbsoluteSizeSpan with one argument measures in pixels, and it enlarges only the number.
        spanText.setSpan(
            AbsoluteSizeSpan(textSize),
            0,
            secondPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.pieChart.setCenterText(spanText)
        // Colours in slice order: running, stop, idle, inactive, no data. Changing either list's
        // order mismatches colours and statuses.
        val colours = ArrayList<Int>()
        colours.add(ContextCompat.getColor(requireContext(), R.color.cMoving))
        colours.add(ContextCompat.getColor(requireContext(), R.color.cStop))
        colours.add(ContextCompat.getColor(requireContext(), R.color.cIdle))
        colours.add(ContextCompat.getColor(requireContext(), R.color.cInActive))
        colours.add(ContextCompat.getColor(requireContext(), R.color.cNoData))
        // The label is null. The legend is disabled, so no label is shown.
        val pieDataSet = PieDataSet(pieEntries, null)
        pieDataSet.colors = colours
        val pieData = PieData()
        pieData.dataSet = pieDataSet
        pieData.setValueTextColor(Color.WHITE)
        // Slice values aren't drawn. The counts are visible only in the text views.
        pieData.setDrawValues(false)
        binding!!.pieChart.data = pieData
        // The animation runs for 1400 ms on the Y axis each time new data is set, so every refresh
        // replays it.
        binding!!.pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        binding!!.pieChart.invalidate() //refresh
    }

    /**
     * Unlike onResume, this always sends the "Reset" action with the stored screen id and
     * subAction.
     */
    override fun onRefresh() {
        try {
            if (isInternetAvailable()) getDashboardData(
                "Reset", helper.dashboardScreenId, "Overview", 0, helper.subAction
            ) else openSettingDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs right after the request is queued, not after the reply. From then on, the
        // progress dialog shows that loading is still going on.
        binding!!.swipeRefresh.isRefreshing = false
    }

    override fun onClick(v: View) {
        // No navigation happens unless the device is online and the allowed screen id list
        // contains this id.
        if (isInternetAvailable() && Constants.ALL_SCREEN_IDS.contains("1243")) {
            val obj = DashboardDetail()
            val bundle = Bundle()
            // The bundle carries the from-dashboard flag. Each branch below adds a "status" key
            // naming the group to show.
            bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
            obj.arguments = bundle
            when (v.id) {
                // The total opens the detail screen without a zero check.
                R.id.img_total -> {
                    bundle.putString("status", "TOTAL")
                    MainActivity.getInstance()
                        .openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                }

                R.id.vg_stop -> {
                    // The check reads the count shown from the last successful response, not a
                    // fresh value.
                    if (isValueNotEqualsZero(binding!!.tvStop.text.toString())) {
                        bundle.putString("status", "STOP")
                        MainActivity.getInstance()
                            .openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                    }
                }

                R.id.vg_idle -> {
                    if (isValueNotEqualsZero(binding!!.tvIdle.text.toString())) {
                        bundle.putString("status", "IDLE")
                        MainActivity.getInstance()
                            .openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                    }
                }

                R.id.vg_in_active -> {
                    if (isValueNotEqualsZero(binding!!.tvInactive.text.toString())) {
                        bundle.putString("status", "INACTIVE")
                        MainActivity.getInstance()
                            .openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                    }
                }

                R.id.vg_no_data -> {
                    if (isValueNotEqualsZero(binding!!.tvNoData.text.toString())) {
                        bundle.putString("status", "NODATA")
                        MainActivity.getInstance()
                            .openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                    }
                }

                R.id.vg_running -> {
                    if (isValueNotEqualsZero(binding!!.tvRunning.text.toString())) {
                        bundle.putString("status", "RUNNING")
                        MainActivity.getInstance()
                            .openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, bundle, true)
                    }
                }

                R.id.vg_alert -> {
                    if (isValueNotEqualsZero(binding!!.tvAlert.text.toString())) {
                        // A second connectivity check through InternetCheck. If it fails, that
                        // class's own dialog opens instead of the report.
                        if (InternetCheck.isNetworkAvailable(requireContext())) {
                            startActivity(
                                Intent(
                                    requireContext(),
                                    AlertReport::class.java
                                )
                            )
                        } else InternetCheck.openInternetDialog(requireActivity())
                    }
                }
            }
        }
    }

    /**
     * Returns false and shows a "no data" snackbar when the text is "0" or empty. Any other text,
     * even if it isn't a number, counts as non-zero.
     */
    private fun isValueNotEqualsZero(value: String): Boolean {
        var isNotEqual = true
        if (value == "0" || value == "") {
            Utilty.makeSnake(binding!!.panelMain, getString(R.string.nodata_available))
            isNotEqual = false
        }
        return isNotEqual
    }

    private fun getPercent(value: Int, total: Int): Float {
        // A zero total returns 0 rather than dividing. Float division by zero would give NaN or
        // Infinity as a slice value.
        if (total == 0) return 0f
        // The value is multiplied by 100f first, so the division is float. For example 5 of 8
        // gives 62.5, not an integer 62.
        return value * 100f / total
    }
}
