// STAND-IN for osmbonuspack's clustering (org.osmdroid.bonuspack.clustering), which no registry reachable here serves.
package org.osmdroid.bonuspack.clustering;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;

/** A group of markers near each other, shown at its first marker's position. */
public class StaticCluster {
    protected final ArrayList<Marker> mItems = new ArrayList<>();
    protected GeoPoint mCenter;
    protected Marker mMarker;

    public StaticCluster(GeoPoint center) {
        mCenter = center;
    }

    public boolean add(Marker marker) {
        return mItems.add(marker);
    }

    public int getSize() {
        return mItems.size();
    }

    public Marker getItem(int index) {
        return mItems.get(index);
    }

    public GeoPoint getPosition() {
        return mCenter;
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public Marker getMarker() {
        return mMarker;
    }
}
