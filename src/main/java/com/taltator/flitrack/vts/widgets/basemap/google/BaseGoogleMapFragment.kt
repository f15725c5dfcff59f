/*
 * Hosts a Google map inside this fragment's layout and hands the ready map to a listener. When the
 * view is created, it places a new SupportMapFragment in baseMapContainer and requests the map
 * asynchronously. onMapReady then applies the traffic, toolbar and map-type settings read from
 * helper, passes the map to callback, and keeps the scale view in step with camera moves. The
 * callback has to be set before the map becomes ready, or nothing receives the map.
 */
package com.taltator.flitrack.vts.widgets.basemap.google

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayBaseGoogleMapBinding
import com.taltator.flitrack.vts.widgets.BaseFragment

class BaseGoogleMapFragment : BaseFragment<LayBaseGoogleMapBinding>(LayBaseGoogleMapBinding::inflate), OnMapReadyCallback {

    /**
     * This is read only once, in onMapReady. If it is null at that point, the map is still
     * configured, but no listener gets it.
     */
    var callback: GoogleMapReadyCallBack? = null
    private var mContext: Context? = null
    var onIdleClickIntegration: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
    }

    private fun initMap() {
        val mapFragment =  SupportMapFragment.newInstance()
        val baseMapContainer = R.id.baseMapContainer
        childFragmentManager.beginTransaction().replace(baseMapContainer, mapFragment).commit()
        // This does not return the map. The SDK delivers it later to onMapReady below, on the main
        // thread.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.isTrafficEnabled = helper.isTrafficLayerEnable
        googleMap.uiSettings.isMapToolbarEnabled = false
        try {
            // Positions 1 to 4 select normal, satellite, hybrid and terrain. Any other value
            // leaves the map type as it was.
            when(helper.mapTypePosition) {
                1 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    // Only the normal map follows night mode. The night bits of uiMode select the
                    // bundled dark style, and day or undefined clears any style by passing null.
                    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            googleMap.setMapStyle(
                                MapStyleOptions.loadRawResourceStyle(
                                    requireContext(),
                                    R.raw.google_dark_map_style
                                )
                            )
                        }
                        Configuration.UI_MODE_NIGHT_NO -> {
                            googleMap.setMapStyle(null)
                        }
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                            googleMap.setMapStyle(null)
                        }
                    }
                }
                2 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                }
                3 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                }
                4 -> {
                    googleMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while setting the type or style is printed and swallowed, so
            // the callback below still runs.
            e.printStackTrace()
        }
        // The helper's preview flag picks exactly one of the two callback methods for the same
        // map.
        if (helper.isPreviewMap) {
            callback?.onGooglePreviewMapReady(googleMap)
        } else {
            callback?.onGoogleMapReady(googleMap)
        }

        googleMap.setOnCameraMoveListener {
            // The latitude is passed because, on a Web Mercator map, the distance one pixel covers
            // depends on latitude as well as zoom.
            binding.baseMapScaleView.update(googleMap.cameraPosition.zoom.toDouble(), googleMap.cameraPosition.target.latitude)
        }
    }

    /**
     * This only stores the listener. The map itself was already requested in initMap.
     */
    fun getMapAsync(callback: GoogleMapReadyCallBack) {
        this.callback = callback
    }
}
