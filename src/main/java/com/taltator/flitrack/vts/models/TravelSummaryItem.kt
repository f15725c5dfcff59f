/*
 * Holds one vehicle's travel summary as parsed by Gson. Most JSON keys are upper case, while the
 * location and odometer keys are lower case. Speeds, times, distance and alert stay as the raw
 * strings from the JSON, and only the odometers and vehicle id are numeric. Unlike
 * TemperatureSummaryItem, it has no Expose annotations and no table conversion.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TravelSummaryItem : Serializable {
    @SerializedName("VEHICLE_ID")
    var vehicleId: Int = 0

    @SerializedName("COMPANY")
    var company: String = ""

    @SerializedName("VEHICLE_TYPE")
    var vehicleType: String = ""

    @SerializedName("VEHICLE_NUMBER")
    var vehicleNumber: String = ""

    @SerializedName("STOPTIME")
    var stopTime: String = ""

    @SerializedName("RUNNINGDISTANCE")
    var runningDistance: String = ""

    @SerializedName("RUNNINGTIME")
    var runningTime: String = ""

    @SerializedName("AVGSPEED")
    var avgSpeed: String = ""

    @SerializedName("MAXSPEED")
    var maxSpeed: String = ""

    @SerializedName("SPEEDUNIT")
    var speedUnit: String = ""

    /**
     * SerializedName fixes the JSON key, so the key string must match the incoming field exactly,
     * whatever the property is called.
     */
    @SerializedName("IDELTIME")
    var idelTime: String = ""

    @SerializedName("INACTIVETIME")
    var inactiveTime: String = ""

    @SerializedName("ALERT")
    var alert: String = ""

    @SerializedName("DATE")
    var date: String = ""

    @SerializedName("start_location")
    var startLocation: String = ""

    @SerializedName("end_location")
    var endLocation: String = ""

    @SerializedName("start_odometer")
    var startOdometer: Double = 0.0

    /**
     * The JSON key end_odometer fills the property stopOdometer. Renaming the property leaves the
     * key unchanged.
     */
    @SerializedName("end_odometer")
    var stopOdometer: Double = 0.0
}
