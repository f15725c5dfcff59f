/*
 * Routes drawing, camera and listener calls to whichever Google or OSM map is set in BaseMapState,
 * so callers never check the provider. initializeMap must come first: it commits the provider's
 * fragment, whose ready callback stores the map, wires its click and cluster listeners and then
 * calls onBaseMapReady. Before that, camera and removal calls do nothing and a cluster item is
 * dropped. Adding a marker, line or shape throws. Screen callbacks are kept as lambdas in the
 * shared state and fired from each provider's marker, cluster and map tap handlers.
 */
package com.taltator.flitrack.vts.widgets.basemap

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.Point
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayInfoWindowBinding
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.extra.MapTileSourceUtil
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.models.PlayBackMarkerDetail
import com.taltator.flitrack.vts.widgets.basemap.google.BaseGoogleMapFragment
import com.taltator.flitrack.vts.widgets.basemap.google.CustomGoogleInfoWindow
import com.taltator.flitrack.vts.widgets.basemap.google.GoogleClusterRender
import com.taltator.flitrack.vts.widgets.basemap.google.GoogleMapReadyCallBack
import com.taltator.flitrack.vts.widgets.basemap.osm.BaseOsmFragment
import com.taltator.flitrack.vts.widgets.basemap.osm.CustomOsmInfoWindow
import com.taltator.flitrack.vts.widgets.basemap.osm.OnOsmMapReadyCallback
import com.taltator.flitrack.vts.widgets.basemap.osm.OsmClusterRender
import com.taltator.flitrack.vts.extra.ImageHelper
import com.google.gson.Gson
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon as OsmPolygon
import org.osmdroid.views.overlay.Polyline as OsmPolyline
import org.osmdroid.views.overlay.Marker as OsmMarker

/**
 * The map work that BaseMapActivity and BaseMapFragment share: it puts the provider's map host
 * (BaseGoogleMapFragment or BaseOsmFragment, chosen by VTSApplication's map provider) in the
 * screen's container and carries out every [IBaseMap] call on that provider's map. Marker,
 * polyline and circle handles are the provider's own objects.
 */
interface BaseMapHost : IBaseMap, GoogleMapReadyCallBack, OnOsmMapReadyCallback {

    /**
     * Per-screen state read and written by every method here: the ready maps, cluster helpers,
     * flags, drawn geofences and the screen's listeners.
     */
    val mapState: BaseMapState
    val mapContext: Context
    /**
     * The map fragment is committed to and looked up in this manager; a fragment host passes its
     * child manager.
     */
    val mapFragmentManager: FragmentManager
    val mapSessionHelper: SessionHelper

    /**
     * Container view ids for the main and preview map. -1 means the screen has none, and
     * initializeMap then does nothing.
     */
    fun getMapLayoutResId(): Int
    fun getMapPreviewLayoutResId(): Int
    /**
     * Called once the main map is ready and its listeners are set; it is never called for a
     * preview map.
     */
    fun onBaseMapReady()

    val mGoogleMap: GoogleMap?
        get() = mapState.googleMap
    val mOsmMap: MapView?
        get() = mapState.osmMap
    /**
     * The same map as mOsmMap, under a second name.
     */
    val mapView: MapView?
        get() = mapState.osmMap
    val clusterManager: ClusterManager<MarkerItem>?
        get() = mapState.clusterManager
    val clusterRender: GoogleClusterRender?
        get() = mapState.clusterRender
    val osmClusterRender: OsmClusterRender?
        get() = mapState.osmClusterRender

    /**
     * Only initializeMap reads this, to choose the fragment. Every other method goes by which map
     * in mapState is set.
     */
    private val isGoogle: Boolean
        get() = VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE

    /**
     * Converts a Google LatLng into an osmdroid GeoPoint with the same degrees.
     */
    private fun geo(latLng: LatLng) = GeoPoint(latLng.latitude, latLng.longitude)

    override fun initializeMap(isMarkerClick: Boolean, isPreviewMap: Boolean, isClusterMap: Boolean) {
        // These flags are only turned on here; passing false leaves an earlier true in place.
        if (isMarkerClick) mapState.isMarkerClick = true
        if (isClusterMap) mapState.isClusterMap = true
        // For example, a preview request on a screen whose preview id is -1 stops at the next
        // check without touching the session.
        val container = if (isPreviewMap) getMapPreviewLayoutResId() else getMapLayoutResId()
        if (container == -1) return
        // onOsmMapReady reads this flag to tell a preview map from the main one, so it is written
        // before the fragment exists. A later call overwrites it for both kinds of map.
        mapSessionHelper.setPreviewMap(isPreviewMap)
        // A screen that asks again for the same container keeps the map it has.
        val present = mapFragmentManager.findFragmentById(container)
        // Preview requests skip this check, so each one replaces the preview fragment with a new
        // map.
        if (!isPreviewMap && present != null) return
        if (isGoogle) {
            val fragment = BaseGoogleMapFragment()
            // This host is registered as the ready callback before the commit. commitNow runs the
            // transaction at once, so the fragment is in the container when initializeMap returns.
            fragment.getMapAsync(this)
            mapFragmentManager.beginTransaction().replace(container, fragment).commitNow()
        } else {
            val fragment = BaseOsmFragment()
            fragment.getMapAsync(this)
            mapFragmentManager.beginTransaction().replace(container, fragment).commitNow()
        }
    }

