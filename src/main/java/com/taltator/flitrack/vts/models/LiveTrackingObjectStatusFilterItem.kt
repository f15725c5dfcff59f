/*
 * Holds vehicle counts per status and returns one of them as text.
 */
package com.taltator.flitrack.vts.models

class LiveTrackingObjectStatusFilterItem {
    var total: Int = 0
    var running: Int = 0
    var stop: Int = 0
    var idle: Int = 0
    var inactive: Int = 0
    var nodata: Int = 0


    /**
     * Matching is exact and case-sensitive, and any unknown key falls back to total: with total
     * 10, "Idle" returns "10".
     */
    fun getVehicleCountByStatus(status: String): String {
        return when (status) {
            "total" -> total.toString()
            "running" -> running.toString()
            "stop" -> stop.toString()
            "idle" -> idle.toString()
            "inactive" -> inactive.toString()
            "nodata" -> nodata.toString()
            else -> total.toString()
        }
    }
}
