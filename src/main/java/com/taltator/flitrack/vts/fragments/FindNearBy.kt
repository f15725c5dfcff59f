/*
 * Implements a map screen that finds vehicles or points of interest within a chosen radius of one
 * selected vehicle. The vehicle list is loaded once to fill the search box suggestions. Picking a
 * suggestion stores that vehicle's id and position as the search centre, then fetches either
 * nearby vehicles or nearby POIs, depending on the toolbar radio group. Results are shown as
 * cluster items and a radius circle. Tapping a result marker requests a driving route from the
 * Google Directions API, then draws the polyline and a distance/time marker. Later taps on that
 * marker show or hide the route.
 */
package com.taltator.flitrack.vts.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.gson.GsonBuilder
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.FindNearByVehicleAdapter
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.databinding.FindNearByBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.models.FindNearByBean
import com.taltator.flitrack.vts.models.FindNearbyVehicleModel
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.models.PoiBean
import com.taltator.flitrack.vts.models.WayPointItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.VtsService
import com.taltator.flitrack.vts.widgets.basemap.BaseMapFragment
import com.taltator.flitrack.vts.widgets.basemap.MarkerItem
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.CookieManager
import java.util.Hashtable
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Acts as its own listener for the radius seek bar, the search suggestions and the vehicle/POI
 * radio group, so all three inputs lead to getNearestMapData.
 */
