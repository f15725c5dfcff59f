// STAND-IN for osmbonuspack's clustering (org.osmdroid.bonuspack.clustering), which no registry reachable here serves.
// Groups the markers that lie within a radius of pixels of each other at the map's zoom level; a group of
// more than one is drawn as the marker that buildClusterMarker makes for it.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;

import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;

public abstract class RadiusMarkerClusterer extends Overlay {
    protected final ArrayList<Marker> mItems = new ArrayList<>();
    protected ArrayList<StaticCluster> mClusters = new ArrayList<>();
    protected int mRadiusInPixels = 100;
    protected float mAnchorU = Marker.ANCHOR_CENTER;
    protected float mAnchorV = Marker.ANCHOR_CENTER;
    private double mLastZoomLevel = -1;

    public RadiusMarkerClusterer(Context context) {
        super();
    }

    public void add(Marker marker) {
        mItems.add(marker);
    }

    public ArrayList<Marker> getItems() {
        return mItems;
    }

    /** Forces the grouping to be done again at the next drawing. */
    public void invalidate() {
        mLastZoomLevel = -1;
    }

    public void setRadius(int radius) {
        mRadiusInPixels = radius;
    }

    /** Groups the markers for the map's current zoom level and builds each group's marker. */
    public ArrayList<StaticCluster> clusterer(MapView mapView) {
        ArrayList<StaticCluster> clusters = new ArrayList<>();
        if (mapView == null) {
            return clusters;
        }
        Projection projection = mapView.getProjection();
        ArrayList<Marker> pending = new ArrayList<>(mItems);
        Point first = new Point();
        Point other = new Point();
        while (!pending.isEmpty()) {
            Marker seed = pending.remove(0);
            StaticCluster cluster = new StaticCluster(seed.getPosition());
            cluster.add(seed);
            projection.toPixels(seed.getPosition(), first);
            for (int i = pending.size() - 1; i >= 0; i--) {
                projection.toPixels(pending.get(i).getPosition(), other);
                double dx = first.x - other.x;
                double dy = first.y - other.y;
                if (Math.sqrt(dx * dx + dy * dy) <= mRadiusInPixels) {
                    cluster.add(pending.remove(i));
                }
            }
            clusters.add(cluster);
        }
        for (StaticCluster cluster : clusters) {
            cluster.setMarker(cluster.getSize() > 1 ? buildClusterMarker(cluster, mapView) : cluster.getItem(0));
        }
        mClusters = clusters;
        mLastZoomLevel = mapView.getZoomLevelDouble();
        return clusters;
    }

    public abstract Marker buildClusterMarker(StaticCluster cluster, MapView mapView);

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow || !isEnabled()) {
            return;
        }
        if (mapView.getZoomLevelDouble() != mLastZoomLevel) {
            clusterer(mapView);
        }
        for (StaticCluster cluster : mClusters) {
            if (cluster.getMarker() != null) {
                cluster.getMarker().draw(canvas, mapView.getProjection());
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        for (int i = mClusters.size() - 1; i >= 0; i--) {
            Marker marker = mClusters.get(i).getMarker();
            if (marker != null && marker.onSingleTapConfirmed(event, mapView)) {
                return true;
            }
        }
        return false;
    }
}
