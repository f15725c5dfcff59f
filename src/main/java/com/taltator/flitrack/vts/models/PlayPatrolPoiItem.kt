/*
 * Holds a patrol point of interest read by Gson. It is Serializable so it can travel in an Intent
 * or Bundle, and position combines lat and lng into a map LatLng.
 */
package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlayPatrolPoiItem : Serializable {
    @SerializedName("address_book_id")
    var addressBookId: Int = 0
        /**
         * Setters are private, so outside code can read these fields but only Gson, through
         * reflection, fills them.
         */
        private set

    @SerializedName("category_id")
    var categoryId: Int = 0
        private set

    @SerializedName("lat")
    var lat: Double = 0.0
        private set

    @SerializedName("lng")
    var lng: Double = 0.0
        private set

    @SerializedName("point_no")
    var pointNo: Int = 0
        private set

    @SerializedName("sub_id")
    var subId: Int = 0
        private set

    @SerializedName("tolerance")
    var tolerance: Int = 0
        private set

    @SerializedName("place_name")
    val placeName: String = ""

    @SerializedName("category_name")
    val categoryName: String = ""

    val position: LatLng
        get() = LatLng(lat, lng)
}
