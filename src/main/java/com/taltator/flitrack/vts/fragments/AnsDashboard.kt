/*
 * Shows a status dashboard: it fetches one row of counts per status, keeps them in fields, renders
 * them as styled labels and a pie chart, and routes taps on status icons to a detail screen or the
 * alert report. The data path runs onViewCreated or onRefresh into getDashboardData, then onNext
 * fills the count fields, then setDashboardData draws the labels through setSpanText and the chart
 * through updatePieChartData. The count fields are shared state: onClick reads them to decide
 * whether a tap navigates or shows a "no data" message. The disposable field holds the one live
 * request and is disposed when a newer request subscribes or when the view is destroyed.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.snackbar.Snackbar
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.AnsDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Registers itself as both the swipe-refresh listener and the click listener for every status
 * icon.
 */
class AnsDashboard :  BaseFragment<AnsDashboardBinding>(AnsDashboardBinding::inflate), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Only the most recent subscription is kept here, so a second request cancels the first before
     * its result can arrive.
     */
    private var disposable: Disposable? = null
    /**
     * The counts start at zero and keep the values from the last successful response; a zero count
     * makes onClick show a message instead of navigating.
     */
    private var valStop =0
    private var valRunning =0
    private var valInActive =0
    private var valIdle =0
    private var valNoData =0
    private var valTotal =0
    private var valAlert =0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.DASHBOARD))
        binding.swipeRefresh.setOnRefreshListener(this)

        binding.ivRunning.setOnClickListener(this)
        binding.ivStop.setOnClickListener(this)
        binding.ivIdle.setOnClickListener(this)
        binding.ivInactive.setOnClickListener(this)
        binding.ivNoData.setOnClickListener(this)
        binding.ivTotal.setOnClickListener(this)
        binding.ivAlert.setOnClickListener(this)

        // The first load sends the action "Open"; a pull-to-refresh sends "Reset" instead.
        getDashboardData("Open")
    }


    /**
     * Draws a donut chart whose centre shows the total above an uppercase label, with one slice
     * per status entry coloured in list order.
     */
    private fun updatePieChartData(pieEntries: ArrayList<PieEntry>, total: Int) {
        binding.pieChart.removeAllViews()

        // trimIndent drops the blank first and last lines and the shared four-space indent, so a
        // total of 12 with the label "Total" gives "12\nTOTAL", 8 characters long.
        val centerText = SpannableString(
            ("\n    " + total + "\n    " + getString(R.string.total).uppercase(
                Locale.getDefault()
            ) + "\n    ").trimIndent()
        )


        val foregroundSpan = ForegroundColorSpan(Color.WHITE)

        val startIndex = 0
        val flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE

// Apply the span to the SpannableString
        centerText.setSpan(foregroundSpan, startIndex, total.toString().length, flag)

        val foregroundSpan1 = ForegroundColorSpan(Color.WHITE)

        // The second span starts at the newline right after the digits; for "12\nTOTAL" it covers
        // indices 2 to 8, the newline plus the label.
        val startIndex1 = total.toString().length
        val flag1 = Spannable.SPAN_INCLUSIVE_INCLUSIVE

// Apply the span to the SpannableString
        centerText.setSpan(foregroundSpan1, startIndex1, startIndex1+getString(R.string.total).length+1, flag1)

        // AbsoluteSizeSpan with an int is in pixels, so the digits are drawn at 100 px and
        // everything after them at 50 px.
        centerText.setSpan(
            AbsoluteSizeSpan(100),
            0,
            total.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        centerText.setSpan(
            AbsoluteSizeSpan(50),
            total.toString().length,
            centerText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The underline spans the whole text, digits, newline and label alike.
        centerText.setSpan(UnderlineSpan(), 0, centerText.length, 0)


        binding.pieChart.setCenterText(centerText)


        binding.pieChart.setHoleColor(Color.parseColor("#454444"))
        binding.pieChart.description.isEnabled = false
        binding.pieChart.legend.isEnabled = false

        // These five colours must stay in the same order as the entries built in setDashboardData
        // (running, stop, idle, inactive, no data), because the data set pairs colours with
        // entries by position.
        val colorList: ArrayList<Int> = ArrayList<Int>()
        colorList.add(
            ContextCompat.getColor(
                requireContext(),
                R.color.cMoving
            )
        )  //R.color.cMoving

        colorList.add(
            ContextCompat.getColor(
                requireContext(),
                R.color.cStop
            )
        )  //R.color.cStop
        colorList.add(
            ContextCompat.getColor(
                requireContext(),
                R.color.cIdle
            )
        )  //R.color.cIdle
        colorList.add(
            ContextCompat.getColor(
                requireContext(),
                R.color.cInActive
            )
        )  //R.color.cInActive
        colorList.add(
            ContextCompat.getColor(
                requireContext(),
                R.color.cNoData
            )
        )  //R.color.cNoData

        // The data set has no label; the legend and the slice values are switched off, so only the
        // colours and the centre text identify the slices.
        val pieDataSet = PieDataSet(pieEntries, null)
        binding.pieChart.isHighlightPerTapEnabled = false
        pieDataSet.colors = colorList
        binding.pieChart.isDrawHoleEnabled = true
        // holeRadius is a percentage of the chart radius, so 84 leaves only a thin coloured ring
        // around the centre text.
        binding.pieChart.holeRadius = 84f


        val data = PieData()
        data.setDataSet(pieDataSet)
        data.setValueTextColor(Color.WHITE)
        data.setDrawValues(false)

        binding.pieChart.data = data
        // The slices grow in over 1400 ms each time new data is set.
        binding.pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)

        binding.pieChart.invalidate()
        binding.pieChart.isDrawRoundedSlicesEnabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    /**
     * Puts str1 in bold at 40 px on the first line and str2 in normal style below it; for "7" and
     * "Running" the text becomes "7\nRunning" and both spans cover index 0 to 1.
     */
    private fun setSpanText(spanTxeView: TextView, str1: String, str2: String) {
        val spanString = SpannableString(
            ("\n    " + str1 + "\n    " + str2 + "\n    ").trimIndent()
        )
        spanString.setSpan(
            AbsoluteSizeSpan(40),
            0,
            str1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            str1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spanTxeView.text = spanString
    }

    /**
     * Does nothing at all when offline, with no message. Otherwise it hides the status labels,
     * shows the progress bar, runs the remote call on the IO scheduler and handles the result on
     * the main thread.
     */
    private fun getDashboardData(action: String) {
        if (isInternetAvailable) {
            binding.tvRunning.visibility = View.INVISIBLE
            binding.tvIdle.visibility = View.INVISIBLE
            binding.tvInactive.visibility = View.INVISIBLE
            binding.tvNoData.visibility = View.INVISIBLE
            binding.tvStop.visibility = View.INVISIBLE
            binding.pbDashboard.visibility = View.VISIBLE
            try {
                remote.getDashboard(
                    "getDashboardData",
                    helper.userId, null,false,action,helper.dashboardScreenId,"Overview",0,helper.subAction
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ApiResult> {
                        override fun onSubscribe(d: Disposable) {
                            // Cancels any earlier request still in flight so that its late result
                            // cannot overwrite this one.
                            disposable?.dispose()
                            disposable = d
                        }

                        override fun onNext(apiResult: ApiResult) {
                            try {
                                binding.pbDashboard.visibility = View.GONE
                                if (apiResult.result == "SUCCESS") {
                                    // With an empty or null data list the fields keep their
                                    // previous values, yet setDashboardData below still runs and
                                    // redraws those old counts.
                                    if (apiResult.data != null && apiResult.data!!.size > 0) {
                                        val `object` = apiResult.data!!.get(0)
                                        // If any of these reads throws, the catch below logs it
                                        // and shows a toast. Fields assigned before the failure
                                        // keep their new values, and setDashboardData is skipped,
                                        // so the status labels stay hidden.
                                        valRunning = `object`["RUNNING"].asInt
                                        valStop = `object`["STOP"].asInt
                                        valInActive = `object`["INACTIVE"].asInt
                                        valIdle = `object`["IDLE"].asInt
                                        valNoData = `object`["NODATA"].asInt
                                        valTotal = `object`["TOTAL"].asInt
                                        valAlert = `object`["ALERTS"].asInt
                                    }
                                    setDashboardData()
                                } else {
                                    makeToast(getString(R.string.oops_something_wrong_server))
                                }
                            } catch (e: Exception) {
                                Log.e("dashboard","msg",e)
                                makeToast("error")
                            }
                        }


                        // The progress bar is hidden, but the status labels hidden at the start of
                        // the request stay invisible until a later request succeeds.
                        override fun onError(e: Throwable) {
                            binding.pbDashboard.visibility = View.GONE
                            Log.e("getDashboardData",""+e.message,)
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }

                        override fun onComplete() {}
                    })
            } catch (e: Exception) {
                // Exceptions raised while building or subscribing the call are only printed, and
                // the progress bar stays visible.
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the status labels again, passes the total to helper.setRefreshInterval, fills each
     * label with its count, builds the alert count text and redraws the chart.
     */
    private fun setDashboardData() {
        binding.tvRunning.visibility = View.VISIBLE
        binding.tvIdle.visibility = View.VISIBLE
        binding.tvInactive.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.VISIBLE
        binding.tvStop.visibility = View.VISIBLE
        binding.tvAlert.visibility=View.VISIBLE
        helper.setRefreshInterval(valTotal)
        setSpanText(binding.tvRunning, valRunning.toString(), getString(R.string.running))
        setSpanText(binding.tvInactive, valInActive.toString(), getString(R.string.inactive))
        setSpanText(binding.tvIdle, valIdle.toString(), getString(R.string.idle))
        setSpanText(binding.tvStop, valStop.toString(), getString(R.string.stop))
        setSpanText(binding.tvNoData, valNoData.toString(), getString(R.string.no_data))

        // The alert count is shown on its own, with no label line, so onClick can read it back as
        // plain digits.
        val spanString = SpannableString(
            "" + valAlert.toString()
        )
        val boldSpan = StyleSpan(Typeface.BOLD)
        spanString.setSpan(
            AbsoluteSizeSpan(40),
            0,
            spanString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            boldSpan,
            0,
            spanString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        binding.tvAlert.text = spanString

         // The same StyleSpan instance is reused here on a different string, which is allowed
         // because each Spannable keeps its own span list.
         val spanString1 = SpannableString(getString(R.string.total_alert))

        spanString1.setSpan(
            boldSpan,
            0,
            spanString1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.tvTotalAlert.text=spanString1

        val pieEntries = ArrayList<PieEntry>()
        // Each slice value is a percentage of the total; 3 running out of 12 gives 3 * 100 / 12 =
        // 25.0. A total of 0 yields NaN rather than an exception, because the division is done in
        // Float.
        pieEntries.add(PieEntry(getPercent(valRunning, valTotal), 1)) //Moving
        pieEntries.add(PieEntry(getPercent(valStop, valTotal), 2)) //Stop
        pieEntries.add(PieEntry(getPercent(valIdle, valTotal), 3)) //Idle
        pieEntries.add(PieEntry(getPercent(valInActive, valTotal), 4)) //In Active
        pieEntries.add(PieEntry(getPercent(valNoData, valTotal), 5)) //No Data
        updatePieChartData(pieEntries, valTotal)


    }

    /**
     * The swipe spinner is cleared at once instead of waiting for the response; the progress bar
     * inside getDashboardData shows the loading state instead.
     */
    override fun onRefresh() {
        getDashboardData("Reset")

        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * When offline it opens the settings dialog. When online, a tap only does something if screen
     * id "1243" is in ALL_SCREEN_IDS; each status icon then opens the detail screen filtered by
     * that status, or shows a "no data" snackbar when its count is zero.
     */
    override fun onClick(v: View) {
        if (isInternetAvailable) {
            if(Constants.ALL_SCREEN_IDS.contains("1243")){
                val detail = DashboardDetail()
                // subAction is cleared before opening the detail screen, so the next dashboard
                // request sends an empty subAction.
                helper.subAction=""
                val bundle = Bundle()
                // The bundle passed to openFragmentByTag carries this flag plus the "status" key
                // added in the branch below.
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                detail.arguments = bundle
                when (v.id) {
                    R.id.iv_total -> if (valTotal != 0) {
                        bundle.putString("status", "TOTAL")
                        MainActivity.instance.openFragmentByTag(
                            Constants.TAG_DASHBOARD_DETAIL,
                            bundle,
                            true
                        )
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }

                    R.id.iv_running -> if (valRunning != 0) {
                        bundle.putString("status", "RUNNING")
                        MainActivity.instance.openFragmentByTag(
                            Constants.TAG_DASHBOARD_DETAIL,
                            bundle,
                            true
                        )
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }

                    R.id.iv_idle -> if (valIdle != 0) {
                        bundle.putString("status", "IDLE")
                        MainActivity.instance.openFragmentByTag(
                            Constants.TAG_DASHBOARD_DETAIL,
                            bundle,
                            true
                        )
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }

                    R.id.iv_inactive -> if (valInActive != 0) {
                        bundle.putString("status", "INACTIVE")
                        MainActivity.instance.openFragmentByTag(
                            Constants.TAG_DASHBOARD_DETAIL,
                            bundle,
                            true
                        )
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }

                    R.id.iv_stop -> if (valStop != 0) {
                        bundle.putString("status", "STOP")
                        MainActivity.instance.openFragmentByTag(
                            Constants.TAG_DASHBOARD_DETAIL,
                            bundle,
                            true
                        )
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }

                    R.id.iv_no_data -> if (valNoData != 0) {
                        bundle.putString("status", "NODATA")
                        MainActivity.instance.openFragmentByTag(
                            Constants.TAG_DASHBOARD_DETAIL,
                            bundle,
                            true
                        )
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                    R.id.iv_alert -> {
                        // The alert report also needs screen id "1212"; without it the tap is
                        // ignored.
                        if(Constants.ALL_SCREEN_IDS.contains("1212")){
                            // A local trim that strips every character at or below a space from
                            // both ends; " 5\n" becomes "5", and an all-blank string becomes
                            // empty.
                            fun CharSequence.trim(): CharSequence {
                                var startIndex = 0
                                var endIndex = length - 1
                                var startFound = false

                                while (startIndex <= endIndex) {
                                    val index = if (!startFound) startIndex else endIndex
                                    val match = this[index] <= ' '

                                    if (!startFound) {
                                        if (!match) startFound = true else startIndex += 1
                                    } else {
                                        if (!match) break else endIndex -= 1
                                    }
                                }

                                return subSequence(startIndex, endIndex + 1)
                            }

                            // The count is read back from the label text rather than from
                            // valAlert, so it reflects whatever setDashboardData last drew.
                            if(binding.tvAlert.text.toString().trim()=="0"){
                                Snackbar.make(v, getString(R.string.nodata_available), Snackbar.LENGTH_SHORT).show()

                            }else{
                                // Connectivity is checked again here, even though the outer branch
                                // already required it.
                                if (isInternetAvailable) {
                                    startActivity(Intent(activity, AlertReport::class.java))
                                }else{
                                    openSettingDialog()
                                }
                            }
                        }

                    }
                }
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * Returns i as a percentage of j in Float; for example 5 and 20 give 25.0.
     */
    private fun getPercent(i: Int, j: Int): Float {
        return i * 100f / j
    }

}
