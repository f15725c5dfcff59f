package com.taltator.flitrack.vts.models

/**
 * A vehicle's distance for the chosen period, with the distance unit ("km" of "km/h").
 */
class DistanceSummaryItem(
    var vehicleId: Int,
    var vehicleNo: String,
    var vehicleType: String,
    var distance: String,
    var distanceUnit: String
) {
    /** The distance as a number for sorting; 0 when it is not one. */
    val distanceInDouble: Double
        get() = distance.toDoubleOrNull() ?: 0.0
}
