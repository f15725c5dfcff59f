/*
 * Gson-mapped per-vehicle trip summary holding counts, speed and alert figures, time strings,
 * units, driver name and toll cost, plus a private distance exposed only as a two-decimal string.
 * The JvmName annotations rename the generated accessors for vehicleId, vehicleNo and spedUnit, so
 * they do not clash on the JVM with the hand-written getVehicleId, getVehicleNo and getSpedUnit.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class TripSummaryItem : Serializable {


    @SerializedName("total_trips")
    var totalTrips: Int = 0

    @SerializedName("max")
    var max: Int = 0

    @SerializedName("alerts")
    var alerts: Int = 0

    @SerializedName("avg")
    var avg: Int = 0

    @SerializedName("overspeed")
    var overSpeed: Int = 0

    @SerializedName("vehicle_id")

    @get:JvmName("vehicleIdProperty") @set:JvmName("vehicleIdProperty")

    var vehicleId: Int = 0

    @SerializedName("vehicle_no")
    @get:JvmName("vehicleNoProperty") @set:JvmName("vehicleNoProperty")
    var vehicleNo: String = ""

    @SerializedName("vehicle_type")
    var vehicleType: String = ""

    @SerializedName("sped_unit")
    @get:JvmName("spedUnitProperty") @set:JvmName("spedUnitProperty")
    var spedUnit: String = ""

    @SerializedName("running_time")
    var runningTime: String = ""

    @SerializedName("idle_time")
    var idleTime: String = ""

    /**
     * The JSON key "duration" fills this field, not a field named duration.
     */
    @SerializedName("duration")
    var stopTime: String = ""

    @SerializedName("driver")
    var driverName: String = ""

    @SerializedName("distance_unit")
    var distanceUnit: String = ""

    /**
     * This is stored as a raw Double and read only through getDistance. That method formats with
     * Locale.ENGLISH, so the separator is a dot on any device: 3.14159 gives "3.14" and 5.0 gives
     * "5.00".
     */
    @SerializedName("distance")
    private var distance: Double = 0.toDouble()
    
    @SerializedName("toll_cost")
    var tollCost: Int = 0

    // Distance formatted with two decimals
    fun getDistance(): String = String.format(Locale.ENGLISH, "%.2f", distance)

    fun setDistance(distance: Double) {
        this.distance = distance
    }

    // Accessors in the form the callers use them.
    fun getSpedUnit(): String = spedUnit

    fun getVehicleId(): Int = vehicleId

    fun getVehicleNo(): String = vehicleNo

}
