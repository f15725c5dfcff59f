/*
 * Handles a successful document-type lookup by storing the returned list on the activity's helper.
 * It then opens ObjectDocumentActivity through the activity's launcher, passing vehicleId 0 and
 * the current company id.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.content.Intent
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.models.DefaultItem
import com.taltator.flitrack.vts.remote.ApiResponse

class ObjectDocumentTypeObserver internal constructor(private val activity: AddDeviceActivity) :
    BaseObserver<ApiResponse<ArrayList<DefaultItem>>>(activity) {

    override fun onSuccess(response: ApiResponse<ArrayList<DefaultItem>>) {
        activity.helper.documentTypes = response.data!!

        activity.mActivityLauncher.launch(
            Intent(activity, ObjectDocumentActivity::class.java)
                .putExtra("vehicleId", 0)
                .putExtra("companyId", activity.iCompanyId)
        )
    }
}
