/*
 * Models one timed temperature reading that Gson parses from JSON, and shows it as a report table
 * row through ITableData. The JSON time value lands in the private timeMillis. It is read back
 * only as formatted text through the time property, while setTime writes the raw millis.
 * getTableRowData yields six cells in the same order as the six titles built by the companion's
 * getTitleItems.
 */
package com.taltator.flitrack.vts.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.extra.Utilty
import java.io.Serializable

class TemperatureDetailSummaryItem : Serializable, ITableData {
    @SerializedName("speed")
    @Expose
     var speed: Double = 0.0

    @SerializedName("temperature_value")
    @Expose
     var temperatureValue: Double = 0.0

    /**
     * Gson fills this field from the time key. The time property below has no backing field, so it
     * is never serialized itself.
     */
    @SerializedName("time")
    @Expose
     private var timeMillis: Long = 0

    @SerializedName("location")
    @Expose
     var location: String = ""

    @SerializedName("ignition_status")
    @Expose
     var ignitionStatus: String = ""

    @SerializedName("ac_status")
    @Expose
     var acStatus: String = ""

    @SerializedName("temperature_unit")
    @Expose
     var temperatureUnit: String = ""

    // Raw millis formatted as HH:mm:ss
    val time: String
        get() = Utilty.getFormatDate("HH:mm:ss", timeMillis)

    /**
     * This takes raw millis, but reading time returns formatted text, so a value set here cannot
     * be read back as a number.
     */
    fun setTime(time: Long) {
        timeMillis = time
    }

    override fun getTableRowData(): ArrayList<TableRowData> {
        val list = ArrayList<TableRowData>()
        list.add(TableRowData(time))
        // A temperatureValue of 23.5 with unit °C gives "23.5°C", with no space.
        list.add(TableRowData("$temperatureValue$temperatureUnit"))
        list.add(TableRowData(acStatus))
        list.add(TableRowData(ignitionStatus))
        // Speed is shown bare, with no unit.
        list.add(TableRowData("$speed"))
        list.add(TableRowData(location))
        return list
    }

    companion object {
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val list = ArrayList<TitleItem>()
            list.add(TitleItem(context.getString(R.string.master_report_temprature_time)))
            list.add(
                TitleItem(
                    context.getString(R.string.master_report_temprature_value), 160
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_report_temprature_ac_status), 200
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_report_temprature_ignition_status)
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_report_temprature_speed)
                )
            )
            list.add(
                TitleItem(
                    context.getString(R.string.master_report_temprature_location), 200
                )
            )
            return list
        }
    }
}
