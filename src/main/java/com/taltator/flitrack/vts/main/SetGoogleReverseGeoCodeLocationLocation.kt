/*
 * Gets a location string for a tooltip item by passing the activity, the item's coordinates and
 * its stored location to LocationUtility, and returns that result unchanged.
 */
package com.taltator.flitrack.vts.main

import com.taltator.flitrack.vts.extra.LocationUtility
import com.taltator.flitrack.vts.models.TooltipItem

fun SingleVehicleActivity.setGoogleReverseGeoCodeLocationLocation(tooltipItem: TooltipItem): String
{
    return LocationUtility.getLocationFromGoogleUsingLatLngNew(
        this,
        tooltipItem.lat,
        tooltipItem.lon,
        tooltipItem.location
    )
}