    override fun onGoogleMapReady(googleMap: GoogleMap) {
        mapState.googleMap = googleMap
        // Hides the toolbar that Google Maps shows after a marker tap.
        googleMap.uiSettings.isMapToolbarEnabled = false
        // With clustering, the ClusterManager takes camera-idle and marker-tap events. Markers
        // then go through addClusterItem and the manager's listeners instead of the plain marker
        // listener below.
        if (mapState.isClusterMap) {
            val manager = ClusterManager<MarkerItem>(mapContext, googleMap)
            val render = GoogleClusterRender(mapContext, googleMap, manager)
            manager.renderer = render
            // The listener gets every vehicle id in the cluster as a string. Returning false
            // leaves the cluster tap unconsumed.
            manager.setOnClusterClickListener { cluster ->
                mapState.onEyesLineClusterClick?.invoke(cluster.items.mapTo(ArrayList()) { it.vehicleId.toString() })
                false
            }
            // Returning true consumes an item tap, so the map adds no default reaction.
            manager.setOnClusterItemClickListener { item ->
                mapState.onBaseMarkerClick?.invoke(item)
                true
            }
            // The manager re-clusters when the camera stops, and it resolves marker taps into
            // clusters and items.
            googleMap.setOnCameraIdleListener(manager)
            googleMap.setOnMarkerClickListener(manager)
            mapState.clusterManager = manager
            mapState.clusterRender = render
        } else {
            // Only the first matching case runs: a playback tag, then a MarkerItem tag, then the
            // single-vehicle callback if marker clicks were enabled.
            googleMap.setOnMarkerClickListener { marker ->
                val tag = marker.tag
                when {
                    tag is PlayBackMarkerDetail<*> -> mapState.onMarkerClickIntegration?.invoke(marker, tag)
                    tag is MarkerItem -> mapState.onBaseMarkerClick?.invoke(tag)
                    mapState.isMarkerClick -> mapState.onSingleVehicleMarkerClick?.invoke()
                }
                // True consumes the tap, so the default camera move and info window do not happen.
                // An InfoWindowText marker always gets false, so its window opens. With
                // isMarkerClick on and showInfoWindow off, a vehicle tap returns true.
                tag !is InfoWindowText && (mapState.isMarkerClick && !mapState.showInfoWindow)
            }
        }
        googleMap.setOnMapClickListener { mapState.onBaseMapClick?.invoke() }
        // Runs only after the listeners above exist, so the screen can draw and set callbacks
        // straight away.
        onBaseMapReady()
    }

    override fun onGooglePreviewMapReady(googlePreviewMap: GoogleMap) {
        // A preview map is only stored; it gets no listeners and no onBaseMapReady.
        mapState.googlePreviewMap = googlePreviewMap
    }

