/*
 * Shows a per-vehicle daily travel report. On start it fetches the user's vehicles into a
 * searchable selection dialog. Picking a vehicle requests travel records for the window held in
 * calFrom and calTo and lists them; tapping a row opens StoppageMap at that record's position.
 * Changing the date range through the picker comes back through onApplyClick, which refetches with
 * the "Filter" action. The lateinit fields are all set in onViewCreated, so the menu and the
 * network callbacks depend on it having run first.
 */
package com.taltator.flitrack.vts.reports

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DailyTravelAdapter
import com.taltator.flitrack.vts.adapters.ObjectAdapter
import com.taltator.flitrack.vts.databinding.DailyTravelDetailBinding
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.StoppageMap
import com.taltator.flitrack.vts.models.DailyTravelItem
import com.taltator.flitrack.vts.models.VehicleItem
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter
import com.taltator.flitrack.vts.widgets.DateTimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DailyTravelReport : BaseFragment<DailyTravelDetailBinding>(DailyTravelDetailBinding::inflate),
    DateTimePickerDialog.DateTimePickerClickIntegration {

    /**
     * The report window, shared by the request in getDailyTravelData and the picker defaults. It
     * starts as today 00:00:00 to 23:59:00, and onApplyClick overwrites both through timeInMillis.
     */
    private lateinit var calFrom: Calendar
    private lateinit var calTo: Calendar
    /**
     * sdf turns the window into the request strings, e.g. "dd-MM-yyyy 00:00:00" for the start of
     * the chosen day.
     */
    private lateinit var sdf: SimpleDateFormat
    private lateinit var sdfDisplay: SimpleDateFormat

    /**
     * 0 means no vehicle has been chosen yet; the calendar menu item checks for a value above 0
     * before opening the picker.
     */
    private var iVehicleId = 0

    private lateinit var mDateTimePickerDialog: DateTimePickerDialog
    private lateinit var objectAdapter: ObjectAdapter

    private lateinit var dialogBinding: LayDialogBinding
    private lateinit var filterDialog: AlertDialog

    private lateinit var adapter: DailyTravelAdapter

    /**
     * Full vehicle list from the last getVehicleInfo response. It is reloaded into objectAdapter
     * whenever the search box is empty, so the adapter's filtered contents can always be rebuilt
     * from it.
     */
    private val alObjects = ArrayList<VehicleItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.daily_travel_summary))

        // Only hour, minute and second are set, so the day comes from getUserCalendar and the end
        // of the window is 23:59:00 rather than the last second of the day.
        calFrom = Utilty.getUserCalendar(requireContext())
        calFrom.set(Calendar.HOUR_OF_DAY, 0)
        calFrom.set(Calendar.MINUTE, 0)
        calFrom.set(Calendar.SECOND, 0)

        calTo = Utilty.getUserCalendar(requireContext())
        calTo.set(Calendar.HOUR_OF_DAY, 23)
        calTo.set(Calendar.MINUTE, 59)
        calTo.set(Calendar.SECOND, 0)


        sdf = Utilty.getUserDateFormat(requireContext(), "dd-MM-yyyy HH:mm:ss")
        sdfDisplay =
            Utilty.getUserDateFormat(
                requireContext(),
                "${helper.userDateFormat} \n ${helper.userTimeFormat}"
            )

        // The picker is set up for dates only: hours and minutes are hidden on both tabs. Its
        // apply and cancel callbacks come back to this fragment.
        mDateTimePickerDialog = DateTimePickerDialog(requireContext(), false)
        mDateTimePickerDialog.setTab0DisplayHours(false)
        mDateTimePickerDialog.setTab1DisplayHours(false)
        mDateTimePickerDialog.setTab0DisplayMinutes(false)
        mDateTimePickerDialog.setTab1DisplayMinutes(false)
        mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
        mDateTimePickerDialog.setClickIntegration(this, 31)

        objectAdapter =
            ObjectAdapter(false)

        // The adapter's filter matches the search text against the text returned here, which is
        // the vehicle name.
        objectAdapter.setFilterConsumer(object :
            BaseRecyclerAdapter.FilterConsumer<VehicleItem> {
            override fun apply(item: VehicleItem): String {
                return item.vehicleName
            }
        })

        // iVehicleId must be set before getDailyTravelData runs, because the request reads it; the
        // subtitle shows the current window.
        objectAdapter.setOnObjectSelected { vehicle: VehicleItem ->
            setToolbarTitle(vehicle.vehicleName)
            setSubToolbarTitle(Utilty.getUserFormatDate(requireContext(), calFrom, calTo))
            iVehicleId = vehicle.vehicelId
            getDailyTravelData("Open")
            filterDialog.dismiss()
        }

        // One dialog and one binding are built here and reused every time
        // openVehicleSelectionDialog shows the list.
        filterDialog = AlertDialog.Builder(requireContext(), R.style.AlerDialogTheme).create()

        dialogBinding = LayDialogBinding.inflate(layoutInflater)
        filterDialog.setView(dialogBinding.root)

        // The dialog layout holds two sections; only the vehicle selection section is shown in
        // this report.
        dialogBinding.layLiveTrackingFilter.root.visibility = View.GONE
        dialogBinding.layVehicleSelection.root.visibility = View.VISIBLE

        adapter = DailyTravelAdapter(requireContext())
        binding.rvDailyTravel.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDailyTravel.adapter = adapter
        // StoppageMap receives the row's vehicle number, location text and coordinates, flagged
        // with isFromDailyTravel.
        adapter.setOnItemClick { _, data ->
            val intent = Intent(requireActivity(), StoppageMap::class.java)
            intent.putExtra("isFromDailyTravel", true)
            intent.putExtra("vehicleNo", data.vehicleNumber)
            intent.putExtra("location", data.location)
            intent.putExtra("latitude", data.latlng.latitude)
            intent.putExtra("longitude", data.latlng.longitude)
            startActivity(intent)
        }

        // Without a connection, no vehicle list is requested and the settings dialog opens
        // instead, so no report can be loaded until the view is created again.
        if (isInternetAvailable()) {
            getVehicleInfo()
        } else {
            openSettingDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vehicle_selection_and_calendar, menu)
        menu.findItem(R.id.menu_vehicle_selection).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The picker is reset to the current window each time it opens, so it shows the last applied
     * range. The super result is returned for every item, including handled ones.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_vehicle_selection ->
                openVehicleSelectionDialog()
            R.id.menu_calendar -> {
                if (iVehicleId > 0) {
                    mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
                    mDateTimePickerDialog.display()
                } else makeToast(getString(R.string.please_select_vehicle_first))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fetches records for iVehicleId over the calFrom–calTo window. action is "Open" for the first
     * load after choosing a vehicle and "Filter" after the range changes. The adapter is cleared
     * before the request, so old rows are gone even if the call fails.
     */
    private fun getDailyTravelData(action: String) {
        adapter.clear()
        val fromDate = sdf.format(calFrom.time)
        val toDate = sdf.format(calTo.time)
        binding.pbReportDetail.visibility = View.VISIBLE
        remote.getDailyTravelDetail(
            "getDailyTravelDetail", helper.userId,
            iVehicleId, fromDate, toDate, action, "1378", "Overview", 0, helper.subAction
        ).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                try {
                    binding.pbReportDetail.visibility = View.INVISIBLE
                    val result = response.body()
                    // A null body or a result other than "SUCCESS" shows a server-error toast. A
                    // null data array leaves the list empty and tvNoData as it was; an empty array
                    // shows tvNoData.
                    if (result != null) {

                        if (result.result == "SUCCESS") {
                            val array = result.data
                            if (array != null) {

                                if (array.size > 0) {
                                    binding.tvNoData.visibility = View.GONE

                                    val alData = ArrayList<DailyTravelItem>()
                                    // Rows are collected in alData and handed to the adapter only
                                    // after the loop. If any element lacks a key or has a mistyped
                                    // value, the access throws, the catch shows "error", and none
                                    // of the parsed rows are shown.
                                    for (i in 0 until array.size) {
                                        val obj = array[i]
                                        val `object` = obj.asJsonObject
                                        val iVid = `object`["VEHICLE_ID"].asInt

                                        val sCompany = `object`["COMPANY"].asString
                                        val sVehicleType = `object`["VEHICLETYPE"].asString
                                        val sVehicleNo = `object`["VEHICLE_NUMBER"].asString
                                        val sIgnition = `object`["IGNITION"].asString
                                        val sDate = `object`["DATETIME"].asString
                                        val sDistance = `object`["DISTANCE"].asString
                                        val sAverageSpeed = `object`["AVGSPEED"].asString
                                        val location = `object`["LOCATION"].asString
                                        val latitude = `object`["LAT"].asDouble
                                        val longitude = `object`["LON"].asDouble

                                        // Kept as LatLng so a row click can pass latitude and
                                        // longitude separately to StoppageMap.
                                        val latlng = LatLng(latitude, longitude)

                                        val item = DailyTravelItem(
                                            iVid, sVehicleType, sVehicleNo, sDate, sDistance,
                                            sAverageSpeed, sIgnition, location, latlng, sCompany
                                        )

                                        alData.add(item)
                                    }
                                    adapter.addAll(alData)
                                } else {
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

            // On a transport failure only the progress bar and a toast change; the list stays
            // cleared from the start of the call.
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                binding.pbReportDetail.visibility = View.INVISIBLE
                makeToast(getString(R.string.oops_something_wrong_server))

            }

        })

    }

    /**
     * Fills the reusable dialog with the full vehicle list and shows it, wiring the search box so
     * typing narrows the list.
     */
    private fun openVehicleSelectionDialog() {
        dialogBinding.layVehicleSelection.rvObject.adapter = objectAdapter
        dialogBinding.layVehicleSelection.edVehicle.setText("")
        dialogBinding.layVehicleSelection.edVehicle.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The query is lower-cased with Locale.ENGLISH before filtering. Nothing happens
                // while alObjects is empty.
                val query =
                    dialogBinding.layVehicleSelection.edVehicle.text.toString()
                        .lowercase(Locale.ENGLISH)
                if (alObjects.size > 0) {
                    if (!query.equals("", ignoreCase = true)) {
                        val filter = objectAdapter.filter
                        // The callback gets the number of matches. Zero hides the list and shows
                        // the no-data text; any other count shows the list.
                        filter.filter(query) { size ->
                            dialogBinding.layVehicleSelection.rvObject.visibility = View.VISIBLE
                            dialogBinding.layVehicleSelection.tvNoData.visibility = View.GONE
                            if (size == 0) {
                                dialogBinding.layVehicleSelection.rvObject.visibility =
                                    View.GONE
                                dialogBinding.layVehicleSelection.tvNoData.visibility =
                                    View.VISIBLE
                            }
                        }
                    } else {
                        // An empty query restores the full list instead of filtering, which brings
                        // back every vehicle after the text is cleared.
                        objectAdapter.addAll(alObjects)

                        dialogBinding.layVehicleSelection.rvObject.visibility = View.VISIBLE
                        dialogBinding.layVehicleSelection.tvNoData.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The adapter is filled before show, so the dialog opens with every vehicle listed.
        objectAdapter.addAll(alObjects)
        filterDialog.show()
    }

    /**
     * Resets the search box and both vehicle lists, then requests the user's vehicles. On success
     * each element becomes a VehicleItem built from VEHICLEID and VEHICLENO, and the selection
     * dialog opens.
     */
    private fun getVehicleInfo() {

        Utilty.hideKeyboard(requireContext(), dialogBinding.layVehicleSelection.edVehicle)
        dialogBinding.layVehicleSelection.edVehicle.setText("")
        dialogBinding.layVehicleSelection.edVehicle.clearFocus()
        dialogBinding.layVehicleSelection.tvNoData.visibility = View.GONE

        // Both the adapter and alObjects are emptied first, so a repeated call does not append
        // duplicates.
        objectAdapter.clear()
        alObjects.clear()

        dialogBinding.layVehicleSelection.progress.visibility = View.VISIBLE
        try {
            remote.getVehicleListByUserId(
                "getVehicleList", helper.userId,
                "Open", "1279", "Overview", 0, helper.subAction
            ).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    try {
                        binding.pbReportDetail.visibility = View.GONE
                        // helper.subAction has already been sent with this request and is cleared
                        // on any response. Later getDailyTravelData requests therefore send it
                        // empty.
                        helper.subAction = ""
                        dialogBinding.layVehicleSelection.progress.visibility = View.INVISIBLE
                        val result = response.body()
                        if (result != null) {
                            if (result.result == "SUCCESS") {
                                val array = result.data
                                if (array != null) {

                                    if (array.size > 0) {
                                        dialogBinding.layVehicleSelection.tvNoData.visibility =
                                            View.GONE
                                        for (i in 0 until array.size) {
                                            val ob = array[i]
                                            val `object` = ob.asJsonObject
                                            val iVid = `object`["VEHICLEID"].asInt
                                            val sVehicleNo = `object`["VEHICLENO"].asString
                                            val objectItem = VehicleItem()
                                            objectItem.vehicelId = iVid
                                            objectItem.vehicleName = sVehicleNo
                                            alObjects.add(objectItem)
                                        }
                                    } else {
                                        dialogBinding.layVehicleSelection.tvNoData.visibility =
                                            View.VISIBLE
                                    }
                                }

                                // The dialog opens for every "SUCCESS" result, even with null or
                                // empty data; for empty data its no-data text has just been made
                                // visible.
                                openVehicleSelectionDialog()

                            } else makeToast(requireContext().getString(R.string.oops_something_wrong_server))

                        } else
                            makeToast(getString(R.string.oops_something_wrong_server))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The progress indicator is hidden and no dialog opens, so the user can retry from
                // the vehicle menu item.
                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    dialogBinding.layVehicleSelection.progress.visibility = View.INVISIBLE
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameters shadow the fields, so this. marks the stored window. The start is copied as
     * given. The end day is forced to 23:59:00 on the passed Calendar before copying, e.g. a
     * picked end day yields "dd-MM-yyyy 23:59:00". Copying through timeInMillis keeps the
     * fragment's own Calendar objects rather than holding the picker's.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        mDateTimePickerDialog.dismiss()

        this.calFrom.timeInMillis = calFrom.timeInMillis
        calTo.set(Calendar.HOUR_OF_DAY, 23)
        calTo.set(Calendar.MINUTE, 59)
        calTo.set(Calendar.SECOND, 0)

        this.calTo.timeInMillis = calTo.timeInMillis

        setSubToolbarTitle(Utilty.getUserFormatDate(requireContext(), this.calFrom, this.calTo))

        // "Filter" reloads the current vehicle's report for the new window.
        getDailyTravelData("Filter")
    }

    /**
     * Cancelling leaves the window and the shown report unchanged.
     */
    override fun onCancelClick() {
        mDateTimePickerDialog.dismiss()
    }

    override fun onDialogDismiss() {}
}
