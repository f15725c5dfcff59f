package com.taltator.flitrack.vts.models

/**
 * One port of a device model (its model port specification) and the device port chosen for it.
 */
class PortAllocationItem(
    var propertyId: Int,
    var propertyName: String,
    var propertyCategory: String,
    var alPortData: ArrayList<AddDeviceSpinnerItem>
) {
    var isChecked: Boolean = false
    var selectedPortName: String = ""
    var devicePortSpeciId: String = ""

    /** A port the device has already: its device port specification id and the name of its port. */
    constructor(
        isChecked: Boolean,
        devicePortSpeciId: String,
        propertyId: Int,
        propertyName: String,
        propertyCategory: String,
        alPortData: ArrayList<AddDeviceSpinnerItem>,
        selectedPortName: String
    ) : this(propertyId, propertyName, propertyCategory, alPortData) {
        this.isChecked = isChecked
        this.selectedPortName = selectedPortName
        this.devicePortSpeciId = devicePortSpeciId
    }
}
