/*
 * On a successful geofence request, the observer turns the returned list into a JSON string and
 * hands it to the activity's helper to save; only the success case is handled here.
 */
package com.taltator.flitrack.vts.main

import com.google.gson.GsonBuilder
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.BaseView
import com.taltator.flitrack.vts.models.GeofenceDataBean
import com.taltator.flitrack.vts.remote.ApiResponse
import java.util.ArrayList

/**
 * Retrofit response got this observer
 *
 *
 * This Class is used for getting geofence response.
 */
class MainActivityGeoFenceObserver(private val activity: MainActivity) : BaseObserver<ApiResponse<ArrayList<GeofenceDataBean>>>(activity as BaseView) {

    override fun onSuccess(response: ApiResponse<ArrayList<GeofenceDataBean>>) {
        // Gson throws on NaN or Infinity by default, so enabling special floating point values
        // lets geofence data holding them still serialize.
        val gson = GsonBuilder().serializeSpecialFloatingPointValues().create()
        val res: String = gson.toJson(response.data)
        activity.helper.saveGeoFanceData(res)
    }

}
