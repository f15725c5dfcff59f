/*
 * Receives a MapView once a host has finished configuring it for use.
 */
package com.taltator.flitrack.vts.widgets.basemap.osm

import org.osmdroid.views.MapView

interface OnOsmMapReadyCallback {
    fun onOsmMapReady(mapView: MapView)
    fun onOsmPreviewMapReady(mapView: MapView)
}
