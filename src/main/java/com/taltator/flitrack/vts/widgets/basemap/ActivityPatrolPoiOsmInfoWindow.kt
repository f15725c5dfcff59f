/*
 * osmdroid info window for one patrol point of interest. When it opens, it shows the item's place
 * name and its coordinates as "lat, lng", and it hides the date line.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.view.View
import android.widget.TextView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.models.PlayPatrolPoiItem
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class ActivityPatrolPoiOsmInfoWindow(
    private val item: PlayPatrolPoiItem,
    view: MapView?
) : InfoWindow(R.layout.lay_info_window_osm, view) {
    override fun onClose() {}
    override fun onOpen(arg0: Any) {

        // The local names do not match the views. tv_alerttype receives the place name,
        // tv_alertdatetime is hidden and tv_location receives the coordinates.
        val tvLocation =  mView.findViewById<TextView>(R.id.tv_alerttype)
        val tvType =  mView.findViewById<TextView>(R.id.tv_alertdatetime)
        val tvDate =  mView.findViewById<TextView>(R.id.tv_location)

        tvLocation.setText(item.placeName)
        tvType.visibility = View.GONE
        tvDate.setText("${item.lat}, ${item.lng}")
    }
}
