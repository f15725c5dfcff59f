package com.taltator.flitrack.vts.main

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.BuildConfig
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.GeofenceDataBean
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.viewmodel.TimerViewModel
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.Hashtable

// Tooltip bottom sheet, geofence drawing on the map, the refresh timer,
// and the position and angle updates taken from tooltip data.
// Members used here and declared elsewhere in this class:
//   fun isLocateMeEnabled(): Boolean
//   fun stopSmoothTimer()
class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(), View.OnClickListener {

    private lateinit var mTimerViewModel: TimerViewModel
    private var mVehicleId: String? = null

    private lateinit var bottomSheetTooltip: BottomSheetBehavior<ViewGroup>
    private var isGeofencePlaced = false
    private var isMapReady = false
    private var isLocateMeEnabled = false
    private var mAllPolyLines: Any? = null
    private var historyPolyline: Any? = null
    private var lastLatLngPoly: LatLng? = null

    private val alPolyLinesLatLng = java.util.ArrayList<LatLng>()

    private val alPolyLine = java.util.ArrayList<Any>()
    lateinit var alDummyLatLng: ArrayList<LatLng>
    lateinit var alTooltipData: ArrayList<TooltipItem>
    var liveLatLng: LatLng? = null
    var preLiveLatlng: LatLng? = null


    var prevIndex = 0
    var nextIndex = 0

    var isFollow = true
    var isStop = true
    var isRepeatApiCall = true

    var marker: Any? = null
    private var curLatLng: LatLng? = null
    private var preLatLng: LatLng? = null
    var isTooltipFirstTimeCall = true
    var lastDataReceiveTimeMillis = 0L

