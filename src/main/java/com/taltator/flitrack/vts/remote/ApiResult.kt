/*
 * Holds one server reply as Gson fills it from JSON, with uppercase keys for the status, language
 * texts, message and data rows, and lowercase keys for a title and two button texts. isSuccess is
 * true only when the result text is exactly SUCCESS, and onErrorReturn builds a FAIL reply marked
 * as an exception.
 */
package com.taltator.flitrack.vts.remote

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class ApiResult {
    /**
     * The JvmName renames keep the generated getter from clashing on the JVM with the explicit
     * getResult() below, which has the same signature.
     */
    @SerializedName("RESULT")
    @get:JvmName("resultProperty") @set:JvmName("resultProperty")
    var result: String? = null
    @SerializedName("LNGCODE")
    var lngCode: String? = null
    @SerializedName("LNGMSG")
    var lngMessage: String? = null
    @SerializedName("DATA")
    var data: ArrayList<JsonObject>? = null
    @SerializedName("MSG")
    var message: String? = null

    /**
     * Has no SerializedName, so Gson maps it by its field name; in this code only onErrorReturn
     * sets it true.
     */
    var isException: Boolean = false
    @SerializedName("exittext")
    var exitBtnText : String? = null
    @SerializedName("updatetext")
    var updateBtnText : String? = null
    @SerializedName("title")
    var title: String? = null

    val isSuccess: Boolean
        get() = "SUCCESS" == result


    // Accessors in the form the callers use them.
    fun getResult(): String? = result

    companion object {
        fun onErrorReturn(): ApiResult {

            val result = ApiResult()
            result.result = "FAIL"
            result.isException = true
            return result
        }
    }

}
