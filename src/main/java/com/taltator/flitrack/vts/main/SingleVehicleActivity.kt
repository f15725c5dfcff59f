/*
 * Shows a single vehicle on a map with a bottom-sheet tooltip of its latest data, and optionally
 * animates the vehicle marker along points interpolated between successive positions. onCreate
 * reads the vehicle model from the launch intent and builds the map, sheet, dialogs, adapters and
 * click handlers. onBaseMapReady then starts the timer that requests tooltip data, draws geofences
 * and registers the map callbacks. setAllTooltipData and setToolTip render one TooltipItem into
 * the sheet, and startSmoothTimer walks the shared queue state: alTooltipData, alDummyLatLng,
 * countSmooth and the prevIndex/nextIndex pair. followStop, reached from onDestroy, disposes the
 * animation interval and clears the polylines, the marker and that queue state, while the
 * settings, map-type, add-trip and driver dialogs send changes to the server and mirror them into
 * the session helper.
 */
package com.taltator.flitrack.vts.main

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.SphericalUtil
import com.taltator.flitrack.vts.BuildConfig
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MapSelectionAdapter
import com.taltator.flitrack.vts.adapters.TemperatureAdapter
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.extension.toVoltage
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.models.GeofenceDataBean
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.models.TemperatureItems
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimePicker
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.viewmodel.TimerViewModel
import com.taltator.flitrack.vts.widgets.TooltipPortView
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own View.OnClickListener, so every view registered with
 * setOnClickListener(this) ends up in the single onClick dispatcher keyed by view id. The binding
 * inflater is handed to BaseMapActivity, which supplies binding, helper, remote and the map
 * helpers used throughout.
 */
class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(ActivitySingleVehicleBinding::inflate), View.OnClickListener {
    /**
     * Vehicle passed in the launch intent under "openTooltipModel"; init casts it directly and
     * dereferences its id, lat and lon with !!, so the extra and those fields must be present or
     * onCreate throws.
     */
    private var liveTrackingModel: LiveTrackingItem? = null

    /**
     * String form of the model's vehicle id, sent with the tooltip, report and share requests; the
     * add-trip, save-trip and playback paths convert it back with toInt(), so those paths expect
     * it to hold only digits.
     */
    private var mVehicleId: String? = null

    /**
     * Driver name taken from the last entry of the tooltip's driver list, or "NODATA" when that
     * list is null or empty; setToolTip writes it into the driver name text.
     */
    private var mEmpName: String? = null

    var mVehicleType: String? = null

    /**
     * True while the camera should follow the user's own location instead of the vehicle; the
     * sheet callbacks and the animation step skip their vehicle camera moves while it is set.
     */
    var isLocateMeEnabled = false

    /**
     * Set after the stored geofences are parsed and drawn, so later calls to updateGeofenceOnMap
     * only toggle their visibility instead of drawing them again.
     */
    private var isGeofencePlaced = false

    /**
     * Copied from the session's smooth setting in init; together with isFollow it decides whether
     * the data-collecting label is shown at start.
     */
    var isSmooth = false

    var isEmailConfiguration = false

    var isSmsConfiguration = false

    private lateinit var dateTimeListner: SlideDateTimeListener

    private lateinit var sdfDisplay: SimpleDateFormat

    /**
     * History polyline handle typed Any so it can hold either map provider's object; the first
     * animation step that sees it removes it and redraws the stored points through
     * addRemovePolyline.
     */
    private var historyPolyline: Any? = null

    /**
     * Points interpolated between two consecutive tooltip positions; each tick of startSmoothTimer
     * moves the marker to the point at countSmooth, and the list is cleared when the segment ends.
     */
    var alDummyLatLng: ArrayList<LatLng> = ArrayList<LatLng>()

    private var isMapReady = false

    /**
     * Subscription of the running animation interval, captured in onSubscribe so stopSmoothTimer
     * can dispose it before a new interval starts or when tracking stops.
     */
    private var disposableTimer: Disposable? = null

    /**
     * Queue of tooltip items used for smooth playback; prevIndex names the item the marker left
     * and nextIndex the item it is heading to.
     */
    lateinit var alTooltipData: ArrayList<TooltipItem>

    /**
     * Behaviour of the tooltip sheet, created in initTooltipSheet during init; every later
     * peek-height and state change goes through it, so no tooltip can be rendered before init.
     */
    private lateinit var bottomSheetTooltip: BottomSheetBehavior<ViewGroup>

    /**
     * Current animated point; each tick shifts it into preLatLng before reading the next point, so
     * a segment and a heading can be computed from the pair.
     */
    private var curLatLng: LatLng? = null

    /**
     * Last point drawn on the route; the sheet callbacks recentre the camera on it,
     * addPolylineWithoutSmoothRide starts its next segment from it, and null means no route has
     * started yet.
     */
    private var lastLatLngPoly: LatLng? = null

    private var preLatLng: LatLng? = null

    /**
     * Date and time edited in the add-trip dialog: seeded from the user's calendar, replaced by
     * the server's DATETIME when one is returned, and reset to now after a successful save.
     */
    private lateinit var calAddTrip: Calendar

    private lateinit var panelOverSpeed: ViewGroup

    private lateinit var panelBatteryPercentage: ViewGroup

    private lateinit var chGeofence: AppCompatCheckBox

    private lateinit var chBatteryVoltage: AppCompatCheckBox

    private lateinit var chBatteryPercentage: AppCompatCheckBox

    private lateinit var tvOverSpeedMin: TextView

    private lateinit var etOverSpeed: EditText

    private lateinit var edDes: EditText

    private lateinit var temperatureAdapter: TemperatureAdapter

    private lateinit var dialogAddTrip: AlertDialog

    private lateinit var dSetting: AppCompatDialog

    /**
     * Composite created in onCreate before init runs.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    private lateinit var lineGeofence: View

    /**
     * The user's own location from the map's current-location callback; a marker click only shows
     * the loading state and arms infoWindow when this is known.
     */
    var currentPosition: LatLng? = null

    private lateinit var mTimerViewModel: TimerViewModel

    /**
     * Latest vehicle point, set when the marker is created and on each animation step; the
     * locate-vehicle button moves the camera here and dereferences it with !!.
     */
    var currentVehiclePosition: LatLng? = null

    lateinit var imageHelper: ImageHelper

    /**
     * Set by a marker click and cleared by a map click; while set, each current-location update
     * shows the vehicle info window for the marker.
     */
    private var infoWindow = false

    private lateinit var panelBatteryVoltage: ViewGroup

    var countCollecting: Int = 0

    /**
     * Index of the next alDummyLatLng point to show; it is reset to 0 whenever a new segment is
     * interpolated.
     */
    var countSmooth: Int = 0

    /**
     * Heading in degrees from SphericalUtil.computeHeading between the last two animated points;
     * it keeps its old value when two consecutive points coincide, so the marker holds its last
     * heading.
     */
    private var dummyAngle: Double = 0.0

    /**
     * Current tooltip item read by the click handlers, the port lookup and addSingleMarker;
     * several of those dereference it with !!, so they expect it to be set.
     */
    var tooltipItem: TooltipItem? = null

    /**
     * Starts true and is cleared by followStop; while true the settings dialog validates the
     * overspeed field and setToolTip refreshes the sheet peek height for the driver view.
     */
    var isFollow = true

    private lateinit var filterDialog: AlertDialog

    private lateinit var mapSelectionAdapter: MapSelectionAdapter

    var mImei: String? = null

    /**
     * "NONUMBER" is the sentinel for a missing driver number; the driver click handlers compare
     * against it ignoring case, and setToolTip also treats an empty string as missing.
     */
    private var mMobileNumber = "NONUMBER"

    private var mMobileNumber2: String = "NONUMBER"

    private lateinit var bindingDialog: LayDialogBinding

    /**
     * "0" means there is no driver photo, so a bundled placeholder image is shown; any other value
     * is used as an image id appended to the session base URL.
     */
    private var mDriverImage = "0"

    private var slideOpen: Animation? = null

    private var slideClose: Animation? = null

    /**
     * Start coordinates copied from the intent model in init.
     */
    var mLat: Double = 0.0

    var mLon: Double = 0.0

    /**
     * Set when playback reaches the last queued item or when followStop runs.
     */
    var isStop: Boolean = true

    var mIsImmobilize: String = "FALSE"

    var mIsSecurity: String = "FALSE"

    /**
     * Index in alTooltipData of the item the current animation segment starts from; it takes the
     * old nextIndex each time a segment finishes.
     */
    var prevIndex: Int = 0

    internal var nextIndex = 0

    /**
     * Map directions and location-query URLs rebuilt from each tooltip's coordinates; the two map
     * buttons in onClick open them with ACTION_VIEW.
     */
    private var sDirection: String = ""

    private var sMap: String = ""

    /**
     * Makes setAllTooltipData expand the sheet only for the first tooltip item, leaving later
     * refreshes in whatever state the user chose.
     */
    private var isFirstTime = true

    /**
     * Latest live position; setUpForImmediateSmoothLiveTracking shifts the old value into
     * preLiveLatlng on every call.
     */
    var liveLatLng: LatLng? = null

    /**
     * Milliseconds per animation step: 10000 divided by the number of interpolated points, so each
     * segment lasts about ten seconds; 50 points give 200 ms, and integer division turns 3 points
     * into 3333 ms.
     */
    var interval: Int = 0

    private var dateTime = ""

    /**
     * Every route point drawn so far, capped at 3000 entries by dropping the oldest;
     * addRemovePolyline redraws all of them as one polyline.
     */
    internal var alPolyLinesLatLng: ArrayList<LatLng> = ArrayList<LatLng>()

    var mSpeedUnit: String = "Km/h"

    var lastDataReceiveTimeMillis: Long = 0L

    private var information = ""

    private var dateFormat = "dd-MM-yyyy"

    private var timeFormat = ""

    /**
     * Last known position per vehicle id, used by setAngleManually to decide whether the vehicle
     * moved since its previous item.
     */
    private lateinit var htLastLatLng: Hashtable<Int, LatLng>

    /**
     * Last computed angle per vehicle id, used as the heading when the vehicle has not moved and
     * the reported angle is zero.
     */
    private lateinit var htPrevAngle: Hashtable<Int, Float>

    /**
     * Short two-point polylines, one per animation step; once more than 50 exist they are merged
     * into mAllPolyLines.
     */
    var alPolyLine: ArrayList<Any?> = ArrayList<Any?>()

