package com.taltator.flitrack.vts.main

import com.taltator.flitrack.vts.remote.ApiResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback
 *
 *
 * This Class is used for getting response of logout.Logout response receive from Retrofit2.
 * Both results are ignored.
 */
class MainActivityCallLogoutCallback : Callback<ApiResult> {
    /**
     * Logout is fire-and-forget: neither success nor failure changes app state.
     */
    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {}
    override fun onFailure(call: Call<ApiResult>, t: Throwable) {}
}
