/*
 * Serves as the shared base for view-binding activities. onCreate inflates the binding through the
 * constructor's inflate function, records the activity as context, reads the saved app language
 * and builds a progress dialog, while attachBaseContext applies that language to resources before
 * onCreate runs. Subclasses then call helpers for the toolbar, toasts, dialogs, permissions,
 * network checks, the Retrofit service and the Room database; many of these dereference context
 * with !! and so belong after onCreate. BaseView callbacks send loading state to the progress
 * dialog, errors to toasts, and RxJava subscriptions into one CompositeDisposable that onDestroy
 * disposes. Two methods fill static tables in Constants with localized screen labels keyed by
 * numeric screen IDs, choosing the IDs by package name and by what Constants.ALL_SCREEN_IDS
 * contains.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.gson.Gson
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseView
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.remote.VtsService
import com.taltator.flitrack.vts.roomdatabase.AppDatabase
import com.taltator.flitrack.vts.util.DialogUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Subclasses pass their binding class's inflate function reference, which onCreate calls once with
 * the activity's layoutInflater; VB is the binding type that the binding field then holds.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity(), BaseView {

    /**
     * JvmName renames the getter because the explicit getHelper() near the end of the class would
     * otherwise have the same JVM signature. Each read calls SessionHelper.getInstance with this
     * activity.
     */
    @get:JvmName("helperProperty")
    val helper: SessionHelper
        get() = SessionHelper.getInstance(this)


    /**
     * Builds a new ImageHelper on every read; keep the result in a local when several calls need
     * the same instance.
     */
    val imgHelper: ImageHelper
        get() {
            return ImageHelper(this)
        }
    /**
     * Created in onCreate; a showProgressDialog call before that hits the uninitialized lateinit,
     * and its catch block prints and swallows the exception.
     */
    private lateinit var progressGlobal: GlobalProgressBar
    /**
     * Set only by bindToolBar when the layout has a toolbar; while it is null, displayHomeButton,
     * setToolbarTitle and setSubToolbarTitle do nothing.
     */
    private var actionBar: ActionBar? = null
    /**
     * Filled lazily by getUtility, so every caller in this activity shares one instance.
     */
    private var utilty: Utilty? = null
    /**
     * Null until onCreate assigns the activity itself; methods that use context!! throw
     * NullPointerException if they are called earlier.
     */
    var context: Context? = null
        private set
    private var gsonInstance: Gson? = null
    /**
     * Starts as "en" and is replaced in onCreate by the saved app language, which
     * setUserMobileLanguage then normalizes. JvmName on both accessors avoids a JVM clash with
     * setSUserLanguageCode at the end of the class.
     */
    @get:JvmName("sUserLanguageCodeProperty") @set:JvmName("sUserLanguageCodeProperty")
    var sUserLanguageCode = "en"


    /**
     * Creates a Gson on the first read and returns that same instance on every later read.
     */
    val gson: Gson
        get() {
            if (gsonInstance == null) {
                gsonInstance = Gson()
            }
            return gsonInstance!!
        }


    /**
     * Collects subscriptions handed over through addToDisposable. onCreate swaps in a fresh
     * container, and onDestroy disposes it together with every subscription it holds.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * The order matters. The binding must exist before setContentView and before bindToolBar can
     * search it. Context must be set before GlobalProgressBar receives it. sUserLanguageCode must
     * be read from the session before setUserMobileLanguage normalizes it and saves it back.
     */
    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        context = this@BaseActivity
        sUserLanguageCode = helper.appLanguage
        progressGlobal = GlobalProgressBar(context, R.style.CustomDialogTheme)
        compositeDisposable = CompositeDisposable()
        setUserMobileLanguage()
    }

    /**
     * Looks up a Toolbar with the id toolbar anywhere under the binding root and installs it as
     * the support action bar, so call this after onCreate. A layout without that id leaves
     * actionBar null. Any exception, such as one from an uninitialized binding, is printed and
     * ignored.
     */
    fun bindToolBar() {
        try {
            val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                setSupportActionBar(toolbar)
                actionBar = supportActionBar
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the up arrow. Pressing it reaches onOptionsItemSelected as android.R.id.home, which
     * finishes the activity.
     */
    fun displayHomeButton() {
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Reads the title from supportActionBar but writes through the actionBar field, so a write
     * takes effect only after bindToolBar has found a toolbar. JvmName on both accessors keeps
     * them apart from setToolbarTitle on the JVM.
     */
    var toolbarTitle: String?
        @JvmName("toolbarTitleProperty") get() = supportActionBar?.title?.toString()
        @JvmName("toolbarTitleProperty") set(value) = setToolbarTitle(value)

    fun setToolbarTitle(title: String?) {
        actionBar?.title = title
    }

    fun setSubToolbarTitle(subTitle: String?) {
        actionBar?.subtitle = subTitle
    }

    /**
     * Shows a two-button dialog whose positive button runs openAllPermissions, which subclasses
     * may override; the negative callback does nothing here.
     */
    fun showMultipleButtonDialog(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        DialogUtil.showMultipleButtonDialog(
            this@BaseActivity,
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            false,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    openAllPermissions()
                }

                override fun negativeButtonPressed() {

                }
            }
        )
    }

    /**
     * Pass true to show the shared dialog and false to hide it; the isShowing checks make repeated
     * calls with the same value do nothing extra. Each call first recolors the dialog window's
     * status bar to R.color.ActionBar, which needs the translucent flag cleared and the
     * system-bar-background flag set. Exceptions, including those from a call before onCreate, are
     * printed and ignored.
     */
    fun showProgressDialog(display: Boolean) {
        try {
            val window = progressGlobal.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor =
                    ActivityCompat.getColor(context!!, R.color.ActionBar)
            }
            if (display) {
                if (!progressGlobal.isShowing)
                    progressGlobal.show()
            } else {
                if (progressGlobal.isShowing)
                    progressGlobal.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens this app's page in system settings by passing a URI of the form package:<packageName>.
     * NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS start the settings screen in its own task,
     * keep it off the history stack once the user leaves, and keep it out of recents. A toast then
     * tells the user what to change.
     */
    open fun openAllPermissions() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:" + packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }

        startActivity(intent)
        makeToast(getString(R.string.permission_application))

    }

    /**
     * Compares checkSelfPermission with PERMISSION_GRANTED; a null permission throws
     * NullPointerException at the !! before any check is made.
     */
    fun isPermissionGranted(permission: String?): Boolean {
        return ContextCompat.checkSelfPermission(this, permission!!) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Property form of isInternetAvailable(); JvmName keeps its getter from colliding with the
     * function's JVM name. Each read asks InternetCheck again, and nothing is cached.
     */
    val isInternetAvailable: Boolean
        @JvmName("isInternetAvailableProperty") get() = isInternetAvailable()

    /**
     * Delegates to InternetCheck with context, which is only set from onCreate on, so call it
     * after onCreate.
     */
    fun isInternetAvailable(): Boolean {
        return InternetCheck.isNetworkAvailable(context)
    }

    fun openSettingDialog() {
        InternetCheck.openInternetDialog(this@BaseActivity)
    }

    /**
     * message!! throws NullPointerException for a null message; context is passed without a check.
     */
    fun makeToast(message: String?) {
        Utilty.makeToast(context, message!!)
    }

    /**
     * Unlike makeToast, both context and message are asserted non-null.
     */
    fun makeLongToast(message: String?) {
        Utilty.makeLongToast(context!!, message!!)
    }

    /**
     * Colors the activity window's status bar. colorCode must be a string that Color.parseColor
     * accepts, such as "#1E88E5" or "#801E88E5". Anything else throws IllegalArgumentException,
     * and this method does not catch it.
     */
    fun setStatusBarColor(colorCode: String?) {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(colorCode)
    }

    /**
     * Creates one Utilty for this activity on the first call and returns it on later calls.
     */
    fun getUtility(): Utilty {
        if (utilty == null) {
            utilty = Utilty(this)
        }
        return utilty!!
    }

    /**
     * Calls MyRetrofit.getInstance and create on every read, using the session's base URL, user ID
     * and project ID. Both IDs go through Integer.parseInt, so a non-numeric value such as "12a"
     * throws NumberFormatException to the caller.
     */
    val remote: VtsService get() {

        val apiService = MyRetrofit.getInstance(
            helper.baseUrl,
            Integer.parseInt(helper.userId),
            Integer.parseInt(helper.projectId)
        )
            .create(VtsService::class.java)
        return apiService
    }

    /**
     * Asks AppDatabase for the database with context and asserts both the context and the result
     * non-null. It therefore throws NullPointerException before onCreate, or if getDatabase
     * returns null.
     */
    fun getAppDatabase(): AppDatabase {
        val database: AppDatabase = AppDatabase.getDatabase(context!!)!!
        return database
    }

    /**
     * Starts the given activity class with FLAG_ACTIVITY_NO_ANIMATION, which asks the system to
     * skip the transition animation.
     */
    fun openNewActivity(activity: Class<*>) {
        startActivity(Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
    }

    /**
     * BaseView callback left empty here; subclasses override it to react to a null response.
     */
    override fun onResponseNull() {

    }


    /**
     * Finishes the activity for the toolbar up button, then still returns the superclass result.
     * Subclasses that override this and call super get the same finish.
     */
    open override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Open so subclasses can inflate their own menus; by itself it adds no items.
     */
    open override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Shows the generic server error string; serverErrorToast further down shows the same text.
     */
    fun makeServerErrorToast() {
        makeToast(context!!.getString(R.string.oops_something_wrong_server))
    }

    /**
     * Normalizes sUserLanguageCode to a bare language code, applies it through LocalHelper and
     * saves it as the app language. Only the part before the first hyphen is kept, so "pt-BR"
     * becomes "pt". Then "he" and "id", in any case, become "iw" and "in", so "he-IL" ends as
     * "iw". Other codes keep their case, so "EN" stays "EN". On any exception the error is printed
     * and the saved language is left unchanged.
     */
    fun setUserMobileLanguage() {
        try {

            var newLanguageCode = sUserLanguageCode
            val sLanguageCodeArray = newLanguageCode.split("-")

            if (sLanguageCodeArray.size > 1) {
                newLanguageCode = sLanguageCodeArray[0]
            }

            // Map language codes to the legacy codes Android expects
            when (newLanguageCode.lowercase(Locale.ENGLISH)) {

                "he" -> newLanguageCode = "iw"

                "id" -> newLanguageCode = "in"

            }
            // The value saved on the next line is what attachBaseContext reads when any activity
            // extending this class is next attached.
            LocalHelper().setLocal(context, newLanguageCode)
            helper.appLanguage = newLanguageCode
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Rebuilds the static Constants.ALL_SCREEN_IDS_HASHTABLE, clearing it first so no entries from
     * an earlier call remain. Each branch chooses, by packageName, which screen IDs get which
     * localized label. Where several IDs can serve as the dashboard or live tracking screen, an
     * if/else chain adds only the first one present in Constants.ALL_SCREEN_IDS, so that list must
     * be filled before this runs. All other IDs are added without checking it. Labels come from
     * this activity's resources and so from its current locale.
     */
    fun setScreenHashMapBase() {
        Constants.ALL_SCREEN_IDS_HASHTABLE.clear()

        when (packageName) {
            "com.taltator.fleetsecurenew.vts" -> {
                // This branch adds 1258 as the dashboard unconditionally and checks ALL_SCREEN_IDS
                // only for live tracking, preferring 2032 over 1475.
                Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1285"] = getString(R.string.DIGITAL_PORT_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] = getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.findlotracker.vts" -> {
                // This branch adds no dashboard entry and checks 1475 before 2032, the reverse of
                // every other branch.
                if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.trackbook.vts" -> {
                // Dashboard candidates are tried in the order 1258, 1694, 1697, 1749. For example,
                // with ALL_SCREEN_IDS holding "1697" and "1749" but neither earlier ID, only 1697
                // is labelled DASHBOARD.
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1694"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1749"] = getString(R.string.DASHBOARD)
                }
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1285"] = getString(R.string.DIGITAL_PORT_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] = getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.skgps.vts" -> {
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1694"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1749"] = getString(R.string.DASHBOARD)
                }
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1285"] = getString(R.string.DIGITAL_PORT_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] = getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }
            "com.taltator.sanagps.vts" -> {
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1694"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1749"] = getString(R.string.DASHBOARD)
                }
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1285"] = getString(R.string.DIGITAL_PORT_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] = getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.vts360.vts" -> {
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1694"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1749"] = getString(R.string.DASHBOARD)
                }
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1285"] = getString(R.string.DIGITAL_PORT_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] = getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.ambica.vts" -> {
                // Here 1697 is labelled DASHBOARD without consulting ALL_SCREEN_IDS.
                Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] = getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.indiantrucker.vts" -> {
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1694"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1749"] = getString(R.string.DASHBOARD)
                }
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] =
                    getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.aditi.vts" -> {
                // As in the branch above, 1697 is the dashboard unconditionally, and this branch
                // has no FUEL_GRAPH entry.
                Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.routeinfotechtrackingsolution.vts" -> {
                // This branch labels only the chosen dashboard and live tracking IDs, plus 1243
                // and 1780.
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1694"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1749"] = getString(R.string.DASHBOARD)
                }
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            "com.taltator.uctracking.vts" -> {
                // 1697 is again the dashboard unconditionally, and no FUEL_GRAPH entry is added.
                Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] = getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] = getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)

            }

            else -> {
                // Package names not listed above get the widest table, including IDs that no other
                // branch adds: 2910, 1374, 1447, 1932, 9999, 2569, 2630, 2749 and 1403.
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1258"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1694"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1697"] = getString(R.string.DASHBOARD)
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1749"] = getString(R.string.DASHBOARD)
                }
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["2032"] = getString(R.string.LIVE_TRACKING)
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    Constants.ALL_SCREEN_IDS_HASHTABLE["1475"] = getString(R.string.LIVE_TRACKING)
                }
                Constants.ALL_SCREEN_IDS_HASHTABLE["1243"] =
                    getString(R.string.VEHICLE_STATUS)
                Constants.ALL_SCREEN_IDS_HASHTABLE["2910"] =
                    getString(R.string.ANNOUNCEMENT_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1228"] = getString(R.string.TRAVEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1374"] =
                    getString(R.string.TRIP_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1447"] =
                    getString(R.string.FUEL_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1279"] =
                    getString(R.string.DAILY_TRAVEL_DETAIL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1217"] = getString(R.string.STOPPAGE_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1212"] = getString(R.string.ALERT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1611"] =
                    getString(R.string.TEMPERATURE_REPORT)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1453"] = getString(R.string.FUEL_GRAPH)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1932"] = getString(R.string.ESTIMATE_FUEL)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1780"] = getString(R.string.GPS_DEVICE)
                Constants.ALL_SCREEN_IDS_HASHTABLE["9999"] =
                    getString(R.string.MACHINE_SUMMARY)

                Constants.ALL_SCREEN_IDS_HASHTABLE["1285"] =
                    getString(R.string.DIGITAL_PORT_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["2569"] =
                    getString(R.string.RAILWAY_EMPLOYEE_REPORT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["2630"] = getString(R.string.PATROL_MAN_REPORT)
                Constants.ALL_SCREEN_IDS_HASHTABLE["2749"] =
                    getString(R.string.GEOFENCE_TRIP_SUMMARY)
                Constants.ALL_SCREEN_IDS_HASHTABLE["1403"] = getString(R.string.work_hour_summary)

            }
        }
    }

    /**
     * Overwrites the static TAG_ fields in Constants with labels resolved from this activity's
     * resources. They follow the locale the activity was attached with and keep those values until
     * the next call. When both methods run under the same locale, these tags equal the labels
     * setScreenHashMapBase stores, since both read the same string resources.
     */
    fun setTagBase() {
        Constants.TAG_DASHBOARD = getString(R.string.DASHBOARD)
        Constants.TAG_LIVE_TRACKING = getString(R.string.LIVE_TRACKING)
        Constants.TAG_ALERT_REPORT = getString(R.string.ALERT)
        Constants.TAG_DASHBOARD_DETAIL = getString(R.string.VEHICLE_STATUS)
        Constants.TAG_TRAVEL_SUMMERY = getString(R.string.TRAVEL_SUMMARY)
        Constants.TAG_TRIP_SUMMERY = getString(R.string.TRIP_SUMMARY)
        Constants.TAG_DAILY_TRAVEL_REPORT = getString(R.string.DAILY_TRAVEL_DETAIL)
        Constants.TAG_STOPPAGE_SUMMERY = getString(R.string.STOPPAGE_SUMMARY)
        Constants.TAG_GPS_DEVICE = getString(R.string.GPS_DEVICE)
        Constants.TAG_DISTANCE_SUMMARY = getString(R.string.DISTANCE_SUMMARY)
        Constants.TAG_SUPPORT = getString(R.string.SUPPORT)
        Constants.TAG_WEAPON_TRACKING = getString(R.string.WEAPON_TRACKING)
        Constants.TAG_RF_ID_REPORT = getString(R.string.RF_ID_REPORT)
        Constants.TAG_TEMPERTURE_REPORT = getString(R.string.TEMPERATURE_REPORT)
        Constants.TAG_FUEL_GRAPH = getString(R.string.FUEL_GRAPH)
        Constants.TAG_DIGITAL_PORT = getString(R.string.DIGITAL_PORT_SUMMARY)
        Constants.TAG_MACHINE_SUMMERY = getString(R.string.MACHINE_SUMMARY)

        Constants.TAG_RAILWAY_EMPLOYEE_SUMMARY = getString(R.string.RAILWAY_EMPLOYEE_REPORT)
        Constants.TAG_PATROLMAN_SUMMARY = getString(R.string.PATROL_MAN_REPORT)
        Constants.TAG_GEOFENCE_TRIP_SUMMARY = getString(R.string.GEOFENCE_TRIP_SUMMARY)
        Constants.TAG_PARKING = getString(R.string.PARKING)
        Constants.TAG_EXPIRY_LOG_REPORT = getString(R.string.vehicle_expiry)

        Constants.TAG_ANNOUNCEMENT_DETAIL = getString(R.string.ANNOUNCEMENT_DETAIL)
        Constants.TAG_FUEl_SUMMERY = getString(R.string.FUEL_SUMMARY)
    }

    /**
     * Stores in the session the first dashboard ID present, trying 1258, 1694, 1697, then 1749;
     * this matches the order of the dashboard chains in setScreenHashMapBase. If none is present,
     * dashboardId keeps its previous value.
     */
    fun checkDashboardId(allScreenIds: ArrayList<String>) {
        if (allScreenIds.contains("1258")) {
            helper.dashboardId = "1258"
        } else if (allScreenIds.contains("1694")) {
            helper.dashboardId = "1694"
        } else if (allScreenIds.contains("1697")) {
            helper.dashboardId = "1697"
        } else if (allScreenIds.contains("1749")) {
            helper.dashboardId = "1749"
        }
    }

    /**
     * Prefers 1475 over 2032; if neither is present, liveTrackingId keeps its previous value.
     */
    fun checkLiveTrackingId(allScreenIds: ArrayList<String>) {
        if (allScreenIds.contains("1475")) {
            helper.liveTrackingId = "1475"
        } else if (allScreenIds.contains("2032")) {
            helper.liveTrackingId = "2032"
        }
    }

    /**
     * The BaseView loading callbacks map onto the shared progress dialog through
     * showProgressDialog.
     */
    override fun showLoading() {
        showProgressDialog(true)
    }

    override fun hideLoading() {
        showProgressDialog(false)
    }

    /**
     * Hides the progress dialog first, then toasts the message, or the generic server error string
     * when the message is empty.
     */
    override fun onUnknownError(message: String) {
        hideLoading()
        if (message.isNotEmpty())
            makeToast(message)
        else
            serverErrorToast()
    }


    /**
     * Everything added here is disposed together in onDestroy. After that the container is
     * disposed, so any disposable added later is disposed at once.
     */
    override fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * The text is a literal rather than a string resource, so it is not localized.
     */
    override fun onTimeout() {
        makeToast("Time Out")
    }

    /**
     * Picks the message by checking connectivity when the error arrives: with a network it points
     * at the server, without one it reports no internet.
     */
    override fun onNetworkError() {
        makeToast(
            if (isInternetAvailable())
                "Check server"
            else
                "No Internet"
        )
    }


    fun serverErrorToast() {
        makeToast(context!!.getString(R.string.oops_something_wrong_server))
    }

    /**
     * Disposes all subscriptions before the superclass teardown, so none of them deliver results
     * into the activity while it is destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Runs before onCreate, when the activity cannot yet serve as a Context, so the session is
     * read through newBase. A Configuration that overrides only the locale with the saved language
     * goes through createConfigurationContext, so resources load in that language. The JVM default
     * Locale is set to match. SplitCompat.installActivity then lets this activity use code and
     * resources from split modules; it needs the attached base context and so comes after
     * super.attachBaseContext.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration()
        configuration.setLocale(Locale.forLanguageTag(newBase.let {
            SessionHelper.getInstance(
                it
            ).appLanguage
        }))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
        Locale.setDefault(Locale(newBase.let { SessionHelper.getInstance(it).appLanguage }))

        SplitCompat.installActivity(this)

    }


    // Accessors in the form the callers use them.
    val utility: Utilty
        /**
         * JvmName keeps this getter from clashing with the getUtility() function.
         */
        @JvmName("utilityProperty") get() = getUtility()

    /**
     * Explicit JVM-visible getHelper, made possible because the helper property's getter was
     * renamed.
     */
    fun getHelper(): SessionHelper = helper

    /**
     * Returns whatever getAppDatabase returns, with the same null assertions; JvmName avoids a
     * clash with that function.
     */
    val appDatabase: AppDatabase
        @JvmName("appDatabaseProperty") get() = getAppDatabase()




    // Accessors in the form the callers use them.
    fun setSUserLanguageCode(value: String) {
        // Only stores the code; nothing is applied until setUserMobileLanguage runs, which reads
        // this field.
        sUserLanguageCode = value
    }

}
