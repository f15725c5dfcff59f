/*
 * Takes one fused location fix for a host map fragment and reacts according to the app-wide map
 * provider. It then removes the fragment's registered location callback, so updates stop after the
 * first result.
 */
package com.taltator.flitrack.vts.widgets.basemap

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.extra.VTSApplication

class FragmentDeviceLocationCallback(private val hostFragment: BaseMapFragment<*>, private val locationClient: FusedLocationProviderClient) :
    LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        val location = locationResult.lastLocation

        val fragment = hostFragment
        val locationClient = locationClient
        // lastLocation is force-unwrapped, so a result without a location throws here.
        val latLngLoc = LatLng( location!!.latitude,location.longitude)

        // With Google maps, the camera moves to the fix only if the fragment's
        // isAnimateOnCurrentLocation flag is set. With OSM, the fragment fetches its own location.
        // Other providers do nothing.
        if(VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE){
            if(fragment.isAnimateOnCurrentLocation)
                fragment.moveCameraWithObject(latLngLoc)
        }else if(VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_OSM){
            fragment.getOsmMyLocation()
        }

        // This runs whichever provider is active.
        locationClient.removeLocationUpdates(fragment.mLocationCallback)
    }
}
