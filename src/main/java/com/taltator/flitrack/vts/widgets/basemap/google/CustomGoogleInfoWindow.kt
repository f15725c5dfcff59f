/*
 * Supplies the whole info window for a marker, as a view with one distance line built from the
 * values last given to setContent. Because getInfoWindow always returns a view, the map never
 * calls getInfoContents.
 */
package com.taltator.flitrack.vts.widgets.basemap.google

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayVehilceDistanceInfoWindowBinding
import com.taltator.flitrack.vts.extra.Utilty

class CustomGoogleInfoWindow(private val context: Context) : GoogleMap.InfoWindowAdapter {

    var distance: Double = 0.0
    var speedUnit: String = ""

    override fun getInfoWindow(marker: Marker): View {
        val binding = LayVehilceDistanceInfoWindowBinding.inflate(LayoutInflater.from(context))
        // The distance is formatted with two decimals, so 3.456 with unit "km" becomes "3.46
        // km(*)". String.format uses the default locale, so the decimal mark can be a comma.
        binding.tvEstDistance.setText(
            Utilty.spannableEstDistance(
                context.getString(R.string.vehicle_away_from_my_location),
                String.format("%.2f", distance) + " " + speedUnit + "(*)"
            ), TextView.BufferType.SPANNABLE)

        return binding.root
    }

    fun setContent(distance: Double, speedUnit: String) {
        this.distance = distance
        this.speedUnit = speedUnit
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
