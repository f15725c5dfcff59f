/*
 * Describes one vehicle from a nearby-vehicle lookup, with Gson filling each @Expose field from
 * the upper-case JSON key in its @SerializedName. Apart from the integer vehicleId, every reading
 * such as speed, fuel, ignition and the coordinates is kept as raw text and defaults to empty.
 * Only the coordinates are interpreted: getPosition turns lat and lon into a map LatLng, and
 * position exposes the same value as a property.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FindNearbyVehicleModel {

    @Expose
    @SerializedName("VEHICLE_ID")
    var vehicleId: Int = 0

    @Expose
    @SerializedName("GSM_STRENGTH")
    var gsmStrength = ""

    @Expose
    @SerializedName("SEATPORT")
    var seatport = ""

    @Expose
    @SerializedName("DURATION")
    var duration = ""

    @Expose
    @SerializedName("INTERNALBATTERYPERCENTAGE")
    var internalbatterypercentage = ""

    @Expose
    @SerializedName("INTERNALBATTERYVOLTAGE")
    var internalbatteryvoltage = ""

    @Expose
    @SerializedName("BATTERYSTATUS")
    var batterystatus = ""

    @Expose
    @SerializedName("SPEEDUNIT")
    var speedunit = ""

    @Expose
    @SerializedName("SPEED")
    var speed = ""

    @Expose
    @SerializedName("GPS")
    var gps = ""

    @Expose
    @SerializedName("DOOR")
    var door = ""

    @Expose
    @SerializedName("POWER")
    var power = ""

    @Expose
    @SerializedName("FUEL")
    var fuel = ""

    @Expose
    @SerializedName("AC")
    var ac = ""

    @Expose
    @SerializedName("IGNITION")
    var ignition = ""

    @Expose
    @SerializedName("LOCATION")
    var location = ""

    @Expose
    @SerializedName("LAT")
    var lat = ""

    @Expose
    @SerializedName("LON")
    var lon = ""

    @Expose
    @SerializedName("VEHICLETYPE")
    var vehicletype = ""

    @Expose
    @SerializedName("VEHICLESTATUS")
    var vehiclestatus = ""

    @Expose
    @SerializedName("CONT_DATA_RECEIVED_TIME")
    var contDataReceivedTime = ""

    @Expose
    @SerializedName("DATA_RECEIVED_TIME")
    var dataReceivedTime = ""

    @Expose
    @SerializedName("TIME")
    var time = ""

    @Expose
    @SerializedName("DATE")
    var date = ""

    @Expose
    @SerializedName("DRIVER_NO")
    var driverNo = ""

    @Expose
    @SerializedName("VEHICLE_NUMBER")
    var vehicleNumber = ""

    @Expose
    @SerializedName("IMEINO")
    var imeino = ""

    // Falls back to (0, 0) when the coordinates are empty or shown as "--".
    fun getPosition(): LatLng {

        val latLatLng =
            if (lat != "" && lon != "" && !lat.contains("--") && !lon.contains("--")) LatLng(
                lat.toDouble(),
                lon.toDouble()
            ) else LatLng(0.0, 0.0)

        return latLatLng
    }

    // Accessors in the form the callers use them.
    val position: LatLng
        /**
         * JvmName is needed because this getter would otherwise compile to getPosition() and clash
         * with the function above; both return the same LatLng.
         */
        @JvmName("positionProperty") get() = getPosition()

}
