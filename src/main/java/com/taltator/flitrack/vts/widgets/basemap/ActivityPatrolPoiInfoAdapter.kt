/*
 * Google Maps info-window adapter for patrol points of interest. It reads the PlayPatrolPoiItem
 * stored in the marker's tag and shows the item's place name and "lat, lng" coordinates in the
 * default frame.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.taltator.flitrack.vts.databinding.LayInfoWindowBinding
import com.taltator.flitrack.vts.models.PlayPatrolPoiItem

class ActivityPatrolPoiInfoAdapter(private val infoViewBinding: LayInfoWindowBinding) :
    GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {

        // Every marker that uses this adapter must carry a PlayPatrolPoiItem tag; a missing tag or
        // one of another type makes this cast throw.
        val poiItem = marker.tag as PlayPatrolPoiItem

        infoViewBinding.tvAlerttype.setText(poiItem.placeName)
        // The binding is shared, so the date line also stays hidden for later markers.
        infoViewBinding.tvAlertdatetime.visibility = View.GONE
        infoViewBinding.tvLocation.setText("${poiItem.lat}, ${poiItem.lng}")

        return infoViewBinding.root
    }
}
