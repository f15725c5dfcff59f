/*
 * Gives view models session-based helpers: a preference getter for the stored session, and a
 * remote service built from that session. It also picks screen ids and writes them back into the
 * session, and builds request bodies stamped with user, project and sub-action values. Neither
 * getter stores its result; each access calls its factory again.
 */
package com.taltator.flitrack.vts.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.remote.VtsService
import java.util.ArrayList

open class BaseViewModel : ViewModel() {

    /**
     * Key names for request bodies; getJsonProperty adds only the first three automatically.
     */
    companion object {
        const val PARAM_USER_ID = "user_id"
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_SUB_ACTION = "SubAction"

        const val PARAM_DOCUMENT_TYPE_ID = "document_type_id"
        const val PARAM_VEHICLE_ID = "vehicle_id"

        const val PARAM_START_DATE_TIME = "start_date_time"
        const val PARAM_END_DATE_TIME = "end_date_time"
        const val PARAM_VEHICLE_IDS = "vehicle_ids"
        const val PARAM_COMPANY_IDS = "company_ids"
        const val PARAM_OTP = "otp"
        const val PARAM_LOCATION_IDS = "location_ids"
        const val PARAM_COMPANY_ID = "company_id"
        const val PARAM_UUID = "uu_id"
        const val PARAM_USER_DATE_FORMAT = "userdate_format"

        const val PARAM_IDLE = "idle"
        const val PARAM_STOPPAGE = "stoppage"
        const val PARAM_MINUTES = "minutes"
        const val PARAM_PLAYBACK = "playback"
        const val PARAM_SPEED = "speed"
        const val PARAM_APPLY_SPEED = "apply_speed"
        const val PARAM_PATH = "path"
        const val PARAM_SHOW_STOPPAGE = "show_stoppage"
        const val PARAM_SHOW_ROUTE = "show_route"
        const val PARAM_SHOW_ALERTS = "show_alert"
        const val PARAM_SHOW_DATA_POINTS = "show_datapoints"
        const val PARAM_SHOW_IDLE = "show_idle"
        const val PARAM_SHOW_INACTIVE = "show_inactive"

        const val PARAM_SPEED_TYPE = "speed_type"
        const val PARAM_VALIDITY_TYPE = "validity_type"
        const val PARAM_ISSUE_DATE = "issue_date"
        const val PARAM_EXPIRY_DATE = "expiry_date"
        const val PARAM_MOBILE_NUMBER = "mobile_number"
        const val PARAM_EMAIL = "email"

        const val PARAM_DOCUMENT_NAME = "document_name"
        const val PARAM_UPLOAD_FILE_NAME = "upload_file_name"
        const val PARAM_SENDER_NAME = "sender_name"
        const val PARAM_RECEIVER_NAME = "receiver_name"

        const val PARAM_EXTRA_FILTER = "extra_filter"
        const val PARAM_VEHICLE_GROUP_RIGHTS = "vehicle_group_rights"
        const val PARAM_CUSTOMIZATION_FOR = "customization_for"
        const val PARAM_PACKAGE_NAME = "package_name"
        const val PARAM_CUSTOMIZATION_DETAILS = "customization_details"

    }



        /**
         * Nothing is cached here. Every read passes the session's current base URL, user id and
         * project id to MyRetrofit.getInstance and creates the VtsService from the result.
         */
        val remote: VtsService get() {
            return MyRetrofit.getInstance(
                preference.baseUrl, preference.userId.toInt(), preference.projectId.toInt()
            ).create(VtsService::class.java)

        }



        /**
         * Looked up from the application instance on each read, so any method can reach the
         * session without the view model holding a Context.
         */
        val preference: SessionHelper get() {
            return SessionHelper.getInstance(VTSApplication.getInstance() as Context)
        }



        // Picks the first dashboard screen id the user has access to
        fun checkDashboardId(allScreenIds: ArrayList<String>) {
            // The order sets priority: with both "1694" and "1749" present, "1694" is stored. If
            // no listed id is present, dashboardId keeps its previous value.
            if (allScreenIds.contains("1258")) {
                preference.dashboardId = "1258"
            } else if (allScreenIds.contains("1694")) {
                preference.dashboardId = "1694"
            } else if (allScreenIds.contains("1697")) {
                preference.dashboardId = "1697"
            }else if (allScreenIds.contains("1749")) {
                preference.dashboardId = "1749"
            }
        }

        // Picks the first live tracking screen id the user has access to
        fun checkLiveTrackingId(allScreenIds: ArrayList<String>) {
            // "1475" wins over "2032" when both are present; with neither, liveTrackingId is left
            // as it was.
            if (allScreenIds.contains("1475")) {
                preference.liveTrackingId = "1475"
            } else if (allScreenIds.contains("2032")) {
                preference.liveTrackingId = "2032"
            }
        }





    /**
     * Same conversion as BaseParameter.getJsonProperty, but the object starts with user_id,
     * project_id and SubAction from the session. For example, Pair("vehicle_id", 3) yields those
     * three members plus "vehicle_id":3.
     */
    fun getJsonProperty(vararg requestParams: Pair<String, Any>): JsonObject {
        val jsonObject = JsonObject()
        // These are written first, so a caller pair with the same key, such as user_id, replaces
        // the session value.
        jsonObject.addProperty(PARAM_USER_ID, preference.userId)
        jsonObject.addProperty(PARAM_PROJECT_ID, preference.projectId)
        jsonObject.addProperty(PARAM_SUB_ACTION, preference.subAction)

        for (params in requestParams) {
            // Numbers and booleans are turned into strings and parsed back to the same type so
            // they stay JSON numbers or booleans rather than strings.
            val valueString =
                params.second.toString()  // to convert anyValue into String.
            when (params.second) {
                is Int -> {
                    jsonObject.addProperty(params.first, valueString.toInt())
                }
                is Long -> {
                    jsonObject.addProperty(params.first, valueString.toLong())
                }
                is Float -> {
                    jsonObject.addProperty(params.first, valueString.toFloat())
                }
                is Double -> {
                    jsonObject.addProperty(params.first, valueString.toDouble())
                }
                is Boolean -> {
                    jsonObject.addProperty(params.first, valueString.toBoolean())
                }

                is JsonArray -> {
                    jsonObject.add(params.first, params.second as JsonArray)
                }
                is JsonElement -> {
                    jsonObject.add(params.first, params.second as JsonElement)
                }
                else -> {
                    // Any unlisted type, including String, is stored as its toString text.
                    jsonObject.addProperty(params.first, valueString)
                }
            }
        }
        return jsonObject
    }

}
