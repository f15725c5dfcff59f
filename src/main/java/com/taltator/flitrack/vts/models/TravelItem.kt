package com.taltator.flitrack.vts.models

import java.io.Serializable

/**
 * One day of a vehicle's travel detail, read from the travel detail rows.
 */
class TravelItem(
    var date: String,
    var distance: String,
    var running: String,
    var idle: String,
    var stop: String,
    var inactive: String,
    var avg: String,
    var max: String,
    var alert: String,
    var vehicleNumber: String,
    var COMPANY: String,
    var vehicleType: String,
    var dayStartOdom: Long,
    var dayEndOdom: Long,
    var startLocation: String,
    var endLocation: String
) : Serializable
