package com.taltator.flitrack.vts.models

import com.google.android.gms.maps.model.LatLng

/**
 * One position of a vehicle's daily travel detail.
 */
class DailyTravelItem(
    var itemId: Int,
    var vehicleType: String,
    var vehicleNumber: String,
    var dateTime: String,
    var distance: String,
    var avgSpeed: String,
    var ignition: String,
    var location: String,
    var latlng: LatLng,
    var companyName: String
)
