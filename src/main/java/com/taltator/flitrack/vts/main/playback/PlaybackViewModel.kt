/*
 * Loads and saves the user's playback customization for the current user and project, and
 * publishes each outcome as a Result in LiveData. getUserPlaybackSettingData sends the ids with
 * customization_for set to "playback" and posts the server's data to mPlaybackUserSettingData.
 * Before calling saveUserPlayBackSetting, callers set mPlaybackConfigJSON and
 * mPlaybackUserSettingItem. The save merges the item's values into that JSON and posts the outcome
 * to mPlaybackUserSettingData's sibling mSavePlaybackUserSettingData. Both requests run in
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.taltator.flitrack.vts.main.playback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.models.PlaybackSettingItem
import kotlinx.coroutines.launch
import org.json.JSONObject

class PlaybackViewModel:BaseViewModel() {

    /**
     * A failed request and a successful one with null data both become an Error wrapping the
     * server message.
     */
    var mPlaybackUserSettingData = MutableLiveData<Result<JsonObject>>()
    /**
     * Success carries the whole response object, not just its data.
     */
    var mSavePlaybackUserSettingData = MutableLiveData<Result<Any>>()
    /**
     * Read only when saving; if it is null, customization_details is sent as an empty string.
     */
    var mPlaybackUserSettingItem = MutableLiveData<PlaybackSettingItem>()
    /**
     * Template whose existing keys get overwritten on save; if it is not valid JSON object text
     * while an item is set, JSONObject throws and the save reports an Error.
     */
    var mPlaybackConfigJSON  = ""


    fun getUserPlaybackSettingData(){
        viewModelScope.launch {
            try {
                val json = getJsonProperty(
                    Pair("user_id", preference.getUserId()),
                    Pair("project_id", preference.getProjectId()),
                    Pair("customization_for", "playback")
                )

                remote.getUserPlayBackSetting(json).let {
                    if (it.isSuccess) {
                        if (it.data != null) mPlaybackUserSettingData.value =
                            Result.Success(it.data)
                        else mPlaybackUserSettingData.value =
                            Result.Error(IllegalStateException(it.message))

                    } else mPlaybackUserSettingData.value =
                        Result.Error(IllegalStateException(it.message))
                }
            } catch (e: Exception) {
                // Exceptions from building the request or from the call land here, so observers
                // always receive a Result.
                e.printStackTrace()
                mPlaybackUserSettingData.value = Result.Error(e)
            }
        }
    }


    fun saveUserPlayBackSetting() {
        viewModelScope.launch {
            try {
                // customization_details is built inside the try, so parse errors from the merge
                // are reported as a save Error.
                val postData = getJsonProperty(
                    Pair("user_id", preference.getUserId()),
                    Pair("project_id", preference.getProjectId()),
                    Pair("customization_details",  updatedUserPlaybackSettingJson()),
                    Pair("customization_for", "playback")
                )

                remote.saveUserPlayBackSetting(postData).let {
                    if (it.isSuccess) {
                        mSavePlaybackUserSettingData.value = Result.Success(it)
                    } else
                        mSavePlaybackUserSettingData.value =
                            Result.Error(IllegalStateException(it.message))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                mSavePlaybackUserSettingData.value = Result.Error(e)
            }
        }
    }


    /**
     * Overwrites only keys already in mPlaybackConfigJSON and never adds new ones. Each child
     * value (stoppage, speed, speed_type, idle) is written only when its parent toggle key is also
     * present. For example, {"show_idle":false,"idle":5} with showIdle true and idle 10 becomes
     * {"show_idle":true,"idle":10}, while {"idle":5} alone stays unchanged.
     */
    private fun updatedUserPlaybackSettingJson(): String {
        mPlaybackUserSettingItem.value?.let {
            val updatedUserPlaybackSettingJson = mPlaybackConfigJSON

            JSONObject(updatedUserPlaybackSettingJson).let {

                if(it.has("show_stoppage")){
                    it.put("show_stoppage", mPlaybackUserSettingItem.value!!.showStoppage)
                    if(it.has("stoppage")){
                        it.put("stoppage", mPlaybackUserSettingItem.value!!.stoppage)
                    }
                }

                if(it.has("apply_speed")){
                    it.put("apply_speed", mPlaybackUserSettingItem.value!!.applySpeed)
                    if(it.has("speed")){
                        it.put("speed", mPlaybackUserSettingItem.value!!.speed)
                    }
                    if(it.has("speed_type")){
                        it.put("speed_type", mPlaybackUserSettingItem.value!!.speedType)
                    }
                }

                if(it.has("show_alert")){
                    it.put("show_alert", mPlaybackUserSettingItem.value!!.showAlert)
                }

                if(it.has("show_idle")){
                    it.put("show_idle", mPlaybackUserSettingItem.value!!.showIdle)
                    if(it.has("idle")){
                        it.put("idle", mPlaybackUserSettingItem.value!!.idle)
                    }
                }

                if(it.has("show_inactive")){
                    it.put("show_inactive", mPlaybackUserSettingItem.value!!.showInactive)
                }

                if(it.has("show_route")){
                    it.put("show_route", mPlaybackUserSettingItem.value!!.showRoute)
                }

                if(it.has("show_datapoints")){
                    it.put("show_datapoints", mPlaybackUserSettingItem.value!!.showdatapoints)
                }

                // Returns from the whole function, not just the let block, since let is inline.
                return it.toString()
            }

        }
        // Reached only when no setting item is set.
        return "";
    }

}
