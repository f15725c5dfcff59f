/*
 * Shows the fleet's live positions on a clustered map and refreshes them on a fixed timer. A
 * TimerViewModel tick calls getLiveTracking. The response passes through calculateAngle on the io
 * scheduler and then into setVehicleOnMap, which stores the list and hands it to
 * placeMarkerOnVisibleRegion. That step filters by VEHICLE_STATUS, clusters the markers, moves the
 * camera and updates the per-status counts. The filter dialog, status list, settings dialog and
 * map-type panel change shared fields (the s*Id values, VEHICLE_STATUS, isZoom and helper
 * preferences) that the next refresh reads. onViewCreated must run init before the base class's
 * onViewCreated, because nearly every field is lateinit.
 */
package com.taltator.flitrack.vts.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.LiveTrackingVehicleListAdapter
import com.taltator.flitrack.vts.adapters.MapSelectionAdapter
import com.taltator.flitrack.vts.adapters.ObjectStatusFilterAdapter
import com.taltator.flitrack.vts.databinding.DialogLiveTrackingPlaybackSettingBinding
import com.taltator.flitrack.vts.databinding.FragmentTrackingBinding
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.databinding.SheetLiveTrackVehicleBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.LocateMeViewModel
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.ShareLocationActivity
import com.taltator.flitrack.vts.main.SingleVehicleActivity
import com.taltator.flitrack.vts.models.GeofenceDataBean
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.models.LiveTrackingObjectStatusFilterItem
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.viewmodel.TimerViewModel
import com.taltator.flitrack.vts.widgets.FilterDialog
import com.taltator.flitrack.vts.widgets.basemap.BaseMapFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Hashtable
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Also serves as the click listener for the status, map-type and share buttons and for the dialog
 * buttons, and onClick dispatches them by view id.
 */
