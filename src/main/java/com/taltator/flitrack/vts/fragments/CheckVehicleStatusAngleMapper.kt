/*
 * Wraps the fragment's angle calculation as a function object, so a response can be mapped through
 * it as one step.
 */
package com.taltator.flitrack.vts.fragments

import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.remote.ApiResponse

import java.util.ArrayList

/**
 * Holds only the fragment and adds no state of its own.
 */
private class CheckVehicleStatusAngleMapper(private val tracking: Tracking) :
    (ApiResponse<ArrayList<LiveTrackingItem>>) -> ApiResponse<ArrayList<LiveTrackingItem>> {

    override fun invoke(response: ApiResponse<ArrayList<LiveTrackingItem>>): ApiResponse<ArrayList<LiveTrackingItem>> {

        return tracking.calculateAngle(response)

    }

}
