/*
 * Supplies BaseMapHost with this fragment's context, child fragment manager and BaseFragment's
 * helper. The map fragment is therefore nested inside this fragment and shares its lifecycle. The
 * map logic stays in BaseMapHost, working on the BaseMapState created here.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.widgets.BaseFragment

/**
 * Base of the fragments that show a map, as [BaseMapActivity] is for activities; the map host
 * goes in the fragment's child fragments.
 */
abstract class BaseMapFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<VB>(inflate), BaseMapHost {

    override val mapState = BaseMapState()
    /**
     * requireContext throws while the fragment is detached, so map calls must come while it is
     * attached.
     */
    override val mapContext: Context
        get() = requireContext()
    override val mapFragmentManager: FragmentManager
        get() = childFragmentManager
    override val mapSessionHelper: SessionHelper
        get() = helper

    /**
     * Throws if read before getCurrentLocation has stored a callback.
     */
    val mLocationCallback: LocationCallback
        get() = mapState.locationCallback!!

    open val isAnimateOnCurrentLocation: Boolean
        get() = mapState.isAnimateOnCurrentLocation

    /**
     * The cast throws if the hosting activity is not a BaseActivity.
     */
    fun openAllPermissions() = (requireActivity() as com.taltator.flitrack.vts.widgets.BaseActivity<*>).openAllPermissions()

    @get:JvmName("currentZoomLevel")
    val zoomLevel: Double
        get() = getZoomLevel()

    /**
     * Position fixes go to a FragmentDeviceLocationCallback that is given this fragment.
     */
    override fun createLocationCallback(client: FusedLocationProviderClient): LocationCallback =
        FragmentDeviceLocationCallback(this, client)
}
