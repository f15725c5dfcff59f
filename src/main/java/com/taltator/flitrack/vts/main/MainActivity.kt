/*
 * Runs the app's main screen: a sliding side drawer whose entries come from the user's
 * screen-right IDs, and one frame container into which tracking and report fragments are swapped.
 * init builds the drawer, fills its labels and icons from Constants.ALL_SCREEN_IDS and
 * Constants.ALL_SCREEN_IDS_HASHTABLE, and lets openScreen pick the start screen. Drawer taps go
 * through onItemClick to openFragmentByTag, which reuses, refreshes or replaces fragments by tag,
 * or opens some entries as separate activities. State is shared through the helper preferences,
 * the Constants lists, the fragment field and tempTag. Side flows handle logout, password change,
 * flexible in-app updates, language split installs and the notification permission prompt.
 */
package com.taltator.flitrack.vts.main

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.firebase.iid.FirebaseInstanceId
import com.taltator.flitrack.vts.BuildConfig
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DrawerAdapter
import com.taltator.flitrack.vts.databinding.ActivityMainBinding
import com.taltator.flitrack.vts.databinding.DialogChangePasswordBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.LocateMeViewModel
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.fragments.DashboardDetail
import com.taltator.flitrack.vts.fragments.FindNearBy
import com.taltator.flitrack.vts.fragments.FlitrackDashboard
import com.taltator.flitrack.vts.fragments.GpsDeviceOverview
import com.taltator.flitrack.vts.fragments.ReportsHome
import com.taltator.flitrack.vts.fragments.Tracking
import com.taltator.flitrack.vts.fragments.WeaponTracking
import com.taltator.flitrack.vts.masterreport.geofencetrip.GeofenceTripSummary
import com.taltator.flitrack.vts.masterreport.patrolman.MasterPatrolManSummary
import com.taltator.flitrack.vts.masterreport.railwayemployee.MasterRailwayEmployeeSummary
import com.taltator.flitrack.vts.masterreport.temprature.MasterTemperatureSummary
import com.taltator.flitrack.vts.models.DrawerItem
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.reports.DailyTravelReport
import com.taltator.flitrack.vts.reports.FuelGraphReport
import com.taltator.flitrack.vts.reports.RfIdReport
import com.taltator.flitrack.vts.reports.announcement.AnnouncementFragment
import com.taltator.flitrack.vts.reports.digitalport.DigitalPortSummary
import com.taltator.flitrack.vts.reports.expiryvehicle.ExpiryVehicleSummary
import com.taltator.flitrack.vts.reports.fuel.EstimateFuelSummary
import com.taltator.flitrack.vts.reports.fuel.FuelSummary
import com.taltator.flitrack.vts.reports.stoppage.StoppageSummaryReport
import com.taltator.flitrack.vts.reports.travel.TravelSummaryReport
import com.taltator.flitrack.vts.reports.trip.TripSummaryReport
import com.taltator.flitrack.vts.reports.workhour.WorkHourSummaryReport
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.yarolegovich.slidingrootnav.SlideGravity
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * Serves as the click listener for the drawer's logout, change-password and overlay views, as the
 * row listener for DrawerAdapter, and as the InstallStateUpdatedListener that showUpdateDialog
 * registers with the update manager while a flexible update downloads.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    View.OnClickListener, DrawerAdapter.OnItemClickListener,
    InstallStateUpdatedListener {

    /**
     * Created in init before setUpDrawerData fills it. onItemClick reads it with !!, so drawer
     * taps depend on init having run.
     */
    private var adDrawer: DrawerAdapter? = null
    /**
     * True while the toolbar shows the back arrow. It is set only through changeDrawerIcon and
     * decides whether the navigation button goes back or toggles the drawer.
     */
    private var isToolbar: Boolean = false
    /**
     * Built in init. onBackPressed, onNewIntent and the drawer helpers read it, so none of them
     * may run before init.
     */
    private lateinit var slidingRootNav: SlidingRootNav
    /**
     * Holds the value looked up from the screen-ID table in openScreen and passes it to
     * openFragmentByTag as a tag. A table value that matches none of the tag constants there opens
     * no new screen.
     */
    private var screenName: String? = null
    /**
     * Set from the intent extras in checkOptionFromNotification on every launch or new intent.
     */
    private var isFromNotification: Boolean = false
    /**
     * When true without isFromNotification, init skips openScreen because the announcement screen
     * has already been opened.
     */
    private var isFromAnnouncement: Boolean = false
    /**
     * Read only in openScreen's general branch, where it replaces the chosen start screen with the
     * expiry log report.
     */
    private var isOpenExpiryReport: Boolean = false
    private var sCustomerCareNumber: String? = null
    private var intentCall: Intent? = null

    /**
     * Alias of supportFragmentManager, assigned at the start of init; every fragment transaction
     * in this class goes through it.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Fragment most recently created for the container. Each navigation branch reassigns it right
     * before committing a transaction that puts it into frame_container.
     */
    private lateinit var fragment: Fragment
    /**
     * Obtained through ViewModelProvider(this), so any later request scoped to this activity gets
     * the same instance.
     */
    var locateMeViewModel: LocateMeViewModel? = null


    /**
     * Set by the first back press on the root screen and cleared 2000 ms later by a posted
     * runnable. A second press inside that window exits.
     */
    private var isDoubleTap: Boolean = false
    /**
     * Logout confirmation dialog; immediateLogout dismisses it before leaving the activity.
     */
    private var dialog: AppCompatDialog? = null
    /**
     * Last tag passed to openFragmentByTag. The settings result callback reads it to decide
     * whether to rebuild live tracking.
     */
    var tempTag: String? = null

    /*UpDate*/
    private var updateManager: AppUpdateManager? = null

    /**
     * Created in onCreate before init, so the unregister in onDestroy always has an instance to
     * call.
     */
    private lateinit var mSplitInstallManager: SplitInstallManager
    private var isLanguageChange: Boolean = false
    /**
     * Replaced by lngCode from a change-password response. It then decides whether a failure shows
     * the server's localized lngMessage or the plain message.
     */
    private var sUserLanguageCodeLocal = "en"// default language code in "EN"

    /**
     * Re-inflated every time changePasswordDialog runs. btnSaveChangePassword is reachable only
     * from that dialog's Apply button, so the binding is set before it is read.
     */
    private lateinit var bindDialogChangePassword: DialogChangePasswordBinding
    private var dialogChangePassword: AppCompatDialog? = null

    /*check notification permission result*/
    private val notificationPermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllow ->
            if (!isAllow) {
                // Runs only when the user denies the permission. checkNotificationSetting then
                // shows its dialog only if notifications are actually disabled for the app.
                checkNotificationSetting()
            }
        }

    /*Register for Activity Result*/
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK return from the settings screen counts. If the last requested tag
            // was live tracking, openFragmentByTag rebuilds it; any other tag leaves the current
            // screen as it is.
            if (tempTag != null && tempTag.equals(Constants.TAG_LIVE_TRACKING, true)) {
                openFragmentByTag(Constants.TAG_LIVE_TRACKING, null, false)
                return@registerForActivityResult
            }
        }
    }

    /**
     * Keeps a static reference to the most recently created MainActivity, so other classes can
     * reach it without a context.
     */
    companion object {
        /**
         * Request code handed to startUpdateFlowForResult in showUpdateDialog.
         */
        private const val REQUEST_CODE_UPDATE_APP = 1001
        /**
         * The property's generated getter would also be named getInstance() and clash on the JVM
         * with the function below. Renaming the accessors to instanceProperty avoids that clash.
         * Reading the property before any onCreate throws, because it is lateinit.
         */
        @get:JvmName("instanceProperty") @set:JvmName("instanceProperty")
        lateinit var instance: MainActivity

        /**
         * Returns the last instance assigned in onCreate. This may be an activity that has already
         * been destroyed if no newer one was created.
         */
        fun getInstance(): MainActivity = instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before init so that code reached during init can already use the companion
        // reference.
        instance = this
        // Created before init because onDestroy unregisters the split-install listener from it
        // unconditionally.
        mSplitInstallManager = SplitInstallManagerFactory.create(this)
        init()
    }

    /**
     * Wires the whole screen in a fixed order. The drawer is built first (its drag listener rounds
     * the content card by progress times 100, so progress 0.5 gives radius 50). Drawer views and
     * the toolbar come next. Then the user's screen rights are copied into
     * Constants.ALL_SCREEN_IDS, and only after that are the drawer labels built and the start
     * screen chosen, since both read that list. Notification extras, geofence data, update checks,
     * review prompt and notification permission follow.
     */
    private fun init() {
        fragmentManager = supportFragmentManager
        locateMeViewModel = ViewModelProvider(this).get(LocateMeViewModel::class.java)

        // init drawer
        slidingRootNav = SlidingRootNavBuilder(this)
            .withToolbarMenuToggle(binding.toolbar.toolbar)
            .withMenuOpened(false)
            .withMenuLayout(R.layout.lay_drawer)
            .addDragListener { progress ->
                binding.card.radius = (progress * 100)
            }
            .inject()

        // set drawer to RTL
        val locale = resources.configuration.locale
        // The drawer slides from the right for right-to-left languages. "iw" is the code Java's
        // Locale has long returned for Hebrew.
        if (locale.language == "ar" || locale.language == "iw" || locale.language == "fa")
            slidingRootNav.layout.gravity = SlideGravity.RIGHT
        else
            slidingRootNav.layout.gravity = SlideGravity.LEFT

        // handle drawer layout
        val tvUserName = findViewById<TextView>(R.id.tvUserName)
        val txtLogout = findViewById<TextView>(R.id.txtLogout)
        // Shows the stored user name at the top of the drawer menu.
        tvUserName.text = helper.userName
        // Both drawer text views route to onClick, which tells them apart by view ID.
        txtLogout.setOnClickListener(this)

        val tvChangePass = findViewById<TextView>(R.id.tvChangePass)
        val groupChangePass = findViewById<Group>(R.id.groupChangePass)

        tvChangePass.setOnClickListener(this)
        // Tapping the overlay that drawerOpen shows over the content closes the drawer through
        // onClick.
        binding.viewDashboardOverlay.setOnClickListener(this)

        // A true isShowChangePassword flag hides the change-password group; false shows it.
        if (helper.isShowChangePassword) {
            groupChangePass.visibility = View.GONE
        } else {
            groupChangePass.visibility = View.VISIBLE
        }

        // drawer item
        val rvDrawer = findViewById<RecyclerView>(R.id.rv_drawer)
        // Builds with an application ID containing that substring lay the drawer out as a
        // three-column grid; all others use a vertical list.
        if (BuildConfig.APPLICATION_ID.contains("eyesline")) {
            rvDrawer.layoutManager = GridLayoutManager(this, 3)
        } else {
            rvDrawer.layoutManager = LinearLayoutManager(this)
        }

        // The adapter gets the user name plus this activity as its click listener, so row taps
        // arrive in onItemClick.
        adDrawer = DrawerAdapter(helper.userName, this, this)
        rvDrawer.adapter = adDrawer

        //handle tollFree
        val txtTollFree = findViewById<TextView>(R.id.txttollfree)
        val spannable1 = SpannableStringBuilder()
        val span1: Spannable = SpannableString(getString(R.string.contact_support))
        span1.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.colorFlitrackBlue
                )
            ), 0, span1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable1.append(span1)
        val tollFree =
            "${getString(R.string.hl_ttrack_1)}\n${getString(R.string.hl_ttrack_2)}"
        // The support text is two string resources joined by a line break and is always visible.
        txtTollFree.text = tollFree
        txtTollFree.visibility = View.VISIBLE

        // add ALL SCREEN ID IN ARRAY
        Constants.ALL_SCREEN_IDS = ArrayList(helper.allScreenRights)

        // handle toolbar
        bindToolBar()

        // Starts with the menu icon, which leaves isToolbar false so the first navigation tap
        // toggles the drawer.
        changeDrawerIcon(false) // default icon on

        binding.toolbar.toolbar.setTitleTextColor(
            ContextCompat.getColor(
                applicationContext, R.color.colorEditText
            )
        )
        // With the back arrow showing, the tap acts as the back button. Otherwise it toggles the
        // drawer based on its current state.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (isToolbar)
                onBackPressed()
            else {
                // drawer enable
                if (slidingRootNav.isMenuClosed) drawerOpen()
                else drawerClose()
            }
            // Runs after either branch, so opening the drawer or going back also dismisses the
            // soft keyboard.
            hideKeyboard()
        }

        // set up screen hashmap
        setScreenHashMapBase()

        // setup tag
        setTagBase()

        // set up drawer data
        setUpDrawerData()

        val intent = intent
        // May already open the alert report activity or the announcement screen before the normal
        // start screen is chosen.
        checkOptionFromNotification(intent)
        // Worked cases: from a notification, openScreen runs. From an announcement only, it is
        // skipped so the announcement screen opened above stays. With neither flag set, openScreen
        // runs.
        if (isFromNotification || !isFromAnnouncement) openScreen()

        // get geofence data
        if (helper.geoFenceData == "[]") getGeoFenceData()

        // Update checks
        checkForUpdate()

        Utilty(this).setMapProvider()

        // for in app review

        if (helper.appRewViewCount >= 10) {
            // The review prompt appears only once the stored review counter reaches 10 or more.
            Utilty.showInAppReviewDialog(this)
        }

        if (!isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            // Asks for the permission whenever it is not yet granted; the result goes to
            // notificationPermissionResult.
            notificationPermissionResult.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun callCustomerCare(v: View) {
        sCustomerCareNumber = "+1-555-0100"
        intentCall = Intent(Intent.ACTION_DIAL)
        intentCall!!.data =
            Uri.parse("tel:$sCustomerCareNumber")
        startActivity(intentCall)
    }

    /**
     * Reads the three launch flags from the intent and acts on them. A notification tap opens the
     * alert report activity only if the user's screen rights contain that screen ID. Without a
     * network connection it toasts and finishes the activity instead. An announcement launch opens
     * the announcement fragment directly.
     */
    private fun checkOptionFromNotification(intent: Intent) {
        isFromNotification =
            intent.getBooleanExtra("openFromNotificationBar", false)
        isOpenExpiryReport =
            intent.getBooleanExtra("isOpenExpiryLogReport", false)
        isFromAnnouncement =
            intent.getBooleanExtra(Constants.IS_FROM_ANNOUNCEMENT, false)

        when {
            isFromNotification -> {
                // The connection check runs before any rights check, so an offline notification
                // launch always ends the activity.
                if (isInternetAvailable()) {
                    val alertRight = helper.allScreenRights
                    if (alertRight.contains("1212")) {
                        openNewActivity(AlertReport::class.java)
                    }
                } else {
                    makeToast(getString(R.string.no_internet))
                    // Finishing here also means init's later steps operate on an activity that is
                    // already closing.
                    finish()
                }
            }
            isFromAnnouncement -> {
                // Opened without a bundle and not added to the back stack, so back from it follows
                // the double-tap exit rule.
                openFragmentByTag(Constants.TAG_ANNOUNCEMENT_DETAIL, null, false)
            }
        }
    }


    /**
     * The overlay's visibility is kept in step with the drawer, so taps on the content while the
     * drawer is open reach the overlay and close it.
     */
    private fun drawerOpen() {
        slidingRootNav.openMenu()
        binding.viewDashboardOverlay.visibility = View.VISIBLE
    }

    /**
     * Called after every navigation, so the drawer never stays open over a freshly opened screen.
     */
    private fun drawerClose() {
        slidingRootNav.closeMenu()
        binding.viewDashboardOverlay.visibility = View.GONE
    }

    // change drawer icon when inner fragment open
    fun changeDrawerIcon(isBack: Boolean) {
        // Public so callers can switch between back-arrow mode (true) and drawer mode (false).
        // isToolbar must change together with the icon because the navigation click handler reads
        // it.
        isToolbar = isBack
        if (isBack)
            binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        else
            binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_navigation)
    }


    /**
     * A new intent only re-reads the launch flags and closes the drawer. openScreen is not run
     * again, so the current screen stays unless the flags open something.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkOptionFromNotification(intent)

        // close drawer if opened
        if (slidingRootNav.isMenuOpened) drawerClose()
    }

    /**
     * Picks the first screen by build variant. Two application IDs always open a fixed fragment. A
     * third variant whose user holds right "1475" uses the stored start position if the user still
     * has that right, and otherwise stores "1475" and opens tracking. All other builds resolve a
     * label from the screen-ID table, fall back to a welcome message, or handle the temperature
     * and expiry special cases.
     */
    private fun openScreen() {
        if (BuildConfig.APPLICATION_ID.equals("com.taltator.weapon.vts", true)) {
            fragment = WeaponTracking()
            fragmentManager.beginTransaction()
                .replace(R.id.frame_container, fragment).commit()
        }
        else if (BuildConfig.APPLICATION_ID.contains("findme")) {
            fragment = Tracking()
            fragmentManager.beginTransaction()
                .replace(R.id.frame_container, fragment).commit()
        }
        else if (BuildConfig.APPLICATION_ID.equals("com.taltator.findlotracker.vts", true)
            && Constants.ALL_SCREEN_IDS.contains("1475")
        ) {
            // helper.startUpPosition is compared as a string because the rights list holds string
            // IDs.
            if (Constants.ALL_SCREEN_IDS.contains(helper.startUpPosition.toString())) {
                screenName =
                    Constants.ALL_SCREEN_IDS_HASHTABLE[helper.startUpPosition.toString()]
                openFragmentByTag(screenName, null, false)
            } else {
                // Persists the fallback so the next launch resolves the start screen through the
                // first branch.
                helper.setStartposition("1475")
                fragment = Tracking()
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment)
                    .commit()
            }
        }
        else {
            // The start screen is resolved from the same table that builds the drawer labels.
            val set = Constants.ALL_SCREEN_IDS_HASHTABLE.keys
            // Fallback when the stored start position is not among the user's rights: the first
            // table key, in the map's iteration order, that the user holds wins. For example, if
            // the stored position is a revoked ID, the first granted key found decides the screen.
            if (!Constants.ALL_SCREEN_IDS.contains(helper.startUpPosition.toString())) {
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    val current = iterator.next()
                    if (Constants.ALL_SCREEN_IDS.contains(current)) {
                        screenName = Constants.ALL_SCREEN_IDS_HASHTABLE[current]
                        break
                    }
                }
            } else {
                // When the user still holds the stored start position, its table entry is used
                // directly, even if that entry is null.
                screenName =
                    Constants.ALL_SCREEN_IDS_HASHTABLE[helper.startUpPosition.toString()]
            }
            // No usable label means no screen is opened; the container shows a background image
            // and a welcome text instead.
            if (screenName == null) {
                // Welcome Screen
                binding.tvWelcome.text = getString(R.string.welcome)
                binding.frameContainer.setBackgroundResource(R.drawable.background)
                binding.tvWelcome.visibility = View.VISIBLE
            } else if (screenName == getString(R.string.TEMPERATURE_REPORT)) {
                // The temperature report opens with an explicit total-status bundle.
                // openFragmentByTag does not attach a bundle for that tag, though, so the fragment
                // receives no arguments.
                val bundle = Bundle()
                bundle.putBoolean("isTempReport", true)
                bundle.putString("status", "TOTAL")
                openFragmentByTag(Constants.TAG_TEMPERTURE_REPORT, bundle, false)
            } else {
                // The expiry flag only takes effect here, after a non-null, non-temperature screen
                // has been resolved. The expiry report then opens with item "0" in place of that
                // screen.
                if (isOpenExpiryReport) {
                    screenName = Constants.TAG_EXPIRY_LOG_REPORT
                    val mBundle = Bundle()
                    mBundle.putString(Constants.EXPIRY_VEHICLE_ITEM, "0")
                    openFragmentByTag(screenName, mBundle, false)
                } else openFragmentByTag(screenName, null, false)
            }
        }
    }

    /**
     * Does nothing when no view has focus, since there is no window token to hide the keyboard
     * from.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The naming is inverted: passing true hides the action bar and false shows it.
     */
    fun hideActionBar(isDisplay: Boolean) {
        if (isDisplay)
            supportActionBar?.hide()
        else supportActionBar?.show()
    }

    /**
     * Builds drawer labels in table iteration order for every screen ID the user holds, then
     * appends fixed entries. The LinkedHashSet drops repeats while keeping first positions. For
     * example, if the table already yielded the settings label, the later add leaves it where it
     * was. Any exception is logged and the labels gathered so far are returned.
     */
    private fun getStringRightsLabel(): Array<String?> {
        val rightsLabel = LinkedHashSet<String?>()
        try {
            for (key in Constants.ALL_SCREEN_IDS_HASHTABLE.keys) {
                if (Constants.ALL_SCREEN_IDS.contains(key))
                    rightsLabel.add(Constants.ALL_SCREEN_IDS_HASHTABLE[key])
            }
            // Fixed for Distance Summary - Id = 1228.
            if (Constants.ALL_SCREEN_IDS.contains("1228")) {
                rightsLabel.add(getString(R.string.DISTANCE_SUMMARY))
            }
            rightsLabel.add(getString(R.string.ANNOUNCEMENT_DETAIL))
            rightsLabel.add(getString(R.string.vehicle_expiry))
            rightsLabel.add(getString(R.string.SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Nulls from missing table entries survive into the array; getDrawerIcon maps labels to
        // icons.
        return rightsLabel.toTypedArray()
    }

    /**
     * Maps the tapped label to a screen by comparing it with localized string resources, so labels
     * and these resources must come from the same locale. Without a network connection it only
     * opens the settings dialog. The drawer closes in both cases.
     */
    override fun onItemClick(position: Int) {
        val itemName = adDrawer!!.getItem(position)
        if (isInternetAvailable()) {


            // Before any navigation, the stored project ID is forced back to "16" and the Retrofit
            // base URL is reset if it differed. Later calls therefore go to the default endpoint.
            if(helper.projectId != "16"){
                helper.projectId = "16"
                MyRetrofit.setDefaultUrl()
            }




            // Labels that match no branch do nothing apart from the sub-action update and closing
            // the drawer.
            if (itemName == getString(R.string.DASHBOARD)) {
                openFragmentByTag(Constants.TAG_DASHBOARD, null, false)
            } else if (itemName == getString(R.string.LIVE_TRACKING)) {
                openFragmentByTag(Constants.TAG_LIVE_TRACKING, null, false)
            } else if (itemName == getString(R.string.VEHICLE_STATUS)) {
                openFragmentByTag(Constants.TAG_DASHBOARD_DETAIL, null, false)
            } else if (itemName == getString(R.string.TRAVEL_SUMMARY)) {
                openFragmentByTag(Constants.TAG_TRAVEL_SUMMERY, null, false)
            } else if (itemName == getString(R.string.TRIP_SUMMARY)) {
                openFragmentByTag(Constants.TAG_TRIP_SUMMERY, null, false)
            } else if (itemName == getString(R.string.DAILY_TRAVEL_DETAIL)) {
                openFragmentByTag(Constants.TAG_DAILY_TRAVEL_REPORT, null, false)
            } else if (itemName == getString(R.string.STOPPAGE_SUMMARY)) {
                openFragmentByTag(Constants.TAG_STOPPAGE_SUMMERY, null, false)
            } else if (itemName == getString(R.string.DISTANCE_SUMMARY)) {
                openFragmentByTag(Constants.TAG_DISTANCE_SUMMARY, null, false)
            } else if (itemName == getString(R.string.ALERT)) {
                openNewActivity(AlertReport::class.java)
            } else if (itemName == getString(R.string.SUPPORT)) {
                openFragmentByTag(Constants.TAG_TICKET_SUMMARY, null, false)
            } else if (itemName == getString(R.string.SYSTEM_LOG)) {
                openFragmentByTag(Constants.TAG_SYSTEM_LOG, null, false)
            } else if (itemName == getString(R.string.GPS_DEVICE)) {
                openFragmentByTag(Constants.TAG_GPS_DEVICE, null, false)
            } else if (itemName == getString(R.string.FUEL_GRAPH)) {
                openFragmentByTag(Constants.TAG_FUEL_GRAPH, null, false)
            } else if (itemName == getString(R.string.SETTINGS)) {
                // Settings is launched through mActivityLauncher so that an OK result can rebuild
                // live tracking when that was the last tag.
                mActivityLauncher.launch(Intent(applicationContext, SettingActivity::class.java))
            } else if (itemName == getString(R.string.PRIVACY_POLICY)) {
                startActivity(Intent(applicationContext, PrivacyPolicy::class.java))
            } else if (itemName == getString(R.string.WEAPON_TRACKING)) {
                // These branches replace the container without a tag, so a later findFragmentByTag
                // cannot find the fragment to reuse or refresh.
                fragment = WeaponTracking()
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment).commit()
            } else if (itemName == getString(R.string.RF_ID_REPORT)) {
                fragment = RfIdReport()
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment).commit()
            } else if (itemName == getString(R.string.TEMPERATURE_REPORT)) {
                openFragmentByTag(Constants.TAG_TEMPERTURE_REPORT, null, false)
            } else if (itemName == getString(R.string.reports)) {
                // Like the weapon and RF-ID branches, these commit untagged fragments directly
                // instead of going through openFragmentByTag.
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, ReportsHome()).commit()
            } else if (itemName == getString(R.string.near_by_vehicle)) {
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, FindNearBy()).commit()
            } else if (itemName == getString(R.string.MACHINE_SUMMARY)) {
                openNewActivity(MachineSummary::class.java)
            } else if (itemName == getString(R.string.log_out)) {
                logoutDialog()
            } else if (itemName == getString(R.string.DIGITAL_PORT_SUMMARY)) {
                openFragmentByTag(Constants.TAG_DIGITAL_PORT, null, false)
            } else if (itemName == getString(R.string.PATROL_MAN_REPORT)) {
                openFragmentByTag(Constants.TAG_PATROLMAN_SUMMARY, null, false)
            } else if (itemName == getString(R.string.RAILWAY_EMPLOYEE_REPORT)) {
                openFragmentByTag(Constants.TAG_RAILWAY_EMPLOYEE_SUMMARY, null, false)
            } else if (itemName == getString(R.string.ESTIMATE_FUEL)) {
                openFragmentByTag(Constants.TAG_ESTIMATED_FUEL_SUMMARY, null, false)
            } else if (itemName == getString(R.string.GEOFENCE_TRIP_SUMMARY)) {
                openFragmentByTag(Constants.TAG_GEOFENCE_TRIP_SUMMARY, null, false)
            } else if (itemName == getString(R.string.vehicle_expiry)) {
                openFragmentByTag(Constants.TAG_EXPIRY_LOG_REPORT, null, false)
            } else if (itemName == getString(R.string.ANNOUNCEMENT_DETAIL)) {
                openFragmentByTag(Constants.TAG_ANNOUNCEMENT_DETAIL, null, false)
            } else if (itemName == getString(R.string.FUEL_SUMMARY)) {
                openFragmentByTag(Constants.TAG_FUEl_SUMMERY, null, false)
            } else if (itemName == getString(R.string.work_hour_summary)) {
                openFragmentByTag(Constants.TAG_WORK_HOUR_SUMMERY, null, false)
            }

            // Recorded after every online tap. The value is sent as the sub-action in the logout
            // and change-password requests.
            helper.setSubAction("From Tree")

        } else openSettingDialog()
        drawerClose()
    }

    /**
     * Views are told apart by ID because one listener serves all of the drawer's clickable views.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tvChangePass) changePasswordDialog()
        else if (id == R.id.txtLogout) {
            // Without a connection the logout tap does nothing and gives no message.
            if (isInternetAvailable()) logoutDialog()
        } else if (id == R.id.viewDashboardOverlay) drawerClose()
    }

    /**
     * Shows a full-screen logout confirmation. setCancelable(false) means only the two buttons
     * close it.
     */
    private fun logoutDialog() {
        dialog = AppCompatDialog(this, R.style.FullScreenDialogUpDownAnimation)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layout = View.inflate(this, R.layout.dialog_disconnect, null)
        dialog?.setContentView(layout)
        dialog?.setCancelable(false)

        val btnCancel = layout.findViewById<AppCompatTextView>(R.id.btnCancel)
        val btnOkay = layout.findViewById<AppCompatTextView>(R.id.btnApply)
        val tvTitle = layout.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvSubtitle = layout.findViewById<AppCompatTextView>(R.id.tvSubTitle)
        val tvicon = layout.findViewById<AppCompatImageView>(R.id.ivIcon)

        tvicon.setImageResource(R.drawable.ic_logout)
        tvTitle.text = getString(R.string.log_out)
        tvSubtitle.text = getString(R.string.are_you_sure_want_to_log_out)

        btnCancel.setOnClickListener { dialog?.dismiss() }

        // Confirmation needs a network connection. It fires the logout request without waiting for
        // the answer and then leaves the session locally.
        btnOkay.setOnClickListener {
            if (isInternetAvailable()) {
                callLogout()
                immediateLogout()
            } else makeToast(getString(R.string.no_internet))
        }

        dialog?.show()
    }

    /**
     * Back closes an open drawer first. After that, it pops the fragment back stack if it holds
     * entries. Only on the root screen does it need two presses within 2000 ms to exit. Exceptions
     * are logged so a failed back press does not crash the activity.
     */
    override fun onBackPressed() {
        try {
            if (slidingRootNav.isMenuOpened) drawerClose()
            else {
                // Most openFragmentByTag calls pass false for the back stack, so back usually goes
                // straight to the double-tap rule.
                if (fragmentManager.backStackEntryCount > 0) super.onBackPressed()
                else {
                    if (isDoubleTap) super.onBackPressed()
                    else {
                        isDoubleTap = true
                        Toast.makeText(this, getString(R.string.back_again_exit), Toast.LENGTH_SHORT)
                            .show()
                        // A second press after the delay has run counts as a new first press and
                        // shows the toast again.
                        Handler(Looper.getMainLooper()).postDelayed({ isDoubleTap = false }, 2000)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the screen for a tag in frame_container. A fragment already visible under that tag is
     * rebuilt for dashboard detail and live tracking and otherwise refreshed by detach and attach.
     * In all other cases an existing added copy is removed and a new fragment for the tag is
     * committed. Three tags open separate activities and return before the drawer is closed.
     */
    fun openFragmentByTag(tag: String?, bundle: Bundle?, isAddToBackStack: Boolean) {
        // The tag lookup only finds fragments committed with a tag, which this method always
        // supplies.
        val mFragment = fragmentManager.findFragmentByTag(tag)
        // Recorded before any branch, so even tags that open activities become the last requested
        // tag.
        tempTag = tag
        if (mFragment != null && mFragment.isVisible) {
            // Opening live tracking, whether visible or not, first clears the stored tracking
            // token.
            if (tag == Constants.TAG_LIVE_TRACKING) helper.removeTrackingToken()

            // Dashboard detail is always recreated when visible, and the sub-action is cleared.
            // Any bundle passed in is ignored in this visible case.
            if (tag == Constants.TAG_DASHBOARD_DETAIL) {
                fragment = DashboardDetail()
                helper.setSubAction("")
                if (isAddToBackStack) {
                    fragmentManager.beginTransaction()
                        .replace(R.id.frame_container, fragment, tag).addToBackStack(null)
                        .commit()
                } else fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment, tag)
                    .commit()
            } else if (tag == Constants.TAG_LIVE_TRACKING) {
                fragment = Tracking()
                if (bundle != null) fragment.arguments = bundle
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment, tag)
                    .commit()
            } else fragmentManager.beginTransaction().detach(mFragment).attach(mFragment).commit()
        } else {
            // A fragment that is added under the tag but not visible is removed first, so the
            // replace below leaves only one fragment with that tag.
            if (mFragment != null && mFragment.isAdded) {
                fragmentManager.beginTransaction().remove(mFragment).commit()
            }
            // Only the live tracking, dashboard detail, stoppage summary and expiry log branches
            // attach the bundle; every other screen ignores it.
            when (tag) {
                Constants.TAG_DASHBOARD -> fragment = FlitrackDashboard()
                Constants.TAG_LIVE_TRACKING -> {
                    helper.removeTrackingToken()
                    fragment = Tracking()
                    if (bundle != null) fragment.arguments = bundle
                }
                Constants.TAG_DASHBOARD_DETAIL -> {
                    fragment = DashboardDetail()
                    helper.setSubAction("")
                    if (bundle != null) fragment.arguments = bundle
                }
                Constants.TAG_TRAVEL_SUMMERY -> {
                    fragment = TravelSummaryReport()
                }
                Constants.TAG_DAILY_TRAVEL_REPORT -> {
                    fragment = DailyTravelReport()
                }
                Constants.TAG_STOPPAGE_SUMMERY -> {
                    fragment = StoppageSummaryReport()
                    if (bundle != null) fragment.arguments = bundle
                }
                Constants.TAG_WEAPON_TRACKING -> {
                    fragment = WeaponTracking()
                }
                // These tags start activities and return immediately, so the drawerClose at the
                // end is skipped for them.
                Constants.TAG_DISTANCE_SUMMARY -> {
                    openNewActivity(DistanceSummary::class.java)
                    return
                }
                Constants.TAG_ALERT_REPORT -> {
                    openNewActivity(AlertReport::class.java)
                    return
                }
                Constants.TAG_RF_ID_REPORT -> {
                    fragment = RfIdReport()
                }
                Constants.TAG_GPS_DEVICE -> {
                    fragment = GpsDeviceOverview()
                }
                Constants.TAG_FUEL_GRAPH -> {
                    fragment = FuelGraphReport()
                }
                Constants.TAG_TEMPERTURE_REPORT -> {
                    fragment = MasterTemperatureSummary()
                }
                Constants.TAG_MACHINE_SUMMERY -> {
                    openNewActivity(MachineSummary::class.java)
                    return
                }
                Constants.TAG_DIGITAL_PORT -> {
                    fragment = DigitalPortSummary()
                }
                Constants.TAG_RAILWAY_EMPLOYEE_SUMMARY -> {
                    fragment = MasterRailwayEmployeeSummary()
                }
                Constants.TAG_PATROLMAN_SUMMARY -> {
                    fragment = MasterPatrolManSummary()
                }
                Constants.TAG_ESTIMATED_FUEL_SUMMARY -> {
                    fragment = EstimateFuelSummary()
                }
                Constants.TAG_GEOFENCE_TRIP_SUMMARY -> {
                    fragment = GeofenceTripSummary()
                }
                Constants.TAG_EXPIRY_LOG_REPORT -> {
                    fragment = ExpiryVehicleSummary()
                    if (bundle != null) fragment.arguments = bundle
                }
                Constants.TAG_ANNOUNCEMENT_DETAIL -> {
                    fragment = AnnouncementFragment()
                }
                Constants.TAG_FUEl_SUMMERY -> {
                    fragment = FuelSummary()
                }
                Constants.TAG_TRIP_SUMMERY -> {
                    fragment = TripSummaryReport()
                }
                Constants.TAG_WORK_HOUR_SUMMERY -> {
                    fragment = WorkHourSummaryReport()
                }
            }
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state has been saved, for example when called from a callback. That state change is
            // then not restored.
            if (isAddToBackStack) {
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            } else {
                fragmentManager.beginTransaction()
                    .replace(R.id.frame_container, fragment, tag)
                    .commitAllowingStateLoss()
            }
        }
        // Closes the drawer after every fragment change made by this method.
        drawerClose()
    }

    // set up drawer data
    private fun setUpDrawerData() {
        // Labels come from getStringRightsLabel, so drawer order follows the table's iteration
        // order plus the fixed trailing entries.
        val tempArr: Array<String?> = getStringRightsLabel()
        addDrawerData(tempArr)
        addDrawerData(tempArr)
    }

    /**
     * Same right-based labels as getStringRightsLabel, plus logout and a version label made of
     * VERSION_NAME and today's date in dd.MM.yyyy. getDrawerIcon recognizes that label by the
     * version name it contains.
     */
    private fun getTrackNSyncLabel(): Array<String?> {
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val todayDate: String = date.format(System.currentTimeMillis())
            val rightsLabel = LinkedHashSet<String?>()
            try {
                for (key in Constants.ALL_SCREEN_IDS_HASHTABLE.keys) {
                    if (Constants.ALL_SCREEN_IDS.contains(key))
                        rightsLabel.add(Constants.ALL_SCREEN_IDS_HASHTABLE[key])
                }
                // Fixed for Distance Summary - Id = 1228.
                if (Constants.ALL_SCREEN_IDS.contains("1228")) {
                    rightsLabel.add(getString(R.string.DISTANCE_SUMMARY))
                }
                rightsLabel.add(getString(R.string.vehicle_expiry))
                rightsLabel.add(getString(R.string.SETTINGS))
                rightsLabel.add(getString(R.string.log_out))
                rightsLabel.add("V ${BuildConfig.VERSION_NAME} | $todayDate")

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return rightsLabel.toTypedArray()
    }


    /**
     * Uses an ArrayList, so repeated labels are kept. indexadd records the list size right after
     * the label for key "1780" is added, which is one past that label's index.
     */
    private fun getStringRightsRouteInfoLabel(): Array<String?> {
        val rightsLabel = ArrayList<String?>()
        try {
            var indexadd = -1
            for (key in Constants.ALL_SCREEN_IDS_HASHTABLE.keys) {
                if (Constants.ALL_SCREEN_IDS.contains(key)) {
                    rightsLabel.add(Constants.ALL_SCREEN_IDS_HASHTABLE[key])
                    if (key == "1780") {
                        indexadd =rightsLabel.size }

                }
            }
            if (Constants.ALL_SCREEN_IDS.contains("1228")
                || Constants.ALL_SCREEN_IDS.contains("1217")
                || Constants.ALL_SCREEN_IDS.contains("1475")
                || Constants.ALL_SCREEN_IDS.contains("1212")
                || Constants.ALL_SCREEN_IDS.contains("1243")
            ) {
                rightsLabel.add(getString(R.string.reports))
            }
            if (indexadd != -1) {
                // Moves the "1780" label one step down. For example, with [A, B("1780"), C]
                // indexadd is 2, and swapping 2 with 1 gives [A, C, B]. If B was last, the reports
                // label added above takes its place: [A, B, reports] becomes [A, reports, B].
                Collections.swap(rightsLabel, indexadd, indexadd-1)
            }
            if (Constants.ALL_SCREEN_IDS.contains("1292")) {
                rightsLabel.add(getString(R.string.near_by_vehicle))
            }
            rightsLabel.add(getString(R.string.SETTINGS))
            rightsLabel.add(getString(R.string.log_out))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rightsLabel.toTypedArray()
    }

    /**
     * Pairs each label with its icon and hands the whole list to the adapter in one call.
     */
    private fun addDrawerData(arrayLabel: Array<String?>) {
        val drawerItems = ArrayList<DrawerItem>()
        for (label in arrayLabel) {
            drawerItems.add(DrawerItem(label, getDrawerIcon(label)))
        }
        adDrawer?.addDrawerData(drawerItems)
    }

    // get image resource for the drawer item label
    private fun getDrawerIcon(labelDrawer: String?): Int {
        // The first when covers the main labels by comparing with localized strings. The second,
        // reached after the version check, covers the rest and falls back to the dashboard icon
        // for anything unknown.
        when (labelDrawer) {
            getString(R.string.DASHBOARD) -> {
                return R.drawable.dashboard
            }
            getString(R.string.LIVE_TRACKING) -> {
                return R.drawable.live_tracking
            }
            getString(R.string.VEHICLE_STATUS) -> {
                return R.drawable.status
            }
            getString(R.string.TRAVEL_SUMMARY) -> {
                return R.drawable.travel_summary
            }
            getString(R.string.TRIP_SUMMARY) -> {
                return R.drawable.tripl_summary
            }
            getString(R.string.DAILY_TRAVEL_DETAIL) -> {
                return R.drawable.daily_travel_detail
            }
            getString(R.string.STOPPAGE_SUMMARY) -> {
                return R.drawable.stopage_summary
            }
            getString(R.string.ALERT) -> {
                return R.drawable.drawer_alert
            }
            getString(R.string.DISTANCE_SUMMARY) -> {
                return R.drawable.distance_summary
            }
            getString(R.string.SUPPORT) -> {
                return R.drawable.support
            }
            getString(R.string.GPS_DEVICE) -> {
                return R.drawable.gps_device
            }
            getString(R.string.SYSTEM_LOG) -> {
                return R.drawable.system_log
            }
            getString(R.string.SETTINGS) -> {
                return R.drawable.setting_drawer
            }
            getString(R.string.DEVICE_SETTINGS) -> {
                return R.drawable.gps_device
            }
            getString(R.string.PRIVACY_POLICY) -> {
                return R.drawable.privacy_policy
            }
            getString(R.string.WEAPON_TRACKING) -> {
                return R.drawable.live_tracking
            }
            getString(R.string.RF_ID_REPORT) -> {
                return R.drawable.rfid_report
            }
            getString(R.string.TEMPERATURE_REPORT) -> {
                return R.drawable.temprature_report
            }
            getString(R.string.FUEL_GRAPH) -> {
                return R.drawable.fuel_drawer
            }
            getString(R.string.log_out) -> {
                return R.drawable.logout
            }
            getString(R.string.near_by_vehicle) -> {
                return R.drawable.nearby_vehicles
            }
            getString(R.string.reports)-> {
                return R.drawable.reports
            }
            getString(R.string.DIGITAL_PORT_SUMMARY)-> {
                return R.drawable.digital_port
            }
        }
        // version label
        if (labelDrawer!!.contains(BuildConfig.VERSION_NAME)) {
            // A label containing the app's version name, such as the version line from
            // getTrackNSyncLabel, gets the dashboard icon.
            return R.drawable.dashboard
        }
        when (labelDrawer) {
            getString(R.string.MACHINE_SUMMARY) -> {
                return R.drawable.daily_travel_detail
            }
            getString(R.string.PATROL_MAN_REPORT) -> {
                return R.drawable.drawer_petrolman
            }
            getString(R.string.RAILWAY_EMPLOYEE_REPORT) -> {
                return R.drawable.drawer_rail_employee
            }
            getString(R.string.GEOFENCE_TRIP_SUMMARY) -> {
                return R.drawable.drawer_geofence_trip
            }
            getString(R.string.vehicle_expiry) -> {
                return R.drawable.ic_vehicle_expiry
            }
            getString(R.string.ESTIMATE_FUEL) -> {
                return R.drawable.ic_estimate_fuel
            }
            getString(R.string.work_hour_summary) -> {
                return R.drawable.work_hour_summary
            }
            else -> return R.drawable.dashboard
        }
    }

    /**
     * Local logout: dismisses the dialog, clears the stored user, cancels every notification from
     * this app and resets the app locale to the device's system language. It then deletes the push
     * token off the main thread and replaces this activity with the login screen.
     */
    private fun immediateLogout() {
        dialog?.dismiss()
        helper.cleareUserDetail()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        try {
            // Resources.getSystem() reflects the device configuration rather than the app's
            // overridden locale, so the app returns to the phone's language.
            val lang = Resources.getSystem().configuration.locale.language
            LocalHelper().setLocal(applicationContext, lang)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // deleteInstanceId blocks on network I/O, so it runs on the io scheduler. No observer
            // handles the outcome.
            Completable.fromAction { deleteFCMInstanceId() }
                .subscribeOn(Schedulers.io())
                .subscribe()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // finish comes before startActivity, but the login screen still starts from the
        // application context.
        finish()
        startActivity(Intent(applicationContext, LoginActivity::class.java))
    }

    /**
     * IOException from the token deletion is only logged; it does not stop the logout.
     */
    private fun deleteFCMInstanceId() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the server about the logout using the stored IMEI, FCM token and current sub-action.
     * Both callbacks are empty, so the outcome is neither awaited nor shown.
     */
    private fun callLogout() {
        try {
            remote.doLogout(
                "doLogout", helper.imei, "VTS", helper.fcmToken, "Logout", "0",
                "Overview", 0, helper.subAction
            )
                .enqueue(object : Callback<ApiResult> {
                    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    }

                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-checks the install status on every resume. An update that finished downloading while the
     * app was in the background still gets the install prompt.
     */
    override fun onResume() {
        super.onResume()
        updateManager?.appUpdateInfo?.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                popupForCompleteUpdate()
            }
        }
    }

    /**
     * Listeners are unregistered here. The update manager may be null if checkForUpdate never ran
     * with a connection, hence the safe call.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSplitInstallManager.unregisterListener(splitInstallStateUpdatedListener)
        updateManager?.unregisterListener(this)
    }

    /**
     * Fetches geofences for the current user on the io scheduler and delivers the result on the
     * main thread to MainActivityGeoFenceObserver. Offline, it opens the settings dialog instead.
     */
    private fun getGeoFenceData() {
        if (isInternetAvailable())
            remote.getGeoFenceData("getGeofenceData", helper.userId, "", "", "", 0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainActivityGeoFenceObserver(this))
        else openSettingDialog()
    }

    /**
     * Callback from the update manager after showUpdateDialog registers this activity. Only the
     * DOWNLOADED status triggers the install prompt.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED)
            popupForCompleteUpdate()
    }

    /**
     * Reacts to language split-install sessions started by requestOnDemandLanguage. INSTALLED
     * offers a snackbar whose Apply action recreates the activity so the new language resources
     * load. Failed or cancelled sessions hide the loader and rerun init when isLanguageChange is
     * set.
     */
    private val splitInstallStateUpdatedListener: SplitInstallStateUpdatedListener =
        SplitInstallStateUpdatedListener { state ->
            when (state.status()) {
                SplitInstallSessionStatus.INSTALLED -> {
                    // Every terminal status handled here hides the loader; other statuses leave it
                    // showing.
                    hideLoading()
                    Snackbar.make(
                        binding.root,
                        getString(R.string.language_installed_message),
                        Snackbar.LENGTH_LONG
                    ).setAction(getString(R.string.apply)) { recreate() }
                        .show()
                }
                SplitInstallSessionStatus.FAILED, SplitInstallSessionStatus.CANCELED, SplitInstallSessionStatus.CANCELING -> {
                    hideLoading()
                    if (isLanguageChange) init()
                }
            }
        }

    /**
     * Runs only with a connection, so updateManager stays null offline and later users reach it
     * with safe calls. An update is offered only when one is available and the flexible type is
     * allowed.
     */
    private fun checkForUpdate() {
        if (isInternetAvailable()) {
            updateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask: Task<AppUpdateInfo>? = updateManager?.appUpdateInfo
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                Log.e("kp", "" + appUpdateInfo.updateAvailability())
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) showUpdateDialog(appUpdateInfo)
            }
        }
    }

    /**
     * Asks before starting a flexible update. OK starts the download flow and registers this
     * activity for install-state callbacks; cancel only dismisses the dialog.
     */
    private fun showUpdateDialog(appUpdateInfo: AppUpdateInfo) {
        val builder = AlertDialog.Builder(this@MainActivity, R.style.MyDialogStyle)
        builder.setTitle(getString(R.string.new_version_title))
        builder.setMessage(getString(R.string.new_version_message))
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            try {
                // The flow starts before the listener is registered. If starting throws, the
                // listener is unregistered again so no stale registration remains.
                updateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE, this@MainActivity, REQUEST_CODE_UPDATE_APP
                )
                updateManager?.registerListener(this@MainActivity)
            } catch (e: Exception) {
                e.printStackTrace()
                updateManager?.unregisterListener(this@MainActivity)
            }
            dialog.dismiss()
        }
        // Declining leaves no listener registered; the offer comes back on the next launch's
        // checkForUpdate.
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * The snackbar stays until acted on. Install calls completeUpdate, which installs the
     * downloaded update and restarts the app, and then unregisters the state listener.
     */
    private fun popupForCompleteUpdate() {
        val sb = Snackbar.make(
            binding.containerMain,
            getString(R.string.update_app_download), Snackbar.LENGTH_INDEFINITE
        )
        sb.setAction(getString(R.string.install)) {
            updateManager?.completeUpdate()
            updateManager?.unregisterListener(this)
        }
        sb.setActionTextColor(ContextCompat.getColor(this, R.color.ActionBar))
        sb.show()
    }

    /**
     * Builds a fresh, non-cancelable dialog and binding on each call. Cancel hides the keyboard
     * and dismisses; Apply runs the validation in btnSaveChangePassword. Exceptions while building
     * are logged and the dialog is not shown.
     */
    private fun changePasswordDialog() {
        try {
            dialogChangePassword = AppCompatDialog(this, R.style.FullScreenDialogUpDownAnimation)
            dialogChangePassword?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            bindDialogChangePassword =
                DialogChangePasswordBinding.inflate(LayoutInflater.from(this))
            dialogChangePassword?.setContentView(bindDialogChangePassword.root)
            dialogChangePassword?.setCancelable(false)
            if (bindDialogChangePassword.txtOldPass.length() > 0 || bindDialogChangePassword.txtNewPass.length() > 0) {
                bindDialogChangePassword.txtOldPass.isCursorVisible = true
                bindDialogChangePassword.txtOldPass.setText("")
                bindDialogChangePassword.txtNewPass.setText("")
                bindDialogChangePassword.reyTypeNewPass.setText("")
            }

            bindDialogChangePassword.btnCancel.setOnClickListener {
                Utilty.hideKeyboard(applicationContext, bindDialogChangePassword.txtOldPass)
                dialogChangePassword?.dismiss()
            }

            bindDialogChangePassword.btnApply.setOnClickListener { btnSaveChangePassword() }

            dialogChangePassword?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun btnSaveChangePassword() {
        // Checks run in order and stop at the first failure: old password blank after trimming,
        // new password empty, retype empty, trimmed new and retype differ, blank space in either,
        // and finally connectivity.
        if (bindDialogChangePassword.txtOldPass.text.toString().trim() == "") makeToast(
            getString(R.string.please_enter_old_password)
        )
        else if (bindDialogChangePassword.txtNewPass.text.toString() == "") makeToast(
            getString(R.string.please_enter_new_password)
        )
        else if (bindDialogChangePassword.reyTypeNewPass.text.toString() == "") makeToast(
            getString(R.string.please_retype_new_password)
        )
        else {
            // The comparison trims characters up to and including space. For example, "abc " and
            // "abc" count as matching here, leaving the blank-space check to decide.
            if (bindDialogChangePassword.txtNewPass.text.toString().trim { it <= ' ' }
                != bindDialogChangePassword.reyTypeNewPass.text.toString().trim { it <= ' ' })
                makeToast(getString(R.string.retype_password_doesn_match))
            else {
                if (Utilty.hasBlankSpace(bindDialogChangePassword.txtNewPass) ||
                    Utilty.hasBlankSpace(bindDialogChangePassword.reyTypeNewPass)
                ) makeToast(getString(R.string.space_not_allowed_in_password))
                else {
                    try {
                        Utilty.hideKeyboard(applicationContext, bindDialogChangePassword.txtOldPass)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (isInternetAvailable()) {
                        // The trimmed retyped value is sent as the new password; at this point it
                        // equals the trimmed new password.
                        changePasswordTask(
                            bindDialogChangePassword.txtOldPass.text.toString()
                                .trim(),
                            bindDialogChangePassword.reyTypeNewPass.text.toString()
                                .trim())
                    } else openSettingDialog()
                }
            }
        }
    }

    /**
     * Sends the change request with a progress dialog shown. On SUCCESS the user is signed out and
     * sent to login. Any other result toasts the server message, localized when possible. A null
     * body or a network failure toasts a generic server error. Any exception while handling the
     * response toasts "error".
     */
    private fun changePasswordTask(oldPassword: String, newPassword: String) {
        try {
            showProgressDialog(true)
            remote.changePassword(
                "changePassword", helper.userId, helper.userName, oldPassword, newPassword,
                "Update", "0", "Detail", helper.userId, helper.subAction, helper.imei
            )
                .enqueue(object : Callback<ApiResult> {
                    override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                        showProgressDialog(false)
                        try {
                            val res = response.body()
                            if (res != null) {
                                // The language code is stored before the result is checked, so the
                                // failure branch below can use it for the current response.
                                if (res.lngCode != null) {
                                    sUserLanguageCodeLocal = res.lngCode!!
                                }
                                if (res.result == "SUCCESS") {
                                    dialogChangePassword?.let {
                                        if (it.isShowing) it.dismiss()
                                    }

                                    try {
                                        val lang =
                                            Resources.getSystem().configuration.locale.language
                                        LocalHelper().setLocal(applicationContext, lang)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // A successful change ends the session like a logout: the
                                    // locale is reset to the system language and stored user
                                    // details are cleared before the login screen opens.
                                    helper.cleareUserDetail()
                                    finish()
                                    openNewActivity(LoginActivity::class.java)
                                    makeToast(getString(R.string.password_change_successfully))
                                } else {
                                    val message = res.message
                                    // lngMessage is used only when the device has the user's
                                    // language available and the server sent a localized text;
                                    // otherwise the plain message is shown.
                                    val str =
                                        if (Utilty.isLanguageAvailableInMobile(
                                                sUserLanguageCodeLocal
                                            ) && res.lngMessage != null
                                        ) res.lngMessage
                                        else message
                                    makeToast(str)
                                }
                            } else makeToast(getString(R.string.oops_something_wrong_server))
                        } catch (e: Exception) {
                            makeToast("error")
                            e.printStackTrace()
                        }
                    }

                    // Hides the progress dialog on failure too, so the screen is not left blocked.
                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        showProgressDialog(false)
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the split for the stored app language, then registers the state listener so
     * INSTALLED or failure updates reach splitInstallStateUpdatedListener.
     */
    private fun requestOnDemandLanguage() {
        Log.e("app bundle", "app bundle: requestOnDemandLanguage ")
        val request: SplitInstallRequest = SplitInstallRequest.newBuilder()
            .addLanguage(Locale.forLanguageTag(helper.appLanguage)).build()
        mSplitInstallManager.startInstall(request)
        mSplitInstallManager.registerListener(splitInstallStateUpdatedListener)
    }

    /**
     * Shows a single-button dialog only when notifications are disabled for the app. Any exception
     * is logged and no dialog appears.
     */
    private fun checkNotificationSetting() {
        try {
            val manager = NotificationManagerCompat.from(this)
            if (!manager.areNotificationsEnabled()) {
                val posi = getString(R.string.enable)
                DialogUtil.showSingleButtonDialog(
                    this@MainActivity,
                    "Notification is Disabled",
                    "We detect that notification is disable,to enable click on Enable button",
                    posi,
                    true,
                    object : DialogUtil.AlertButtonDialogInterface {
                        // The dialog reports its button through this negativeButtonPressed
                        // callback, which opens the app's permission settings via
                        // openAllPermissions.
                        override fun negativeButtonPressed() {
                            openAllPermissions()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
