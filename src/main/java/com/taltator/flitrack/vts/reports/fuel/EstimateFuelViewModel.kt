/*
 * Loads fuel reports for one date range and one set of filters and publishes each outcome as a
 * Result on its own LiveData. Callers set the public filter fields first, then call a fetch
 * method; the fetch reads those fields when its coroutine runs, calls the remote source and posts
 * Result.Success with the returned data or Result.Error with the failure. Every fetch runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. Only the estimated summary
 * stream is reset to null after delivery, so the other streams replay their last result to new
 * observers.
 */
package com.taltator.flitrack.vts.reports.fuel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.extension.getFormatDateTimeForAPI
import com.taltator.flitrack.vts.extension.getFromDateTimeCalender
import com.taltator.flitrack.vts.models.EstimatedFuelDetailModel
import com.taltator.flitrack.vts.models.EstimatedFuelSummaryModel
import com.taltator.flitrack.vts.models.FuelEventDetailItem
import com.taltator.flitrack.vts.models.FuelSummaryData
import kotlinx.coroutines.launch
import java.util.Calendar

class EstimateFuelViewModel : BaseViewModel() {

    /**
     * Observers of this stream must handle null values, because the summary fetch resets it to
     * null once an active observer has received the result.
     */
    val mFuelSummaryData = MutableLiveData<Result<ArrayList<EstimatedFuelSummaryModel>>>()
    val mFuelSummaryDetailData = MutableLiveData<Result<ArrayList<EstimatedFuelDetailModel>>>()

    /**
     * The default range starts at whatever getFromDateTimeCalender gives for the current time and
     * ends at the moment the ViewModel is created; both are formatted for the API on each fetch.
     */
    var mFromDateTime: Calendar = Calendar.getInstance().getFromDateTimeCalender()
    var mToDateTime: Calendar = Calendar.getInstance()
    var mCompanyId: String = ""
    var mBranchId: String = ""
    /**
     * This is passed to the summary request as it stands, including null.
     */
    var mBasedOn: String? = "0"
    /**
     * This is sent as the vehicles filter of the summary request only; the other fetches take
     * their vehicle or id as an argument.
     */
    var mVehicleId: String = "0"

