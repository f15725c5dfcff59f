/*
 * Shows an osmdroid info window whose single text view reports an estimated distance. Callers
 * store the distance and unit with setContent before the window opens, and onOpen then formats
 * them, so a later setContent call only shows on the next open.
 */
package com.taltator.flitrack.vts.widgets.basemap.osm

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.extra.Utilty
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow

class CustomOsmInfoWindow(

    private val context: Context,
    layoutResId : Int,
    mapView : MapView?) : InfoWindow(layoutResId, mapView) {

    private val tvEstDistance : AppCompatTextView
    init {
        tvEstDistance = mView.findViewById(R.id.tvEstDistance)
    }
    var distance: Double = 0.0
    var speedUnit = ""
    override fun onClose() {
    }

    override fun onOpen(item: Any?) {
        // The distance is rounded to two decimals in the default locale, so 3.14159 with "km"
        // becomes "3.14 km(*)".
        tvEstDistance.setText(Utilty.spannableEstDistance(context.
        getString(R.string.vehicle_away_from_my_location),
                "${String.format("%.2f", distance)} $speedUnit(*)"),
            TextView.BufferType.SPANNABLE)
    }
    

    fun setContent(distance: Double, speedUnit: String) {
        this.distance = distance
        this.speedUnit = speedUnit
    }
}
