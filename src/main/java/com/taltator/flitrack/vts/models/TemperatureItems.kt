/*
 * Plain holder for temperature and battery readings kept as strings; only temperaturePort may be
 * omitted.
 */
package com.taltator.flitrack.vts.models

class TemperatureItems(
    var temperature: String,
    var temperaturePort: String = "",
    var unit: String,
    var battery: String,
    var batteryPort: String,
    var bleVoltage: String
)