    fun getEstimateFuelSummaryData() {
        viewModelScope.launch {
            try {
                val userId = preference.userId
                val fromDate = mFromDateTime.getFormatDateTimeForAPI()
                val toDate = mToDateTime.getFormatDateTimeForAPI()

                val response = remote.getEstimateFuelSummary(
                    method = "getEstimatedFuelSummaryReport",
                    userId = userId,
                    fromDate = fromDate,
                    toDate = toDate,
                    companyId = mCompanyId,
                    branchId = mBranchId,
                    basedOn = mBasedOn,
                    vehicles = mVehicleId
                )

                if (response.isSuccess) {
                    // A successful response with null data posts nothing, so observers keep
                    // whatever value they last saw.
                    response.data?.let {
                        mFuelSummaryData.value = Result.Success(it)
                    }
                } else {
                    // response.message is used as the exception message even when it is null.
                    mFuelSummaryData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (ex: Exception) {
                // Failures inside the try, such as formatting the dates or the network call, all
                // end up here as Result.Error on the same stream.
                mFuelSummaryData.value = Result.Error(ex)
            }
            // Clear the delivered result so it is not replayed to new observers; with no active
            // observer it is kept until one becomes active.
            if (mFuelSummaryData.hasActiveObservers()) mFuelSummaryData.value = null
        }
    }

    /**
     * Only the user and the date range are sent with vehicleId, as employeeId; the company, branch
     * and basedOn filters do not apply to the detail report.
     */
    fun getEstimateFuelDetailData(vehicleId: Int) {
        viewModelScope.launch {
            try {
                val userId = preference.userId
                val fromDate = mFromDateTime.getFormatDateTimeForAPI()
                val toDate = mToDateTime.getFormatDateTimeForAPI()

                val response = remote.getEstimateFuelDetail(
                    method = "getEstimatedFuelDetailReport",
                    userId = userId,
                    employeeId = vehicleId,
                    fromDate = fromDate,
                    toDate = toDate,
                )

                if (response.isSuccess) {
                    response.data?.let {
                        mFuelSummaryDetailData.value = Result.Success(it)
                    }
                } else {
                    mFuelSummaryDetailData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (ex: Exception) {
                mFuelSummaryDetailData.value = Result.Error(ex)
            }
        }
    }

    val mFuelEventSummaryData: MutableLiveData<Result<FuelSummaryData>> = MutableLiveData()
    val mFuelEventSummaryDetailsData = MutableLiveData<Result<FuelSummaryData>>()
    val mFuelEventDetailsData: MutableLiveData<Result<ArrayList<FuelEventDetailItem>>> =
        MutableLiveData()

    /**
     * The three fuel-event fetches share one pattern: a numeric user id, the date range,
     * preference.subAction and the fixed values "Open" and "Overview".
     */
    fun getFuelSummary(vehicleId: String) {
        viewModelScope.launch {
            try {
                // The conversion to Int happens inside the try, so if it fails the failure is
                // posted as Result.Error and no request is made.
                val userId = preference.userId.toInt()
                val fromDate = mFromDateTime.getFormatDateTimeForAPI()
                val toDate = mToDateTime.getFormatDateTimeForAPI()
                val subAction = preference.subAction

                // The arguments are positional, so their order must match this remote method;
                // getFuelEventDetailData uses a different order.
                val response = remote.getFuelEventSummaryData(
                    userId,
                    fromDate,
                    toDate,
                    vehicleId,
                    "Open",
                    subAction,
                    "Overview",
                )
                if (response.isSuccess) {
                    response.data?.let {
                        mFuelEventSummaryData.value = Result.Success(it)
                    }
                } else {
                    mFuelEventSummaryData.value =
                        Result.Error(IllegalStateException(response.message))
                }
            } catch (ex: Exception) {
                mFuelEventSummaryData.value = Result.Error(ex)
            }
        }
    }

    /**
     * pid is sent where getFuelSummary sends a vehicle id, and the result goes to a separate
     * stream of the same FuelSummaryData type.
     */
    fun getFuelDetailsSummary(pid: String) {
        viewModelScope.launch {
            try {
                val userId = preference.userId.toInt()
                val fromDate = mFromDateTime.getFormatDateTimeForAPI()
                val toDate = mToDateTime.getFormatDateTimeForAPI()
                val subAction = preference.subAction

                val response = remote.getFuelEventSummaryDetailsData(
                    userId,
                    fromDate,
                    toDate,
                    pid,
                    "Open",
                    subAction,
                    "Overview",
                )

                if (response.isSuccess) {
                    response.data?.let {
                        mFuelEventSummaryDetailsData.value = Result.Success(it)
                    }
                } else {
                    mFuelEventSummaryDetailsData.value =
                        Result.Error(IllegalStateException(response.message))
                }
            } catch (ex: Exception) {
                mFuelEventSummaryDetailsData.value = Result.Error(ex)
            }
        }
    }

    /**
     * The result is a list of event items rather than a FuelSummaryData, so it has its own stream.
     */
    fun getFuelEventDetailsSummary(vehicleId: String) {
        viewModelScope.launch {
            try {
                val userId = preference.userId.toInt()
                val fromDate = mFromDateTime.getFormatDateTimeForAPI()
                val toDate = mToDateTime.getFormatDateTimeForAPI()
                val subAction = preference.subAction

                // Here the vehicle id comes before the dates and "Overview" comes before
                // subAction, which differs from the two summary calls above.
                val response = remote.getFuelEventDetailData(
                    userId,
                    vehicleId,
                    fromDate,
                    toDate,
                    "Open",
                    "Overview",
                    subAction,
                )

                if (response.isSuccess) {
                    response.data?.let {
                        mFuelEventDetailsData.value = Result.Success(it)
                    }
                } else {
                    mFuelEventDetailsData.value =
                        Result.Error(IllegalStateException(response.message))
                }
            } catch (ex: Exception) {
                mFuelEventDetailsData.value = Result.Error(ex)
            }
        }
    }
}
