/*
 * Holds one row of a patrol report as parsed from JSON by Gson, and turns it into table cells and
 * column headers for the report table library. getTableRowData and getTitleItems build lists that
 * match by position, so the n-th cell sits under the n-th title. Both lists hold 18 entries in the
 * same order. Adding, removing or reordering a column means changing both lists together.
 */
package com.taltator.flitrack.vts.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import com.taltator.flitrack.vts.R
import java.util.ArrayList

class PatrolManReportItem : ITableData {
    @SerializedName("actual_total_km")
    @Expose
    var actualTotalKm = 0.0

    @SerializedName("actual_trip")
    @Expose
    var actualTrip = 0

    @SerializedName("allocated_km")
    @Expose
    var allocatedKm = 0.0

    @SerializedName("allocated_trip")
    @Expose
    var allocatedTrip = 0

    @SerializedName("avg_speed")
    @Expose
    var avgSpeed = 0.0

    @SerializedName("employee_id")
    @Expose
    var employeeId = 0

    @SerializedName("actual_end_millis")
    @Expose
    var endTimeMillis: Long = 0

    @SerializedName("max_speed")
    @Expose
    var maxSpeed = 0.0

    @SerializedName("actual_start_millis")
    @Expose
    var startTimeMillis: Long = 0

    @SerializedName("stoppage_greater_then")
    @Expose
    var stoppageGreaterThen = 0

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = 0

    @SerializedName("speed_unit")
    @Expose
    var speedUnit = ""

    @SerializedName("last_location")
    @Expose
    var lastLocation = ""

    @SerializedName("end_point")
    @Expose
    var endPoint = ""

    @SerializedName("start_point")
    @Expose
    var startPoint = ""

    @SerializedName("actual_end_time")
    @Expose
    var actualEndTime = ""

    @SerializedName("allocated_end_time")
    @Expose
    var allocatedEndTime = ""

    @SerializedName("actual_start_time")
    @Expose
    var actualStartTime = ""

    @SerializedName("allocated_start_time")
    @Expose
    var allocatedStartTime = ""

    @SerializedName("route_name")
    @Expose
    var routeName = ""

    @SerializedName("employee_name")
    @Expose
    var employeeName = ""

    /**
     * Defaults to "NA" instead of an empty string, so the device column shows that text when the
     * response omits the key. Gson builds the object through the no-arg constructor and leaves the
     * initializer's value in place.
     */
    @SerializedName("device_name")
    @Expose
    var deviceName = "NA"

    /**
     * Builds the cells in column order. Numbers go through toString, so a Double such as 12.0
     * shows as "12.0". Speed cells add the unit after a space: maxSpeed 62.5 with speedUnit "km/h"
     * gives "62.5 km/h", and an empty unit leaves a trailing space.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        // The final cell joins the actual start and end times with a space. It lines up with the
        // playback title, the one column built with sorting = false.
        return arrayListOf(
            TableRowData(employeeName), TableRowData(deviceName),
            TableRowData(routeName), TableRowData(allocatedStartTime),
            TableRowData(actualStartTime), TableRowData(allocatedEndTime),
            TableRowData(actualEndTime), TableRowData(startPoint), TableRowData(endPoint),
            TableRowData(allocatedKm.toString()), TableRowData(actualTotalKm.toString()),
            TableRowData(allocatedTrip.toString()), TableRowData(actualTrip.toString()),
            TableRowData("$maxSpeed $speedUnit"), TableRowData("$avgSpeed $speedUnit"),
            TableRowData(stoppageGreaterThen.toString()), TableRowData(lastLocation),
            TableRowData("$actualStartTime $actualEndTime")
        )
    }

    companion object {
        /**
         * Returns headers in the same order as getTableRowData and reads their text from string
         * resources, so it needs a Context and follows that context's locale. Text columns align
         * START and the two speed columns align END. The three time columns before the actual end
         * time get width 160, and every other setting uses TitleItem's defaults.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            return arrayListOf(
                TitleItem(context.getString(R.string.master_report_employee_name), valueGravity = Gravity.START),
                TitleItem(context.getString(R.string.device_name), valueGravity = Gravity.START),
                TitleItem(context.getString(R.string.master_report_route_names), valueGravity = Gravity.START),
                TitleItem(context.getString(R.string.master_report_allocated_start_time), width = 160),
                TitleItem(context.getString(R.string.master_report_actual_start_time), width = 160),
                TitleItem(context.getString(R.string.master_report_allocated_end_time), width = 160),
                TitleItem(context.getString(R.string.master_report_actual_end_time)),
                TitleItem(context.getString(R.string.master_report_start_point), valueGravity = Gravity.START),
                TitleItem(context.getString(R.string.master_report_end_point), valueGravity = Gravity.START),
                TitleItem(context.getString(R.string.master_report_allocated_km)),
                TitleItem(context.getString(R.string.master_report_actual_km)),
                TitleItem(context.getString(R.string.master_report_allocated_trip)),
                TitleItem(context.getString(R.string.master_report_actual_trip)),
                TitleItem(context.getString(R.string.master_report_max_speed), valueGravity = Gravity.END),
                TitleItem(context.getString(R.string.master_report_avg_speed), valueGravity = Gravity.END),
                TitleItem(context.getString(R.string.master_report_stoppage_10min)),
                TitleItem(context.getString(R.string.master_report_last_location), valueGravity = Gravity.START),
                TitleItem(context.getString(R.string.playback), sorting = false)
            )
        }
    }
}
