/*
 * Holds one row of a temperature summary report, filled from JSON by Gson through the
 * SerializedName keys, and turns it into a report table row through ITableData. The companion's
 * getTitleItems builds the column headers from string resources, and getTableRowData builds the
 * cells for one item. Both lists hold eight entries in the same order: object, average, minimum,
 * maximum, distance, start location, end location and port. That order lets each cell line up
 * under its header. portId and objectId are parsed but never shown in the table.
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

class TemperatureSummaryItem : Serializable, ITableData {
    @SerializedName("port_id")
    @Expose
    var portId: Int = 0

    @SerializedName("object_id")
    @Expose
    var objectId: String = ""

    @SerializedName("object_name")
    @Expose
    var objectName: String = ""

    @SerializedName("temperature_unit")
    @Expose
    var temperatureUnit: String = ""

    @SerializedName("min_temp")
    @Expose
    var minTemp: Double = 0.0

    @SerializedName("max_temp")
    @Expose
    var maxTemp: Double = 0.0

    @SerializedName("avg_temp")
    @Expose
    var avgTemp: Double = 0.0

    @SerializedName("distance")
    @Expose
    var distance: Double = 0.0

    @SerializedName("distance_unit")
    @Expose
    var distanceUnit: String = ""

    @SerializedName("start_location")
    @Expose
    var startLocation: String = ""

    @SerializedName("end_location")
    @Expose
    var endLocation: String = ""

    @SerializedName("port_name")
    @Expose
    var portName: String = ""

    companion object {
        /**
         * Needs a Context only to resolve header strings. Average temperature and the two location
         * columns pass 200 as the second TitleItem argument, and the other columns keep
         * TitleItem's default. Locations and port also set their values to start alignment.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val title = ArrayList<TitleItem>()
            title.add(TitleItem(context.getString(R.string.master_report_object)))
            title.add(
                TitleItem(
                    context.getString(R.string.master_report_avg_temprature),
                    200
                )
            )
            title.add(TitleItem(context.getString(R.string.master_report_min_temprature)))
            title.add(TitleItem(context.getString(R.string.master_report_max_temprature)))
            title.add(TitleItem(context.getString(R.string.master_report_distance)))
            title.add(
                TitleItem(
                    context.getString(R.string.master_report_start_location),
                    200,
                    valueGravity = Gravity.START    ))
            title.add(
                TitleItem(
                    context.getString(R.string.master_report_end_location),
                    200,
                    valueGravity = Gravity.START  ))
            title.add(
                TitleItem(
                    context.getString(R.string.master_report_port), valueGravity = Gravity.START
                         ))
            return title
        }
    }

    /**
     * Any column added, removed or moved here must change the same way in getTitleItems, or the
     * cells shift under the wrong headers.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
            val arrayList = ArrayList<TableRowData>()
            arrayList.add(TableRowData(objectName))
            // The unit is appended with no space, while distance below puts in a space. For
            // example, 23.5 with "°C" shows "23.5°C", and 12.0 with "km" shows "12.0 km".
            // Double.toString keeps a trailing ".0".
            arrayList.add(TableRowData(avgTemp.toString() + temperatureUnit))
            arrayList.add(TableRowData(minTemp.toString() + temperatureUnit))
            arrayList.add(TableRowData(maxTemp.toString() + temperatureUnit))
            arrayList.add(TableRowData("$distance $distanceUnit"))
            arrayList.add(TableRowData(startLocation))
            arrayList.add(TableRowData(endLocation))
            arrayList.add(TableRowData(portName))
            return arrayList
        }
}
