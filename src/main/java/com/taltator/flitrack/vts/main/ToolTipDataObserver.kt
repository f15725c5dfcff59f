/*
 * Handles each tooltip API answer for the single-vehicle screen by copying the first returned item
 * onto the activity and redrawing its vehicle marker. All work goes through activity state that
 * other code also reads. isRepeatApiCall is set to true in each of the three callbacks. In smooth
 * follow mode, answers are queued in alTooltipData, prevIndex and nextIndex pick the leg to
 * animate, and isStop keeps a new smooth timer from starting while one runs. Other modes simply
 * replace the marker on every answer, and any exception inside onSuccess ends in a printed stack
 * trace and a toast.
 */
package com.taltator.flitrack.vts.main

import android.view.View
import com.google.maps.android.SphericalUtil
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.BaseView
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.remote.ApiResponse

class ToolTipDataObserver(
    private val activity: SingleVehicleActivity
) : BaseObserver<ApiResponse<ArrayList<TooltipItem>>>(activity as BaseView) {

    // A failed answer or request lets the next timer tick ask again too.
    override fun onNext(response: ApiResponse<ArrayList<TooltipItem>>?) {
        activity.isRepeatApiCall = true
        super.onNext(response)
    }

    override fun onError(t: Throwable) {
        activity.isRepeatApiCall = true
        super.onError(t)
    }

    /**
     * Only element 0 of the list is used. A null list changes nothing beyond isRepeatApiCall, and
     * an empty list only clears isTooltipFirstTimeCall.
     */
    override fun onSuccess(response: ApiResponse<ArrayList<TooltipItem>>) {
        activity.isRepeatApiCall = true
        try {
            val tooltipData = response.data
            if (tooltipData != null) {
                activity.isTooltipFirstTimeCall = false
                if (tooltipData.size > 0) {
                    activity.tooltipItem = tooltipData[0]
                    activity.tooltipItem?.let { tooltip ->
                        activity.mLat = tooltip.LAT
                        activity.mLon = tooltip.LON
                        activity.isSmsConfiguration = tooltip.isSMSConfigured
                        activity.isEmailConfiguration = tooltip.isEmailConfigured
                        activity.mSpeedUnit = tooltip.SPEEDUNIT.toString()
                        // Keeps the text before the first slash, so "km/h" becomes "km"; a unit
                        // with no slash is kept whole.
                        activity.speedUnitWithoutSeparator = activity.mSpeedUnit.split("/").toTypedArray()[0]
                        activity.setAngleManually(tooltip)
                        activity.addSingleMarker()
                        activity.mImei = tooltip.IMEINO
                        // Null flags leave the previous immobilize and security values in place.
                        if (tooltip.ISIMMOBILIZE != null) activity.mIsImmobilize = tooltip.ISIMMOBILIZE!!
                        if (tooltip.ISSECURITY != null) activity.mIsSecurity = tooltip.ISSECURITY!!
                        activity.mVehicleType = tooltip.VEHICLETYPE

                        // There are three paths: follow with smooth queues and animates; follow
                        // without smooth redraws the marker, adds a polyline and tracks
                        // currentVehiclePosition; no follow just redraws the marker.
                        if (activity.isFollow) {
                            if (activity.isSmooth) {
                                activity.setUpForImmediateSmoothLiveTracking(tooltip)
                                activity.countCollecting += 1
                                // The collecting-data label stays for the first smooth answer and
                                // is hidden from the second on, when the count reaches 2.
                                if (activity.countCollecting > 1) {
                                    activity.binding.tvCollectData.visibility = View.GONE
                                }
                                // For a new live position, the item is queued unless its
                                // dataReceivedMillis equals the last queued one. A null timestamp
                                // is always queued and leaves lastDataReceiveTimeMillis unchanged.
                                if (activity.preLiveLatlng != null) {
                                    if (activity.preLiveLatlng != activity.liveLatLng) {
                                        val lastDataRecievedTime = activity.lastDataReceiveTimeMillis
                                        val dataRecievedTime = tooltip.dataReceivedMillis
                                        if (dataRecievedTime == null || lastDataRecievedTime != dataRecievedTime) {
                                            activity.alTooltipData.add(tooltip)
                                            dataRecievedTime?.let { activity.lastDataReceiveTimeMillis = it }
                                        } else if (activity.alTooltipData.size < 2) {
                                            activity.setAllTooltipData(tooltip)
                                            val status = tooltip.VEHICLESTATUS!!
                                            val vehicleType: String = tooltip.VEHICLETYPE!!
                                            activity.setMarkerStatusChange(status, vehicleType)
                                        }
                                    } else if (activity.alTooltipData.size < 2) {
                                        activity.setAllTooltipData(tooltip)
                                        val status = tooltip.VEHICLESTATUS!!
                                        val vehicleType: String = tooltip.VEHICLETYPE!!
                                        activity.setMarkerStatusChange(status, vehicleType)
                                    }
                                } else if (activity.alTooltipData.size == 0) {
                                    activity.lastDataReceiveTimeMillis = tooltip.dataReceivedMillis!!
                                    activity.alTooltipData.add(tooltip)
                                    val status = tooltip.VEHICLESTATUS!!
                                    val vehicleType: String = tooltip.VEHICLETYPE!!
                                    activity.setMarkerStatusChange(status, vehicleType)
                                    activity.setAllTooltipData(tooltip)
                                }

                                // Animation needs at least two queued items and isStop still true,
                                // meaning no smooth run is in progress.
                                if (activity.alTooltipData.size > 1 && activity.isStop) {
                                    // Checks that an item exists past nextIndex. For example, with
                                    // nextIndex 0 and two items, 2 > 1 passes, and nextIndex then
                                    // becomes 1.
                                    if (activity.alTooltipData.size > activity.nextIndex + 1) {
                                        activity.countSmooth = 0
                                        var currentVehicleStatus = "RUNNING"
                                        if (activity.nextIndex == 0) activity.nextIndex += 1
                                        val prevLatLng = activity.alTooltipData[activity.prevIndex].position
                                        val futureLatLng = activity.alTooltipData[activity.nextIndex].position
                                        activity.alDummyLatLng = Utilty.duplicateLatlngs(prevLatLng, futureLatLng)
                                        // Integer division spreads 10 seconds over the generated
                                        // points: 40 points give 250 ms and 2 points give 5000. An
                                        // empty list throws ArithmeticException, which reaches the
                                        // catch.
                                        activity.interval = 10000 / activity.alDummyLatLng.size
                                        // Below 5000 ms, that is with three or more points, the
                                        // marker status is forced to RUNNING in some casing, since
                                        // only a RUNNING next status replaces the default.
                                        if (activity.interval < 5000) {
                                            if (activity.alTooltipData[activity.nextIndex].VEHICLESTATUS.equals("RUNNING", ignoreCase = true)) {
                                                currentVehicleStatus = activity.alTooltipData[activity.nextIndex].VEHICLESTATUS
                                            }
                                            activity.setAllTooltipData(tooltip)
                                            activity.setMarkerStatusChange(currentVehicleStatus, tooltip.VEHICLETYPE!!)
                                        }
                                        // Integer division keeps this true up to 5000 points
                                        // (10000/5000 = 2). At 5001 points the interval is 1, and
                                        // no timer starts.
                                        if (activity.interval > 1) {
                                            if (activity.isAnimate()) {
                                                // The camera bearing is the heading from the leg's
                                                // start to its end, so the map turns to face the
                                                // direction of travel.
                                                val animateBearing: Float = SphericalUtil.computeHeading(
                                                    activity.alTooltipData[activity.prevIndex].position,
                                                    activity.alTooltipData[activity.nextIndex].position
                                                ).toFloat()
                                                // Falls back to a fixed zoom of 15.6 when the map is
                                                // not ready.
                                                val zoom = activity.mGoogleMap?.cameraPosition?.zoom ?: 15.6f
                                                activity.animateCameraWithCameraPosition(
                                                    activity.alTooltipData[activity.prevIndex].position,
                                                    animateBearing, zoom
                                                )
                                            }
                                            // Clearing isStop before the timer starts makes later
                                            // answers only queue items until something sets isStop
                                            // back to true.
                                            activity.isStop = false
                                            activity.startSmoothTimer(activity.interval)
                                        }
                                    } else {
                                        // Without an item beyond nextIndex there is no leg to
                                        // animate, so only details and marker status refresh.
                                        activity.setAllTooltipData(tooltip)
                                        val status = tooltip.VEHICLESTATUS!!
                                        val vehicleType: String = tooltip.VEHICLETYPE!!
                                        activity.setMarkerStatusChange(status, vehicleType)
                                    }
                                }
                            } else {
                                // Without smoothing, every answer is kept and drawn as a polyline,
                                // and the marker jumps straight to the new position.
                                activity.alTooltipData.add(tooltip)
                                activity.addPolylineWithoutSmoothRide(tooltip)
                                activity.removeMarker(activity.marker)
                                val position = tooltip.position!!
                                val icon = activity.imageHelper.getMapVehicleImage(tooltip.VEHICLETYPE, tooltip.VEHICLESTATUS)
                                // Vehicle types flagged by isNeedAngleReset are drawn unrotated;
                                // others use the reported ANGLE. The 0.5 anchors center the icon
                                // on the position.
                                val angle = if (Utilty.isNeedAngleReset(tooltip.VEHICLETYPE)) 0f else tooltip.ANGLE.toFloat()
                                activity.marker = activity.addMarker(position, icon, 0.5f, 0.5f, angle)
                                activity.setAllTooltipData(tooltip)
                                // The camera moves only when locate-me is off and the vehicle has
                                // left the screen; currentVehiclePosition is updated only in that
                                // case.
                                if (!activity.isLocateMeEnabled && !activity.isLocationInScreen(tooltip.position)) {
                                    activity.animateCameraWithObject(tooltip.position)
                                    activity.currentVehiclePosition = tooltip.position
                                }
                            }
                        } else {
                            // Without follow, the marker is replaced and the camera recentred the
                            // same way, but nothing is queued or drawn as a polyline.
                            activity.removeMarker(activity.marker)
                            val position = tooltip.position!!
                            val icon = activity.imageHelper.getMapVehicleImage(tooltip.VEHICLETYPE, tooltip.VEHICLESTATUS)
                            val angle = if (Utilty.isNeedAngleReset(tooltip.VEHICLETYPE)) 0f else tooltip.ANGLE.toFloat()
                            activity.marker = activity.addMarker(position, icon, 0.5f, 0.5f, angle)
                            activity.setAllTooltipData(tooltip)
                            if (!activity.isLocateMeEnabled && !activity.isLocationInScreen(tooltip.position)) {
                                activity.animateCameraWithObject(tooltip.position)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from any of the !! checks above also end here; isRepeatApiCall was already
            // set, so polling goes on.
            e.printStackTrace()
            activity.makeToast("Error in Tooltip")
        }
    }
}
