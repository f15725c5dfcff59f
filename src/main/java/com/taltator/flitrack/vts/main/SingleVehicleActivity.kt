package com.taltator.flitrack.vts.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MapSelectionAdapter
import com.taltator.flitrack.vts.adapters.TemperatureAdapter
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.models.TooltipItem
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.viewmodel.TimerViewModel
import com.taltator.flitrack.vts.widgets.basemap.BaseMapActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Hashtable
import java.util.Locale

class SingleVehicleActivity : BaseMapActivity<ActivitySingleVehicleBinding>(ActivitySingleVehicleBinding::inflate), View.OnClickListener {

    private var liveTrackingModel: LiveTrackingItem? = null
    private var mVehicleId: String? = null
    private var mEmpName: String? = null
    private var mVehicleType: String? = null
    var isLocateMeEnabled = false
    private var isGeofencePlaced = false
    private var isSmooth = false
    private var isEmailConfiguration = false
    private var isSmsConfiguration = false
    private var dateTimeListner: SlideDateTimeListener? = null
    private var sdfDisplay: SimpleDateFormat? = null
    private var historyPolyline: Any? = null
    var alDummyLatLng: ArrayList<LatLng> = ArrayList<LatLng>()
    private var isMapReady = false
    private var disposableTimer: Disposable? = null
    lateinit var alTooltipData: ArrayList<TooltipItem>
    private lateinit var bottomSheetTooltip: BottomSheetBehavior<ViewGroup>
    private var curLatLng: LatLng? = null
    private var lastLatLngPoly: LatLng? = null
    private var preLatLng: LatLng? = null
    private var calAddTrip: Calendar? = null
    private var panelOverSpeed: ViewGroup? = null
    private var panelBatteryPercentage: ViewGroup? = null
    private var chGeofence: AppCompatCheckBox? = null
    private var chBatteryVoltage: AppCompatCheckBox? = null
    private var chBatteryPercentage: AppCompatCheckBox? = null
    private var tvOverSpeedMin: TextView? = null
    private var etOverSpeed: EditText? = null
    private var edDes: EditText? = null
    private lateinit var temperatureAdapter: TemperatureAdapter
    private var dialogAddTrip: AlertDialog? = null
    private var dSetting: AppCompatDialog? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    private var lineGeofence: View? = null
    var currentPosition: LatLng? = null
    private lateinit var mTimerViewModel: TimerViewModel

    var currentVehiclePosition: LatLng? = null

    lateinit var imageHelper: ImageHelper

    private var infoWindow = false
    private var panelBatteryVoltage: ViewGroup? = null
    var countCollecting: Int = 0
    var countSmooth: Int = 0
    private var dummyAngle = 0.0
    var tooltipItem: TooltipItem? = null
    var isFollow: Boolean = true
    private lateinit var filterDialog: AlertDialog
    private lateinit var mapSelectionAdapter: MapSelectionAdapter

    private var mImei: String? = null
    private var mMobileNumber = "NONUMBER"
    private var mMobileNumber2 = "NONUMBER"
    private lateinit var bindingDialog: LayDialogBinding

    private var mDriverImage = "0"

    private var slideOpen: Animation? = null
    private var slideClose: Animation? = null

    var mLat: Double = 0.0
    var mLon: Double = 0.0
    var isStop: Boolean = true
    var mIsImmobilize: String = "FALSE"
    var mIsSecurity: String = "FALSE"
    var prevIndex: Int = 0
    var nextIndex: Int = 0
    private var sDirection = ""
    private var sMap = ""
    private var isFirstTime = true
    var liveLatLng: LatLng? = null
    var interval: Int = 0
    private var dateTime = ""
    internal var alPolyLinesLatLng: ArrayList<LatLng> = ArrayList<LatLng>()
    var mSpeedUnit: String = "Km/h"
    var lastDataReceiveTimeMillis: Long = 0L

    private var information = ""
    private var dateFormat = "dd-MM-yyyy"
    private var timeFormat = ""
    private var htLastLatLng: Hashtable<Int, LatLng>? = null
    private var htPrevAngle: Hashtable<Int, Float>? = null
    var alPolyLine: ArrayList<Any?> = ArrayList<Any?>()
    private var mAllPolyLines: Any? = null
    var marker: Any? = null
    private var timePicker: Boolean = true
    var preLiveLatlng: LatLng? = null
    var speedUnitWithoutSeparator: String = ""
    var isRepeatApiCall: Boolean = true
    var isTooltipFirstTimeCall: Boolean = true

