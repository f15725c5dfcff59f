/*
 * Runs the login screen's network calls and publishes each outcome through its own LiveData as
 * Result.Success or Result.Error. Login has two stages. doLogin first makes sure an FCM token is
 * stored, fetching one on an RxJava io thread when needed. performLoginOperation then calls the
 * remote login in a coroutine. On SUCCESS it writes the first LoginDetail into preferences and
 * shared Constants before posting. Activation, OTP check, terms acceptance, privacy policy and
 * region lookup are independent one-shot coroutines, and each public call catches exceptions and
 * posts them as Error rather than throwing.
 */
package com.taltator.flitrack.vts.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.base.BaseViewModel
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.base.toAPIResult
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.LoginDetail
import com.taltator.flitrack.vts.models.RegionData
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.MyRetrofit
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    /**
     * The pair's second element is the result tag "BLOCK", "SUCCESS" or "UPDATE", so an observer
     * can branch without reading the response again; any other result arrives as Error instead.
     */
    var mLoginData = MutableLiveData<Result<Pair<ApiResponse<ArrayList<LoginDetail>>, String?>>>()
    var mActivationData = MutableLiveData<Result<JsonObject>>()
    var mOtpVerificationData = MutableLiveData<Result<Boolean?>>()
    var mTermConditionAccept = MutableLiveData<Result<Boolean?>>()
    var mPrivacyPolicy = MutableLiveData<Result<String?>>()
    var mRegionList = MutableLiveData<Result<ArrayList<RegionData>>>()

    fun doLogin(
        username: String,
        password: String,
        utility: Utilty,
        firstTimeLogin: Boolean = false
    ) {
        try {
            // A token is fetched only when none is stored. A stored token skips the Rx step, and
            // the login request starts straight away.
            if (preference.fcmToken.isEmpty()) {
                // getToken is a blocking call, so it runs on the io scheduler. The result is
                // observed on the main thread so that performLoginOperation and its LiveData
                // writes through .value happen there.
                Single.fromCallable {
                    getFcmToken(preference.fcmSenderId)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<String> {

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onSuccess(fcmToken: String) {
                            // getFcmToken returns an empty string after an IOException, so the
                            // stored token can be empty, and the next doLogin will then try to
                            // fetch one again.
                            preference.addFCMToken(fcmToken)
                            performLoginOperation(username, password, utility, firstTimeLogin)
                        }

                        override fun onError(e: Throwable) {
                            // A failed token fetch does not stop login; the request goes out with
                            // whatever token preferences currently hold.
                            performLoginOperation(username, password, utility, firstTimeLogin)
                        }
                    })
            } else {
                performLoginOperation(username, password, utility, firstTimeLogin)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mLoginData.value = Result.Error(e)
        }
    }

    private fun performLoginOperation(
        username: String,
        password: String,
        utility: Utilty,
        firstTimeLogin: Boolean
    ) {
        // viewModelScope dispatches on the main thread, which is why every branch below can assign
        // .value directly after the suspend call returns.
        viewModelScope.launch {
            try {
                // Apart from the credentials, stored token, IMEI, mobileInfo and the first-login
                // flag, every argument is a fixed value sent on each login.
                val response = remote.doLoginNew(
                    method = "doLogin"
                    , userName = username
                    , password = password
                    , fcmKey = preference.fcmToken
                    , mobileIMEI = preference.imei
                    , version = "2.29.0"
                    , pack = "com.taltator.ttrack.vts"
                    , deviceType = "android"
                    , insertFcm = true
                    , isLicence = false
                    , action = "Login"
                    , screenId = "0"
                    , screnType = "Detail"
                    , entityId = 0
                    , subAction = ""
                    , projectId = "16"
                    , mobileInfo = Utilty.mobileInfo
                    , isFirstTimeLogin = firstTimeLogin
                )
                // "BLOCK" and "UPDATE" are passed through as Success with their tag, leaving the
                // reaction to the observer; only "SUCCESS" touches stored state.
                when (response.result) {
                    "BLOCK" -> {
                        mLoginData.value = Result.Success(
                            Pair(
                                response, "BLOCK"
                            )
                        )
                    }
                    "SUCCESS" -> {
                        val data = response.data
                        // When SUCCESS arrives with null or empty data, an Error is posted to
                        // mLoginData.
                        if (data.isNullOrEmpty()) {
                            mLoginData.value = Result.Error(IllegalStateException(response.message ?: ""))
                        }
                        // Only the first LoginDetail is used; any further entries in data are
                        // ignored.
                        if (data != null) {
                            if (data.size > 0) {
                                val loginDetail = data[0]
                                loginDetail.run {
                                    // The server's privacy URL replaces the shared constant only
                                    // when present; otherwise the earlier value stays.
                                    Constants.URL_PRIVACY_POLICY =
                                        privacyPolicyUrl ?: Constants.URL_PRIVACY_POLICY
                                    // The count is the number of comma-separated entries, for
                                    // example "3,7,9" gives 3. A missing rights object or string
                                    // gives 0.
                                    preference.setVehicleRightsCount(
                                        loginDetail.userRights?.getsVehiclerights()?.split(
                                            ","
                                        )?.size ?: 0
                                    )
                                    // When screenInfo is null, ALL_SCREEN_IDS keeps its earlier
                                    // value, and the two checks below run against that value.
                                    screenInfo?.let {

                                        Constants.ALL_SCREEN_IDS = it
                                    }
                                    preference.sePortInfo(portInfo)
                                    preference.setHeaderData(headerData)

                                    // Both checks receive the ids that were just updated, so they
                                    // must stay after the screenInfo assignment.
                                    checkDashboardId(Constants.ALL_SCREEN_IDS)
                                    checkLiveTrackingId(Constants.ALL_SCREEN_IDS)
                                    // Screen ids come from the server; "1258" is used when none is sent
                                    (startupScreen ?: "1258").let {
                                        // A blank startup screen leaves the stored start position
                                        // unchanged.
                                        if (!it.equals("", true)) {
                                            if ("com.taltator.ttrack.vts".contains("findlotracker")) {
                                                if (it.equals(
                                                        "1243",
                                                        true
                                                    )
                                                ) {
                                                    preference.setStartposition(it)
                                                } else {
                                                    if ((Constants.ALL_SCREEN_IDS.contains("1258")
                                                                || Constants.ALL_SCREEN_IDS.contains(
                                                            "1694"
                                                        )
                                                                || Constants.ALL_SCREEN_IDS.contains(
                                                            "1697"
                                                        )
                                                                || Constants.ALL_SCREEN_IDS.contains(
                                                            "1749"
                                                        ))
                                                    ) {
                                                        preference.setStartposition(
                                                            "1475"
                                                        )
                                                    } else {
                                                        preference.setStartposition(it)
                                                    }
                                                }
                                            } else {
                                                preference.setStartposition(it)
                                            }
                                        }
                                    }
                                    // The session is created before the Retrofit URL is reset and
                                    // screen rights are stored. mLoginData is posted last, so
                                    // observers only see SUCCESS once every preference write above
                                    // has finished.
                                    preference.createLoginSession(
                                        loginDetail,
                                        password
                                    )
                                    MyRetrofit.setDefaultUrl()
                                    try {
                                        // If serializing screenRights fails, the error is only
                                        // logged and login still completes.
                                        preference.putRestrictScreenRights(
                                            Gson().toJson(
                                                screenRights
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // this is the LoginDetail receiver of run.
                                    setMapData(this, utility)
                                    mLoginData.value = Result.Success(
                                        Pair(
                                            response, "SUCCESS"
                                        )
                                    )
                                }
                            }
                        }
                    }
                    "UPDATE" -> {
                        mLoginData.value = Result.Success(
                            Pair(
                                response, "UPDATE"
                            )
                        )
                    }
                    else -> {
                        // Any other result, including a null one, becomes Error carrying the
                        // server message, or an empty message when there is none.
                        mLoginData.value = Result.Error(IllegalStateException(response.message ?: ""))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mLoginData.value = Result.Error(e)
            }
        }
    }

    /**
     * Resolves an activation key to a server through getToConnectStatus, stores that server's
     * details and posts the first returned object.
     */
    fun performActivation(activationKey: String) {
        viewModelScope.launch {
            try {
                val response = remote.getToConnectStatus("getToConnectStatus", activationKey)
                if (response.result == "SUCCESS") {
                    val jsonArray = response.data
                    // A SUCCESS with null data is posted to mActivationData as Error.
                    if (jsonArray == null) {
                        mActivationData.value =
                            Result.Error(IllegalStateException(response.message ?: ""))
                    }
                    jsonArray?.let {
                        // Only the first element is read. An empty array makes this index throw,
                        // which the catch below posts as Error.
                        val jsonObject: JsonObject = jsonArray[0]
                        // SERVERNAME, IPADDRESS and SERVERURL are required: a missing key gives
                        // null from get, and asString on it throws, which also ends in Error.
                        val serverName = jsonObject["SERVERNAME"].asString
                        val ipAddress = jsonObject["IPADDRESS"].asString
                        val serverUrl = jsonObject["SERVERURL"].asString
                        // SENDERID is optional; when it is absent, the fixed fallback value is
                        // stored as the sender id.
                        val senderId = if (jsonObject.has("SENDERID")) {
                            jsonObject["SENDERID"].asString
                        } else {
                            "YOUR_FCM_SENDER_ID"
                        }
                        MyRetrofit.setDefaultUrl()
                        // The key is stored with leading and trailing characters up to and
                        // including the space trimmed, so pasted whitespace does not reach
                        // preferences.
                        preference.addServerDetail(
                            activationKey.trim { it <= ' ' }, serverName, ipAddress, senderId,
                            serverUrl
                        )
                        mActivationData.value = Result.Success(
                            jsonObject
                        )
                    }
                } else {
                    mActivationData.value =
                        Result.Error(IllegalStateException(response.message ?: ""), "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mActivationData.value = Result.Error(e)
            }
        }
    }

    /**
     * Map settings are stored as JSON only when the login response carries maps. setMapProvider is
     * called in every case, so with null maps it works from whatever map data was stored before.
     */
    private fun setMapData(bean: LoginDetail, utility: Utilty) {
        if (bean.maps != null) {
            val googleDefaultData: String = Gson().toJson(bean.maps)
            preference.setMapProviderMainData(googleDefaultData)
        }
        utility.setMapProvider()
    }

    /**
     * Blocks until the token is returned, so it must run off the main thread, as doLogin arranges.
     * Only IOException is caught, turning it into an empty token; any other exception reaches the
     * Rx onError in doLogin. The sender id is trimmed before use.
     */
    private fun getFcmToken(sSenderId: String): String {
        var fcmToken = ""
        try {
            val instanceID = FirebaseInstanceId.getInstance()
            fcmToken = instanceID.getToken(sSenderId.trim { it <= ' ' }, "FCM")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return fcmToken
    }

    /**
     * Sends the OTP together with the device IMEI as uu_id. Only response.isSuccess is checked, so
     * Success always carries true.
     */
    fun performOtpVerification(otp: Int) {
        viewModelScope.launch {
            try {
                val response = remote.getOtpVerification(
                    getJsonProperty(
                        "otp" to otp, "uu_id" to preference.imei.toString()
                    )
                )
                if (response.isSuccess) {
                    mOtpVerificationData.value = Result.Success(true)
                } else {
                    mOtpVerificationData.value =
                        Result.Error(IllegalStateException(response.message ?: ""))
                }
            } catch (e: Exception) {
                mOtpVerificationData.value = Result.Error(e)
            }
        }
    }

    /**
     * Records acceptance with the user name, the IMEI or "--" when it is null, and the current
     * time in epoch milliseconds.
     */
    fun addTermsAndConditionAgreed() {
        viewModelScope.launch {
            try {
                val response = remote.addTermsAndConditionAgreed(
                    preference.userName, preference.imei ?: "--",
                    System.currentTimeMillis()
                )
                if (response.isSuccess) {
                    mTermConditionAccept.value = Result.Success(true)
                } else {
                    mTermConditionAccept.value =
                        Result.Error(IllegalStateException(response.message ?: ""))
                }
            } catch (e: Exception) {
                mTermConditionAccept.value = Result.Error(e)
            }
        }
    }

    /**
     * toAPIResult turns the response into a Result directly. Thrown exceptions are wrapped in
     * IllegalStateException before being posted.
     */
    fun getPrivaycPolicy() {
        viewModelScope.launch {
            try {
                mPrivacyPolicy.value = remote.getPrivacyPolicy(
                    getJsonProperty("package_name" to "com.taltator.ttrack.vts")
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mPrivacyPolicy.value = Result.Error(IllegalStateException(e))
            }
        }
    }

    /**
     * Works the same way as getPrivaycPolicy: same package name in the request, same toAPIResult
     * conversion and same exception wrapping, posted to mRegionList.
     */
    fun getRegion() {
        viewModelScope.launch {
            try {
                mRegionList.value = remote.getRegion(
                    getJsonProperty(
                        "package_name" to "com.taltator.ttrack.vts"
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mRegionList.value = Result.Error(IllegalStateException(e))
            }
        }
    }
}
