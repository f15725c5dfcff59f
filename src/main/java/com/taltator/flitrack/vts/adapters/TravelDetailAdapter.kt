package com.taltator.flitrack.vts.adapters

import android.widget.Filterable
import com.taltator.flitrack.vts.databinding.LayTraveldetailBinding
import com.taltator.flitrack.vts.models.TravelItem
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter

/**
 * One distance unit applies to every row of this adapter.
 */
class TravelDetailAdapter(val distanceUnit: String) :
    BaseRecyclerAdapter<TravelItem, LayTraveldetailBinding>(LayTraveldetailBinding::inflate),
    Filterable {
    override fun populateItem(binding: LayTraveldetailBinding, item: TravelItem, position: Int) {
        binding.apply {
            tvCompany.text = item.COMPANY
        tvDistanceUnit.text=distanceUnit

            tvDateValue.text = item.date
            tvRunningValue.text = item.running
            tvIdleValue.text = item.idle
            tvStopValue.text = item.stop
            tvInactiveValue.text = item.inactive
            tvAvgValue.text = item.avg
            tvMaxValue.text = item.max
            tvDistanceValue.text = item.distance
            tvAlertValue.text = item.alert
            tvStartLocation.text = item.startLocation
            tvEndLocation.text = item.endLocation

            // Both odometer values must be non-null; !! throws NullPointerException otherwise.
            setStartOdometerData(item.dayStartOdom!!,this)
            setEndOdometerData(item.dayEndOdom!!,this)
        }

    }


    /**
     * Splits the odometer into decimal digits, least significant first, and writes them right to
     * left. For 1234 the digits are [4,3,2,1], so Seven=4, Six=3, Five=2, Four=1, and Three..One
     * are set to 0. Digits past the seventh are dropped.
     */
    private fun setStartOdometerData(odometer: Long, binding: LayTraveldetailBinding) {

        val listOdometer = ArrayList<String>()
        val remainderList = ArrayList<Long>()

        // Add remainder Values to remainderList

        var odom = odometer

        // For zero or a negative value the loop never runs, so every view shows 0.
        while (odom > 0) {
            val remainder = odom % 10
            remainderList.add(remainder)
            odom /= 10
        }

        for (i in remainderList) {
            listOdometer.add(i.toString())
        }

        while (listOdometer.size < 7) listOdometer.add("0")

        // Least significant digit goes to the last view
        for ((index, value) in listOdometer.withIndex()) {
            when (index) {
                0 -> binding.tvStartValueSeven.text = value

                1 -> binding.tvStartValueSix.text = value

                2 -> binding.tvStartValueFive.text = value

                3 -> binding.tvStartValueFour.text = value

                4 -> binding.tvStartValueThree.text = value

                5 -> binding.tvStartValueTwo.text = value

                6 -> binding.tvStartValueOne.text = value

            }
        }
    }

    /**
     * Same digit split as setStartOdometerData, writing the End views instead.
     */
    private fun setEndOdometerData(odometer: Long, binding: LayTraveldetailBinding) {

        val listOdometer = ArrayList<String>()
        val remainderList = ArrayList<Long>()

        // Add remainder Values to remainderList

        var odom = odometer

        while (odom > 0) {
            val remainder = odom % 10
            remainderList.add(remainder)
            odom /= 10
        }

        for (i in remainderList) {
            listOdometer.add(i.toString())
        }

        while (listOdometer.size < 7) listOdometer.add("0")

        // Least significant digit goes to the last view
        for ((index, value) in listOdometer.withIndex()) {
            when (index) {
                0 -> binding.tvEndValueSeven.text = value

                1 -> binding.tvEndValueSix.text = value

                2 -> binding.tvEndValueFive.text = value

                3 -> binding.tvEndValueFour.text = value

                4 -> binding.tvEndValueThree.text = value

                5 -> binding.tvEndValueTwo.text = value

                6 -> binding.tvEndValueOne.text = value

            }

        }
    }


}
