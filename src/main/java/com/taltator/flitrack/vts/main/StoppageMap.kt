/*
 * Shows one vehicle stoppage as a marker on a map, with its location text in a panel below.
 * onCreate reads the position, vehicle number and location from the intent, either as separate
 * extras or from a serialized StopReportDetailItem. onBaseMapReady, which the base map activity
 * calls once the map exists, then uses the stored position to place the marker, move the camera
 * and apply the map type.
 */
package com.taltator.flitrack.vts.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.StooppageMapBinding
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.models.StopReportDetailItem
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity

class StoppageMap : BaseMapActivity<StooppageMapBinding>(StooppageMapBinding::inflate) {

    /**
     * Assigned in both onCreate branches and read in onBaseMapReady, so onCreate must run first or
     * the lateinit access throws.
     */
    private lateinit var mPosition: LatLng
    private lateinit var vehicleNo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        initializeMap()

        binding.cvAlertDetail.visibility = View.GONE
        // There are two launch paths: with this flag the caller passes raw latitude and longitude
        // extras; otherwise it passes a whole StopReportDetailItem.
        val isFromDailyTravel = intent.getBooleanExtra("isFromDailyTravel", false)
        if (isFromDailyTravel) {
            vehicleNo = intent.getStringExtra("vehicleNo")!!
            // Missing coordinate extras default to 0.0, which would place the marker at
            // LatLng(0.0, 0.0).
            val lat = intent.getDoubleExtra("latitude", 0.0)
            val lon = intent.getDoubleExtra("longitude", 0.0)
            mPosition = LatLng(lat, lon)
            binding.tvAlertLocation.text = intent.getStringExtra("location")
        } else {
            val item = intent.getSerializableExtra("stoppageDetailItem") as StopReportDetailItem
            val lat = item.lat
            val lon = item.lon
            mPosition = LatLng(lat.toDouble(), lon.toDouble())
            vehicleNo = intent.getStringExtra("vehicleNo")!!
            binding.tvAlertLocation.text = item.location
        }
        setToolbarTitle(vehicleNo)
    }

    override fun getMapLayoutResId(): Int = R.id.mapContainer

    override fun getMapPreviewLayoutResId(): Int = -1

    override fun onBaseMapReady() {
        // post waits until layout is done so layLocation has a measured height; the bottom padding
        // then keeps the map content clear of the location panel.
        binding.layLocation.post {
            setMapPadding(0, 0, 0, binding.layLocation.height)
        }
        // Anchor values of 0.5f, 0.5f centre the stop balloon icon on the position.
        addMarker(mPosition, R.drawable.map_balloon_stop, 0.5f, 0.5f, 0f)
        animateCameraWithZoom(mPosition)
        setMapType()
    }

    private fun setMapType() {
        // A null parse result or an empty types list skips the map type step entirely.
        val data = Gson().fromJson(helper.mapProviderData, MapTypeBean::class.java)
        if (data != null && data.types.size > 0) {
            for (i in 0 until data.types.size) {
                if (data.types[i].typeId == helper.mapTypePosition) {
                    helper.mapTypePosition = data.types[i].typeId
                }
            }
            setCheckMapType()
        }
    }

    /**
     * Draws the drawable onto an ARGB_8888 bitmap at its intrinsic width and height; the !! throws
     * if the resource id resolves to no drawable.
     */
    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(this, drawableId)
        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
