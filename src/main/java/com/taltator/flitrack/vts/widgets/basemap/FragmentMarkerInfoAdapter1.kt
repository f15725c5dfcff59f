/*
 * Google Maps info-window adapter. Because getInfoWindow returns null, the default frame is kept,
 * and the same pre-bound layout root is shown unchanged as the contents for every marker.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.taltator.flitrack.vts.databinding.LayInfoWindowBinding

class FragmentMarkerInfoAdapter1(private val infoviewBinding: LayInfoWindowBinding) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        return infoviewBinding.getRoot()
    }
}