class FindNearBy : BaseMapFragment<FindNearByBinding>(FindNearByBinding::inflate), OnSeekBarChangeListener,
    AdapterView.OnItemClickListener, OnCheckedChangeListener {

    /**
     * Id of the vehicle picked from the suggestions; 0 means none picked yet, and every refetch
     * guard checks this first.
     */
    private var iVehicleId = 0
    /**
     * Current seek bar progress. The label and the circle bounds multiply it by 1000, while the
     * nearby requests receive the raw value.
     */
    private var iRadius = 0


    internal var adapter: FindNearByVehicleAdapter? = null
    private lateinit var searchTextArea: SearchAutoComplete
    /**
     * Search centre, assigned in onItemClick together with iVehicleId, so a non-zero iVehicleId
     * means the `!!` uses in the guards find a value.
     */
    private var latLngSource: LatLng? = null
    /**
     * Copy of the picked vehicle built from the suggestion; in POI mode it is drawn among the
     * results so the centre stays visible.
     */
    internal var selectedVehicleData: LiveTrackingItem? = null
    /**
     * Unused in the shown code.
     */
    private lateinit var alCircle: ArrayList<Circle>
    /**
     * Last result list returned by the server, whether vehicles or POIs; its size decides the
     * no-data toast in addClusterItem.
     */
    private lateinit var alLiveTrackData: ArrayList<MarkerItem>
    /**
     * Items addClusterItem actually renders; refilled from alLiveTrackData on each result.
     */
    private lateinit var alDynamicAddData: ArrayList<MarkerItem>
    /**
     * Markers added by drawPath, kept so removeMapMarker can take them off the map before a new
     * route or result set.
     */
    private lateinit var alMarker: ArrayList<Any>
    /**
     * Route polyline per tapped marker item; a hit here turns the next tap into a visibility
     * toggle instead of a new request.
     */
    private lateinit var htPath: Hashtable<MarkerItem, Any>
    private var retrofit: Retrofit? = null
    /**
     * Subscription of the latest route request; it is replaced on each new request and disposed
     * with the view.
     */
    private var pathDisposable: Disposable? = null

    /**
     * Set only by onItemClick; getNearestMapData refuses to fetch until it is true.
     */
    private var isVehicleSelected = false
    private lateinit var imageHelper: ImageHelper
    private var isZoom = false

    /**
     * Id of the item whose route marker is shown. addClusterItem skips it so it is not drawn
     * twice: vehicleId for vehicles, the numeric vehicleType for POIs.
     */
    private var selectedPoiVehicleId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        init()
    }

    override fun onDestroyView() {
        // Disposing before super stops a pending route response from touching the binding after
        // the view is gone.
        pathDisposable?.dispose()
        pathDisposable = null
        super.onDestroyView()
    }


    private fun init() {
        setToolbarTitle(getString(R.string.near_by_vehicle))
        initializeMap()
        imageHelper = ImageHelper(requireContext())
        MainActivity.getInstance().hideActionBar(true)
        alCircle = ArrayList()
        htPath = Hashtable()
        adapter = FindNearByVehicleAdapter(requireContext())
        // The radius is read before the listener is attached, so the first label shows the
        // layout's initial progress.
        iRadius = binding.sbRadius.progress
        alLiveTrackData = ArrayList()
        alDynamicAddData = ArrayList()
        alMarker = ArrayList()
        binding.layToolbar.sg.setOnCheckedChangeListener(this)
        binding.sbRadius.setOnSeekBarChangeListener(this)
        updateRadiusLabel()
        // Fills the search adapter; nothing is fetched around a vehicle until a suggestion is
        // picked.
        getVehicleData()
        initSearchView()
        binding.layToolbar.toolbar.setNavigationOnClickListener {
            Utilty.hideKeyboard(requireContext(), binding.layToolbar.searchViewToolbar)
        }
    }

    private fun updateRadiusLabel() {
        // For example, progress 3 gives "3000" followed by the meter string.
        binding.tvRadius.text = "${iRadius * 1000} ${getString(R.string.meter)}"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Runs again when the menu is created; failures in this setup are swallowed by the catch.
        initSearchView()
    }


    private fun initSearchView() {
        try {
            searchTextArea = binding.layToolbar.searchViewToolbar.findViewById(R.id.search_src_text)
            searchTextArea.setAdapter(adapter)
            searchTextArea.setHint(getString(R.string.search_target))
            searchTextArea
                .setHintTextColor(ResourcesCompat.getColor(requireContext().resources, android.R.color.white, null))
            searchTextArea.onItemClickListener = this
            // swap the cursor drawable through reflection
            val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f.set(searchTextArea, R.drawable.search_cursor)
        } catch (_: Exception) {
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
        // While offline, the bar snaps back to the last accepted radius, so iRadius always matches
        // what was last usable.
        if (isInternetAvailable) {
            iRadius = i
            updateRadiusLabel()
        } else {
            binding.sbRadius.progress = iRadius
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Refetching only when the drag ends sends one request per gesture rather than one per
     * progress step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (isInternetAvailable) {
            // A latitude of exactly 0.0 is treated as "no position" throughout this class.
            if (iVehicleId != 0 && latLngSource!!.latitude != 0.0 && iRadius > 0) {
                getNearestMapData()
            }
        } else
            makeToast(getString(R.string.no_internet))
    }

    /**
     * Loads the selectable vehicles for the search suggestions, or opens the settings dialog when
     * offline.
     */
    private fun getVehicleData() {
        if (isInternetAvailable) {
            try {
                remote.getFindNearByVehicleData(
                    "getDashboardData",
                    helper.userId,
                    "TOTAL",
                    false,
                    "Open",
                    helper.dashboardScreenId,
                    "Overview",
                    0,
                    helper.subAction
                )
                    .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(object :
                        BaseObserver<ApiResponse<ArrayList<FindNearbyVehicleModel>>?>(
                            this
                        ) {
                        override fun onSuccess(response: ApiResponse<ArrayList<FindNearbyVehicleModel>>?) {
                            val size = response?.data?.size
                            // A null list gives the no-data toast. An empty list gives a size of
                            // 0, so nothing happens and no toast is shown.
                            if (size == null || size > 0) {
                                if (response?.data != null) {
                                    response.data?.let {
                                        adapter!!.addData(it)
                                    }
                                } else
                                    makeToast(getString(R.string.nodata_available))
                            }
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else openSettingDialog()
    }

    //get findNearBy vehicle data from web services
    private fun getFindNearByVehicleData() {
        showProgressDialog(true)
        Utilty.hideKeyboard(requireContext(), binding.layToolbar.searchViewToolbar)
        binding.layToolbar.searchViewToolbar.clearFocus()
        clearMapData()
        // Uses the selected vehicle id and the raw radius; the server decides the nearby set.
        remote.getFindNearByData("getFindNearByData", helper.userId, iVehicleId, iRadius)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object :
                BaseObserver<ApiResponse<ArrayList<LiveTrackingItem>>>(
                    this
                ) {
                override fun onSuccess(response: ApiResponse<ArrayList<LiveTrackingItem>>) {
                    val itemsList = response.data
                    if (itemsList != null) {
                        if (itemsList.size > 0) {
                            setVehicleOnMap(itemsList)
                            //set selected vehicle angle
                            selectedVehicleData?.also { selectedVehicle ->
                                itemsList.forEach {
                                    if (it.vehicleId == selectedVehicle.vehicleId) {
                                        selectedVehicle.angle = it.angle
                                    }
                                }
                            }
                            // Drawn only for a non-empty result; an empty list just shows the
                            // toast.
                            drawCircleOnMap()
                        } else
                            makeToast(getString(R.string.nodata_available))
                    }
                }
            })

    }

    private fun clearMapData() {
        clearClusterItem()
        clearGeofenceData()
    }

    //get poi data from web services
    private fun getFindNearByPOI() {
        showProgressDialog(true)
        Utilty.hideKeyboard(requireContext(), binding.layToolbar.searchViewToolbar)
        binding.layToolbar.searchViewToolbar.clearFocus()
        clearMapData()
        // Queries by coordinates instead of vehicle id, so this path depends on latLngSource being
        // set.
        remote.getPOIInRange("getPOIInRange", helper.userId, latLngSource!!.latitude, latLngSource!!.longitude, iRadius)
            .subscribeOn(Schedulers.newThread()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object :
                BaseObserver<ApiResponse<ArrayList<PoiBean>>>(
                    this
                ) {
                override fun onSuccess(response: ApiResponse<ArrayList<PoiBean>>) {
                    // Any result other than "SUCCESS" shows the server error toast; a success with
                    // null data changes nothing on the map.
                    if (response.result == "SUCCESS") {
                        val itemList = response.data
                        if (itemList != null) {
                            setPoiOnMap(itemList)
                            drawCircleOnMap()
                        }
                    } else makeServerErrorToast()
                }
            })
    }

    /**
     * Registers the marker tap handler and, when the map is recreated with a vehicle already
     * picked, redraws the last items.
     */
    override fun onBaseMapReady() {
        setOnBaseMarkerClick { item ->
            val markerItem = item as MarkerItem
            // Markers that already have a route only toggle its visibility, so no request is sent
            // again.
            if (htPath.containsKey(markerItem)) {
                val path = htPath[markerItem]
                isVisiblePolyline(path, !isCheckVisiblePolyline(path))
            } else {
                if (markerItem.type == FindNearByBean.TYPE_VEHICLE) {
                    // Tapping the centre vehicle itself is ignored, because source and destination
                    // would be the same.
                    if (iVehicleId != markerItem.vehicleId && latLngSource!!.latitude != 0.0 && iRadius > 0) {
                        removeMapMarker()
                        selectedPoiVehicleId = markerItem.vehicleId
                        getPathDataFromTwoPoints(markerItem, latLngSource!!)
                    }
                } else {
                    removeMapMarker()
                    // The POI identifier is carried in vehicleType and must parse as an integer
                    // here.
                    selectedPoiVehicleId = markerItem.vehicleType!!.toInt()
                    getPathDataFromTwoPoints(markerItem, latLngSource!!)
                }
            }
        }
        if (selectedVehicleData != null)
            addClusterItem()

    }

    /**
     * Turns a suggestion into the search centre, builds a LiveTrackingItem from it, then searches
     * if it has a position and the device is online.
     */
    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, l: Long) {
        Utilty.hideKeyboard(requireContext(), binding.layToolbar.searchViewToolbar)
        isVehicleSelected = true
        val servicesModelList = adapter!!.getItem(position)
        iVehicleId = servicesModelList.vehicleId
        latLngSource = servicesModelList.position
        //storing vehicle position and data
        selectedVehicleData = LiveTrackingItem().apply {
            vehicleId = servicesModelList.vehicleId
            vehicleNumber = servicesModelList.vehicleNumber
            setVehiclestatus(servicesModelList.vehiclestatus)
            setVehicletype(servicesModelList.vehicletype)
            lat = servicesModelList.position.latitude
            lon = servicesModelList.position.longitude
        }
        searchTextArea.setText(servicesModelList.vehicleNumber)
        // A vehicle without a position clears the query and shows a dialog instead of searching.
        if (latLngSource!!.latitude == 0.0) {
            binding.layToolbar.searchViewToolbar.setQuery(null, false)
            showNoDataDialog(servicesModelList.vehicleNumber)
        } else if (isInternetAvailable)
            getNearestMapData()
        else {
            openSettingDialog()
            binding.layToolbar.searchViewToolbar.setQuery(null, false)
        }
    }

    /*
    * show no data dialog
    * */
    private fun showNoDataDialog(vehicleNumber: String) {
        // Not cancelable, so only the OK button closes it.
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.no_data_available) + " " + vehicleNumber)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Switching between vehicles and POIs refetches with the same guard the seek bar uses.
        if (iVehicleId != 0 && latLngSource!!.latitude != 0.0 && iRadius > 0)
            getNearestMapData()
    }

    /**
     * Central refetch. A radius of 0 only clears the map; otherwise it clears old routes and calls
     * the request for the checked tab.
     */
    private fun getNearestMapData() {
        if (iRadius == 0)
            clearMapData()
        else if (isInternetAvailable) {
            if (isVehicleSelected) {
                // Routes belong to markers of the previous result, so they are removed and
                // forgotten before new results arrive.
                if (htPath.size > 0) {
                    for (key in htPath.keys())
                        removePolyline(htPath[key])
                    htPath.clear()
                }
                if (binding.layToolbar.sg.checkedRadioButtonId == R.id.rb_vehicle)
                    getFindNearByVehicleData()
                else if (binding.layToolbar.sg.checkedRadioButtonId == R.id.rb_poi)
                    getFindNearByPOI()
            } else
                makeToast(getString(R.string.select_vehicle_first))
        } else
            makeToast(getString(R.string.no_internet))
    }

    /**
     * Method to Show path between two points
     */
    private fun getPathDataFromTwoPoints(model: MarkerItem, sourceLatLng: LatLng) {
        showProgressDialog(true)
        // The Directions API takes each endpoint as a "lat,lng" string.
        val source = sourceLatLng.latitude.toString() + "," + sourceLatLng.longitude
        val desti = model.position.latitude.toString() + "," + model.position.longitude
        getInstance().create(VtsService::class.java)
            .getWayPoint(source, desti, "true", "driving", "true", getString(R.string.google_maps_key))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<WayPointItem> {
                override fun onSubscribe(d: Disposable) {
                    // Disposing the earlier request means only the latest tapped marker gets a
                    // route drawn.
                    pathDisposable?.dispose()
                    pathDisposable = d
                }

                override fun onNext(response: WayPointItem) {
                    showProgressDialog(false)
                    // A response without routes shows its error message instead of drawing.
                    if (response.routes != null && response.routes.size > 0)
                        drawPath(response, model)
                    else
                        makeToast(response.errorMessage)

                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    makeToast(e.message)
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Builds the Retrofit client for the Directions base URL once per fragment instance and reuses
     * it afterwards. It uses 60-second timeouts, an in-memory cookie jar and lenient Gson parsing.
     */
    private fun getInstance(): Retrofit {
        if (retrofit == null) {
            val httpClient = OkHttpClient.Builder()
            val cm = CookieManager()
            httpClient.readTimeout(60, TimeUnit.SECONDS)
            httpClient.connectTimeout(60, TimeUnit.SECONDS)
            httpClient.cookieJar(JavaNetCookieJar(cm))
            retrofit = Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/maps/api/directions/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(httpClient.build()).build()
        }
        return retrofit!!
    }

    /**
     * Draws the first route's first leg as a polyline. It records the polyline in htPath for
     * toggling, adds a destination marker showing distance and time, then redraws the cluster
     * items without the tapped item. Any failure, such as an empty routes or legs list, is logged
     * and nothing further is drawn.
     */
    fun drawPath(response: WayPointItem, model: MarkerItem) {
        try {
            // marker anchor from the heading angle
            val xx = 0.5 + 0.5 * sin(-model.angle * PI / 180.0)
            val yy = 0.5 - 0.5 * cos(-model.angle * PI / 180.0)
            val distance = response.routes[0].legs[0].distance.text
            val time = response.routes[0].legs[0].duration.text
            val polyList = PolyUtil.decode(response.routes[0].overviewPolyline.points)
            // Appending the destination makes the line end exactly on the marker, not at the last
            // encoded point.
            polyList.add(model.position)
            val itemPoints = java.util.ArrayList<LatLng>()
            //  collect the points of the path between two points
            for (point in polyList)
                itemPoints.add(point)
            //  draw polyline and store it
            val polyline = addPolyLine(Color.parseColor("#05b1fb"), 10, itemPoints)
            htPath[model] = polyline
            // add distance and time marker on destination location
            val distanceTime = distance + "-" + time + getString(R.string.away_from_target)
            // Vehicles get a labelled, rotated vehicle icon. POIs get an image chosen from their
            // vehicleId.
            val markerOption = if (Constants.TYPE_VEHICLE == model.type) {
                addMarkerWithInfoWindow(
                    "",
                    model.vehicleNumber ?: "",
                    distanceTime,
                    model.position,
                    imageHelper.getMarkerIconWithLabel(
                        model.vehicleType ?: "",
                        model.vehicleStatus ?: "",
                        model.vehicleNumber, model.angle.toFloat()
                    ),
                    xx.toFloat(),
                    yy.toFloat(),
                    model.angle.toFloat()
                )
            } else {
                addMarkerWithInfoWindow(
                    "",
                    model.vehicleNumber ?: "",
                    distanceTime,
                    model.position,
                    imageHelper.getMapPoiImage(model.vehicleId.toString()),
                    xx.toFloat(),
                    yy.toFloat(),
                    model.angle.toFloat()
                )
            }
            // Kept so the next removeMapMarker call removes this marker.
            alMarker.add(markerOption)
            // selectedPoiVehicleId was set before the request, so this redraw leaves out the item
            // now shown with its route marker.
            addClusterItem()
        } catch (e: Exception) {
            Log.e("Json exception", e.message, e)

        }
    }

    /**
     * Replaces the rendered set with vehicle results, after removing route markers; an empty list
     * clears the clusters.
     */
    internal fun setVehicleOnMap(data: ArrayList<LiveTrackingItem>) {
        removeMapMarker()
        alLiveTrackData.clear()
        alLiveTrackData.addAll(data)
        if (alLiveTrackData.size > 0) {
            alDynamicAddData.clear()
            alDynamicAddData.addAll(alLiveTrackData)
            addClusterItem()
        } else
            clearClusterItem()
    }

    private fun removeMapMarker() {
        for (obj in alMarker)
            removeMarker(obj)
        alMarker.clear()
    }

    /**
     * Same flow as setVehicleOnMap; both kinds of result go into the same MarkerItem lists.
     */
    internal fun setPoiOnMap(data: ArrayList<PoiBean>) {
        removeMapMarker()
        alLiveTrackData.clear()
        alLiveTrackData.addAll(data)
        if (alLiveTrackData.size > 0) {
            alDynamicAddData.clear()
            alDynamicAddData.addAll(alLiveTrackData)
            addClusterItem()
        } else
            clearClusterItem()
    }

    /**
     * Rebuilds all cluster items from alDynamicAddData, skipping the item whose route marker is
     * shown. Vehicles are compared by vehicleId and POIs by their numeric vehicleType.
     */
    private fun addClusterItem() {
        val mapBoundry = ArrayList<LatLng>()
        try {
            clearClusterItem()
            for (DataItem in alDynamicAddData) {
                val itemID = if (DataItem.type == Constants.TYPE_VEHICLE)
                    DataItem.vehicleId
                else
                    DataItem.vehicleType!!.toInt()
                if (selectedPoiVehicleId != itemID
                ) {
                    addClusterItem(DataItem)
                    mapBoundry.add(DataItem.position)
                }
            }
            // In POI mode the centre vehicle is not part of the results, so it is added on its
            // own.
            if (binding.layToolbar.sg.checkedRadioButtonId == R.id.rb_poi && selectedVehicleData != null) {
                addClusterItem(selectedVehicleData!!)
            }
            // With a cluster manager, clustering turns off above zoom level 14.6. Otherwise the
            // OSM cluster overlay is attached and reclustered on the map view.
            if (clusterManager != null) {//checking data and distinguishing cluster enable or disable
                if (zoomLevel > 14.6) {
                    clusterRender?.setCluster(false)
                }
                else {
                    clusterRender?.setCluster(true)
                }
                clusterManager?.cluster()
            } else {
                mapView?.apply {
                    overlays?.apply {
                        add(osmClusterRender)
                    }
                }
                showCluster(true)
                osmClusterRender?.clusterer(mapView)
                mapView?.invalidate()
            }
            // isZoom is reset only here, when the last server result was empty.
            if (alLiveTrackData.size == 0) {
                isZoom = false
                makeLongToast(getString(R.string.no_data_available))
            }
            // Runs last, so clustering is shown only when 100 or more items are rendered, whatever
            // the earlier branch set.
            if (alDynamicAddData.size < 100) {
                showCluster(false)
            } else showCluster(true)

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    //  draw a circle on map
    internal fun drawCircleOnMap() {
        // For example, iRadius 2 gives 2000 m. The corners at √2·2000 ≈ 2828 m toward 225° and 45°
        // lie 2000 m south-west and north-east. So the camera box encloses a circle of that size,
        // with 200 px padding.
        val radius = (iRadius * 1000).toDouble()
        val colors = resources.getIntArray(R.array.circle_color)
        try {
            // At the seek bar maximum, five rings of 100 to 500 are drawn with the first five
            // circle colours, so that array needs at least five entries.
            if (iRadius == binding.sbRadius.max)
                for (i in 1..5)
                    drawFindNearByCircle(latLngSource, (i * 100).toDouble(), colors[i - 1])
            else drawFindNearByCircle(latLngSource, iRadius.toDouble(), Color.RED)
            val southwest = SphericalUtil.computeOffset(latLngSource, sqrt(2.0) * radius, 225.0)
            val northeast = SphericalUtil.computeOffset(latLngSource, sqrt(2.0) * radius, 45.0)
            val boundary = java.util.ArrayList<LatLng>()
            boundary.add(southwest)
            boundary.add(northeast)
            boundCamera(200, boundary, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns -1 for the preview layout; the map is hosted in mapContainer.
     */
    override fun getMapPreviewLayoutResId() = -1
    override fun getMapLayoutResId() = R.id.mapContainer

}
