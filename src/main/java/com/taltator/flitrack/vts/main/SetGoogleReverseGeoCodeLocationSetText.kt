/*
 * Shows a given location string in the tooltip panel's location text view.
 */
package com.taltator.flitrack.vts.main

fun SingleVehicleActivity.setGoogleReverseGeoCodeLocationSetText(location: String) {
    binding.panelTooltip.ttLocation.text = location
}
