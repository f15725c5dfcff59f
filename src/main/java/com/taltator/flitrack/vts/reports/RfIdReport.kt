/*
 * Shows a list of RFID scan records for a chosen date range. onViewCreated sets up the list, two
 * calendars and two date pickers, then loads data once with the action "Open". The pickers'
 * listeners write the picked date into calFrom and calTo and refresh the button labels. The Apply
 * button checks the range and reloads with the action "Filter". getData sends both calendars as
 * text through a queued Retrofit call, turns each JSON object in the reply into an RfIdItem and
 * passes the collected list to the adapter.
 */
package com.taltator.flitrack.vts.reports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.RfIdReportAdapter
import com.taltator.flitrack.vts.databinding.FragmentRfIdReportBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.RfIdItem
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimePicker
import com.taltator.flitrack.vts.widgets.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class RfIdReport : BaseFragment<FragmentRfIdReportBinding>(FragmentRfIdReportBinding::inflate),
    View.OnClickListener {

    /**
     * Holds the rows on screen; cleared and refilled on each successful response.
     */
    private var adapter: RfIdReportAdapter? = null

    /**
     * Collects the rows parsed from one response before they go to the adapter as a single list.
     */
    private var arrayList: ArrayList<RfIdItem>? = null

    /**
     * The chosen range; set in onViewCreated, changed by the picker listeners and read by the
     * range check and getData, so the !! uses hold only once the view has been created.
     */
    private var calFrom: Calendar? = null
    private var calTo: Calendar? = null
    /**
     * sdfMain builds the request strings; sdfDisplay builds the button labels from the user's date
     * and time patterns.
     */
    private lateinit var sdfMain: SimpleDateFormat
    private var sdfDisplay: SimpleDateFormat? = null

    /**
     * Created in onViewCreated and handed to the pickers in onClick, so they exist before any
     * button can be pressed.
     */
    private var fromDateListener: SlideDateTimeListener? = null
    private var toDateListener: SlideDateTimeListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setToolbarTitle(getString(R.string.RF_ID_REPORT))

        adapter = RfIdReportAdapter(requireContext())
        arrayList = ArrayList()

        //region binding the recycler view
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvReport.layoutManager = layoutManager
        val dividerItemDecoration =
            DividerItemDecoration(binding.rvReport.context, layoutManager.orientation)
        binding.rvReport.addItemDecoration(dividerItemDecoration)
        binding.rvReport.adapter = adapter
        //endregion

        calFrom = Utilty.getUserCalendar(requireContext())
        calTo=Utilty.getUserCalendar(requireContext())

        sdfMain = Utilty.getUserDateFormat(requireContext(), "dd-MM-yyyy HH:mm:ss")
        // The display pattern is the user's date pattern joined directly to the user's time
        // pattern; trimIndent strips any shared leading indentation.
        sdfDisplay = Utilty.getUserDateFormat(
            requireContext(),
            "${helper.userDateFormat}${helper.userTimeFormat}".trimIndent()
        )

        // Moves the start of the range back to 00:00:00 of its day; milliseconds are left as they
        // were.
        calFrom!!.set(Calendar.SECOND, 0)
        calFrom!!.set(Calendar.MINUTE, 0)
        calFrom!!.set(Calendar.HOUR_OF_DAY, 0)

        //Setting current date
        binding.layDate.btnFromDate.text = sdfDisplay!!.format(calFrom!!.time)
        binding.layDate.btnToDate.text = sdfDisplay!!.format(calTo!!.time)

        // No checks run when a date is picked; the range is only checked when Apply is pressed.
        toDateListener = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calTo!!.time = date
                binding.layDate.btnToDate.text = sdfDisplay!!.format(date)
            }
        }
        fromDateListener = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calFrom!!.time = date
                binding.layDate.btnFromDate.text = sdfDisplay!!.format(date)
            }
        }
        binding.layDate.btnFromDate.setOnClickListener(this)
        binding.layDate.btnToDate.setOnClickListener(this)
        binding.layDate.btnApply.setOnClickListener(this)


        // The first load skips the range check and sends "Open" rather than "Filter".
        getData("Open")


    }

    /**
     * Returns true only if the to time is not before the from time and the gap is at most 7 whole
     * days. Long division truncates toward zero. A gap of 7 days 23 h gives diffDays 7 and passes.
     * A gap of -30 s is negative and fails.
     */
    fun dateTimeValidationCheck(): Boolean {

        val inTime = calFrom!!.timeInMillis
        val outTime = calTo!!.timeInMillis
        val diff = outTime - inTime
        val diffMinutes = diff / (60 * 1000)
        val diffDays = diff / (24 * 60 * 60 * 1000)

        // Each failed case shows its own message and then falls through to return false.
        if (diff < 0)
            Toast.makeText(
                requireContext(),
                getString(R.string.to_date_must_be_grater_then_from_date),
                Toast.LENGTH_LONG
            ).show()
        else if (diffDays > 7)
            Toast.makeText(
                requireContext(),
                getString(R.string.date_difference_not_allow_more_then_seven_day),
                Toast.LENGTH_LONG
            ).show()
        else
            return true
        return false
    }

    override fun onClick(v: View?) {
        // Chooses the action by view id; clicks from any other view do nothing.
        when (v!!.id) {

            R.id.btnFromDate -> {
                // The picker opens at the current start value, cannot go past the time of a fresh
                // user calendar, and uses 24-hour mode if the user setting says so.
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager)
                    .setListener(fromDateListener)
                    .setInitialDate(calFrom!!.time)
                    .setTheme(1)
                    .setIs24HourTime(Utilty.getTimeFormatInBoolean(requireContext()))
                    .setMaxDate(Utilty.getUserCalendar(requireContext()).time)
                    .setIndicatorColor(Color.parseColor("#1B9FCF"))
                    .build()
                    .show()
            }


            R.id.btnToDate -> {
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager)
                    .setListener(toDateListener)
                    .setInitialDate(calTo!!.time)
                    .setTheme(1)
                    .setIs24HourTime(Utilty.getTimeFormatInBoolean(requireContext()))
                    .setMaxDate(Utilty.getUserCalendar(requireContext()).time)
                    .setIndicatorColor(Color.parseColor("#1B9FCF"))
                    .build()
                    .show()
            }

            // If the check fails, the toast is the only feedback and the list keeps its old rows.
            R.id.btnApply -> {
                if (dateTimeValidationCheck())
                    getData("Filter")
            }


        }

    }

    /**
     * The action string is sent to the server unchanged; with no connection the settings dialog
     * opens and no request is made.
     */
    private fun getData(action: String) {
        if (isInternetAvailable()) {
            // Both ends use the pattern day-month-year then 24-hour time, zero-padded, so the
            // start of the range always ends in 00:00:00.
            val sfrom: String = sdfMain.format(calFrom!!.time)
            val sTo: String = sdfMain.format(calTo!!.time)
            // The spinner stays visible until onResponse or onFailure hides it.
            binding.pbReport.visibility = View.VISIBLE

          // This try only catches exceptions raised while building or queuing the call; problems
          // in the reply are handled inside the callback.
          try {
              remote.getRFIDData(
                  "getRFIDData",
                  helper.userId,
                  sfrom,
                  sTo,
                  action,
                  "1785",
                  "Overview",
                  0,
                  helper.subAction

              )
                  .enqueue(object : Callback<ApiResult> {
                      override fun onResponse(
                          call: Call<ApiResult>,
                          response: Response<ApiResult>
                      ) {
                          try {

                              // The spinner is hidden first, so it goes away on every path,
                              // including the catch.
                              binding.pbReport.visibility = View.INVISIBLE

                              val result = response.body()
                              if (result != null) {
                                  // Only the exact string "SUCCESS" counts; any other value, or a
                                  // null body, shows the server error toast and leaves the list
                                  // unchanged.
                                  if (result.result == "SUCCESS") {

                                      // Old rows are removed before parsing, so each reply
                                      // replaces the previous one instead of adding to it.
                                      if (arrayList!!.size > 0) {
                                          arrayList!!.clear()
                                          adapter!!.clear()
                                      }
                                      val json = result.data
                                      if (json != null) {
                                          if (json.size > 0) {
                                              // Each element is cast to JsonObject and its fields
                                              // are read as strings. A missing or JSON-null field
                                              // throws and ends in the "error" toast, and rows
                                              // parsed before that point never reach the adapter.
                                              for (`object` in json) {
                                                  val Obj = `object` as JsonObject

                                                  val VEHICLE_ID =
                                                      Obj["VEHICLE_ID"].asString

                                                  val COMPANYNAME =
                                                      Obj["COMPANYNAME"].asString

                                                  val BRANCHNAME =
                                                      Obj["BRANCHNAME"].asString
                                                  val RFID =
                                                      Obj["RFID"].asString
                                                  val WEAPONTYPE =
                                                      Obj["WEAPONTYPE"].asString


                                                  val DATETIME = Obj["DATETIME"].asString
                                                  // The arguments follow RfIdItem's parameter order,
                                                  // which is not the order in which the fields are
                                                  // read above.
                                                  arrayList!!.add(
                                                      RfIdItem(
                                                          VEHICLE_ID,
                                                          RFID,
                                                          WEAPONTYPE,
                                                          COMPANYNAME,
                                                          BRANCHNAME,
                                                          DATETIME
                                                      )
                                                  )
                                              }

                                              binding.tvNoData.visibility = View.GONE
                                              // The adapter gets the whole list once, after the
                                              // loop.
                                              adapter!!.addRfIdReportData(arrayList!!)
                                          } else {
                                              // An empty data array shows the no-data text; a null
                                              // data field changes nothing on screen.
                                              binding.tvNoData.text =
                                                  getString(R.string.no_data)
                                              binding.tvNoData.visibility = View.VISIBLE
                                          }

                                      }

                                  } else {
                                      makeToast(getString(R.string.oops_something_wrong_server))

                                  }
                              } else {
                                  makeToast(getString(R.string.oops_something_wrong_server))

                              }
                          } catch (e: Exception) {
                              makeToast("error")
                              e.printStackTrace()
                          }
                      }

                      // Called on network or conversion failure; hides the spinner and shows the
                      // server error toast.
                      override fun onFailure(call: Call<ApiResult>, t: Throwable) {

                          binding.pbReport.visibility = View.INVISIBLE
                          makeToast(getString(R.string.oops_something_wrong_server))

                      }
                  })
          }catch (e:Exception){
              e.printStackTrace()
          }





        } else {
            openSettingDialog()
        }
    }

}
