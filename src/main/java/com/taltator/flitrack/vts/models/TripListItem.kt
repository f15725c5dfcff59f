/*
 * Gson-mapped model of trip history: each TripListItem holds one date, a millisecond value, a
 * total distance and a list of TripData records. Each TripData record carries one trip's times,
 * coordinates, speeds, odometer readings, units and DriverInfo entries. Gson fills fields by
 * reflection using the SerializedName keys, and keys absent from the JSON leave the Kotlin
 * defaults in place. Path turns a lat/lon pair into a Google Maps LatLng. The nested classes are
 * Serializable, but the outer class is not.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TripListItem {
    @SerializedName("m_date")
    var milliSecond: Long = 0L

    /**
     * Because this is lateinit, a JSON object with no "date" key leaves it unset, and reading it
     * then throws UninitializedPropertyAccessException; tripData behaves the same way.
     */
    @SerializedName("date")
    lateinit var date: String

    @SerializedName("trip_data")
    lateinit var tripData: ArrayList<TripData>

    @SerializedName("total_travel_distance")
    var totalTravelDistance: Double = 0.0

    /**
     * Math.round rounds half up to a whole number, so 12.5 gives "13" and 12.49 gives "12"; the
     * value is recomputed on every read.
     */
    val totalRoundTravelDistance: String
        get() = Math.round(totalTravelDistance).toString()


    class TripData : Serializable {


        @SerializedName("start_mtime")
        var startMillis: Long = 0L

        // With no SerializedName, Gson matches the JSON key to the field name itself; isExpand and
        // tripDate work the same way.
        var tripNo: Int = 0

        @SerializedName("end_mtime")
        var endMillis: Long = 0L

        var isExpand: Boolean = false

        @SerializedName("vehicle_id")
        var vehicleId: Int = 0

        @SerializedName("travel_distance")
        var travelDistance: Double = 0.0

        @SerializedName("start_lat")
        var startLat: Double = 0.0
        @SerializedName("start_lng")
        var startLng: Double = 0.0

        @SerializedName("toll_cost")
        var tollCost: Int = 0

        @SerializedName("end_lat")
        var endLat: Double = 0.0
        @SerializedName("end_lng")
        var endLng: Double = 0.0
        var tripDate: String = ""
        @SerializedName("total_distance")
        var totalDistance: String = ""
        @SerializedName("start_time")
        var startTime: String = ""
        // The odometer strings default to "0" rather than "", so a missing key still reads as a
        // number.
        @SerializedName("day_start_odom")
        var dayStartOdom: String = "0"
        @SerializedName("day_end_odom")
        var dayEndOdom: String = "0"
        @SerializedName("start_date")
        var startDate: String = ""
        @SerializedName("end_time")
        var endTime: String = ""
        @SerializedName("end_date")
        var endDate: String = ""
        @SerializedName("start_location")
        var startLocation: String = ""
        @SerializedName("end_location")
        var endLocation: String = ""
        @SerializedName("max_speed")
        var maxSpeed: String = ""
        @SerializedName("avrage_speed")
        var avrageSpeed: String = ""
        @SerializedName("travel_duration")
        var travelDuration: String = ""
        @SerializedName("alerts")
        var alerts: String = ""
        @SerializedName("overspeed")
        var overspeed: String = ""
        @SerializedName("running_time")
        var runningTime: String = ""
        @SerializedName("idle_time")
        var idleTime: String = ""
        @SerializedName("park_duration")
        var parkDuration: String = ""
        @SerializedName("driver_name")
        var driverName: String = ""
        @SerializedName("driver_number1")
        var driverNumber1: String = ""
        @SerializedName("driver_number2")
        var driverNumber2: String = ""

        @SerializedName("driver_info")
        var driverInfo: ArrayList<DriverInfo> = ArrayList()
        @SerializedName("distance_unit")
        var distanceUnit: String = ""
        @SerializedName("duration_unit")
        var durationUnit: String = ""
        @SerializedName("vehicle_no")
        var vehicleNo: String = ""
        @SerializedName("vehicle_type")
        var vehicleType: String = ""
        @SerializedName("SPEEDUNIT")
        var spedUnit :String = ""
    }

    class DriverInfo : Serializable {
        @SerializedName("name")
        lateinit var name: String
        @SerializedName("no_1")
        var no1: String = "0"
        @SerializedName("no_2")
        var no2: String = "0"
    }

    class Path(@field:SerializedName("lat")
               val lat: Double, @field:SerializedName("lon")
               val lon: Double) : Serializable {

        /**
         * This getter-only property has no backing field, so Gson and Java serialization see only
         * lat and lon, and a new LatLng is built on every access.
         */
        val position: LatLng
            get() = LatLng(lat, lon)
    }
}
