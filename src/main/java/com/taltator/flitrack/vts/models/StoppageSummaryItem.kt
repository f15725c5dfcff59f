/*
 * Holds one stoppage summary row that Gson fills from JSON, with each exposed field bound to the
 * key named in its SerializedName. Every value, even speeds and distances, stays a String that
 * defaults to empty, so a key missing from the payload reads as "" rather than null.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoppageSummaryItem {
    /**
     * Gson binds by this key string, not by the property name, so the key must keep its exact
     * spelling.
     */
    @SerializedName("IDELTIME")
    @Expose
    var idleTime: String = ""

    @SerializedName("TOTALSTOP")
    @Expose
    var totalStop: String = ""

    @SerializedName("INACTIVETIME")
    @Expose
    var inactiveTime: String = ""

    @SerializedName("AVGSPEED")
    @Expose
    var avgSpeed: String = ""

    @SerializedName("RUNNINGDISTANCE")
    @Expose
    var runningDistance: String = ""

    @SerializedName("VEHICLE_ID")
    @Expose
    var vehicleId: String = ""

    @SerializedName("MAXSPEED")
    @Expose
    var maxSpeed: String = ""

    @SerializedName("DATE")
    @Expose
    var date: String = ""

    @SerializedName("max_stop")
    @Expose
    var maxStop: String = ""

    @SerializedName("COMPANY")
    @Expose
    var company: String = ""

    @SerializedName("ALERT")
    @Expose
    var alert: String = ""

    @SerializedName("SPEEDUNIT")
    @Expose
    var speedUnit: String = ""

    @SerializedName("VEHICLE_TYPE")
    @Expose
    var vehicleType: String = ""

    @SerializedName("VEHICLE_NUMBER")
    @Expose
    var vehicleNumber: String = ""

    @SerializedName("RUNNINGTIME")
    @Expose
    var runningTime: String = ""

    @SerializedName("STOPTIME")
    @Expose
    var stopTime: String = ""

}
