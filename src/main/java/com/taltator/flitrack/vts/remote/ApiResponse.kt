package com.taltator.flitrack.vts.remote

import com.google.gson.annotations.SerializedName

/**
 * The server's answer envelope with a typed DATA, under the same keys as its untyped sibling
 * [ApiResult].
 */
class ApiResponse<T> {
    @SerializedName("RESULT")
    var result: String? = null
    @SerializedName("LNGCODE")
    var lngCode: String? = null
    @SerializedName("LNGMSG")
    var lngMessage: String? = null
    @SerializedName("DATA")
    var data: T? = null
    @SerializedName("MSG")
    var message: String? = null
    @SerializedName("exittext")
    var exitBtnText: String? = null
    @SerializedName("updatetext")
    var updateBtnText: String? = null
    @SerializedName("title")
    var title: String? = null

    /**
     * Exactly "SUCCESS" is a success, as for [ApiResult].
     */
    val isSuccess: Boolean
        get() = "SUCCESS" == result
}