    companion object {
        lateinit var instance: SingleVehicleActivity
        /**
         * No wait before the first tooltip fetch; later fetches repeat every 10000 ms, which is 10
         * s.
         */
        private const val INITIAL_DELAY_INTERVAL: Long = 0
        private const val TOOLTIP_DATA_INTERVAL: Long = 10000
        const val RUNNING_OBJECT_STATUS: String = "RUNNING"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before init() so anything subscribed during setup has a container to join.
        mCompositeDisposable = CompositeDisposable()
        // Static handle to the most recently created screen; every onCreate overwrites it, so it
        // never refers to an earlier instance.
        instance = this

        init()
        this.bindToolBar()
        displayHomeButton()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the keyboard never opens on its own when the screen
        // returns.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Run on each resume so a map type changed elsewhere is picked up when the user comes
        // back.
        setCheckMapType()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_single_vehicle_screen, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_setting -> {
                openTrackingSettingDialog()
            }
        }

        // The base class still receives every item, including the settings one handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun init() {

            val openIntent = intent
            if (openIntent != null) {
                // A missing or differently typed "openTooltipModel" extra throws here; the null
                // check on the intent does not guard against it.
                liveTrackingModel =
                    intent.getSerializableExtra("openTooltipModel") as LiveTrackingItem
                mVehicleId = liveTrackingModel!!.vehicleId.toString()
                title = liveTrackingModel!!.vehicleNumber
                mVehicleType = liveTrackingModel!!.vehicleType
                isSmooth = getHelper().isSmooth()
                // The first tooltip call follows the smooth-tracking setting, so it is true only
                // when smooth mode is on.
                isTooltipFirstTimeCall = getHelper().isSmooth()
                // Both coordinates must be present on the model; a null lat or lon throws.
                mLat = liveTrackingModel!!.lat!!
                mLon = liveTrackingModel!!.lon!!
                // The collect-data label is shown only with smooth mode on, follow mode on, and a
                // vehicleType equal to "RUNNING" in any case.
                if (isSmooth && isFollow) {
                    if (liveTrackingModel?.vehicleType?.lowercase(Locale.ENGLISH)
                            .equals(RUNNING_OBJECT_STATUS, ignoreCase = true)
                    ) {

                        binding.tvCollectData.visibility = View.VISIBLE
                    }
                }
                setToolbarTitle(liveTrackingModel?.vehicleNumber.toString())

            }

                // Scoped to this activity, so the same TimerViewModel survives configuration
                // changes instead of restarting its timer.
                mTimerViewModel = ViewModelProvider(this).get<TimerViewModel>(TimerViewModel::class.java)
            imageHelper = ImageHelper(this)
            htLastLatLng = Hashtable<Int, LatLng>()
            htPrevAngle = Hashtable<Int, Float>()
            alTooltipData = ArrayList<TooltipItem>()
            alDummyLatLng = ArrayList<LatLng>()
            initializeMap(true)
            initTooltipSheet()
            settingDialog()
            showInfoWindow = true
            // Built once here and reused for every later display instead of being rebuilt per use.
            filterDialog = AlertDialog.Builder(this@SingleVehicleActivity, R.style.AlerDialogTheme)
                .create()
            bindingDialog = LayDialogBinding.inflate(LayoutInflater.from(this))
            filterDialog.setView(bindingDialog.getRoot())
            // Back press and outside taps cannot dismiss the filter dialog; it has to be closed
            // from its own views.
            filterDialog.setCancelable(false)
            mapSelectionAdapter = MapSelectionAdapter()
            slideOpen = AnimationUtils.loadAnimation(this, R.anim.slide_right)
            slideClose = AnimationUtils.loadAnimation(this, R.anim.slide_left)
            // Tapping a map type in the list only previews it through setPreviewMapType.
            mapSelectionAdapter.setOnItemClick { _, item ->
                setPreviewMapType(item.typeId)
            }
            // The add-trip icon appears only when the package name matches, compared without case;
            // otherwise it keeps its layout visibility.
            if (getHelper().getPackageName().equals("com.taltator.tracknovate.vts", ignoreCase = true)) {
                binding.panelTooltip.ivAddTrip.setVisibility(View.VISIBLE)
            }
            temperatureAdapter = TemperatureAdapter(this@SingleVehicleActivity)
            binding.panelTooltip.rvTemperature.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.panelTooltip.rvTemperature.adapter = temperatureAdapter
            // Trip times start from the user's calendar rather than the device default.
            calAddTrip = Utilty.getUserCalendar(this)
            // All these views share this activity's onClick, so each id needs a branch there.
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

    private fun setScreenRights() {

        try {
            // The alert panel is hidden unless screen id "1212" is granted. If the check throws,
            // the error is only printed and the panel keeps its current visibility.
            if (!Constants.ALL_SCREEN_IDS.contains("1212"))
                binding.panelTooltip.panelAlert.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
