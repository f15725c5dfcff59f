/*
 * Builds Gson request bodies from key/value pairs without touching the session, and turns parking
 * records into a JSON array of vehicle parking entries, one getJsonProperty object per entry.
 */
package com.taltator.flitrack.vts.base

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.roomdatabase.parkingdetail.ParkingObjectDetail
import java.util.ArrayList

open class BaseParameter {
    companion object {
       const val PARAM_STATUS = "status"
       const val PARAM_LAT="lat"

       const val PARAM_LNG="lng"
       const val PARAM_PARKING_MODE="parking_mode"



        const val PARAM_VEHICLE_NO = "vehicle_no"
        const val PARAM_FCM_KEY = "fcm_key"
        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_USER_ID = "user_id"
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_IMEI_NO = "imei_no"
        const val PARAM_USER_LEVEL_ID = "user_structure_level"
        const val PARAM_USER_NAME = "user_name"
        const val PARAM_VEHICLE_DATA = "vehicle_data"
        const val PARAM_TYPE = "type"
        const val PARAM_ENABLE_SECURITY_PIN = "is_security_pin_enable"
        const val PARAM_SECURITY_PIN = "security_pin"

        /**
         * Each pair becomes one member. Numbers and booleans stay JSON numbers and booleans, Gson
         * elements are nested unchanged, and any other type is written as its toString text. For
         * example, Pair("status", 1) and Pair("type", "car") give {"status":1,"type":"car"}. A
         * repeated key keeps the last value.
         */
        fun getJsonProperty(vararg requestParams: Pair<String, Any>): JsonObject {

            val jsonObject = JsonObject()
            for (params in requestParams) {
                // The value is turned into a string and parsed back as the type matched below, so
                // it comes out as a JSON number or boolean rather than text.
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
                        // JsonArray is tested before JsonElement, but both branches add the
                        // element unchanged.
                        jsonObject.add(params.first, params.second as JsonArray)
                    }
                    is JsonElement -> {
                        jsonObject.add(params.first, params.second as JsonElement)
                    }
                    else -> {
                        // Types not listed, such as Short or Char, land here and are sent as
                        // strings.
                        jsonObject.addProperty(params.first, valueString)
                    }
                }

            }

            return jsonObject
        }
        /**
         * With vehicleId 0 and a non-empty list, returns one entry for each record whose objectId
         * is non-zero, with lng, lat and parking_mode forced to 0. Object ids 5, 0 and 7 give two
         * entries, for vehicles 5 and 7. With a non-zero vehicleId, returns a single entry built
         * from parkingItem, which must then be non-null or the !! throws.
         */
        fun getJsonArrayParking(parkingList:ArrayList<ParkingObjectDetail>,vehicleId:Int=0,parkingItem: ParkingObjectDetail?=null):JsonArray{
            val jsonArray=JsonArray()
            if(parkingList.size>0&&vehicleId==0) {
                for (parkingDetail in parkingList) {
                    if(parkingDetail.objectId!=0) {
                        jsonArray.add(
                            getJsonProperty(
                                Pair(PARAM_VEHICLE_ID, parkingDetail.objectId),
                                Pair(PARAM_LNG, 0),
                                Pair(PARAM_LAT, 0),
                                Pair(PARAM_PARKING_MODE, 0)
                            )
                        )
                    }
                }
            }
            else if(vehicleId!=0){
                // vehicleId only selects this branch; the id written comes from
                // parkingItem.objectId, and parking_mode is 1 when isParkingStatus is true.
                jsonArray.add(
                    getJsonProperty(
                        Pair(PARAM_VEHICLE_ID, parkingItem!!.objectId),
                        Pair(PARAM_LNG, parkingItem.lon),
                        Pair(PARAM_LAT, parkingItem.lat),
                        Pair(PARAM_PARKING_MODE, if(parkingItem.isParkingStatus)1 else 0)
                    )
                )
            }

            return jsonArray

        }
    }

}
