/*
 * Holds one employee's route-tracking summary, filled by Gson from snake_case JSON keys, and turns
 * itself into a report table row. getTableRowData produces fourteen cells, and the companion's
 * getTitleItems produces fourteen column titles in the same order. Cell i is shown under title i,
 * so adding, removing or reordering a column means changing both lists together. Every field
 * starts with a default, so a key absent from the JSON keeps that default.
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
import java.io.Serializable

class RailwayEmployeeSummaryItem : Serializable, ITableData {
    @SerializedName("actual_total_km")
    @Expose
    var actualTotalKm: Double = 0.0

    /**
     * The getter is pinned to the JVM name getAvgSpeed and the setter is private, so outside this
     * class the value can only be written through setAvg_speed below.
     */
    @SerializedName("avg_speed")
    @Expose
    @get:JvmName("getAvgSpeed")
    var avgSpeed: Double = 0.0
        private set

    @SerializedName("stoppage_count")
    @Expose
    var stoppageCount: Int = 0

    @SerializedName("vehicle_id")
    @Expose
    var vehicleId: Int = 0

    @SerializedName("speed_unit")
    @Expose
    var speedUnit: String = ""

    @SerializedName("device")
    @Expose
    var device: String = ""

    /**
     * Unlike the other strings, this defaults to "NA", so a report row shows "NA" rather than a
     * blank cell when the JSON has no device_name.
     */
    @SerializedName("device_name")
    @Expose
    var deviceName: String = "NA"

    @SerializedName("non_visited_point")
    @Expose
    var nonVisitedPoint: String = ""

    @SerializedName("visited_point")
    @Expose
    var visitedPoint: String = ""

    @SerializedName("end_point")
    @Expose
    var endPoint: String = ""

    @SerializedName("start_point")
    @Expose
    var startPoint: String = ""

    @SerializedName("actual_end_time")
    @Expose
    var actualEndTime: String = ""

    @SerializedName("actual_start_time")
    @Expose
    var actualStartTime: String = ""

    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("route_name")
    @Expose
    var routeName: String = ""

    @SerializedName("employee_name")
    @Expose
    var employeeName: String = ""

    @SerializedName("detail_start_time")
    @Expose
    var detailStartTime: String = ""

    @SerializedName("detail_end_time")
    @Expose
    var detailEndTime: String = ""

    /**
     * The only public write path for avgSpeed; the JvmName annotation fixes the underscore name
     * that Java callers see.
     */
    @JvmName("setAvg_speed")
    fun setAvg_speed(avg_speed: Double) {
        this.avgSpeed = avg_speed
    }

    /**
     * Numbers are rendered with toString, so actualTotalKm 12.5 becomes "12.5". Speed and unit are
     * joined with a space: 40.0 and "km/h" give "40.0 km/h", while an empty unit leaves "40.0 "
     * with a trailing space.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(employeeName),
            TableRowData(deviceName),
            TableRowData(routeName),
            TableRowData(status),
            TableRowData(actualStartTime),
            TableRowData(actualEndTime),
            TableRowData(startPoint),
            TableRowData(endPoint),
            TableRowData(actualTotalKm.toString()),
            TableRowData("$avgSpeed $speedUnit"),
            TableRowData(stoppageCount.toString()),
            TableRowData(visitedPoint),
            TableRowData(nonVisitedPoint),
            TableRowData(device)
        )
    }

    companion object {
        /**
         * Text columns align their values START and the numeric km, speed and stoppage columns
         * align END. The time, visited and non-visited columns take TitleItem's default gravity.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> = arrayListOf(
            TitleItem(context.getString(R.string.master_report_employee_name),valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.device_name),valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.master_report_route_names),valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.master_report_status),valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.master_report_actual_start_time)),
            TitleItem(context.getString(R.string.master_report_actual_end_time)),
            TitleItem(context.getString(R.string.master_report_start_point),valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.master_report_end_point),valueGravity = Gravity.START),
            TitleItem(context.getString(R.string.master_report_actual_total_km),valueGravity = Gravity.END),
            TitleItem(context.getString(R.string.master_report_avg_speed),valueGravity = Gravity.END),
            TitleItem(context.getString(R.string.master_report_stopage_count),valueGravity = Gravity.END),
            TitleItem(context.getString(R.string.master_report_visited_point)),
            TitleItem(context.getString(R.string.master_report_non_visited_point)),
            TitleItem(context.getString(R.string.master_report_device),valueGravity = Gravity.START)
        )
    }
}
