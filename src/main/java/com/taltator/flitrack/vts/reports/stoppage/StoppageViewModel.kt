/*
 * Fetches a stoppage summary report and a per-vehicle stop detail report, and publishes each
 * outcome as a Result in one of two LiveData fields that screens observe. Each request method
 * launches a coroutine in viewModelScope and passes its arguments to the inherited remote source,
 * adding the stored user id. It then sets the matching field to Success with the returned list, or
 * to Error carrying the response message. The two requests share no state, so they can run in any
 * order.
 */
package com.taltator.flitrack.vts.reports.stoppage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.models.StopReportDetailItem
import com.taltator.flitrack.vts.models.StoppageSummaryItem
import kotlinx.coroutines.launch

class StoppageViewModel : BaseViewModel() {

    /**
     * Holds only the latest summary outcome, because every call to getStoppageSummary overwrites
     * it.
     */
    val stoppageData = MutableLiveData<Result<ArrayList<StoppageSummaryItem>>>()
    /**
     * Holds only the latest detail outcome, because every call to getStoppageDetailSummary
     * overwrites it.
     */
    val stoppageDetail = MutableLiveData<Result<ArrayList<StopReportDetailItem>>>()
    fun getStoppageSummary(
        method: String,
        fromDate: String,
        toDate: String,
        vehicleId: String?,
        companyId: String?,
        groupId: String?,
        callFrom: String?,
        branchId: String?,
        action: String,
        screenID: String,
        screenType: String,
        entityID: Int,
        subAction: String
    ) {

        viewModelScope.launch {
            // The user id is read from preference here rather than taken from the caller, and it
            // goes second, between method and fromDate.
            val response = remote.getStopPageSummary(
                method,
                preference.userId,
                fromDate,
                toDate,
                vehicleId,
                companyId,
                groupId,
                callFrom,
                branchId,
                action,
                screenID,
                screenType,
                entityID,
                subAction
            )
            if (response.isSuccess) {
                // Assigning value directly, rather than using postValue, works because
                // viewModelScope resumes on the main thread. A failed response stores an
                // IllegalStateException whose message is the response message.
                stoppageData.value =
                    Result.Success(response.data as ArrayList<StoppageSummaryItem>)
            } else stoppageData.value = Result.Error(IllegalStateException(response.message))
        }
    }

    fun getStoppageDetailSummary(
        method: String?,
        vehicleId: Int,
        fromDate: String?,
        toDate: String?,
        action: String?,
        screenID: String?,
        screenType: String?,
        entityID: Int,
        subAction: String?
        ) {
        viewModelScope.launch {
            // Same flow as the summary request, except that vehicleId is an Int and the user id
            // again goes second.
            val response = remote.getStopPageDetailSummary(
                method,
                preference.userId,
                vehicleId,
                fromDate,
                toDate,
                action,
                screenID,
                screenType,
                entityID,
                subAction
            )
            if (response.isSuccess) {
                stoppageDetail.value =
                    Result.Success(response.data as ArrayList<StopReportDetailItem>)
            } else stoppageDetail.value = Result.Error(java.lang.IllegalStateException(response.message))
        }
    }
}
