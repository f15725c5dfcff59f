/*
 * Shows a fuel-level line chart for one vehicle over a date range, with a tooltip panel for the
 * tapped point. init sets the range to today (00:00:00 to 23:59:00) and builds the vehicle picker
 * and date picker. It then loads the vehicle list through a Retrofit callback. Picking a vehicle
 * stores its id and calls getGraphData, whose Rx request hands the rows to setChart, which builds
 * the axis labels and then setData. The date picker's apply callback copies the new range into
 * calFrom/calTo and fetches again. sSpeedUnit is filled from the vehicle list and read by the
 * detail panels.
 */
package com.taltator.flitrack.vts.reports

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Filter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.ObjectAdapter
import com.taltator.flitrack.vts.databinding.FragmentFuelGraphBinding
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.FuelGraphData
import com.taltator.flitrack.vts.models.VehicleItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.DateTimePickerDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FuelGraphReport : BaseFragment<FragmentFuelGraphBinding>(FragmentFuelGraphBinding ::inflate),
    DateTimePickerDialog.DateTimePickerClickIntegration {

    /**
     * End of the requested range. init sets it to 23:59:00 of the current day, and onApplyClick
     * overwrites it. It is lateinit, so init must run before any menu action or callback reads it.
     */
    private lateinit var calTo: Calendar
    private lateinit var calFrom: Calendar
    private lateinit var dialogBinding: LayDialogBinding
    private lateinit var filterDialog: AlertDialog
    /**
     * Formats the dates sent to the server as dd-MM-yyyy only, so the time of day held in
     * calFrom/calTo is not sent.
     */
    private lateinit var sdf: SimpleDateFormat
    private lateinit var sdfDisplay: SimpleDateFormat
    private lateinit var objectAdapter: ObjectAdapter
    /**
     * Overwritten by the SPEED_UNIT of each vehicle row, so the last row in the list wins. The
     * part before "/" is used as the distance unit, e.g. "km/h" gives "km".
     */
    private var sSpeedUnit: String = "km/h"
    private val alObjects: ArrayList<VehicleItem> = ArrayList()
    /**
     * 0 means no vehicle has been picked yet. The calendar menu item refuses to open the date
     * picker until this is above 0.
     */
    private var iVehicleId: Int = 0
    private lateinit var sdfXDate: SimpleDateFormat
    private lateinit var sdfXTime: SimpleDateFormat
    private lateinit var mDateTimePickerDialog: DateTimePickerDialog
    /**
     * Stops a second TextWatcher from being attached, since openVehicleSelectionDialog runs on
     * every menu tap and after each vehicle-list load. init resets it because it inflates a fresh
     * dialogBinding.
     */
    private var vehicleWatcherAdded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.FUEL_GRAPH))
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vehicle_selection_and_calendar, menu)
        menu.findItem(R.id.menu_vehicle_selection).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Both branches fall through to the superclass, so its return value is what the menu framework
     * receives.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_vehicle_selection -> {
                openVehicleSelectionDialog()
            }

            R.id.menu_calendar -> {
                if (iVehicleId > 0) {
                    mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
                    mDateTimePickerDialog.display()
                } else {
                    makeToast(getString(R.string.please_select_vehicle_first))
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Order matters here. The calendars and formats must exist before the selection callback or
     * getVehicleInfo can use them, and getVehicleInfo needs dialogBinding and objectAdapter
     * already built.
     */
    private fun init() {

        calTo = Utilty.getUserCalendar(requireContext())
        calTo.set(Calendar.HOUR_OF_DAY, 23)
        calTo.set(Calendar.MINUTE, 59)
        calTo.set(Calendar.SECOND, 0)

        calFrom = Utilty.getUserCalendar(requireContext())
        calFrom.set(Calendar.HOUR_OF_DAY, 0)
        calFrom.set(Calendar.MINUTE, 0)
        calFrom.set(Calendar.SECOND, 0)

        sdf = Utilty.getUserDateFormat(requireContext(), "dd-MM-yyyy")
        sdfDisplay = Utilty.getUserDateFormat(
            requireContext(),
            "${helper.getUserDateFormat()} ${helper.getUserTimeFormat()}"
        )

        filterDialog = AlertDialog.Builder(
            requireContext(), R.style.AlerDialogTheme
        ).create()

        dialogBinding = LayDialogBinding.inflate(layoutInflater)
        vehicleWatcherAdded = false

        filterDialog.setView(dialogBinding.root)
        dialogBinding.layLiveTrackingFilter.root.visibility = View.GONE
        dialogBinding.layVehicleSelection.root.visibility = View.VISIBLE

        objectAdapter = ObjectAdapter(false)
        // Lets the adapter filter vehicles by their name.
        objectAdapter.setFilterConsumer {
            it.vehicleName
        }

        // Picking a vehicle updates the titles, stores its id, requests the graph with action
        // "Open" for the current range, and closes the picker.
        objectAdapter.setOnObjectSelected { item ->
            setToolbarTitle(item.vehicleName)
            setSubToolbarTitle(Utilty.getUserFormatDate(requireContext(), calFrom, calTo))
            iVehicleId = item.vehicelId
            getGraphData("Open")
            filterDialog.dismiss()
        }

        // When offline, the vehicle list is never requested, so alObjects stays empty and the
        // picker shows no rows.
        if (isInternetAvailable()) {
            getVehicleInfo()
        } else {
            openSettingDialog()
        }


        // Two-digit-year date labels, used for the first point and wherever the day changes.
        // sdfXTime labels later points on the same day in the user's time format.
        sdfXDate = SimpleDateFormat("dd-MM-yy", Locale.ENGLISH)
        sdfXTime = SimpleDateFormat(helper.getUserTimeFormat(), Locale.ENGLISH)


        binding.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // The cast depends on setData attaching each FuelGraphData row to its Entry as
                // data.
                val data = e.data as FuelGraphData
                binding.tvFuel.text = data.fuel
                binding.tvFuelPercentage.text = "( ${data.fuelPercentage} %)"
                binding.tvSelectedFuelData.text = data.time
                binding.panelLevel.tvFuelTooltipValue.text = "${data.voltage} V"
                binding.panelSpeed.tvFuelTooltipValue.text = "${data.speed} $sSpeedUnit"
                binding.panelDistance.tvFuelTooltipValue.text =
                    "${data.distance} ${sSpeedUnit.split("/")[0]}"

                // The ignition panel appears only when the row says ignition is attached. There, 0
                // shows "off" and any other value shows "on".
                if (data.ignitionAttach) {
                    binding.panelIgnition.visibility = View.VISIBLE
                    if (data.ignition == 0) {
                        binding.panelIgnition.tvFuelTooltipValue.text = getString(R.string.off)
                    } else {
                        binding.panelIgnition.tvFuelTooltipValue.text = getString(R.string.on)
                    }
                } else {
                    binding.panelIgnition.visibility = View.GONE
                }
            }

            override fun onNothingSelected() {

            }
        })

        // The marker is drawn over the highlighted point, positioned by ChartMarker.getOffset.
        val marker = ChartMarker(
            requireContext(), R.layout.custom_marker_view
        )
        marker.chartView = binding.chart
        binding.chart.marker = marker
        binding.chart.legend.isEnabled = false
        binding.chart.setNoDataText("")

        mDateTimePickerDialog = DateTimePickerDialog(
            requireContext(),
            false
        )

        mDateTimePickerDialog.setTab0DisplayHours(false)
        mDateTimePickerDialog.setTab1DisplayHours(false)
        mDateTimePickerDialog.setTab0DisplayMinutes(false)
        mDateTimePickerDialog.setTab1DisplayMinutes(false)
        mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
        // Registers this fragment to receive onApplyClick and onCancelClick from the picker.
        mDateTimePickerDialog.setClickIntegration(this, 31)
    }

    /**
     * Resets zoom, child views and data before rebuilding. The x axis uses point indexes, not
     * times, so each label list position must match the x value that setData gives the same row.
     */
    private fun setChart(data: ArrayList<FuelGraphData>) {

        binding.chart.fitScreen()
        binding.chart.removeAllViews()
        binding.chart.invalidate()
        binding.chart.clear()

        val xAxisData = ArrayList<String>()

        // Example: rows at 10:00 and 10:05 on one day, then 00:10 the next day, produce labels
        // "date, 10:05, next date". The first label is always a date, and later ones are dates
        // only when the day changes from the previous row.
        for (i in data.indices) {
            if (i == 0) {
                val cal = Calendar.getInstance()
                cal.timeInMillis = data[i].timeMillis.toLong()
                xAxisData.add(sdfXDate.format(cal.timeInMillis))
            } else {
                xAxisData.add(getXAxisLabel(data[i - 1].timeMillis, data[i].timeMillis))
            }
        }

        val xAxis: XAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        // Maps x index i to xAxisData[i], matching the x = i values set in setData.
        xAxis.valueFormatter = IndexAxisValueFormatter(xAxisData)
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.colorEditText)
        xAxis.textSize = 10.5f

        val leftAxis: YAxis = binding.chart.axisLeft
        leftAxis.removeAllLimitLines()
        // Left-axis values are rounded to whole litres for display, e.g. 12.6 shows as "13 L".
        leftAxis.valueFormatter = IAxisValueFormatter { value, _ -> "${value.roundToInt()} L" }
        leftAxis.setDrawZeroLine(true)
        // The top of the axis is exactly the largest fuel value, so the highest point touches the
        // top edge.
        leftAxis.axisMaximum = getMax(data)
        leftAxis.granularity = 1f
        leftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.colorEditText)
        leftAxis.textSize = 10.5f
        leftAxis.setDrawLimitLinesBehindData(true)

        val rightAxis: YAxis = binding.chart.axisRight
        rightAxis.isEnabled = false

        setData(data)

        binding.chart.animateX(2500)
        binding.chart.animateY(2500)

        binding.chart.setVisibleXRangeMinimum(3f)
        binding.chart.description = null

    }

    /**
     * Parses each fuel string with toFloat, which throws on non-numeric text. For an empty list it
     * returns -Float.MAX_VALUE, but setChart is only called with at least one row.
     */
    private fun getMax(data: ArrayList<FuelGraphData>): Float {

        var max = -Float.MAX_VALUE
        for (i in data.indices) {
            if (data[i].fuel.toFloat() > max) {
                max = data[i].fuel.toFloat()
            }
        }

        Log.e("MAX","$max")

        return max
    }

    /**
     * Each row becomes an Entry with x set to its index and y set to its parsed fuel value,
     * carrying the row itself so the selection listener can read it.
     */
    private fun setData(data: ArrayList<FuelGraphData>) {

        val values = ArrayList<Entry>()
        for (i in data.indices) {
            val tmp = data[i]
            val valueX = i.toFloat()
            val valueY = tmp.fuel.toFloat()
            val entry = Entry(valueX, valueY, tmp)
            values.add(entry)
        }

        if (binding.chart.data != null && binding.chart.data.dataSetCount > 0) {
            val set1 = binding.chart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = values
            binding.chart.data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
        } else {
            // New single data set styled with no value labels, a dashed highlight line and a
            // filled area under the line.
            val set1 = LineDataSet(values, "")

            set1.setDrawIcons(false)
            set1.setDrawValues(false)
            set1.highlightLineWidth = 1f
            set1.enableDashedHighlightLine(10f, 10f, 0f)
            set1.highLightColor = Color.parseColor("#E8AD0E")
            set1.circleColor = Color.parseColor("#4986F7")
            set1.color = Color.parseColor("#994986F7")
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)
            set1.valueTextSize = 9f
            set1.setDrawFilled(true)

            // Uses the gradient drawable fill on API 18 and above, and a solid black fill below
            // that.
            if (Utils.getSDKInt() >= 18) {
                set1.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_fuel_graph)
            } else {
                set1.fillColor = Color.BLACK
            }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1)

            val lineData = LineData(dataSets)
            binding.chart.data = lineData
        }
    }

    /**
     * Clears the search box, adapter and backing list, and shows the progress bar, then requests
     * the vehicle list asynchronously. The picker opens from the response, not from this method.
     */
    private fun getVehicleInfo() {
        Utilty.hideKeyboard(requireContext(), dialogBinding.layVehicleSelection.edVehicle)

        dialogBinding.layVehicleSelection.edVehicle.setText("")
        dialogBinding.layVehicleSelection.edVehicle.clearFocus()
        dialogBinding.layVehicleSelection.tvNoData.visibility = View.GONE

        objectAdapter.clear()
        alObjects.clear()
        dialogBinding.layVehicleSelection.progress.visibility = View.VISIBLE

        try {
            remote
                .getFuelGraphVehicle(
                    "getVehicleList",
                    helper.getUserId(),
                    "FuelCalibration",
                    "Open",
                    "1453",
                    "Overview",
                    0,
                    helper.getSubAction()
                ).enqueue(object : Callback<ApiResult> {
                    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                        try {
                            // Clears the stored sub-action once the response arrives, so later
                            // requests send the empty value unless it is set again.
                            helper.setSubAction("")
                            dialogBinding.layVehicleSelection.progress.visibility = View.INVISIBLE

                            val result = response.body()
                            if (result != null) {
                                if (result.result == "SUCCESS") {
                                    val data = result.data
                                    if (data != null) {
                                        val size = data.size
                                        if (size > 0) {
                                            dialogBinding.layVehicleSelection.tvNoData.visibility = View.GONE
                                            for (i in 0 until size) {
                                                val obj: JsonObject = data[i]
                                                // A missing key makes the lookup null and throws
                                                // inside this try. The outer catch then logs it,
                                                // leaving any vehicles added so far and skipping
                                                // openVehicleSelectionDialog.
                                                val vehicleId = obj["VEHICLEID"].asInt
                                                val vehicleNo = obj["VEHICLENO"].asString
                                                sSpeedUnit = obj["SPEED_UNIT"].asString

                                                val vehicle = VehicleItem()
                                                vehicle.vehicelId = vehicleId
                                                vehicle.vehicleName = vehicleNo
                                                alObjects.add(vehicle)
                                            }
                                        } else {
                                            dialogBinding.layVehicleSelection.tvNoData.visibility = View.VISIBLE
                                        }

                                    }
                                    // Runs on every SUCCESS, even with null or empty data, so the
                                    // picker opens showing whatever alObjects holds.
                                    openVehicleSelectionDialog()
                                } else {
                                    makeToast(getString(R.string.oops_something_wrong_server))
                                }
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        dialogBinding.layVehicleSelection.progress.visibility = View.GONE
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openVehicleSelectionDialog() {

        // Binds the adapter and clears the search text each time the picker opens. The watcher is
        // added only once per dialogBinding.
        val rvObject: RecyclerView = dialogBinding.layVehicleSelection.rvObject
        rvObject.adapter = objectAdapter

        dialogBinding.layVehicleSelection.edVehicle.setText("")
        if (!vehicleWatcherAdded) {
            vehicleWatcherAdded = true
            dialogBinding.layVehicleSelection.edVehicle.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Reads the box text rather than p0 and lowercases it before filtering. Empty text
                // restores the full list. A filter result of 0 swaps the list for the no-data
                // view. Nothing happens while alObjects is empty.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val s = dialogBinding.layVehicleSelection.edVehicle.text.toString()
                    val text = s.lowercase(Locale.ENGLISH)

                    if (alObjects.size > 0) {
                        if (!text.equals("", ignoreCase = true)) {
                            val filter: Filter = objectAdapter.filter
                            filter.filter(text) { count ->
                                dialogBinding.layVehicleSelection.rvObject.visibility = View.VISIBLE
                                dialogBinding.layVehicleSelection.tvNoData.visibility = View.GONE
                                if (count == 0) {
                                    dialogBinding.layVehicleSelection.rvObject.visibility = View.GONE
                                    dialogBinding.layVehicleSelection.tvNoData.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            objectAdapter.addAll(alObjects)
                            dialogBinding.layVehicleSelection.rvObject.visibility = View.VISIBLE
                            dialogBinding.layVehicleSelection.tvNoData.visibility = View.GONE
                        }
                    }
                }

            })
        }

        objectAdapter.addAll(alObjects)
        filterDialog.show()
    }


    /**
     * The action is "Open" after picking a vehicle and "Filter" after applying a new date range.
     * The request runs on a new thread and results are handled on the main thread.
     */
    private fun getGraphData(action: String) {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            val fromdate: String = sdf.format(calFrom.time)
            val todate: String = sdf.format(calTo.time)


            // Clears the tooltip panels so values from the previous range are not shown while
            // loading.
            resetSelectedData()

            remote
                .getFuelGraphData(
                    "getChartData",
                    iVehicleId,
                    helper.getUserId(),
                    fromdate,
                    todate,
                    action,
                    "0",
                    "Overview",
                    0,
                    helper.getSubAction()
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<ArrayList<FuelGraphData>>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(response: ApiResponse<ArrayList<FuelGraphData>>) {
                        showProgressDialog(false)
                        binding.chart.visibility = View.VISIBLE
                        binding.tvChartNoData.visibility = View.GONE
                        // A success with null data leaves the chart visible with its previous
                        // content.
                        if (response.isSuccess) {
                            val data: ArrayList<FuelGraphData>? = response.data
                            if (data != null) {
                                if (data.size > 0) {
                                    setChart(data)
                                } else {
                                    // An empty result clears the old chart and shows the no-data
                                    // text.
                                    binding.chart.fitScreen()
                                    binding.chart.removeAllViews()
                                    binding.chart.invalidate()
                                    binding.chart.clear()

                                    binding.chart.visibility = View.GONE
                                    binding.tvChartNoData.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            binding.chart.visibility = View.GONE
                            binding.tvChartNoData.visibility = View.VISIBLE
                            makeServerErrorToast()
                        }
                    }

                    // Network or parsing errors only hide the chart and log. No toast is shown,
                    // unlike the unsuccessful-response branch.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        binding.chart.visibility = View.GONE
                        binding.tvChartNoData.visibility = View.VISIBLE
                        Log.e("res", "" + e)
                    }

                    override fun onComplete() {}
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Placeholder text for the panels, with units built from the current sSpeedUnit just as the
     * selection listener builds them.
     */
    private fun resetSelectedData() {
        binding.tvFuel.text = "0.0"
        binding.tvFuelPercentage.text = "( 0.0% )"
        binding.tvSelectedFuelData.text = "--"
        binding.panelLevel.tvFuelTooltipValue.text = "0.0 V"
        binding.panelSpeed.tvFuelTooltipValue.text = "0 $sSpeedUnit"
        binding.panelDistance.tvFuelTooltipValue.text = "0.0 ${sSpeedUnit.split("/")[0]}"
        binding.panelIgnition.tvFuelTooltipValue.text = getString(R.string.na)
    }

    /**
     * Offset centres the marker horizontally on the point and raises it by half its height. For
     * example, a 200x80 marker gets an offset of (-100, -40).
     */
    private class ChartMarker(context: Context?, layoutResource: Int) :
        MarkerView(context, layoutResource) {

        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), (-height).toFloat() / 2)
        }
    }

    /**
     * Both arguments are epoch-millisecond strings. The days are compared as dd-MM-yyyy strings in
     * the device's default time zone. The same day returns only the second row's time, and a
     * different day returns its two-digit-year date.
     */
    private fun getXAxisLabel(one: String, two: String): String {
        val sdfDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val cal1: Calendar = Calendar.getInstance()
        cal1.timeInMillis = one.toLong()
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = two.toLong()
        val day1 = sdfDate.format(cal1.time)
        val day2 = sdfDate.format(cal2.time)
        return if (day1 == day2) {
            sdfXTime.format(cal2.time)
        } else {
            sdfXDate.format(cal2.time)
        }
    }

    /**
     * Copies the chosen times into the fragment's existing calendar objects instead of replacing
     * them, then refetches for the stored vehicle. This is only reachable after a vehicle is
     * picked, because of the menu guard.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        mDateTimePickerDialog.dismiss()
        this.calFrom.timeInMillis = calFrom.timeInMillis
        this.calTo.timeInMillis = calTo.timeInMillis
        setSubToolbarTitle(Utilty.getUserFormatDate(requireContext(), this.calFrom, this.calTo))
        getGraphData("Filter")
    }

    override fun onDialogDismiss() { }

    override fun onCancelClick() {
        mDateTimePickerDialog.dismiss()
    }

}
