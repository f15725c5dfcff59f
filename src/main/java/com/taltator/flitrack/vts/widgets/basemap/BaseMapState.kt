/*
 * Holds one map screen's map state in plain public fields, with no logic of its own: map handles
 * for Google Maps or osmdroid with their previews, clustering pieces, flags, drawn geofences and
 * the screen's callbacks. Nothing in this class keeps the fields consistent with one another.
 * Every field starts as null, false or empty, so any reader has to handle the unset case.
 */
package com.taltator.flitrack.vts.widgets.basemap

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.taltator.flitrack.vts.models.PlayBackMarkerDetail
import com.taltator.flitrack.vts.widgets.basemap.google.GoogleClusterRender
import com.taltator.flitrack.vts.widgets.basemap.osm.OsmClusterRender
import org.osmdroid.views.MapView

/**
 * What one map screen holds of its map: the map of the chosen provider, its preview map, the
 * clusters, the geofences drawn and the listeners the screen set.
 */
class BaseMapState {
    var googleMap: GoogleMap? = null
    var googlePreviewMap: GoogleMap? = null
    var osmMap: MapView? = null
    var osmPreviewMap: MapView? = null

    var clusterManager: ClusterManager<MarkerItem>? = null
    var clusterRender: GoogleClusterRender? = null
    var osmClusterRender: OsmClusterRender? = null
    var isClusterMap = false
    var isMarkerClick = false

    /**
     * The list is typed Any, so it can hold geofence objects of any kind. Because it is a val, the
     * list instance stays the same and only its contents change.
     */
    val geofences = ArrayList<Any>()
    var isAnimateOnCurrentLocation = false
    var locationCallback: LocationCallback? = null
    var showInfoWindow = false

    var onBaseMarkerClick: ((Any) -> Unit)? = null
    var onSingleVehicleMarkerClick: (() -> Unit)? = null
    var onMarkerClickIntegration: ((Any, PlayBackMarkerDetail<*>) -> Unit)? = null
    var onBaseMapClick: (() -> Unit)? = null
    var onEyesLineClusterClick: ((ArrayList<String>) -> Unit)? = null
    var onCurrentLocation: ((LatLng) -> Unit)? = null
}
