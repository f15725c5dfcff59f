/*
 * Shows the temperature detail rows for one object and port over a date range, and opens a per-day
 * summary screen when a row is tapped. onCreate first sets a default range, then replaces it with
 * the summary item and range from the launching intent, and requests rows with action "Open". Rows
 * arrive on the main thread and fill the adapter. calFrom and calTo are shared by the fetch, the
 * row-tap handler and the date picker's apply callback.
 */
package com.taltator.flitrack.vts.masterreport.temprature

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taltator.flitrack.vts.adapters.TemperatureDetailAdapter
import com.taltator.flitrack.vts.databinding.ActivityMasterTempratureDetailBinding
import com.taltator.flitrack.vts.extension.getFromDateTimeCalender
import com.taltator.flitrack.vts.extension.getToDateTimeCalender
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.TemperatureDetailItem
import com.taltator.flitrack.vts.models.TemperatureSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.widgets.DateTimePickerDialog

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar

class MasterTemperatureDetailActivity :  BaseActivity<ActivityMasterTempratureDetailBinding>(ActivityMasterTempratureDetailBinding::inflate), DateTimePickerDialog.DateTimePickerClickIntegration {
    private var temperatureSummaryItem: TemperatureSummaryItem? = null
    private var mAdapter: TemperatureDetailAdapter? = null
    /**
     * Range used for every fetch and for the tap narrowing; both are dereferenced with !! there,
     * so they must be set by then.
     */
    private var calFrom: Calendar? = null
    private var calTo: Calendar? = null
    private var mDateTimePickerDialog: DateTimePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setDefaultDate()
        // Extras, when present, replace the defaults from setDefaultDate and provide the item that
        // getTemperatureDetailData dereferences.
        if (intent.extras != null) {
            temperatureSummaryItem = intent.getSerializableExtra(Constants.TEMPRATURE_SUMMARY_DATA) as TemperatureSummaryItem
            calFrom = intent.extras!![Constants.FROMDATE] as Calendar?
            calTo = intent.extras!![Constants.TODATE] as Calendar?

            setToolbarTitle(temperatureSummaryItem?.objectName)
            setSubToolbarTitle(Utilty.getUserFormatDate(this, calFrom, calTo))
        }
        getTemperatureDetailData("Open")

        mAdapter = TemperatureDetailAdapter(this)
        binding.rvTemperatureDetail.layoutManager = LinearLayoutManager(this)
        binding.rvTemperatureDetail.adapter = mAdapter

