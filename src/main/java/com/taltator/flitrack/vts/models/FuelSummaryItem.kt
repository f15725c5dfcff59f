/*
 * Holds one row of a fuel summary read by Gson: fuel at start and end, distance, consumption and
 * mileage, refill and pilfrage values, running and idle time, and the tank it concerns. Units
 * travel with the row, defaulting to ltr, km and hrs, so values carry whatever units the server
 * sends.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FuelSummaryItem : Serializable {

    @SerializedName("starting_fuel")
    var startingFuel = 0.0

    @SerializedName("ending_fuel")
    var endingFuel = 0.0

    @SerializedName("distance")
    var distance = 0.0

    @SerializedName("fuel_consumption")
    var fuelConsumption = 0.0

    @SerializedName("fuel_mileage")
    var fuelMileage = 0.0

    @SerializedName("pid")
    var pid = "--"

    @SerializedName("date")
    var date = "--"

    /**
     * The JSON key is "object"; its value is stored in vehicleNo.
     */
    @SerializedName("object")
    var vehicleNo = "--"

    @SerializedName("refill")
    var refill = "--"

    @SerializedName("pilfrage")
    var pilfrage = "--"

    @SerializedName("running")
    var running = "--"

    @SerializedName("idle")
    var idle = "--"

    @SerializedName("vehicle_id")
    var vehicleId = 0

    @SerializedName("tank_capacity")
    var tankCapacity = "--"

    @SerializedName("fuel_unit")
    var fuelUnit = "ltr"

    @SerializedName("distance_unit")
    var distanceUnit = "km"

    @SerializedName("duration_unit")
    var durationUnit = "hrs"

    @SerializedName("tank_no")
    var tankNo = 0

}
