package com.taltator.flitrack.vts.main

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Distance is computed off the main thread before the info window is shown.
internal suspend fun SingleVehicleActivity.showInfoWindowForVehicle(
    data: Any,
    vehiclePosition: LatLng
) {
    val distance = withContext(Dispatchers.IO) {
        // Requires currentPosition to be set. A null throws here and no info window is shown.
        getDistanceInKmOrMile(currentPosition!!, vehiclePosition)
    }
    showInfoWindow(data, distance, speedUnitWithoutSeparator)
}
