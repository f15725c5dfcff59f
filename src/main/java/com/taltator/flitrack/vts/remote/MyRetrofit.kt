/*
 * Builds one Retrofit client for the whole process and caches it under a lock on the class. The
 * first getInstance call fixes the base URL and the user and project ids into an OkHttp client.
 * Its first interceptor adds those ids, a package name and a version as query parameters, and a
 * session header, to every request; UnauthorizedInterceptor then handles the response. Later calls
 * get the cached client whatever arguments they pass, until setDefaultUrl clears it and the next
 * call builds a new one. The cookie jar outlives these rebuilds.
 */
package com.taltator.flitrack.vts.remote

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

//This retrofit class is singleton
class MyRetrofit {

    companion object {

        /**
         * Null before the first getInstance and again after setDefaultUrl; it is read and written
         * only inside the class lock.
         */
        private var SINGLETON_INSTANCE: Retrofit? = null

        private const val NETWORK_CONNECT_TIME_OUT: Long = 60

        private const val NETWORK_READ_TIME_OUT: Long = 60

        private const val HEADER_DATA = "header-data"

        /**
         * Created once and never reset, so cookies carry over when the client is rebuilt.
         */
        private var cookieHandler: JavaNetCookieJar? = null

        private const val USER_ID_JSON_KEY = "UserId"

        private const val PROJECT_ID_JSON_KEY = "ProjectId"

        private const val PACKAGE_NAME = "PackageName"

        private const val VERSION_INFO = "VersionInfo"

        fun getInstance(baseUrl: String, userId: Int, projectId: Int): Retrofit {
            synchronized(MyRetrofit::class.java) {
                // When an instance already exists the arguments are ignored; a second call with
                // another baseUrl still gets the first client.
                if (SINGLETON_INSTANCE == null) {

                    SINGLETON_INSTANCE = Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(getHttpClient(userId, projectId, baseUrl))
                        .build()
                }
                return SINGLETON_INSTANCE!!
            }
        }

        /**
         * To get the http client
         * [userId] User id of API.
         * [projectId] Project id according to user.
         * [baseUrl] Base url.
         */
        private fun getHttpClient(userId: Int, projectId: Int, baseUrl: String): OkHttpClient {
            val httpClient = OkHttpClient.Builder()
            httpClient.readTimeout(NETWORK_READ_TIME_OUT, TimeUnit.SECONDS)
            httpClient.connectTimeout(NETWORK_CONNECT_TIME_OUT, TimeUnit.SECONDS)
            // Only reached from getInstance inside the lock, so this lazy creation cannot race.
            if (cookieHandler == null) {
                cookieHandler = JavaNetCookieJar(CookieManager())
            }
            httpClient.cookieJar(cookieHandler!!)
            // Interceptors run in the order they are added, so UnauthorizedInterceptor sees the
            // request with the added parameters and header, and its result passes back out through
            // this one.
            httpClient.addInterceptor(getDefaultParameterInterceptor(userId, projectId))
            httpClient.addInterceptor(UnauthorizedInterceptor())
            httpClient.retryOnConnectionFailure(true)
            // No response cache, so every call goes to the server.
            httpClient.cache(null)
            return httpClient.build()
        }

        /**
         * Global intercepter
         */

        private fun getDefaultParameterInterceptor(userId: Int, projectId: Int): Interceptor {
            return Interceptor { chain ->
                val request = chain.request()
                val newRequestBuilder = request.newBuilder()
                val urlBuilder =
                    request.url.newBuilder()
                // The parameters are added after any query the request already has; with userId 12
                // and projectId 3 the URL gains UserId=12&ProjectId=3 and then the package and
                // version values.
                val uniqueUrl = urlBuilder
                    .addQueryParameter(USER_ID_JSON_KEY, userId.toString() + "")
                    .addQueryParameter(PROJECT_ID_JSON_KEY, "$projectId")
                    .addQueryParameter(PACKAGE_NAME, "com.taltator.ttrack.vts")
                    .addQueryParameter(VERSION_INFO, "2.29.0")
                    .build()
                // The header is read from the session on every request, so it follows the current
                // session even though the ids stay fixed at build time.
                newRequestBuilder.addHeader(HEADER_DATA, SessionHelper.getInstance(
                    VTSApplication.getInstance()
                ).headerData)
                val mNewRequest = newRequestBuilder.url(uniqueUrl).build()
                val response = chain.proceed(mNewRequest)
                return@Interceptor response
            }
        }

        /**
         * Clears the cached Retrofit instance.
         *
         */

        fun setDefaultUrl() {
            // The next getInstance builds a fresh client with whatever arguments it then gets.
            synchronized(MyRetrofit::class.java) { SINGLETON_INSTANCE = null }
        }
    }
}
