package com.taltator.flitrack.vts.models

/**
 * One RFID read of the RFID report.
 */
class RfIdItem(
    var weaponId: String,
    var rfId: String,
    var weaponType: String,
    var company: String,
    var branch: String,
    var dateTime: String
)
