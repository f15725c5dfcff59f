/*
 * Finishes the add-device flow once the server accepts the device. It stamps the returned
 * vehicle_id onto every item in Constants.attachmentItems and stores the pending ones in the Room
 * attachment table. It then switches to the main thread to start ObjectDocumentSyncService, reset
 * projectId and the default Retrofit URL, and close the activity with RESULT_OK.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import com.taltator.flitrack.vts.service.ObjectDocumentSyncService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddDeviceActivity.saveAttachments(response: ApiResponse<JsonObject>) {
    response.data?.let {
        val vehicleId = it["vehicle_id"].asInt
        Log.e("VehicleId", vehicleId.toString())
        if (Constants.attachmentItems.isNotEmpty()) {
            Constants.attachmentItems.forEach { doc -> doc.vehicleId = vehicleId }
        }
    }

    if (Constants.attachmentItems.isNotEmpty()) {
        // Only items with both isSync and isDelete false are inserted, so documents already synced
        // or deleted are not queued again.
        appDatabase?.attachmentDao?.insertAttachment(Constants.attachmentItems.filter { !it.isSync && !it.isDelete } as ArrayList<AttachmentItem>)
    }
    withContext(Dispatchers.Main) {
        // From API 26 the sync service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this@saveAttachments, ObjectDocumentSyncService::class.java))
        } else {
            startService(Intent(this@saveAttachments, ObjectDocumentSyncService::class.java))
        }
        helper.projectId = "16"
        MyRetrofit.setDefaultUrl()
        makeToast(getString(R.string.success))
        setResult(Activity.RESULT_OK)
        finish()
    }
}
