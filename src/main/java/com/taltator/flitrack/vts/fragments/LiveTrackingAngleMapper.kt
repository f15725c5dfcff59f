/*
 * Function object that passes a live tracking response through the fragment's angle calculation,
 * so it can serve as a mapping step.
 */
package com.taltator.flitrack.vts.fragments

import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.remote.ApiResponse

import java.util.ArrayList

/**
 * Keeps only a reference to the fragment.
 */
private class LiveTrackingAngleMapper(
    private val tracking: Tracking
) : (ApiResponse<ArrayList<LiveTrackingItem>>) -> ApiResponse<ArrayList<LiveTrackingItem>> {

    override fun invoke(response: ApiResponse<ArrayList<LiveTrackingItem>>): ApiResponse<ArrayList<LiveTrackingItem>> {

        return tracking.calculateAngle(response)

    }

}
