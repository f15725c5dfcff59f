package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng

/**
 * A tracked weapon or vehicle on the weapon tracking map.
 */
class LiveTrackingModel(
    var vehicleId: Int,
    var vehicleNo: String,
    var vehicleStatus: String,
    var vehicleType: String,
    var position: LatLng
)
