/*
 * Handles a tap on an osmdroid cluster marker: it gathers the position of every clustered item and
 * zooms the map so that all of them fit on screen.
 */
package com.taltator.flitrack.vts.widgets.basemap

import com.taltator.flitrack.vts.widgets.basemap.osm.OsmClusterRender
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class ActivityOsmClusterClick : OsmClusterRender.SetClusterClick {
    override fun onClusterClick(marker: Marker, mapView: MapView, cluster: StaticCluster) {
        val geoPoints = ArrayList<GeoPoint>()
        for (i in 0 until cluster.size) {
            val location = cluster.getItem(i).position
            geoPoints.add(location)
        }
        // Animated zoom with a 100-pixel border; a cluster whose items share one position gives a
        // zero-size bounding box.
        mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(geoPoints), true, 100)
    }
}