    override fun onOsmMapReady(mapView: MapView) {
        // The session flag written by initializeMap decides whether this is the preview map.
        if (mapSessionHelper.isPreviewMap()) {
            onOsmPreviewMapReady(mapView)
            return
        }
        mapState.osmMap = mapView
        // A cluster renderer is made for every main OSM map, whether or not initializeMap asked
        // for clustering.
        mapState.osmClusterRender = OsmClusterRender(mapContext).also { render ->
            render.setonClusterClickListener(object : OsmClusterRender.SetClusterClick {
                override fun onClusterClick(marker: OsmMarker, mapView: MapView, cluster: org.osmdroid.bonuspack.clustering.StaticCluster) {
                    val ids = ArrayList<String>()
                    // Cluster items whose related object is not a MarkerItem add no id.
                    for (i in 0 until cluster.size) {
                        (cluster.getItem(i).relatedObject as? MarkerItem)?.let { ids.add(it.vehicleId.toString()) }
                    }
                    mapState.onEyesLineClusterClick?.invoke(ids)
                    // After the screen has been told the ids, the tap goes to
                    // ActivityOsmClusterClick.
                    ActivityOsmClusterClick().onClusterClick(marker, mapView, cluster)
                }
            })
        }
        // Index 0 puts this overlay first in the list, and osmdroid hands taps to the last-added
        // overlays first. Markers and shapes therefore handle their own taps, and this overlay
        // only sees taps on empty map.
        mapView.overlays.add(0, MapEventsOverlay(object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
                mapState.onBaseMapClick?.invoke()
                return false
            }

            // Long presses are ignored and left unconsumed.
            override fun longPressHelper(p: GeoPoint?): Boolean = false
        }))
        // The OSM map's starting zoom, before the screen's onBaseMapReady applies its own.
        mapView.controller.setZoom(5.0)
        // After the reset to the minimum zoom BaseOsmFragment queues, so the screen's own zoom stays.
        mapView.post { onBaseMapReady() }
    }

    override fun onOsmPreviewMapReady(mapView: MapView) {
        mapState.osmPreviewMap = mapView
    }

    // ---- camera

    override fun moveCameraWithZoom(latLng: LatLng) {
        // Each camera method acts on whichever map is set and does nothing when neither is.
        // DEFAULT_ZOOM, 15.6, is passed to Google as a float.
        mapState.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM.toFloat()))
        mapState.osmMap?.controller?.apply {
            setZoom(DEFAULT_ZOOM)
            setCenter(geo(latLng))
        }
    }

    override fun moveCameraWithZoom(lat: Double, lon: Double) = moveCameraWithZoom(LatLng(lat, lon))

    override fun animateCameraWithZoom(latLng: LatLng, zoom: Double) {
        // OSM takes the zoom at once and only animates the pan.
        mapState.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom.toFloat()))
        mapState.osmMap?.controller?.apply {
            setZoom(zoom)
            animateTo(geo(latLng))
        }
    }

    fun animateCameraWithCameraPosition(latLng: LatLng, bearing: Float, zoom: Float) {
        mapState.googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latLng).bearing(bearing).zoom(zoom).build()
            )
        )
        // OSM uses neither bearing nor zoom here; it only pans to the point.
        mapState.osmMap?.controller?.animateTo(geo(latLng))
    }

    override fun boundCamera(padding: Int, data: List<LatLng?>?, animateCamera: Boolean) {
        // Nulls are dropped first. For example, [A, null, B] frames A and B, while [null] or an
        // empty list does nothing.
        val points = data?.filterNotNull() ?: return
        if (points.isEmpty()) return
        // One point would make zero-size bounds, so it is centred at DEFAULT_ZOOM instead.
        if (points.size == 1) {
            if (animateCamera) animateCameraWithZoom(points[0]) else moveCameraWithZoom(points[0])
            return
        }
        mapState.googleMap?.let { map ->
            val builder = LatLngBounds.Builder()
            points.forEach { builder.include(it) }
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
            // newLatLngBounds throws IllegalStateException when the map view has not been laid out
            // yet. The camera then stays put and the error is only logged.
            try {
                if (animateCamera) map.animateCamera(update) else map.moveCamera(update)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        mapState.osmMap?.let { map ->
            val box = BoundingBox.fromGeoPoints(points.map { geo(it) })
            // Posted, so the zoom runs after the messages already queued for the view rather than
            // inside this call.
            map.post { map.zoomToBoundingBox(box, animateCamera, padding) }
        }
    }

    override fun animateCameraWithObject(latLng: LatLng?) {
        // A null position does nothing.
        latLng ?: return
        mapState.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        mapState.osmMap?.controller?.animateTo(geo(latLng))
    }

    override fun moveCameraWithObject(latLng: LatLng?) {
        latLng ?: return
        mapState.googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        mapState.osmMap?.controller?.setCenter(geo(latLng))
    }

    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mapState.googleMap?.setPadding(left, top, right, bottom)
        mapState.osmMap?.setPadding(left, top, right, bottom)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = setMapPadding(left, top, right, bottom)

    /** The camera's zoom level. */
    fun getZoomLevel(): Double {
        // Google wins when both maps are set. With no map the result is DEFAULT_ZOOM, 15.6.
        mapState.googleMap?.let { return it.cameraPosition.zoom.toDouble() }
        return mapState.osmMap?.zoomLevelDouble ?: DEFAULT_ZOOM
    }

    /** Keeps the camera from zooming in past where it is now, until [setCurrentZoom]. */
    fun setMaxZoom() {
        // For example, at zoom 12 the current level becomes the maximum, so the user can no longer
        // zoom past 12.
        mapState.googleMap?.let { it.setMaxZoomPreference(it.cameraPosition.zoom) }
        mapState.osmMap?.let { it.maxZoomLevel = it.zoomLevelDouble }
    }

    /** Zooms out to the widest view of the map. */
    fun setMinimumZoom() {
        mapState.googleMap?.moveCamera(CameraUpdateFactory.zoomTo(MIN_ZOOM.toFloat()))
        // MIN_ZOOM is 3.0 on both providers.
        mapState.osmMap?.controller?.setZoom(MIN_ZOOM)
    }

    /** Lifts the zoom limit that [setMaxZoom] set. */
    fun setCurrentZoom() {
        mapState.googleMap?.resetMinMaxZoomPreference()
        // Google's limits return to its defaults. OSM's maximum is set to OSM_MAX_ZOOM, 18.0,
        // rather than to whatever it was before setMaxZoom.
        mapState.osmMap?.maxZoomLevel = OSM_MAX_ZOOM
    }

    /** Whether the point is within the part of the map on screen. */
    fun isLocationInScreen(latLng: LatLng): Boolean {
        // Without a map, the point counts as off screen.
        mapState.googleMap?.let { return it.projection.visibleRegion.latLngBounds.contains(latLng) }
        return mapState.osmMap?.boundingBox?.contains(geo(latLng)) ?: false
    }

    // ---- markers

    override fun addMarker(title: String, latLng: LatLng, imageId: Int, xAnchor: Float, yAnchor: Float, angle: Float): Any {
        // The title goes on whichever provider's marker came back.
        return addMarker(latLng, bitmapOf(imageId), xAnchor, yAnchor, angle).also { marker ->
            (marker as? Marker)?.title = title
            (marker as? OsmMarker)?.title = title
        }
    }

    override fun addMarker(latLng: LatLng, imageId: Int, xAnchor: Float, yAnchor: Float, angle: Float): Any {
        return addMarker(latLng, bitmapOf(imageId), xAnchor, yAnchor, angle)
    }

    override fun addMarker(latLng: LatLng, image: Bitmap, xAnchor: Float, yAnchor: Float, angle: Float): Any {
        // Google markers are flat, so they turn and tilt with the map.
        mapState.googleMap?.let { map ->
            return map.addMarker(
                MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(image))
                    .anchor(xAnchor, yAnchor).rotation(angle).flat(true)
            )!!
        }
        // This !! throws when neither map is set; adding needs a ready map.
        val map = mapState.osmMap!!
        val marker = OsmMarker(map)
        marker.position = geo(latLng)
        marker.icon = BitmapDrawable(mapContext.resources, image)
        marker.setAnchor(xAnchor, yAnchor)
        // OSM gets the negated angle, so 90 is stored as -90. changeMarkerPosition and
        // addClusterItem negate it the same way.
        marker.rotation = -angle
        // No bubble opens on tap.
        marker.infoWindow = null
        // Unlike the Google listener, the single-vehicle callback and a tag callback can both fire
        // for one tap. Returning true always consumes it.
        marker.setOnMarkerClickListener { clicked, _ ->
            if (mapState.isMarkerClick) mapState.onSingleVehicleMarkerClick?.invoke()
            clicked.relatedObject?.let { tag ->
                if (tag is PlayBackMarkerDetail<*>) mapState.onMarkerClickIntegration?.invoke(clicked, tag)
                if (tag is MarkerItem) mapState.onBaseMarkerClick?.invoke(tag)
            }
            true
        }
        map.overlays.add(marker)
        map.invalidate()
        return marker
    }

    /** A playback marker: a tap on it hands [markerDetail] to the marker click integration. */
    fun addMarkerPlayback(
        markerDetail: PlayBackMarkerDetail<*>,
        latLng: LatLng,
        image: Bitmap,
        xAnchor: Float = 0f,
        yAnchor: Float = 0f,
        angle: Float = 0f
    ): Any {
        // The tag is set after the marker is added; the tap handlers read it only when the marker
        // is tapped.
        val marker = addMarker(latLng, image, xAnchor, yAnchor, angle)
        (marker as? Marker)?.tag = markerDetail
        (marker as? OsmMarker)?.relatedObject = markerDetail
        return marker
    }

    override fun addMarkerWithInfoWindow(
        location: String, type: String, dateTime: String, latLng: LatLng, imageId: Int,
        xAnchor: Float, yAnchor: Float, angle: Float
    ): Any = addMarkerWithInfoWindow(location, type, dateTime, latLng, bitmapOf(imageId), xAnchor, yAnchor, angle)

    fun addMarkerWithInfoWindow(
        location: String, type: String, dateTime: String, latLng: LatLng, image: Bitmap,
        xAnchor: Float = 0f, yAnchor: Float = 0f, angle: Float = 0f
    ): Any {
        // Each call sets a new map-wide info window adapter, replacing any adapter set before,
        // including showInfoWindow's. Since the text comes from the tapped marker's tag, earlier
        // markers still show their own text.
        mapState.googleMap?.let { map ->
            val infoBinding = LayInfoWindowBinding.inflate(LayoutInflater.from(mapContext))
            val adapter = ActivityMarkerInfoAdapter(infoBinding)
            // The shared info view is filled with this marker's text before its window opens.
            map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(clicked: Marker): android.view.View? {
                    (clicked.tag as? InfoWindowText)?.let { text ->
                        infoBinding.tvLocation.text = text.location
                        infoBinding.tvAlerttype.text = text.type
                        infoBinding.tvAlertdatetime.text = text.dateTime
                    }
                    return adapter.getInfoWindow(clicked)
                }

                override fun getInfoContents(clicked: Marker): android.view.View? = adapter.getInfoContents(clicked)
            })
            // Tapping an open window closes it.
            map.setOnInfoWindowClickListener { it.hideInfoWindow() }
            // Not flat, unlike addMarker's markers, so the icon faces the camera.
            val marker = map.addMarker(
                MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(image))
                    .anchor(xAnchor, yAnchor).rotation(angle)
            )!!
            // This tag makes the map's marker tap listener return false, so the default tap
            // handling opens the window.
            marker.tag = InfoWindowText(location, type, dateTime)
            return marker
        }
        val map = mapState.osmMap!!
        val marker = OsmMarker(map)
        marker.position = geo(latLng)
        marker.icon = BitmapDrawable(mapContext.resources, image)
        marker.setAnchor(xAnchor, yAnchor)
        marker.rotation = -angle
        // OSM keeps the texts in the marker's own info window object instead of a tag.
        marker.infoWindow = ActivityOsmInfoWindow(location, type, dateTime, map)
        map.overlays.add(marker)
        map.invalidate()
        return marker
    }

    /**
     * Other handle types are ignored.
     */
    override fun changeMarkerPosition(marker: Any, position: LatLng, bitmap: Bitmap, angle: Float) {
        when (marker) {
            is Marker -> {
                marker.position = position
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                marker.rotation = angle
            }
            is OsmMarker -> {
                marker.position = geo(position)
                marker.icon = BitmapDrawable(mapContext.resources, bitmap)
                marker.rotation = -angle
                // OSM redraws only on invalidate; Google markers update themselves.
                mapState.osmMap?.invalidate()
            }
        }
    }

    override fun changeMarkerPosition(marker: Any, position: LatLng, imageId: Int, angle: Float) {
        changeMarkerPosition(marker, position, bitmapOf(imageId), angle)
    }

    /**
     * Null and unknown handles are ignored.
     */
    override fun removeMarker(marker: Any?) {
        when (marker) {
            is Marker -> marker.remove()
            is OsmMarker -> {
                // The bubble is closed first, so it does not stay on the map once the marker is
                // gone.
                marker.closeInfoWindow()
                mapState.osmMap?.overlays?.remove(marker)
                mapState.osmMap?.invalidate()
            }
        }
    }

    override fun isVisibleMarker(marker: Any, isVisible: Boolean) {
        when (marker) {
            is Marker -> marker.isVisible = isVisible
            is OsmMarker -> {
                marker.setVisible(isVisible)
                mapState.osmMap?.invalidate()
            }
        }
    }

    /** Shows the vehicle marker's window with the distance from the user's position to it. */
    fun showInfoWindow(data: Any, distance: Double, speedUnit: String) {
        // On Google the new adapter becomes the map's only one, so it builds the windows of
        // addMarkerWithInfoWindow markers too, until that method runs again. On OSM only this
        // marker's window changes.
        when (data) {
            is Marker -> mapState.googleMap?.let { map ->
                val window = CustomGoogleInfoWindow(mapContext)
                window.setContent(distance, speedUnit)
                map.setInfoWindowAdapter(window)
                data.showInfoWindow()
            }
            is OsmMarker -> {
                val window = CustomOsmInfoWindow(mapContext, R.layout.lay_vehilce_distance_info_window, mapState.osmMap)
                window.setContent(distance, speedUnit)
                data.infoWindow = window
                data.showInfoWindow()
            }
        }
    }

    // ---- lines and shapes

    override fun addPolyLine(prevLatLag: LatLng, nextLatLag: LatLng, color: Int, lineWidth: Int): Any {
        return addPolyLine(color, lineWidth, arrayListOf<LatLng?>(prevLatLag, nextLatLag))
    }

    override fun addPolyLine(color: Int, lineWidth: Int, data: List<LatLng?>?): Any {
        // A null list gives an empty line rather than an error.
        val points = data?.filterNotNull() ?: emptyList()
        mapState.googleMap?.let { map ->
            return map.addPolyline(PolylineOptions().addAll(points).color(color).width(lineWidth.toFloat()))
        }
        val map = mapState.osmMap!!
        val line = OsmPolyline(map)
        line.setPoints(points.map { geo(it) })
        line.outlinePaint.color = color
        line.outlinePaint.strokeWidth = lineWidth.toFloat()
        line.infoWindow = null
        map.overlays.add(line)
        map.invalidate()
        return line
    }

    /**
     * Defaults to a blue line of width 6.
     */
    fun addPolyLine(color: Int = Color.BLUE, lineWidth: Int = 6, latLngList: ArrayList<LatLng>): Any {
        return addPolyLine(color, lineWidth, ArrayList<LatLng?>(latLngList))
    }

    /**
     * Any OSM overlay is taken off the map here, not only a polyline.
     */
    override fun removePolyline(polyline: Any?) {
        when (polyline) {
            is Polyline -> polyline.remove()
            is Overlay -> {
                mapState.osmMap?.overlays?.remove(polyline)
                mapState.osmMap?.invalidate()
            }
        }
    }

    /** Gives an existing polyline these points. */
    fun setPolyLinePoints(points: ArrayList<LatLng>, polyline: Any) {
        when (polyline) {
            is Polyline -> polyline.points = points
            is OsmPolyline -> {
                polyline.setPoints(points.map { geo(it) })
                mapState.osmMap?.invalidate()
            }
        }
    }

    /** Whether there is a map to move the camera of. */
    fun isAnimate(): Boolean = mapState.googleMap != null || mapState.osmMap != null

    /** Whether a tap on the vehicle marker opens its info window. */
    var showInfoWindow: Boolean
        get() = mapState.showInfoWindow
        set(value) {
            mapState.showInfoWindow = value
        }

    /**
     * Every non-null entry goes through removePolyline, so Google polylines are removed too.
     */
    fun removeAllOsmPolyline(polylines: List<Any?>) {
        polylines.forEach { it?.let { line -> removePolyline(line) } }
    }

    override fun isVisiblePolyline(polyline: Any?, isVisible: Boolean) {
        when (polyline) {
            is Polyline -> polyline.isVisible = isVisible
            is OsmPolyline -> {
                // osmdroid draws only enabled overlays, so enabled stands for visible.
                polyline.isEnabled = isVisible
                mapState.osmMap?.invalidate()
            }
        }
    }

    /**
     * False for null and for handles of any other type.
     */
    fun isCheckVisiblePolyline(polyline: Any?): Boolean {
        return when (polyline) {
            is Polyline -> polyline.isVisible
            is OsmPolyline -> polyline.isEnabled
            else -> false
        }
    }

    /** A circle of [radius] metres around [latLng], in the given colour resources. */
    fun drawCircle(radius: Float, latLng: LatLng, strokeColor: Int, fillColor: Int, strokeWidth: Float): Any {
        // ContextCompat resolves the ids to colour values for the current theme.
        val stroke = ContextCompat.getColor(mapContext, strokeColor)
        val fill = ContextCompat.getColor(mapContext, fillColor)
        return addCircle(latLng, radius.toDouble(), stroke, fill, strokeWidth)
    }

    /**
     * [radius] in kilometres, as find nearby hands it (its radius bar counts kilometres). The circle
     * is among the areas drawn, which clearGeofenceData takes off before the next search.
     */
    fun drawFindNearByCircle(latLng: LatLng?, radius: Double, color: Int): Any? {
        latLng ?: return null
        // For example, 5 becomes a 5000 m circle with a 3 px outline and no fill.
        return addCircle(latLng, radius * 1000, color, Color.TRANSPARENT, 3f).also { mapState.geofences.add(it) }
    }

    /**
     * The radius is in metres. On OSM the circle is a polygon built from points around the centre.
     */
    private fun addCircle(latLng: LatLng, radius: Double, stroke: Int, fill: Int, strokeWidth: Float): Any {
        mapState.googleMap?.let { map ->
            return map.addCircle(
                CircleOptions().center(latLng).radius(radius).strokeColor(stroke).fillColor(fill).strokeWidth(strokeWidth)
            )
        }
        val map = mapState.osmMap!!
        val circle = OsmPolygon(map)
        circle.points = OsmPolygon.pointsAsCircle(geo(latLng), radius)
        circle.outlinePaint.color = stroke
        circle.outlinePaint.strokeWidth = strokeWidth
        circle.fillPaint.color = fill
        circle.infoWindow = null
        circle.setOnClickListener { _, _, _ -> false } // a tap inside reaches the markers in the circle
        map.overlays.add(circle)
        map.invalidate()
        return circle
    }

    fun removeCircle(circle: Any) {
        when (circle) {
            is Circle -> circle.remove()
            is Overlay -> {
                mapState.osmMap?.overlays?.remove(circle)
                mapState.osmMap?.invalidate()
            }
        }
    }

    /**
     * Draws a geofence: [geoType] 1 is a circle of [region] metres around the first point, any
     * other type the polygon through the points.
     */
    fun drawGeoFence(points: ArrayList<LatLng>, region: Double, geoType: Int, geoName: String, fillColor: String, strokeColor: String) {
        if (points.isEmpty()) return
        // parseColor throws IllegalArgumentException for a string it cannot read, such as one that
        // is not in the #RRGGBB or #AARRGGBB form.
        val fill = Color.parseColor(fillColor)
        val stroke = Color.parseColor(strokeColor)
        val shape: Any = if (geoType == 1) {
            addCircle(points[0], region, stroke, fill, 3f)
        } else {
            // The OSM branch runs only when no Google map is set. Only the OSM polygon keeps
            // geoName, as its title.
            mapState.googleMap?.let { map ->
                map.addPolygon(PolygonOptions().addAll(points).fillColor(fill).strokeColor(stroke).strokeWidth(3f))
            } ?: OsmPolygon(mapState.osmMap!!).also { polygon ->
                polygon.points = points.map { geo(it) }
                polygon.fillPaint.color = fill
                polygon.outlinePaint.color = stroke
                polygon.title = geoName
                mapState.osmMap!!.overlays.add(polygon)
                mapState.osmMap!!.invalidate()
            }
        }
        // Every shape is recorded so that showHideGeoFence and clearGeofence can reach it.
        mapState.geofences.add(shape)
    }

    /**
     * Google circles and polygons are shown or hidden; OSM shapes are enabled or disabled.
     */
    fun showHideGeoFence(isVisible: Boolean) {
        mapState.geofences.forEach { shape ->
            when (shape) {
                is Circle -> shape.isVisible = isVisible
                is Polygon -> shape.isVisible = isVisible
                is Overlay -> shape.isEnabled = isVisible
            }
        }
        mapState.osmMap?.invalidate()
    }

    fun clearGeofence() {
        // Clearing the list after removing each shape keeps the list in step with what is drawn.
        mapState.geofences.forEach { shape ->
            when (shape) {
                is Circle -> shape.remove()
                is Polygon -> shape.remove()
                is Overlay -> mapState.osmMap?.overlays?.remove(shape)
            }
        }
        mapState.geofences.clear()
        mapState.osmMap?.invalidate()
    }

    fun clearGeofenceData() = clearGeofence()

    /**
     * Google's clear removes all its markers, lines and shapes. On OSM only markers, polylines and
     * polygons go, so other overlays such as the tap overlay stay.
     */
    override fun clearMap() {
        mapState.googleMap?.clear()
        mapState.osmMap?.let { map ->
            map.overlays.removeAll { it is OsmMarker || it is OsmPolyline || it is OsmPolygon }
            map.invalidate()
        }
        // The geofence shapes are gone with the rest, so their list is emptied too.
        mapState.geofences.clear()
    }

    /**
     * An OSM map is left untouched, yet the geofence list is emptied, so clearGeofence can no
     * longer reach shapes still drawn there.
     */
    fun clearGoogleMap() {
        mapState.googleMap?.clear()
        mapState.geofences.clear()
    }

    // ---- clusters

    /** Groups the map's markers into clusters, or draws each on its own. */
    fun showCluster(isShow: Boolean) {
        // Google clustering is not touched here.
        mapState.osmClusterRender?.let { render ->
            render.setRadius(if (isShow) OSM_CLUSTER_RADIUS else 0)
            render.invalidate()
            mapState.osmMap?.invalidate()
        }
    }

    /**
     * Google items go to the ClusterManager, which draws them. OSM items become markers held by
     * the cluster renderer.
     */
    fun addClusterItem(item: MarkerItem) {
        mapState.clusterManager?.let {
            it.addItem(item)
            return
        }
        // Without an OSM map the item is dropped.
        val map = mapState.osmMap ?: return
        val marker = OsmMarker(map)
        marker.position = GeoPoint(item.position.latitude, item.position.longitude)
        marker.relatedObject = item
        val imageHelper = ImageHelper(mapContext)
        marker.icon = if (item.type == com.taltator.flitrack.vts.extra.Constants.TYPE_VEHICLE) {
            // The labelled icon gets the angle as an argument and the marker itself is not
            // rotated. The plain icon is rotated by the negated angle, as in addMarker.
            if (mapSessionHelper.isMarkerLabel) {
                BitmapDrawable(
                    mapContext.resources,
                    imageHelper.getMarkerIconWithLabel(item.vehicleType ?: "", item.vehicleStatus ?: "", item.vehicleNumber, item.angle.toFloat())
                )
            } else {
                marker.rotation = -item.angle.toFloat()
                ContextCompat.getDrawable(mapContext, imageHelper.getMapVehicleImage(item.vehicleType ?: "", item.vehicleStatus))
            }
        } else {
            // Non-vehicle items use an image looked up by their vehicleId as a string.
            ContextCompat.getDrawable(mapContext, imageHelper.getMapPoiImage(item.vehicleId.toString()))
        }
        marker.setAnchor(OsmMarker.ANCHOR_CENTER, OsmMarker.ANCHOR_CENTER)
        marker.infoWindow = null
        marker.setOnMarkerClickListener { clicked, _ ->
            mapState.onBaseMarkerClick?.invoke(clicked.relatedObject)
            true
        }
        // The marker goes to the renderer, not straight into the map's overlays.
        mapState.osmClusterRender?.add(marker)
    }

    fun clearClusterItem() {
        mapState.clusterManager?.let {
            it.clearItems()
            // cluster() is needed after clearItems for the map to redraw without the items.
            it.cluster()
        }
        mapState.osmClusterRender?.let { render ->
            render.items.clear()
            render.invalidate()
            mapState.osmMap?.invalidate()
        }
    }

    // ---- listeners

    fun setOnBaseMarkerClick(listener: (Any) -> Unit) {
        // Each setter keeps a single listener in mapState, so a second call replaces the first.
        mapState.onBaseMarkerClick = listener
    }

    fun setOnSingleVehicleMarkerClick(listener: () -> Unit) {
        mapState.onSingleVehicleMarkerClick = listener
    }

    fun setOnMarkerClickIntegration(listener: (Any, PlayBackMarkerDetail<*>) -> Unit) {
        mapState.onMarkerClickIntegration = listener
    }

    /** Told the vehicle ids of a tapped cluster. */
    fun setOnBaseEyesLineClusterClick(listener: (ArrayList<String>) -> Unit) {
        mapState.onEyesLineClusterClick = listener
    }

    fun setOnBaseMapClick(listener: () -> Unit) {
        mapState.onBaseMapClick = listener
    }

    /**
     * getOsmMyLocation calls this with each position it receives.
     */
    fun setGetCurrentLocation(listener: (LatLng) -> Unit) {
        mapState.onCurrentLocation = listener
    }

    // ---- map type

    /** Applies the stored map type: Google's type, or the OSM map's tile source. */
    fun setCheckMapType() {
        // Utilty applies Google's type. OSM reads the stored map type JSON; with nothing stored
        // Gson gives null, and tile source id 0 is used.
        mapState.googleMap?.let { Utilty(mapContext).setCheckMapType(it) }
        mapState.osmMap?.let { map ->
            val mapType = Gson().fromJson(mapSessionHelper.getMapProviderData(), MapTypeBean::class.java)
            map.setTileSource(MapTileSourceUtil.getTileSource(mapContext, mapType?.mapId ?: 0))
        }
    }

    /** Shows the map type at [typeId] on the preview map. */
    fun setPreviewMapType(typeId: Int) {
        // An OSM preview map is not changed here.
        mapState.googlePreviewMap?.let { Utilty(mapContext).setPreviewMapType(it, typeId) }
    }

    // ---- the user's position

    /**
     * Asks once for the device's position; it goes to [setGetCurrentLocation]'s listener and, with
     * [animate], the camera moves there.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(animate: Boolean) {
        // Stored before the request so that getOsmMyLocation and the callback can read it.
        mapState.isAnimateOnCurrentLocation = animate
        try {
            val client = LocationServices.getFusedLocationProviderClient(mapContext)
            // Each call makes a new callback and overwrites the stored one, which
            // mLocationCallback returns.
            val callback = createLocationCallback(client)
            mapState.locationCallback = callback
            // High accuracy with a 1000 ms interval, delivered on the main thread.
            client.requestLocationUpdates(
                com.google.android.gms.location.LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build(),
                callback, android.os.Looper.getMainLooper()
            )
        } catch (e: Exception) {
            // Without location permission the request throws SecurityException. It is caught and
            // logged, and no position is delivered.
            e.printStackTrace()
        }
    }

    /**
     * Each host supplies its own callback class, given the host and the client.
     */
    fun createLocationCallback(client: com.google.android.gms.location.FusedLocationProviderClient): com.google.android.gms.location.LocationCallback


    /** The OSM map's part of a position fix: hands it on and, when asked, moves there. */
    @SuppressLint("MissingPermission")
    fun getOsmMyLocation() {
        try {
            // lastLocation can be null when the device has no recent fix, and then nothing
            // happens.
            LocationServices.getFusedLocationProviderClient(mapContext).lastLocation
                .addOnSuccessListener { location ->
                    location ?: return@addOnSuccessListener
                    val latLng = LatLng(location.latitude, location.longitude)
                    mapState.onCurrentLocation?.invoke(latLng)
                    if (mapState.isAnimateOnCurrentLocation) animateCameraWithObject(latLng)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bitmapOf(imageId: Int): Bitmap {
        // decodeResource returns null for resources that are not bitmaps, such as vector
        // drawables. Those are drawn onto a new bitmap instead.
        BitmapFactory.decodeResource(mapContext.resources, imageId)?.let { return it }
        val drawable = ContextCompat.getDrawable(mapContext, imageId)!!
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** The texts of a marker's info window. */
    class InfoWindowText(val location: String, val type: String, val dateTime: String)

    /**
     * Zoom levels used by both providers.
     */
    companion object {
        const val DEFAULT_ZOOM = 15.6
        const val OSM_MAX_ZOOM = 18.0
        const val MIN_ZOOM = 3.0
        /** The grouping radius of the OSM map's clusters, in pixels (the clusterer's own default). */
        const val OSM_CLUSTER_RADIUS = 100
    }
}
