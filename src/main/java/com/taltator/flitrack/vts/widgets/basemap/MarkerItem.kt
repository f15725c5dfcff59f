package com.taltator.flitrack.vts.widgets.basemap

import com.google.maps.android.clustering.ClusterItem

/**
 * A thing shown as a marker on either map provider and grouped into clusters: a vehicle
 * ([type] Constants.TYPE_VEHICLE) or a point of interest.
 */
interface MarkerItem : ClusterItem {
    val vehicleId: Int
    val vehicleNumber: String?
    val vehicleType: String?
    val vehicleStatus: String?
    val angle: Int
    val type: Int

    override fun getZIndex(): Float? = null
}
