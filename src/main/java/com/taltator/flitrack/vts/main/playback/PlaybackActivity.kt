/*
 * Replays a vehicle's recorded route for a chosen time range on a map, with a trip list in a
 * bottom sheet, a seek bar and a vehicle marker moved by a timer. Once the map is ready, user
 * playback settings are fetched. Their observer stores thresholds and layer switches, then
 * requests trip data for calFrom..calTo. setPlayBackData draws one path, either the whole range or
 * a single trip: timeline entries in alMarkerDetail and alTemp, speed-colored route polylines,
 * layer markers and the vehicle marker. startPlayBack, the seek bar and setMoveVehicleOnSeekBar
 * all move the marker through the shared index iPlay over alPlaybackTripPath, and settings-dialog
 * callbacks rebuild only the affected layers.
 */
package com.taltator.flitrack.vts.main.playback

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MapSelectionAdapter
import com.taltator.flitrack.vts.adapters.PlaybackTripAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivityPlaybackBinding
import com.taltator.flitrack.vts.extension.makeToastForServerException
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.MapHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.GeofenceDataBean
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.models.PlayBackMarkerDetail
import com.taltator.flitrack.vts.models.PlayPathItem
import com.taltator.flitrack.vts.models.PlaybackSettingItem
import com.taltator.flitrack.vts.models.TripWisePlaybackItem
import com.taltator.flitrack.vts.widgets.DateTimePickerDialog
import com.taltator.flitrack.vts.widgets.DialogPlaybackSettings
import com.taltator.flitrack.vts.widgets.PlaybackTripStickyHeader
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import toan.android.floatingactionmenu.FloatingActionsMenu

/**
 * Acts as listener for its own buttons, the settings dialog, the trip list's sticky headers, the
 * seek bar, trip clicks and the date picker, so every UI event lands in this one instance and
 * works on its shared fields.
 */
