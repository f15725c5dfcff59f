/*
 * Holds one vehicle sensor reading parsed by Gson. Each property is bound through @SerializedName
 * to a snake_case JSON key, such as battery_voltage. All 23 values are kept as String, including
 * numeric ones like altitude or hdop, so callers must parse them before doing arithmetic or
 * comparisons.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all 23 properties, and each one is a non-null
 * val with no default.
 */
data class SensorData(
    @SerializedName("altitude")
    val altitude: String,
    @SerializedName("angle")
    val angle: String,
    @SerializedName("area_code")
    val areaCode: String,
    @SerializedName("battery_status")
    val batteryStatus: String,
    @SerializedName("battery_voltage")
    val batteryVoltage: String,
    @SerializedName("cell_id")
    val cellId: String,
    @SerializedName("cell_provider")
    val cellProvider: String,
    @SerializedName("cell_provider_port")
    val cellProviderPort: String,
    @SerializedName("door1")
    val door1: String,
    @SerializedName("door2")
    val door2: String,
    @SerializedName("door3")
    val door3: String,
    @SerializedName("door4")
    val door4: String,
    @SerializedName("extended_battery_voltage")
    val extendedBatteryVoltage: String,
    @SerializedName("external_power")
    val externalPower: String,
    @SerializedName("gsm")
    val gsm: String,
    @SerializedName("hdop")
    val hdop: String,
    @SerializedName("humidity")
    val humidity: String,
    @SerializedName("movement")
    val movement: String,
    @SerializedName("network_mode")
    val networkMode: String,
    @SerializedName("pdop")
    val pdop: String,
    @SerializedName("satellite")
    val satellite: String,
    @SerializedName("seat_belt")
    val seatBelt: String,
    @SerializedName("sleep_mode")
    val sleepMode: String
)
