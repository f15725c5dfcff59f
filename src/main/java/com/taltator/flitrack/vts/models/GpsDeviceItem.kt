package com.taltator.flitrack.vts.models

import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import java.io.Serializable

/**
 * A GPS device of the device list, with the vehicle it is fitted to and its port specification
 * (the JSON text of PORTSPECIFICATION).
 */
class GpsDeviceItem(
    var gpsDeviceId: String,
    var gpsDeviceName: String,
    var companyId: String,
    var company: String,
    var locationId: String,
    var location: String,
    var deviceModel: String,
    var deviceModelId: String,
    var imeiNumber: String,
    var vehicleId: String,
    var vehicleNo: String,
    var vehicleName: String,
    var simNumber: String,
    var createdDate: String,
    var activationDate: String,
    var status: String,
    var totalPort: String,
    var portSpecification: String,
    var expireDate: String,
    var timeZone: String,
    var installationDateMandatory: Boolean,
    var installationDate: Long
) : Serializable {
    var documents: ArrayList<AttachmentItem> = ArrayList()
}
