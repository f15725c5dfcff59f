/*
 * Shows alerts fetched from a remote service for a date range, with local text filtering and two
 * ways to pick dates. onCreate builds the adapter, progress dialog, date state and listeners.
 * onResume reads the intent extras and starts a fetch. getAlertData formats calFrom and calTo with
 * sdfMain and enqueues a request, and AlertCallBack turns the JSON rows into list items. calFrom
 * and calTo are shared by the slide pickers, the DateTimePickerDialog and the fetch, so
 * setDefaultDate must set them before any of those run.
 */
package com.taltator.flitrack.vts.reports

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.AlertDetailAdapter
import com.taltator.flitrack.vts.databinding.ActivityAlertReportBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.AlertMap
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.models.AlertDetailItem
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimePicker
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.widgets.DateTimePickerDialog
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity implements the click, refresh, text-watcher and dialog callbacks itself, so it
 * registers `this` as the listener for each.
 */
class AlertReport : BaseActivity<ActivityAlertReportBinding>(ActivityAlertReportBinding::inflate), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    TextWatcher, DateTimePickerDialog.DateTimePickerClickIntegration {
    private lateinit var fromDateListener: SlideDateTimeListener
    private lateinit var toDateListener: SlideDateTimeListener
    /**
     * True when the intent carries "openFromNotificationBar"; it decides whether leaving the
     * screen starts MainActivity.
     */
    private var isOpenFromBar = false
    private var adapter: AlertDetailAdapter? = null
    /**
     * calFrom and calTo stay null until setDefaultDate runs, and every later use asserts non-null
     * with !!.
     */
    private var calFrom: Calendar? = null
    private var calTo: Calendar? = null
    /**
     * Cleared by the first response. While it is true, onResume sends the "Open" action through
     * refreshData; afterwards it fetches with null action, screen ID, screen type and subAction.
     */
    private var isFirstTimeOpen = true
    /**
     * Formats the button labels, while sdfMain formats the dates sent to the server.
     */
    private var sdfDisplay: SimpleDateFormat? = null
    private lateinit var sdfMain: SimpleDateFormat
    private var progress: LiveTrackingProgress? = null
    /**
     * When non-null, the date panel is hidden and this value is sent with every request.
     */
    private var vehicleId: String? = null
    private var mDateTimePickerDialog: DateTimePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(resources.getString(R.string.alerts))
        initializeVariable()
        setDefaultDate()

        binding.panelSearch.edSearch.addTextChangedListener(this)

