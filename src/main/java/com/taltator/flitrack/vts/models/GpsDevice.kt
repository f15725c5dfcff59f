/*
 * Holds one GPS device record as Gson maps it from upper-case JSON keys: identity, company and
 * location, vehicle, SIM and date details, all as strings that default to empty, plus lists of
 * port specifications and documents. It implements Serializable, so whole instances can go through
 * Java serialization.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GpsDevice : Serializable {
    @SerializedName("GPSDEVICEID")
    var gpsDeviceId: String = ""

    @SerializedName("DEVICEMODELID")
    var deviceModelId: String = ""

    @SerializedName("DEVICENAME")
    var deviceName: String = ""

    @SerializedName("COMPANY")
    var company: String = ""

    @SerializedName("COMPANYID")
    var companyId: String = ""

    @SerializedName("LOCATION")
    var location: String = ""

    @SerializedName("LOCATIONID")
    var locationId: String = ""

    @SerializedName("DEVICEMODEL")
    var deviceModel: String = ""

    @SerializedName("IMEINUMBER")
    var imeiNumber: String = ""

    @SerializedName("VEHICLENUMBER")
    var vehicleNumber: String = ""

    @SerializedName("VEHICLEID")
    var vehicleId: String = ""

    @SerializedName("VEHICLENAME")
    var vehicleName: String = ""

    @SerializedName("VEHICLE_TYPE")
    var vehicleType: String = ""

    @SerializedName("TIMEZONE")
    var timezone: String = ""

    @SerializedName("SIMNUMBER")
    var simNumber: String = ""

    @SerializedName("CREATEDDATE")
    var createdDate: String = ""

    @SerializedName("EXPIREDATE")
    var expireDate: String = ""

    @SerializedName("ACTIVATIONDATE")
    var activationDate: String = ""

    @SerializedName("STATUS")
    var status: String = ""

    @SerializedName("TOTALPORT")
    var totalPort: String = ""

    @SerializedName("ODOMETER")
    var odometer: String = ""

    /**
     * Both lists start empty, so a response without these keys still leaves non-null lists.
     * Serializing a device also needs their element types to be Serializable.
     */
    @SerializedName("PORTSPECIFICATION")
    var portSpecification: ArrayList<PortSpecification> = ArrayList()
    /**
     * This list has no SerializedName, so Gson reads it from the key document under its default
     * naming.
     */
    var document: ArrayList<Document> = ArrayList()
}
