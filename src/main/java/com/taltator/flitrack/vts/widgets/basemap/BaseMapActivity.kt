package com.taltator.flitrack.vts.widgets.basemap

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.widgets.BaseActivity

/**
 * Base of the activities that show a map: the map goes into [getMapLayoutResId] (a settings
 * preview into [getMapPreviewLayoutResId], -1 for none) once the screen calls initializeMap, and
 * [onBaseMapReady] runs when it is ready. The map work is [BaseMapHost]'s.
 */
abstract class BaseMapActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) :
    BaseActivity<VB>(inflate), BaseMapHost {

    override val mapState = BaseMapState()
    override val mapContext: Context
        get() = this
    override val mapFragmentManager: FragmentManager
        get() = supportFragmentManager
    override val mapSessionHelper: SessionHelper
        get() = helper

    val mLocationCallback: LocationCallback?
        get() = mapState.locationCallback

    fun isAnimateOnCurrentLocation(): Boolean = mapState.isAnimateOnCurrentLocation

    fun setAnimateOnCurrentLocation(animate: Boolean) {
        mapState.isAnimateOnCurrentLocation = animate
    }

    @get:JvmName("currentZoomLevel")
    val zoomLevel: Double
        get() = getZoomLevel()

    override fun createLocationCallback(client: FusedLocationProviderClient): LocationCallback =
        ActivityDeviceLocationCallback(this, client)
}
