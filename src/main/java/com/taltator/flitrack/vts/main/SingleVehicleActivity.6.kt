package com.taltator.flitrack.vts.main

import android.util.Log
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(), View.OnClickListener {

    lateinit var alDummyLatLng: ArrayList<LatLng>
    lateinit var alTooltipData: ArrayList<TooltipItem>
    var countSmooth: Int = 0
    private var curLatLng: LatLng? = null
    var currentVehiclePosition: LatLng? = null
    private var disposableTimer: Disposable? = null
    private var dummyAngle: Double = 0.0
    private var historyPolyline: Any? = null
    lateinit var imageHelper: ImageHelper
    var interval: Int = 0
    var isLocateMeEnabled = false
    private var lastLatLngPoly: LatLng? = null
    var mVehicleType: String? = null
    var marker: Any? = null
    var nextIndex: Int = 0
    private var preLatLng: LatLng? = null
    var prevIndex: Int = 0
    var tooltipItem: TooltipItem? = null
    var alPolyLine: ArrayList<Any> = arrayListOf()
    internal var alPolyLinesLatLng: ArrayList<LatLng> = arrayListOf()
    var isStop = true

    // Steps the vehicle marker along its interpolated route, updating polylines, camera and
    // tooltip data, and switches to the next tooltip entry when the route segment is done.
    fun startSmoothTimer(i: Int) {
        // Ticks every i ms from time zero and delivers on the main thread; onSubscribe stores the
        // subscription in disposableTimer, so stopSmoothTimer can end it.
        Observable.interval(0, i.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onNext(aLong: Long) {
                    Log.e("TIME", "Call : $aLong")
                    try {
                        if (alDummyLatLng.size > 0 && countSmooth < alDummyLatLng.size && marker != null) {
                            binding.tvCollectData.visibility = View.GONE
                            Log.e("TIME", "Marker")
                            // curLatLng carries over from the previous segment, so the first tick
                            // of a new segment draws from its last point; on the very first tick
                            // preLatLng is null and nothing is drawn.
                            preLatLng = curLatLng
                            curLatLng = alDummyLatLng!![countSmooth]
                            if (curLatLng != null && preLatLng != null) {
                                if (historyPolyline != null) {
                                    removePolyline(historyPolyline!!)
                                    addRemovePolyline()
                                    historyPolyline = null
                                }
                                // Above 50 drawn pieces, addRemovePolyline runs before another
                                // piece is added.
                                if (alPolyLine.size > 50)
                                    addRemovePolyline()

                                alPolyLine.add(addPolyLine(preLatLng!!, curLatLng!!))
                                alPolyLinesLatLng.add(alDummyLatLng!![countSmooth])
                                lastLatLngPoly = curLatLng!!

                                currentVehiclePosition = curLatLng
                                // Heading is only recomputed between distinct points, so repeated
                                // points keep the last heading instead of resetting it.
                                if (preLatLng != curLatLng) {
                                    dummyAngle = SphericalUtil.computeHeading(preLatLng!!, curLatLng!!)
                                    if (Utilty.isNeedAngleReset(mVehicleType!!))
                                        dummyAngle = 0.0
                                }
                            }
                            if (isAnimate() && !isLocateMeEnabled) {
                                // Falls back to zoom 15.6 while the map is not available.
                                animateCameraWithCameraPosition(alDummyLatLng[countSmooth], dummyAngle.toFloat(), mGoogleMap?.cameraPosition?.zoom ?: 15.6f)
                                if (!isLocationInScreen(alDummyLatLng[countSmooth]) && !isLocateMeEnabled) {
                                    moveCameraWithObject(alDummyLatLng[countSmooth])
                                }
                            }
                            if (marker != null) {
                                changeMarkerPosition(marker!!, alDummyLatLng[countSmooth], imageHelper!!.getMapVehicleImage(tooltipItem?.vehicletype ?: "", "RUNNING"),
                                    if (Utilty.isNeedAngleReset(tooltipItem?.vehicletype)) 0f else dummyAngle.toFloat()
                                )
                            }
                            countSmooth += 1
                            // Keeps the stored trail at 3000 points at most, dropping the oldest
                            // first.
                            if (alPolyLinesLatLng.size > 3000)
                                alPolyLinesLatLng.removeAt(0)
                            // Segment finished: show the entry just reached, then start the next
                            // segment or stop.
                            if (countSmooth == alDummyLatLng.size) {
                                if (alTooltipData[nextIndex] != null) {
                                    setMarkerStatusChange(alTooltipData[nextIndex]!!.vehiclestatus!!, alTooltipData[nextIndex]!!.vehicletype!!)
                                    setAllTooltipData(alTooltipData[nextIndex]!!)
                                }
                                alDummyLatLng.clear()
                                // Another entry remains, so the next segment runs from prevIndex
                                // to nextIndex positions.
                                if (alTooltipData.size > nextIndex + 1) {
                                    Log.d("start", "ListSize Timer" + alTooltipData.size)
                                    prevIndex = nextIndex
                                    nextIndex += 1

                                    // The moving marker always shows RUNNING, taking the entry's
                                    // own spelling only when it matches case-insensitively.
                                    var status = "RUNNING"
                                    if (alTooltipData[nextIndex]!!.vehiclestatus.equals("RUNNING", true))
                                        status = alTooltipData[nextIndex]!!.vehiclestatus!!
                                    setMarkerStatusChange(status, alTooltipData[nextIndex]!!.vehicletype!!)
                                    setAllTooltipData(alTooltipData[nextIndex]!!)
                                    alDummyLatLng = Utilty.duplicateLatlngs(
                                        alTooltipData[prevIndex].position!!,
                                        alTooltipData[nextIndex].position!!
                                    )
                                    // Stop before restarting, because the new subscription
                                    // replaces disposableTimer in onSubscribe and the old one
                                    // would then stay unreachable.
                                    stopSmoothTimer()
                                    countSmooth = 0
                                    // Spreads each segment over about 10 seconds, e.g. 200
                                    // interpolated points give a 50 ms tick.
                                    interval =  10000 / alDummyLatLng.size
                                    startSmoothTimer(interval)

                                } else {

                                    Log.d("start", "isStop" + isStop)
                                    isStop = true
                                    prevIndex = nextIndex
                                    nextIndex += 1
                                    setMarkerStatusChange(alTooltipData[alTooltipData.size-1]!!.vehiclestatus!!, alTooltipData[alTooltipData.size-1]!!.vehicletype!!)
                                    setAllTooltipData(alTooltipData[alTooltipData.size-1]!!)
                                    stopSmoothTimer()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposableTimer = d
                }

                override fun onError(e: Throwable) {
                    Log.d("start", "ListSize " + e.message)
                }

                override fun onComplete() {
                    Log.e("TIME", "Call : onComplete")
                }
            })
    }

    companion object {
        lateinit var instance: SingleVehicleActivity
    }
}
