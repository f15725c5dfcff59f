package com.taltator.flitrack.vts.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MapSelectionAdapter
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimePicker
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(), View.OnClickListener {
    private lateinit var mapSelectionAdapter: MapSelectionAdapter
    private var mVehicleId: String? = null
    private var timePicker = true
    private var information = ""
    private var dateTime = ""
    private var dateFormat = "dd-MM-yyyy"
    private lateinit var calAddTrip: Calendar
    private lateinit var dateTimeListner: SlideDateTimeListener
    private lateinit var sdfDisplay: SimpleDateFormat
    private lateinit var edDes: EditText
    private lateinit var dialogAddTrip: AlertDialog
    private var timeFormat = ""

    private fun openTrackingMapDialog() {
        initializeMap(false, true)

        binding.layLiveTrackingMapFilter.root.visibility = View.VISIBLE
        binding.layLiveTrackingMapFilter.rvMapType.adapter = mapSelectionAdapter
        binding.layLiveTrackingMapFilter.btnApplyMapType.setOnClickListener(this)
        binding.layLiveTrackingMapFilter.btnCancelMapType.setOnClickListener(this)

        val mapSelectionList = mapSelectionAdapter.copyAll
        binding.layLiveTrackingMapFilter.tvNoData.visibility = View.GONE

        if (mapSelectionList.size > 0) {
            // Pre-select the map type saved in the session
            for (i in mapSelectionList.indices) {
                // The first entry whose typeId equals the saved value is checked. If none matches,
                // nothing is checked.
                if (mapSelectionList[i].typeId == helper.mapTypePosition) {
                    mapSelectionAdapter.checkedPosition(i)
                    break
                }
            }
        } else {
            binding.layLiveTrackingMapFilter.tvNoData.visibility = View.VISIBLE
        }
        // The refresh runs on both branches so the checked state and the empty list are redrawn.
        mapSelectionAdapter.notifyDataSetChanged()
    }

    private fun getAddTripData() {
        // These spaces stay if the response holds no rows, so the description field then opens
        // with a single space.
        information = " "
        dateTime = " "
        showProgressDialog(true)
        // This throws before any request is sent if mVehicleId is null or not an integer.
        remote.getAddTripData("getTracknovateTrip", helper.userId, mVehicleId!!.toInt())
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    try {
                        val result = response.body()
                        result?.let {
                            showProgressDialog(false)
                            // Only the exact string "SUCCESS" counts as success. Any other result
                            // leaves the dialog closed and asks the user to retry.
                            if (it.result == "SUCCESS") {
                                val list = it.data
                                if (list != null) {
                                    if (list.size > 0) {
                                        val calendar: Calendar
                                        val `object` = list[0]
                                        dateTime = `object`.get("DATETIME").asString
                                        information = `object`.get("INFORMATION").asString
                                        dateFormat = `object`.get("DATEFORMAT").asString
                                        timeFormat = `object`.get("TIMEFORMAT").asString

                                        // calendar is the same object as calAddTrip, so setting
                                        // its time sets the trip time shown in the dialog.
                                        calendar = calAddTrip
                                        // An empty or "--" DATETIME falls back to the current
                                        // time. Any other value is read as epoch milliseconds, and
                                        // a non-numeric value throws into the catch below, so no
                                        // dialog opens.
                                        if (dateTime.equals("", ignoreCase = true) || dateTime.equals(
                                                "--",
                                                ignoreCase = true
                                            )
                                        ) calendar.time = Date(System.currentTimeMillis()) else calendar.time = Date(
                                            (dateTime.toLong())
                                        )
                                    } else {
                                        calAddTrip.time = Date(System.currentTimeMillis())
                                    }
                                }
                                addTripDialog()
                            } else {
                                makeToast(getString(R.string.try_again))
                            }
                        }
                    } catch (e: Exception) {
                        showProgressDialog(false)
                        makeToast("error")
                    }
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    showProgressDialog(false)
                    makeToast(getString(R.string.oops_something_wrong_server_internet))
                }
            })
    }

    fun addTripDialog() {
        val timePattern: String
        // Only the exact value "12" selects the 12-hour pattern and picker mode. Every other
        // value, including empty, gives 24-hour.
        timePicker = if (helper.userTimeFormat == "12") {
            timePattern = "hh:mm a"
            false
        } else {
            timePattern = "HH:mm"
            true
        }
        // With the default "dd-MM-yyyy" and a 24-hour user, the pattern becomes "dd-MM-yyyy
        // HH:mm".
        sdfDisplay = SimpleDateFormat("$dateFormat $timePattern", Locale.ENGLISH)
        // Only the displayed text uses the session time zone. calAddTrip keeps absolute
        // milliseconds, and those are what addTrip sends.
        sdfDisplay.timeZone = TimeZone.getTimeZone(SessionHelper.getInstance(this).userTimeZone)
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        val li = LayoutInflater.from(this)
        val view = li.inflate(R.layout.dailog_add_trip, null)
        builder.setView(view)
        builder.setCancelable(false)
        val tvDateTime = view.findViewById<TextView>(R.id.tv_date_time)
        edDes = view.findViewById<EditText>(R.id.ed_description)

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_calendar)
        drawable!!.setColorFilter(PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY))
        tvDateTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        edDes.setText(information)
        tvDateTime.text = sdfDisplay.format(calAddTrip.timeInMillis)
        dateTimeListner = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calAddTrip.time = date
                tvDateTime.text = sdfDisplay.format(date)
            }
        }

        tvDateTime.setOnClickListener {
            // The picker opens on the current trip time. It cannot go past the time returned by
            // Utilty.getUserCalendar.
            SlideDateTimePicker.Builder(supportFragmentManager).setListener(dateTimeListner)
                .setInitialDate(
                    calAddTrip.time
                ).setTheme(2).setIs24HourTime(timePicker).setMaxDate(
                    Utilty.getUserCalendar(this).time
                ).setIndicatorColor(Color.parseColor("#1B9FCF")).build()
                .show()
        }
        builder.setNegativeButton(getString(R.string.cancel), null)
        builder.setPositiveButton(getString(R.string.save), null)
        dialogAddTrip = builder.create()
        // Save and Cancel get their handlers here instead of through the builder, because a
        // builder listener would close the dialog on every click. The buttons only exist once the
        // dialog is shown. With these handlers the dialog stays open until a save succeeds or
        // Cancel is pressed.
        dialogAddTrip.setOnShowListener { _: DialogInterface? ->
            val b: Button = dialogAddTrip.getButton(AlertDialog.BUTTON_POSITIVE)
            val r: Button = dialogAddTrip.getButton(AlertDialog.BUTTON_NEGATIVE)
            b.setOnClickListener {
                if (isInternetAvailable()) {
                    addTrip()
                } else {
                    openSettingDialog()
                }
            }
            r.setOnClickListener {
                Utilty.hideKeyboard(this, edDes)
                dialogAddTrip.dismiss()
            }
        }
        dialogAddTrip.show()
    }

    private fun addTrip() {
        showProgressDialog(true)
        val desc = edDes.text.toString()

        remote.addTrip(
            "addTrip", helper.userId, mVehicleId!!.toInt(), calAddTrip.timeInMillis, desc
        ).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                try {
                    val result = response.body()
                    result?.let {
                        showProgressDialog(false)
                        if (it.result == "SUCCESS") {
                            edDes.setText("")
                            // After a successful save, the description and trip time are reset to
                            // now. The dialog is then closed.
                            calAddTrip.time = Date(System.currentTimeMillis())
                            makeToast(getString(R.string.success))
                            Utilty.hideKeyboard(this@SingleVehicleActivity, edDes)
                            dialogAddTrip.dismiss()
                        } else {
                            makeToast(getString(R.string.try_again))
                        }
                    }
                } catch (e: Exception) {
                    showProgressDialog(false)
                    makeToast("error")
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                showProgressDialog(false)
                makeToast(getString(R.string.oops_something_wrong_server_internet))
            }
        })
    }

    companion object {
        lateinit var instance: SingleVehicleActivity
    }
}
