/*
 * A point of interest read by Gson, shown as a map marker. Its getters map the POI fields onto the
 * names the marker code reads, and type marks it as a POI rather than a vehicle.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.widgets.basemap.MarkerItem

/**
 * A point of interest within the searched range; its id stands in vehicleType, as the map's
 * marker code reads it.
 */
class PoiBean : MarkerItem {
    @SerializedName("POI_ID")
    var poiId: String = ""

    @SerializedName("POI_NAME")
    var poiName: String = ""

    @SerializedName("LAT")
    var lat: Double = 0.0

    @SerializedName("LON")
    var lon: Double = 0.0

    /**
     * A non-numeric id such as "A12" yields 0, so such POIs all share id 0.
     */
    override val vehicleId: Int
        get() = poiId.toIntOrNull() ?: 0
    override val vehicleNumber: String?
        get() = poiName
    override val vehicleType: String?
        get() = poiId
    /**
     * POIs have no status or heading, so these stay null and 0.
     */
    override val vehicleStatus: String?
        get() = null
    override val angle: Int
        get() = 0
    override val type: Int
        get() = Constants.TYPE_POI
    /**
     * A missing LAT or LON leaves 0.0, which places the marker at 0,0.
     */
    override fun getPosition(): LatLng = LatLng(lat, lon)
    override fun getTitle(): String? = poiName
    override fun getSnippet(): String? = null
}
