/*
 * Models one row of a fuel-estimate summary report for a single object. Gson fills the exposed
 * fields, getTableRowData turns the displayed ones into cell values, and getTitleItems builds the
 * headers in the same eight-column order. Implementing Serializable lets an instance go through
 * Java serialization as a whole. Any column change must be made at the same position in both
 * lists.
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
import java.util.ArrayList

class EstimatedFuelSummaryModel : ITableData, Serializable {

    @Expose
    @SerializedName("avg_fuel")
    var avgFuel = 0.0

    @Expose
    @SerializedName("distance")
    var distance = 0.0

    @Expose
    @SerializedName("fuel_consumption")
    var fuelConsumption = 0.0

    /**
     * objectId is parsed from JSON but has no column in the row.
     */
    @Expose
    @SerializedName("object_id")
    var objectId = 0

    @Expose
    @SerializedName("based_on")
    var basedOn: String = ""

    @Expose
    @SerializedName("working_duration")
    var workingDuration: String = ""

    @Expose
    @SerializedName("branch")
    var branch: String = ""

    @Expose
    @SerializedName("company")
    var company: String = ""

    @Expose
    @SerializedName("object")
    var objectNumber: String = ""

    /**
     * The order is object, company, branch, distance, working duration, average fuel, basis and
     * total fuel, which matches the title order below.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val rowData = arrayListOf<TableRowData>()
        rowData.add(TableRowData(objectNumber))
        rowData.add(TableRowData(company))
        rowData.add(TableRowData(branch))
        rowData.add(TableRowData(distance.toString()))
        rowData.add(TableRowData(workingDuration))
        // The doubles are turned into text with toString, so 7.25 shows as "7.25" and a whole
        // value such as 8.0 shows as "8.0", not "8".
        rowData.add(TableRowData(avgFuel.toString()))
        rowData.add(TableRowData(basedOn))
        rowData.add(TableRowData(fuelConsumption.toString()))
        return rowData
    }

    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val titleItems = arrayListOf<TitleItem>()
            // The object column passes no gravity or width, so TitleItem's defaults apply to it.
            titleItems.add(TitleItem(context.getString(R.string.master_report_object)))
            titleItems.add(TitleItem(context.getString(R.string.company), valueGravity = Gravity.START))
            titleItems.add(TitleItem(context.getString(R.string.branch), valueGravity = Gravity.START))
            titleItems.add(TitleItem(context.getString(R.string.distance), valueGravity = Gravity.END))
            titleItems.add(TitleItem(context.getString(R.string.working_duration)))
            titleItems.add(TitleItem(context.getString(R.string.average_fuel_consumption), valueGravity = Gravity.END))
            // The basis is free text, so it is aligned START like company and branch, while the
            // three numeric columns use END.
            titleItems.add(TitleItem(context.getString(R.string.fuel_consumption_based_on), valueGravity = Gravity.START))
            titleItems.add(TitleItem(context.getString(R.string.fuel_consumption), valueGravity = Gravity.END))
            return titleItems
        }
    }
}
