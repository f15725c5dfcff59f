/*
 * Fetches the vehicle types for the session's user and project from the remote source and
 * publishes the outcome, success or error, as a Result in LiveData for observers.
 */
package com.taltator.flitrack.vts.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.base.toAPIResult
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.VehicleTypeItem
import kotlinx.coroutines.launch

class DeviceViewModel : BaseViewModel() {


    /**
     * Holds the latest fetch outcome; each call to getVehicleType replaces it.
     */
    var vehicleTypeLiveData: MutableLiveData<Result<ArrayList<VehicleTypeItem>>> = MutableLiveData()

    fun getVehicleType(helper: SessionHelper) {
        // Runs in viewModelScope on the main dispatcher, so assigning value is allowed and the
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {

                val json =
                    getJsonProperty(Pair("user_id", helper.userId), Pair("project_id", helper.projectId))
                vehicleTypeLiveData.value =
                    remote.getVehicleType(json)
                        .toAPIResult()
            } catch (e: Exception) {
                // Any thrown exception becomes Result.Error, so observers always receive a value.
                vehicleTypeLiveData.value = Result.Error(e)
            }
        }

    }

}
