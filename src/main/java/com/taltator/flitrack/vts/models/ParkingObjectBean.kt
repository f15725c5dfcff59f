/*
 * Adapts a parking-object record parsed from JSON to the MarkerItem members, so it reports type
 * TYPE_VEHICLE like a vehicle item does. The overrides map object fields onto the vehicle-named
 * members: objectId becomes vehicleId, status, type and number are passed through unchanged, and
 * the float angle is cut to an Int.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.widgets.basemap.MarkerItem

class ParkingObjectBean : MarkerItem {
    @SerializedName("object_number")
    @Expose
    var objectNumber: String? = null

    @SerializedName("object_status")
    @Expose
    var objectStatus: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("object_type")
    @Expose
    var objectType: String? = null

    @SerializedName("lon")
    @Expose
    var lon: Double = 0.0

    @SerializedName("lat")
    @Expose
    var lat: Double = 0.0

    @SerializedName("is_parking")
    @Expose
    var isParkingOnOff: Boolean = false

    @SerializedName("object_id")
    @Expose
    var objectId: Int = 0

    override val vehicleId: Int
        get() = objectId

    @SerializedName("imei_no")
    @Expose
    var imeiNo: String? = null

    /**
     * Stored as a Float from the JSON angle key, and only setAngle or Gson change it.
     */
    @SerializedName("angle")
    @Expose
    private var angleValue: Float = 0.toFloat()

    fun setAngle(angle: Float) {
        this.angleValue = angle
    }

    override val type: Int = Constants.TYPE_VEHICLE

    /**
     * Built from lat first and then lon, whatever their order in the JSON.
     */
    override fun getPosition(): LatLng = LatLng(lat, lon)

    /**
     * toInt truncates toward zero, so 45.9 gives 45 and -10.7 gives -10.
     */
    override val angle: Int
        get() = angleValue.toInt()

    override val vehicleStatus: String?
        get() = objectStatus

    override val vehicleType: String?
        get() = objectType

    override val vehicleNumber: String?
        get() = objectNumber

    override fun getSnippet(): String? = null

    override fun getTitle(): String? = null


}
