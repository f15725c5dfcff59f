/*
 * Draws clustered map items. A single item gets an icon chosen from its type, status and angle,
 * and a group is drawn as a numbered cluster only under set conditions. The clustering library
 * calls onClusterItemRendered for each marker it shows. It uses getBucket, getClusterText and
 * shouldRenderAsCluster to decide grouping and labels. setCluster sets a flag read by
 * shouldRenderAsCluster, so turning it off shows every item singly on later renders.
 */
package com.taltator.flitrack.vts.widgets.basemap.google

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.widgets.basemap.MarkerItem

class GoogleClusterRender(context: Context, val map: GoogleMap, clusterManager: ClusterManager<MarkerItem>) : DefaultClusterRenderer<MarkerItem>(context, map, clusterManager) {

    private var isCluster = true
    private val mapHelper = ImageHelper(context)
    private val helper = SessionHelper.getInstance(context)

    /**
     * Flat markers stay aligned with the map when it rotates or tilts. A labelled vehicle gets a
     * bitmap with the angle drawn into it and a marker rotation of 0. An unlabelled vehicle uses a
     * plain icon that the marker itself rotates. Types flagged by isNeedAngleReset use angle 0 in
     * both cases. Non-vehicle items get a POI icon keyed by vehicleId as a string.
     */
    override fun onClusterItemRendered(markerItem: MarkerItem, marker: Marker) {
        super.onClusterItemRendered(markerItem, marker)
        val vehicleType = markerItem.vehicleType ?: ""
        val vehicleStatus = markerItem.vehicleStatus ?: ""
        var angle = markerItem.angle.toFloat()
        marker.isFlat = true
        if (markerItem.type == Constants.TYPE_VEHICLE) {
            if (Utilty.isNeedAngleReset(vehicleType)) angle = 0f
            marker.rotation = 0f
            if (helper.isMarkerLabel) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(mapHelper.getMarkerIconWithLabel(vehicleType, vehicleStatus, markerItem.vehicleNumber, angle)))
            } else {
                marker.rotation = angle
                marker.setIcon(BitmapDescriptorFactory.fromResource(mapHelper.getMapVehicleImage(vehicleType, vehicleStatus)))
            }
        } else {
            marker.setIcon(BitmapDescriptorFactory.fromResource(mapHelper.getMapPoiImage(markerItem.vehicleId.toString())))
        }
    }

    /**
     * Using the exact size as the bucket makes the label show the true count. For example, 27
     * gives the parent's "27+", which getClusterText turns into "27".
     */
    override fun getBucket(cluster: Cluster<MarkerItem>): Int {
        return cluster.items.size
    }

    override fun getClusterText(bucket: Int): String {
        return super.getClusterText(bucket).replace("+", "")
    }

    override fun shouldRenderAsCluster(cluster: Cluster<MarkerItem>): Boolean {
        // Four or more items form a cluster, and three or fewer are drawn singly.
        return cluster.size > 3 && isCluster
    }

    fun setCluster(cluster: Boolean) {
        isCluster = cluster
    }

}
