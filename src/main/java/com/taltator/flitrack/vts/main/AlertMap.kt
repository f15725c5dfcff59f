/*
 * Shows a single alert on a map. Once the base map is ready, it reads an AlertDetailItem from the
 * launching intent, places a marker at its coordinates, fills the alert text views and starts
 * three looping radius animations around that point. The animations draw Google Maps Circle
 * objects or osmdroid Polygon objects, depending on the application's map provider. The matching
 * fields keep the current shapes between frames. onCreate must call initializeMap so that
 * onBaseMapReady runs, and onDestroy cancels the animators.
 */
package com.taltator.flitrack.vts.main

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.StooppageMapBinding
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.models.AlertDetailItem
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import org.osmdroid.views.overlay.Polygon

class AlertMap : BaseMapActivity<StooppageMapBinding>(StooppageMapBinding::inflate) {


    override fun getMapLayoutResId(): Int = R.id.mapContainer
    override fun getMapPreviewLayoutResId(): Int = -1


    /**
     * addPulsatingEffect treats a non-null animator as a pulse that has already started.
     */
    private var pulseAnimatorOne: ValueAnimator? = null
    private var pulseAnimatorTwo: ValueAnimator? = null
    private var pulseAnimatorThree: ValueAnimator? = null


    /**
     * These are null until the first animation frame creates them; after that, each frame resizes
     * them in place.
     */
    private var googleMapCircleOne: Circle? = null
    private var googleMapCircleTwo: Circle? = null
    private var googleMapCircleThree: Circle? = null

    /**
     * The OSM shapes are not resized; every frame removes the old polygon and stores a newly drawn
     * one here.
     */
    private var osmMapCircleOne: Polygon? = null
    private var osmMapCircleTwo: Polygon? = null
    private var osmMapCircleThree: Polygon? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        initializeMap()
    }

    override fun onBaseMapReady() {

        // The cast throws if the "data" extra is missing or holds another type, so the launching
        // intent must supply it.
        val stoppageData = intent.getSerializableExtra("data") as AlertDetailItem
        val title = stoppageData.vehicle_number
        setToolbarTitle(title)

        val alertData = stoppageData.connected_entity + "\t-\t" + stoppageData.ignition_type

        // The drawable is rendered into a bitmap at its intrinsic size, because addMarker takes a
        // bitmap; createBitmap throws if either dimension is zero or negative.
        var drawable = ContextCompat.getDrawable(context!!, R.drawable.alert_location)!!

        var bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        addMarker(LatLng(stoppageData.LAT, stoppageData.LON), bitmap, 0.5f, 0.5f, 0.0f)
        moveCameraWithZoom(LatLng(stoppageData.LAT, stoppageData.LON))

        binding.tvAlertTypeAndLocation.text = alertData
        binding.tvAlertDateTime.text = stoppageData.alert_datetime
        binding.tvAlertLocation.text = stoppageData.location

        addPulsatingEffect(LatLng(stoppageData.LAT, stoppageData.LON))

    }

    private fun addPulsatingEffect(latLng: LatLng) {
        // If any animator already exists, only the first non-null one is cancelled and no new
        // pulse starts on this call.
        if (pulseAnimatorOne != null) {
            pulseAnimatorOne?.cancel()
        } else if (pulseAnimatorTwo != null) {
            pulseAnimatorTwo?.cancel()
        } else if (pulseAnimatorThree != null) {
            pulseAnimatorThree?.cancel()
        } else {

            when (VTSApplication.getInstance().mapProvider) {

                MapProvider.MAP_PROVIDER_GOOGLE -> {

                    // On the first call these circles are still null, so these lines only move
                    // circles that already exist.
                    googleMapCircleOne?.center = latLng
                    googleMapCircleTwo?.center = latLng
                    googleMapCircleThree?.center = latLng

                    // The three rings grow from 0 to 270, 180 and 90 over the same 2000 ms, so at
                    // 1000 ms the default symmetric easing gives radii of 135, 90 and 45.
                    pulseAnimatorOne = valueAnimate(270.0f) {
                        if (googleMapCircleOne!=null) {
                            googleMapCircleOne!!.radius = (it.animatedValue as Float).toDouble()
                        } else {
                            // The first frame creates the circle, and the cast assumes drawCircle
                            // returns a Circle under the Google provider.
                            googleMapCircleOne = drawCircle(it.animatedValue as Float, latLng, R.color.colorThreeMapPulseEffect, R.color.colorThreeMapPulseEffect, 0.5f) as Circle
                        }
                    }

                    pulseAnimatorTwo = valueAnimate(180.0f) {
                        if (googleMapCircleTwo!=null) {
                            googleMapCircleTwo!!.radius = (it.animatedValue as Float).toDouble()
                        } else {
                            googleMapCircleTwo = drawCircle(it.animatedValue as Float, latLng, R.color.colorTwoMapPulseEffect, R.color.colorTwoMapPulseEffect, 0.5f) as Circle
                        }
                    }

                    pulseAnimatorThree = valueAnimate(90.0f) {
                        if (googleMapCircleThree!=null) {
                            googleMapCircleThree!!.radius = (it.animatedValue as Float).toDouble()
                        } else {
                            googleMapCircleThree = drawCircle(it.animatedValue as Float, latLng, R.color.colorOneMapPulseEffect, R.color.colorOneMapPulseEffect, 0.5f) as Circle
                        }
                    }
                }

                MapProvider.MAP_PROVIDER_OSM -> {

                    // Removing the previous polygon before drawing keeps one ring per level on the
                    // map instead of one per frame.
                    pulseAnimatorOne = valueAnimate(270.0f) {
                        if (osmMapCircleOne!=null) {
                            removeCircle(osmMapCircleOne!!)
                        }
                        osmMapCircleOne = drawCircle(it.animatedValue as Float, latLng, R.color.colorThreeMapPulseEffect, R.color.colorThreeMapPulseEffect, 0.5f) as Polygon
                    }

                    pulseAnimatorTwo = valueAnimate(180.0f) {
                        if (osmMapCircleTwo!=null) {
                            removeCircle(osmMapCircleTwo!!)
                        }
                        osmMapCircleTwo = drawCircle(it.animatedValue as Float, latLng, R.color.colorTwoMapPulseEffect, R.color.colorTwoMapPulseEffect, 0.5f) as Polygon
                    }

                    pulseAnimatorThree = valueAnimate(90.0f) {
                        if (osmMapCircleThree!=null) {
                            removeCircle(osmMapCircleThree!!)
                        }
                        osmMapCircleThree = drawCircle(it.animatedValue as Float, latLng, R.color.colorOneMapPulseEffect, R.color.colorOneMapPulseEffect, 0.5f) as Polygon
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * accuracy is the animation's end value; the animator starts at once and restarts from 0
     * forever, so only cancel stops it.
     */
    private fun valueAnimate(accuracy: Float, updateListener: ValueAnimator.AnimatorUpdateListener): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0.0f, accuracy)
        animator.duration = 2000
        animator.addUpdateListener(updateListener)
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.start()
        return animator
    }

    /**
     * The animators are cancelled before teardown so that no update listener draws on the map
     * afterwards.
     */
    override fun onDestroy() {
        pulseAnimatorOne?.cancel()
        pulseAnimatorTwo?.cancel()
        pulseAnimatorThree?.cancel()
        super.onDestroy()
    }

}