    /**
     * Single polyline holding the merged route history; addRemovePolyline creates it on first use
     * and afterwards only replaces its points.
     */
    private var mAllPolyLines: Any? = null

    /**
     * Vehicle marker, typed Any because it is an osmdroid Marker or a Google Maps Marker depending
     * on the map provider; setMarkerStatusChange and the map-click handler cast it to the active
     * provider's class.
     */
    var marker: Any? = null

    /**
     * True selects 24-hour input in the slide date picker; addTripDialog sets it from the user's
     * time format.
     */
    private var timePicker: Boolean = true

    var preLiveLatlng: LatLng? = null

    var speedUnitWithoutSeparator: String = ""

    /**
     * Gates the request in the timer observer; getToolTipData clears it, so later ticks skip the
     * request until it is set true again.
     */
    var isRepeatApiCall: Boolean = true

    /**
     * Sent with each tooltip request; init seeds it from the session's smooth setting.
     */
    var isTooltipFirstTimeCall: Boolean = true

    companion object {
        /**
         * Static handle to the most recently created activity, assigned in onCreate.
         */
        lateinit var instance: SingleVehicleActivity
        private const val INITIAL_DELAY_INTERVAL: Long = 0
        /**
         * Ten seconds in milliseconds; the same span appears literally in startTimer and in the
         * smooth interval formula.
         */
        private const val TOOLTIP_DATA_INTERVAL: Long = 10000
        /**
         * Compared against the vehicle type in init, ignoring case, to decide whether the
         * data-collecting label appears.
         */
        const val RUNNING_OBJECT_STATUS: String = "RUNNING"
    }

