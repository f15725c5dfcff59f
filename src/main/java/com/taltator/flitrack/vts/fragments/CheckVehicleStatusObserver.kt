/*
 * Handles a successful vehicle status response: it hides the loading indicator, then shows a
 * no-data toast for an empty list or removes the tracking token otherwise.
 */
package com.taltator.flitrack.vts.fragments

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.remote.ApiResponse

import java.util.ArrayList

private class CheckVehicleStatusObserver(
    private val tracking: Tracking
) : BaseObserver<ApiResponse<ArrayList<LiveTrackingItem>>>(tracking) {

    override fun onSuccess(t: ApiResponse<ArrayList<LiveTrackingItem>>) {

        tracking.hideLoading()

        // When data is null, neither branch runs, but loading is already hidden.
        t.data?.let {

            if (it.size == 0) {

                tracking.makeToast(tracking.getString(R.string.nodata_available))

            } else {

                tracking.helper.removeTrackingToken()

            }

        }

    }

}
