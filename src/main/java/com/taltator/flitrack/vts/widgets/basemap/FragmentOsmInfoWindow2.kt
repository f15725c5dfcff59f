/*
 * osmdroid info window that writes a location, a type and a date-time string into the OSM
 * info-window layout each time it opens. The strings are fixed at construction, and the location
 * line is hidden when its string is empty.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.view.View
import android.widget.TextView
import com.taltator.flitrack.vts.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class FragmentOsmInfoWindow2 (
    private val location: String,
    private val type: String,
    private val dateTime: String,
    view: MapView?
) : InfoWindow(R.layout.lay_info_window_osm, view) {
    override fun onClose() {}
    override fun onOpen(arg0: Any) {

        val tvLocation =  mView.findViewById<TextView>(R.id.tv_location)
        val tvType =  mView.findViewById<TextView>(R.id.tv_alerttype)
        val tvDate =  mView.findViewById<TextView>(R.id.tv_alertdatetime)

        // Visibility is set again on every open. An empty location such as "" gives GONE, and any
        // non-empty text gives VISIBLE.
        tvLocation.visibility = (if(location.length > 0) View.VISIBLE else View.GONE)
        tvLocation.setText(location)
        tvType.setText(type)
        tvDate.setText(dateTime)
    }
}
