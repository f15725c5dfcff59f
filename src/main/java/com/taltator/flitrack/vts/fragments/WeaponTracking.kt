/*
 * Shows the live positions of tracked units as markers on a Google Map, refreshes them on a timer,
 * and shows a bottom-sheet tooltip for the unit the user selects. onResume starts a
 * java.util.Timer whose MyRefreshTimer task switches to the UI thread on each tick. There it calls
 * getLiveTrackingData, a Retrofit callback that redraws every marker, and, while a unit is
 * selected, getToolTipData, an RxJava Single that fills the tooltip panel. Selection state
 * (iVehicleId, isMarkerClick, lastLatLng) is shared by the marker tap, the map tap and both
 * network handlers, and it drives the blue trail drawn behind the selected unit. onViewCreated
 * must run before onResume, because the lateinit sheet, table and list it sets up are used by the
 * timer and tooltip code, and onStop and onDestroy stop the timer.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LiveTrackinngWeaponBinding
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.MapHelper
import com.taltator.flitrack.vts.main.DriverActivity
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.models.LiveTrackingModel
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.WeaponBaseFragment

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Hashtable
import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WeaponTracking : WeaponBaseFragment(), GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener, View.OnClickListener {

    private lateinit var binding: LiveTrackinngWeaponBinding

    /**
     * Stays false until the first fit-to-all-markers camera animation finishes. After that,
     * refreshes stop refitting and instead follow the selected unit.
     */
    var isZoom: Boolean = false

    /**
     * Links each Marker on the map to the model it was drawn from. Each successful refresh removes
     * every key from the map and empties the table before redrawing.
     */
    private lateinit var htLiveTracking: Hashtable<Marker, LiveTrackingModel>
    private lateinit var mapHelper: MapHelper
    /**
     * Last known position of the selected unit. It is the start point of the next trail segment
     * and the camera target once zoomed.
     */
    private var lastLatLng: LatLng? = null

    /**
     * Positions from every refresh are added here, and its built bounds drive the initial camera
     * fit.
     */
    private lateinit var builder: LatLngBounds.Builder
    /**
     * Trail segments of the selected unit. Entries can be null because addPolyline is only reached
     * through a nullable googleMap.
     */
    private lateinit var alPolyLine: ArrayList<Polyline?>

    /**
     * Type of the selected unit, handed to PlaybackActivity as the "vehicletype" extra.
     */
    private var sPlaybackVehicleType: String? = null

    private var disposableTooltip: Disposable? = null

    /**
     * True while a unit is selected, either by a marker tap or by a response that holds only one
     * unit; a map tap sets it back to false.
     */
    private var isMarkerClick = false

    /**
     * Zero means no unit has been chosen; the trail code and the timer's tooltip poll both check
     * this.
     */
    private var iVehicleId: Int = 0

    private var sVehicleNumber = ""
    private var sDataReceivedTime = ""
    private var doAsynchronousTask: TimerTask? = null
    /**
     * Replaced in onResume rather than reused, since a cancelled java.util.Timer rejects new
     * schedules with IllegalStateException.
     */
    private var timerLiveTrack: Timer? = null

    private lateinit var sheetTooltip: BottomSheetBehavior<*>

    /**
     * Filled from the tooltip response and passed to DriverActivity; it stays empty until a
     * tooltip has loaded.
     */
    private var driverInfo = ""
    private var duration = ""
    private var distance = ""
    private var standBy = ""
    private var location = ""
    private var speed = ""
    /**
     * Reads binding, so it is only valid after onCreateView has assigned it.
     */
    override fun getMapLayoutResId() = binding.mapContainer.id

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveTrackinngWeaponBinding.inflate(LayoutInflater.from(requireContext()),container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sheetTooltip = BottomSheetBehavior.from(binding.panelTooltip.tooltipWeapon)
        // A peek height of 0 hides the collapsed sheet completely, so the tooltip is either fully
        // shown or not visible.
        sheetTooltip.peekHeight = 0

        timerLiveTrack = Timer()
        doAsynchronousTask = MyRefreshTimer()

        mapHelper = MapHelper(requireContext())
        htLiveTracking = Hashtable()
        alPolyLine = ArrayList()
        builder = LatLngBounds.Builder()

        binding.panelTooltip.fabPlayBack.setOnClickListener(this)
        binding.panelTooltip.fabSoldier.setOnClickListener(this)
    }


    override fun setUpMap() {
        // Connects map taps and marker taps to this fragment once the base class has a map.
        googleMap?.setOnMarkerClickListener(this)
        googleMap?.setOnMapClickListener(this)
    }

    /**
     * Marks the tapped unit as selected, redraws its marker without a label, and requests its
     * tooltip. Returning false lets the map still run its default marker-click behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        try {
            if (marker.tag != null) {
                isMarkerClick = true
                // The tag is always a LiveTrackingModel, set by placeMarker or
                // placeMarkerWithoutLabel.
                val model = marker.tag as LiveTrackingModel
                val previousVehicleId = iVehicleId
                iVehicleId = model.vehicleId
                lastLatLng = model.position
                sVehicleNumber = model.vehicleNo.also { sPlaybackVehicleType = model.vehicleType }
                setToolBarTitle(true)
                // Tapping the same unit again keeps its trail. Switching to another unit clears
                // it, so segments from two units are never joined.
                if (previousVehicleId != model.vehicleId) {
                    removeOldPolyLine()
                }
                marker.remove()
                // The new unlabelled marker is added to the table, while the entry for the removed
                // marker stays until the next removeOldMarker. The !! throws when there is no map,
                // and the catch below absorbs it.
                htLiveTracking[placeMarkerWithoutLabel(model)!!] = model
                // The tooltip is only requested when a network is present; its onSuccess and
                // onError hide this progress bar again.
                if (InternetCheck.isNetworkAvailable(requireContext())) {
                    binding.progressBar.visibility = View.VISIBLE
                    getToolTipData("" + iVehicleId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    private fun removeOldPolyLine() {
        if (alPolyLine.size > 0) {
            for (polyline in alPolyLine) {
                polyline?.remove()
            }
            alPolyLine.clear()

        }
    }

    /**
     * Resets the title and hides the tooltip, then starts a fresh timer with delay 0, so the first
     * fetch runs at once and later ones every helper.refreshInterval milliseconds. Timer rejects a
     * period of 0 or less with IllegalArgumentException.
     */
    override fun onResume() {
        super.onResume()
        setToolBarTitle(false)
        displayTooltip(false)
        helper.setLiveTrackingStatus(true)

        // Cancels any timer still running from an earlier resume so two never poll at once.
        timerLiveTrack?.cancel()
        timerLiveTrack = Timer()
        val task = MyRefreshTimer()
        doAsynchronousTask = task
        timerLiveTrack?.scheduleAtFixedRate(task, 0, helper.refreshInterval.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops delivery of a pending tooltip result after the fragment is destroyed.
        disposableTooltip?.dispose()
        stopTimer()
    }
    /**
     * Can be called twice (onStop, then onDestroy): the second call finds both fields null and
     * only updates the helper's status again.
     */
    private fun stopTimer() {
        try {
            helper.setLiveTrackingStatus(false)

            timerLiveTrack?.cancel()
            timerLiveTrack?.purge()

            doAsynchronousTask?.cancel()

            timerLiveTrack = null
            doAsynchronousTask = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        stopTimer()
    }

    /**
     * With isData true, it shows the unit number and received time, but only while
     * helper.isLiveTrackingOpen. An empty time gives no subtitle. With false, it restores the
     * generic tracking title.
     */
    private fun setToolBarTitle(isData: Boolean) {
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            if (isData) {
                if (helper.isLiveTrackingOpen) {
                    actionBar.title = sVehicleNumber
                    if (sDataReceivedTime == "") actionBar.subtitle = null else actionBar.subtitle = sDataReceivedTime
                }
            } else {
                actionBar.setTitle(R.string.tracking)
            }
        }
    }

    /**
     * Labelled marker used for every unit that is not selected. The 0.5,0.5 anchor centres the
     * icon on the position, and the model is stored in the tag for onMarkerClick.
     */
    private fun placeMarker(item: LiveTrackingModel): Marker? {
        val options = MarkerOptions()
        options.position(item.position)
        options.icon(
            BitmapDescriptorFactory.fromBitmap(
                mapHelper.getMarkerIconWithLabel(
                    item.vehicleType,
                    item.vehicleStatus,
                    item.vehicleNo,
                    0f
                )
            )
        )
        options.anchor(0.5f, 0.5f)

        val marker = googleMap?.addMarker(options)
        marker?.tag = item
        return marker
    }

    /**
     * Unlabelled marker used for the selected unit, with its icon taken from imgHelper by type and
     * status.
     */
    private fun placeMarkerWithoutLabel(item: LiveTrackingModel): Marker? {
        val options = MarkerOptions()
        options.position(item.position)
        options.icon(imgHelper?.let {
            BitmapDescriptorFactory.fromResource(
                it.getMapVehicleImage(
                    item.vehicleType,
                    item.vehicleStatus
                )
            )
        })
        val marker = googleMap?.addMarker(options)
        marker?.tag = item
        return marker
    }

    /**
     * Clears the selection flag, trail, tooltip and title. iVehicleId and lastLatLng are kept, so
     * tapping the same unit again keeps its trail.
     */
    override fun onMapClick(position: LatLng) {
        removeOldPolyLine()
        isMarkerClick = false
        displayTooltip(false)
        setToolBarTitle(false)
    }
    private fun removeOldMarker() {
        if (htLiveTracking.size > 0) {
            // Copies the keys so each marker can be removed from the map before the table is
            // emptied in one call.
            val keys = ArrayList(htLiveTracking.keys)
            for (i in keys.indices) {
                keys[i].remove()
            }
            keys.clear()

            htLiveTracking.clear()
        }
    }
    /**
     * Only changes the sheet state when it differs from the target, so repeated calls on each
     * refresh do nothing extra.
     */
    private fun displayTooltip(isDisplay: Boolean) {
        if (isDisplay) {
            if (sheetTooltip.state != BottomSheetBehavior.STATE_EXPANDED)
                sheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED

        } else if (sheetTooltip.state != BottomSheetBehavior.STATE_COLLAPSED)
            sheetTooltip.state = BottomSheetBehavior.STATE_COLLAPSED

    }

    override fun onClick(view: View) {
        when (view.id) {
            // Opens playback for the selected unit's id and type. With nothing selected, it sends
            // id 0 and a null type.
            R.id.fabPlayBack -> {
                val intent1 = Intent(requireContext(), PlaybackActivity::class.java)
                intent1.putExtra("vehicletype", sPlaybackVehicleType)
                intent1.putExtra("vehicleId", iVehicleId)
                startActivity(intent1)
            }

            R.id.fabSoldier -> {

                // If the loaded driver info contains the text NONUMBER, a toast is shown instead
                // of opening DriverActivity.
                if (driverInfo.contains("NONUMBER")) {
                    makeToast(requireActivity().getString(R.string.soldier_mobile_number_is_not_available))
                    return
                }

                val intent = Intent(requireContext(), DriverActivity::class.java)
                intent.putExtra("DRIVER_INFO", driverInfo)
                startActivity(intent)
            }

            else -> {

            }
        }

    }
    /**
     * Fetches every unit for the current user and redraws the map. Retrofit runs the enqueued
     * callback on the main thread, so the map and views can be changed directly there.
     */
    private fun getLiveTrackingData() {
        try {
            remote.getLiveTrackingData(
                "getLiveTrackingData",
                helper.userId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ).enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    try {
                        val apiResult = response.body()
                        if (apiResult != null) {
                            if (apiResult.result == "SUCCESS") {
                                // Markers are cleared only after a SUCCESS result, so a failed or
                                // rejected response leaves the previous markers visible.
                                removeOldMarker()
                                val data = apiResult.data
                                // With an empty list, the old markers are already gone and nothing
                                // is drawn; the camera stays where it is.
                                if (data != null && data.size > 0) {
                                    val size = data.size
                                    helper.refreshInterval = size
                                    for (i in 0 until size) {
                                        val obj = data[i]
                                        // A missing field throws here, which ends the loop
                                        // partway. Markers placed so far remain, and the catch
                                        // shows the "error" toast.
                                        val iVehicleId = obj["VEHICLE_ID"].asInt
                                        val sVehicleStatus = obj["VEHICLESTATUS"].asString
                                        val sVehicleType = obj["VEHICLETYPE"].asString
                                        sVehicleNumber = obj["VEHICLE_NUMBER"].asString
                                        val latLng = LatLng(
                                            obj["LAT"].asDouble,
                                            obj["LON"].asDouble
                                        )
                                        val model = LiveTrackingModel(
                                            iVehicleId,
                                            sVehicleNumber,
                                            sVehicleStatus,
                                            sVehicleType,
                                            latLng
                                        )

                                        //*************************add lat lng in builder********************
                                        builder.include(latLng)

                                        // Selected vehicle gets a marker without label, the others a labelled one
                                        if (isMarkerClick && this@WeaponTracking.iVehicleId == iVehicleId) {
                                            htLiveTracking[placeMarkerWithoutLabel(model)!!] = model
                                        } else {
                                            htLiveTracking[placeMarker(model)!!] = model
                                        }

                                        // Auto-selects a unit when it is the only one returned.
                                        // For example, one unit with id 7 sets iVehicleId to 7,
                                        // and the check just below matches it in the same pass.
                                        // Its marker was already drawn with a label this pass and
                                        // becomes unlabelled from the next refresh.
                                        if (size == 1) {
                                            this@WeaponTracking.iVehicleId = iVehicleId
                                            isMarkerClick = true
                                        }
                                        // Grows the trail of the selected unit. If the tap stored
                                        // A and the refresh brings B, segment A–B is added and
                                        // lastLatLng becomes B; the next refresh at C adds B–C.
                                        // When lastLatLng is null, as after auto-selection, the
                                        // first pass only records the position.
                                        if (isMarkerClick && this@WeaponTracking.iVehicleId != 0) {
                                            if (this@WeaponTracking.iVehicleId == iVehicleId) {
                                                if (lastLatLng != null) {
                                                    setToolBarTitle(true)
                                                    val polyline = googleMap?.addPolyline(
                                                        PolylineOptions()
                                                            .add(lastLatLng, latLng)
                                                            .width(5f).color(Color.BLUE)
                                                    )
                                                    alPolyLine.add(polyline)
                                                }
                                                lastLatLng = latLng
                                            }
                                        }
                                    }
                                    // build() needs at least one included point, and the non-empty
                                    // check above guarantees this.
                                    val bounds = builder.build()
                                    // The first fit uses 50 px padding. If the animation is
                                    // cancelled, isZoom stays false, so the next refresh tries the
                                    // fit again.
                                    if (!isZoom) {
                                        googleMap?.animateCamera(
                                            CameraUpdateFactory.newLatLngBounds(
                                                bounds,
                                                50
                                            ),
                                            object : GoogleMap.CancelableCallback {
                                                override fun onFinish() {
                                                    isZoom = true
                                                }

                                                override fun onCancel() {
                                                    isZoom = false
                                                }
                                            })
                                    } else if (isMarkerClick) {
                                        // Once zoomed, it recentres on the selected unit at the
                                        // current zoom level, so the user's zoom is kept.
                                        if (googleMap != null && googleMap!!.getCameraPosition() != null && null != lastLatLng)

                                            CameraUpdateFactory.newLatLngZoom(
                                                lastLatLng!!,
                                                googleMap!!.getCameraPosition().zoom
                                            )?.let { googleMap?.animateCamera(it) }
                                    }
                                }
                            } else {
                                // A non-SUCCESS result only shows a toast; the markers from the
                                // last good refresh stay on the map.
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } else {
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    } catch (ex: Exception) {
                        makeToast("error")
                        ex.printStackTrace()
                    }
                }

                // Network or parsing failures from Retrofit end here, with the map left as it was.
                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests details for one unit of type "WEAPON". The request runs on the io scheduler and the
     * result is delivered on the main thread.
     */
    private fun getToolTipData(iVehicleId: String) {
        try {
            if (isInternetAvailable()) {
                remote.getToolTipData("getToolTipData", helper.userId,iVehicleId,"WEAPON")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<ApiResult> {
                        override fun onSubscribe(d: Disposable) {
                            // Kept so onDestroy can dispose the subscription while the request is
                            // still pending.
                            this@WeaponTracking.disposableTooltip = d
                        }

                        override fun onSuccess(apiResult: ApiResult) {
                            binding.progressBar.visibility = View.INVISIBLE
                            try {
                                if (apiResult.result == "SUCCESS") {
                                    val data = apiResult.data
                                    // With no data, the fields keep the values from the previous
                                    // tooltip, and the panel below still shows them.
                                    if (data != null && data.size > 0) {
                                        // Converts the first element to an org.json object by its
                                        // string form. A missing key makes getString throw, so the
                                        // panel is not shown and an "error" toast appears.
                                        val `object` = JSONObject(data[0].toString())
                                        sVehicleNumber = `object`.getString("VEHICLE_NUMBER")
                                        sDataReceivedTime = `object`.getString("DATA_RECEIVED_TIME")

                                        duration = `object`.getString("TRAVELDURATION")
                                        distance = `object`.getString("TRAVELDISTANCE")
                                        standBy = `object`.getString("STOPDURATION")
                                        location = `object`.getString("LOCATION")
                                        // The value and unit are joined with no space, so "40" and
                                        // "km/h" give "40km/h".
                                        speed = `object`.getString("SPEED") + `object`.getString("SPEEDUNIT")
                                        driverInfo = `object`.getString("DRIVER_INFO")

                                    }
                                    binding.panelTooltip.tvLocation.text = location
                                    binding.panelTooltip.tvDistance.text = distance
                                    binding.panelTooltip.tvDuration.text = duration
                                    binding.panelTooltip.tvStandBy.text = standBy
                                    binding.panelTooltip.tvSpeed.text = speed

                                    // Runs after sVehicleNumber and sDataReceivedTime are updated,
                                    // so the title shows the fresh values.
                                    setToolBarTitle(true)
                                    displayTooltip(true)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                makeToast("error")
                            }
                        }

                        override fun onError(e: Throwable) {
                            binding.progressBar.visibility = View.INVISIBLE
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Timer runs this on its own background thread, and the work moves to the UI thread because
     * the map and views must be changed there. The tooltip is only polled while a unit is selected
     * with a non-zero id.
     */
    private inner class MyRefreshTimer : TimerTask() {
        override fun run() {
            requireActivity().runOnUiThread {
                if (isInternetAvailable()) {
                    getLiveTrackingData()
                    if (iVehicleId != 0 && isMarkerClick) {
                        getToolTipData("" + iVehicleId)
                    }
                }
            }
        }
    }

}
