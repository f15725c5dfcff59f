/*
 * Reacts to the add-device API result. It first hides the progress dialog. A successful payload
 * then goes to saveAttachments on an IO coroutine. A missing payload or a failure shows a toast
 * instead.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.MyRetrofit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun AddDeviceActivity.handleAddDeviceResponse(response: ApiResponse<JsonObject>) {
    try {
        showProgressDialog(false)
        if (response.isSuccess) {
            if (response.data != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    saveAttachments(response)
                }
            } else {
                // A success with no data still resets projectId and the default Retrofit URL, just
                // as saveAttachments does on success.
                helper.projectId = "16"
                MyRetrofit.setDefaultUrl()
                makeToast(getString(R.string.oops_something_wrong_server))
            }
        } else {
            val msg = response.message ?: getString(R.string.try_again)
            makeToast(msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
