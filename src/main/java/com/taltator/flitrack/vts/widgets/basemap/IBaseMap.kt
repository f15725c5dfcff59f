package com.taltator.flitrack.vts.widgets.basemap

import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

interface IBaseMap {

    /**
     * All three flags default to false, so a bare call asks for a plain map, and each flag is left
     * to the implementing class to interpret.
     */
    fun initializeMap(isMarkerClick: Boolean = false, isPreviewMap: Boolean = false, isClusterMap: Boolean = false)

    fun moveCameraWithZoom(latLng: LatLng)

    fun moveCameraWithZoom(lat: Double, lon: Double)

    fun animateCameraWithZoom(latLng: LatLng, zoom: Double = 15.6)

    fun boundCamera(padding: Int = 150, data: List<LatLng?>?, animateCamera: Boolean = false)

    fun animateCameraWithObject(latLng: LatLng?)

    fun moveCameraWithObject(latLng: LatLng?)

    fun setMapPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0)

    fun removeMarker(marker: Any?)

    fun removePolyline(polyline: Any?)

    fun addMarkerWithInfoWindow(
        location: String,
        type: String,
        dateTime: String,
        latLng: LatLng,
        imageId: Int,
        xAnchor: Float = 0f,
        yAnchor: Float = 0f,
        angle: Float = 0f
    ): Any

    fun addMarker(
        title: String,
        latLng: LatLng,
        imageId: Int,
        xAnchor: Float = 0f,
        yAnchor: Float = 0f,
        angle: Float = 0f
    ): Any

    fun addMarker(
        latLng: LatLng,
        image: Bitmap,
        xAnchor: Float = 0f,
        yAnchor: Float = 0f,
        angle: Float = 0f
    ): Any

    fun addPolyLine(
        prevLatLag: LatLng,
        nextLatLag: LatLng,
        color: Int = Color.BLUE,
        lineWidth: Int = 6
    ): Any

    fun addPolyLine(
        color: Int = Color.BLUE,
        lineWidth: Int = 6,
        data: List<LatLng?>?
    ): Any

    /**
     * The new icon can come either as a Bitmap or as a resource id, matching the two ways a marker
     * can be added.
     */
    fun changeMarkerPosition(
        marker: Any,
        position: LatLng,
        bitmap: Bitmap,
        angle: Float = 0f
    )

    fun changeMarkerPosition(
        marker: Any,
        position: LatLng,
        imageId: Int,
        angle: Float = 0f
    )

    fun isVisiblePolyline(polyline: Any?, isVisible: Boolean = true)

    fun isVisibleMarker(marker: Any, isVisible: Boolean = true)

    fun clearMap()

    fun setPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0)

    fun addMarker(
        latLng: LatLng,
        imageId: Int,
        xAnchor: Float = 0f,
        yAnchor: Float = 0f,
        angle: Float = 0f
    ): Any
}
