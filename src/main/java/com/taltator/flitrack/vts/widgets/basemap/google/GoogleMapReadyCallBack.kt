/*
 * Receives the ready map, with one method for the main map and another for previews.
 */
package com.taltator.flitrack.vts.widgets.basemap.google

import com.google.android.gms.maps.GoogleMap

interface GoogleMapReadyCallBack {

    fun onGoogleMapReady(googleMap: GoogleMap)
    fun onGooglePreviewMapReady(googlePreviewMap: GoogleMap)

}
