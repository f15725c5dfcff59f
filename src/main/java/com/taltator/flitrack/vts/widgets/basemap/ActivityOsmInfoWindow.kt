/*
 * osmdroid info window that shows a location, a type and a date-time string. The strings are fixed
 * at construction and go into the three text views of the OSM info-window layout.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.widget.TextView
import com.taltator.flitrack.vts.R
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class ActivityOsmInfoWindow(
    private val location: String,
    private val type: String,
    private val dateTime: String,
    view: MapView?
) : InfoWindow(R.layout.lay_info_window_osm, view) {
    override fun onClose() {}
    override fun onOpen(arg0: Any) {

        // The views are looked up again on every open, and the argument passed to onOpen is
        // ignored.
        val tvLocation =  mView.findViewById<TextView>(R.id.tv_location)
        val tvType =  mView.findViewById<TextView>(R.id.tv_alerttype)
        val tvDate =  mView.findViewById<TextView>(R.id.tv_alertdatetime)

        tvLocation.setText(location)
        tvType.setText(type)
        tvDate.setText(dateTime)
    }
}
