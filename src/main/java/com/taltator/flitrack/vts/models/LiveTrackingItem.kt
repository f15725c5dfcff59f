/*
 * Holds one vehicle's live position as parsed from JSON and presents it through the MarkerItem
 * members. Gson fills each field from its serialized key, and the overrides derive a LatLng or
 * osmdroid GeoPoint from lat and lon and read type and status from the private fields. Being
 * Serializable, instances can be passed between Android components.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.widgets.basemap.MarkerItem
import java.io.Serializable
import org.osmdroid.util.GeoPoint

class LiveTrackingItem : MarkerItem, Serializable {

    @SerializedName("LAT")
    @Expose
    var lat: Double = 0.0

    @SerializedName("LON")
    @Expose
    var lon: Double = 0.0

    @SerializedName("inserted_time")
    @Expose
    var insertedTime: String = ""

    @SerializedName("ISCLUSTER")
    @Expose
    var iscluster: String = ""

    /**
     * Accepts either key name; vehicleType returns this value and setVehicletype replaces it.
     */
    @SerializedName(value =  "VEHICLETYPE",alternate = ["VEHICLE_TYPE"])
    @Expose
    private var vehicletype: String = ""

    @SerializedName("ANGLE")
    @Expose
    override var angle: Int = 0

    @SerializedName("VEHICLESTATUS")
    @Expose
    private var vehiclestatus: String = ""

    @SerializedName("VEHICLE_ID")
    @Expose
    override var vehicleId: Int = 0

    @SerializedName("VEHICLE_NUMBER")
    @Expose
    override var vehicleNumber: String? = ""
        set(value) {
            field = value!!
        }


    /**
     * A new point is built on each read, so it reflects any later change to lat and lon.
     */
    val geoPosition: GeoPoint
        get() = GeoPoint(lat, lon)

    fun setVehicletype(vehicletype: String) {
        this.vehicletype = vehicletype
    }

    fun setVehiclestatus(vehiclestatus: String) {
        this.vehiclestatus = vehiclestatus
    }

    override val vehicleType: String
        get() = vehicletype

    override val vehicleStatus: String
        get() = vehiclestatus

    override val type: Int = Constants.TYPE_VEHICLE

    override fun getPosition(): LatLng = LatLng(lat, lon)

    override fun getSnippet(): String? = null

    override fun getTitle(): String? = null
}
