/*
 * Six vehicle status values, declared with ALL first and NODATA last.
 */
package com.taltator.flitrack.vts.extra

enum class EnumVehicleStatus {
    ALL,
    RUNNING,
    IDLE,
    STOP,
    INACTIVE,
    NODATA
}