    /**
     * The disposable container and the static instance are set before init, so anything init
     * triggers can use them; the toolbar is bound after init has set the title from the intent
     * model.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCompositeDisposable = CompositeDisposable()
        instance = this

        init()
        this.bindToolBar()
        displayHomeButton()
    }

    /**
     * Keeps the soft keyboard hidden whenever the screen returns to the front and reapplies the
     * saved map type, so a change made while paused shows on return.
     */
    override fun onResume() {
        super.onResume()
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setCheckMapType()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_single_vehicle_screen, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the settings item is handled here; the call still falls through to the base class for
     * every item, including the home button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_setting -> {
                openTrackingSettingDialog()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the vehicle from the intent, then builds helpers, the map, the sheet, both dialogs,
     * the adapters and the click listeners. initTooltipSheet has to run before any tooltip is
     * rendered, because the sheet behaviour is a lateinit field that showToolTip and setToolTip
     * use.
     */
    private fun init() {

            val openIntent = intent
            if (openIntent != null) {
                // The cast is not nullable, so a missing or mistyped extra throws here and
                // onCreate fails.
                liveTrackingModel =
                    intent.getSerializableExtra("openTooltipModel") as LiveTrackingItem
                mVehicleId = liveTrackingModel!!.vehicleId.toString()
                title = liveTrackingModel!!.vehicleNumber
                mVehicleType = liveTrackingModel!!.vehicleType
                isSmooth = getHelper().isSmooth
                isTooltipFirstTimeCall = getHelper().isSmooth
                mLat = liveTrackingModel!!.lat!!
                mLon = liveTrackingModel!!.lon!!
                // The data-collecting label appears only in smooth follow mode and only when the
                // vehicle type string equals RUNNING_OBJECT_STATUS ignoring case; the first
                // animation step hides it again.
                if (isSmooth && isFollow) {
                    if (liveTrackingModel?.vehicleType?.lowercase(Locale.ENGLISH)
                            .equals(RUNNING_OBJECT_STATUS, ignoreCase = true)
                    ) {

                        binding.tvCollectData.visibility = View.VISIBLE
                    }
                }
                setToolbarTitle(liveTrackingModel?.vehicleNumber.toString())

            }

                // ViewModelProvider ties the timer ViewModel to this activity, so it survives
                // configuration changes and its LiveData is observed in startTimer.
                mTimerViewModel = ViewModelProvider(this).get<TimerViewModel>(TimerViewModel::class.java)
            imageHelper = ImageHelper(this)
            // Fresh per-vehicle lookups for setAngleManually and fresh queues for playback on
            // every creation.
            htLastLatLng = Hashtable<Int, LatLng>()
            htPrevAngle = Hashtable<Int, Float>()
            alTooltipData = ArrayList<TooltipItem>()
            alDummyLatLng = ArrayList<LatLng>()
            initializeMap(true)
            initTooltipSheet()
            settingDialog()
            showInfoWindow = true
            // One non-cancelable dialog hosting LayDialogBinding; openTrackingSettingDialog
            // decides which of its panels is visible before showing it.
            filterDialog = AlertDialog.Builder(this@SingleVehicleActivity, R.style.AlerDialogTheme)
                .create()
            bindingDialog = LayDialogBinding.inflate(LayoutInflater.from(this))
            filterDialog.setView(bindingDialog.getRoot())
            filterDialog.setCancelable(false)
            mapSelectionAdapter = MapSelectionAdapter()
            slideOpen = AnimationUtils.loadAnimation(this, R.anim.slide_right)
            slideClose = AnimationUtils.loadAnimation(this, R.anim.slide_left)
            // Choosing a map type here only previews it; it is saved to the session when
            // btnApplyMapType is pressed.
            mapSelectionAdapter.setOnItemClick { _, item ->
                setPreviewMapType(item.typeId)
            }
            // The add-trip button is shown only for one application package name.
            if (getHelper().getPackageName().equals("com.taltator.tracknovate.vts", ignoreCase = true)) {
                binding.panelTooltip.ivAddTrip.setVisibility(View.VISIBLE)
            }
            temperatureAdapter = TemperatureAdapter(this@SingleVehicleActivity)
            // Temperature readings are laid out as a horizontal row.
            binding.panelTooltip.rvTemperature.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.panelTooltip.rvTemperature.adapter = temperatureAdapter
            // Starting value for the add-trip calendar, taken from the user's calendar.
            calAddTrip = Utilty.getUserCalendar(this)
            // All of these views route to onClick, which dispatches on their ids.
            binding.panelTooltip.linearTtSetting.setOnClickListener(this)
            binding.panelTooltip.panelDriver.setOnClickListener(this)
            binding.panelTooltip.panelDriverDetail.setOnClickListener(this)
            binding.panelTooltip.panelShare.setOnClickListener(this)
            binding.panelTooltip.panelPlayBack.setOnClickListener(this)
            binding.panelTooltip.panelAlert.setOnClickListener(this)
            binding.btnGoogleMapRoute.setOnClickListener(this)
            binding.btnGoogleMap.setOnClickListener(this)
            binding.panelTooltip.ivAddTrip.setOnClickListener(this)
            binding.panelTooltip.tvDriverNo1.setOnClickListener(this)
            binding.panelTooltip.tvDriverNo2.setOnClickListener(this)
            binding.panelTooltip.ivCloseDriver.setOnClickListener(this)
            binding.panelTooltip.panelStoppage.setOnClickListener(this)
            binding.panelTooltip.panelLocation.setOnClickListener(this)
            binding.btnMapType.setOnClickListener(this)
            setScreenRights()

    }

    /**
     * Hides the alert panel when the user's screen ids do not contain the alert screen id;
     * setAllTooltipData sets the same panel's visibility again from the item's ALERT field on each
     * refresh.
     */
    private fun setScreenRights() {

        try {
            if (!Constants.ALL_SCREEN_IDS.contains("1212"))
                binding.panelTooltip.panelAlert.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the sheet state callback and starts with a peek height of 0, so the sheet stays
     * hidden until a tooltip provides a real peek height.
     */
    private fun initTooltipSheet() {
        try {
            bottomSheetTooltip = BottomSheetBehavior.from(binding.panelTooltip.sheetTootltip)
            bottomSheetTooltip.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // For builds whose application id contains a particular substring,
                            // dragging while the driver panel is visible snaps the sheet back to
                            // expanded, keeping the driver details open.
                            if (BuildConfig.APPLICATION_ID.contains("sigvts") &&
                                binding.panelTooltip.driverDataPanel.isVisible
                            )
                                bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // For one application package the location line becomes multi-line and
                            // stops marquee scrolling when the sheet is fully open.
                            if (packageName == "com.taltator.tracknsync.vts") {
                                binding.panelTooltip.ttLocation.isSingleLine = false
                                binding.panelTooltip.ttLocation.isSelected = false
                            }
                            bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                            // Map bottom padding becomes the sheet height minus its handle, for
                            // example 600 − 40 = 560 px, so the recentred vehicle sits in the
                            // visible part of the map above the sheet.
                            if (lastLatLngPoly != null) {
                                setMapPadding(
                                    0, 0, 0,
                                    binding.panelTooltip.sheetTootltip.height - binding.panelTooltip.tooltipHandler.height
                                )
                                if (!isLocateMeEnabled) animateCameraWithObject(lastLatLngPoly!!)
                            }
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // For one application id the collapsed location line becomes
                            // single-line marquee text, and the peek height is recomputed 250 ms
                            // later once the shorter layout has been measured.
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
                            // Logs every collapse.
                            Log.e("TAG", "onStateChanged: eeragps" )

                            // When collapsed only the location panel covers the map, so the
                            // padding shrinks to its height before the camera recentres on the
                            // last route point.
                            if (lastLatLngPoly != null) {
                                setMapPadding(
                                    0, 0, 0,
                                    binding.panelTooltip.panelLocation.height
                                )
                                if (!isLocateMeEnabled) animateCameraWithObject(lastLatLngPoly!!)
                            }
                        }
                        else -> Unit
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Zero peek height hides the sheet until the first tooltip arrives.
            bottomSheetTooltip.peekHeight = 0

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tears down all tracking state: disposes the animation interval, removes each polyline
     * handle, clears every point and tooltip queue and resets the indices. The marker removal, map
     * clearing and geofence redraw in the last block run only when a marker existed.
     */
    private fun followStop() {
        isFollow = false
        isStop = true
        lastLatLngPoly = null
        stopSmoothTimer()
        // The history polyline is removed first and its handle cleared, so a later animation step
        // does not try to remove it again.
        historyPolyline?.let { removePolyline(it) }
        historyPolyline = null

        if (alPolyLine.isNotEmpty()) {
            for (polyline in alPolyLine) {
                removePolyline(polyline)
            }
        }

        mAllPolyLines?.let { removePolyline(it) }
        mAllPolyLines = null
        // The OSM overlay removal is called even when the per-segment list is already empty.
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
        // Everything in this block runs only when a marker had been placed; clearing the map also
        // drops the geofence shapes, so they are drawn again afterwards.
        marker?.let {
            removeMarker(it)
            marker = null
            clearGoogleMap()

            clearGeofence()

            updateGeofenceOnMap()
        }

    }

    /**
     * Draws geofences from the JSON stored in the session once, when the geofence setting is on
     * and the stored string is not an empty JSON array; the last step always matches their
     * visibility to the setting.
     */
    private fun updateGeofenceOnMap() {
        if (helper.isGeofence) {
            if (!isGeofencePlaced && !helper.geoFenceData.equals("[]", true)) {
                // A TypeToken keeps the generic list type for Gson, which would otherwise lose the
                // element type at runtime.
                val type: Type = object : TypeToken<MutableList<GeofenceDataBean?>?>() {}.type
                val jsonToBeanData = Gson().fromJson<MutableList<GeofenceDataBean>>(
                    helper.geoFenceData,
                    type
                ) as ArrayList<GeofenceDataBean>?
                createGeoFence(jsonToBeanData)
                isGeofencePlaced = true
            }
        }

        showHideGeoFence(helper.isGeofence)
    }

    /**
     * Turns each bean's point list into LatLng values and draws the shape with its region, type
     * and name. A null list throws on !! and is caught, so nothing is drawn.
     */
    private fun createGeoFence(geofenceListData: ArrayList<GeofenceDataBean>?) {
        try {
            for (dataBean in geofenceListData!!) {
                val type: Int = dataBean.geotype
                val mapRegion = dataBean.region
                val geofenceName = dataBean.geoname
                val latLngs = ArrayList<LatLng>()
                for (i in dataBean.geopoint) latLngs.add(LatLng(i.lat, i.lon))
                // An empty fill or stroke colour falls back to one default pair for geotype 1 and
                // another pair for every other type; a non-empty server colour is passed through
                // unchanged.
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

    /**
     * Observes the ViewModel's elapsed time: each non-null value while online fetches tooltip data
     * if isRepeatApiCall allows it, then sets the value to null. That null re-notifies the
     * observer, which ignores it, so one tick is handled once; ticks that arrive offline keep
     * their value.
     */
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
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }
        mTimerViewModel.startTimer(0, 10000)
    }

    /**
     * isMapReady is cleared first, then followStop disposes the interval and removes the map
     * objects before the base class tears down the activity.
     */
    override fun onDestroy() {
        isMapReady = false
        this.followStop()
        super.onDestroy()
    }

    /**
     * Clears isRepeatApiCall before sending, so another timer tick does not start a second
     * request; the call runs on the io scheduler and ToolTipDataObserver receives the result on
     * the main thread.
     */
    private fun getToolTipData(mVehicleId: String?) {
        isRepeatApiCall = false


        remote.getToolTipDataFindVehicle(
            "getToolTipData",
            helper.userId,
            mVehicleId,
            "VTS",
            "SingleVehicle",
            Utilty.mobileInfo,
            isTooltipFirstTimeCall
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ToolTipDataObserver(this))
    }

    /**
     * When the vehicle is running and nothing is queued yet, the queue is seeded with a clone
     * placed at the item's lastLocation, so animation can start from the previous fix. Example:
     * empty queue, status "Running", lastLocation (12.1, 77.2): the clone takes those coordinates
     * and that timeMillis, preLiveLatlng becomes that point and liveLatLng the item's position. In
     * every other case only the live pair shifts.
     */
    internal fun setUpForImmediateSmoothLiveTracking(aLiveTrackDetails: TooltipItem) {
        if (aLiveTrackDetails.vehiclestatus.equals("running", true)
            && alTooltipData.size == 0
        ) {
            // A clone is queued so changing its coordinates and times does not alter the item the
            // caller still holds.
            val t = aLiveTrackDetails.clone()
            val curPt = t.lastLocation
            if (curPt != null) {
                preLiveLatlng = LatLng(curPt.lat!!, curPt.lon!!)
                liveLatLng = t.position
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
     * Derives the marker heading for an item. It starts from the reported angle, or 0 when that
     * does not parse. If the vehicle moved since its stored position, the bearing between the two
     * points replaces the angle and is stored. If it did not move, a zero angle falls back to the
     * stored one.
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
                    // Bearings may come back negative; adding 360 maps them into 0–360, so −90
                    // becomes 270.
                    if (dAngle < 0) {
                        dAngle = 360 + dAngle
                    }
                    htPrevAngle[aLiveTrackDetails.vehicle_ID] = dAngle
                } else {
                    if (dAngle == 0.0f) dAngle = htPrevAngle[aLiveTrackDetails.vehicle_ID]!!
                    if (dAngle < 0) {
                        dAngle = 360 + dAngle
                    }
                }
            } else {
                // First item for this vehicle: its reported angle becomes the fallback for later
                // stationary items.
                htPrevAngle[aLiveTrackDetails.vehicle_ID] = dAngle
            }
            // The position is saved after the angle work, so the next call compares against this
            // item; the result is written back as a string.
            htLastLatLng[aLiveTrackDetails.vehicle_ID] = aLiveTrackDetails.position
            aLiveTrackDetails.angle = dAngle.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Sets each tooltip panel's visibility from the fields the item carries, stores the driver
     * info, then hands the text fields to setToolTip; the first call also expands the sheet. Any
     * exception is printed and skips the rest of that call.
     */
    fun setAllTooltipData(tooltipItem: TooltipItem) {
        try {
            // Temperature rows need both the screen id and a non-null list; a non-null but empty
            // list leaves the section's visibility unchanged.
            if (Constants.ALL_SCREEN_IDS.contains("1611") && tooltipItem.temperaturE_DATA != null) {

                val temps: ArrayList<TemperatureItems> = arrayListOf()

                if (tooltipItem.temperaturE_DATA!!.size > 0) {
                    binding.panelTooltip.layTemperature.visibility = View.VISIBLE
                    for (i in 0 until tooltipItem.temperaturE_DATA!!.size) {
                        val temp = tooltipItem.temperaturE_DATA!![i].TEMPERATURE
                        val port = tooltipItem.temperaturE_DATA!![i].TEMPERATURE_PORT
                        val unit = tooltipItem.temperaturE_DATA!![i].UNIT

                        val battery = tooltipItem.temperaturE_DATA!![i].battery
                        val batteryPort = tooltipItem.temperaturE_DATA!![i].batteryPort
                        // The item-level BLE voltage is copied into every temperature row.
                        val bleVoltage = tooltipItem.bleVoltage
                        temps.add(
                            TemperatureItems(
                                temp, port, unit, battery, batteryPort, bleVoltage
                            )
                        )
                    }
                    // Rows are passed to the adapter only when at least one reading exists.
                    temperatureAdapter.addData(temps)
                }
            } else {
                binding.panelTooltip.layTemperature.visibility = View.GONE
            }

            binding.panelTooltip.panelSpeed.visibility =
                if (tooltipItem.isSpeed()) View.VISIBLE else View.GONE

            // allPortCheck is used directly as the visibility value of the ports row.
            binding.panelTooltip.panelPorts.visibility = tooltipItem.allPortCheck

            // For every package but one, the fuel, last-run and odometer panels follow whether the
            // matching field is present; for that package their visibility is not touched here.
            if (packageName != "com.taltator.routeinfotechtrackingsolution.vts") binding.panelTooltip.panelFuel.visibility =
                if (tooltipItem.FUELPORT != null) View.VISIBLE else View.GONE
            binding.panelTooltip.panelDuration.visibility =
                if (tooltipItem.TRAVELDURATION != null) View.VISIBLE else View.GONE
            if (packageName != "com.taltator.routeinfotechtrackingsolution.vts") {
                binding.panelTooltip.panelLastKm.visibility =
                    if (tooltipItem.LASTRUNNINGDISTANCE != null) View.VISIBLE else View.GONE
                binding.panelTooltip.panelLastDuration.visibility =
                    if (tooltipItem.LASTRUNNINGDURATION != null) View.VISIBLE else View.GONE
                binding.panelTooltip.panelLastParking.visibility =
                    if (tooltipItem.LASTPARKDURATION != null) View.VISIBLE else View.GONE
            }

            // Each pass overwrites the same four fields, so the last driver in the list wins.
            if (tooltipItem.driveR_INFO != null) {
                if (tooltipItem.driveR_INFO!!.size > 0) {
                    try {
                        for (i in 0 until tooltipItem.driveR_INFO!!.size) {
                            mEmpName = tooltipItem.driveR_INFO!![i].driveR_NAME
                            mMobileNumber = tooltipItem.driveR_INFO!![i].driveR_NO
                            mMobileNumber2 = tooltipItem.driveR_INFO!![i].driveR_NO2
                            mDriverImage = tooltipItem.driveR_INFO!![i].driverimg
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    mEmpName = "NODATA"
                }
            } else {
                mEmpName = "NODATA"
            }
            // The subtitle shows the raw data-received time from the item.
            setSubToolbarTitle(tooltipItem.datA_RECEIVED_TIME)

            binding.panelTooltip.panelAlert.visibility =
                if (tooltipItem.ALERT != null) View.VISIBLE else View.GONE
            binding.panelTooltip.badge.visibility =
                if (tooltipItem.ALERT != null) View.VISIBLE else View.GONE
            binding.panelTooltip.panelDistance.visibility =
                if (tooltipItem.TRAVELDISTANCE != null) View.VISIBLE else View.GONE
            if (packageName != "com.taltator.routeinfotechtrackingsolution.vts") binding.panelTooltip.panelOdometer.visibility =
                if (tooltipItem.ODOMETER != null) View.VISIBLE else View.GONE
            binding.panelTooltip.panelParking.visibility =
                if (tooltipItem.STOPDURATION != null) View.VISIBLE else View.GONE

            setSecurityUI(tooltipItem)

            // Both URLs are rebuilt from this item's coordinates, so the map buttons always open
            // the latest known position.
            this.sDirection =
                "http://maps.google.com/maps?daddr=" + tooltipItem.lat + "," + tooltipItem.lon
            this.sMap = "http://maps.google.com/maps?q=loc:" + tooltipItem.lat + "," + tooltipItem.lon

            val batteryPercent = tooltipItem.internalbatterypercentage
            val batteryVoltage = tooltipItem.internalbatteryvoltage
            // The percentage is shown with a % suffix exactly as received, so "NA" becomes "NA%".
            binding.panelTooltip.tvPercentage.text = "$batteryPercent%"
            binding.panelTooltip.tvVoltage.text = batteryVoltage.toVoltage()
            binding.panelTooltip.tvExternalBatteryVoltage.text =
                tooltipItem.sensorData.externalPower

            //personal
            binding.panelTooltip.tvPercentagePersonal.text = "$batteryPercent%"
            binding.panelTooltip.tvVoltagePersonal.text = batteryVoltage.toVoltage()
            // Only the first space-separated token is formatted, so "12.4 V" becomes
            // toVoltage("12.4"); an empty value is shown as is.
            binding.panelTooltip.tvExternalVoltagePersonal.text =
                if (tooltipItem.sensorData.externalPower.isNotEmpty())
                    tooltipItem.sensorData.externalPower.split(" ")[0].toVoltage()
                else tooltipItem.sensorData.externalPower

            if (!helper.packageName.equals("com.taltator.routeinfotechtrackingsolution.vts",true)){
                binding.panelTooltip.tvVoltage.visibility =
                    if (!batteryVoltage.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvPercentage.visibility =
                    if (!batteryPercent.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvVoltagePersonal.visibility =
                    if (!batteryVoltage.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvPercentagePersonal.visibility =
                    if (!batteryPercent.equals("NA",true)) View.VISIBLE else View.GONE
                binding.panelTooltip.tvExternalVoltagePersonal.visibility =
                    if (!tooltipItem.sensorData.externalPower.equals("NA",true)) View.VISIBLE else View.GONE
            }


            //set battery visible depend on settings
            binding.panelTooltip.tvPercentage.visibility =
                if (helper.isBatteryPercentage) View.VISIBLE else View.GONE
            binding.panelTooltip.tvVoltage.visibility =
                if (helper.isBatteryVoltage) View.VISIBLE else View.GONE
            binding.panelTooltip.tvExternalBatteryVoltage.visibility =
                if (tooltipItem.sensorData.externalPower.isNotEmpty() && tooltipItem.sensorData.externalPower != "NA") View.VISIBLE else View.GONE

            //set battery visible depend on settings
            binding.panelTooltip.tvPercentagePersonal.visibility =
                if (helper.isBatteryPercentage) View.VISIBLE else View.GONE
            binding.panelTooltip.tvVoltagePersonal.visibility =
                if (helper.isBatteryVoltage) View.VISIBLE else View.GONE
            binding.panelTooltip.tvExternalVoltagePersonal.visibility =
                if (helper.isBatteryVoltage) View.VISIBLE else View.GONE

            // The battery divider is hidden only when all three vehicle battery texts are gone.
            setTooltipBatteryLayoutLength(binding.panelTooltip.tvPercentage.isGone && binding.panelTooltip.tvVoltage.isGone && binding.panelTooltip.tvExternalBatteryVoltage.isGone)

            // setToolTip runs after setSecurityUI, so it reads the settings button's enabled state
            // for this same item.
            setToolTip(tooltipItem)


            // Only the first item expands the sheet; later refreshes leave the user's chosen state
            // alone.
            if (isFirstTime) {
                showToolTip(true)
                isFirstTime = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Showing expands the sheet and sets the peek height to the location panel plus the handle,
     * for example 120 + 40 = 160 px. Hiding collapses an expanded sheet to that peek height, or
     * hides it completely for application ids with a particular substring while the driver panel
     * is open. A sheet that is not expanded only gets its peek height refreshed.
     */
    private fun showToolTip(isShow: Boolean) {
        try {
            if (isShow) {
                if (bottomSheetTooltip.state != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                }
                bottomSheetTooltip.peekHeight =
                    binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
            } else {
                if (bottomSheetTooltip.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetTooltip.peekHeight =
                        binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_COLLAPSED
                    if (BuildConfig.APPLICATION_ID.contains("sigvts")) {
                        if (binding.panelTooltip.driverDataPanel.isVisible) {
                            bottomSheetTooltip.peekHeight = 0
                            bottomSheetTooltip.isHideable = true
                            bottomSheetTooltip.state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                } else {
                    bottomSheetTooltip.peekHeight =
                        binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The lookup runs on Dispatchers.Default and the resulting text is set on Main; GlobalScope is
     * not bound to the activity lifecycle.
     */
    private fun setGoogleReverseGeoCodeLocation(tooltipItem: TooltipItem) {
        try {

            GlobalScope.launch {
                val locationAddress = withContext(Dispatchers.Default) {
                    setGoogleReverseGeoCodeLocationLocation(tooltipItem)
                }
                withContext(Dispatchers.Main) {
                    setGoogleReverseGeoCodeLocationSetText(locationAddress)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

   /**
    * Fills the text fields from the item and chooses between the personal-tracker layout and the
    * vehicle layout by type. The port row is rebuilt in a separate try after the main block, so a
    * failure above does not stop it.
    */
   private fun setToolTip(tooltipItem: TooltipItem?) {
     try {
            //set the data in the tooltip
            if (BuildConfig.GET_GOOGLE_ADDRESS) {
                setGoogleReverseGeoCodeLocation(tooltipItem!!)
            } else {
              binding.panelTooltip.ttLocation.text =  tooltipItem!!.getLOCATION()
              binding.panelTooltip.panelLocation.visibility = if (tooltipItem.getLOCATION().equals("--", ignoreCase = true)) View.GONE else View.VISIBLE
            }

            binding.panelTooltip.ttPOI.visibility=View.GONE

            // The POI line is shown only for a non-blank value that is neither "na" in any case
            // nor "--".
            if(tooltipItem!!.getNearestPOI()!=null && !tooltipItem!!.getNearestPOI().isNullOrBlank()&& !tooltipItem!!.getNearestPOI().equals("na", true) &&
                tooltipItem!!.getNearestPOI() != "--"){
                binding.panelTooltip.ttPOI.visibility=View.VISIBLE
                binding.panelTooltip.ttPOI.text =getString(R.string.poi)+": "+tooltipItem!!.getNearestPOI()
            }

          // Heights are zero until layout, so the peek height is set after the next layout pass,
          // and the listener removes itself so it runs only once.
          binding.panelTooltip.panelLocation.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        bottomSheetTooltip.peekHeight = binding.panelTooltip.panelLocation.height + binding.panelTooltip.tooltipHandler.height
                        binding.panelTooltip.panelLocation.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })

            // The parked label appears when the session's parking id string contains this
            // vehicle's id.
            binding.panelTooltip.tvParked.visibility = if (helper.getParkingObjectId().contains(tooltipItem!!.getVEHICLE_ID().toString())) View.VISIBLE else View.GONE

            // "Personal Tracker", "Male" and "Female" types, ignoring case, use the personal
            // layout and hide both vehicle layouts.
            if (tooltipItem.getVEHICLETYPE().equals("Personal Tracker", ignoreCase = true)
                || tooltipItem.getVEHICLETYPE().equals("Male", ignoreCase = true)
                || tooltipItem.getVEHICLETYPE().equals("Female", ignoreCase = true)
            ) {
                binding.panelTooltip.viewPersonalTooltip.visibility=View.VISIBLE
                binding.panelTooltip.viewVtsTooltip.visibility=View.GONE
                binding.panelTooltip.nsvTooltip.visibility=View.GONE

                binding.panelTooltip.tvBatteryPercentPersonal.text = tooltipItem.getBATTERYPERCENT() + "%"
                binding.panelTooltip.tvBatteryPercentPersonal.visibility = if (tooltipItem.getBATTERYPERCENT().equals("NA", ignoreCase = true)) View.GONE else View.VISIBLE
                binding.panelTooltip.tvDeviceTypePersonal.text = tooltipItem.getDEVICEMODEL()

            } else {
                binding.panelTooltip.viewPersonalTooltip.visibility=View.GONE
                binding.panelTooltip.viewVtsTooltip.visibility=View.VISIBLE
            }


            // The enabled state set by setSecurityUI decides whether the immobilize slot is shown.
            if (binding.panelTooltip.ttSetting.isEnabled) {
                binding.panelTooltip.ttSetting.visibility = View.VISIBLE
                binding.panelTooltip.textImmobilize.visibility = View.VISIBLE
                binding.panelTooltip.linearTtSetting.visibility = View.VISIBLE
                // The weight sum counts the bottom buttons. The settings slot adds one, and the
                // "com.taltator.rychletracking.vts" package adds one more, so the sum ranges from 3 to
                // 5.
                binding.panelTooltip.llBottomTooltip.weightSum = if (packageName.equals("com.taltator.rychletracking.vts")) 5F else 4F
            } else {
                binding.panelTooltip.ttSetting.visibility = View.GONE
                binding.panelTooltip.textImmobilize.visibility = View.GONE
                binding.panelTooltip.linearTtSetting.visibility = View.GONE
                binding.panelTooltip.llBottomTooltip.weightSum = if (packageName.equals("com.taltator.rychletracking.vts")) 4F else 3F
            }


            // Plain text fields are copied straight from the item; the speed values get the item's
            // speed unit appended after a space.
            binding.panelTooltip.ttOdometer.text = tooltipItem.getODOMETER()
            binding.panelTooltip.ttSpeed.text = tooltipItem.getSPEED() + " " + tooltipItem.getSPEEDUNIT()
            binding.panelTooltip.tvLastDuration.text = tooltipItem.getLASTRUNNINGDURATION()
            binding.panelTooltip.tvTotalDuration.text = tooltipItem.getTRAVELDURATION()
            binding.panelTooltip.tvLastDistance.text = tooltipItem.getLASTRUNNINGDISTANCE()
            binding.panelTooltip.tvTotalDistance.text = tooltipItem.getTRAVELDISTANCE()
            binding.panelTooltip.tvLastParking.text = tooltipItem.getLASTPARKDURATION()
            binding.panelTooltip.tvTotalParking.text = tooltipItem.getSTOPDURATION()
            binding.panelTooltip.ttFuel.text = tooltipItem.getFUEL()
            binding.panelTooltip.tvVehicleNo.text = tooltipItem.getVEHICLE_NUMBER()
            try {
                // Date and time are formatted with the user's formats; a parse failure shows a
                // toast on every refresh instead of stopping the rest of the tooltip.
                binding.panelTooltip.tvDate.text = Utilty.getFormatDate(helper.getUserDateFormat(), tooltipItem.getDATA_RECEIVED_TIME())
                binding.panelTooltip.tvTime.text = Utilty.getFormatTime("dd-MM-yyyy hh:mm:ss", tooltipItem.getDATA_RECEIVED_TIME(), helper.getUserTimeFormat())
            } catch (e: Exception) {
                Toast.makeText(this@SingleVehicleActivity, "Improper date format", Toast.LENGTH_SHORT).show()
            }

            binding.panelTooltip.tvAvgValue.text = tooltipItem.getAVG_SPEED() + " " + tooltipItem.getSPEEDUNIT()
            binding.panelTooltip.tvMaxValue.text = tooltipItem.getMAX_SPEED() + " " + tooltipItem.getSPEEDUNIT()
            binding.panelTooltip.badge.text = tooltipItem.getALERT()

            // Packages whose names contain either of two substrings never show fuel, whatever the
            // earlier visibility rules chose.
            if (packageName.contains("balin")) {
                binding.panelTooltip.ttFuel.visibility = View.GONE
                binding.panelTooltip.panelFuel.visibility = View.GONE
            } else if (packageName.contains("routeinfotechtrackingsolution")) {
                binding.panelTooltip.ttFuel.visibility = View.GONE
                binding.panelTooltip.panelFuel.visibility = View.GONE
            }

            // "--" means there is no licence expiry; otherwise the date is shown in both layouts
            // with a " : " prefix.
            if (tooltipItem.getVEHICLE_LICENCE_EXPIRE() != "--") {
                binding.panelTooltip.panelLicenseDate.visibility = View.VISIBLE
                binding.panelTooltip.tvVehicleLicenceExpire.text = " : " + tooltipItem.getVEHICLE_LICENCE_EXPIRE()
                binding.panelTooltip.tvPersonalLicenseDate.setText(" : " + tooltipItem.getVEHICLE_LICENCE_EXPIRE())
                binding.panelTooltip.personalLicenseDate.visibility = View.VISIBLE
            } else {
                binding.panelTooltip.panelLicenseDate.visibility = View.GONE
                binding.panelTooltip.personalLicenseDate.visibility = View.GONE
            }

            binding.panelTooltip.tvDriverName.text = mEmpName

            // The stop-since row is shown only for a "stop" status ignoring case, with an empty
            // string when the value is null.
            if (tooltipItem.getVEHICLESTATUS().equals("stop",ignoreCase = true)) {
                binding.panelTooltip.tvStopSinceValue.visibility=View.VISIBLE
                binding.panelTooltip.tvStopSince.visibility=View.VISIBLE
                binding.panelTooltip.tvStopSinceValue.text= tooltipItem.StopSince?:""
            }else{
                binding.panelTooltip.tvStopSinceValue.visibility=View.GONE
                binding.panelTooltip.tvStopSince.visibility=View.GONE
            }

            // Driver details are filled only for one package and only while the driver panel is
            // open; a number that is empty or the sentinel hides its row.
            if (packageName.equals("com.taltator.rychletracking.vts", ignoreCase = true) && binding.panelTooltip.driverDataPanel.visibility == View.VISIBLE) {
                try {
                    binding.panelTooltip.tvDriverNo1.visibility = View.VISIBLE
                    binding.panelTooltip.tvDriverNo2.visibility = View.VISIBLE
                    binding.panelTooltip.tvDriverName.text = mEmpName
                    binding.panelTooltip.tvDriverNo1.text = mMobileNumber
                    binding.panelTooltip.tvDriverNo2.text = mMobileNumber2
                    if (mMobileNumber.equals("", ignoreCase = true) || mMobileNumber.equals("NONUMBER", ignoreCase = true)) {
                        binding.panelTooltip.tvDriverNo1.visibility = View.GONE
                    }
                    if (mMobileNumber2.equals("", ignoreCase = true) || mMobileNumber2.equals("NONUMBER", ignoreCase = true)) {
                        binding.panelTooltip.tvDriverNo2.visibility = View.GONE
                    }
                    if (mDriverImage == "0") {
                        binding.panelTooltip.imgDriver.setImageResource(R.drawable.driver_image)
                    } else {
                        // A trailing slash is added when missing, so "base" and "base/" both
                        // produce "base/jsp/..." for the image request.
                        var baseUrl = SessionHelper.getInstance(this).baseUrl
                        if (baseUrl.last().toString() != "/") baseUrl = "$baseUrl/"
                        // The photo is scaled to 200×200, cropped to a circle and kept out of
                        // Glide's disk cache.
                        Glide.with(this)
                            .load(baseUrl + "jsp/showimage.jsp?imageId=" + mDriverImage)
                            .override(200, 200)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.panelTooltip.imgDriver)
                    }
                    // In follow mode the peek height is refreshed to fit the driver view.
                    if (isFollow) {
                        bottomSheetTooltip.peekHeight = binding.panelTooltip.panelLocation.getHeight() + binding.panelTooltip.tooltipHandler.getHeight()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Port names come from the session as a comma-separated list such as
            // "ignition,gps,fuel"; trailing empty pieces are dropped, the row is cleared, and one
            // port view is added per name.
            val portInfo = SessionHelper.getInstance(this@SingleVehicleActivity).portInfo
            if (portInfo != "") {
                val data = portInfo.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                binding.panelTooltip.panelPorts.removeAllViews()
                var i = 0
                while (i < data.size) {
                    val portName = data[i]
                    // The fuel port is skipped unless the user also has the fuel screen id; the
                    // other names are always added.
                    if ((!portName.equals("fuel", ignoreCase = true) || Constants.ALL_SCREEN_IDS.contains("1449"))) {
                        val view = TooltipPortView(this@SingleVehicleActivity)
                        val value = getPortValueFromName(portName)
                        view.setTooltipPortData(portName, value, imgHelper.getLiveTrackingPortImage(portName, value))
                        binding.panelTooltip.panelPorts.addView(view)
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Maps a port name to the matching port value of the current tooltip item, "na" if unknown.
    private fun getPortValueFromName(name: String): String {
        // Lower-casing with a fixed locale keeps the match independent of device language, so
        // "IGNITION" maps to ignitionport.
        when (name.lowercase(Locale.ENGLISH)) {
            "ignition" -> return tooltipItem!!.ignitionport
            "gps" -> return tooltipItem!!.gpsport
            "door" -> return tooltipItem!!.doorport
            "fuel" -> return tooltipItem!!.fuelport
            "ac" -> return tooltipItem!!.acport
            "power" -> return tooltipItem!!.powerport
            "seatbelt" -> return tooltipItem!!.seatport
        }
        return "na"
    }

    /**
     * Enables the settings button when either the immobilize or the security flag is "TRUE"
     * ignoring case. When the session's isMobilFox flag is set, an "INACTIVE" vehicle disables it
     * again. setToolTip reads this state to show or hide the settings slot.
     */
    private fun setSecurityUI(item: TooltipItem) {
        try {
            binding.panelTooltip.ttSetting.isEnabled = false
            val isImmobilize = item.isimmobilize
            val isSecurity = item.issecurity
            if (isImmobilize.equals("TRUE", ignoreCase = true) or
                isSecurity.equals("TRUE", ignoreCase = true)
            ) binding.panelTooltip.ttSetting.isEnabled = true
            if (helper.isMobilFox) {
                val vehicleStatus = item.vehiclestatus
                if (vehicleStatus.equals("INACTIVE", ignoreCase = true)) {
                    binding.panelTooltip.ttSetting.isEnabled = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Steps the vehicle marker along its interpolated route, updating polylines, camera and
    // tooltip data, and switches to the next tooltip entry when the route segment is done.
    fun startSmoothTimer(i: Int) {
        // The interval emits at once and then every i ms, advancing one point per emission;
        // subscribeOn only affects the timer source, and onNext runs on the main thread where the
        // map calls are made.
        Observable.interval(0, i.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onNext(aLong: Long) {
                    Log.e("TIME", "Call : $aLong")
                    try {
                        // Steps only while points remain and a marker exists; otherwise the ticks
                        // do nothing until the interval is disposed.
                        if (alDummyLatLng.size > 0 && countSmooth < alDummyLatLng.size && marker != null) {
                            binding.tvCollectData.visibility = View.GONE
                            Log.e("TIME", "Marker")
                            preLatLng = curLatLng
                            curLatLng = alDummyLatLng!![countSmooth]
                            if (curLatLng != null && preLatLng != null) {
                                // The first step after a history polyline exists removes it and
                                // redraws the stored history as the single merged polyline.
                                if (historyPolyline != null) {
                                    removePolyline(historyPolyline!!)
                                    addRemovePolyline()
                                    historyPolyline = null
                                }
                                // More than 50 short segments are merged into the single history
                                // polyline, which bounds how many map objects stay alive.
                                if (alPolyLine.size > 50)
                                    addRemovePolyline()

                                // Each step draws one segment from the previous point to the
                                // current one and records the current point for later merges.
                                alPolyLine.add(addPolyLine(preLatLng!!, curLatLng!!))
                                alPolyLinesLatLng.add(alDummyLatLng!![countSmooth])
                                lastLatLngPoly = curLatLng!!

                                currentVehiclePosition = curLatLng
                                // The heading is recomputed only when the point changed, and types
                                // that need an angle reset force it to 0.
                                if (preLatLng != curLatLng) {
                                    dummyAngle = SphericalUtil.computeHeading(preLatLng!!, curLatLng!!)
                                    if (Utilty.isNeedAngleReset(mVehicleType!!))
                                        dummyAngle = 0.0
                                }
                            }
                            // The camera follows with the new heading at the current zoom, or 15.6
                            // when no Google map zoom is available; a point outside the screen
                            // makes the camera move there directly.
                            if (isAnimate() && !isLocateMeEnabled) {
                                animateCameraWithCameraPosition(alDummyLatLng[countSmooth], dummyAngle.toFloat(), mGoogleMap?.cameraPosition?.zoom ?: 15.6f)
                                if (!isLocationInScreen(alDummyLatLng[countSmooth]) && !isLocateMeEnabled) {
                                    moveCameraWithObject(alDummyLatLng[countSmooth])
                                }
                            }
                            if (marker != null) {
                                // The marker always uses the running icon while moving; the item's
                                // real status is applied when its segment ends.
                                changeMarkerPosition(marker!!, alDummyLatLng[countSmooth], imageHelper!!.getMapVehicleImage(tooltipItem?.vehicletype ?: "", "RUNNING"),
                                    if (Utilty.isNeedAngleReset(tooltipItem?.vehicletype)) 0f else dummyAngle.toFloat()
                                )
                            }
                            countSmooth += 1
                            // The route history keeps at most 3000 points, dropping the oldest
                            // first.
                            if (alPolyLinesLatLng.size > 3000)
                                alPolyLinesLatLng.removeAt(0)
                            // At the end of a segment the target item's status and data are
                            // applied, then the next segment is built or playback stops.
                            if (countSmooth == alDummyLatLng.size) {
                                if (alTooltipData[nextIndex] != null) {
                                    setMarkerStatusChange(alTooltipData[nextIndex]!!.vehiclestatus!!, alTooltipData[nextIndex]!!.vehicletype!!)
                                    setAllTooltipData(alTooltipData[nextIndex]!!)
                                }
                                alDummyLatLng.clear()
                                // Another item is queued: the indices advance, points are
                                // interpolated from the previous to the next position, and the
                                // interval restarts so the new segment spans about ten seconds; 40
                                // points give 250 ms per step.
                                if (alTooltipData.size > nextIndex + 1) {
                                    Log.d("start", "ListSize Timer" + alTooltipData.size)
                                    prevIndex = nextIndex
                                    nextIndex += 1

                                    // Status stays "RUNNING" while heading to the next item,
                                    // because the next item's status replaces it only when that
                                    // status is itself running.
                                    var status = "RUNNING"
                                    if (alTooltipData[nextIndex]!!.vehiclestatus.equals("RUNNING", true))
                                        status = alTooltipData[nextIndex]!!.vehiclestatus!!
                                    setMarkerStatusChange(status, alTooltipData[nextIndex]!!.vehicletype!!)
                                    setAllTooltipData(alTooltipData[nextIndex]!!)
                                    alDummyLatLng = Utilty.duplicateLatlngs(
                                        alTooltipData[prevIndex].position!!,
                                        alTooltipData[nextIndex].position!!
                                    )
                                    // The current interval is disposed before the next one starts,
                                    // so only one interval drives the marker at a time.
                                    stopSmoothTimer()
                                    countSmooth = 0
                                    interval =  10000 / alDummyLatLng.size
                                    startSmoothTimer(interval)

                                } else {

                                    Log.d("start", "isStop" + isStop)
                                    // Queue exhausted: the last item's status and data are shown
                                    // and the animation stops until a new interval is started.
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
                    // The subscription is kept so stopSmoothTimer can dispose it.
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

    /**
     * Disposing an RxJava subscription that is already disposed has no effect, so this can be
     * called repeatedly.
     */
    fun stopSmoothTimer() {
        if (disposableTimer != null) {
            disposableTimer!!.dispose()
        }
    }

    /**
     * Removes every short segment and draws all stored points as one polyline, reusing
     * mAllPolyLines when it exists so only one history line stays on the map.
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
     * Route drawing without animation: joins the last point to the item's position with one
     * segment. The first call only records the point, and a null item throws on !!.
     */
    fun addPolylineWithoutSmoothRide(item: TooltipItem?) {
        if (lastLatLngPoly != null) {
            alPolyLine.add(addPolyLine(lastLatLngPoly!!, item!!.position))
        }
        lastLatLngPoly = item!!.position
    }

    /**
     * Creates the vehicle marker once from tooltipItem, anchored at its centre (0.5, 0.5) and
     * rotated unless the type resets angles. It then zooms to the marker and uses its position as
     * both the route start and the current vehicle position.
     */
    internal fun addSingleMarker() {
        if (marker == null) {
            removeMarker(marker)
            val position = tooltipItem?.position!!
            val vehicleImage = imageHelper.getMapVehicleImage(
                tooltipItem?.vehicletype ?: "",
                tooltipItem?.vehiclestatus
            )
            val angle = if (Utilty.isNeedAngleReset(tooltipItem!!.vehicletype)) {
                0f
            } else {
                tooltipItem?.angle!!.toFloat()
            }
            marker = addMarker(position, vehicleImage, 0.5f, 0.5f, angle)
            moveCameraWithZoom(tooltipItem!!.position)
            lastLatLngPoly = tooltipItem?.position!!
            currentVehiclePosition = tooltipItem?.position!!
        }
    }

    /**
     * Runs once the base map is usable. It starts the data timer, draws the geofences, registers
     * the marker, locate, location and map-click handlers, and finally restores the saved map
     * type.
     */
    override fun onBaseMapReady() {

        isMapReady = true
        startTimer()
        updateGeofenceOnMap()
        // A marker click collapses the sheet; when the user's location is known it shows loading
        // and arms infoWindow, so the next location update opens the info window.
        setOnSingleVehicleMarkerClick {
            // deselect tool tip
            showToolTip(false)
            // switch back from driver details to tooltip data for sigvts
            if (("com.taltator.ttrack.vts".contains("sigvts")) && binding.panelTooltip.driverDataPanel.visibility == View.VISIBLE) {
                binding.panelTooltip.tooltipDataPanel.visibility = View.VISIBLE
                binding.panelTooltip.driverDataPanel.visibility = View.GONE
            }
            if (tooltipItem != null) {
                currentPosition?.let {
                    showLoading()
                    infoWindow = true
                }
            }
        }

        //Locate Me Button
        isLocateMeEnabled = false
        // Each map start begins in vehicle-follow mode, not following the user's location.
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
            // Every location update is stored; the info window is shown only while infoWindow is
            // armed and both the marker and vehicle position exist.
            this.currentPosition = it
            if (infoWindow) {
                marker?.let { it1 ->
                    currentVehiclePosition?.let { it2 ->
                        CoroutineScope(Dispatchers.Main).launch {
                            showInfoWindowForVehicle(
                                it1,
                                it2
                            )
                        }
                    }
                }
            }
        }

        // A map tap disarms the info window and collapses the sheet; for OSM it also closes an
        // open info window on an osmdroid Marker.
        setOnBaseMapClick {
            infoWindow = false
            showToolTip(false)
            if (VTSApplication.getInstance().mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                var info = marker as? org.osmdroid.views.overlay.Marker
                if (info?.isInfoWindowShown == true) {
                    info = marker as org.osmdroid.views.overlay.Marker
                    info.closeInfoWindow()
                }
            }
        }
        setMapType()

    }

    /**
     * Converts the spherical distance in metres: "km" divides by 1000, "miles" by 1609.34, and any
     * other unit multiplies by 0.000539957. For example, 3218.68 m gives 3.21868 km or 2.0 miles.
     * The km and mile results pass through Float, so they keep about seven significant digits.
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

    /**
     * Without fine-location permission, a dialog explains why and its button starts the permission
     * request; with permission, the location is fetched at once.
     */
    private fun getCurrentLocationValidation() {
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

    /**
     * Parses the map types from session JSON. With no saved choice (0), the first type's id is
     * saved and the list is shown with position 0 checked. Otherwise the matching type's index is
     * checked; when no type matches, position 0 stays checked and the saved id is kept.
     */
    private fun setMapType() {
        val mMapList = Gson().fromJson(helper.mapProviderData, MapTypeBean::class.java)
        if (mMapList != null && mMapList.types.size > 0) {

            val arrMapName = ArrayList<MapTypeBean.TypesEntity>()
            var mPosition = 0

            if (helper.mapTypePosition == 0) {
                helper.mapTypePosition = mMapList.types[0].typeId
                arrMapName.addAll(mMapList.types)
            } else {
                for (i in mMapList.types.indices) {
                    when {
                        mMapList.types[i].typeId == helper.mapTypePosition -> {
                            mPosition = i
                            helper.mapTypePosition = mMapList.types[i].typeId
                        }
                    }
                    arrMapName.add(mMapList.types[i])
                }
            }
            // The saved type is applied to the map before the adapter is refreshed.
            setCheckMapType()

            mapSelectionAdapter.checkedPosition(mPosition)
            mapSelectionAdapter.addAll(arrMapName)
        }
    }

    /**
     * Replaces the marker icon with the image for the given status and type, casting the marker to
     * the active provider's class; any other provider leaves it unchanged.
     */
    internal fun setMarkerStatusChange(vehicleStatus: String, vehicleType: String) {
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

    /**
     * Single click dispatcher for every view registered with this listener, including the buttons
     * of the shared settings and map-type panels.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.iv_add_trip -> {
                getAddTripData()
            }

            R.id.panelDriver -> {
                // For one package the driver panel replaces the tooltip panel in the sheet; other
                // packages open a separate driver screen, but only when at least one driver number
                // exists.
                if (this.packageName.equals("com.taltator.rychletracking.vts", ignoreCase = true)) {
                    binding.panelTooltip.driverDataPanel.visibility = View.VISIBLE
                    binding.panelTooltip.tooltipDataPanel.visibility = View.GONE
                    tooltipItem?.let { setToolTip(it) }
                } else {
                    if (mMobileNumber.equals("NONUMBER", ignoreCase = true) && mMobileNumber2.equals("NONUMBER", ignoreCase = true)
                    ) {
                        makeToast(getString(R.string.driver_number_not_available))
                    } else {
                        tooltipItem?.let {
                            val intent = Intent(this@SingleVehicleActivity, DriverActivity::class.java)
                            intent.putExtra("DRIVER_INFO", tooltipItem as Serializable)
                            startActivity(intent)
                        }
                    }
                }
            }

            R.id.panelDriverDetail -> {
                // With two numbers, a single-choice dialog with the first number preselected dials
                // the chosen one; with one number it is dialled directly, and with none a toast is
                // shown.
                if (mMobileNumber.equals("NONUMBER", ignoreCase = true) && mMobileNumber2.equals("NONUMBER", ignoreCase = true)
                ) {
                    makeToast(getString(R.string.driver_number_not_available))
                } else if (!mMobileNumber.equals("NONUMBER", ignoreCase = true) && !mMobileNumber2.equals("NONUMBER", ignoreCase = true)
                ) {

                    val items = arrayOf(mMobileNumber, mMobileNumber2)

                    AlertDialog.Builder(
                        this@SingleVehicleActivity,
                        R.style.SingleChoiceDialog
                    )
                        .setSingleChoiceItems(items, 0, null)
                        .setPositiveButton(
                            R.string.call
                        ) { dialog, _ ->
                            callIntent(items[(dialog as AlertDialog).listView.checkedItemPosition])
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            R.string.cancel
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else if (!mMobileNumber.equals("NONUMBER", ignoreCase = true)) {
                    callIntent(mMobileNumber)
                } else if (!mMobileNumber2.equals("NONUMBER", ignoreCase = true)) {
                    callIntent(mMobileNumber2)
                }
            }

            R.id.tv_driver_no_1 -> {
                // ACTION_DIAL only opens the dialer with the number filled in; the call is not
                // placed without user action.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$mMobileNumber")
                startActivity(callIntent)
            }

            R.id.tv_driver_no_2 -> {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$mMobileNumber2")
                startActivity(callIntent)
            }

            // Closing the driver panel restores the tooltip panel, redraws it from tooltipItem
            // (which must be non-null) and expands the sheet.
            R.id.iv_close_driver -> {
                binding.panelTooltip.driverDataPanel.visibility = View.GONE
                binding.panelTooltip.tooltipDataPanel.visibility = View.VISIBLE
                setToolTip(tooltipItem!!)
                showToolTip(true)
            }

            // Tapping the location line toggles the sheet between collapsed and expanded.
            R.id.panelLocation -> {
                if (bottomSheetTooltip.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetTooltip.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            R.id.panelStoppage -> {
                // The stoppage report needs both network access and the stoppage screen id;
                // otherwise the tap does nothing.
                if (isInternetAvailable() && Constants.ALL_SCREEN_IDS.contains(
                        "1217"
                    )
                ) {
                    startActivity(
                        (Intent(this, RoutInfoReportsActivity::class.java)).putExtra(
                            "ScreenName",
                            "stoppageSummary"
                        ).putExtra("vehicleId", mVehicleId)
                    )
                }
            }


            R.id.panel_alert -> {
                tooltipItem?.let {
                    // An ALERT value of "0" means there is nothing to list, so only a toast is
                    // shown.
                    if (it.ALERT == "0") {
                        Toast.makeText(this, getString(R.string.no_alert_is_available), Toast.LENGTH_LONG)
                            .show()
                    } else {
                        val intent = Intent(this, AlertReport::class.java)
                        intent.putExtra("vehicleId", mVehicleId!!)
                        startActivity(intent)
                    }
                }
            }

            R.id.panel_play_back -> {
                tooltipItem?.let {
                    val intent = Intent(this, PlaybackActivity::class.java)
                    intent.putExtra("vehicletype", it.VEHICLETYPE)
                    intent.putExtra(" ", it.SPEEDUNIT)
                    intent.putExtra("vehicleId", mVehicleId!!.toInt())
                    this.startActivity(intent)
                }
            }

            R.id.panel_share -> {
                // Marks the share as coming from a single vehicle before opening the share screen.
                Constants.isFromMultipleShareLocation = false
                val intent = Intent(this, ShareLocationActivity::class.java)
                this.startActivity(
                    intent.putExtra("location", tooltipItem?.LOCATION)
                        .putExtra("vehicleId", mVehicleId)
                        .putExtra("vehicleNumber", this.title)
                )

            }

            R.id.linear_ttSetting -> {
                // Offline taps open the settings dialog instead of the immobilize screen.
                if (isInternetAvailable()) {
                    tooltipItem?.let {
                        val intent =
                            Intent(this@SingleVehicleActivity, ImmobilizeActivity::class.java)
                        intent.putExtra("vehicleNumber", it.VEHICLE_NUMBER)
                        intent.putExtra("imeiNo", it.IMEINO)
                        intent.putExtra("isImmobilize", it.ISIMMOBILIZE)
                        intent.putExtra("isSecurity", it.ISSECURITY)
                        intent.putExtra("vehicleId", mVehicleId)
                        startActivity(intent)
                    }
                } else {
                    openSettingDialog()
                }

            }


            R.id.btnMapType -> {
                openTrackingMapDialog()
            }

            R.id.btnApplyMapType -> {
                // Applying saves the selected type to the session and shows it on the map; the
                // panel closes either way.
                mapSelectionAdapter.getSelected()?.let {
                    helper.setMapTypePosition(it.typeId)
                    setCheckMapType()
                }
                binding.layLiveTrackingMapFilter.root.visibility = View.GONE
            }

            R.id.btnCancelMapType -> {
                binding.layLiveTrackingMapFilter.root.visibility = View.GONE
            }

            R.id.btnApplySetting -> {
                // Both settings are sent to the server only when online; the dialog closes in
                // every case.
                if (isInternetAvailable()) {
                    setShowHideGeofence(bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked)
                    setShowHideBatteryVoltagePercentage(
                        bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked,
                        bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked
                    )
                } else {
                    openSettingDialog()
                }
                filterDialog.dismiss()
            }

            R.id.btnCancelSetting -> {
                filterDialog.dismiss()
            }

            R.id.btn_google_map_route -> {
                // Opening a URL with no handling app throws, which the catch absorbs.
                try {
                    val gmmIntentUri = Uri.parse(sDirection)
                    val navigation = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(navigation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.btn_google_map -> {
                try {
                    val gmmIntentUri = Uri.parse(sMap)
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(mapIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Switches the shared dialog to its settings panel, preloads the checkboxes from the session,
     * and lets each row toggle its own checkbox. Apply and Cancel are routed to onClick.
     */
    private fun openTrackingSettingDialog() {
        bindingDialog.layLiveTrackingFilter.root.visibility = View.GONE
        bindingDialog.layLiveTrackingSettingFilter.root.visibility = View.VISIBLE

        bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked = helper.isGeofence
        bindingDialog.layLiveTrackingSettingFilter.layBatterPercentage.visibility = View.VISIBLE
        bindingDialog.layLiveTrackingSettingFilter.layBatterVoltage.visibility = View.VISIBLE

        bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked =helper.isBatteryPercentage
        bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked = helper.isBatteryVoltage

        bindingDialog.layLiveTrackingSettingFilter.btnGeofence.setOnClickListener {
            bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked =
                !bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked
        }

        bindingDialog.layLiveTrackingSettingFilter.btnLayBatterPercentage.setOnClickListener{
            bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked =
                !bindingDialog.layLiveTrackingSettingFilter.chkBatterPercentageValue.isChecked
        }


        bindingDialog.layLiveTrackingSettingFilter.btnLayBatterVoltage.setOnClickListener {
            bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked =
                !bindingDialog.layLiveTrackingSettingFilter.chkBatterVoltageValue.isChecked
        }

        bindingDialog.layLiveTrackingSettingFilter.btnApplySetting.setOnClickListener(this)
        bindingDialog.layLiveTrackingSettingFilter.btnCancelSetting.setOnClickListener(this)
        filterDialog.show()

    }

    /**
     * Shows the map-type panel, attaches the adapter and checks the entry whose id matches the
     * saved type; an empty list shows the no-data text.
     */
    private fun openTrackingMapDialog() {
        initializeMap(false, true)

        binding.layLiveTrackingMapFilter.root.visibility = View.VISIBLE
        binding.layLiveTrackingMapFilter.rvMapType.adapter = mapSelectionAdapter
        binding.layLiveTrackingMapFilter.btnApplyMapType.setOnClickListener(this)
        binding.layLiveTrackingMapFilter.btnCancelMapType.setOnClickListener(this)

        val mapSelectionList = mapSelectionAdapter.copyAll
        binding.layLiveTrackingMapFilter.tvNoData.visibility = View.GONE

        if (mapSelectionList.size > 0) {
            // Pre-select the map type saved in the session
            for (i in mapSelectionList.indices) {
                if (mapSelectionList[i].typeId == helper.mapTypePosition) {
                    mapSelectionAdapter.checkedPosition(i)
                    break
                }
            }
        } else {
            binding.layLiveTrackingMapFilter.tvNoData.visibility = View.VISIBLE
        }
        mapSelectionAdapter.notifyDataSetChanged()
    }

    /**
     * Sets information and dateTime to a single space before the request, so a response with no
     * data leaves blank placeholders. On SUCCESS the first data row supplies the date/time,
     * description and formats, and the dialog opens even when the list is empty or null.
     */
    private fun getAddTripData() {
        information = " "
        dateTime = " "
        showProgressDialog(true)
        remote.getAddTripData("getTracknovateTrip", helper.userId, mVehicleId!!.toInt())
            .enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    try {
                        val result = response.body()
                        if (result == null) {
                            showProgressDialog(false)
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                        result?.let {
                            showProgressDialog(false)
                            if (it.result == "SUCCESS") {
                                val list = it.data
                                if (list != null) {
                                    if (list.size > 0) {
                                        val calendar: Calendar
                                        val `object` = list[0]
                                        dateTime = `object`.get("DATETIME").asString
                                        information = `object`.get("INFORMATION").asString
                                        dateFormat = `object`.get("DATEFORMAT").asString
                                        timeFormat = `object`.get("TIMEFORMAT").asString

                                        calendar = calAddTrip
                                        // An empty or "--" DATETIME means now; any other value is
                                        // parsed with toLong as milliseconds, and a non-numeric
                                        // value throws into the catch, which shows the error
                                        // toast.
                                        if (dateTime.equals("", ignoreCase = true) || dateTime.equals(
                                                "--",
                                                ignoreCase = true
                                            )
                                        ) calendar.time = Date(System.currentTimeMillis()) else calendar.time = Date(
                                            (dateTime.toLong())
                                        )
                                    } else {
                                        calAddTrip.time = Date(System.currentTimeMillis())
                                    }
                                }
                                addTripDialog()
                            } else {
                                makeToast(getString(R.string.try_again))
                            }
                        }
                    } catch (e: Exception) {
                        showProgressDialog(false)
                        makeToast("error")
                    }
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    showProgressDialog(false)
                    makeToast(getString(R.string.oops_something_wrong_server_internet))
                }
            })
    }

    /**
     * Builds the display format from the server's date format plus a 12-hour or 24-hour pattern,
     * for example "dd-MM-yyyy hh:mm a", in the user's session time zone.
     */
    fun addTripDialog() {
        val timePattern: String
        timePicker = if (helper.userTimeFormat == "12") {
            timePattern = "hh:mm a"
            false
        } else {
            timePattern = "HH:mm"
            true
        }
        sdfDisplay = SimpleDateFormat("$dateFormat $timePattern", Locale.ENGLISH)
        sdfDisplay.timeZone = TimeZone.getTimeZone(SessionHelper.getInstance(this).userTimeZone)
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        val li = LayoutInflater.from(this)
        val view = li.inflate(R.layout.dailog_add_trip, null)
        builder.setView(view)
        builder.setCancelable(false)
        val tvDateTime = view.findViewById<TextView>(R.id.tv_date_time)
        edDes = view.findViewById<EditText>(R.id.ed_description)

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_calendar)
        // The calendar icon is tinted black by multiplying its colours.
        drawable!!.setColorFilter(PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY))
        tvDateTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        edDes.setText(information)
        tvDateTime.text = sdfDisplay.format(calAddTrip.timeInMillis)
        dateTimeListner = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calAddTrip.time = date
                tvDateTime.text = sdfDisplay.format(date)
            }
        }

        tvDateTime.setOnClickListener {
            // The picker starts at the current trip time, uses the 12- or 24-hour mode chosen
            // above, and cannot go past the user's current time.
            SlideDateTimePicker.Builder(supportFragmentManager).setListener(dateTimeListner)
                .setInitialDate(
                    calAddTrip.time
                ).setTheme(2).setIs24HourTime(timePicker).setMaxDate(
                    Utilty.getUserCalendar(this).time
                ).setIndicatorColor(Color.parseColor("#1B9FCF")).build()
                .show()
        }
        builder.setNegativeButton(getString(R.string.cancel), null)
        builder.setPositiveButton(getString(R.string.save), null)
        dialogAddTrip = builder.create()
        // The buttons are rebound once the dialog is shown, because AlertDialog's own button
        // handling dismisses it; this keeps it open until addTrip succeeds or Cancel is pressed.
        dialogAddTrip.setOnShowListener { _: DialogInterface? ->
            val b: Button = dialogAddTrip.getButton(AlertDialog.BUTTON_POSITIVE)
            val r: Button = dialogAddTrip.getButton(AlertDialog.BUTTON_NEGATIVE)
            b.setOnClickListener {
                if (isInternetAvailable()) {
                    addTrip()
                } else {
                    openSettingDialog()
                }
            }
            r.setOnClickListener {
                Utilty.hideKeyboard(this, edDes)
                dialogAddTrip.dismiss()
            }
        }
        dialogAddTrip.show()
    }

    /**
     * Sends the description and calAddTrip's milliseconds. On SUCCESS it clears the form, resets
     * the calendar to now and closes the dialog; any other result keeps the dialog open with a
     * toast.
     */
    private fun addTrip() {
        showProgressDialog(true)
        val desc = edDes.text.toString()

        remote.addTrip(
            "addTrip", helper.userId, mVehicleId!!.toInt(), calAddTrip.timeInMillis, desc
        ).enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                try {
                    val result = response.body()
                    if (result == null) {
                        showProgressDialog(false)
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                    result?.let {
                        showProgressDialog(false)
                        if (it.result == "SUCCESS") {
                            edDes.setText("")
                            calAddTrip.time = Date(System.currentTimeMillis())
                            makeToast(getString(R.string.success))
                            Utilty.hideKeyboard(this@SingleVehicleActivity, edDes)
                            dialogAddTrip.dismiss()
                        } else {
                            makeToast(getString(R.string.try_again))
                        }
                    }
                } catch (e: Exception) {
                    showProgressDialog(false)
                    makeToast("error")
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                showProgressDialog(false)
                makeToast(getString(R.string.oops_something_wrong_server_internet))
            }
        })
    }

    /**
     * Builds the playback settings dialog once, centred, full width and non-cancelable, and caches
     * its views in fields; the stoppage row is always hidden.
     */
    private fun settingDialog() {
        dSetting = AppCompatDialog(this)
        dSetting.setContentView(R.layout.dialog_live_tracking_playback_setting)
        val window=dSetting.window
        val wlp=window!!.attributes
        wlp.gravity=Gravity.CENTER
        window.attributes=wlp
        dSetting.window!!.setLayout(MATCH_PARENT,WRAP_CONTENT)
        dSetting.setCancelable(false)

        etOverSpeed=dSetting.findViewById<EditText>(R.id.et_over_speed)!!
        tvOverSpeedMin=dSetting.findViewById<TextView>(R.id.tv_over_speed_min)!!
        chGeofence=dSetting.findViewById<AppCompatCheckBox>(R.id.ch_geofence)!!
        val panelStoppage=dSetting.findViewById<RelativeLayout>(R.id.panel_stoppage)
        panelStoppage!!.visibility = View.GONE
        panelOverSpeed=dSetting.findViewById<ViewGroup>(R.id.panel_over_speed)!!
        lineGeofence=dSetting.findViewById<View>(R.id.line_geofence)!!
        chBatteryVoltage=dSetting.findViewById<AppCompatCheckBox>(R.id.ch_battery_voltage)!!
        chBatteryPercentage=dSetting.findViewById<AppCompatCheckBox>(R.id.ch_battery_percentage)!!
        panelBatteryPercentage=dSetting.findViewById<ViewGroup>(R.id.panel_battery_percentage)!!
        panelBatteryVoltage=dSetting.findViewById<ViewGroup>(R.id.panel_battery_voltage)!!

        // Overspeed is checked only in follow mode: a blank field or a value above 200 keeps the
        // dialog open, so 120 is saved and 250 is rejected.
        dSetting.findViewById<Button>(R.id.btn_positive)?.setOnClickListener {
            if (isFollow) {
                if (etOverSpeed.text.toString().trim { it <= ' ' } == "") {
                    makeToast(getString(R.string.please_enter_valid_speed))
                    return@setOnClickListener
                }
                val start = Integer.parseInt(etOverSpeed.text.toString().trim { it <= ' ' })
                if (start > 200) {
                    makeToast(getString(R.string.overspeed_must_be_smaller_than_200))
                    return@setOnClickListener
                } else {
                    helper.addOverSpeed(start)
                }
            }
            // Geofence and battery choices are sent to the server only when online; otherwise the
            // settings prompt opens.
            if (isInternetAvailable()) {
                setShowHideGeofence(chGeofence.isChecked)
                setShowHideBatteryVoltagePercentage(chBatteryPercentage.isChecked, chBatteryVoltage.isChecked)
            } else {
                openSettingDialog()
            }
            try {
                Utilty.hideKeyboard(this, etOverSpeed)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (dSetting.isShowing) {
                dSetting.dismiss()
            }
        }
        dSetting.findViewById<Button>(R.id.btn_negative)?.setOnClickListener {
            try {
                Utilty.hideKeyboard(this, etOverSpeed)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (dSetting.isShowing) {
                dSetting.dismiss()
            }
        }
    }

    /**
     * The server is updated first; only on SUCCESS is the session flag saved and the geofences
     * shown or hidden to match the shared dialog's checkbox.
     */
    private fun setShowHideGeofence(isGeofence:Boolean){
        showProgressDialog(true)
        remote.showHideGeofence("setGeofenceTooltip",helper.userId, isGeofence, helper.isMarkerLabel)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResult> {
                override fun onSubscribe(d: Disposable) {
                    
                }

                override fun onNext(t: ApiResult) {
                    showProgressDialog(false)
                    if (t.result == "SUCCESS") {
                        helper.setGeofence(isGeofence)
                        showHideGeoFence(bindingDialog.layLiveTrackingSettingFilter.chkGeofenceValue.isChecked)
                    } else {
                        makeServerErrorToast()
                    }
                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    makeToast(getString(R.string.oops_something_wrong_server))
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * On SUCCESS both session flags are saved and the battery texts in both layouts follow them at
     * once, without waiting for the next tooltip.
     */
    private fun setShowHideBatteryVoltagePercentage(batteryPercentage:Boolean,batteryVoltage:Boolean){
        showProgressDialog(true)
        remote.showHideBatteryPercentageVoltage("setTooltip",helper.userId, batteryPercentage, batteryVoltage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResult>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ApiResult) {
                    showProgressDialog(false)
                    if (t.result == "SUCCESS") {
                        helper.setBatteryVoltage(batteryVoltage)
                        helper.setBatteryPercentage(batteryPercentage)
                        binding.panelTooltip.tvPercentage.visibility = if (batteryPercentage) View.VISIBLE else View.GONE
                        binding.panelTooltip.tvVoltage.visibility = if (batteryVoltage) View.VISIBLE else View.GONE

                        binding.panelTooltip.tvPercentagePersonal.visibility = if (batteryPercentage) View.VISIBLE else View.GONE
                        binding.panelTooltip.tvVoltagePersonal.visibility = if (batteryVoltage) View.VISIBLE else View.GONE
                        binding.panelTooltip.tvExternalVoltagePersonal.visibility =
                            if (batteryVoltage) View.VISIBLE else View.GONE
                        // The divider is hidden only when all three vehicle battery texts are
                        // gone.
                        setTooltipBatteryLayoutLength(binding.panelTooltip.tvPercentage.visibility == View.GONE && binding.panelTooltip.tvVoltage.visibility == View.GONE && binding.panelTooltip.tvExternalBatteryVoltage.visibility == View.GONE)
                    }else{
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }

                }

                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    makeToast(getString(R.string.oops_something_wrong_server))
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Hiding removes both the divider and the flow group; the other branch sets only the divider's
     * visibility.
     */
    private fun setTooltipBatteryLayoutLength(isHide:Boolean){
        if (isHide){
            binding.panelTooltip.viewBatteryDivider.visibility = View.GONE
            binding.panelTooltip.flow.visibility = View.GONE
        }else{
            binding.panelTooltip.viewBatteryDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Requests fine location: a grant fetches the location, the rationale case does nothing, and a
     * permanent denial offers a dialog that leads to the app settings.
     */
    private fun getCurrentLocationPermission(){
        val rxPermission=RxPermissions(this)
        rxPermission.requestEachCombined("android.permission.ACCESS_FINE_LOCATION").subscribe(object :Observer<Permission>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(permission: Permission) {
                when {
                    permission.granted -> {
                        getCurrentLocation(isAnimateOnCurrentLocation())
                    }
                    permission.shouldShowRequestPermissionRationale -> {

                    }
                    else -> {
                        DialogUtil.showMultipleButtonDialog(this@SingleVehicleActivity,getString(R.string.gps_location_permission),getString(R.string.you_must_enable_current_location_permission),getString(R.string.go_to_settings),getString(R.string.cancel),false, PermissionDialogListener(this@SingleVehicleActivity))
                    }
                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    /**
     * Opens the dialer with the given number filled in, through the context supplied by the base
     * class.
     */
    private fun callIntent(mobileNumber:String){
        val callIntent= Intent(Intent.ACTION_DIAL)
        callIntent.data= Uri.parse("tel:$mobileNumber")
        context?.startActivity(callIntent)
    }

    /**
     * Container ids in which the base class places the main map and the map-type preview map.
     */
    override fun getMapLayoutResId(): Int {
        return R.id.map_container
    }

    override fun getMapPreviewLayoutResId(): Int {
        return R.id.mapDialogContainer
    }
}
