/*
 * Fetches work-hour summary and detail reports for a vehicle filter and date range, and publishes
 * each outcome through its own LiveData. Each method launches a coroutine, builds the same JSON
 * request body from the session and filter arguments, calls its endpoint on remote, and stores
 * either the converted API result or a Result.Error. Observers of one LiveData never see the
 * other's results.
 */
package com.taltator.flitrack.vts.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.base.toAPIResult
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.WorkHourDetailItem
import com.taltator.flitrack.vts.models.WorkHourSummaryItem
import kotlinx.coroutines.launch

class WorkHourSummaryViewModel : BaseViewModel() {
    
    /**
     * Holds the latest summary outcome. It stays unset until getWorkHourSummary first completes,
     * and each later call replaces the value.
     */
    var workHourSummaryLiveData = MutableLiveData<Result<ArrayList<WorkHourSummaryItem>>>()
    var workHourDetailLiveData = MutableLiveData<Result<ArrayList<WorkHourDetailItem>>>()

    fun getWorkHourSummary(
        helper: SessionHelper,
        sCompanyId: String?,
        sVehicleId: String?,
        sGroupId: String,
        fromDate: String,
        toDate: String
    ) {
        // viewModelScope cancels the request when the ViewModel is cleared, and its main
        // dispatcher allows value to be assigned directly.
        viewModelScope.launch {
            workHourSummaryLiveData.value = try {
                remote.getWorkHourSummary(
                    getJsonProperty(
                        Pair("user_id", helper.userId),
                        Pair("project_id", helper.projectId),
                        Pair("vehicle_ids", sVehicleId.toString()),
                        Pair("company_ids", sCompanyId.toString()),
                        Pair("location_ids", ""),
                        Pair("start_date_time", fromDate),
                        Pair("end_date_time", toDate),
                        Pair("extra_filter", JsonObject().apply {
                            addProperty("vehicle_group_rights", sGroupId)
                        })
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    fun getWorkHourDetail(
        helper: SessionHelper,
        sCompanyId: String?,
        sVehicleId: String?,
        sGroupId: String,
        fromDate: String,
        toDate: String
    ) {
        viewModelScope.launch {
            workHourDetailLiveData.value = try {
                // Uses the same request body as getWorkHourSummary; only the endpoint and the
                // LiveData it fills differ.
                remote.getWorkHourDetail(
                    getJsonProperty(
                        Pair("user_id", helper.userId),
                        Pair("project_id", helper.projectId),
                        Pair("vehicle_ids", sVehicleId.toString()),
                        Pair("company_ids", sCompanyId.toString()),
                        Pair("location_ids", ""),
                        Pair("start_date_time", fromDate),
                        Pair("end_date_time", toDate),
                        Pair("extra_filter", JsonObject().apply {
                            addProperty("vehicle_group_rights", sGroupId)
                        })
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }
}
