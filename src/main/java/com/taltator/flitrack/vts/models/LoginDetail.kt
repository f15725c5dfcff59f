/*
 * Maps the login response JSON onto one object through Gson key annotations. Every property has a
 * default, so the class has a no-arg constructor and keys missing from the response keep those
 * defaults. The maps and screenRights arrays are stored as raw JsonArray values and are not parsed
 * into typed objects.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LoginDetail {
    /**
     * Stored as a raw array, or left null when the key is absent.
     */
    @SerializedName("maps")
    @Expose
    var maps: JsonArray? = null


    @SerializedName("verify_otp")
    @Expose
    var isOtp: Boolean = false

    /**
     * Parsed as a nested object, or left null when the key is absent.
     */
    @SerializedName("USERRIGHTS")
    @Expose
    var userRights: LoginDetailUserRights? = null

    @SerializedName("TIME_ZONE")
    @Expose
    var timeZone: String = ""

    @SerializedName("is_any_vehicle_expire")
    @Expose
    var isAnyVehicleExpire: Boolean = false

    @SerializedName("geofence_tooltip")
    @Expose
    var isGeofence: Boolean = false

    @SerializedName("battery_voltage_tooltip")
    @Expose
    var isBatteryVoltage: Boolean = false

    @SerializedName("battery_percentage_tooltip")
    @Expose
    var isBatteryPercentage: Boolean = false

    @SerializedName("show_marker_label")
    @Expose
    var isShowMarkerLabel: Boolean = false

    @SerializedName("USERNAME")
    @Expose
    var userName: String = ""

    @SerializedName("vehicle_expire_status")
    @Expose
    var vehicleExpireStatus: String = ""

    /**
     * Defaults to the text "0" rather than an empty string when the key is missing.
     */
    @SerializedName("USERID")
    @Expose
    var userId: String = "0"

    @SerializedName("USERGROUPID")
    @Expose
    var userGroupId: String? = null

    @SerializedName("STARTUPSCREEN")
    @Expose
    var startupScreen: String? = null

    @SerializedName("is_security_pin_enable")
    @Expose
    var isSecurityPinEnable: Boolean = false

    @SerializedName("USERTYPE")
    @Expose
    var userType: String? = null

    @SerializedName("header_data")
    @Expose
    var headerData: String = ""

    @SerializedName("PORTINFO")
    @Expose
    var portInfo: String? = null

    /**
     * Starts as an empty array, so a missing key leaves an empty array rather than null.
     */
    @SerializedName("screen_rights")
    @Expose
    var screenRights: JsonArray = JsonArray()

    /**
     * Filled from the restrict_change_password key.
     */
    @SerializedName("restrict_change_password")
    @Expose
    var isShowChangePassword: Boolean = false

    @SerializedName("is_smooth")
    @Expose
    var isSmooth: Boolean = false

    @SerializedName("show_support_detail")
    @Expose
    var isShowSupportDetail: Boolean = false

    /**
     * Read as an integer, and it stays 0 when the key is absent.
     */
    @SerializedName("support_logo")
    @Expose
    var supportLogo: Int = 0

    @SerializedName("support_name")
    @Expose
    var supportName: String = ""

    @SerializedName("support_email")
    @Expose
    var supportEmail: String = ""

    @SerializedName("support_call")
    @Expose
    var supportMobile: String = ""

    /**
     * Stays null rather than an empty list when the key is absent.
     */
    @SerializedName("SCREENINFO")
    @Expose
    var screenInfo: ArrayList<String>? = null

    @SerializedName("RESELLERID")
    @Expose
    var reSellerId: String? = null

    @SerializedName("TIMEFORMAT")
    @Expose
    var timeFormate: String? = null

    @SerializedName("PRIVACYPOLICYURL")
    @Expose
    var privacyPolicyUrl: String? = null

    /**
     * Filled from the ACTIVATED key.
     */
    @SerializedName("ACTIVATED")
    @Expose
    var isAcceptTerms: Boolean = false
}