        // The picker listeners only update the calendar and its button label; nothing is fetched
        // until Apply is pressed.
        toDateListener = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calTo!!.time = date
                binding.panelDate.btnToDate.text = sdfDisplay!!.format(date)
            }
        }

        fromDateListener = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calFrom!!.time = date
                binding.panelDate.btnFromDate.text = sdfDisplay!!.format(date)
            }
        }

        binding.panelDate.btnFromDate.setOnClickListener(this)
        binding.panelDate.btnToDate.setOnClickListener(this)
        binding.swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(resources, R.color.mapBlue, null),
            ResourcesCompat.getColor(resources, R.color.mapGreen, null),
            ResourcesCompat.getColor(resources, R.color.mapYellow, null),
        )
        binding.swipeRefresh.setOnRefreshListener(this)
        // setRights may call finish(), but onCreate still goes on to register the item click.
        setRights()

        // The tapped item is cast to Serializable and sent to AlertMap as "data"; the cast throws
        // if the item type is not Serializable.
        adapter!!.setOnItemClick { _, item ->
            startActivity(
                Intent(applicationContext, AlertMap::class.java).putExtra("data", item as Serializable?)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_time, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Closes the screen when the user has screen rights but not the alert report's ("1212")
    private fun setRights() { if (!helper!!.allScreenRights.isEmpty()) {
        // An empty rights list skips this check, so the screen stays open.
        if (!helper!!.allScreenRights.contains("1212")) {
            isOpenFromBar = intent.getBooleanExtra("openFromNotificationBar", false)
            progress?.dismiss()
            finish()
            // After finishing, MainActivity is started with the same notification flag.
            if (isOpenFromBar) startActivity(
                Intent(
                    applicationContext,
                    MainActivity::class.java,
                )
                    .putExtra("openFromNotificationBar", true)
            )
        }
    } else Unit }

    override fun onResume() {
        super.onResume()

        // The extras are read again on every resume, not only in onCreate.
        isOpenFromBar = intent.getBooleanExtra("openFromNotificationBar", false)
        vehicleId = intent.getStringExtra("vehicleId")
        if (vehicleId != null) binding.panelDate.panelDateFromTo.visibility = View.GONE

        // A launch from the notification bar resets the range to today's midnight through now,
        // dropping any earlier choice.
        if (isOpenFromBar) setDefaultDate()

        if (isInternetAvailable()) {
            // Without a connection the settings dialog opens instead, and no request is sent.
            if (isFirstTimeOpen) refreshData("Open", helper!!.subAction)
            else getAlertData(null, null, null, 0, null)
        } else openSettingDialog()

        try {
            // Cancels all of this app's notifications on each resume; a failure is only logged.
            val nMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nMgr.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDefaultDate() {
        calFrom = Utilty.getUserCalendar(this)
        calTo = Utilty.getUserCalendar(this)
        sdfMain = Utilty.getUserDateFormat(this, "dd-MM-yyyy HH:mm:ss")

        // Builds a two-line pattern. trimIndent drops the blank first and last lines and the
        // shared five-space indent, leaving "<date format>\n<time format>", so the labels show the
        // date above the time.
        val sdfDisplayFormat =
            ("\n" + "     " + helper!!.userDateFormat + "\n" + "     " + helper!!.userTimeFormat + "\n" + "     ").trimIndent()
        sdfDisplay = Utilty.getUserDateFormat(this, sdfDisplayFormat)
        // Moves the start to 00:00:00 today while calTo keeps the current time; opening at 14:35
        // gives 00:00:00 to 14:35.
        calFrom!![Calendar.SECOND] = 0
        calFrom!![Calendar.MINUTE] = 0
        calFrom!![Calendar.HOUR_OF_DAY] = 0

        binding.panelDate.btnFromDate.text = "" + sdfDisplay!!.format(calFrom!!.time)
        binding.panelDate.btnToDate.text = "" + sdfDisplay!!.format(calTo!!.time)

        mDateTimePickerDialog = DateTimePickerDialog(this, false)
        mDateTimePickerDialog!!.setDefaultDate(calFrom, calTo)
        // Registers this activity, so the dialog's buttons reach onApplyClick and onCancelClick.
        mDateTimePickerDialog!!.setClickIntegration(this, 7)

        setSubToolbarTitle(Utilty.getUserFormatDate(this, calFrom, calTo))
    }

    private fun initializeVariable() {
        adapter = AlertDetailAdapter(this)
        binding.txtNodata.visibility = View.GONE
        binding.rvAlert.adapter = adapter

        // A fetch happens only when the range passes validation and a connection is available.
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            if (DateTimeValidationCheck()) if (isInternetAvailable()) try {
                refreshData("Filter", helper!!.subAction)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        progress = LiveTrackingProgress(this, R.style.CustomDialogTheme)
        progress!!.show()
    }

    /**
     * Both differences use integer division. 1 Mar 00:00 to 8 Mar 23:59 gives diffDays 7, which is
     * allowed; to 9 Mar 00:00 gives 8, which is rejected. A reverse gap under one minute truncates
     * to 0 minutes and passes.
     */
    fun DateTimeValidationCheck(): Boolean {
        var isAllowed = false
        val startTime = calFrom!!.timeInMillis
        val endTime = calTo!!.timeInMillis
        val diff = endTime - startTime
        val diffMinutes = diff / (60 * 1000)
        val diffDays = diff / (24 * 60 * 60 * 1000)

        isAllowed = if (diffMinutes < 0) {
            makeLongToast(getString(R.string.to_date_must_be_grater_then_from_date))
            false
        } else if (diffDays > 7) {
            makeLongToast(getString(R.string.date_difference_not_allow_more_then_seven_day))
            false
        } else true
        return isAllowed
    }

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * The filter runs asynchronously and its lambda receives the match count. The message appears
     * only when nothing matches a non-empty query.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        adapter!!.filter.filter(s.toString()) {
            if (it == 0 && s.toString() != "") {
                val nullText = getString(R.string.no_match_found_for) + " "
                binding.txtNodata.text = nullText
                // The span covers just the query after the prefix. With a 19-character prefix and
                // the query "abc", it runs from 19 to 22.
                highlightNoData(nullText + s, nullText.length, nullText.length + s.length)
                binding.txtNodata.visibility = View.VISIBLE
            } else binding.txtNodata.visibility = View.GONE
        }
    }

    private fun highlightNoData(msg: String, startPos: Int, endPos: Int) {
        val spannable = Spannable.Factory.getInstance().newSpannable(msg)
        val bold = StyleSpan(Typeface.BOLD)

        val whiteSpan: ForegroundColorSpan = ForegroundColorSpan(Color.RED)
        // The red colour and the bold style cover the same range, the query text.
        spannable.setSpan(whiteSpan, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(bold, startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.txtNodata.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The maximum date is the current time in the user's calendar, so future times cannot
            // be picked. The "To" picker below uses the same limit.
            R.id.btnFromDate -> SlideDateTimePicker.Builder(
                supportFragmentManager,
            ).setListener(
                fromDateListener,
            ).setInitialDate(calFrom!!.time).setTheme(1)
                .setIs24HourTime(Utilty.getTimeFormatInBoolean(this)).setMaxDate(Utilty.getUserCalendar(this).time)
                .setIndicatorColor(Color.parseColor("#1B9FCF")).build().show()

            R.id.btnToDate -> SlideDateTimePicker.Builder(
                supportFragmentManager,
            ).setListener(
                toDateListener,
            ).setInitialDate(calTo!!.time).setTheme(1)
                .setIs24HourTime(Utilty.getTimeFormatInBoolean(this)).setMaxDate(Utilty.getUserCalendar(this).time)
                .setIndicatorColor(Color.parseColor("#1B9FCF")).build().show()
        }
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    override fun onRefresh() {
        try {
            Utilty.hideKeyboard(applicationContext, binding.panelSearch.edSearch)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A swipe sends the "Reset" action and stops the spinner at once; the progress dialog
        // shows loading instead.
        refreshData("Reset", helper!!.subAction)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Every action goes through here with the screen ID "1212", the one setRights checks, and the
     * type "Overview".
     */
    private fun refreshData(action: String?, subAction: String?) {
        if (isInternetAvailable()) getAlertData(
            action,
            "1212",
            "Overview",
            0,
            subAction,
        )
        else openSettingDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Only a launch from the notification bar starts MainActivity here; every item then
            // falls through to super.
            if (isOpenFromBar) {
                startActivity(
                    Intent(
                        applicationContext,
                        MainActivity::class.java,
                    ).putExtra("openFromNotificationBar", true),
                )
                Utilty.hideKeyboard(this, binding.panelSearch.edSearch)
            }
        } else if (item.itemId == R.id.menu_calendar) {
            // Reseeds the dialog with the current range, so dates changed in the slide pickers
            // show up.
            mDateTimePickerDialog!!.setDefaultDate(calFrom, calTo)
            mDateTimePickerDialog!!.display()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDialogDismiss() {}

    private inner class AlertCallBack : Callback<ApiResult> {
        override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
            try {
                // Set before any parsing, so even a failed parse makes later resumes skip the
                // "Open" action. subAction is cleared, so it is sent only once.
                isFirstTimeOpen = false
                helper!!.subAction = ""
                progress!!.dismiss()
                val result = response.body()

                binding.txtNodata.text = getString(R.string.no_data)
                try {
                    Utilty.hideKeyboard(applicationContext, binding.panelSearch.edSearch)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Only "SUCCESS" refills the list. A null body or any other result shows a toast,
                // and the list stays empty because getAlertData already cleared it.
                if (result != null) if (result.result == "SUCCESS") {
                    adapter!!.clear()

                    // Null data leaves txtNodata as it was, while an empty array shows the "no
                    // data" text set above.
                    if (result.data != null) if (result.data!!.size > 0) {
                        binding.txtNodata.visibility = View.GONE
                        val list = ArrayList<AlertDetailItem?>()
                        for (i in result.data!!.indices) {
                            // A missing key or a JSON null in any row throws, and the catch below
                            // turns that into a toast. The list is added only after the loop, so
                            // one bad row leaves the adapter empty.
                            val item = result.data!![i].asJsonObject
                            val vehicleNo = item["VEHICLENO"].asString
                            val alertDate = item["ALERTDATE"].asString
                            val alert = item["ALERT"].asString
                            val location = item["LOCATION"].asString
                            val category = item["CATEGORY"].asString
                            val connectedEntities = item["CONNECTEDENTITY"].asString
                            val lat = item["LAT"].asDouble
                            val lon = item["LON"].asDouble
                            val `object` =
                                AlertDetailItem(
                                    vehicleNo,
                                    alertDate,
                                    alert,
                                    location,
                                    category,
                                    lat,
                                    lon,
                                    connectedEntities,
                                )
                            list.add(`object`)
                        }
                        adapter!!.addAll(list)
                    } else binding.txtNodata.visibility = View.VISIBLE
                } else makeToast(getString(R.string.oops_something_wrong_server))
                else makeToast(getString(R.string.oops_something_wrong_server))
            } catch (e: Exception) {
                e.printStackTrace()
                makeToast(getString(R.string.oops_something_wrong_server))
            }
        }

        override fun onFailure(
            call: Call<ApiResult>,
            t: Throwable,
        ) {
            // Network or conversion failures only dismiss the progress dialog and show a toast;
            // isFirstTimeOpen stays unchanged.
            progress!!.dismiss()
            makeToast(getString(R.string.oops_something_wrong_server))
        }
    }

    private fun getAlertData(action: String?, screenID: String?, screenType: String?, entityId: Int, subAction: String?) {
        progress!!.show()
        // Clears the old rows and the search box before the request. setText("") fires
        // onTextChanged, so the filter is reset and the no-match message hides.
        adapter?.clear()
        // The dates go to the server in the "dd-MM-yyyy HH:mm:ss" pattern built by
        // Utilty.getUserDateFormat.
        val sFromDate = sdfMain.format(calFrom!!.time)
        val sToDate = sdfMain.format(calTo!!.time)
        binding.panelSearch.edSearch.setText("")

        val callAlert = remote!!.getAlertsData(
            "getAlertDashBoardData",
            helper!!.userId,
            sFromDate,
            sToDate,
            vehicleId,
            action,
            screenID,
            screenType,
            entityId,
            subAction,
        )
        // The request is asynchronous; AlertCallBack handles the result later.
        callAlert.enqueue(AlertCallBack())
    }

    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        mDateTimePickerDialog!!.dismiss()
        // Copies the times into the existing calendar objects instead of replacing them, so the
        // objects the dialog received keep matching the fields.
        this.calFrom!!.timeInMillis = calFrom.timeInMillis
        this.calTo!!.timeInMillis = calTo.timeInMillis
        binding.panelDate.btnFromDate.text = "" + sdfDisplay!!.format(this.calFrom!!.time)
        binding.panelDate.btnToDate.text = "" + sdfDisplay!!.format(this.calTo!!.time)
        setSubToolbarTitle(Utilty.getUserFormatDate(this, calFrom, calTo))
        // This path fetches with "Filter" without calling DateTimeValidationCheck.
        refreshData("Filter", helper!!.subAction)
    }

    override fun onCancelClick() {
        mDateTimePickerDialog!!.dismiss()
    }
}
