/*
 * Binds TravelSummaryItem rows into LayTravelsummaryBinding views for a recycler list built on
 * BaseRecyclerAdapter. The constructor hands setFilterConsumer two text extractors, one for
 * vehicle number and one for company, and creates one ImageHelper that every bind reuses.
 * populateItem copies the item's text fields into the row and picks the vehicle image. It then
 * splits the start and stop odometer readings into seven single-digit text views each.
 */
package com.taltator.flitrack.vts.adapters

import android.content.Context
import android.widget.Filterable
import com.taltator.flitrack.vts.databinding.LayTravelsummaryBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.TravelSummaryItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

class TravelSummaryAdapter(context: Context) :
    BaseRecyclerAdapter<TravelSummaryItem, LayTravelsummaryBinding>(
        LayTravelsummaryBinding::inflate
    ), Filterable {
    /**
     * Built once in init from the constructor's context and reused for every row's vehicle image.
     */
    private val imgHelper: ImageHelper

    init {
        // The two extractors read vehicleNumber and company, the same fields whose views
        // getSpannableViews returns. A null item or null field throws from the !!.
        setFilterConsumer(object : FilterConsumer<TravelSummaryItem> {
            override fun apply(item: TravelSummaryItem?): String {
                return item?.vehicleNumber!!
            }
        }, object : FilterConsumer<TravelSummaryItem> {
            override fun apply(item: TravelSummaryItem?): String {
                return item?.company!!
            }
        })
        imgHelper = ImageHelper(context)
    }

    override fun populateItem(
        binding: LayTravelsummaryBinding,
        item: TravelSummaryItem?,
        position: Int
    ) {
        binding.tvVehicle.text = item?.vehicleNumber
        binding.tvCompany.text = item?.company

        var speed = ""
        val speedUnit = item?.speedUnit
        // Keeps only the text before the first slash of speedUnit, so "km/h" gives "km", which is
        // shown as the distance unit. A value with no slash is used whole, and a null unit leaves
        // the label empty.
        if (speedUnit != null && speedUnit.split("/").isNotEmpty()) speed = speedUnit.split("/")[0]

        binding.tvDistanceValue.text = item?.runningDistance
        binding.tvDistanceUnit.text = speed
        binding.tvRunningValue.text = item?.runningTime
        binding.tvIdleValue.text = item?.idelTime
        binding.tvStopValue.text = item?.stopTime
        binding.tvAvgValue.text = item?.avgSpeed
        binding.tvMaxValue.text = item?.maxSpeed
        binding.tvAlertValue.text = item?.alert
        binding.tvInactiveValue.text = item?.inactiveTime
        // The !! makes item non-null for the rest of the method. The image state passed is always
        // "running".
        imgHelper.getNewReportImage(binding.imgVehicle, item!!.vehicleType, "running")

        binding.tvStartLocation.text = item.startLocation
        binding.tvEndLocation.text = item.endLocation

        // Start and stop readings use the same digit layout, and stopOdometer fills the tvEnd
        // slots.
        setStartOdometerData(item.startOdometer.toLong(), binding)
        setEndOdometerData(item.stopOdometer.toLong(), binding)
    }

    override fun getSpannableViews(itemView: LayTravelsummaryBinding) =
        arrayListOf(itemView.tvVehicle, itemView.tvCompany)

    // Fills the seven odometer digit slots from the lowest digit upward
    private fun setStartOdometerData(odometer: Long, binding: LayTravelsummaryBinding) {
        // Every slot is reset first because rows are recycled. Without this, a shorter reading
        // would leave higher digits from the previous item on screen.
        binding.tvStartValueSeven.text = "0"
        binding.tvStartValueSix.text = "0"
        binding.tvStartValueFive.text = "0"
        binding.tvStartValueFour.text = "0"
        binding.tvStartValueThree.text = "0"
        binding.tvStartValueTwo.text = "0"
        binding.tvStartValueOne.text = "0"
        val arr = java.util.ArrayList<String>()
        var i = odometer
        // Peels off digits least significant first, so 12345 gives [5,4,3,2,1]. Zero or a negative
        // value adds no digits, and all slots stay "0".
        while (i > 0) {
            arr.add((i % 10).toString())
            i /= 10
        }
        for ((count, temp1) in arr.withIndex()) {
            // Index 0 lands in Seven and index 6 in One, so 12345 sets Seven through Three to
            // 5,4,3,2,1 and leaves Two and One at "0". Digits past the seventh are not shown.
            when (count) {
                0 -> binding.tvStartValueSeven.text = temp1
                1 -> binding.tvStartValueSix.text = temp1
                2 -> binding.tvStartValueFive.text = temp1
                3 -> binding.tvStartValueFour.text = temp1
                4 -> binding.tvStartValueThree.text = temp1
                5 -> binding.tvStartValueTwo.text = temp1
                6 -> binding.tvStartValueOne.text = temp1
            }
        }
    }

    /**
     * Same digit split as setStartOdometerData, with the same reset, zero handling and seven-digit
     * limit, but it writes to the tvEnd slots.
     */
    private fun setEndOdometerData(odometer: Long, binding: LayTravelsummaryBinding) {
        binding.tvEndValueSeven.text = "0"
        binding.tvEndValueSix.text = "0"
        binding.tvEndValueFive.text = "0"
        binding.tvEndValueFour.text = "0"
        binding.tvEndValueThree.text = "0"
        binding.tvEndValueTwo.text = "0"
        binding.tvEndValueOne.text = "0"
        val arr = java.util.ArrayList<String>()
        var i = odometer
        while (i > 0) {
            arr.add((i % 10).toString())
            i /= 10
        }
        for ((count, temp1) in arr.withIndex()) {
            when (count) {
                0 -> binding.tvEndValueSeven.text = temp1
                1 -> binding.tvEndValueSix.text = temp1
                2 -> binding.tvEndValueFive.text = temp1
                3 -> binding.tvEndValueFour.text = temp1
                4 -> binding.tvEndValueThree.text = temp1
                5 -> binding.tvEndValueTwo.text = temp1
                6 -> binding.tvEndValueOne.text = temp1
            }
        }
    }

}
