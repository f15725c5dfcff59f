package com.taltator.flitrack.vts.main

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MapSelectionAdapter
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(),
    View.OnClickListener {
    companion object {
        lateinit var instance: SingleVehicleActivity
    }

    private lateinit var mapSelectionAdapter: MapSelectionAdapter

    private var isMapReady = false
    var tooltipItem: TooltipItem? = null
    var marker: Any? = null
    lateinit var imageHelper: ImageHelper
    var currentPosition: LatLng? = null
    var currentVehiclePosition: LatLng? = null

    private var isLocateMeEnabled = false

    private var mAllPolyLines: Any? = null
    private var alPolyLinesLatLng = ArrayList<LatLng>()
    private var alPolyLine = ArrayList<Any>()
    private var lastLatLngPoly: LatLng? = null

    private var disposableTimer: Disposable? = null
    private var infoWindow = false

    var speedUnitWithoutSeparator: String = ""

    /**
     * This disposes the timer but keeps the reference, so calling it again disposes the same one.
     */
    fun stopSmoothTimer() {
        if (disposableTimer != null) {
            disposableTimer!!.dispose()
        }
    }

    /**
     * Every per-segment polyline is dropped and the whole path is redrawn as one line. That line
     * is created on the first call and only has its points replaced after that.
     */
    fun addRemovePolyline() {
        for (polyline in alPolyLine) {
            removePolyline(polyline)
        }
        alPolyLine.clear()
        // reuse the existing polyline if there is one, otherwise create it
        mAllPolyLines?.let {
            setPolyLinePoints(alPolyLinesLatLng, it)
        } ?: run {
            mAllPolyLines = addPolyLine(latLngList = alPolyLinesLatLng)
        }
    }

    /**
     * The first call only records the start point. Each later call adds one segment from the
     * previous position to this item's. A null item throws.
     */
    fun addPolylineWithoutSmoothRide(item: TooltipItem?) {
        if (lastLatLngPoly != null) {
            alPolyLine.add(addPolyLine(lastLatLngPoly!!, item!!.position))
        }
        lastLatLngPoly = item!!.position
    }

    /**
     * This runs only while no marker exists. It throws if tooltipItem or its position is null.
     */
    internal fun addSingleMarker() {
        if (marker == null) {
            removeMarker(marker)
            val position = tooltipItem?.position!!
            val vehicleImage = imageHelper.getMapVehicleImage(
                tooltipItem?.vehicletype ?: "",
                tooltipItem?.vehiclestatus
            )
            // Vehicle types flagged by Utilty always draw unrotated. Others use the reported
            // angle.
            val angle = if (Utilty.isNeedAngleReset(tooltipItem!!.vehicletype)) {
                0f
            } else {
                tooltipItem?.angle!!.toFloat()
            }
            marker = addMarker(position, vehicleImage, 0.5f, 0.5f, angle)
            moveCameraWithZoom(tooltipItem!!.position)
            // This seeds the polyline start and the locate-vehicle target from the marker
            // position, so the first segment begins at the marker.
            lastLatLngPoly = tooltipItem?.position!!
            currentVehiclePosition = tooltipItem?.position!!
        }
    }

    override fun onBaseMapReady() {

        isMapReady = true
        startTimer()
        updateGeofenceOnMap()
        setOnSingleVehicleMarkerClick {
            // deselect tool tip
            showToolTip(false)
            // switch back from driver details to tooltip data for sigvts
            if (("com.taltator.ttrack.vts".contains("sigvts")) && binding.panelTooltip.driverDataPanel.visibility == View.VISIBLE) {
                binding.panelTooltip.tooltipDataPanel.visibility = View.VISIBLE
                binding.panelTooltip.driverDataPanel.visibility = View.GONE
            }
            // The info window opens only once both the tooltip and the device position are known.
            // After that, location updates keep the marker refreshed.
            if (tooltipItem != null) {
                currentPosition?.let {
                    showLoading()
                    infoWindow = true
                }
            }
        }

        //Locate Me Button
        isLocateMeEnabled = false
        setAnimateOnCurrentLocation(false)
        binding.btnLocateMe.setOnClickListener {
            isLocateMeEnabled = true
            setAnimateOnCurrentLocation(true)
            getCurrentLocationValidation()
        }

        /**
        Locate Vehicle location on map
         */
        binding.btnLocateVehicle.setOnClickListener {
            // This toggles between following the device and jumping back to the vehicle.
            // currentVehiclePosition is set only in addSingleMarker, so it throws if pressed
            // before a marker exists.
            if (isLocateMeEnabled) {
                isLocateMeEnabled = false
                setAnimateOnCurrentLocation(false)
                moveCameraWithZoom(currentVehiclePosition!!)
            } else {
                isLocateMeEnabled = true
                setAnimateOnCurrentLocation(true)
                getCurrentLocationValidation()
            }
        }


        // getting current position
        setGetCurrentLocation {
            this.currentPosition = it
            // The marker is refreshed only while the info window is open and both the marker and
            // the vehicle position exist.
            if (infoWindow) {
                marker?.let { it1 ->
                    currentVehiclePosition?.let { it2 ->
                        CoroutineScope(Dispatchers.Main).launch {
                            updateVehicleMarker(
                                this@SingleVehicleActivity,
                                it1,
                                it2
                            )
                        }
                    }
                }
            }
        }

        setOnBaseMapClick {
            infoWindow = false
            showToolTip(false)
            if (VTSApplication.getInstance().mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                var info = marker as org.osmdroid.views.overlay.Marker
                if (info.isInfoWindowShown) {
                    info = marker as org.osmdroid.views.overlay.Marker
                    info.closeInfoWindow()
                }
            }
        }
        setMapType()

    }

    /**
     * Distance is in metres first; "km" and "miles" match in any case and pass through Float, so
     * they keep only about 7 significant digits. Any other unit multiplies by 0.000539957 and
     * stays Double. For 10,000 m this gives 10.0, about 6.2137 and about 5.3996.
     */
    internal fun getDistanceInKmOrMile(sourceLatLng: LatLng, destinationLatLng: LatLng): Double {
        val distanceFromSource = SphericalUtil.computeDistanceBetween(
            sourceLatLng, destinationLatLng
        )
        return when {
            speedUnitWithoutSeparator.equals("km", true) -> {
                val distance = (distanceFromSource / 1000).toFloat()
                distance.toDouble()
            }
            speedUnitWithoutSeparator.equals("miles", true) -> {
                val distance = (distanceFromSource / 1609.34).toFloat()
                distance.toDouble()
            }
            else -> {
                distanceFromSource * 0.000539957
            }
        }
    }

    private fun getCurrentLocationValidation() {
        // Without fine location permission, a dialog is shown instead. Its button callback asks
        // for the permission, and no location is fetched on this pass.
        if (!Utilty.hasPermission(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            DialogUtil.showSingleButtonDialog(
                this,
                getString(R.string.gps_location_permission),
                getString(R.string.you_must_enable_current_location_permission),
                getString(R.string.enable), true,
                object : DialogUtil.AlertButtonDialogInterface {
                    override fun negativeButtonPressed() {
                        getCurrentLocationPermission()
                    }
                });

        } else {
            getCurrentLocation(isAnimateOnCurrentLocation())
        }
    }

    private fun setMapType() {
        val mMapList = Gson().fromJson(helper.mapProviderData, MapTypeBean::class.java)
        if (mMapList != null && mMapList.types.size > 0) {

            val arrMapName = ArrayList<Any>()
            var mPosition = 0

            // Zero means no type is stored yet. The first type's id is saved and the first row is
            // checked.
            if (helper.mapTypePosition == 0) {
                helper.mapTypePosition = mMapList.types[0].typeId
                arrMapName.addAll(mMapList.types)
            } else {
                for (i in mMapList.types.indices) {
                    when {
                        // If no stored id matches, row 0 is checked but the stored id is left
                        // unchanged.
                        mMapList.types[i].typeId == helper.mapTypePosition -> {
                            mPosition = i
                            helper.mapTypePosition = mMapList.types[i].typeId
                        }
                    }
                    arrMapName.add(mMapList.types[i])
                }
            }
            setCheckMapType()

            // The checked row is set before the rows are added.
            mapSelectionAdapter.checkedPosition(mPosition)
            mapSelectionAdapter.addAll(arrMapName)
        }
    }

    internal fun setMarkerStatusChange(vehicleStatus: String, vehicleType: String) {
        // The icon is swapped on the existing marker. Nothing happens when there is no marker or
        // the provider is neither OSM nor Google.
        when (VTSApplication.getInstance().mapProvider) {
            MapProvider.MAP_PROVIDER_OSM -> {
                marker?.let {
                    val marker = it as org.osmdroid.views.overlay.Marker
                    marker?.icon = BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(
                            resources,
                            imageHelper.getMapVehicleImage(vehicleType, vehicleStatus)
                        )
                    )
                }
            }
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                marker?.let {
                    val marker = it as com.google.android.gms.maps.model.Marker
                    marker.setIcon(
                        BitmapDescriptorFactory.fromResource(
                            imageHelper.getMapVehicleImage(
                                vehicleType,
                                vehicleStatus
                            )
                        )
                    )
                }
            }
            else -> {}
        }

    }

}
