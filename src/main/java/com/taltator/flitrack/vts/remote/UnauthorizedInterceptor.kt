/*
 * Checks every response for HTTP 401. On a 401 it clears the stored user, cancels notifications,
 * switches the locale to the system language, deletes the Firebase instance id in the background
 * and opens LoginActivity in a new task. It also shows the server message in a toast on the main
 * thread. An app-wide flag lets that toast appear only once until a response with any other code
 * clears the flag. If proceeding or handling throws, the exception is swallowed and a made-up 200
 * JSON response is returned instead.
 */
package com.taltator.flitrack.vts.remote

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.widget.Toast
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.LoginActivity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * This class is used for handling unauthorized request
 */
class UnauthorizedInterceptor : Interceptor {

    companion object {
        private const val RESPONSE_UNAUTHORIZED = 401
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response

        try {
            response = chain.proceed(request)
            // Login navigation runs on every 401; only the toast is limited by the flag.
            if (response.code == RESPONSE_UNAUTHORIZED) {
                navigateToLoginScreen()
                try {
                    // peekBody copies at most 2048 bytes without consuming the body, so callers
                    // can still read it; a longer body is cut off, and a parse failure is caught
                    // below.
                    val objectBody = response.peekBody(2048)
                    val apiResponse = Gson().fromJson(objectBody.string(), ApiResponse::class.java)
                    // The interceptor runs on an OkHttp thread, so the toast is posted to the main
                    // dispatcher; the flag is checked and set there too.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (!VTSApplication.isUnauthorised) {
                            Toast.makeText(
                                VTSApplication.getInstance(),
                                apiResponse.message, Toast.LENGTH_LONG
                            ).show()
                            VTSApplication.setUnauthorised(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Any response other than 401 lets the next 401 show its toast again.
                VTSApplication.setUnauthorised(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Network failures and errors thrown by the handling above all come back as status 200
            // with a fixed body, so callers get a response instead of an exception.
            response = createDefaultResponse(chain)
        }

        return response
    }

    /**
     * This method is used for getting to login screen due to unauthorized request
     */
    private fun navigateToLoginScreen() {
        //Clearing session
        SessionHelper.getInstance(VTSApplication.getInstance()).cleareUserDetail()
        cancelAllNotification()
        try {
            // Uses the device's system language, not the app's current setting.
            var appLanguage = Resources.getSystem().configuration.locale.language
            val localHelper = LocalHelper()
            localHelper.setLocal(VTSApplication.getInstance(), appLanguage)
            // Deleting the instance id does blocking I/O, so it runs on the io scheduler and is
            // not awaited; the IOException it may throw is caught inside.
            Completable.fromAction { deleteFCMInstanceId() }
                .subscribeOn(Schedulers.io()).subscribe()
        } catch (e: Exception) {
            // A failure in the locale switch or the background task still lets the code go on to
            // the login screen.
            e.printStackTrace()
        }
        //Navigating to login screen
        val intent = Intent(VTSApplication.getInstance(), LoginActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the activities already open.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        VTSApplication.getInstance().startActivity(intent)
    }

    private fun deleteFCMInstanceId() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * This method is used for cancel all notification
     */
    private fun cancelAllNotification() {
        val notificationManager = VTSApplication.getInstance().getSystemService(
            Context
                .NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.cancelAll()
    }

    private fun createDefaultResponse(chain: Interceptor.Chain): Response {
        return Response.Builder()
            .code(200)
            .message("Default Response")
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .body(
                "{\"result\":1,\"data\":null,\"message\":\"\"}"
                    .toResponseBody("application/json".toMediaType())
            )
            .build();
    }
}
