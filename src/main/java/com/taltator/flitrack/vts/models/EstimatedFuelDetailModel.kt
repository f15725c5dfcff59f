/*
 * Models one row of a detailed fuel-estimate report. Gson fills the exposed fields,
 * getTableRowData turns them into cell values, and getTitleItems builds the matching column
 * headers. Both lists follow the same eight-column order, from date first to fuel consumption
 * last. Keep them aligned when adding, removing or moving a column in either one.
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

class EstimatedFuelDetailModel : ITableData {

    @Expose
    @SerializedName("distance")
    var distance = 0.0

    @Expose
    @SerializedName("fuel_consumption")
    var fuelConsumption = 0.0

    @Expose
    @SerializedName("working_duration")
    var workingDuration: String = ""

    @Expose
    @SerializedName("end_location")
    var endLocation: String = ""

    @Expose
    @SerializedName("end_time")
    var endTime: String = ""

    @Expose
    @SerializedName("start_location")
    var startLocation: String = ""

    @Expose
    @SerializedName("start_time")
    var startTime = ""

    @Expose
    @SerializedName("date")
    var date: String = ""

    /**
     * Builds a new list on each call and reads the current field values, so changes made after
     * parsing show up in the next call.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val rowData = arrayListOf<TableRowData>()
        rowData.add(TableRowData(date))
        rowData.add(TableRowData(startTime))
        rowData.add(TableRowData(startLocation))
        rowData.add(TableRowData(endTime))
        rowData.add(TableRowData(endLocation))
        // Double.toString gives "12.5" for 12.5, but switches to exponent form at ten million, so
        // 10000000.0 prints as "1.0E7".
        rowData.add(TableRowData(distance.toString()))
        rowData.add(TableRowData(workingDuration))
        rowData.add(TableRowData(fuelConsumption.toString()))
        return rowData
    }

    companion object {
        /**
         * Each title comes from a string resource, so the Context must be able to resolve these
         * resources.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val titleItems = arrayListOf<TitleItem>()
            titleItems.add(TitleItem(context.getString(R.string.master_report_date)))
            titleItems.add(TitleItem(context.getString(R.string.master_report_start_time), valueGravity = Gravity.CENTER))
            // Both location columns get width 200 and START gravity for long text, while numeric
            // columns use END gravity; the other columns keep the TitleItem defaults.
            titleItems.add(TitleItem(context.getString(R.string.master_report_start_location), width = 200, valueGravity = Gravity.START))
            titleItems.add(TitleItem(context.getString(R.string.master_report_end_time), valueGravity = Gravity.END))
            titleItems.add(TitleItem(context.getString(R.string.master_report_end_location), width = 200, valueGravity = Gravity.START))
            titleItems.add(TitleItem(context.getString(R.string.distance), valueGravity = Gravity.END))
            titleItems.add(TitleItem(context.getString(R.string.working_duration)))
            titleItems.add(TitleItem(context.getString(R.string.fuel_consumption), valueGravity = Gravity.END))

            return titleItems
        }
    }
}
