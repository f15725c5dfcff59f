/*
 * Holds one vehicle's status record as parsed by Gson, with each @SerializedName binding a JSON
 * key to a Kotlin property. Nearly every value, including coordinates, speed and battery readings,
 * arrives as a String, so code that needs numbers must parse them itself. Every property is a var,
 * so a parsed record can be updated in place.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor, which
 * Gson uses, so a key absent from the JSON keeps its default of 0, an empty string or false. The
 * googleLocation and isGoogleAddressCollected properties have no annotation, so Gson matches them
 * by their own names. The generated equals and hashCode cover every property, these two included.
 */
data class ObjectStatusItem(
    @SerializedName("VEHICLE_ID")
    var vehicleId:Int=0,
    @SerializedName("VEHICLE_NUMBER")
    var vehicleNumber: String="",
    @SerializedName("VEHICLESTATUS")
    var vehicleStatus: String="",
    @SerializedName("LOCATION")
    var location: String="",
    @SerializedName("VEHICLETYPE")
    var vehicleType: String="",
    @SerializedName("DRIVER_NO")
    var driverNo: String="",
    @SerializedName("LAT")
    var lat: String="",
    @SerializedName("LON")
    var lon: String="",
    @SerializedName("IMEINO")
    var imeiNo: String="",
    @SerializedName("IGNITION")
    var ignPort: String="",
    @SerializedName("AC")
    var acPort: String="",
    @SerializedName("POWER") var pwrPort: String="",
    @SerializedName("FUEL") var fuelPort: String="",
    @SerializedName("TANK")var tankPort: String="",
    @SerializedName("DOOR")var doorPort: String="",
    @SerializedName("TEMPRATURE")var tempPort: String="",
    @SerializedName("GPS")var gpsPort: String="",
    @SerializedName("IMMOBILIZE")var immobilize: String="",
    @SerializedName("SECURITY")var security: String="",
    @SerializedName("DATA_RECEIVED_TIME")var dataReceiveTime: String="",
    @SerializedName("BATTERYSTATUS")var batteryStatus: String="",
    @SerializedName("SPEED")var speed: String="",
    @SerializedName("TEMPERATURE")var temperature: String="",
    @SerializedName("UNIT")var temperatureUnit: String="",
    @SerializedName("DURATION")var  duration: String="",
    @SerializedName("INTERNALBATTERYPERCENTAGE")var  internalBatteryPercentage: String="",
    @SerializedName("EXTERNALBATTERYVOLATAGE")var  externalBatteryVoltage: String="",
    @SerializedName("INTERNALBATTERYVOLTAGE")var  internalbatteryvoltage: String="",
    var googleLocation: String="",
    var isGoogleAddressCollected:Boolean=false,
    @SerializedName("is_expire") var isExpire: Boolean=false,
    @SerializedName("expire_day_count") var expireDayCount: String="",
    @SerializedName("expire_date") var expireDate: String="",
)