class Tracking : BaseMapFragment<FragmentTrackingBinding>(FragmentTrackingBinding::inflate),
    View.OnClickListener {

    /**
     * Both are loaded in init. slideDown reveals the status list and slideUp hides it, and the
     * hide is finished by an end listener that sets the list to GONE.
     */
    private lateinit var slideDown: Animation
    private lateinit var slideUp: Animation
    /**
     * Selections from FilterDialog. They stay null until a filter is applied, and every later poll
     * sends them to getLiveTracking as they are.
     */
    private var sCompanyId: String? = null
    private var sBranchId: String? = null
    private var sGroupId: String? = null
    private var sVehicleId: String? = null
    /**
     * Holds the type value from the filter dialog. A value of 1 opens the chosen vehicle's screen
     * instead of filtering the map.
     */
    private var vehicleCounter = 0

    private lateinit var rxPermissions: RxPermissions
    private lateinit var objectStatusFilterAdapter: ObjectStatusFilterAdapter
    /**
     * Fixed order of the status choices. getStatusData drops whichever entry equals
     * VEHICLE_STATUS, ignoring case.
     */
    private val alStatusList = arrayOf("All", "running", "idle", "stop", "inactive")

    private lateinit var mTimerViewModel: TimerViewModel
    private lateinit var mCompositeDisposable: CompositeDisposable
    private lateinit var dSetting: AppCompatDialog
    /**
     * Last heading per vehicle id. calculateAngle reuses it when a vehicle has not moved and
     * reports angle 0.
     */
    private lateinit var htPrevAngle: Hashtable<Int, Float>
    private lateinit var locateMeViewModel: LocateMeViewModel
    override var isAnimateOnCurrentLocation = false
    private lateinit var mapSelectionAdapter: MapSelectionAdapter


    private lateinit var bsVehicleList: BottomSheetDialog
    private lateinit var bindingTrackingVehicle: SheetLiveTrackVehicleBinding
    private lateinit var adVehicleList: LiveTrackingVehicleListAdapter
    /**
     * Last known position per vehicle id, compared with the new position to derive a heading. This
     * table and htPrevAngle keep their contents across polls and are rebuilt only in init.
     */
    private lateinit var htLastLatLng: Hashtable<Int, LatLng>
    private lateinit var trackingDialog: AlertDialog
    private lateinit var bindingDialogLayout: LayDialogBinding
    private lateinit var bindingPlayBackSetting: DialogLiveTrackingPlaybackSettingBinding
    /**
     * alLiveTrackData is the latest server list. alDynamicAddData is a copy that is refilled only
     * when that list is non-empty, and placeMarkerOnVisibleRegion iterates and counts this copy.
     */
    private lateinit var alDynamicAddData: ArrayList<LiveTrackingItem>
    private lateinit var alLiveTrackData: ArrayList<LiveTrackingItem>
    /**
     * Running counters per status. They are reset and recomputed on every marker placement, then
     * pushed to the status adapter and the header.
     */
    private val liveTrackingObjectStatusFilterItem = LiveTrackingObjectStatusFilterItem()

    private lateinit var filterDialog: FilterDialog
    /**
     * When false, the next placement fits the camera to the vehicles and sets it true, so later
     * polls keep the current zoom. Applying a filter or picking a status sets it back to false.
     */
    private var isZoom = false
    /**
     * Keeps the geofence polygons from being drawn more than once per view.
     */
    private var isGeofencePlaced = false
    /**
     * Vehicle ids shown in the cluster bottom sheet, so each poll refreshes only those rows.
     */
    private var alSheetVehicleIds = listOf<String>()
    var isFilterApply = false

    /**
     * Set false when a poll request starts and true again when it gets a response or an error.
     */
    var isRepeatApiCall = true

    companion object {
        private const val INITIAL_DELAY_INTERVAL = 0L
        /**
         * The selected status filter. It lives in the companion object, so it is shared across
         * instances and survives view recreation. "All" shows every vehicle.
         */
        private var VEHICLE_STATUS = "All"
        /**
         * Poll period in milliseconds. With INITIAL_DELAY_INTERVAL at 0, the first fetch is
         * requested right away.
         */
        private const val TIME_INTERVAL_LIVE_TRACKING = 30 * 1000L // 30 seconds
    }

    /**
     * Draws any data that arrived before this callback, then wires marker and cluster taps,
     * geofences, the locate-me button and the map type.
     */
    override fun onBaseMapReady() {

        if (alLiveTrackData.size > 0) {
            placeMarkerOnVisibleRegion()
        }

        // The tapped marker's item is cast to LiveTrackingItem and passed as a Serializable extra
        // under "openTooltipModel".
        setOnBaseMarkerClick {
            startActivity(
                Intent(requireContext(), SingleVehicleActivity::class.java)
                    .putExtra("openTooltipModel", (it as LiveTrackingItem) as Serializable)
            )
        }

        // The callback supplies vehicle id strings from a cluster, and the matching items fill the
        // bottom sheet. Their ids are kept in alSheetVehicleIds so polling refreshes the same set.
        // Example: ids "4" and "9" out of five tracked vehicles give a sheet of two rows with a
        // count of 2 in its title.
        setOnBaseEyesLineClusterClick {
            if (it.isNotEmpty()) {
                val list = arrayListOf<LiveTrackingItem>()

                alLiveTrackData.forEach { item ->
                    if (it.contains(item.vehicleId.toString())) {
                        list.add(item)
                    }
                }
                bindingTrackingVehicle.tvVehicleListTitle.text =
                    "${getString(R.string.total)} - ${list.size}"
                alSheetVehicleIds = list.map { v -> v.vehicleId.toString() }
                adVehicleList.addData(list)
                bsVehicleList.show()
            }
        }

        // Row taps in the sheet open the vehicle's detail screen, passing the row's item.
        adVehicleList.setOnItemClickListener(object :
            LiveTrackingVehicleListAdapter.OnItemClickListner {
            override fun onClickItem(model: LiveTrackingItem) {
                startActivity(
                    Intent(requireActivity(), SingleVehicleActivity::class.java)
                        .putExtra(
                            "openTooltipModel",
                            model as Serializable
                        )
                )
            }

        })


        // Draws the stored geofences once this callback fires. Clearing the flag afterwards means
        // only the locate button or a GPS-on event animates the camera.
        updateGeofenceOnMap()
        isAnimateOnCurrentLocation = false

        binding.btnLocateMe.setOnClickListener {
            isAnimateOnCurrentLocation = true

            getCurrentLocationValidation()
        }

        // Observes the activity-scoped LocateMeViewModel, which onViewCreated sets to false. A
        // true value fetches the location through whichever provider is active: Google, or OSM
        // otherwise.
        locateMeViewModel.isGpsEnabled.observe(viewLifecycleOwner, {
            if (it) {
                isAnimateOnCurrentLocation = true

                if (VTSApplication.instance.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                    getCurrentLocation(isAnimateOnCurrentLocation)
                } else {
                    getOsmMyLocation()
                }
            }
        })

        setMapType()
    }

    /**
     * Parses the stored geofence JSON and draws it once per view, then shows or hides the layer to
     * match the current preference. Stored data equal to "[]" skips parsing and leaves
     * isGeofencePlaced false, so a later call can still draw.
     */
    private fun updateGeofenceOnMap() {
        // Check the geofence setting

        if (helper.isGeofence) {
            if (!isGeofencePlaced) {
                // Draw the geofences only once
                if (!helper.geoFenceData.equals("[]", true)) {
                    // The TypeToken keeps the generic ArrayList<GeofenceDataBean> type, which Gson
                    // needs to build typed beans.
                    val listType = object : TypeToken<ArrayList<GeofenceDataBean>>() {}.type
                    createGeoFence(Gson().fromJson(helper.geoFenceData, listType))
                    isGeofencePlaced = true
                }
            }
        }

        // Set geofence on base map
        showHideGeoFence(helper.isGeofence)
    }

    /**
     * Without fine location permission, shows an explanation dialog whose button starts the
     * permission request. With permission, it fetches the location at once.
     */
    private fun getCurrentLocationValidation() {


        if (!Utilty.hasPermission(
                requireContext(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            DialogUtil.showSingleButtonDialog(
                requireContext(),
                getString(R.string.gps_location_permission),
                getString(R.string.you_must_enable_current_location_permission),
                getString(R.string.enable),
                true,
                object : DialogUtil.AlertButtonDialogInterface {
                    override fun negativeButtonPressed() {
                        // The permission request starts only from this dialog callback.
                        getCurrentLocationPermission()
                    }
                })
        } else {
            getCurrentLocation(isAnimateOnCurrentLocation)
        }
    }

    /**
     * requestEachCombined emits one combined Permission for the request. If granted, the location
     * is fetched. A denial with no rationale left offers the app's system settings page. A plain
     * denial does nothing.
     */
    private fun getCurrentLocationPermission() {
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(object : Observer<Permission> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {}
                override fun onNext(permission: Permission) {
                    if (permission.granted) {
                        getCurrentLocation(isAnimateOnCurrentLocation)
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // Permission denied with checking "Do not ask again".
                        DialogUtil.showMultipleButtonDialog(
                            requireContext(),
                            getString(R.string.gps_location_permission),
                            getString(R.string.you_must_enable_current_location_permission),
                            getString(R.string.go_to_settings),
                            getString(R.string.cancel),
                            false,
                            object : DialogUtil.AlertButtonsDialogInterface {
                                // Opens this app's details page in system settings, built from its
                                // package name, where the permission can be switched on by hand.
                                override fun positiveButtonPressed() {
                                    // Open the app settings so the permission can be granted there
                                    startActivity(
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", requireContext().packageName, null)
                                        )
                                    )
                                }

                                override fun negativeButtonPressed() {}
                            }
                        )
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }


    /**
     * Reads the map types saved in helper.mapProviderData and checks the saved one in the adapter.
     * If no choice is saved (0), the first type's id is stored and index 0 is checked. Otherwise
     * the index whose typeId matches is checked, staying 0 if none matches. Example: ids 3, 5 and
     * 8 with saved id 5 check index 1.
     */
    private fun setMapType() {
        // Gson returns null for a null or empty string, and the check below treats that as having
        // no types.
        val dataBean = Gson().fromJson(helper.mapProviderData, MapTypeBean::class.java)

        if (dataBean != null && dataBean.types.size > 0) {
            // Both branches copy every type into alType; only the checked position differs.
            val alType = arrayListOf<MapTypeBean.TypesEntity>()
            var position = 0

            if (helper.mapTypePosition == 0) {
                helper.setMapTypePosition(dataBean.types[0].typeId)
                alType.addAll(dataBean.types)
            } else {
                dataBean.types.forEachIndexed { index, typesEntity ->
                    if (typesEntity.typeId == helper.mapTypePosition) {
                        helper.setMapTypePosition(typesEntity.typeId)

                        // Set map type which is user perferance
                        position = index
                    }

                    alType.add(typesEntity)
                }
            }


            // Set map as per user prefernce
            setCheckMapType()

            mapSelectionAdapter.checkedPosition(position)
            mapSelectionAdapter.addAll(alType)
        }
    }

    /**
     * Builds the vehicle bottom sheet once per view. It stays hidden until a cluster tap fills and
     * shows it.
     */
    private fun initializeVehicleList() {
        bsVehicleList = BottomSheetDialog(requireContext())
        bindingTrackingVehicle =
            SheetLiveTrackVehicleBinding.inflate(LayoutInflater.from(requireContext()))
        bsVehicleList.setContentView(bindingTrackingVehicle.root)
        bindingTrackingVehicle.imgCloseVehicleList.setOnClickListener {
            bsVehicleList.dismiss()
        }

        bindingTrackingVehicle.rvVehicleList.layoutManager = LinearLayoutManager(requireContext())
        adVehicleList = LiveTrackingVehicleListAdapter(requireContext())
        bindingTrackingVehicle.rvVehicleList.adapter = adVehicleList
        adVehicleList.setOnItemClickListener(object :
            LiveTrackingVehicleListAdapter.OnItemClickListner {
            override fun onClickItem(model: LiveTrackingItem) {
                startActivity(
                    Intent(requireActivity(), SingleVehicleActivity::class.java)
                        .putExtra(
                            "openTooltipModel",
                            model as Serializable
                        )
                )
                // Dismissing after launch keeps the sheet from still being open when the user
                // comes back.
                bsVehicleList.dismiss()
            }
        })

        // Forces the sheet fully expanded on every show. It reaches the BottomSheetBehavior
        // through the Material dialog's design_bottom_sheet container.
        bsVehicleList.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Must exist before init starts the timer, because each fetch's onSubscribe adds its
        // disposable here.
        mCompositeDisposable = CompositeDisposable()
        init()

        locateMeViewModel = ViewModelProvider(requireActivity()).get(LocateMeViewModel::class.java)
        // The model is activity-scoped, so it is reset here to stop a leftover true value from
        // firing the isGpsEnabled observer set up in onBaseMapReady.
        locateMeViewModel.isGpsEnabled.setValue(false)

        binding.btnStatusFilter.setOnClickListener(this)
        binding.btnMapType.setOnClickListener(this)
        binding.btnShareLocation.setOnClickListener(this)

        binding.rvObjectStatusFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.rvObjectStatusFilter.adapter = objectStatusFilterAdapter
        // Picking a status stores it and rebuilds the list without it. It then re-filters the
        // markers with isZoom false, so the camera refits to the new subset, and slides the list
        // away.
        objectStatusFilterAdapter.setOnItemClick { _, data ->
            isZoom = false

            VEHICLE_STATUS = data
            objectStatusFilterAdapter.clear()
            objectStatusFilterAdapter.addAll(getStatusData())
            binding.rvObjectStatusFilter.startAnimation(slideUp)
            placeMarkerOnVisibleRegion()
            // The view is set to GONE only in the end callback, so the slide-up stays visible
            // while it runs.
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    binding.rvObjectStatusFilter.visibility = View.GONE
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            })
        }



        // Tapping a map type only previews it; it is saved through btnApplyMapType in onClick.
        mapSelectionAdapter.setOnItemClick { _, data ->
            setPreviewMapType(data.typeId)
        }


        // Called last, after init and the listeners have filled every lateinit field that the base
        // class's callbacks may read.
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Creates the view-lifetime objects: the timer and maps first, then the filter dialog, bottom
     * sheet, settings dialog, tables, animations, adapters and the tracking dialog.
     */
    private fun init() {
        mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
        initializeMap(isClusterMap = true)
        initializeMap()

        // A non-null tick fetches data and then sets the value to null, so each tick, or each
        // manual 0L, fires one request. With no internet the value is left set and no request is
        // made.
        mTimerViewModel.mElapsedTime.observe(viewLifecycleOwner, {
            it?.let {
                if (isInternetAvailable()) {
                    getLiveTrackingData()
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        })

        // Initialize timer for get live tracking data
        mTimerViewModel.startTimer(
            INITIAL_DELAY_INTERVAL,
            TIME_INTERVAL_LIVE_TRACKING
        )

        filterDialog = FilterDialog(requireContext(), this)
        // Type 1 opens the chosen vehicle directly through checkVehicleStatus. Any other type
        // marks the filter active, shows the loader and sets the timer value to 0L, which the
        // observer above turns into an immediate fetch with the new ids.
        filterDialog.setOnFilterDialogApplyClick { companyId, branchId, groupId, vehicleId, type ->
            try {
                vehicleCounter = type
                sCompanyId = companyId
                sBranchId = branchId
                sGroupId = groupId
                sVehicleId = vehicleId

                isZoom = false

                if (vehicleCounter == 1) {
                    checkVehicleStatus(sVehicleId)
                } else {
                    isFilterApply = true
                    showLoading()
                    mTimerViewModel.mElapsedTime.value = 0L
                }

                filterDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        rxPermissions = RxPermissions(requireActivity())
        initializeVehicleList()

        setToolbarTitle(getString(R.string.LIVE_TRACKING))
        settingDialog()

        // Recreated on every view creation, so heading calculation starts from nothing after the
        // view is rebuilt.
        htPrevAngle = Hashtable<Int, Float>()
        htLastLatLng = Hashtable<Int, LatLng>()
        alDynamicAddData = ArrayList()
        alLiveTrackData = ArrayList()

        slideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)
        slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)
        objectStatusFilterAdapter = ObjectStatusFilterAdapter(requireContext())

        mapSelectionAdapter = MapSelectionAdapter()


        // Shared by the settings section. It is non-cancelable, so only its apply or cancel
        // buttons close it.
        trackingDialog = AlertDialog.Builder(requireContext(), R.style.AlerDialogTheme).create()
        bindingDialogLayout = LayDialogBinding.inflate(LayoutInflater.from(requireContext()))
        trackingDialog.setView(bindingDialogLayout.root)
        trackingDialog.setCancelable(false)

    }

    /**
     * Inflates the menu only when the package name lacks "findme", and then hides the notification
     * item. Any exception is logged with its message.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        try {
            if (!requireContext().packageName.contains("findme")) {
                inflater.inflate(R.menu.menu_livetracking, menu)
                val item = menu.findItem(R.id.action_notification)
                item?.isVisible = false
            }
            super.onCreateOptionsMenu(menu, inflater)
        } catch (e: Exception) {
            Log.d("create option menu ", "" + e.message)
        }
    }

    /**
     * Filter opens FilterDialog and setting opens the settings section. Every item still reaches
     * the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                filterDialog.show()
            }
            R.id.menu_setting -> {
                openTrackingSettingDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the inline map-type panel and checks the row whose typeId matches the saved one. An
     * empty adapter shows the no-data text instead. The apply and cancel buttons route back to
     * onClick.
     */
    private fun openTrackingMapDialog() {
        binding.layLiveTrackingMapFilter.root.visibility = View.VISIBLE

        binding.layLiveTrackingMapFilter.rvMapType.adapter = mapSelectionAdapter
        binding.layLiveTrackingMapFilter.btnApplyMapType.setOnClickListener(this)
        binding.layLiveTrackingMapFilter.btnCancelMapType.setOnClickListener(this)


        val alAllData = mapSelectionAdapter.copyAll
        binding.layLiveTrackingMapFilter.tvNoData.visibility = View.GONE

        if (alAllData.size > 0) {
            for (index in alAllData.indices) {
                if (alAllData[index].typeId == helper.mapTypePosition) {
                    mapSelectionAdapter.checkedPosition(index)
                    break
                }
            }
        } else {
            binding.layLiveTrackingMapFilter.tvNoData.visibility = View.VISIBLE
        }
        mapSelectionAdapter.notifyDataSetChanged()
    }

    /**
     * Reuses trackingDialog's layout by hiding the filter section and showing the settings
     * section. Both checkboxes are loaded from helper on every open, so ticks left by an earlier
     * cancel are replaced.
     */
    private fun openTrackingSettingDialog() {
        bindingDialogLayout.layLiveTrackingFilter.root.visibility = View.GONE
        bindingDialogLayout.layLiveTrackingSettingFilter.root.visibility = View.VISIBLE
        bindingDialogLayout.layLiveTrackingSettingFilter.layShowLabel.visibility = View.VISIBLE

        bindingDialogLayout.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked =
            helper.isGeofence
        bindingDialogLayout.layLiveTrackingSettingFilter.chShowLabel.isChecked = helper.isMarkerLabel

        // The row buttons only toggle their checkboxes. Nothing is saved until btnApplySetting is
        // pressed.
        bindingDialogLayout.layLiveTrackingSettingFilter.btnGeofence.setOnClickListener {
            bindingDialogLayout.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked =
                !bindingDialogLayout.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked
        }
        bindingDialogLayout.layLiveTrackingSettingFilter.btnLayShowLabel.setOnClickListener {
            bindingDialogLayout.layLiveTrackingSettingFilter.chShowLabel.isChecked =
                !bindingDialogLayout.layLiveTrackingSettingFilter.chShowLabel.isChecked
        }
        bindingDialogLayout.layLiveTrackingSettingFilter.btnApplySetting.setOnClickListener(this)
        bindingDialogLayout.layLiveTrackingSettingFilter.btnCancelSetting.setOnClickListener(this)
        trackingDialog.show()
    }

    /**
     * Turns each geofence bean's points into a LatLng list and draws it. A blank color falls back
     * to one default pair for geotype 1 and another pair for every other type. A null list throws
     * at !!, and the catch logs it, so nothing is drawn.
     */
    private fun createGeoFence(geoFenceList: ArrayList<GeofenceDataBean>?) {
        try {

            geoFenceList!!.forEach {

                val geoType = it.geotype
                val tooltip = it.region
                val geoName = it.geoname

                val list = arrayListOf<LatLng>()

                it.geopoint.forEach { point ->
                    list.add(LatLng(point.lat, point.lon))
                }

                // Default colors depend on the geofence type
                drawGeoFence(
                    list,
                    tooltip,
                    geoType,
                    geoName,
                    if (it.fillColor.equals("", ignoreCase = true)) {
                        if (geoType == 1) {
                            "#80f99e9e"
                        } else {
                            "#80a7aff7"
                        }
                    } else {
                        it.fillColor
                    },
                    if (it.strokeColor.equals("", ignoreCase = true)) {
                        if (geoType == 1) {
                            "#ff3434"
                        } else {
                            "#3336a1"
                        }
                    } else {
                        it.strokeColor
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        // Disposes pending fetches so their callbacks do not run against the destroyed view.
        // Clearing leaves the composite usable, and onViewCreated also creates a new one.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * On every resume, reapplies the map type, the location button (only when a Google map exists)
     * and geofence visibility.
     */
    override fun onResume() {
        super.onResume()
        setCheckMapType()

        if(mGoogleMap != null) {
            Utilty.enableLocationButton(requireActivity() as Context, mGoogleMap!!)
        }
        showHideGeoFence(helper.isGeofence)
    }

    private fun getLiveTrackingData() {
        isRepeatApiCall = false

        // Fetches positions with the current filter ids. The five filter-only arguments are sent
        // only while isFilterApply is true and are null otherwise. The map to calculateAngle sits
        // upstream of subscribeOn, so it runs on the io thread before results switch to the main
        // thread.
        remote.getLiveTracking(
            "getLiveTrackingData",
            helper.userId,
            sCompanyId,
            sGroupId,
            sVehicleId,
            sBranchId,
            if (isFilterApply) "Filter" else null,
            if (isFilterApply) helper.liveTrackingScreenId else null,
            if (isFilterApply) "Overview" else null,
            if (isFilterApply) "0" else null,
            if (isFilterApply) helper.subAction else null
        ).map(this::calculateAngle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<ArrayList<LiveTrackingItem>>> {
                override fun onSubscribe(d: Disposable) {
                    // Registered so onDestroyView can dispose an in-flight request.
                    mCompositeDisposable.add(d)
                }

                override fun onNext(response: ApiResponse<ArrayList<LiveTrackingItem>>) {
                    hideLoading()
                    isRepeatApiCall = true
                    if (response.isSuccess) {
                        // A success with null data is treated as an empty list, which clears the
                        // clusters.
                        setVehicleOnMap(response.data ?: arrayListOf())
                    } else {
                        makeServerErrorToast()
                    }
                }

                // An error only stops the loader. The map keeps its previous data until the next
                // tick.
                override fun onError(e: Throwable) {
                    hideLoading()
                    isRepeatApiCall = true
                }

                override fun onComplete() {}
            })

    }

    internal fun setVehicleOnMap(data: ArrayList<LiveTrackingItem>) {
        alLiveTrackData.clear()
        alLiveTrackData.addAll(data)

        // Refresh the vehicle list while it is shown
        if (bsVehicleList.isShowing) {
            if (alLiveTrackData.size > 0) {
                // Only rows whose ids came from the tapped cluster are refreshed. An empty
                // response leaves the sheet's rows as they were.
                adVehicleList.updateData(ArrayList(alLiveTrackData.filter { item ->
                    alSheetVehicleIds.contains(item.vehicleId.toString())
                }))
            }
        }

        // An empty list leaves alDynamicAddData unchanged and only clears the clusters, so the
        // status counters are not recomputed.
        if (alLiveTrackData.size > 0) {
            alDynamicAddData.clear()
            alDynamicAddData.addAll(alLiveTrackData)

            placeMarkerOnVisibleRegion()

        } else
            clearClusterItem()
    }

    // Below function will place the item on visible region
    private fun placeMarkerOnVisibleRegion() {

        // Rebuilds the markers from alDynamicAddData. The counters are reset and every item is
        // counted, but only items whose status matches VEHICLE_STATUS (any item when it is "All")
        // become cluster items and camera points. Example: statuses running, idle and null with
        // the filter "idle" give running 1, idle 1, total 3 and one marker.
        val alVisibleLatLng = arrayListOf<LatLng>()

        try {
            clearClusterItem()
            resetObjectStatusCounter()

            alDynamicAddData.forEach {
                if (it.vehicleStatus != null) {
                    objectStatusCounter(it.vehicleStatus!!)
                } else
                    liveTrackingObjectStatusFilterItem.total =
                        liveTrackingObjectStatusFilterItem.total + 1


                // Kotlin's equals on a null String? returns false here, so vehicles without a
                // status appear only under "All".
                if (it.vehicleStatus.equals(VEHICLE_STATUS, true) ||
                    VEHICLE_STATUS.equals("All", true)
                ) {
                    addClusterItem(it)
                    alVisibleLatLng.add(it.position)
                }
            }

            // With a Google cluster manager, clustering turns off above zoom 14.6 so vehicles show
            // singly. Without one, the OSM cluster overlay is added and reclustered, then the map
            // view is redrawn.
            clusterManager?.let {
                if (zoomLevel > 14.6) {
                    clusterRender?.setCluster(false)
                } else {
                    clusterRender?.setCluster(true)
                }

                it.cluster()
            } ?: run {
                mapView?.overlays?.add(osmClusterRender)
                showCluster(true)
                osmClusterRender?.clusterer(mapView)
                mapView?.invalidate()
            }

            // The toast checks the full list, not the filtered one, so a filter that matches
            // nothing shows no toast.
            if (alLiveTrackData.size == 0) {
                isZoom = false

                makeLongToast(getString(R.string.no_data_available))
            }

            // Only the first placement after isZoom is cleared moves the camera. One vehicle zooms
            // to it, several fit the filtered points with padding 200, and none falls back to
            // minimum zoom. Later placements keep the current zoom.
            if (!isZoom) {
                isZoom = true
                if (alLiveTrackData.size == 1) {
                    animateCameraWithZoom(alLiveTrackData[0].position)
                } else {
                    if (alLiveTrackData.size > 0) {
                        boundCamera(
                            200, alVisibleLatLng,
                            true
                        )
                    } else
                        setMinimumZoom()
                }
            } else {
                setCurrentZoom()
            }

            // Runs last so the adapter gets this pass's counts. getStatusData also rewrites the
            // header's icon, name and count.
            objectStatusFilterAdapter.clear()
            objectStatusFilterAdapter.addAll(getStatusData())
            objectStatusFilterAdapter.addCountData(liveTrackingObjectStatusFilterItem)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    // Angle calculation for vehicle icon rotation on map.
    internal fun calculateAngle(response: ApiResponse<ArrayList<LiveTrackingItem>>): ApiResponse<ArrayList<LiveTrackingItem>> {
        // Runs on the io scheduler, and the tables are Hashtables, whose methods are synchronized.
        // A known vehicle that moved gets the heading from its last point, which is also stored. A
        // stationary vehicle reporting 0 reuses its stored heading. A first sighting keeps and
        // stores the reported angle.
        val data = response.data

        // Failed responses and null data pass through unchanged, and neither table is touched.
        if (data == null || !response.isSuccess)
            return response

        if (data.size > 0) {
            data.forEach {
                var angle = it.angle.toFloat()

                try {
                    if (htLastLatLng.containsKey(it.vehicleId)) {
                        val distance =
                            SphericalUtil.computeDistanceBetween(
                                htLastLatLng[it.vehicleId],
                                it.position
                            )

                        // A distance of 0 means the same point, where computeHeading would give no
                        // useful direction.
                        if (distance > 0) {
                            angle =
                                SphericalUtil.computeHeading(
                                    htLastLatLng[it.vehicleId],
                                    it.position
                                ).toFloat()
                            htPrevAngle[it.vehicleId] = angle

                        } else {
                            if (angle == 0f) {
                                // A heading is always stored by this point, because a vehicle's
                                // first sighting stores its angle before its position is ever
                                // saved.
                                angle = htPrevAngle[it.vehicleId]!!
                            }
                        }

                    } else
                        htPrevAngle[it.vehicleId] = angle

                    // Updated last, so the next poll measures from this point.
                    htLastLatLng[it.vehicleId] = it.position
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // computeHeading gives degrees in [-180, 180), so a heading of -90.4 is stored as
                // -90 and 87.6 as 88.
                it.angle = angle.roundToInt()
            }

        }

        return response
    }


    /**
     * Builds a centered, full-width, non-cancelable dialog from the playback-setting layout, with
     * the stoppage, over-speed and geofence-line sections hidden. OK sends the geofence choice,
     * with the label value read from trackingDialog's checkbox, when online, and opens the
     * settings dialog when offline.
     */
    private fun settingDialog() {
        dSetting = AppCompatDialog(requireActivity() as Context)
        bindingPlayBackSetting =
            DialogLiveTrackingPlaybackSettingBinding.inflate(LayoutInflater.from(requireContext()))
        dSetting.setContentView(bindingPlayBackSetting.root)
        val window = dSetting.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp
        dSetting.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dSetting.setCancelable(false)

        bindingPlayBackSetting.panelStoppage.visibility = View.GONE
        bindingPlayBackSetting.panelOverSpeed.visibility = View.GONE

        bindingPlayBackSetting.lineGeofence.visibility = View.GONE

        val btnOk = dSetting.findViewById<Button>(R.id.btn_positive)
        btnOk?.setOnClickListener {
            if ((isInternetAvailable())) {
                setShowHideGeofence(
                    bindingPlayBackSetting.chGeofence.isChecked,
                    bindingDialogLayout.layLiveTrackingSettingFilter.chShowLabel.isChecked
                )

            } else {
                openSettingDialog()
            }
            // Both buttons hide the keyboard from the over-speed field and dismiss the dialog.
            // Failures from hiding the keyboard are only logged.
            try {
                Utilty.hideKeyboard(requireContext(), bindingPlayBackSetting.etOverSpeed)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (dSetting.isShowing) {
                dSetting.dismiss()
            }
        }

        val btnCancel = dSetting.findViewById<Button>(R.id.btn_negative)
        btnCancel?.setOnClickListener {
            try {
                Utilty.hideKeyboard(requireContext(), bindingPlayBackSetting.etOverSpeed)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (dSetting.isShowing) {
                dSetting.dismiss()
            }
        }
    }

    /**
     * Saves both choices to helper only after the server returns "SUCCESS", then redraws the
     * geofences and markers so the label setting applies. Any other result shows a server error.
     * An error only hides the progress dialog.
     */
    private fun setShowHideGeofence(showGeofence: Boolean, showLabel: Boolean) {

        showProgressDialog(true)

        // subscribeOn affects the request even though it comes after observeOn, so the call runs
        // on io and the results arrive on the main thread.
        remote.showHideGeofence("setGeofenceTooltip", helper.userId, showGeofence, showLabel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResult> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(apiResult: ApiResult) {
                    showProgressDialog(false)
                    if (apiResult.result == "SUCCESS") {
                        helper.setGeofence(showGeofence)
                        helper.setMarkerLabel(showLabel)
                        updateGeofenceOnMap()

                        placeMarkerOnVisibleRegion()

                    } else {
                        makeServerErrorToast()
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                }
            })
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnStatusFilter -> {
                // Toggles the status list. A hidden list slides down and shows; a shown list
                // slides up and is set to GONE when the animation ends.
                if (binding.rvObjectStatusFilter.visibility != View.VISIBLE) {
                    binding.rvObjectStatusFilter.startAnimation(slideDown)
                    binding.rvObjectStatusFilter.visibility = View.VISIBLE
                } else {
                    binding.rvObjectStatusFilter.startAnimation(slideUp)
                    slideUp.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {}

                        override fun onAnimationEnd(p0: Animation?) {
                            binding.rvObjectStatusFilter.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(p0: Animation?) {}
                    })
                }
            }
            R.id.btnMapType -> openTrackingMapDialog()
            R.id.btnShareLocation -> {
                // This global flag is set before the share screen starts.
                Constants.isFromMultipleShareLocation = true
                startActivity(Intent(requireContext(), ShareLocationActivity::class.java))
            }
            R.id.btnApplyMapType -> {
                // Saves and applies the type only when a row is selected. The panel closes either
                // way.
                mapSelectionAdapter.selected?.let {
                    helper.setMapTypePosition(it.typeId)
                    setCheckMapType()
                }

                binding.layLiveTrackingMapFilter.root.visibility = View.GONE
            }

            R.id.btnCancelMapType -> binding.layLiveTrackingMapFilter.root.visibility =
                View.GONE

            R.id.btnApplySetting -> {
                // The same server update as settingDialog's OK button, but both values come from
                // the tracking dialog's checkboxes.
                if ((isInternetAvailable())) {
                    setShowHideGeofence(
                        bindingDialogLayout.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked,
                        bindingDialogLayout.layLiveTrackingSettingFilter.chShowLabel.isChecked
                    )
                } else {
                    openSettingDialog()
                }

                try {
                    Utilty.hideKeyboard(
                        requireContext(),
                        bindingPlayBackSetting.etOverSpeed
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                trackingDialog.dismiss()
            }

            R.id.btnCancelSetting -> trackingDialog.dismiss()
        }
    }


    /**
     * One-off fetch for a single vehicle with every other filter null. Its first item opens the
     * detail screen, and an empty or failed reply shows a toast. Because it also runs
     * calculateAngle, it updates the shared heading tables.
     */
    private fun checkVehicleStatus(vehicleId: String?) {
        try {

            showLoading()

            remote.getLiveTracking(
                "getLiveTrackingData",
                helper.userId,
                null,
                null,
                vehicleId,
                null,
                null,
                null,
                null,
                null,
                null
            )
                .map(this::calculateAngle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<ArrayList<LiveTrackingItem>>> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    override fun onNext(response: ApiResponse<ArrayList<LiveTrackingItem>>) {
                        hideLoading()
                        val data = response.data
                        // isNullOrEmpty also smart-casts data to non-null, so data[0] needs no
                        // further check.
                        if (response.isSuccess && !data.isNullOrEmpty()) {
                            startActivity(
                                Intent(requireContext(), SingleVehicleActivity::class.java)
                                    .putExtra("openTooltipModel", data[0] as Serializable)
                            )
                        } else {
                            makeLongToast(getString(R.string.no_data_available))
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                    override fun onComplete() {}
                })



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Matches the lowercased status against the known names. An unknown value still adds to total.
     * Example: "Running" adds one to running and one to total.
     */
    private fun objectStatusCounter(status: String) {
        when (status.lowercase(Locale.ENGLISH)) {
            "nodata" -> liveTrackingObjectStatusFilterItem.nodata =
                liveTrackingObjectStatusFilterItem.nodata + 1
            "idle" -> liveTrackingObjectStatusFilterItem.idle =
                liveTrackingObjectStatusFilterItem.idle + 1
            "stop" -> liveTrackingObjectStatusFilterItem.stop =
                liveTrackingObjectStatusFilterItem.stop + 1
            "inactive" -> liveTrackingObjectStatusFilterItem.inactive =
                liveTrackingObjectStatusFilterItem.inactive + 1
            "running" -> liveTrackingObjectStatusFilterItem.running =
                liveTrackingObjectStatusFilterItem.running + 1
        }

        liveTrackingObjectStatusFilterItem.total = liveTrackingObjectStatusFilterItem.total + 1
    }

    /**
     * Zeroes every counter so each placement pass counts from scratch.
     */
    private fun resetObjectStatusCounter() {
        liveTrackingObjectStatusFilterItem.running = 0
        liveTrackingObjectStatusFilterItem.stop = 0
        liveTrackingObjectStatusFilterItem.idle = 0
        liveTrackingObjectStatusFilterItem.inactive = 0
        liveTrackingObjectStatusFilterItem.nodata = 0
        liveTrackingObjectStatusFilterItem.total = 0
    }

    /**
     * Returns the status choices minus the selected one. It also updates the header: the circle
     * icon is tinted with the status color using MULTIPLY, and the name and count are set.
     * Example: VEHICLE_STATUS "idle" returns All, running, stop and inactive.
     */
    private fun getStatusData(): ArrayList<String> {
        val alStatus = ArrayList<String>()
        alStatusList.forEach {
            if (!it.equals(VEHICLE_STATUS, true))
                alStatus.add(it)
        }

        val objectStatusImg = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_object_status_circle
        )

        objectStatusImg?.let {
            it.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    objectStatusFilterAdapter.getColor(VEHICLE_STATUS)
                ),
                PorterDuff.Mode.MULTIPLY
            )
        }

        binding.ivStatus.background = objectStatusImg
        binding.tvName.text = objectStatusFilterAdapter.getStatusName(VEHICLE_STATUS)
        binding.tvCount.text = liveTrackingObjectStatusFilterItem.getVehicleCountByStatus(
            VEHICLE_STATUS
        )

        return alStatus
    }

    /**
     * Gives the base class the container id for the main map.
     */
    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    /**
     * Gives the base class the container id for the map-type preview.
     */
    override fun getMapPreviewLayoutResId(): Int {
        return R.id.mapDialogContainer
    }
}
