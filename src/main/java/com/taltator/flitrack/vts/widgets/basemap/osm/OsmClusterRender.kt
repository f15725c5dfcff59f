/*
 * Draws the markers that an osmdroid radius clusterer places for groups of points, each one a
 * coloured disc inside a ring, labelled with the group size. buildClusterMarker gets its icon from
 * makeClusterBackground, which picks the fill from getColor and lays the count text over it using
 * the IconGenerator from the Google Maps utility library. Taps on a cluster go to the listener set
 * through setonClusterClickListener.
 */
package com.taltator.flitrack.vts.widgets.basemap.osm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.Log
import android.view.ViewGroup
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.taltator.flitrack.vts.R
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.bonuspack.clustering.StaticCluster
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class OsmClusterRender (private val context : Context):
    RadiusMarkerClusterer(context) {

    /**
     * Pixels per dp, used to turn the 3dp ring and the 12dp text padding into pixels.
     */
    private  var  mDensity: Float = context.getResources().getDisplayMetrics().density

    private var setClusterClick : SetClusterClick ?=null
    /**
     * Called by the clusterer for each group. The marker has no info window, so a tap opens no
     * bubble and only the click listener reacts.
     */
    override fun buildClusterMarker(cluster: StaticCluster, mapView: MapView): Marker {
        val marker = Marker(mapView)
        marker.title = "Cluster"
        marker.position = cluster.position
        marker.infoWindow = null
        marker.setAnchor(mAnchorU, mAnchorV)
        marker.icon = BitmapDrawable(context.resources, makeClusterBackground(cluster.size))
        // Returning true consumes the tap, so osmdroid runs no default marker handling. If no
        // listener was set, the tap does nothing.
        marker.setOnMarkerClickListener { marker, mapView ->
            Log.e("SIZE", "" + cluster.size)
            setClusterClick?.onClusterClick(marker, mapView, cluster)
            true
        }
        return marker
    }

    private fun getColor(clusterSize: Int): Int {
        val hueRange = 220.0f
        val sizeRange = 300.0f
        val size = Math.min(clusterSize.toFloat(), sizeRange)
        // The hue falls quadratically from 220 toward 0 as the size grows, with the size capped at
        // 300. Size 1 gives about 218.5, size 150 gives 55, and size 300 or more gives 0.
        val hue = (sizeRange - size) * (sizeRange - size) / (sizeRange * sizeRange) * hueRange
        return Color.HSVToColor(floatArrayOf(hue, 1f, .6f))
    }
    private fun makeClusterBackground(size: Int): Bitmap {
        val iconGenerator = IconGenerator(context)
        val clusterIcon = ShapeDrawable(OvalShape())
        val square = ShapeDrawable(OvalShape())
        clusterIcon.paint.color = getColor(size)
        square.paint.color = -0x7f000001

        // The second layer is inset by strokeWidth on every side, so the first oval shows only as
        // a ring around it. At density 2 the ring is 6 pixels wide.
        val layer = LayerDrawable(arrayOf(square, clusterIcon))
        val strokeWidth = (mDensity * 3).toInt()
        layer.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        // The text view carries the id amu_text, which IconGenerator looks up to place the text
        // passed to makeIcon.
        iconGenerator.setContentView(makeSquareTextView(context))
        iconGenerator.setTextAppearance(R.style.amu_ClusterIcon_TextAppearance)
        iconGenerator.setBackground(layer)
        return iconGenerator.makeIcon("" + size)
    }

    private fun makeSquareTextView(context: Context): SquareTextView? {
        val squareTextView = SquareTextView(context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,  // Width of TextView
            ViewGroup.LayoutParams.WRAP_CONTENT
        ) // Height of TextView
        squareTextView.layoutParams = layoutParams
        squareTextView.id = R.id.amu_text
        val twelveDpi = (12 * mDensity).toInt()
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)
        return squareTextView
    }
    interface SetClusterClick{
        fun onClusterClick(marker: Marker, mapView: MapView, cluster: StaticCluster)
    }
    /**
     * Replaces any earlier listener. Clusters built before this call also use the new one, because
     * their click handlers read the field at tap time.
     */
    fun setonClusterClickListener(setClusterClick : SetClusterClick){
        this.setClusterClick = setClusterClick
    }
}
