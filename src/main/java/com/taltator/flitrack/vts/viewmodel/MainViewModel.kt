/*
 * Runs three independent remote requests, sharing a location, loading object status and loading
 * dashboard data, and publishes each outcome as a Result in its own LiveData for observers. Each
 * method launches a coroutine in viewModelScope, calls `remote`, and writes either a success or a
 * Result.Error, so exceptions never escape to the caller. No call order is required, and repeated
 * calls simply overwrite the previous value.
 */
package com.taltator.flitrack.vts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.base.toAPIResult
import com.taltator.flitrack.vts.models.DashboardItem
import com.taltator.flitrack.vts.models.ObjectStatusItem
import com.taltator.flitrack.vts.models.ShareLocationItem
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    /**
     * Public and mutable, unlike the dashboard streams, so outside code can also write to it.
     */
    val shareLocationItem = MutableLiveData<Result<ShareLocationItem>>()

    fun getShareMultipleVehicleLocation(
        vehicleId: String,
        mobileNumber: String,
        email: String,
        minutes: Int,
        validityType: Int,
        senderName: String,
        receiverName: String
    ) {
        viewModelScope.launch {
            try {
                // The seven arguments go out under these snake_case keys; minutes and validityType
                // stay Int rather than strings.
                val property = getJsonProperty(
                    Pair("vehicle_id", vehicleId),
                    Pair("mobile_number", mobileNumber),
                    Pair("email", email),
                    Pair("minutes", minutes),
                    Pair("validity_type", validityType),
                    Pair("sender_name", senderName),
                    Pair("receiver_name", receiverName)
                )

                val data = remote.getShareMultipleVehicleLocation(property)

                if (data.isSuccess) {
                    // If the response succeeds but carries null data, nothing is emitted and
                    // observers keep their previous value.
                    data.data?.let {
                        shareLocationItem.value = Result.Success(it)
                    }
                } else {
                    // A failed response with no exception is wrapped so observers handle it the
                    // same way as a thrown error.
                    shareLocationItem.value = Result.Error(IllegalStateException(data.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Setting value directly is fine here because viewModelScope dispatches on the
                // main thread.
                shareLocationItem.value = Result.Error(e)
            }
        }
    }

    /**
     * Writable backing fields stay private, and only the LiveData views below are exposed.
     */
    private val _dashboardDetailData = MutableLiveData<Result<ArrayList<ObjectStatusItem>>>()
    private val _dashboardData = MutableLiveData<Result<ArrayList<DashboardItem>>>()

    var dashboardDetailData: LiveData<Result<ArrayList<ObjectStatusItem>>> = _dashboardDetailData
    var dashboardData: LiveData<Result<ArrayList<DashboardItem>>> = _dashboardData

    fun getObjectStatusData(
        vehicleStatus: String,
        isTempReport: Boolean,
        appName: String,
        action: String?,
        screenId: String?,
        screenType: String?,
        entityId: Int,
        subAction: String?) {

        viewModelScope.launch {
            try {
                with(_dashboardDetailData) {
                    // toAPIResult turns the raw response into a Result, so success and error
                    // mapping is decided there, not in this class.
                    value = remote.getObjectStatus(
                        vehicleStatus, isTempReport, appName, action, screenId, screenType, entityId, subAction).toAPIResult()
                }
            } catch (e: java.lang.Exception) {
                _dashboardDetailData.value = Result.Error(e)
            }
        }
    }

    fun getDashboard(
        action: String?,
        screenId: String?,
        screenType: String?,
        entityId: Int,
        subAction: String?) {

        viewModelScope.launch {
            try {
                with(_dashboardData) {
                    value = remote.getDashboardData(
                        action, screenId, screenType, entityId, subAction).toAPIResult()
                }
            } catch (e: java.lang.Exception) {
                // Any exception from the request or the conversion still reaches observers as an
                // error.
                _dashboardData.value = Result.Error(e)
            }
        }
    }
}
