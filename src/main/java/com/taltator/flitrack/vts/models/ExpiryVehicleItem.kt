/*
 * Holds one vehicle's expiry record read by Gson; every field has a default, with statusId "0",
 * and the class is Serializable.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpiryVehicleItem(
    @SerializedName("expiry_date")
    val expireDate : String = "",

    @SerializedName("status_message")
    val statusMessage : String = "",

    @SerializedName("status_id")
    val statusId : String = "0",

    @SerializedName("vehicle_no")
    val vehicleNo : String = "",
): Serializable
