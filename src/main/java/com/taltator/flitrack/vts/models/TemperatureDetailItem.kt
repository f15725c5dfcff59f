/*
 * Models one temperature detail record that Gson parses from JSON, and shows it as a row in a
 * report table through ITableData. getTableRowData turns an instance into seven text cells. The
 * companion's getTitleItems builds the seven matching column titles from string resources, in the
 * same order. millis, portId and portName are parsed but never shown in the row.
 */
package com.taltator.flitrack.vts.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import com.taltator.flitrack.vts.R
import java.io.Serializable

class TemperatureDetailItem : Serializable,
    ITableData {
    @SerializedName("avg_temp")
    @Expose
    var avgTemp: Double = 0.0

    @SerializedName("distance")
    @Expose
    var distance: Double = 0.0

    @SerializedName("max_temp")
    @Expose
    var maxTemp: Double = 0.0

    @SerializedName("millis")
    @Expose
    var millis: Long = 0L

    @SerializedName("min_temp")
    @Expose
    var minTemp: Double = 0.0

    @SerializedName("port_id")
    @Expose
    var portId: Int = 0

    @SerializedName("port_name")
    @Expose
    var portName: String = ""

    @SerializedName("end_location")
    @Expose
    var endLocation: String = ""

    @SerializedName("start_location")
    @Expose
    var startLocation: String = ""

    @SerializedName("temperature_unit")
    @Expose
    var temperatureUnit: String = ""

    @SerializedName("distance_unit")
    @Expose
    var distanceUnit: String = ""

    @SerializedName("date")
    @Expose
    var date: String = ""

    /**
     * Numbers are joined to their units by string templates, so a Double prints with its decimal
     * part: a distance of 12.0 with unit km gives "12.0 km".
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        list.add(TableRowData(date))
        list.add(TableRowData("$distance $distanceUnit"))
        // Unlike distance, temperatures get no space before the unit, so an avgTemp of 4.5 with
        // unit °C gives "4.5°C".
        list.add(TableRowData("$avgTemp$temperatureUnit"))
        list.add(TableRowData("$minTemp$temperatureUnit"))
        list.add(TableRowData("$maxTemp$temperatureUnit"))

        list.add(TableRowData(startLocation))
        list.add(TableRowData(endLocation))
        return list
    }

    companion object {
        /**
         * Any title reordered or added here must be matched in getTableRowData, or cells fall
         * under the wrong heading. Three of the titles pass 200 as an extra argument.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.master_report_date)))
            list.add(TitleItem(context.getString(R.string.master_report_distance)))
            list.add(TitleItem(context.getString(R.string.master_report_avg_temprature), 200))
            list.add(TitleItem(context.getString(R.string.master_report_min_temprature)))
            list.add(TitleItem(context.getString(R.string.master_report_max_temprature)))
            list.add(TitleItem(context.getString(R.string.master_report_start_location), 200))
            list.add(TitleItem(context.getString(R.string.master_report_end_location), 200))
            return list
        }
    }
}