class PlaybackActivity :
    BaseMapActivity<ActivityPlaybackBinding>(ActivityPlaybackBinding::inflate),
    View.OnClickListener, DialogPlaybackSettings.ClickIntegration, PlaybackTripStickyHeader.SectionCallback,
    SeekBar.OnSeekBarChangeListener, PlaybackTripAdapter.IPlaybackTripClickListener, DateTimePickerDialog.DateTimePickerClickIntegration {

    /**
     * Behavior of the trip list sheet; its peek height is the date panel plus trip summary height
     * in normal mode and 0 while the playback controller is shown.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var mVehicleId = 0
    /**
     * Ticker built by startPlayBack; stopPlayBack cancels it, and every start creates a new one
     * rather than reusing it.
     */
    private var timer: CountDownTimer? = null
    private var imeiNo: Long = 0
    private var mVehicleType = ""
    private var alPath = ArrayList<PlayPathItem>()
    /**
     * Path for the whole date range; onBackPressed hands it to setPlayBackData to redraw the full
     * range after single-trip or overview playback ends.
     */
    var alPlaybackPath: ArrayList<TripWisePlaybackItem.Trip.Path> = ArrayList()
    /**
     * Path currently drawn and animated; seek bar progress, iPlay and the start and end flags all
     * index into it, so it must be filled before createPlaybackDetails reads its first and last
     * millis.
     */
    var alPlaybackTripPath: ArrayList<TripWisePlaybackItem.Trip.Path> = ArrayList()
    /**
     * Timeline entries that pass the current switches and thresholds, rebuilt by updateDisplayList
     * from alTemp, with the start flag kept first and the end flag last.
     */
    var alMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = ArrayList()
    /**
     * Moving vehicle marker, created on first use and afterwards only repositioned; the marker
     * click handler ignores taps on it.
     */
    var markerVehicle: Any? = null

    /**
     * Per-point entries for the data point layer, kept apart from alMarkerDetail and indexed by
     * their own list size.
     */
    private var alDataPointMarkerDetail: ArrayList<PlayBackMarkerDetail<*>> = ArrayList()
    /**
     * Unfiltered snapshot of every timeline entry plus both flags, taken in setPlayBackData;
     * updateDisplayList filters from it, so switching a layer off and on again does not lose
     * entries.
     */
    private var alTemp: ArrayList<PlayBackMarkerDetail<*>> = ArrayList()
    /**
     * Stop and flag markers held together, so updateStoppageMarker and clearPlaybackMap remove
     * them as one group.
     */
    private var alMarker: ArrayList<Any> = ArrayList()
    private var alAlertMarker: ArrayList<Any> = ArrayList()
    private var alIdleMarker: ArrayList<Any> = ArrayList()
    private var alInactiveMarker: ArrayList<Any> = ArrayList()
    private var alDataPointMarker: ArrayList<Any> = ArrayList()
    /**
     * Every polyline drawn for the route, so showRoute can toggle their visibility and
     * removeOldPolyLine can delete them before a redraw.
     */
    private var alPolyLine: ArrayList<Any> = ArrayList()
    /**
     * Points of the route run being built in the current statusColor; drawPolyLine turns it into a
     * polyline when the speed class changes.
     */
    private val alTempLatLng = ArrayList<LatLng>()
    /**
     * When true, points at or above iOverSpeed draw red and others blue; when false, points at or
     * below iOverSpeed draw green and others blue.
     */
    private var bOverSpeedGreater = true
    /**
     * Speed threshold last read from server settings; onSpeedValueChanged falls back to it when
     * the dialog's value is empty.
     */
    var mTempOverSpeed: Int = 0
    private var iOverSpeed: Int = 0
    /**
     * Minimum halt compared with Utilty.convertHHmmToMinute of a stop's halt; stops below it get
     * no marker and no timeline entry.
     */
    private var iStoppageGreaterThen: Int = 0
    /**
     * Threshold compared with Utilty.convertHHmmToMinute of an idle period's duration; shorter
     * idle periods get no marker or entry.
     */
    private var iIdleGreaterThen: Int = 0
    lateinit var tripWisePlaybackItem: TripWisePlaybackItem
    private var isApplySpeed: Boolean = true
    /**
     * Color of the run held in alTempLatLng; placePolylineOnMap sets it from the first point and
     * drawPolyLine switches it.
     */
    private var statusColor: Int = Color.BLUE
    private var alertCount: Int = 0

    /**
     * Running numbers for stops, idle, inactive and data point entries. createPlaybackDetails
     * resets them to 0, so numbering restarts at 1 on each redraw and runs on across trips within
     * one redraw.
     */
    private var stoppageCount: Int = 0
    private var idleCount: Int = 0
    private var inactiveCount: Int = 0
    private var dataPointCount: Int = 0

    private var alLatLng: ArrayList<LatLng> = ArrayList()
    /**
     * Previous point, used both while drawing the route and during animation. Null means there is
     * no previous point, which marks the first point and prevents an angle from being derived; it
     * is cleared at the end of the path so the next pass starts fresh.
     */
    private var latLngLastPoly: LatLng? = null
    private var vehicleLatLng: LatLng? = null
    /**
     * Index into alPlaybackTripPath of the next point to show. The timer adds one per tick, the
     * seek bar sets it directly, and reaching the path size ends playback.
     */
    private var iPlay = 0
    /**
     * Tick interval in milliseconds indexed by iPlaySpeed. The speed menu sets indexes 1 to 6: the
     * default 4 gives 150 ms per point and 1 gives 800 ms, so a higher index plays faster.
     */
    private val arrPlaySpeed = arrayOf(1000, 800, 600, 250, 150, 50, 30)

    private var selectionPosition: Int = 1

    // calendar controller
    private var calFrom: Calendar = DateUtility.getFromDate()
    /**
     * The Calendar instance never changes; updates copy millis or set fields on it, which is why
     * it can be a val.
     */
    private val calTo: Calendar = DateUtility.getToDate()

    /**
     * Index into arrPlaySpeed chosen from the speed menu; resetMap returns it to 4.
     */
    var iPlaySpeed = 4
    var mSpeedUnit = "km/h"
    var mDistanceUnit = "km"

    /**
     * Layer switches: by default stops, route, data points and alerts are shown, while inactive
     * and idle markers stay hidden until the settings or the dialog change them.
     */
    private var isShowStoppage = true
    private var isShowInactive = false
    private var isShowIdle = false
    private var isShowRoute = true
    private var isShowDataPoints = true
    private var isShowAlert = true

    private lateinit var mDateTimePickerDialog: DateTimePickerDialog
    /**
     * When true, the intent's from and to millis replace the default range and the trip request
     * sends NOT_FROM_ADVANCE_TRACKING.
     */
    private var isFromTripDetail = false
    private var totalStops: Int = 0
    /**
     * Set when whole-range playback starts from btnPlayback; together with isTripSelected it tells
     * onBackPressed to leave playback mode.
     */
    private var isPlaybackOverview: Boolean = false
    var speedImageId = R.drawable.four_x_speed
    private var vehicleStatus = ""

    /**
     * isTripSelected marks single-trip playback; isStoppageSelected marks that the tooltip sheet
     * for a tapped marker is open or just closing.
     */
    private var isTripSelected: Boolean = false
    private var isStoppageSelected: Boolean = false
    private var toolTipBottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Position of the start flag, recorded by updateStoppageMarker; resetMap moves the vehicle
     * marker back to it.
     */
    private var startPosition: LatLng? = null
    /**
     * True while the timer is running: startPlayBack is called right after it is set true, and the
     * play button stops playback when it is true.
     */
    private var isPaused = false

    private lateinit var mapSelectionAdapter: MapSelectionAdapter
    lateinit var tripWisePlaybackAdapter: PlaybackTripAdapter
    private lateinit var mPlaybackViewModel: PlaybackViewModel
    /**
     * Rotation and anchor of the vehicle marker; both stay 0 for vehicle types where
     * Utilty.isNeedAngleReset returns true.
     */
    private var angle: Float = 0f
    private var anchorMarker: Float = 0f
    private var indexTimeLine: Int = 0
    private lateinit var mPlaybackSettingItem: PlaybackSettingItem
    private var dialogPlaybackSettings: DialogPlaybackSettings? = null
    /**
     * Running HH:mm total for the current date group in countTripHeaderText; countTime reads it as
     * the left operand of the sum.
     */
    private var timeCount: String = ""

    companion object {
        private const val POLYLINE_WIDTH = 6
        private const val ANCHOR_MARKER = 0.5F
        private const val BOUND_PADDING = 150

        /**
         * Assigned the newly created activity in onCreate, so other code can reach the current
         * screen statically.
         */
        lateinit var instance: PlaybackActivity
    }

    private lateinit var mapHelper: MapHelper
    private lateinit var imageHelper: ImageHelper

    /**
     * Wires the screen in this order: view model and helpers, the range from the intent, date
     * labels, the map, lists and sheets, dialogs, listeners and finally the settings observer.
     * Loading data starts later, in onBaseMapReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindToolBar()
        displayHomeButton()
        mPlaybackViewModel = ViewModelProvider(this).get(PlaybackViewModel::class.java)
        mPlaybackSettingItem = PlaybackSettingItem()
        mapHelper = MapHelper(this)
        instance = this

        // Missing extras fall back to vehicle 0, IMEI 0, an empty vehicle type, the km_hrs string
        // resource and date position 1.
        if (intent != null) {
            mVehicleId = intent.getIntExtra("vehicleId", 0)
            imeiNo = intent.getLongExtra("imeiNo", 0)
            mVehicleType = intent.getStringExtra("vehicletype") ?: ""
            mSpeedUnit = intent.getStringExtra(Constants.SPEED_UNIT) ?: getString(R.string.km_hrs)
            selectionPosition = intent.getIntExtra(Constants.DATE_POSITION, 1)
            isFromTripDetail = intent.getBooleanExtra(Constants.FROM_TRIP_DETAIL, false)
            // Only when opened from trip detail do the given millis replace the default range; an
            // absent extra passes the current value back as its own default.
            if (isFromTripDetail) {
                calFrom.timeInMillis =
                    intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, calFrom.timeInMillis)
                calTo.timeInMillis =
                    intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, calTo.timeInMillis)
            }

        }

        setPlaybackDates()
        initializeMap(true)
        onConfigurationChanged(resources.configuration)

        // The collections are replaced before any data arrives, so later clear calls work on these
        // same instances.
        alLatLng = ArrayList()
        imageHelper = ImageHelper(this)

        alPath = ArrayList()

        alMarkerDetail = ArrayList()
        alDataPointMarkerDetail = ArrayList()
        alMarker = ArrayList()
        alAlertMarker = ArrayList()
        alIdleMarker = ArrayList()
        alPolyLine = ArrayList()

        mapSelectionAdapter = MapSelectionAdapter()
        // Tapping a map type only previews it; saving happens in the apply button set up by
        // openPlaybackMapDialog.
        mapSelectionAdapter.setOnItemClick { _, data ->
            setPreviewMapType(data.typeId)
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.panelBottomSheet.root)
        // Both sheets share this callback class, which reacts only when the tooltip sheet
        // collapses.
        bottomSheetBehavior?.addBottomSheetCallback(BottomSheetCallback())

        toolTipBottomSheetBehavior = BottomSheetBehavior.from(binding.panelPlaybackTooltip.root)
        toolTipBottomSheetBehavior?.addBottomSheetCallback(BottomSheetCallback())
        // A peek height of 0 keeps the tooltip sheet out of view until a marker is tapped.
        toolTipBottomSheetBehavior?.peekHeight = 0

        tripWisePlaybackAdapter = PlaybackTripAdapter(this, this)
        binding.panelBottomSheet.rvPlaybackTrips.layoutManager = LinearLayoutManager(this)
        binding.panelBottomSheet.rvPlaybackTrips.adapter = tripWisePlaybackAdapter

        // Views have no height before layout, so the peek height and bottom map padding are
        // computed in posted runnables, the inner one waiting for the date panel itself. Example:
        // a 120 px date panel and an 80 px trip detail panel give a 200 px peek and 200 px bottom
        // padding.
        binding.panelBottomSheet.root.post {
            binding.panelBottomSheet.panelPlaybackDate.post {
                val peekHeight =
                    binding.panelBottomSheet.panelPlaybackDate.height + binding.panelBottomSheet.panelTripDetail.height
                bottomSheetBehavior?.peekHeight = peekHeight
                bottomSheetBehavior?.peekHeight?.let {
                    setPadding(
                        0, binding.appBarLayout.height, 0,
                        binding.panelBottomSheet.panelPlaybackDate.height + binding.panelBottomSheet.panelTripDetail.height
                    )
                }
            }

        }

        dialogPlaybackSettings = DialogPlaybackSettings(this, R.style.FullScreenDialogFilter,mSpeedUnit)
        dialogPlaybackSettings?.setClickIntegration(this)

        // An expanded speed menu shows a close icon, and collapsing restores the icon in
        // speedImageId, so onFabClick must set speedImageId before it collapses the menus.
        binding.layPlaybackController.fabMain.setOnFloatingActionsMenuUpdateListener(object :
            FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
            override fun onMenuExpanded() {
                val mAddFab: FloatingActionsMenu = binding.layPlaybackController.fabMain
                mAddFab.setIcon(ContextCompat.getDrawable(this@PlaybackActivity, R.drawable.ic_close_fab))
            }

            override fun onMenuCollapsed() {
                val mAddFab: FloatingActionsMenu = binding.layPlaybackController.fabMain
                mAddFab.setIcon(ContextCompat.getDrawable(this@PlaybackActivity, speedImageId))
            }
        })

        binding.layPlaybackController.fabMainHorizontal.setOnFloatingActionsMenuUpdateListener(object :
            FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
            override fun onMenuExpanded() {
                val mAddFab: FloatingActionsMenu = binding.layPlaybackController.fabMainHorizontal
                mAddFab.setIcon(ContextCompat.getDrawable(this@PlaybackActivity, R.drawable.ic_close_fab))
            }

            override fun onMenuCollapsed() {
                val mAddFab: FloatingActionsMenu = binding.layPlaybackController.fabMainHorizontal
                mAddFab.setIcon(ContextCompat.getDrawable(this@PlaybackActivity, speedImageId))
            }
        })

        // Both speed menus, the play button and the overview button all route to onClick; seek bar
        // changes go to the OnSeekBarChangeListener methods below.
        binding.panelBottomSheet.btnPlayback.setOnClickListener(this)
        binding.layPlaybackController.btnPlaybackPlay.setOnClickListener(this)
        binding.layPlaybackController.fabMain.setOnClickListener(this)
        binding.layPlaybackController.fabMainHorizontal.setOnClickListener(this)
        binding.layPlaybackController.seekBar.setOnSeekBarChangeListener(this)

        initializeStickyHeader()

        // The settings response triggers the first trip request, so this observer must be
        // registered before onBaseMapReady asks for the settings.
        mPlaybackViewModel.mPlaybackUserSettingData.observe(this, this::observerPlaybackUserSettingData)

        mDateTimePickerDialog = DateTimePickerDialog(this, !"ttrack".equals("manitrack",true))
        mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
        mDateTimePickerDialog.setClickIntegration(
            this, if("ttrack".equals("manitrack",true)) 10 else 7
        )

        // Both date panels open the same picker; onClickPlayBackPanel tells it which end of the
        // range is being edited.
        binding.panelBottomSheet.panelStartDateAndTime.setOnClickListener(::onClickPlayBackPanel)
        binding.panelBottomSheet.panelEndDateAndTime.setOnClickListener(::onClickPlayBackPanel)
        binding.btnMapType.setOnClickListener {
            openPlaybackMapDialog()
        }

    }

    /**
     * Copies server playback settings into fields and mPlaybackSettingItem, then fetches trips.
     * Keys are read only when present, so missing keys keep the current defaults; stoppage is read
     * only when show_stoppage exists, and speed and speed_type only when apply_speed exists. An
     * error shows a toast and makes no trip request, and null is ignored.
     */
    private fun observerPlaybackUserSettingData(data: Result<JsonObject>?) {
        hideLoading()
        when (data) {
            null -> {}
            is Result.Success -> {
                // The raw settings JSON is kept on the view model as a string.
                mPlaybackViewModel.mPlaybackConfigJSON = data.data.toString()
                val jsonObject = data.data

                if (jsonObject.has("show_stoppage")) {
                    isShowStoppage = jsonObject.get("show_stoppage").asBoolean
                    mPlaybackSettingItem.setShowStoppage(isShowStoppage)
                    if (jsonObject.has("stoppage")) {
                        iStoppageGreaterThen = jsonObject.get("stoppage").asInt
                        mPlaybackSettingItem.setStoppage(iStoppageGreaterThen)
                    }
                }

                if (jsonObject.has("apply_speed")) {
                    isApplySpeed = jsonObject.get("apply_speed").asBoolean
                    mPlaybackSettingItem.setApplySpeed(isApplySpeed)

                    if (jsonObject.has("speed")) {
                        iOverSpeed = jsonObject.get("speed").asInt
                        mPlaybackSettingItem.setSpeed(iOverSpeed)
                        mTempOverSpeed = iOverSpeed
                    }
                    if (jsonObject.has("speed_type")) {
                        val speedType = jsonObject.get("speed_type").asInt
                        // speed_type 0 selects the at-or-below mode drawn green, and any other
                        // value selects the at-or-above mode drawn red. Example: speed_type 1 with
                        // speed 80 colors points of 80 or more red.
                        bOverSpeedGreater = speedType != 0
                        mPlaybackSettingItem.setSpeedType(speedType)

                    }
                }

                if (jsonObject.has("show_alert")) {
                    isShowAlert = jsonObject.get("show_alert").asBoolean
                    mPlaybackSettingItem.setShowAlert(isShowAlert)
                }

                if (jsonObject.has("show_route")) {
                    isShowRoute = jsonObject.get("show_route").asBoolean
                    mPlaybackSettingItem.setShowRoute(isShowRoute)
                }

                if (jsonObject.has("show_datapoints")) {
                    isShowDataPoints = jsonObject.get("show_datapoints").asBoolean
                    mPlaybackSettingItem.setShowdatapoints(isShowDataPoints)
                }

                // Publishing the item lets observers of mPlaybackUserSettingItem refresh, and
                // trips are requested only after this, so thresholds and switches are in place
                // before drawing.
                mPlaybackViewModel.mPlaybackUserSettingItem.value = mPlaybackSettingItem
                getPlaybackTripData()
            }
            is Result.Error -> {
                makeToastForServerException(data, this)
            }

        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_single_vehicle_screen, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Always returns true, so every item counts as handled, including ones with no branch here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.menu_setting -> {
                dialogPlaybackSettings?.show()
            }

        }
        return true
    }

    /**
     * Unwinds one layer per press: an expanded list sheet first, then a tooltip over playback,
     * then a tooltip over the list, then playback mode, and finally the activity itself.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if ((isPlaybackOverview || isTripSelected) && isStoppageSelected) {
            isStoppageSelected = false
            toolTipBottomSheetBehavior?.peekHeight = 0
            toolTipBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.layPlaybackController.root.visibility = View.VISIBLE
        } else if (isStoppageSelected) {
            isStoppageSelected = false
            toolTipBottomSheetBehavior?.peekHeight = 0
            toolTipBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            setBottomSheetState()
        } else if (isPlaybackOverview || isTripSelected) {
            isPlaybackOverview = false
            isTripSelected = false
            binding.layPlaybackController.root.visibility = View.GONE
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

            setBottomSheetState()

            resetMap()
            setPlayBackData(tripWisePlaybackItem, null, alPlaybackPath, false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Restores the list sheet's peek height and the map's bottom padding to the combined date and
     * trip detail panel heights once they are laid out.
     */
    private fun setBottomSheetState() {
        binding.panelBottomSheet.root.post {
            binding.panelBottomSheet.panelPlaybackDate.post {
                val peekHeight =
                    binding.panelBottomSheet.panelPlaybackDate.height + binding.panelBottomSheet.panelTripDetail.height
                bottomSheetBehavior?.peekHeight = peekHeight
                bottomSheetBehavior?.peekHeight?.let {
                    setPadding(0, binding.appBarLayout.height, 0,peekHeight)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnPlayback -> {
                // Overview playback needs a drawn path. It hides the list sheet, shows the
                // controller, pads the map by the seek bar panel and rewinds to the first point,
                // then clicks play on the next main loop pass so the controller is visible before
                // the timer starts.
                if (alPlaybackTripPath.size > 0) {
                    isPlaybackOverview = true
                    bottomSheetBehavior?.peekHeight = 0
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.layPlaybackController.root.visibility = View.VISIBLE
                    binding.layPlaybackController.panelSeekBar.post {
                        setPadding(0, 0, 0,binding.layPlaybackController.panelSeekBar.height)
                    }
                    resetMap()
                    Handler(Looper.getMainLooper()).post {
                        binding.layPlaybackController.btnPlaybackPlay.performClick()
                    }
                } else {
                    makeToast(getString(R.string.playback_data_is_not_available))
                }
            }
            R.id.btnPlaybackPlay -> {
                // isPaused true means the timer is running, so this branch stops it and shows the
                // play icon, while the other branch starts it and shows the pause icon.
                if (isPaused) {
                    isPaused = false
                    binding.layPlaybackController.btnPlaybackPlay.setImageResource(R.drawable.ic_playback_play)
                    stopPlayBack()
                } else {
                    isPaused = true
                    binding.layPlaybackController.btnPlaybackPlay.setImageResource(R.drawable.ic_playback_pause)
                    startPlayBack()
                }
            }

            R.id.fabMain -> {
                binding.layPlaybackController.fabMain.collapse()
            }
            R.id.fabMainHorizontal -> {
                binding.layPlaybackController.fabMainHorizontal.collapse()
            }
            R.id.ivSetting -> {
                dialogPlaybackSettings?.show()
            }

        }
    }

    /**
     * Adds the sticky date headers to the trip list; this activity supplies their sections and
     * values through the SectionCallback methods.
     */
    private fun initializeStickyHeader() {
        val dividerItemDecoration = PlaybackTripStickyHeader(
            R.layout.lay_playback_trip_item_decoration,
            resources.getDimensionPixelOffset(R.dimen.task_sticky_header), true, this
        )
        binding.panelBottomSheet.rvPlaybackTrips.addItemDecoration(dividerItemDecoration)
    }

    /**
     * A header starts at position 0 and wherever a trip's startDate differs from the previous
     * trip's; position - 1 is read only when position is above 0.
     */
    override fun isSection(position: Int): Boolean {
        return position == 0 || tripWisePlaybackAdapter.getItemAtPosition(position).startDate !=
                tripWisePlaybackAdapter.getItemAtPosition(position - 1).startDate
    }

    override fun getSectionHeader(position: Int): String? {
        return tripWisePlaybackAdapter.getDateTime(position)
    }

    /**
     * Returns four header strings in the order trips, distance, duration, alerts, taken from the
     * per-date totals countTripHeaderText copied onto each trip. Example: a distanceCount of
     * 12.345 with unit km becomes "12.35 km", formatted in the default locale.
     */
    override fun getHeaderValue(position: Int): ArrayList<String> {
        val arrHeaderValue = ArrayList<String>()
        val trips = tripWisePlaybackAdapter.getItemAtPosition(position).tripCount.toString() + " " +
                getString(R.string.trips_label)
        arrHeaderValue.add(trips)
        val totalDistance = tripWisePlaybackAdapter.getItemAtPosition(position).distanceCount
        val totalDistances = "%.2f".format(totalDistance)
        val distance = totalDistances.toString() + " " + mDistanceUnit
        arrHeaderValue.add(distance)
        val totalDuration = tripWisePlaybackAdapter.getItemAtPosition(position).timeCount.toString()
        val totalDur = totalDuration.toString() + " " + getString(R.string.hrs)
        arrHeaderValue.add(totalDur)
        val count = tripWisePlaybackAdapter.getItemAtPosition(position).alertsCount.toString() + " " +
                getString(R.string.alert_label)
        arrHeaderValue.add(count)
        return arrHeaderValue
    }



    /**
     * Maps the vertical and horizontal speed buttons to the same index and icon, collapses both
     * menus, and restarts the timer if it was running so the new interval applies from the current
     * iPlay. Example: fab_2x sets index 2, giving a tick every 600 ms.
     */
    fun onFabClick(v: View) {
        when (v.id) {

            R.id.fab_1x -> {
                iPlaySpeed = 1
                speedImageId = R.drawable.one_x_speed
            }
            R.id.fab_2x -> {
                iPlaySpeed = 2
                speedImageId = R.drawable.two_x_speed
            }
            R.id.fab_3x -> {
                iPlaySpeed = 3
                speedImageId = R.drawable.three_x_speed
            }
            R.id.fab_4x -> {
                iPlaySpeed = 4
                speedImageId = R.drawable.four_x_speed
            }
            R.id.fab_5x -> {
                iPlaySpeed = 5
                speedImageId = R.drawable.five_x_speed
            }
            R.id.fab_6x -> {
                iPlaySpeed = 6
                speedImageId = R.drawable.six_x_speed
            }
            R.id.fab_1x_Horizontal -> {
                iPlaySpeed = 1
                speedImageId = R.drawable.one_x_speed
            }
            R.id.fab_2x_Horizontal -> {
                iPlaySpeed = 2
                speedImageId = R.drawable.two_x_speed
            }
            R.id.fab_3x_Horizontal -> {
                iPlaySpeed = 3
                speedImageId = R.drawable.three_x_speed
            }
            R.id.fab_4x_Horizontal -> {
                iPlaySpeed = 4
                speedImageId = R.drawable.four_x_speed
            }
            R.id.fab_5x_Horizontal -> {
                iPlaySpeed = 5
                speedImageId = R.drawable.five_x_speed
            }
            R.id.fab_6x_Horizontal -> {
                iPlaySpeed = 6
                speedImageId = R.drawable.six_x_speed
            }
        }

        binding.layPlaybackController.fabMain.collapse()
        binding.layPlaybackController.fabMainHorizontal.collapse()
        // A CountDownTimer cannot change its interval, so the old timer is cancelled and
        // startPlayBack builds a new one.
        stopPlayBack()
        if (isPaused)
            startPlayBack()
    }

    /**
     * Fills the tooltip for a tapped stop or flag marker and moves the camera there; other marker
     * types leave the tooltip text as it was. Nothing happens while alMarkerDetail is empty, and
     * any exception is only printed.
     */
    private fun setDetailData(markerDetail: PlayBackMarkerDetail<*>) {
        if (alMarkerDetail.size > 0) {
            try {
                if (markerDetail.type == "typeStop") {
                    val stopDetail = markerDetail.stopItem
                    val latLng = stopDetail.position()
                    binding.panelPlaybackTooltip.panelToolTipTripPointDetail.visibility = View.VISIBLE
                    setPlaybackTooltipData(
                        stopDetail.location,
                        stopDetail.halt,
                        stopDetail.avgSpeed.toString(),
                        stopDetail.alerts.toString(),
                        stopDetail.arrivalDate,
                        stopDetail.arrivalTime,
                        stopDetail.departureDate,
                        stopDetail.departureTime,
                        stopDetail.distance.fromLastStop,
                        stopDetail.distance.total,
                        stopDetail.duration.fromLastStop,
                        stopDetail.duration.total,
                        stopDetail.stopNo
                    )

                    // Above zoom 15.6 the camera pans with animateCameraWithObject; at or below
                    // it, animateCameraWithZoom is used instead.
                    if (getZoomLevel() > 15.6) {
                        animateCameraWithObject(latLng)
                    } else {
                        animateCameraWithZoom(latLng)
                    }

                } else if (markerDetail.type == "typeFlag") {
                    val flagDetail = markerDetail.flagItem
                    val lng = flagDetail.position()
                    // Flags have no trip point details, so that panel is hidden and only location,
                    // time and the flag image are shown.
                    binding.panelPlaybackTooltip.panelToolTipTripPointDetail.visibility = View.GONE
                    binding.panelPlaybackTooltip.tvLocation.text = flagDetail.location
                    binding.panelPlaybackTooltip.tvDateTime.text = flagDetail.time
                    binding.panelPlaybackTooltip.ivVehicleLocation.setImageBitmap(imageHelper.getStoppageMap(markerDetail.flagName))

                    if (getZoomLevel() > 15.6) {
                        animateCameraWithObject(lng)

                    } else {
                        animateCameraWithZoom(lng)

                    }
                }
                // The tooltip's peek height is taken from the details panel once that panel has
                // been laid out.
                binding.panelPlaybackTooltip.panelToolTipTripPointDetail.post {
                    toolTipBottomSheetBehavior?.peekHeight =
                        binding.panelPlaybackTooltip.panelToolTipTripPointDetail.height
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Writes a stop's values into the tooltip: mSpeedUnit is appended to the speed and
     * mDistanceUnit to both distances, while durations are shown as received.
     */
    private fun setPlaybackTooltipData(
        location: String,
        parking: String,
        avgSpeed: String,
        alertCount: String,
        arrivalDate: String,
        arrivalTime: String,
        departureDate: String,
        departureTime: String,
        distanceFromLastStop: String,
        totalDistance: String,
        durationFromLastStop: String,
        totalDuration: String,
        stopNo: String
    ) {
        binding.panelPlaybackTooltip.tvLocation.text = location
        binding.panelPlaybackTooltip.tvParking.text = parking
        binding.panelPlaybackTooltip.tvAvgSpeed.text = avgSpeed + " " + mSpeedUnit
        binding.panelPlaybackTooltip.tvAlert.text = alertCount
        binding.panelPlaybackTooltip.tvArrDate.text = arrivalDate
        binding.panelPlaybackTooltip.tvArrTime.text = arrivalTime
        binding.panelPlaybackTooltip.tvDepDate.text = departureDate
        binding.panelPlaybackTooltip.tvDepTime.text = departureTime
        binding.panelPlaybackTooltip.ivVehicleLocation.setImageBitmap(mapHelper.getStoppageMarker(stopNo, true))
        binding.panelPlaybackTooltip.tvLastDistance.text = distanceFromLastStop + " " + mDistanceUnit
        binding.panelPlaybackTooltip.tvTotalDistance.text = totalDistance + " " + mDistanceUnit
        binding.panelPlaybackTooltip.tvLastDuration.text = durationFromLastStop
        binding.panelPlaybackTooltip.tvTotalDuration.text = totalDuration
    }

    // api call for Playback
    private fun getPlaybackTripData() {
        // Seconds of the end time are zeroed before sending, so 10:15:42 is requested as 10:15:00.
        // iPlay, the seek bar and latLngLastPoly are reset before any new data is drawn.
        calTo[Calendar.SECOND] = 0
        showLoading()
        latLngLastPoly = null
        iPlay = 0
        binding.layPlaybackController.seekBar.progress = iPlay
        // The request runs on a new thread and its result arrives on the main thread in
        // PlaybackTripObserver, which gets this activity so it can update these views.
        remote
            .getPlaybackTrip(
                helper.getUserId().toInt(),
                mVehicleId,
                helper.getProjectId().toInt(),
                calFrom.timeInMillis,
                calTo.timeInMillis,
                if (isFromTripDetail) Constants.NOT_FROM_ADVANCE_TRACKING else Constants.FROM_ADVANCE_TRACKING
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaybackTripObserver(this))
    }

    /**
     * Shows calFrom and calTo in the user's date and time formats on both the list sheet and the
     * playback controller.
     */
    private fun setPlaybackDates() {
        binding.panelBottomSheet.playBackStartDateSelection.tvDate.text = DateUtility.getFormatDate(helper.getUserDateFormat(), calFrom.time)
        binding.panelBottomSheet.playBackStartDateSelection.tvTime.text = DateUtility.getFormatDate(helper.getUserTimeFormat(), calFrom.time)
        binding.panelBottomSheet.playBackEndDateSelection.tvDate.text = DateUtility.getFormatDate(helper.getUserDateFormat(), calTo.time)
        binding.panelBottomSheet.playBackEndDateSelection.tvTime.text = DateUtility.getFormatDate(helper.getUserTimeFormat(), calTo.time)
        setSingleTripDate(calFrom, calTo)
    }


    /**
     * The parameters shadow the fields, so a trip click can show that trip's own range without
     * changing calFrom and calTo.
     */
    private fun setSingleTripDate(calFrom: Calendar, calTo: Calendar) {
        binding.layPlaybackController.selectedTripStartDateTime.tvDate.text = DateUtility.getFormatDate(helper.getUserDateFormat(), calFrom.time)
        binding.layPlaybackController.selectedTripStartDateTime.tvTime.text =DateUtility.getFormatDate(helper.getUserTimeFormat(), calFrom.time)
        binding.layPlaybackController.selectedTripEndDateTime.tvDate.text =DateUtility.getFormatDate(helper.getUserDateFormat(), calTo.time)
        binding.layPlaybackController.selectedTripEndDateTime.tvTime.text =DateUtility.getFormatDate(helper.getUserTimeFormat(), calTo.time)

    }


    /**
     * Groups trips into runs with the same consecutive startDate and totals trip count, distance,
     * alerts and duration per run, then copies each total onto every trip with that date for the
     * sticky headers. Example: dates A, A, B with distances 2.5, 1.0 and 4.0 give A = 2 trips and
     * 3.5, and B = 1 trip and 4.0. An empty trip list does nothing.
     */
    fun countTripHeaderText() {

        val arrHeaderValue = ArrayList<TripWisePlaybackItem.HeaderValues>()

        if (tripWisePlaybackItem.trips.size > 0) {
            var tripCount = 0
            var distanceCount = 0f
            var alertsCount = 0
            timeCount = ""
            for (i in tripWisePlaybackItem.trips.indices) {
                // A new date first flushes the previous run's totals into arrHeaderValue and
                // clears the counters, then counts the current trip; at i == 0 it only starts the
                // first run.
                if (i == 0 || tripWisePlaybackItem.trips[i].startDate != tripWisePlaybackItem.trips[i - 1].startDate) {
                    if (i != 0) {
                        arrHeaderValue.add(
                            TripWisePlaybackItem.HeaderValues(
                                tripWisePlaybackItem.trips[i - 1].startDate,
                                tripCount,
                                distanceCount,
                                alertsCount,
                                timeCount
                            )
                        )
                        // clear Count
                        tripCount = 0
                        alertsCount = 0
                        distanceCount = 0f
                        timeCount = ""
                    }
                    tripCount += 1
                    distanceCount += tripWisePlaybackItem.trips[i].totalDistance.toFloat()
                    alertsCount += tripWisePlaybackItem.trips[i].alerts.size
                    // countTime adds this trip's duration to the timeCount field, so assigning its
                    // result back accumulates the run's total.
                    timeCount = countTime(tripWisePlaybackItem.trips[i].totalDuration)

                } else {
                    tripCount += 1
                    distanceCount += tripWisePlaybackItem.trips[i].totalDistance.toFloat()
                    alertsCount += tripWisePlaybackItem.trips[i].alerts.size
                    timeCount = countTime(tripWisePlaybackItem.trips[i].totalDuration)
                }
            }
            // For last update data
            arrHeaderValue.add(
                TripWisePlaybackItem.HeaderValues(
                    tripWisePlaybackItem.trips[tripWisePlaybackItem.trips.size - 1].startDate,
                    tripCount,
                    distanceCount,
                    alertsCount,
                    timeCount
                )
            )

            // Totals are written back by date value, so every trip sharing a date carries the same
            // header numbers.
            for (j in arrHeaderValue.indices) {
                for (i in tripWisePlaybackItem.trips.indices) {
                    if (tripWisePlaybackItem.trips[i].startDate == arrHeaderValue[j].tripDate) {
                        tripWisePlaybackItem.trips[i].tripCount = arrHeaderValue[j].tripCount
                        tripWisePlaybackItem.trips[i].distanceCount =
                            arrHeaderValue[j].distanceCount
                        tripWisePlaybackItem.trips[i].alertsCount = arrHeaderValue[j].alertsCount
                        tripWisePlaybackItem.trips[i].timeCount = arrHeaderValue[j].timeCount
                    }
                }
            }
        }
    }

    /**
     * Parses timeCount and the argument as HH:mm in UTC, so each becomes milliseconds after
     * midnight, adds them and formats the sum back as HH:mm; an empty timeCount counts as 00:00.
     * Example: 01:30 plus 02:45 gives 04:15, and because the sum is formatted as a time of day, 25
     * hours shows as 01:00. A string that does not parse throws ParseException.
     */
    private fun countTime(distance : String) : String{
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")

        if(timeCount == ""){
            timeCount = "00:00"
        }
        val firstTimeMillis = timeFormat.parse(timeCount).time
        val secondTimeMillis = timeFormat.parse(distance).time
        val sumTimeMillis = firstTimeMillis + secondTimeMillis
        return timeFormat.format(Date(sumTimeMillis))
    }


    /**
     * Removes every stop, flag, alert, idle, inactive and data point marker and all route
     * polylines from the map and empties their lists; the vehicle marker stays.
     */
    fun clearPlaybackMap() {
        if (alMarker.size > 0) {
            for (marker in alMarker)
                removeMarker(marker)
            alMarker.clear()
        }
        if (alAlertMarker.size > 0) {
            for (alertMarker in alAlertMarker)
                removeMarker(alertMarker)
            alAlertMarker.clear()
        }
        if (alIdleMarker.size > 0) {
            for (idleMarker in alIdleMarker)
                removeMarker(idleMarker)
            alIdleMarker.clear()
        }
        if (alInactiveMarker.size > 0) {
            for (inactiveMarker in alInactiveMarker)
                removeMarker(inactiveMarker)
            alInactiveMarker.clear()
        }
        if (alDataPointMarker.size > 0) {
            for (dataPointMarker in alDataPointMarker)
                removeMarker(dataPointMarker)
            alDataPointMarker.clear()
        }
        removeOldPolyLine()
    }

    /**
     * Deletes all route polylines so placePolylineOnMap can redraw with new speed rules.
     */
    private fun removeOldPolyLine() {
        if (alPolyLine.size > 0) {
            for (polyLine in alPolyLine)
                removePolyline(polyLine)
            alPolyLine.clear()
        }
    }

    /**
     * Redraws the map for one path: the whole range when item is null, or one trip when
     * isTripSelected is true. The order matters: alPlaybackTripPath is filled before
     * createPlaybackDetails reads its ends, flags are added after sorting so the start stays
     * first, and alTemp is copied before updateDisplayList filters alMarkerDetail. An empty items
     * list throws at index 0 and ends in the catch with a toast.
     */
    fun setPlayBackData(playbackItem: TripWisePlaybackItem, item: TripWisePlaybackItem.Trip?, items: ArrayList<TripWisePlaybackItem.Trip.Path>, isTripSelected: Boolean) {
        try {
            binding.layPlaybackController.seekBar.isEnabled = true
            iPlay = 0
            // The listener is detached while progress is reset, so onProgressChanged does not move
            // the vehicle as a side effect.
            binding.layPlaybackController.seekBar.setOnSeekBarChangeListener(null)
            binding.layPlaybackController.seekBar.progress = iPlay
            binding.layPlaybackController.seekBar.setOnSeekBarChangeListener(this@PlaybackActivity)

            alTempLatLng.clear()
            clearPlaybackMap()
            latLngLastPoly = null
            alLatLng.clear()
            alMarkerDetail.clear()
            alDataPointMarkerDetail.clear()
            alTemp.clear()

            alPlaybackTripPath.clear()
            alPlaybackTripPath.addAll(items)

            for (i in alPlaybackTripPath) {
                alLatLng.add(i.position())
            }


            createPlaybackDetails(playbackItem, item, isTripSelected)

            // Sorting by date puts stops, inactive periods, alerts and idle entries into one
            // time-ordered timeline.
            alMarkerDetail.sortWith(compareBy { it.date })

            // The start flag goes to index 0 and the end flag to the end of the list, built from
            // the path's first and last points.
            alMarkerDetail.add(0,PlayBackMarkerDetail(alPlaybackTripPath[0].millis,"typeFlag",1,alPlaybackTripPath[0],
                    Constants.TRIP_START))

            alMarkerDetail.add(PlayBackMarkerDetail(alPlaybackTripPath[alPlaybackTripPath.size - 1].millis,"typeFlag",alMarkerDetail.size,
                    alPlaybackTripPath[alPlaybackTripPath.size - 1],Constants.TRIP_END))

            alTemp.addAll(alMarkerDetail)

            showRoute(isShowRoute)
            showAlerts(isShowAlert)
            showIdle(isShowIdle)
            showInactive(isShowInactive)
            // Data point markers are placed only in single-trip mode.
            if (isTripSelected)
                showDataPoint(isShowDataPoints)

            updateStoppageMarker()

            updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, iStoppageGreaterThen)

            // The camera fits every path point with 150 px padding.
            boundCamera(BOUND_PADDING, alLatLng,true)

            if (alPlaybackTripPath.size > 0) {

                val path = alPlaybackTripPath[0.toInt()]
                val tripStartDistance = alPlaybackTripPath[0].km
                // For vehicle types where Utilty.isNeedAngleReset is true, both the anchor and the
                // angle are 0; otherwise the anchor is 0.5 and the first point's angle is used.
                anchorMarker = if (Utilty.isNeedAngleReset(mVehicleType)) 0f else ANCHOR_MARKER
                angle = if (Utilty.isNeedAngleReset(mVehicleType)) 0f else path.angle.toFloat()

                // The vehicle marker is created once and then reused, so repeated redraws move it
                // instead of adding a second one.
                if (markerVehicle == null) {
                    vehicleLatLng = path.position()
                    vehicleStatus = path.status
                    markerVehicle =
                        addMarker(
                            path.position(),
                            imageHelper.getMapVehicleImage(mVehicleType,path.status),
                            anchorMarker,
                            anchorMarker
                        )
                } else {
                    vehicleLatLng = path.position()
                    vehicleStatus = path.status
                    changeMarkerPosition(
                        markerVehicle!!,
                        path.position(),
                        imageHelper.getMapVehicleImage(mVehicleType,path.status),
                        angle
                    )
                }

                setTripDetailData(path, tripStartDistance)
            }

            // The seek bar range is 0 to size - 1, one step per path point. Example: 250 points
            // give a max of 249.
            binding.layPlaybackController.seekBar.max = (alPlaybackTripPath.size) - 1

        } catch (e: Exception) {
            showProgressDialog(false)
            makeToast("error set play back" + e.message)
            e.printStackTrace()
        }

    }

    /**
     * Resets the numbering counters, then adds stop, inactive, alert and idle entries to
     * alMarkerDetail and data point entries to alDataPointMarkerDetail. Stops and inactive periods
     * come from the whole playback item and are skipped in single-trip mode; alerts, idle and data
     * points come from every trip or from the given one. Each entry's index is its list's size at
     * the moment it is added.
     */
    private fun createPlaybackDetails(playbackItem: TripWisePlaybackItem, item: TripWisePlaybackItem.Trip?, isTripSelected: Boolean) {

        stoppageCount = 0
        inactiveCount = 0
        alertCount = 0
        dataPointCount = 0
        idleCount = 0

        if (!isTripSelected && playbackItem.stoppages.size > 0) {

            playbackItem.stoppages.sortWith(compareBy { it.arrivalMillis })
            val firstDifferenceMillis = playbackItem.stoppages[0].arrivalMillis
            val lastDifferenceMillis = playbackItem.stoppages[playbackItem.stoppages.size - 1].arrivalMillis

            // Stops arriving at or before the first path point, or at or after the last, are
            // dropped. Example: a path from 08:00 to 18:00 with arrivals at 07:55, 12:00 and 18:05
            // keeps only 12:00, numbered 1.
            if (firstDifferenceMillis <= alPlaybackTripPath[0].millis) {
                playbackItem.stoppages.removeAt(0)
            }

            if (lastDifferenceMillis >= alPlaybackTripPath[alPlaybackTripPath.size - 1].millis) {
                playbackItem.stoppages.removeAt(playbackItem.stoppages.size - 1)
            }

            // Stop numbers are the strings 1, 2, 3 and so on in arrival order, stored on the
            // stoppage so its marker and tooltip show the same number.
            for (i in playbackItem.stoppages.indices) {
                stoppageCount += 1
                playbackItem.stoppages[i].stopNo = stoppageCount.toString()
                alMarkerDetail.add(
                    PlayBackMarkerDetail(
                        playbackItem.stoppages[i].arrivalMillis,
                        "typeStop",
                        alMarkerDetail.size,
                        playbackItem.stoppages[i],
                        playbackItem.stoppages[i].stopNo
                    )
                )
            }
        }

        if (!isTripSelected && playbackItem.inactive.size > 0) {
            playbackItem.inactive.sortWith(compareBy { it.inactiveMillis })

            for (i in playbackItem.inactive.indices){
                inactiveCount += 1
                playbackItem.inactive[i].inactiveNo = inactiveCount.toString()
                alMarkerDetail.add(
                    PlayBackMarkerDetail(
                        playbackItem.inactive[i].inactiveMillis,
                        "typeInactive",
                        alMarkerDetail.size,
                        playbackItem.inactive[i],
                        playbackItem.inactive[i].inactiveNo
                    )
                )
            }

        }

        if(item == null){
            for (i in playbackItem.trips.indices) {
                getAlertMarkerDetails(playbackItem.trips[i])
                getIdleMarkerDetails(playbackItem.trips[i])
                getDataPointMarkerDetails(playbackItem.trips[i])
            }
        }else {
            getAlertMarkerDetails(item)
            getIdleMarkerDetails(item)
            getDataPointMarkerDetails(item)
        }
    }



    /**
     * Sorts the trip's alerts by time and numbers them on from alertCount, so numbering runs
     * across trips: trips with 3 and 2 alerts give 1 to 3 and 4 to 5.
     */
    private fun getAlertMarkerDetails(item: TripWisePlaybackItem.Trip) {

        item.alerts.sortWith(compareBy { it.alertMillis })
        for (i in item.alerts.indices){
            alertCount += 1
            item.alerts[i].alertNo = alertCount.toString()

            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    item.alerts[i].alertMillis,
                    "typeAlert",
                    alMarkerDetail.size,
                    item.alerts[i],
                    item.alerts[i].alertNo
                )
            )
        }


    }

    /**
     * Sorts the trip's path in place by millis and numbers each point; the entry's label is the
     * point's location.
     */
    private fun getDataPointMarkerDetails(item: TripWisePlaybackItem.Trip) {
        item.path.sortWith(compareBy { it.millis })
        for (i in item.path.indices){

            dataPointCount += 1
            item.path[i].dataPointNo = dataPointCount.toString()

            alDataPointMarkerDetail.add(
                PlayBackMarkerDetail(
                    item.path[i].millis,
                    "typeDataPoint",
                    alDataPointMarkerDetail.size,
                    item.path[i],
                    item.path[i].location
                )
            )
        }

    }


    /**
     * Sorts the trip's idle periods by time and numbers them on from idleCount, so numbering
     * continues across trips.
     */
    private fun getIdleMarkerDetails(item: TripWisePlaybackItem.Trip) {

        item.idle.sortWith(compareBy { it.idleMillis })
        for (i in item.idle.indices) {

            idleCount += 1
            item.idle[i].idleNo = idleCount.toString()

            alMarkerDetail.add(
                PlayBackMarkerDetail(
                    item.idle[i].idleMillis,
                    "typeIdle",
                    alMarkerDetail.size,
                    item.idle[i],
                    item.idle[i].idleNo
                )
            )
        }


    }

    /**
     * Existing polylines are only shown or hidden; when none exist they are drawn, and
     * placePolylineOnMap draws nothing when showRoute is false.
     */
    private fun showRoute(showRoute: Boolean) {
        try {
            if (alPolyLine.size > 0) {
                for (polyline in alPolyLine)
                    isVisiblePolyline(polyline, showRoute)

            } else
                placePolylineOnMap(showRoute)
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error route" + e.message)
        }
    }

    /**
     * Toggles existing alert markers; markers are created only when none exist and alerts are
     * switched on, one for each typeAlert entry in alMarkerDetail.
     */
    private fun showAlerts(showAlert: Boolean) {

        try {

            if (alAlertMarker.size > 0) {
                for (marker in alAlertMarker) {
                    isVisibleMarker(marker, showAlert)
                }
            } else if (alMarkerDetail.size > 0 && showAlert) {
                showProgressDialog(true)
                for (i in alMarkerDetail.indices) {
                    val markerDetail = alMarkerDetail[i]
                    if (markerDetail.type.equals("typeAlert", true)) {
                        placeAlertMarker(markerDetail)
                    }
                }
                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error alert" + e.message)
        }
    }


    /**
     * Unlike the other layers, idle markers are always removed and rebuilt, because the idle
     * threshold may have changed. Only periods of at least iIdleGreaterThen are placed, renumbered
     * from 1 among those kept. Example: threshold 5 and durations 00:03, 00:10 and 00:07 place the
     * second as 1 and the third as 2.
     */
    private fun showIdle(showIdle: Boolean) {

        try {
            if (alIdleMarker.size > 0) {
                for (marker in alIdleMarker) {
                    removeMarker(marker)
                }
                alIdleMarker.clear()
            }

            if (alMarkerDetail.size > 0 && showIdle) {
                showProgressDialog(true)
                var iIdleNum = 1
                for (i in 0..alMarkerDetail.size - 1) {
                    val markerDetail = alMarkerDetail[i]
                    if (markerDetail.type.equals("typeIdle", true)) {
                        if (Utilty.convertHHmmToMinute(markerDetail.idleItem.duration) >= iIdleGreaterThen) {
                            markerDetail.idleItem.idleNo = iIdleNum.toString()
                            placeIdleMarker(markerDetail)
                            iIdleNum++
                        }
                    }
                }

                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error idle" + e.message)
        }

    }

    /**
     * Toggles existing inactive markers, or creates them from typeInactive entries when none exist
     * and the layer is switched on.
     */
    private fun showInactive(showInactive: Boolean) {

        try {
            if (alInactiveMarker.size > 0) {
                for (marker in alInactiveMarker) {
                    isVisibleMarker(marker, showInactive)
                }
            } else if (alMarkerDetail.size > 0 && showInactive) {
                showProgressDialog(true)
                for (i in alMarkerDetail.indices) {
                    val markerDetail = alMarkerDetail[i]
                    if (markerDetail.type.equals("typeInactive", true)) {
                        placeInactiveMarker(markerDetail)
                    }
                }
                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error inactive " + e.message)
        }

    }

    /**
     * Toggles existing data point markers, or creates them from alDataPointMarkerDetail when none
     * exist and the layer is switched on.
     */
    private fun showDataPoint(showDataPoint: Boolean) {

        try {

            if (alDataPointMarker.size > 0) {
                for (marker in alDataPointMarker) {
                    isVisibleMarker(marker, showDataPoint)
                }
            } else if (alDataPointMarkerDetail.size > 0 && showDataPoint) {
                showProgressDialog(true)
                for (i in alDataPointMarkerDetail.indices) {
                    val markerDetail = alDataPointMarkerDetail[i]
                    if (markerDetail.type.equals("typeDataPoint", true)) {
                        placeDataPointMarker(markerDetail)
                    }
                }

                showProgressDialog(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            makeToast("error data point " + e.message)
        }

    }

    /**
     * Rebuilds stop and flag markers from alMarkerDetail. Stops appear only while isShowStoppage
     * is on and their halt meets the threshold, and flags always appear. On the start flag the
     * vehicle marker is shown and moved to the start with the first point's angle; totalStops
     * counts the stops placed.
     */
    private fun updateStoppageMarker() {
        if (alMarker.size > 0) {
            for (marker in alMarker)
                removeMarker(marker)
            alMarker.clear()
        }
        totalStops = 0
        for (i in alMarkerDetail.indices) {
            val markerDetail = alMarkerDetail[i]
            if (markerDetail.type.equals("typeStop", true) && isShowStoppage) {
                placeStoppageMarker(markerDetail)
            } else if (markerDetail.type.equals("typeFlag", true)) {
                placeFlagMarker(markerDetail)
                if (markerDetail.flagName.equals("start", true)) {

                    // Recorded so resetMap can return the vehicle marker here.
                    startPosition = markerDetail.flagItem.position()

                    if (markerVehicle != null && alPlaybackTripPath.size > 0) {
                        isVisibleMarker(markerVehicle!!, true)
                        vehicleLatLng = alPlaybackTripPath[0].position()
                        vehicleStatus = alPlaybackTripPath[0].status
                        changeMarkerPosition(
                                markerVehicle!!,
                                startPosition!!,
                                imageHelper.getMapVehicleImage(mVehicleType,alPlaybackTripPath[0].status),
                                alPlaybackTripPath[0].angle.toFloat()
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds alMarkerDetail from alTemp using the given switches and stop threshold. Alerts and
     * inactive periods are renumbered in order whether or not they are shown, and index 0, 1, 2
     * and so on goes only to entries that are kept. Flags are always kept; shown data point
     * entries go to alDataPointMarkerDetail instead.
     */
    private fun updateDisplayList(showAlert: Boolean, showIdle: Boolean, showInactive: Boolean, showDataPoint: Boolean, iStoppageGreaterThen: Int) {
        alMarkerDetail.clear()

        var type: String
        var stopItem: TripWisePlaybackItem.Stoppage
        var dataItem: TripWisePlaybackItem.Trip.Path
        var inactiveItem: TripWisePlaybackItem.Inactive
        var alertItem: TripWisePlaybackItem.Trip.Alert

        var iDataPointIndex = 1
        var iIdleNum = 1
        var iInactiveNum = 1
        var iAlertNum = 1
        var index = 0
        for (markerDetail in alTemp) {
            // Entries with a null type are skipped.
            type = markerDetail.type ?: continue
            when(type)
            {
                "typeDataPoint" -> {
                    dataItem = markerDetail.dataPointItem
                    dataItem.marker = iDataPointIndex.toString()
                    iDataPointIndex++
                    if (showDataPoint) {
                        alDataPointMarkerDetail.add(markerDetail)
                        markerDetail.index = index
                        index++
                    }
                }
                "typeFlag" -> {
                    alMarkerDetail.add(markerDetail)
                    markerDetail.index = index
                    index++
                }

                "typeIdle" -> {
                    if (showIdle) {
                        if (Utilty.convertHHmmToMinute(markerDetail.idleItem.duration) >= iIdleGreaterThen) {
                            markerDetail.idleItem.idleNo = iIdleNum.toString()

                            alMarkerDetail.add(markerDetail)
                            markerDetail.index = index
                            index++
                            iIdleNum++
                        }
                    }
                }
                "typeStop" -> {
                    stopItem = markerDetail.stopItem
                    // Stops whose number is start, Continue or End, ignoring case, bypass the halt
                    // threshold; the others need a halt of at least iStoppageGreaterThen. Example:
                    // a threshold of 10 drops a stop with halt 00:05 and keeps one with 00:12.
                    if (!stopItem.stopNo.equals("start", true) &&
                            !stopItem.stopNo.equals("Continue", true) &&
                            !stopItem.stopNo.equals("End", true)) {
                        if (Utilty.convertHHmmToMinute(stopItem.halt) >= iStoppageGreaterThen) {
                            alMarkerDetail.add(markerDetail)
                            markerDetail.index = index
                            index++
                        }
                    } else {
                        stopItem.stopNo = stopItem.stopNo
                        alMarkerDetail.add(markerDetail)
                        markerDetail.index = index
                        index++
                    }
                }
                "typeAlert" -> {
                    alertItem = markerDetail.alertDetail
                    // Numbering happens before the show check, so hidden alerts still take their
                    // place in the sequence.
                    alertItem.alertNo = (iAlertNum++).toString()

                    if (showAlert) {
                        alMarkerDetail.add(markerDetail)
                        markerDetail.index = index
                        index++
                    }
                }
                "typeInactive" -> {
                    inactiveItem = markerDetail.inactiveItem
                    inactiveItem.inactiveNo = (iInactiveNum++).toString()
                    if (showInactive) {
                        alMarkerDetail.add(markerDetail)
                        markerDetail.index = index
                        index++
                    }
                }
            }
        }
        // Move the start flag to the front and the end flag to the back
        for (i in (alMarkerDetail.size -1) downTo 0){
            val markerDetail = alMarkerDetail[i]
            if (markerDetail.flagName.equals("start", true)) {
                alMarkerDetail.removeAt(i)
                alMarkerDetail.add(0,markerDetail)
            }
            else if (markerDetail.flagName.equals("end", true)) {
                alMarkerDetail.removeAt(i)
                alMarkerDetail.add(alMarkerDetail.size,markerDetail)
            }
        }
    }


    /**
     * With speed coloring, the first point sets the starting color: in at-or-above mode red when
     * speed >= iOverSpeed, in at-or-below mode green when speed <= iOverSpeed, otherwise blue.
     * Each point then goes through drawPolyLine, and at the last point the remaining run in
     * alTempLatLng is drawn. Without speed coloring the whole path is one blue line.
     */
    private fun placePolylineOnMap(showRoute: Boolean) {
        try {
            if (alPlaybackTripPath.size > 0 && showRoute) {
                if (isApplySpeed) {
                    for (i in alPlaybackTripPath.indices) {
                        val path = alPlaybackTripPath[i]
                        val tempLatLng = LatLng(path.lat, path.lon)

                        if (i == 0) {
                            statusColor = Color.BLUE
                            if (bOverSpeedGreater) {
                                if (path.speed.toInt() >= iOverSpeed) {
                                    statusColor = Color.RED
                                }
                            } else {
                                if (path.speed.toInt() <= iOverSpeed) {
                                    statusColor = Color.GREEN
                                }
                            }
                        }

                        drawPolyLine(path)

                        // drawPolyLine reads latLngLastPoly as the previous point, so it is
                        // updated only after each call and cleared after the last one.
                        latLngLastPoly = tempLatLng
                        if (alPlaybackTripPath.size - 1 == i) {
                            latLngLastPoly = null

                            val polyLineTemp = addPolyLine(
                                    statusColor,
                                    POLYLINE_WIDTH,
                                    alTempLatLng
                            )
                            alPolyLine.add(polyLineTemp)
                            alPolyLine.add(polyLineTemp)
                            alTempLatLng.clear()
                        }
                    }
                } else {
                    val polyline = ArrayList<LatLng>()
                    alPlaybackTripPath.forEach {
                        polyline.add(it.position())
                    }

                    val polyLineTemp = addPolyLine(
                        Color.BLUE,
                        POLYLINE_WIDTH,
                        polyline
                    )
                    alPolyLine.add(polyLineTemp)
                    alPolyLine.add(polyLineTemp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error", "error", e)
        }
    }

    /**
     * Classifies a point by speed and extends the current run. When the class changes, it draws
     * the run so far and a connecting segment from the previous point, both in the old color, then
     * starts a new run at this point. Example: in at-or-above mode with threshold 60 and speeds
     * 40, 50, 70, 80, 30, the blue run p0 to p1 is drawn when 70 arrives, the red run p2 to p3
     * when 30 arrives, and p4 waits for the final flush.
     */
    private fun drawPolyLine(pathItem: TripWisePlaybackItem.Trip.Path) {

        try {
            val markerLatLng = LatLng(pathItem.lat, pathItem.lon)
            // Only the first point of a pass enters the buffer here; later points are added in the
            // branches below.
            if (latLngLastPoly == null)
                alTempLatLng.add(markerLatLng)

            if (bOverSpeedGreater) {
                if (pathItem.speed.toInt() >= iOverSpeed) {

                    if (latLngLastPoly != null) {

                        // The new run begins at the current point, so the connecting segment from
                        // the previous point keeps the line continuous between differently colored
                        // runs.
                        if (statusColor != Color.RED) {
                            if (alTempLatLng.size != 0) {
                                val polyLineTemp = addPolyLine(
                                        latLngLastPoly!!,
                                        markerLatLng,
                                        statusColor,
                                        POLYLINE_WIDTH
                                )
                                alPolyLine.add(polyLineTemp)

                                val polyLineTemp1 = addPolyLine(
                                        statusColor,
                                        POLYLINE_WIDTH,
                                        alTempLatLng
                                )
                                alPolyLine.add(polyLineTemp1)
                                alTempLatLng.clear()
                            }
                        }
                        statusColor = Color.RED
                        alTempLatLng.add(markerLatLng)
                    }
                } else {
                    if (latLngLastPoly != null) {

                        if (statusColor != Color.BLUE) {
                            if (alTempLatLng.size != 0) {
                                val polyLineTemp = addPolyLine(
                                        latLngLastPoly!!,
                                        markerLatLng,
                                        statusColor,
                                        POLYLINE_WIDTH
                                )
                                alPolyLine.add(polyLineTemp)

                                val polyLineTemp1 = addPolyLine(
                                        statusColor,
                                        POLYLINE_WIDTH,
                                        alTempLatLng
                                )
                                alPolyLine.add(polyLineTemp1)
                                alTempLatLng.clear()
                            }

                        }

                        statusColor = Color.BLUE
                        alTempLatLng.add(markerLatLng)
                    }
                }
            } else {
                if (pathItem.speed.toInt() <= iOverSpeed) {
                    if (latLngLastPoly != null) {

                        if (statusColor != Color.GREEN) {
                            if (alTempLatLng.size != 0) {
                                val polyLineTemp = addPolyLine(
                                        latLngLastPoly!!,
                                        markerLatLng,
                                        statusColor,
                                        POLYLINE_WIDTH
                                )
                                alPolyLine.add(polyLineTemp)

                                val polyLineTemp1 = addPolyLine(
                                        statusColor,
                                        POLYLINE_WIDTH,
                                        alTempLatLng
                                )
                                alPolyLine.add(polyLineTemp1)
                                alTempLatLng.clear()
                            }
                        }
                        statusColor = Color.GREEN
                        alTempLatLng.add(markerLatLng)
                    }
                } else {
                    if (latLngLastPoly != null) {

                        if (statusColor != Color.BLUE) {
                            if (alTempLatLng.size != 0) {
                                val polyLineTemp = addPolyLine(
                                        latLngLastPoly!!,
                                        markerLatLng,
                                        statusColor,
                                        POLYLINE_WIDTH
                                )
                                alPolyLine.add(polyLineTemp)

                                val polyLineTemp1 = addPolyLine(
                                        statusColor,
                                        POLYLINE_WIDTH,
                                        alTempLatLng
                                )
                                alPolyLine.add(polyLineTemp1)
                                alTempLatLng.clear()
                            }
                        }
                        statusColor = Color.BLUE
                        alTempLatLng.add(markerLatLng)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("error","error in polyline",e)
        }
    }

    /**
     * Places a centered alert marker labelled with its number and stores the marker on the alert
     * item; on an exception it is printed and the marker is skipped.
     */
    private fun placeAlertMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val alertItem = markerDetail.alertDetail
        try {

            val lng = alertItem.position()
            val alertMarker = addMarkerPlayback(
                    markerDetail,
                    lng,
                    imageHelper.getAlertBitmapImage(alertItem.alertNo,0),
                    0.5f,
                    0.5f,
                    0F
            )
            alertItem.marker = alertMarker
            alAlertMarker.add(alertMarker)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Places a centered idle marker labelled with its current idleNo and stores it on the item and
     * in alIdleMarker.
     */
    private fun placeIdleMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val idleItem = markerDetail.idleItem
        try {
            val lng = idleItem.position()
            val idleMarker = addMarkerPlayback(
                    markerDetail,
                    lng,
                    imageHelper.getIdleBitmapImage(idleItem.idleNo),
                    ANCHOR_MARKER,
                    ANCHOR_MARKER,
                    0F
            )
            idleItem.marker = idleMarker
            alIdleMarker.add(idleMarker)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Places a centered inactive marker labelled with its number and stores it on the item and in
     * alInactiveMarker.
     */
    private fun placeInactiveMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val inactiveItem = markerDetail.inactiveItem
        try {
            val lng = inactiveItem.position()

            val inactiveMarker = addMarkerPlayback(
                    markerDetail,
                    lng,
                    imageHelper.getInactiveBitmapImage(inactiveItem.inactiveNo),
                    0.5f,
                    0.5f,
                    0F
            )
            inactiveItem.marker = inactiveMarker
            alInactiveMarker.add(inactiveMarker)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Places a centered data point marker and stores it on the path point and in
     * alDataPointMarker.
     */
    private fun placeDataPointMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val datapointItem = markerDetail.dataPointItem
        try {
            val lng = datapointItem.position()
            val dataPointMarker = addMarkerPlayback(
                    markerDetail,
                    lng,
                    imageHelper.getDataPointImage(),
                    0.5f,
                    0.5f,
                    0F
            )
            datapointItem.marker = dataPointMarker
            alDataPointMarker.add(dataPointMarker)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Adds a numbered stop marker only if its halt meets iStoppageGreaterThen, keeps it on the
     * item and in alMarker, and counts it in totalStops.
     */
    private fun placeStoppageMarker(markerDetail: PlayBackMarkerDetail<*>) {
        val stopItem = markerDetail.stopItem
        val iHalt = Utilty.convertHHmmToMinute(stopItem.halt)
        val stopNo = stopItem.stopNo
        try {
            if (iHalt >= iStoppageGreaterThen) {
                val lng = stopItem.position()
                val stopMarker = addMarkerPlayback(
                        markerDetail,
                        lng,
                        mapHelper.getStoppageMarker(stopNo, true),
                        0.5f,
                        0.5f,
                        0F
                )
                alMarker.add(stopMarker)
                stopItem.marker = stopMarker
                ++totalStops
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Anchor (0, 1) puts the bottom-left corner of the flag image on the position.
     */
    private fun placeFlagMarker(markerDetail: PlayBackMarkerDetail<*>) {
        try {
            val lng = markerDetail.flagItem.position()
            val flagMarker = addMarkerPlayback(
                    markerDetail,
                    lng,
                    imageHelper.getStoppageMap(markerDetail.flagName),
                    0f,
                    1f,
                    0F
            )
            markerDetail.flagItem.marker = flagMarker
            alMarker.add(flagMarker)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Starts a ticker that shows one path point every arrPlaySpeed[iPlaySpeed] ms, continuing from
     * iPlay. Its total length is the current epoch time in milliseconds, so it keeps ticking until
     * it is cancelled or the path ends. With no path, state is reset and a toast reports that no
     * data is available.
     */
    private fun startPlayBack() {
        if (alPlaybackTripPath.size > 0) {
            val tripStartDistance = alPlaybackTripPath[0].km
            // Starting from the first point clears the previous point, so no angle is derived from
            // where the last pass ended.
            if (iPlay == 0)
                latLngLastPoly = null

            try {

                timer = object : CountDownTimer(System.currentTimeMillis(), arrPlaySpeed[iPlaySpeed].toLong()) {
                    override fun onTick(millisUntilFinished: Long) {

                        // iPlay equal to the size means every point has been shown; the else
                        // branch rewinds and stops.
                        if (iPlay != alPlaybackTripPath.size) {

                            val item = alPlaybackTripPath[iPlay]

                            binding.layPlaybackController.seekBar.setOnSeekBarChangeListener(null)
                            binding.layPlaybackController.seekBar.progress = iPlay
                            binding.layPlaybackController.seekBar.setOnSeekBarChangeListener(this@PlaybackActivity)

                            val tempLatlng = LatLng(item.lat, item.lon)
                            if (Utilty.isNeedAngleReset(mVehicleType)) {
                                angle = 0f
                            } else {
                                anchorMarker = ANCHOR_MARKER
                                angle = item.angle.toFloat()
                                // A zero angle from the data is replaced by the bearing from the
                                // previous point when one exists.
                                if (angle == 0f && latLngLastPoly != null && latLngLastPoly !== tempLatlng) {
                                    Log.e("new Angle", "" + Utilty.getAngleFromTwoCordinate(latLngLastPoly!!, tempLatlng))
                                    angle = Utilty.getAngleFromTwoCordinate(latLngLastPoly!!, tempLatlng)
                                }
                            }



                            setTripDetailData(item, tripStartDistance)

                            latLngLastPoly = tempLatlng

                            if (alPlaybackTripPath.size - 1 == iPlay) {
                                latLngLastPoly = null
                            }

                            if (markerVehicle == null) {
                                vehicleLatLng = alPlaybackTripPath[0].position()
                                vehicleStatus = alPlaybackTripPath[0].status
                                markerVehicle = addMarker(
                                    item.position(),
                                    imageHelper.getMapVehicleImage(mVehicleType,item.status),
                                    anchorMarker,
                                    anchorMarker
                                )
                            } else {
                                vehicleLatLng = alPlaybackTripPath[0].position()
                                vehicleStatus = alPlaybackTripPath[0].status
                                changeMarkerPosition(
                                        markerVehicle!!,
                                        item.position(),
                                        imageHelper.getMapVehicleImage(mVehicleType,item.status),
                                        angle
                                )
                            }

                            // The index advances after drawing, so a seek during playback resumes
                            // from the point that was chosen.
                            iPlay += 1
                            moveCameraWithObject(tempLatlng)
                        } else {
                            iPlay = 0
                            isPaused = false
                            binding.layPlaybackController.btnPlaybackPlay.setImageResource(R.drawable.ic_playback_play)
                            stopPlayBack()
                        }
                    }

                    override fun onFinish() {
                    }
                }.start()
            } catch (e: Exception) {
                makeToast("error in play ")
                e.printStackTrace()
            }
        } else {
            iPlay = 0
            isPaused = false
            setMoveVehicleOnSeekBar(0)
            binding.layPlaybackController.btnPlaybackPlay.setImageResource(R.drawable.ic_playback_play)
            stopPlayBack()
            makeToast(getString(R.string.playback_data_is_not_available))
        }
    }

    private fun stopPlayBack() {
        timer?.cancel()
    }

    /**
     * Cancelling the timer stops ticks that would otherwise keep updating this activity's views
     * after it is destroyed.
     */
    override fun onDestroy() {
        stopPlayBack()
        super.onDestroy()
    }

    /**
     * Rewinds playback: stops the timer, shows the play icon, moves the vehicle marker to the
     * start flag position, fits the camera to the whole path and restores speed index 4 with its
     * icon. The marker moves only after updateStoppageMarker has recorded startPosition.
     */
    private fun resetMap() {
        iPlay = 0
        latLngLastPoly = null

        if (startPosition != null && markerVehicle != null && alPlaybackTripPath.size > 0) {
            vehicleLatLng = alPlaybackTripPath[0].position()
            vehicleStatus = alPlaybackTripPath[0].status
            changeMarkerPosition(
                    markerVehicle!!,
                    startPosition!!,
                    imageHelper.getMapVehicleImage(mVehicleType,alPlaybackTripPath[0].status),
                    alPlaybackTripPath[0].angle.toFloat()
            )
        }

        isPaused = false
        binding.layPlaybackController.btnPlaybackPlay.setImageResource(R.drawable.ic_playback_play)
        stopPlayBack()

        try {
            boundCamera(BOUND_PADDING,alLatLng,true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        iPlaySpeed = 4
        speedImageId = R.drawable.four_x_speed
        binding.layPlaybackController.fabMain.collapse()
        binding.layPlaybackController.fabMain.setIcon(ContextCompat.getDrawable(this, speedImageId))
    }


    /**
     * Jumps the vehicle to path index progress and updates the trip detail text; a progress equal
     * to the path size is ignored. The camera follows except at index 0, and the same angle rules
     * as startPlayBack apply, using the point shown last.
     */
    private fun setMoveVehicleOnSeekBar(progress: Int) {

        if (alPlaybackTripPath.size > 0 && progress != alPlaybackTripPath.size) {
            val tripStartDistance = alPlaybackTripPath[0].km
            iPlay = progress
            val item = alPlaybackTripPath[iPlay]
            binding.layPlaybackController.seekBar.setOnSeekBarChangeListener(null)
            binding.layPlaybackController.seekBar.progress = iPlay
            binding.layPlaybackController.seekBar.setOnSeekBarChangeListener(this)

            val tempLatlng = LatLng(item.lat, item.lon)

            if (Utilty.isNeedAngleReset(mVehicleType)) {
                angle = 0f
            } else {
                anchorMarker = ANCHOR_MARKER
                angle = item.angle.toFloat()
                if (angle == 0f && latLngLastPoly != null && latLngLastPoly !== tempLatlng) {
                    Log.e("new Angle", "" + Utilty.getAngleFromTwoCordinate(latLngLastPoly!!, tempLatlng))
                    angle = Utilty.getAngleFromTwoCordinate(latLngLastPoly!!, tempLatlng)
                }
            }

            setTripDetailData(item, tripStartDistance)

            latLngLastPoly = tempLatlng

            if (alPlaybackTripPath.size - 1 == iPlay) {
                latLngLastPoly = null
            }

            if (markerVehicle == null) {
                vehicleLatLng = alPlaybackTripPath[0].position()
                vehicleStatus = alPlaybackTripPath[0].status
                markerVehicle =
                        addMarker(
                                item.position(),
                                imageHelper.getMapVehicleImage(mVehicleType,item.status),
                                anchorMarker,
                                anchorMarker
                        )
            } else {
                vehicleLatLng = alPlaybackTripPath[0].position()
                vehicleStatus = alPlaybackTripPath[0].status
                changeMarkerPosition(
                        markerVehicle!!,
                        item.position(),
                        imageHelper.getMapVehicleImage(mVehicleType,item.status),
                        angle
                )
            }

            if (iPlay != 0) {
                moveCameraWithObject(tempLatlng)
            }
        }
    }

    /**
     * Shows the point's time, its speed and the distance since the first path point, using the
     * part of mSpeedUnit before the slash as the distance unit. Example: km 125.4 with a start of
     * 120.0 and unit km/h shows 5.40 km.
     */
    private fun setTripDetailData(pathItem: TripWisePlaybackItem.Trip.Path, tripStartDistance: Double) {

        binding.layPlaybackController.tvTripDateTime.text = pathItem.time
        binding.layPlaybackController.tvTripSpeed.text = "${pathItem.speed} $mSpeedUnit"
        binding.layPlaybackController.tvTripDistance.text = "${String.format("%.2f", pathItem.km - tripStartDistance)} ${mSpeedUnit.split("/")[0]}"

    }

    /**
     * Refreshes the picker's defaults from calFrom and calTo, then opens it with setShowTab1 true
     * for the end panel and false for the start panel.
     */
    private fun onClickPlayBackPanel(v: View) {
        mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
        when(v.id)
        {
            R.id.panelEndDateAndTime -> {
                mDateTimePickerDialog.setShowTab1(true)
                mDateTimePickerDialog.display()
            }
            R.id.panelStartDateAndTime -> {
                mDateTimePickerDialog.setShowTab1(false)
                mDateTimePickerDialog.display()
            }
        }

    }

    /**
     * Disables seeking, clears the trip list and zeroes the totals, then restores the list sheet's
     * size.
     */
    fun setNoPlaybackDataFound() {
        binding.layPlaybackController.seekBar.isEnabled = false
        binding.layPlaybackController.seekBar.progress = iPlay
        tripWisePlaybackAdapter.clear()
        binding.panelBottomSheet.tvTotalTripValue.text = "0"
        binding.panelBottomSheet.tvTotalDistanceValue.text = "0"
        binding.panelBottomSheet.tvTotalDurationValue.text = "00:00"
        binding.panelBottomSheet.tvTotalAlertValue.text = "0"
        setBottomSheetState()
    }


    /**
     * Each switch handler stores its field and updates only its own layer; the alert, inactive,
     * stoppage and idle handlers first rebuild alMarkerDetail so the timeline matches what is
     * shown.
     */
    override fun onSwitchShowRouteChanged(showRoute: Boolean) {
        setMaxZoom()
        isShowRoute = showRoute
        showRoute(showRoute)
        setCurrentZoom()
    }

    override fun onSwitchShowAlertChanged(showAlert: Boolean) {
        setMaxZoom()
        isShowAlert = showAlert
        indexTimeLine = 0
        updateDisplayList(showAlert, isShowIdle, isShowInactive, isShowDataPoints, iStoppageGreaterThen)
        showAlerts(showAlert)
        setCurrentZoom()
    }

    override fun onSwitchShowInactiveChanged(showInactive: Boolean) {
        setMaxZoom()
        isShowInactive = showInactive
        updateDisplayList(isShowAlert, isShowIdle, showInactive, isShowDataPoints, iStoppageGreaterThen)
        showInactive(showInactive)
        indexTimeLine = 0
        setCurrentZoom()
    }

    /**
     * The parameter shadows the field, hence this. Stop markers are rebuilt rather than toggled
     * because the threshold may have changed.
     */
    override fun onStoppageValueChanged(checkValue: Int,isShowStoppage: Boolean) {
        this.isShowStoppage = isShowStoppage
        setMaxZoom()
        iStoppageGreaterThen = checkValue
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, iStoppageGreaterThen)
        updateStoppageMarker()
        indexTimeLine = 0
        setCurrentZoom()
    }

    override fun onIdleValueChanged(showIdle: Boolean, idleValue: Int) {
        setMaxZoom()
        isShowIdle = showIdle
        iIdleGreaterThen = idleValue
        updateDisplayList(isShowAlert, isShowIdle, isShowInactive, isShowDataPoints, iStoppageGreaterThen)
        showIdle(showIdle)
        indexTimeLine = 0
        setCurrentZoom()
    }

    /**
     * When enabled, the threshold comes from the dialog, or from mTempOverSpeed when the value is
     * empty, and applyMoreThanValue picks at-or-above mode. When disabled, the threshold is 0 in
     * at-or-below mode, and placePolylineOnMap draws plain blue because isApplySpeed is false. All
     * route lines are then removed and redrawn; a non-numeric value throws NumberFormatException.
     */
    override fun onSpeedValueChanged(isApply: Boolean, applyMoreThanValue: Boolean, checkValue: String) {
        if (isApply) {
            iOverSpeed = if (checkValue.equals("", true)) mTempOverSpeed else checkValue.toInt()
            bOverSpeedGreater = applyMoreThanValue
        } else {
            iOverSpeed = 0
            bOverSpeedGreater = false
        }
        isApplySpeed = isApply
        removeOldPolyLine()
        placePolylineOnMap(isShowRoute)
    }

    /**
     * Only stores the flag; it takes effect the next time setPlayBackData runs in single-trip
     * mode.
     */
    override fun onSwitchShowDataPointsChanged(showDataPoints: Boolean) {
        isShowDataPoints = showDataPoints
    }

    /**
     * Enters single-trip playback: hides the list sheet and shows the controller, then, once the
     * seek bar panel is laid out, pads the map and redraws with only this trip's path. The
     * controller shows the trip's own start and end times.
     */
    override fun onPlaybackTripClick(item: TripWisePlaybackItem.Trip) {
        isTripSelected = true
        bottomSheetBehavior?.peekHeight = 0
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.layPlaybackController.root.visibility = View.VISIBLE
        binding.layPlaybackController.panelSeekBar.post {
            setPadding(0, 0, 0,
                    binding.layPlaybackController.panelSeekBar.height
            )
            setPlayBackData(tripWisePlaybackItem, item, item.path, true)
        }
        val calstart : Calendar = Calendar.getInstance()
        val calend : Calendar = Calendar.getInstance()
        calstart.timeInMillis = item.startMillis
        calend.timeInMillis = item.endMillis
        setSingleTripDate(calstart,calend)

    }

    /**
     * When the tooltip sheet collapses, isStoppageSelected is set so the following onBackPressed
     * takes a tooltip branch and restores the controller or list sheet; changes to the list sheet
     * are ignored.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState ==  BottomSheetBehavior.STATE_COLLAPSED && bottomSheet.id == R.id.panelPlaybackTooltip) {
                isStoppageSelected = true
                binding.layPlaybackController.panelSeekBar.post {
                    setPadding(0,binding.appBarLayout.height,0,
                        binding.layPlaybackController.panelSeekBar.height)
                }

                onBackPressed()
            }
        }
    }

    /**
     * Starts loading once the map exists. It applies the saved map type and padding, then fetches
     * settings when online (their observer then fetches trips) or opens the settings dialog when
     * offline. It also registers marker and map click handlers and draws the stored geofences.
     */
    override fun onBaseMapReady() {
        setMapType()
        setPadding(0, binding.appBarLayout.height, 0, binding.panelBottomSheet.root.height)

        if (isInternetAvailable()) {
            mPlaybackViewModel.getUserPlaybackSettingData()
            showLoading()
        } else {
            openSettingDialog()
        }

        // Tapping any marker except the vehicle opens its tooltip, hides the list sheet and
        // controller, and shows a route button; the tooltip is filled after its sheet has been
        // laid out.
        setOnMarkerClickIntegration { marker, markerDetail ->
            if (marker != markerVehicle) {
                isStoppageSelected = true
                bottomSheetBehavior?.peekHeight = 0
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.layPlaybackController.root.visibility = View.GONE
                binding.panelPlaybackTooltip.root.post {
                    setDetailData(markerDetail)
                    binding.btnGoogleMapRoute.visibility = View.VISIBLE
                    binding.btnGoogleMapRoute.setOnClickListener {
                        try {
                            // Opens an ACTION_VIEW intent with a maps directions URL built from
                            // the stop item's latitude and longitude; a failure, such as no app to
                            // handle it, is only printed.
                            val navigation = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://maps.google.com/maps?daddr=${(markerDetail.stopItem.lat)},${markerDetail.stopItem.lon}")
                            )
                            startActivity(navigation)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    toolTipBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    setPadding(0, binding.appBarLayout.height, 0,
                            binding.panelPlaybackTooltip.root.height
                    )

                }
            }
        }

        // A map tap collapses an open tooltip, which fires BottomSheetCallback and its
        // onBackPressed step.
        setOnBaseMapClick {
            if (isStoppageSelected) {
                toolTipBottomSheetBehavior?.peekHeight = 0
                toolTipBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        setGeofenceData()
    }


    /**
     * Parses the geofence JSON stored by helper into GeofenceDataBean objects, clears the drawn
     * geofences and draws them again.
     */
    private fun setGeofenceData() {
        val token = object : TypeToken<ArrayList<GeofenceDataBean>>() {

        }.type
        val arrGeofenceData = Gson().fromJson<ArrayList<GeofenceDataBean>>(helper.getGeoFenceData(), token)
        clearGeofence()
        createGeoFence(arrGeofenceData)
    }

    /**
     * Converts each geofence's points to LatLng and draws it with its region, type, name and
     * colors; any exception stops the loop and is printed.
     */
    private fun createGeoFence(arrGeofenceData: ArrayList<GeofenceDataBean>) {
        // Draw each stored geofence
        try {
            for (geofenceData in arrGeofenceData) {
                val arrGeopoint = ArrayList<LatLng>()
                for (geopoint in geofenceData.geopoint) {
                    val geo = LatLng(geopoint.lat, geopoint.lon)
                    arrGeopoint.add(geo)
                }
                drawGeoFence(
                    arrGeopoint,
                    geofenceData.region,
                    geofenceData.geotype,
                    geofenceData.geoname,
                    geofenceData.fillColor,
                    geofenceData.strokeColor
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the map type picker over a preview map and checks the type whose id matches the saved
     * one. Apply saves the selected type id and applies it; cancel only hides the panel.
     */
    private fun openPlaybackMapDialog() {
        initializeMap(false, true)
        binding.layLiveTrackingMapFilter.root.visibility = View.VISIBLE
        binding.layLiveTrackingMapFilter.rvMapType.adapter = mapSelectionAdapter
        val adapterList = mapSelectionAdapter.copyAll
        binding.layLiveTrackingMapFilter.tvNoData.visibility = View.GONE
        if (adapterList.size > 0) {
            for (i in adapterList.indices) {
                if (adapterList[i].typeId == helper.getMapTypePosition()) {
                    mapSelectionAdapter.checkedPosition(i)
                    break
                }
            }
        } else {
            binding.layLiveTrackingMapFilter.tvNoData.visibility = View.VISIBLE
        }
        mapSelectionAdapter.notifyDataSetChanged()
        binding.layLiveTrackingMapFilter.btnApplyMapType.setOnClickListener {
            val data = mapSelectionAdapter.getSelected()
            data?.let {
                helper.setMapTypePosition(it.typeId)
                setCheckMapType()
            }

            binding.layLiveTrackingMapFilter.root.visibility = View.GONE
        }

        binding.layLiveTrackingMapFilter.btnCancelMapType.setOnClickListener { binding.layLiveTrackingMapFilter.root.visibility = View.GONE }

    }


    /**
     * Loads the map types from the stored provider JSON into the picker. With no saved type (0),
     * the first type's id is saved; otherwise the index of the saved id is checked, falling back
     * to 0 if it is absent. A null JSON string parses to null and changes nothing.
     */
    private fun setMapType() {
        val mapProviderBean =
            Gson().fromJson(helper.getMapProviderData(), MapTypeBean::class.java)
        mapProviderBean?.let {
            if (it.types.size > 0) {
                val arrayListMap = ArrayList<MapTypeBean.TypesEntity>()
                var position = 0
                if (helper.getMapTypePosition() == 0) {
                    helper.setMapTypePosition(it.types[0].typeId)
                    arrayListMap.addAll(it.types)
                } else {
                    for (i in it.types.indices) {
                        if (it.types[i].typeId == helper.getMapTypePosition()) {
                            position = i
                            helper.setMapTypePosition(it.types[i].typeId)
                        }
                        arrayListMap.add(it.types[i])
                    }
                }
                mapSelectionAdapter.checkedPosition(position)
                mapSelectionAdapter.addAll(arrayListMap)
                setCheckMapType()
            }
        }
    }

    override fun onDialogDismiss() {
    }

    /**
     * Fires for user drags and for programmatic changes alike; code that sets progress detaches
     * the listener first so it does not re-enter here.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        setMoveVehicleOnSeekBar(progress)
    }

    /**
     * Dragging stops the ticker; onStopTrackingTouch restarts it from the new iPlay only if it was
     * running.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        stopPlayBack()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (isPaused)
            startPlayBack()
    }

    /**
     * Copies the picked millis into the existing calendars, refreshes the labels and reloads trips
     * for the new range.
     */
    override fun onApplyClick(calfrom: Calendar, calTo: Calendar) {
        mDateTimePickerDialog.dismiss()
        this.calFrom.timeInMillis = calfrom.timeInMillis
        this.calTo.timeInMillis = calTo.timeInMillis
        setPlaybackDates()
        getPlaybackTripData()
    }

    override fun onCancelClick() {
        mDateTimePickerDialog.dismiss()
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun getMapPreviewLayoutResId(): Int {
        return R.id.mapDialogContainer
    }
}
