/*
 * Maps one geofence trip record from JSON through Gson and turns it into a report table row.
 * getTableRowData builds the row's cells, and the companion getTitleItems builds the column
 * headers from string resources. The two lists line up by position, so both hold fifteen entries
 * in the same order. Every field is a string, including times, distances and millis, so values
 * reach the cells exactly as the response sent them, with no formatting.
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

class GeofenceTripSummaryModel : ITableData {
    @Expose
    @SerializedName("company")
    var company = ""

    @Expose
    @SerializedName("end_location")
    var endLocation = ""

    @Expose
    @SerializedName("stop")
    var stop = ""

    @Expose
    @SerializedName("end_fence")
    var endFence = ""

    @Expose
    @SerializedName("driver")
    var driver = ""

    @Expose
    @SerializedName("start_time")
    var startTime = ""

    @Expose
    @SerializedName("start_location")
    var startLocation = ""

    @Expose
    @SerializedName("running")
    var running = ""

    @Expose
    @SerializedName("vehicle")
    var vehicle = ""

    @Expose
    @SerializedName("last_distance")
    var lastDistance = ""

    @Expose
    @SerializedName("end_position")
    var endPosition = ""

    @Expose
    @SerializedName("branch")
    var branch = ""

    @Expose
    @SerializedName("end_time")
    var endTime = ""

    @Expose
    @SerializedName("start_fence")
    var startFence = ""

    @Expose
    @SerializedName("idle")
    var idle = ""

    @Expose
    @SerializedName("distance")
    var distance = ""

    @Expose
    @SerializedName("start_position")
    var startPosition = ""

    /**
     * The id and millis fields default to "0" rather than empty, so a record missing these keys
     * still holds a numeric-looking string.
     */
    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = "0"

    @SerializedName("start_millis")
    @Expose
    var startMillis = "0"

    @SerializedName("end_millis")
    @Expose
    var endMillis = "0"

    @SerializedName("vehicle_type")
    @Expose
    var vehicleType = ""

    /**
     * Stays km/h when the response has no speed_unit key, because Gson only overwrites fields
     * whose keys are present.
     */
    @SerializedName("speed_unit")
    @Expose
    var speedUnit = "km/h"
    /**
     * Builds the cells left to right in the column order of getTitleItems: company, branch,
     * vehicle, driver under the employee header, start fence, location and time, end fence,
     * location and time, then distance, running, idle and stop. Adding or moving a cell means
     * moving the matching title too, or values land under the wrong header.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        val mData = ArrayList<TableRowData>()
        mData.add(TableRowData(company))
        mData.add(TableRowData(branch))
        mData.add(TableRowData(vehicle))
        mData.add(TableRowData(driver))
        mData.add(TableRowData(startFence))
        mData.add(TableRowData(startLocation))
        mData.add(TableRowData(startTime))
        mData.add(TableRowData(endFence))
        mData.add(TableRowData(endLocation))
        mData.add(TableRowData(endTime))
        mData.add(TableRowData(distance))
        mData.add(TableRowData(running))
        mData.add(TableRowData(idle))
        mData.add(TableRowData(stop))
        // This blank cell sits under the playback header, because the model supplies no text for
        // that column.
        mData.add(TableRowData(""))
        return mData;
    }


    companion object {
        /**
         * Builds the fifteen column headers from localized strings. The location and time columns
         * pass 200 as the second argument, and the other columns pass 0. Text columns pass
         * Gravity.START and distance passes Gravity.END. The start and end time headers omit the
         * gravity, and the first header and the last four use the single-argument form.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            val data: ArrayList<TitleItem> = ArrayList()
            data.add(TitleItem(context.getString(R.string.company)))
            data.add(
                TitleItem(
                    context.getString(R.string.branch),
                    0,
                    false,
                    Gravity.START
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.vehicle),
                    0,
                    false,
                    Gravity.START
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.employee),
                    0,
                    false,
                    Gravity.START
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.start_fence),
                    0,
                    false,
                    Gravity.START
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.master_report_start_location),
                    200,
                    false,
                    Gravity.START
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.master_report_start_time),
                    200,
                    false
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.end_fence),
                    0,
                    false,
                    Gravity.START
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.master_report_end_location),
                    200,
                    false,
                    Gravity.START
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.master_report_end_time),
                    200,
                    false
                )
            )
            data.add(
                TitleItem(
                    context.getString(R.string.distance),
                    0,
                    false,
                    Gravity.END
                )
            )
            data.add(TitleItem(context.getString(R.string.running)))
            data.add(TitleItem(context.getString(R.string.idle)))
            data.add(TitleItem(context.getString(R.string.stop)))
            data.add(TitleItem(context.getString(R.string.playback)))
            return data
        }
    }
}
