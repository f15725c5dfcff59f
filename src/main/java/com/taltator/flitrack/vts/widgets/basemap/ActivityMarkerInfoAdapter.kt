/*
 * Google Maps info-window adapter. Because getInfoWindow returns null, the default window frame is
 * kept, and one pre-bound layout fills it for every marker.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.taltator.flitrack.vts.databinding.LayInfoWindowBinding

class ActivityMarkerInfoAdapter(private val infoViewBinding: LayInfoWindowBinding) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        // This is the same view instance each time, shown with whatever text it already holds.
        return infoViewBinding.root
    }
}
