/*
 * Holds a shared location's link, its email and SMS statuses, and the driver's name and mobile
 * number, filled by Gson.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ShareLocationItem : Serializable {
    @SerializedName("link")
    var link = ""

    @SerializedName("email_status")
    var emailStatus = ""

    @SerializedName("sms_status")
    var smsStatus = ""

    @SerializedName("driver_name")
    var driverName = ""

    @SerializedName("mobile_number")
    var mobileNumber = ""
}
