/*
 * Shows the user's vehicles as map markers and in a searchable list, where each row's switch turns
 * parking mode on or off on the server. Setup runs in onCreate. The vehicle ids from the launching
 * intent are seeded into alIds. When the map is ready, TimerViewModel ticks trigger getData while
 * the device is online. getData replaces alData, redraws the markers, refreshes the adapter with
 * the tracked ids and current search text, and saves the adapter's parking vehicle data through
 * helper. While the activity is started, a local "parkingData" broadcast adds vehicle ids to alIds
 * and refreshes the list.
 */
package com.taltator.flitrack.vts.main.parkingmode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.ParkingObjectAdapter
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.BaseParameter
import com.taltator.flitrack.vts.databinding.FragmentParkingMapBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.ParkingObjectBean
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.roomdatabase.parkingdetail.ParkingObjectDetail
import com.taltator.flitrack.vts.viewmodel.TimerViewModel
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import com.taltator.flitrack.vts.widgets.basemap.MarkerItem

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ParkingMapActivity : BaseMapActivity<FragmentParkingMapBinding>(FragmentParkingMapBinding::inflate), ParkingObjectAdapter.ClickIntegration {
    /**
     * Rebuilt on every addMarker call; it holds the positions that the first camera fit uses.
     */
    private lateinit var alLatLng: ArrayList<LatLng>
    /**
     * Makes the camera fit only once: it is set after the first fit and cleared only when alData
     * is empty, so later refreshes don't move the user's view.
     */
    private var isZoom: Boolean = false
    private lateinit var mTimerViewModel: TimerViewModel
    /**
     * Copy of the latest server list; addMarker draws its markers from this list, not from alData.
     */
    private lateinit var trackingModels: ArrayList<ParkingObjectBean>
    /**
     * Last search query; it is passed to every addData call so that refreshes keep the list
     * filtered.
     */
    private var searchingText: String = ""
    var adapter: ParkingObjectAdapter? = null
    lateinit var alData: ArrayList<ParkingObjectBean>
    /**
     * Vehicle ids from the launching intent and from broadcasts; this file only ever adds to it,
     * and it goes to the adapter with each addData call.
     */
    private val alIds = ArrayList<Int>()
    private var searchView: SearchView? = null

    /**
     * Active only between onStart and onStopo, so broadcasts sent while the activity is stopped
     * are not seen here.
     */
    private val parkingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action == "parkingData") {
                val parkingVehicleId = intent.getIntExtra("parking_vehicle_id", 0)
                // Zero is the default when the extra is missing, so it is skipped, and a repeated
                // id is not added twice; for example, receiving 12 twice leaves alIds holding one
                // 12.
                if (!alIds.contains(parkingVehicleId) && parkingVehicleId != 0) {
                    alIds.add(parkingVehicleId)
                }
                // The list is refreshed even when the id was already tracked.
                adapter?.addData(alData, alIds, searchingText)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The adapter and alData must exist before the RecyclerView is bound and before the first
     * addData call, which here passes an empty list together with any intent ids.
     */
    private fun init() {


        bindToolBar()
        setTitle(R.string.PARKING_MODE)

        adapter = ParkingObjectAdapter(this, this)
        alData = ArrayList()
        trackingModels = ArrayList()

        initializeMap()

        binding.rvObject.layoutManager = LinearLayoutManager(this)
        binding.rvObject.adapter = adapter

        // Track the vehicle ids passed in the launching intent.
        if (intent != null) {
            val violationId = intent.getIntArrayExtra("violationObjectId")
            if (violationId != null) {
                for (i in violationId) {
                    alIds.add(i)
                }
            }
        }

        adapter?.addData(alData, alIds, searchingText)
    }

    /**
     * Marker clicks centre the camera on the clicked item; markers are drawn immediately only if
     * data already arrived.
     */
    override fun onBaseMapReady() {
        // Marker item click
        setOnBaseMarkerClick { item ->
            animateCameraWithZoom((item as MarkerItem).position)
        }
        if (alData.size > 0) {
            addMarker()
        }

        showLoading()
        // Scoped to this activity, so the same TimerViewModel is returned for it while it lives.
        mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        // Null values are ignored. After a fetch the value is reset to null, so LiveData
        // redelivering its last value on a lifecycle restart does not start another fetch. A tick
        // that arrives while offline keeps its value.
        mTimerViewModel.mElapsedTime.observe(this) { aLong: Long? ->
            if (aLong != null) {
                aLong.toLong()
                if (isInternetAvailable()) {
                    getData()
                    mTimerViewModel.mElapsedTime.setValue(null)
                }
            }
        }
        mTimerViewModel.startTimer(0, 30000)
    }

    override fun getMapLayoutResId(): Int = R.id.map_parking

    override fun getMapPreviewLayoutResId(): Int = -1

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Search field colours and gravity are set by hand on the inner text view of the
        // SearchView.
        menuInflater.inflate(R.menu.menu_search, menu)
        val menuSearch = menu.findItem(R.id.menu_search)
        searchView = menuSearch.actionView as SearchView
        searchView!!.setQueryHint(getString(R.string.enter_vehicle_number))
        searchView!!.setOnQueryTextListener(MySearchChangeListener())
        val tvSearch = searchView!!.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        tvSearch.setTextColor(ContextCompat.getColor(this, R.color.colorEditText))
        tvSearch.setHintTextColor(ContextCompat.getColor(this, R.color.colorEditText))
        tvSearch.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        return super.onCreateOptionsMenu(menu)
    }

    private fun getData() {
        // The five trailing arguments are passed as null. The network call runs on the io
        // scheduler and the results are handled on the main thread.
        remote.getParkingMapObjectData("getParkingMapObjectData", helper.getUserId(), helper.getFcmToken(), null, null, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<ArrayList<ParkingObjectBean>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: ApiResponse<ArrayList<ParkingObjectBean>>) {
                    // The progress dialog is hidden on every response, whether it succeeded or
                    // not.
                    showProgressDialog(false)
                    if (response.isSuccess) {
                        val data = response.data
                        if (data != null) {
                            // A null or empty list leaves the previous alData, markers and list
                            // unchanged.
                            if (data.size > 0) {
                                try {
                                    alData = data

                                    if (alData.size > 0) {
                                        trackingModels.clear()
                                        trackingModels.addAll(alData)
                                        addMarker()
                                    } else {
                                        clearClusterItem()
                                    }

                                    adapter?.addData(alData, alIds, searchingText)

                                    // Persist the parking-mode vehicle set tracked by the adapter.
                                    adapter?.let { helper.setParkingObjectId(it.parkingVehicleData) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // A response that is not a success only shows a toast; the current data is
                        // kept.
                        makeServerErrorToast()
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    makeServerErrorToast()
                }

                override fun onComplete() {
                }
            })
    }

    override fun onItemClick(position: Int, data: ParkingObjectBean) {
        // Zooms to 18.6, tighter than the clustering threshold of 14.6 in addMarker, so the
        // selected vehicle shows as a single marker.
        animateCameraWithZoom(data.position, 18.6)
        Utilty.hideKeyboard(this, searchView)
        searchView?.clearFocus()
    }


    /**
     * Copies the row's vehicle into a ParkingObjectDetail and sends its new parking state. When
     * offline, the settings dialog opens instead and nothing is sent.
     */
    override fun onSwitchCheckChanged(position: Int, data: ParkingObjectBean, isChecked: Boolean) {
        val parkingObjectDetail = ParkingObjectDetail()
        parkingObjectDetail.objectId = data.objectId
        parkingObjectDetail.objectName = data.objectNumber
        parkingObjectDetail.isParkingStatus = isChecked
        parkingObjectDetail.lat = data.lat
        parkingObjectDetail.lon = data.lon
        parkingObjectDetail.imeiNo = data.imeiNo
        if (isInternetAvailable()) {
            showLoading()

            remote.setParking(
                BaseParameter.getJsonProperty(
                    Pair("fcm_key", helper.getFcmToken()),
                    Pair("vehicle_data", BaseParameter.getJsonArrayParking(ArrayList(), parkingObjectDetail.objectId, parkingObjectDetail)),
                    Pair("lat", parkingObjectDetail.lat),
                    Pair("lng", parkingObjectDetail.lon),
                    Pair("parking_mode", if (isChecked) 1 else 0)
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                    override fun onSuccess(response: ApiResponse<JsonObject>) {
                        // Local state follows the switch only when the response is a success.
                        if (response.isSuccess) data.isParkingOnOff = isChecked
                        // The list is re-sorted after either outcome. On failure,
                        // notifyDataSetChanged rebinds the rows from data whose isParkingOnOff was
                        // not changed.
                        adapter?.sortParkingWise()
                        if (!response.isSuccess) {
                            makeToast(response.message)
                            adapter?.notifyDataSetChanged()
                        }

                        // Persist the parking-mode vehicle set tracked by the adapter.
                        adapter?.let { helper.setParkingObjectId(it.parkingVehicleData) }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // A failed request also rebinds the rows, so they are redrawn from the
                        // unchanged data.
                        adapter?.notifyDataSetChanged()
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared flag once this screen is destroyed.
        Constants.isOpenParking = false
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered as not exported on O and above. onStop unregisters it, so
        // each register is matched by one unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(parkingReceiver, IntentFilter("parkingData"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(parkingReceiver, IntentFilter("parkingData"))
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(parkingReceiver)
    }

    override fun onBackPressed() {
        // The search box loses focus before the default back handling runs.
        searchView!!.clearFocus()
        super.onBackPressed()
    }

    /**
     * Rebuilds all cluster items from trackingModels. If clusterManager is set, the Google Maps
     * path runs; otherwise the osmdroid overlay path runs.
     */
    private fun addMarker() {
        try {
            alLatLng = ArrayList()
            clearClusterItem()

            for (single in trackingModels) {
                addClusterItem(single)
                alLatLng.add(single.position)
            }

            if (clusterManager != null) {
                // Above zoom 14.6 markers are drawn one by one, below it they are grouped; for
                // example, zoom 16 shows single markers and zoom 12 shows clusters.
                if (zoomLevel > 14.6) {
                    clusterRender?.setCluster(false)
                } else {
                    clusterRender?.setCluster(true)
                }
                clusterManager?.cluster()
            } else {
                // The cluster overlay is added only once, so repeated refreshes don't stack
                // duplicate overlays.
                if (mOsmMap?.overlays?.contains(osmClusterRender) == false) {
                    mOsmMap?.overlays?.add(osmClusterRender)
                }
                showCluster(true)
                osmClusterRender?.clusterer(mOsmMap)
                mOsmMap?.invalidate()
            }

            // An empty data set clears isZoom, so the next non-empty refresh fits the camera
            // again, and a no-data toast is shown.
            if (alData.size == 0) {
                isZoom = false
                makeLongToast(getString(R.string.no_data))
            }

            if (!isZoom) {
                isZoom = true
                // The camera is fitted to every marker position, passing 200 together with the
                // point list.
                boundCamera(200, alLatLng, true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        /**
         * Submitting a query filters the list and drops focus from the search box;
         * onQueryTextChange filters as the user types without dropping focus.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            searchingText = query
            adapter?.filter?.filter(query)
            searchView!!.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Stored so that the next timed refresh passes the same text to addData.
            searchingText = newText
            adapter?.filter?.filter(newText)
            return true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button also drops search focus and hides the keyboard before the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            searchView!!.clearFocus()
            Utilty.hideKeyboard(this, searchView)
            super.onOptionsItemSelected(item)
        } else super.onOptionsItemSelected(item)
    }
}
