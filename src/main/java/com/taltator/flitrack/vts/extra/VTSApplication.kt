/*
 * Sets up the app process. It applies the saved language to the base context before any component
 * gets one. It then registers the Maps renderer, creates and destroys a WebView, and starts
 * Firebase. A static instance is published in onCreate, so code that reads it must run after
 * onCreate.
 */
package com.taltator.flitrack.vts.extra

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import android.webkit.WebView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.util.Locale
import java.util.TimeZone

class VTSApplication : Application() {

    companion object {
        /**
         * A process-wide flag; it is reset only when the process restarts.
         */
        @set:JvmName("unauthorisedProperty")
        var isUnauthorised = false

        @get:Synchronized @get:JvmName("instanceProperty") @set:JvmName("instanceProperty")
        lateinit var instance: VTSApplication

        fun getInstance(): VTSApplication = instance

        fun setUnauthorised(value: Boolean) {
            isUnauthorised = value
        }

    }



    /**
     * Reads the user's zone through the static instance, so it must not run before onCreate has
     * assigned it. The change affects every later TimeZone.getDefault() call in the process.
     */
    fun setUserTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone(SessionHelper.getInstance(instance).userTimeZone))
    }


    override fun attachBaseContext(base: Context) {
        val newSitRes = Configuration()
        // Runs before onCreate, so it reads the language from base and not from instance, which is
        // not set yet.
        newSitRes.setLocale(Locale.forLanguageTag(SessionHelper.getInstance(base).appLanguage))
        super.attachBaseContext(base.createConfigurationContext(newSitRes))
        // SplitCompat has to be installed here, after the base context is attached.
        SplitCompat.install(this);
    }


    override fun onCreate() {
        super.onCreate()

        instance = this

        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, object : OnMapsSdkInitializedCallback {
            override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {

                Log.e("MapsInitializer", renderer.name)
            }
        });

        // Any failure while creating the WebView is swallowed, so startup goes on.
        try {
            val webview = WebView(this)
            webview.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val fcmOptions = FirebaseOptions.Builder().setApplicationId("0").build()

        FirebaseApp.initializeApp(this, fcmOptions)

    }

    /**
     * Creates a new SessionHelper on each read, so it always reflects the latest saved choice.
     */
    val mapProvider: MapProvider
        get() = SessionHelper(this).selectedMapProvider

}
