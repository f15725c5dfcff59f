package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * A driver of the driver list, with the vehicle they drive and their phone number.
 */
class DriverBean {
    @SerializedName("DRIVERNAME")
    var driverName: String = ""

    @SerializedName("VEHICLENUMBER")
    var vehicleNumber: String = ""

    @SerializedName("CONTACTNO1")
    var contactNo1: String = ""
}
