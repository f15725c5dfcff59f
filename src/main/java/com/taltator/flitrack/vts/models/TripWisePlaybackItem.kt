/*
 * Gson target for a trip-wise playback response: a trip summary, vehicle details, and lists of
 * stoppages, trips and inactive spells, where each Trip nests its own alerts, idle points and path
 * samples. Each @SerializedName ties a field to its JSON key, and any key missing from the JSON
 * leaves the field at its initializer default: an empty list, an empty string, 0 or 0.0. Each
 * point-like class builds a LatLng through position() and keeps a @Transient marker slot. Every
 * nested class except HeaderValues implements Serializable, so the whole parsed graph can go
 * through Java serialization.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class TripWisePlaybackItem : Serializable {

  /**
   * Nullable with no default object, so it stays null when the JSON has no trip_info key, unlike
   * the lists here, which start empty.
   */
  @SerializedName("trip_info")
  var tripInfo: TripInfo? = null

  @SerializedName("vehicle_info")
  var vehicleInfo: VehicleInfo? = null

  //playback start
  @SerializedName("stoppages")
  var stoppages: ArrayList<Stoppage> = arrayListOf()

  @SerializedName("trips")
  var trips: ArrayList<Trip> = arrayListOf()

  /**
   * Declared val, but Gson still replaces the list by reflection when the key is present; other
   * code can change its contents but cannot reassign it.
   */
  @SerializedName("inactive")
  val inactive: ArrayList<Inactive> = arrayListOf()

  class TripInfo : Serializable {
    // private set stops callers from changing these values, while Gson still writes the backing
    // fields by reflection.
    @SerializedName("alerts")
    var alerts: Int = 0
      private set

    @SerializedName("distance")
    var distance: Int = 0
      private set

    @SerializedName("trips")
    var trips: Int = 0
      private set

    @SerializedName("time")
    val time: String = ""
  }

  class VehicleInfo : Serializable {

    @SerializedName("distance_unit")
    val distanceUnit: String = ""

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0
      private set

    @SerializedName("speed_unit")
    val speedUnit: String = ""

    @SerializedName("vehicle_number")
    val vehicleNumber: String = ""

    @SerializedName("vehicle_type")
    val vehicleType: String = ""

    /**
     * 60 stays only when the response has no speed_limit key; any value that is present overwrites
     * it.
     */
    @SerializedName("speed_limit")
    val speedLimit: Int = 60
  }

  class Stoppage : Serializable {
    @SerializedName("alerts")
    var alerts: Int = 0

    @SerializedName("arrival")
    val arrival: String = ""

    @SerializedName("avg_speed")
    var avgSpeed: Int = 0
      private set

    @SerializedName("departure")
    val departure: String = ""

    @SerializedName("halt")
    val halt: String = ""

    @SerializedName("lat")
    var lat: Double = 0.0
      private set

    @SerializedName("lon")
    var lon: Double = 0.0
      private set

    /**
     * Builds a new LatLng on each call; an absent lat or lon key puts 0.0 into the point, and
     * LatLng clamps latitude to -90..90 and wraps longitude into -180..180.
     */
    fun position(): LatLng {
      return LatLng(lat, lon)
    }

    @SerializedName("location")
    val location: String = ""

    @SerializedName("max_speed")
    var maxSpeed: Int = 0
      private set

    @SerializedName("no_of_alert")
    var noOfAlert: Int = 0
      private set

    @SerializedName("stop_no")
    var stopNo: String = ""

    /**
     * duration and distance share one class; the alternate key on total lets it read either
     * total_duration or total_distance.
     */
    @SerializedName("duration")
    var duration = DurationAndDistance()

    @SerializedName("distance")
    var distance = DurationAndDistance()

    @SerializedName("arrival_date")
    var arrivalDate: String = ""

    @SerializedName("arrival_time")
    var arrivalTime: String = ""

    @SerializedName("departure_date")
    var departureDate: String = ""

    @SerializedName("departure_time")
    var departureTime: String = ""

    @Transient
    var marker: Any? = null

    /**
     * The same millis key fills arrivalMillis here and alertMillis, idleMillis, inactiveMillis and
     * Path.millis in the other classes.
     */
    @SerializedName("millis")
    var arrivalMillis: Long = 0

    class DurationAndDistance : Serializable {
      /**
       * Either name fills this field, e.g. {"total_duration":"5"} under duration and
       * {"total_distance":"5"} under distance both land in total; if one object carries both keys,
       * the one Gson reads last wins.
       */
      @SerializedName(value = "total_distance", alternate = ["total_duration"])
      var total: String = ""

      @SerializedName("from_last_stop")
      var fromLastStop: String = ""
    }
  }

  class Trip : Serializable {

    @SerializedName("alerts")
    val alerts: ArrayList<Alert> = arrayListOf()

    @SerializedName("avg_speed")
    var avgSpeed: Int = 0
      private set

    @SerializedName("date")
    val date: String = ""

    @SerializedName("driver_info")
    val driverInfo: String = ""

    @SerializedName("end_lat")
    var endLat: Double = 0.0
      private set

    @SerializedName("end_lon")
    var endLon: Double = 0.0
      private set

    @SerializedName("end_location")
    val endLocation: String = ""

    @SerializedName("end_date")
    val endDate: String = ""

    @SerializedName("end_time")
    val endTime: String = ""

    @SerializedName("idle")
    val idle: ArrayList<Idle> = arrayListOf()

    @SerializedName("path")
    val path: ArrayList<Path> = arrayListOf()

    @SerializedName("start_lat")
    var startLat: Double = 0.0
      private set

    @SerializedName("start_lon")
    var startLon: Double = 0.0
      private set

    @SerializedName("start_location")
    val startLocation: String = ""

    @SerializedName("start_date")
    val startDate: String = ""

    @SerializedName("start_time")
    val startTime: String = ""

    @SerializedName("total_distance")
    var totalDistance: Double = 0.0
      private set

    @SerializedName("total_duration")
    val totalDuration: String = ""

    @SerializedName("trip_id")
    var tripId: Int = 0
      private set

    var tripCount: Int = 0
    var alertsCount: Int = 0
    var distanceCount: Float = 0.0f
    var timeCount: String = ""

    @SerializedName("no_of_alert")
    var noOfAlert: Int = 0
      private set

    @SerializedName("no_of_idle")
    var noOfIdle: Int = 0
      private set

    @SerializedName("start_millis")
    var startMillis: Long = 0

    @SerializedName("end_millis")
    var endMillis: Long = 0

    //Alert
    class Alert : Serializable {
      @SerializedName("alert_date")
      val alertDate: String = ""

      @SerializedName("category")
      var category: Int = 0
        private set

      @SerializedName("end_lat")
      var endLat: Double = 0.0
        private set

      @SerializedName("end_lon")
      var endLon: Double = 0.0
        private set

      @SerializedName("information")
      val information: String = ""

      @SerializedName("start_lat")
      var startLat: Double = 0.0
        private set

      @SerializedName("start_lon")
      var startLon: Double = 0.0
        private set

      @SerializedName("start_location")
      val location: String = ""

      @SerializedName("type")
      val type: String = ""

      /**
       * Uses only the start coordinates; endLat and endLon never reach the returned point.
       */
      fun position(): LatLng {
        return LatLng(startLat, startLon)
      }

      @Transient
      var marker: Any? = null

      var alertNo: String = ""

      @SerializedName("millis")
      var alertMillis: Long = 0

    }

    //Idle
    class Idle : Serializable {
      @SerializedName("duration")
      val duration: String = ""

      @SerializedName("end_date_time")
      val endDateTime: String = ""

      @SerializedName("lat")
      var lat: Double = 0.0
        private set

      @SerializedName("lon")
      var lon: Double = 0.0
        private set

      @SerializedName("location")
      val location: String = ""

      @SerializedName("start_date_time")
      val startDateTime: String = ""

      var idleNo: String = ""

      fun position(): LatLng {
        return LatLng(lat, lon)
      }
      @Transient
      var marker: Any? = null

      @SerializedName("millis")
      var idleMillis: Long = 0
    }

    //Path
    class Path : Serializable {
      @SerializedName("angle")
      var angle: Double = 0.0
        private set

      @SerializedName("fuel")
      val fuel: String = ""

      @SerializedName("km")
      var km: Double = 0.0
        private set

      @SerializedName("lat")
      var lat: Double = 0.0
        private set

      @SerializedName("lon")
      var lon: Double = 0.0
        private set

      /**
       * Unlike the millis fields of Stoppage, Alert, Idle and Inactive, this one cannot be set
       * from outside the class.
       */
      @SerializedName("millis")
      var millis: Long = 0
        private set

      @SerializedName("location")
      val location: String = ""

      @SerializedName("odometer")
      val odometer: String = ""

      /**
       * speed, odometer and fuel arrive as strings, so numeric use needs parsing.
       */
      @SerializedName("speed")
      val speed: String = ""

      @SerializedName("speed_unit")
      val speedUnit: String = ""

      @SerializedName("status")
      val status: String = ""

      @SerializedName("time")
      val time: String = ""

      fun position(): LatLng {
        return LatLng(lat, lon)
      }
      @Transient
      var marker: Any? = null

      var dataPointNo: String = ""

    }
  }

  class Inactive : Serializable {
    @SerializedName("active_date_time")
    val activeDateTime: String = ""

    @SerializedName("active_location")
    val activeLocation: String = ""

    @SerializedName("duration")
    val duration: String = ""

    @SerializedName("inactive_date_time")
    val inactiveDateTime: String = ""

    @SerializedName("inactive_location")
    val inactiveLocation: String = ""

    @SerializedName("lat")
    var lat: Double = 0.0
      private set

    @SerializedName("lon")
    var lon: Double = 0.0
      private set

    fun position(): LatLng {
      return LatLng(lat, lon)
    }
    @Transient
    var marker: Any? = null

    var inactiveNo: String = ""

    @SerializedName("millis")
    var inactiveMillis: Long = 0
  }

  //Common Header and listing
  class HeaderValues(
    val tripDate: String = "",
    val tripCount: Int = 0,
    val distanceCount: Float = 0f,
    val alertsCount: Int = 0,
    val timeCount: String = ""
  )
//playback end

}
