/*
 * Applies a successful live tracking response: it sets the repeat call flag, clears the sub-action
 * and the filter flag, then hands any received vehicles to the map.
 */
package com.taltator.flitrack.vts.fragments

import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.remote.ApiResponse

import java.util.ArrayList

private class LiveTrackingDataObserver(
    private val tracking: Tracking
) : BaseObserver<ApiResponse<ArrayList<LiveTrackingItem>>>(tracking) {

    override fun onSuccess(t: ApiResponse<ArrayList<LiveTrackingItem>>) {

        tracking.isRepeatApiCall = true

        tracking.helper.setSubAction("")

        tracking.isFilterApply = false

        // With null data, only the flag and sub-action updates take effect.
        t.data?.let {

            tracking.setVehicleOnMap(it)

        }

    }

}
