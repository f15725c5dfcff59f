/*
 * Turns one stop record parsed from JSON into a row of a report table. getTitleItems builds the
 * column headers and getTableRowData emits the cells, both in the same order: stop number, start
 * time, stop duration, end time, location. Reordering one without the other puts cells under the
 * wrong header. employeeId is parsed but never shown.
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

class RailwayEmployeeDetailItem:ITableData{
    @SerializedName("stop_no")
    @Expose
    var stopNo : Int= 0

    @SerializedName("location")
    @Expose
    var location : String= ""

    @SerializedName("end_time")
    @Expose
    var endTime : String= ""

    @SerializedName("stop_duration")
    @Expose
    var stopDuration : String= ""

    @SerializedName("start_time")
    @Expose
    var startTime : String= ""
    @SerializedName("employee_id")
    @Expose
    var employeeId : Int= 0
    companion object{
        fun getTitleItems(context : Context):ArrayList<TitleItem>{
            val titles=ArrayList<TitleItem>()
            // Only the stop number and location columns pass extra TitleItem arguments; the other
            // three use its defaults.
            titles.add(TitleItem(context.getString(R.string.master_report_stop_no),80,valueGravity = Gravity.CENTER))
            titles.add(TitleItem(context.getString(R.string.master_report_start_time)))
            titles.add(TitleItem(context.getString(R.string.master_report_stop_duration)))
            titles.add(TitleItem(context.getString(R.string.master_report_end_time)))
            // ORs LEFT with START, so the value gravity carries both the absolute and the
            // layout-direction-relative start flag.
            titles.add(TitleItem(context.getString(R.string.master_report_location),200,valueGravity = Gravity.LEFT or Gravity.START))
            return titles
        }
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        val rowItems=ArrayList<TableRowData>()
        // stopNo goes through toString, so the default 0 shows as "0", while missing string fields
        // show as empty cells.
        rowItems.add(TableRowData(stopNo.toString()))
        rowItems.add(TableRowData(startTime))
        rowItems.add(TableRowData(stopDuration))
        rowItems.add(TableRowData(endTime))
        rowItems.add(TableRowData(location))
        return rowItems
    }
}
