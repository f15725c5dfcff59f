/*
 * Holds a selectable option with an id and a name, a checked flag that starts true, and two
 * requirement flags that only the second constructor sets.
 */
package com.taltator.flitrack.vts.models

class AddDeviceSpinnerItem(var id: Int, var name: String) {
    var isChecked = true
    var isVehicleExpireMandatory = false
    var installationDateMandatory = false

    constructor(
        id: Int,
        name: String,
        isVehicleExpireMandatory: Boolean,
        installationDateMandatory: Boolean
    ) : this(id, name) {
        this.isVehicleExpireMandatory = isVehicleExpireMandatory
        this.installationDateMandatory = installationDateMandatory
    }
}