    private fun initTooltipSheet() {
        try {
            bottomSheetTooltip = BottomSheetBehavior.from(binding.panelTooltip.sheetTootltip)
            bottomSheetTooltip.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // While the driver panel is visible for this application ID, dragging
                            // snaps the sheet back to expanded.
                            if (BuildConfig.APPLICATION_ID.contains("sigvts") &&
                                binding.panelTooltip.driverDataPanel.isVisible
                            )
                                bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            if (packageName == "com.taltator.tracknsync.vts") {
                                binding.panelTooltip.ttLocation.isSingleLine = false
                                binding.panelTooltip.ttLocation.isSelected = false
                            }
                            bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                            if (lastLatLngPoly != null) {
                                // Bottom padding equals the visible sheet height minus its handle,
                                // so the camera centres above the sheet.
                                setMapPadding(
                                    0, 0, 0,
                                    binding.panelTooltip.sheetTootltip.height - binding.panelTooltip.tooltipHandler.height
                                )
                                if (!isLocateMeEnabled()) animateCameraWithObject(lastLatLngPoly!!)
                            }
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            if (BuildConfig.APPLICATION_ID
                                    .equals("com.taltator.tracknsync.vts", true)){
                                binding.panelTooltip.ttLocation.isSingleLine = true
                                binding.panelTooltip.ttLocation.isSelected = true

                                // Set the peek height once the collapsed layout has been measured
                                bottomSheet.postDelayed({

                                    bottomSheetTooltip.setPeekHeight(
                                        binding.panelTooltip.panelLocation.height +
                                                binding.panelTooltip.tooltipHandler.height - 0
                                    )

                                }, 250)
                            }
                            Log.e("TAG", "onStateChanged: eeragps" )

                            if (lastLatLngPoly != null) {
                                setMapPadding(
                                    0, 0, 0,
                                    binding.panelTooltip.panelLocation.height
                                )
                                if (!isLocateMeEnabled()) animateCameraWithObject(lastLatLngPoly!!)
                            }
                        }
                        else -> Unit
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Peek height 0 keeps the sheet hidden until a peek height is set elsewhere.
            bottomSheetTooltip.peekHeight = 0

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets all live tracking state: polylines, queued tooltip data, positions and indexes.
     */
    private fun followStop() {
        isFollow = false
        isStop = true
        lastLatLngPoly = null
        stopSmoothTimer()
        historyPolyline?.let { removePolyline(it) }
        historyPolyline = null

        if (alPolyLine.isNotEmpty()) {
            for (polyline in alPolyLine) {
                removePolyline(polyline)
            }
        }

        mAllPolyLines?.let { removePolyline(it) }
        mAllPolyLines = null
        removeAllOsmPolyline(alPolyLine)

        alPolyLine.clear()
        alPolyLinesLatLng.clear()
        alTooltipData.clear()
        alDummyLatLng.clear()
        curLatLng = null
        preLatLng = null
        liveLatLng = null
        preLiveLatlng = null
        nextIndex = 0
        prevIndex = 0
        // Map clearing and geofence redraw happen only when a marker existed.
        marker?.let {
            removeMarker(it)
            marker = null
            clearGoogleMap()

            clearGeofence()

            updateGeofenceOnMap()
        }

    }

    private fun updateGeofenceOnMap() {
        if (helper.isGeofence) {
            // Parsed and drawn at most once while isGeofencePlaced is true. A "[]" payload is
            // skipped without parsing.
            if (!isGeofencePlaced && !helper.geoFenceData.equals("[]", true)) {
                val type: Type = object : TypeToken<MutableList<GeofenceDataBean?>?>() {}.type
                val jsonToBeanData = Gson().fromJson<MutableList<GeofenceDataBean>>(
                    helper.geoFenceData,
                    type
                ) as ArrayList<GeofenceDataBean>?
                createGeoFence(jsonToBeanData)
                isGeofencePlaced = true
            }

            // Runs even when nothing new was drawn, so visibility follows helper.isGeofence.
            showHideGeoFence(helper.isGeofence)
        }
    }

    private fun createGeoFence(geofenceListData: ArrayList<GeofenceDataBean>?) {
        try {
            // A null list or a failing entry throws into the catch, so no later entries are drawn.
            for (dataBean in geofenceListData!!) {
                val type: Int = dataBean.geotype
                val mapRegion = dataBean.region
                val geofenceName = dataBean.geoname
                val latLngs = ArrayList<LatLng>()
                for (i in dataBean.geopoint) latLngs.add(LatLng(i.lat, i.lon))
                // Empty colours fall back by type: type 1 gets red tones, others blue. The fill
                // colours use #AARRGGBB with 80 alpha, so fills are half transparent.
                drawGeoFence(
                    latLngs,
                    mapRegion,
                    type,
                    geofenceName,
                    if (dataBean.fillColor.equals("", true)) (if (type == 1) "#80f99e9e" else "#80a7aff7") else dataBean.fillColor,
                    if (dataBean.strokeColor.equals("", true)) (if (type == 1) "#ff3434" else "#3336a1") else dataBean.strokeColor
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startTimer() {
        mTimerViewModel.mElapsedTime.observe(
            this
        ) { elapsedTime: Long? ->
            if (elapsedTime != null) {
                if (isInternetAvailable()) {
                    val id = mVehicleId
                    if (isRepeatApiCall) {
                        getToolTipData(id)
                        isRepeatApiCall = false
                    }
                    // Reset after a tick is handled. The observer ignores the null this sets.
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }
        mTimerViewModel.startTimer(0, 10000)
    }

    override fun onDestroy() {
        // Cleared before followStop, and followStop runs before super, while the map is still
        // available.
        isMapReady = false
        this.followStop()
        super.onDestroy()
    }

    private fun getToolTipData(mVehicleId: String?) {
        // Cleared before the request, so timer ticks send nothing more until the flag is set to
        // true again.
        isRepeatApiCall = false


        remote.getToolTipDataFindVehicle(
            "getToolTipData",
            helper.userId,
            mVehicleId,
            "VTS",
            "SingleVehicle",
            Utilty.getMobileInfo(),
            isTooltipFirstTimeCall
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ToolTipDataObserver(this))
    }


    /**
     * Only a running vehicle with an empty queue is seeded. The queue gets a copy placed at its
     * last location, so movement animates from there to the current position. In every other case
     * the previous live point shifts back and the new position becomes live.
     */
    internal fun setUpForImmediateSmoothLiveTracking(aLiveTrackDetails: TooltipItem) {
        if (aLiveTrackDetails.vehiclestatus.equals("running", true)
            && alTooltipData.size == 0
        ) {
            // Copy, so moving the queued item to the last location does not change the caller's
            // item.
            val t = aLiveTrackDetails.clone()
            val curPt = t.lastLocation
            if (curPt != null) {
                preLiveLatlng = LatLng(curPt.lat!!, curPt.lon!!)
                liveLatLng = t.position
                // Throws if the last location has no time.
                lastDataReceiveTimeMillis = curPt.timeMillis!!
                t.dataReceivedMillis = curPt.timeMillis
                t.lat = curPt.lat!!
                t.lon = curPt.lon!!

                alTooltipData.add(t)
            } else {
                preLiveLatlng = liveLatLng
                liveLatLng = aLiveTrackDetails.position
            }
        } else {
            preLiveLatlng = liveLatLng
            liveLatLng = aLiveTrackDetails.position
        }
    }


    /**
     * Heading rule: if the vehicle moved since its last stored position, the angle is computed
     * from that position to the new one and remembered. If it did not move, a reported angle of 0
     * is replaced by the remembered one. Negative results are wrapped into 0..360, e.g. -90
     * becomes 270.
     */
    internal fun setAngleManually(aLiveTrackDetails: TooltipItem) {
        //Angle calculate
        try {

            var dAngle = aLiveTrackDetails.angle.toFloatOrNull()?:0f

            if (htLastLatLng.containsKey(aLiveTrackDetails.vehicle_ID)) {
                if (Utilty.getDistance(
                        htLastLatLng[aLiveTrackDetails.vehicle_ID]!!.latitude,
                        aLiveTrackDetails.lat,
                        htLastLatLng[aLiveTrackDetails.vehicle_ID]!!.longitude,
                        aLiveTrackDetails.lon
                    ) > 0.0
                ) {
                    dAngle = Utilty.getAngleFromTwoCordinate(
                        htLastLatLng[aLiveTrackDetails.vehicle_ID], aLiveTrackDetails.position
                    )
                    if (dAngle < 0) {
                        dAngle = 360 + dAngle
                    }
                    htPrevAngle[aLiveTrackDetails.vehicle_ID] = dAngle
                } else {
                    // Throws if this vehicle has no remembered angle yet. The catch then leaves
                    // the item's angle and stored position unchanged.
                    if (dAngle == 0.0f) dAngle = htPrevAngle[aLiveTrackDetails.vehicle_ID]!!
                    if (dAngle < 0) {
                        dAngle = 360 + dAngle
                    }
                }
            } else {
                // First sighting of a vehicle keeps the reported angle as its baseline, without
                // wrapping.
                htPrevAngle[aLiveTrackDetails.vehicle_ID] = dAngle
            }
            // Stored after every successful pass, so the next call measures movement from this
            // point.
            htLastLatLng[aLiveTrackDetails.vehicle_ID] = aLiveTrackDetails.position
            aLiveTrackDetails.angle = dAngle.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private lateinit var htLastLatLng: Hashtable<Int, LatLng>
    private lateinit var htPrevAngle: Hashtable<Int, Float>

}
