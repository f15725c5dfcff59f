/*
 * Fetches announcements in viewModelScope and publishes the outcome as a Result in
 * announcementData, which the fragment observes. The request carries the user, project and level
 * ids from preference, and any failure, whether thrown or reported by the response, becomes
 * Result.Error.
 */
package com.taltator.flitrack.vts.reports.announcement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltator.flitrack.vts.base.BaseParameter
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import kotlinx.coroutines.launch

class AnnouncementViewModel: BaseViewModel() {
    val announcementData = MutableLiveData<Result<ArrayList<AnnouncementItem>>>()
    fun fetchAnnouncementData() {
        viewModelScope.launch {
            try {
                val paramObject = BaseParameter.getJsonProperty(
                    Pair("user_id", preference.getUserId()),
                    Pair("project_id", preference.getProjectId()),
                    Pair("user_structure_level", preference.getUserLevelId())
                )
                val response = remote.getAnnouncementData(paramObject)
                // A failed response has its message wrapped in an exception so that the fragment
                // can show it as a toast.
                if (response.isSuccess) {
                    // A successful response with null data posts an empty list, so observers
                    // still get a callback.
                    response.data?.let {
                        // Setting value directly works because viewModelScope runs on the main
                        // dispatcher.
                        announcementData.value =
                            Result.Success(it as ArrayList<AnnouncementItem>)
                    } ?: run {
                        announcementData.value = Result.Success(ArrayList<AnnouncementItem>())
                    }
                } else {
                    announcementData.value =
                        Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                // This also catches a ClassCastException if the response data is not an ArrayList.
                announcementData.value = Result.Error(e)
            }
        }
    }
}