        mAdapter?.setOnItemClick { pos,temperatureDetailItem->

            helper.subAction = ""
            var fromDateCal: Calendar? = calFrom
            var toDateCal: Calendar? = calTo

            var calFilterTime = Calendar.getInstance()
            calFilterTime.setTimeInMillis(temperatureDetailItem.millis)
            var dateFilterTime = calFilterTime.time
            var dateStartTime = calFrom!!.getTime()
            var dateEndTime = calTo!!.getTime()

            // For a multi-day range, narrow it to the day of the tapped item
            if (!(DateUtility.isSameDay(dateStartTime, dateEndTime))) {
                // Example: for a range from day 1 10:00 to day 3 18:00, a row on day 1 keeps the
                // 10:00 start and takes its end from getToDateTimeCalender on the row's time. A
                // row on day 3 keeps the 18:00 end. A row on day 2 gets both bounds from that day.
                if (DateUtility.isSameDay(dateFilterTime, dateStartTime)) {
                    fromDateCal = calFrom
                    // A fresh Calendar built from the row's time, so the extension is applied to
                    // it and not to calFrom.
                    var cal = Calendar.getInstance()
                    cal.timeInMillis = dateFilterTime.time
                    toDateCal = cal.getToDateTimeCalender()
                } else if (DateUtility.isSameDay(dateFilterTime, dateEndTime)) {
                    var cal = Calendar.getInstance()
                    cal.timeInMillis = dateFilterTime.time
                    fromDateCal = cal.getFromDateTimeCalender()
                    toDateCal = calTo
                } else {
                    var cal = Calendar.getInstance()
                    cal.timeInMillis = dateFilterTime.time
                    fromDateCal = cal.getFromDateTimeCalender()
                    // A second instance, so the from and to values passed on are separate Calendar
                    // objects.
                    var cal1 = Calendar.getInstance()
                    cal1.timeInMillis = dateFilterTime.time
                    toDateCal = cal1.getToDateTimeCalender()
                }
            }

            // For a same-day range, the unchanged calFrom and calTo are passed.
            startActivity(Intent(this, MasterTemperatureDetailSummaryActivity::class.java)
                .putExtra(Constants.TEMPRATURE_DETAIL_DATA, temperatureDetailItem)
                .putExtra(Constants.PORT_ID, temperatureDetailItem.portId)
                .putExtra(Constants.OBJECT_ID, temperatureSummaryItem?.objectId)
                .putExtra("objectName", temperatureSummaryItem?.objectName)
                .putExtra(Constants.FROMDATE, (fromDateCal))
                .putExtra(Constants.TODATE, (toDateCal)))
        }

    }

    /**
     * Both bounds come from Utilty.getUserCalendar. Only the start is set to 00:00:00, and its
     * milliseconds are left as they are. The picker is given this range, and its selections come
     * back through onApplyClick.
     */
    private fun setDefaultDate() {
        calFrom = Utilty.getUserCalendar(this)
        calTo = Utilty.getUserCalendar(this)
        calFrom?.set(Calendar.SECOND, 0)
        calFrom?.set(Calendar.MINUTE, 0)
        calFrom?.set(Calendar.HOUR_OF_DAY, 0)
        mDateTimePickerDialog = DateTimePickerDialog(this, false)
        mDateTimePickerDialog!!.setDefaultDate(calFrom, calTo)
        mDateTimePickerDialog?.setClickIntegration(this, 7)
        setSubToolbarTitle(Utilty.getUserFormatDate(this, calFrom, calTo))
    }

    /**
     * Shows the progress dialog until onNext or onError hides it. Both bounds are sent as text in
     * the "dd-MM-yyyy HH:mm:ss" pattern.
     */
    private fun getTemperatureDetailData(action: String) {
        showProgressDialog(true)
        val userId = helper.userId
        val objectId = temperatureSummaryItem!!.objectId
        val portId = temperatureSummaryItem!!.portId

        val fromTime = Utilty.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom!!.timeInMillis)
        val toTime = Utilty.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo!!.timeInMillis)


        // These fixed values, together with the literal 0, are sent unchanged on every call.
        val fuelConstent = "0"
        val isEvent = "Overview"
        remote.getTempratureDetailData("getMobileTemperatureDetail", userId, objectId, portId, fromTime, toTime, action, fuelConstent, isEvent,0, helper.subAction).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Observer<ApiResponse<ArrayList<TemperatureDetailItem>>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(iStatusResponse: ApiResponse<ArrayList<TemperatureDetailItem>>) {
                showProgressDialog(false)
                // Only an exact "SUCCESS" result fills the list. A null data list and an empty one
                // both show the no-data text and hide the list.
                if (iStatusResponse.result == "SUCCESS") {
                    iStatusResponse.data?.let {

                        if ((it.size > 0)) {
                            binding.tvNoData.visibility = View.GONE
                            binding.rvTemperatureDetail.visibility = View.VISIBLE
                            mAdapter?.addAll(it)
                        } else {
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.rvTemperatureDetail.visibility = View.GONE
                        }
                    }?: run {
                        binding.rvTemperatureDetail.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    makeServerErrorToast()
                }

            }
            // Hides the progress dialog, logs the message only if it is non-null, and shows the
            // same toast as a failed result.
            override fun onError(e: Throwable) {
                showProgressDialog(false)
                e.message?.let {
                    Log.e("error", it)
                }
                makeServerErrorToast()
            }
            override fun onComplete() {}
        })
    }
    /**
     * Copies the chosen times into the existing calFrom and calTo objects and does not replace
     * them. If a field is null, that bound is not updated. The subtitle uses the picker's values,
     * and the list is then fetched again with action "Filter".
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        mDateTimePickerDialog?.dismiss()
        this.calFrom?.timeInMillis = calFrom.timeInMillis
        this.calTo?.timeInMillis = calTo.timeInMillis
        setSubToolbarTitle(Utilty.getUserFormatDate(this, calFrom, calTo))
        getTemperatureDetailData("Filter")

    }

    override fun onDialogDismiss() {
    }

    /**
     * Closes the picker without touching the range, so no new fetch is made.
     */
    override fun onCancelClick() {
        mDateTimePickerDialog?.dismiss()
    }

}
