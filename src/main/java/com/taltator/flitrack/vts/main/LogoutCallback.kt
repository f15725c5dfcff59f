/*
 * Retrofit callback for calls returning ApiResult whose handlers are both empty, so the response
 * and any failure are discarded.
 */
package com.taltator.flitrack.vts.main

import com.taltator.flitrack.vts.remote.ApiResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutCallback internal constructor() : Callback<ApiResult> {

    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {}
    override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
}
