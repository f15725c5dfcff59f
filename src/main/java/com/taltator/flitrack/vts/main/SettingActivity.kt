/*
 * Runs the settings screen, built as a set of full-screen dialogs for port order, alert sound,
 * startup screen, map provider, password change and deactivation. onCreate copies the user's
 * screen rights into Constants.ALL_SCREEN_IDS first, then builds the port, alert, startup and map
 * dialogs once and shows or hides rows and radio buttons by those rights. Local choices are
 * written straight to helper, while port and startup changes go to the server through enqueued
 * Retrofit calls that commit the value to helper only on a "SUCCESS" result. The password and
 * deactivation dialogs are rebuilt on each use and end by clearing stored user data and leaving
 * this screen. The privacy policy link comes from LoginViewModel LiveData and opens in a Custom
 * Tab.
 */
package com.taltator.flitrack.vts.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Resources
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MapProviderAdapter
import com.taltator.flitrack.vts.adapters.PortSettingAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivitySettingBinding
import com.taltator.flitrack.vts.databinding.DialogAlertBinding
import com.taltator.flitrack.vts.databinding.DialogChangePasswordBinding
import com.taltator.flitrack.vts.databinding.DialogDisconnectBinding
import com.taltator.flitrack.vts.databinding.DialogSettingBinding
import com.taltator.flitrack.vts.databinding.LayMapSettingsBinding
import com.taltator.flitrack.vts.databinding.LayStartupScreenBinding
import com.taltator.flitrack.vts.extension.makeToastForServerException
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.parkingmode.ParkingMapActivity
import com.taltator.flitrack.vts.models.MapTypeBean
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.viewmodel.LoginViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.widgets.MyRadioGroup
import com.taltator.flitrack.vts.widgets.swipe.OnStartDragListener
import com.taltator.flitrack.vts.widgets.swipe.SimpleItemTouchHelperCallback
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.ArrayList

/**
 * One instance serves as the switch listener, click listener, drag-start listener for the port
 * list and radio-group listener, and each callback dispatches on the view id it receives, so a new
 * control only reacts once its id is added to the matching when block.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate),
        CompoundButton.OnCheckedChangeListener, View.OnClickListener,
        OnStartDragListener, MyRadioGroup.OnCheckedChangeListener {

    /**
     * Supplies getPrivaycPolicy, which a privacy panel click calls, and the mPrivacyPolicy
     * LiveData that observePrivacyPolicyData listens to.
     */
    private val mLoginViewModel: LoginViewModel by viewModels()

    /**
     * Created in onCreate before portDialog runs, because portDialog sets it on the RecyclerView
     * and hands it to the drag callback; touching it earlier throws.
     */
    private lateinit var adapter: PortSettingAdapter

    /**
     * Each dialog stays null until its builder runs; click handlers use !! on them, while
     * onBackPressed checks for null and isShowing first.
     */
    private var dialogPort: AppCompatDialog? = null
    private var dialogMapSetting: AppCompatDialog? = null
    private var dialogAlert: AppCompatDialog? = null
    private var dialogStartUp: AppCompatDialog? = null
    private var dialogChangePassword: AppCompatDialog? = null
    private var dialogDeactivate: AppCompatDialog? = null

    /**
     * Bindings are inflated by the dialog builders; bindAlert is also read by the ringtone
     * launcher callback and the switch listener, so dAlert must have run before either can fire.
     */
    private lateinit var bindPort: DialogSettingBinding
    private lateinit var bindMap: LayMapSettingsBinding
    private lateinit var bindAlert: DialogAlertBinding
    private lateinit var bindStartUpScreen: LayStartupScreenBinding
    private lateinit var bindChangePassword: DialogChangePasswordBinding
    private lateinit var bindDisconnect: DialogDisconnectBinding

    /**
     * Set in portDialog; onStartDrag uses it with !!, so a drag that starts before portDialog has
     * run throws.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * Overwritten by the lngCode of a change-password response and later used to decide whether
     * the server's localized message is shown instead of the plain one.
     */
    private var sUserLanguageCodeLocal = "en"
    /**
     * Screen id picked in the startup radio group and sent as "startupscreen" on save; it keeps
     * its last value, or "0", when no listed id matches the checked radio.
     */
    private var iScreenId: String = "0"

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires. Only RESULT_OK with a non-null picked URI
     * changes anything: the URI string is stored with helper.setCustomSound and its ringtone title
     * is shown in the alert dialog. Cancel leaves the saved sound as it was.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val pickedUri: Uri? = data
                            ?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                    if (pickedUri != null) {
                        val uri: String = pickedUri.toString()
                        helper.setCustomSound(uri)

                        val title: String? = RingtoneManager.getRingtone(this, pickedUri)
                                .getTitle(this@SettingActivity)
                        bindAlert.tvRingtone.text = title

                        Log.e("ringtone", "$uri\t$title")
                    }
                }
            }

    /**
     * Writes a fixed version label into the settings footer; it is not read from package info.
     */
    private fun getVersionInfo() {
        binding.tvAppVersion.text = "V 2.29.0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()

        setTitle(R.string.settings)

        // Must come before portDialog at the start of the try block below, since the dialog
        // attaches this adapter to its list.
        adapter = PortSettingAdapter(this, this)

        binding.swDeactivate.setOnCheckedChangeListener(this)
        binding.tvChangePass.setOnClickListener(this)
        binding.tvStartUp.setOnClickListener(this)
        binding.tvPort.setOnClickListener(this)
        binding.tvAlert.setOnClickListener(this)
        binding.panelPermission.setOnClickListener(this)
        binding.panelPrivacyPolicy.setOnClickListener(this)

        // Runtime permissions exist only from API 23, so the permission panel is shown only there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.panelPermission.visibility = View.GONE
        } else {
            binding.panelPermission.visibility = View.VISIBLE
        }


        binding.panelPrivacyPolicy.visibility = View.VISIBLE
        binding.linePrivacyPolicy.visibility = View.VISIBLE


        // Support contact row: level 2 users always see it. Otherwise it needs isShowSupportDetail
        // and at least one of supportMail or supportCall longer than one character. For example,
        // mail "" with call "12" shows it, while mail "a" with call "" hides it.
        if (helper.userLevelId == 2) {
            binding.panelSupportContact.visibility = View.VISIBLE
            binding.lineSupportContact.visibility = View.VISIBLE
        } else {

            if ("com.taltator.ttrack.vts" == "com.taltator.aditi.vts") {
                binding.panelSupportContact.visibility = View.VISIBLE
                binding.lineSupportContact.visibility = View.VISIBLE
            } else {
                if (helper.isShowSupportDetail) {
                    if (helper.supportMail.length > 1
                            || helper.supportCall.length > 1) {

                        binding.panelSupportContact.visibility = View.VISIBLE
                        binding.lineSupportContact.visibility = View.VISIBLE

                    } else {
                        binding.panelSupportContact.visibility = View.GONE
                        binding.lineSupportContact.visibility = View.GONE
                    }
                } else {
                    binding.panelSupportContact.visibility = View.GONE
                    binding.lineSupportContact.visibility = View.GONE
                }
            }
        }

        if (helper.isShowChangePassword) {
            binding.tvChangePass.visibility = View.GONE
            binding.viewChangePwd.visibility = View.GONE
        } else {
            binding.tvChangePass.visibility = View.GONE
            binding.viewChangePwd.visibility = View.GONE
        }

        binding.panelSupportContact.setOnClickListener(this)

        binding.panelParking.setOnClickListener(this)


        // ALL_SCREEN_IDS is filled first because every dialog builder and right check below reads
        // it. An exception anywhere in this block is only printed, and the remaining builders and
        // visibility rules are skipped.
        try {
            Constants.ALL_SCREEN_IDS = ArrayList(helper.allScreenRights)
            findViewById<View>(R.id.vg_map_Setting).setOnClickListener(this)

            portDialog()
            dAlert()
            dStartUpScreen()
            // For that specific package with user group 100, the status choice is removed from the
            // startup dialog, so this line must follow dStartUpScreen.
            if (helper.packageName.equals("com.taltator.tracknovate.vts", true) && (helper.userGroupId == 100)) {
                bindStartUpScreen.rbStatus.visibility = View.GONE
            }
            dMapSettings()
            // The change password row requires right "1824" regardless of the helper flag above.
            if (!Constants.ALL_SCREEN_IDS.contains("1824")) {/*cp*/
                binding.tvChangePass.visibility = View.GONE
            }

            // The startup screen row appears if any one of these six ids is granted; for example,
            // rights containing only "1475" still show it.
            if (Constants.ALL_SCREEN_IDS.contains("1258")
                    || Constants.ALL_SCREEN_IDS.contains("1694") || Constants.ALL_SCREEN_IDS.contains("1697")
                    || Constants.ALL_SCREEN_IDS.contains("1749") || Constants.ALL_SCREEN_IDS.contains("1475") /*live tracking single screen*/
                    || Constants.ALL_SCREEN_IDS.contains("1243")) {
                binding.tvStartUp.visibility = View.VISIBLE
                binding.lineStartUp.visibility = View.VISIBLE
            } else {
                binding.tvStartUp.visibility = View.GONE
                binding.lineStartUp.visibility = View.GONE
            }

            // Runs after dStartUpScreen because it changes radio buttons in bindStartUpScreen.
            setScreenRights()

            // These app-flavour checks take a fixed package string and, when true, hide the
            // startup and port rows with their dividers, overriding the rights-based visibility
            // set above.
            if (Utilty.isGPSRetailApp("com.taltator.ttrack.vts") || Utilty.isFindMeeApp("com.taltator.ttrack.vts")) {
                binding.tvStartUp.visibility = View.GONE
                findViewById<View>(R.id.line_start_up).visibility = View.GONE
                findViewById<View>(R.id.view_port).visibility = View.GONE
                findViewById<View>(R.id.tvPort).visibility = View.GONE
            }

            // The same kind of flavour check hides port, startup and the change-password divider.
            if (Utilty.isWTSApp("com.taltator.ttrack.vts")) {
                findViewById<View>(R.id.tvPort).visibility = View.GONE
                findViewById<View>(R.id.tvStartUp).visibility = View.GONE
                findViewById<View>(R.id.tvStartUp).visibility = View.GONE
                findViewById<View>(R.id.view_port).visibility = View.GONE
                findViewById<View>(R.id.view_change_pwd).visibility = View.GONE
            }

            if (!"--".equals("--", ignoreCase = true)) {
                findViewById<View>(R.id.tvDeactivation).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        getVersionInfo()


        val x = Constants.ALL_SCREEN_IDS.size
        Log.e("setting", ("  " + savedInstanceState + "size=" + x + " ").trimIndent())
        // Clears subAction before any request is sent; updateUserSetting, changePasswordTask and
        // callLogout all pass helper.subAction.
        helper.setSubAction("")

        RingtoneManager.getActualDefaultRingtoneUri(this@SettingActivity,
                RingtoneManager.TYPE_NOTIFICATION)


        // Registered once here; each privacy panel click only triggers a fetch, and the result is
        // handled by this observer.
        observePrivacyPolicyData()

    }

    /**
     * Trims the startup choices and rows to the granted screens. With neither "1243" nor "1475",
     * the status radio, port row and alert divider are hidden. Without "1475", the live tracking
     * radio and the map setting row are hidden too. For example, rights ["1258"] leave only the
     * dashboard radio visible. Failures are printed and leave the remaining views as they were.
     */
    private fun setScreenRights() {
        try {
            if (Constants.ALL_SCREEN_IDS.contains("1258")
                    || Constants.ALL_SCREEN_IDS.contains("1694") || Constants.ALL_SCREEN_IDS.contains("1697")
                    || Constants.ALL_SCREEN_IDS.contains("1749")) {
                bindStartUpScreen.rbDashboard.visibility = View.VISIBLE
            } else {
                bindStartUpScreen.rbDashboard.visibility = View.GONE
            }

            if (!Constants.ALL_SCREEN_IDS.contains("1243") && !Constants.ALL_SCREEN_IDS.contains("1475")) {
                bindStartUpScreen.rbStatus.visibility = View.GONE
                findViewById<View>(R.id.tvPort).visibility = View.GONE
                findViewById<View>(R.id.view_alert).visibility = View.GONE
            }

            if (!Constants.ALL_SCREEN_IDS.contains("1475")) {
                bindStartUpScreen.rbLiveTracking.visibility = View.GONE
                binding.vgMapSetting.visibility = View.GONE
            }

            if ("com.taltator.ttrack.vts".equals("com.taltator.findlotracker.vts", true)) {
                bindStartUpScreen.rbDashboard.visibility = View.GONE
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Handles every CompoundButton wired to this activity. Traffic, sound, vibrate and custom
     * sound are written to helper at once; there is no separate save step.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.chk_traffic -> {
                helper.setTrafficLayerSetting(isChecked)
            }
            // The alert switches have this listener attached while the alert dialog is open, so
            // each child isChecked set below re-enters this method and also saves its own helper
            // value. Turning the master on therefore stores sound=true, vibrate=true and
            // custom=false before the master state itself is stored.
            R.id.swNotification -> {
                if (isChecked) {
                    bindAlert.swSound.isEnabled = true
                    bindAlert.swVibrate.isEnabled = true
                    bindAlert.swCustomNotification.isEnabled = true
                    bindAlert.swSound.isChecked = true
                    bindAlert.swVibrate.isChecked = true
                    bindAlert.swCustomNotification.isChecked = false

                } else {
                    bindAlert.swSound.isEnabled = false
                    bindAlert.swVibrate.isEnabled = false
                    bindAlert.swCustomNotification.isEnabled = false
                    bindAlert.swSound.isChecked = false
                    bindAlert.swVibrate.isChecked = false
                    bindAlert.swCustomNotification.isChecked = false
                }

                // Stored after the child cascade, so helper ends with the master flag matching the
                // switch.
                helper.notificationSwitchState(isChecked)
            }
            R.id.swSound -> {
                helper.setSound(isChecked)
            }
            R.id.swVibrate -> {
                helper.setVibrate(isChecked)
            }
            // Uses the Boolean overload of setCustomSound, a separate flag from the URI string the
            // picker stores; the row that opens the picker is visible only while this is on.
            R.id.swCustomNotification -> {
                helper.setCustomSound(isChecked)
                if (isChecked) {
                    bindAlert.layChangeNotification.visibility = View.VISIBLE
                } else {
                    bindAlert.layChangeNotification.visibility = View.GONE
                }
            }
            // Only turning the switch on opens the confirmation. The dialog's Cancel, or having no
            // network, turns the switch back off, and that second change does nothing here.
            R.id.swDeactivate -> {
                if (isChecked) {
                    DialogDeactivation()
                }
            }
            else -> {}
        }
    }


    /**
     * Opens the system notification-ringtone picker with the saved URI preselected, silent hidden
     * and the default entry offered; the choice comes back through mActivityLauncher.
     */
    private fun setCustomSound() {
        val intent: Intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply() {
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone")
            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(helper.customSound))
        }
        mActivityLauncher.launch(intent)
    }


    /**
     * Routes clicks by view id; the alert and port entries refresh their dialog content from
     * helper each time before showing it.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.lay_change_notification -> {
                setCustomSound()
            }
            R.id.panelPermission -> {
                openNewActivity(PermissionActivity::class.java)
            }

            // Starts the fetch and shows the loader; observePrivacyPolicyData hides it once a
            // non-null result arrives.
            R.id.panelPrivacyPolicy -> {
                mLoginViewModel.getPrivaycPolicy()
                showLoading()
            }

            // Offline always opens the settings dialog. Online, level 2 users open
            // SupportContactActivity with the flag false. Other levels open
            // SupportNormalUserActivity only when isShowSupportDetail is set; otherwise the click
            // does nothing.
            R.id.panelSupportContact -> {
                if (isInternetAvailable()) {
                    if (helper.userLevelId == 2) {
                        startActivity(Intent(this@SettingActivity, SupportContactActivity::class.java)
                                .putExtra(Constants.IS_FROM_ADITI_SUPPORT, false))
                    } else if (helper.userLevelId > 2 && "com.taltator.ttrack.vts" == "com.taltator.aditi.vts") {
                        startActivity(Intent(this@SettingActivity, SupportContactActivity::class.java)
                                .putExtra(Constants.IS_FROM_ADITI_SUPPORT, true))
                    } else {
                        if (helper.isShowSupportDetail) {
                            openNewActivity(SupportNormalUserActivity::class.java)
                        }
                    }
                } else {
                    openSettingDialog()
                }
            }

            // The Constants.isOpenParking flag is set before the parking map is launched, and only
            // when online.
            R.id.panel_parking -> {
                if (isInternetAvailable()) {
                    Constants.isOpenParking = true
                    openNewActivity(ParkingMapActivity::class.java)
                } else {
                    openSettingDialog()
                }
            }

            // Listeners are detached while setNotificationSwitchState restores saved values. If
            // they stayed attached, restoring the master switch would run the cascade in
            // onCheckedChanged and overwrite the saved sound and vibrate flags. They are attached
            // again once restoring is done.
            R.id.tvAlert -> {
                bindAlert.swSound.setOnCheckedChangeListener(null)
                bindAlert.swVibrate.setOnCheckedChangeListener(null)
                bindAlert.swNotification.setOnCheckedChangeListener(null)
                bindAlert.swCustomNotification.setOnCheckedChangeListener(null)
                dialogAlert!!.show()
                setNotificationSwitchState()
                bindAlert.swSound.setOnCheckedChangeListener(this)
                bindAlert.swVibrate.setOnCheckedChangeListener(this)
                bindAlert.swNotification.setOnCheckedChangeListener(this)
                bindAlert.swCustomNotification.setOnCheckedChangeListener(this)
                bindAlert.layChangeNotification.setOnClickListener(this)

            }
            // The dialog was built in onCreate; if that try block failed before dMapSettings ran,
            // this !! throws.
            R.id.vg_map_Setting -> {
                dialogMapSetting!!.show()
            }
            R.id.tvChangePass -> {
                changePasswordDialog()
            }
            // The port list is reloaded from helper.portInfo on every open, so unsaved reordering
            // from an earlier visit is dropped.
            R.id.tvPort -> {
                adapter.addData(helper.portInfo)
                dialogPort!!.show()
            }

            // The saved startup choice is preselected before the dialog is shown.
            R.id.tvStartUp -> {
                checkedRadioButton()
                dialogStartUp!!.show()
            }

            else -> {}
        }
    }

    /*port*/
    fun portDialog() {
        // Builds the port dialog once: a reorderable list driven by ItemTouchHelper. Apply sends
        // adapter.selectedValue as "port_info" only when online; offline the tap does nothing and
        // the dialog stays open. Errors are printed and leave dialogPort partly set up.
        try {
            dialogPort = AppCompatDialog(this, R.style.FullScreenDialogSideAnimation)
            bindPort = DialogSettingBinding.inflate(LayoutInflater.from(this))
            dialogPort!!.setContentView(bindPort.root)
            bindPort.toolbar.title = getString(R.string.port)
            bindPort.rvPorts.setHasFixedSize(true)
            bindPort.rvPorts.adapter = adapter
            bindPort.rvPorts.layoutManager = LinearLayoutManager(this)
            // The callback drives moves on the adapter, and onStartDrag forwards drag starts from
            // the adapter to this helper.
            val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
            mItemTouchHelper = ItemTouchHelper(callback)
            mItemTouchHelper!!.attachToRecyclerView(bindPort.rvPorts)
            // The port note is shown only to users granted "1243".
            if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
                bindPort.tvPortNote.visibility = View.GONE
            }
            bindPort.toolbar.setNavigationOnClickListener { dialogPort!!.dismiss() }
            bindPort.toolbar.inflateMenu(R.menu.menu_apply)
            bindPort.toolbar.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.menu_apply) {
                    Log.e("CHECKDE_ITEM", adapter.selectedValue)
                    if (isInternetAvailable()) {
                        updateUserSetting("port_info", adapter.selectedValue)
                    }
                }
                false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared save path for the port order and the startup screen. On a "SUCCESS" body, a fieldName
     * equal to "port_info", ignoring case, commits adapter.selectedValue through sePortInfo; any
     * other field commits iScreenId through setStartposition. Both values are read when the
     * response arrives, not when the request was sent. A null body or any other result shows the
     * server error toast and leaves helper unchanged.
     */
    private fun updateUserSetting(fieldName: String, value: String) {
        try {
            showProgressDialog(true)
            remote.addMobileSetting("setMobilesetting", helper.userId, fieldName, value, "Update", "0", "Detail", helper.userId, helper.subAction)
                    .enqueue(object : Callback<ApiResult?> {
                        override fun onResponse(
                                call: Call<ApiResult?>,
                                response: Response<ApiResult?>
                        ) {
                            // The progress dialog is hidden first on both the response and failure
                            // paths.
                            showProgressDialog(false)
                            try {
                                val data = response.body()
                                if (data != null) {
                                    // Only an exact "SUCCESS" string counts; any other result,
                                    // including a lower-case one, is treated as a server error.
                                    if (data.result == "SUCCESS") {
                                        Log.e("Success : ", "Success port update")
                                        if (fieldName.equals("port_info", true)) {
                                            helper.sePortInfo(adapter.selectedValue)
                                            dialogPort!!.dismiss()
                                            makeToast(getString(R.string.port_save_successfully))
                                        } else {
                                            helper.setStartposition(iScreenId)
                                            dialogStartUp!!.dismiss()
                                            makeToast(getString(R.string.startup_screen_changed_successfully))
                                        }
                                    } else {
                                        makeToast(getString(R.string.oops_something_wrong_server))
                                    }
                                } else {
                                    makeToast(getString(R.string.oops_something_wrong_server))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A transport failure shows the same message as a bad server result, so
                        // the user cannot tell them apart.
                        override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                            showProgressDialog(false)
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilt on every tap with a fresh binding; it is not cancelable, so it closes only through
     * Cancel, a successful change or onBackPressed.
     */
    fun changePasswordDialog() {
        try {
            dialogChangePassword = AppCompatDialog(this, R.style.FullScreenDialogUpDownAnimation)
            dialogChangePassword!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            bindChangePassword = DialogChangePasswordBinding.inflate(LayoutInflater.from(this))
            dialogChangePassword!!.setContentView(bindChangePassword.root)
            dialogChangePassword!!.setCancelable(false)
            // Clears all three fields and shows the cursor when any of them holds text.
            if (!(bindChangePassword.txtOldPass.length() <= 0 && bindChangePassword.txtNewPass.length() <= 0 && bindChangePassword.reyTypeNewPass.length() <= 0)) {
                bindChangePassword.txtOldPass.isCursorVisible = true
                bindChangePassword.txtOldPass.setText("")
                bindChangePassword.txtNewPass.setText("")
                bindChangePassword.reyTypeNewPass.setText("")
            }
            // The keyboard is hidden before dismissing so it does not stay open over the settings
            // screen.
            bindChangePassword.btnCancel.setOnClickListener {
                Utilty.hideKeyboard(this@SettingActivity, bindChangePassword.txtOldPass)
                dialogChangePassword!!.dismiss()
            }
            bindChangePassword.btnApply.setOnClickListener {
                btnSaveChangePassword()
            }
            dialogChangePassword!!.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds only the alert dialog shell. Switch values and listeners are set each time tvAlert is
     * clicked, so nothing here reads helper.
     */
    fun dAlert() {
        dialogAlert = AppCompatDialog(this, R.style.FullScreenDialogSideAnimation)
        bindAlert = DialogAlertBinding.inflate(LayoutInflater.from(this))
        dialogAlert!!.setContentView(bindAlert.root)
        bindAlert.toolbar.setNavigationOnClickListener { dialogAlert!!.dismiss() }

    }


    /**
     * The radio group reports to onCheckedChanged(Int), which sets iScreenId; Save sends that id
     * as "startupscreen" without checking network, unlike the port Apply.
     */
    fun dStartUpScreen() {
        dialogStartUp = AppCompatDialog(this, R.style.FullScreenDialogSideAnimation)
        bindStartUpScreen = LayStartupScreenBinding.inflate(LayoutInflater.from(this))
        bindStartUpScreen.rgStartUp.setOnCheckedChangeListener(this)
        bindStartUpScreen.toolbar.setNavigationOnClickListener { dialogStartUp!!.dismiss() }
        bindStartUpScreen.toolbar.inflateMenu(R.menu.menu_save)
        bindStartUpScreen.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_save) {
                updateUserSetting("startupscreen", iScreenId)
            }
            false
        }
        dialogStartUp!!.setContentView(bindStartUpScreen.root)
    }

    /**
     * Builds the map dialog once. The provider list comes from the JSON in
     * helper.mapProviderMainData and is written back after each selection.
     */
    fun dMapSettings() {
        /*Traffic*/
        val i = helper.isTrafficLayerEnable
        /*googlemap or osm*/
        dialogMapSetting = AppCompatDialog(this, R.style.FullScreenDialogSideAnimation)
        bindMap = LayMapSettingsBinding.inflate(LayoutInflater.from(this))
        dialogMapSetting!!.setContentView(bindMap.root)
        bindMap.rvMapType.layoutManager = LinearLayoutManager(this)
        mapProviderAdapter = MapProviderAdapter().apply() {
            bindMap.rvMapType.adapter = this
        }
        // The traffic box is preset before its listener is attached, so restoring the saved value
        // does not write it again.
        bindMap.chkTraffic.setChecked(i)
        bindMap.chkTraffic.setOnCheckedChangeListener(this)
        bindMap.toolbar.setNavigationOnClickListener { dialogMapSetting!!.dismiss() }

        // A null or empty stored string leaves the provider list empty; invalid JSON throws, which
        // the try block in onCreate catches.
        if (helper.mapProviderMainData != null && !helper.mapProviderMainData.equals("", true)) {
            val listType = object : TypeToken<ArrayList<MapTypeBean>>() {}.type
            val listData: ArrayList<MapTypeBean> = Gson().fromJson(helper.mapProviderMainData, listType)
            mapProviderAdapter!!.addAll(listData)
        }

        // mapId 1 or -1 selects Google and any other id selects OSM; for example mapId 2 gives
        // OSM. The chosen item is saved as JSON and map type position 1 is stored. Then exactly
        // the entries with the same mapId get isDefaultMap, and the whole list is saved so the
        // next dMapSettings shows the new default.
        mapProviderAdapter!!.setOnItemClick { _, mapSelectedData: MapTypeBean ->
            if (mapSelectedData.mapId == 1) {
                helper.setSelectedMapProvider(MapProvider.MAP_PROVIDER_GOOGLE)
            } else if (mapSelectedData.mapId == -1) {
                helper.setSelectedMapProvider(MapProvider.MAP_PROVIDER_GOOGLE)
            } else {
                helper.setSelectedMapProvider(MapProvider.MAP_PROVIDER_OSM)
            }

            val json: String = Gson().toJson(mapSelectedData)
            helper.mapProviderData = json
            helper.setMapTypePosition(1)

            for (data in mapProviderAdapter!!.all) {
                if (data.mapId == mapSelectedData.mapId) {
                    data.isDefaultMap = true
                } else {
                    data.isDefaultMap = false
                }
            }

            helper.setMapProviderMainData(Gson().toJson(mapProviderAdapter?.all))
            // Reports RESULT_OK to whichever activity started this one for a result.
            setResult(Activity.RESULT_OK)
            mapProviderAdapter!!.notifyDataSetChanged()

        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure. The old password is trimmed
     * before its blank check, but the new and retype fields are checked untrimmed for emptiness
     * and compared only after trimming. For example, old "   " gives the old-password toast, and
     * new "abc " with retype "abc" passes the match check. The request goes out only after all
     * checks pass and the device is online.
     */
    fun btnSaveChangePassword() {
        val oldPassword = bindChangePassword.txtOldPass.text.toString().trim { it <= ' ' }
        if (oldPassword == "") {
            makeToast(getString(R.string.please_enter_old_password))
        } else if (bindChangePassword.txtNewPass.text.toString() == "") {
            makeToast(getString(R.string.please_enter_new_password))
        } else if (bindChangePassword.reyTypeNewPass.text.toString() == "") {
            makeToast(getString(R.string.please_retype_new_password))
        } else {
            val newPassword = bindChangePassword.txtNewPass.text.toString().trim { it <= ' ' }
            val reyTypeNewPass = bindChangePassword.reyTypeNewPass.text.toString().trim { it <= ' ' }
            if (newPassword != reyTypeNewPass) {
                makeToast(getString(R.string.retype_password_doesn_match))
            } else if (Utilty.hasBlankSpace(bindChangePassword.txtNewPass) || Utilty.hasBlankSpace(bindChangePassword.reyTypeNewPass)) {
                makeToast(getString(R.string.space_not_allowed_in_password))
            } else {
                try {
                    Utilty.hideKeyboard(this@SettingActivity, bindChangePassword.txtOldPass)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isInternetAvailable()) {
                    val old = bindChangePassword.txtOldPass.text.toString().trim { it <= ' ' }
                    val new = bindChangePassword.txtNewPass.text.toString().trim { it <= ' ' }
                    changePasswordTask(old, new)
                } else {
                    openSettingDialog()
                }
            }
        }
    }


    /**
     * Clears every radio button, then drops a saved position that is no longer among the granted
     * ids. When startUpPosition is 1, the first available choice is checked, in the order
     * dashboard, status, live tracking. Any other value is mapped from its id; for example, "2032"
     * checks live tracking, and an unlisted id leaves nothing checked.
     */
    private fun checkedRadioButton() {

        bindStartUpScreen.rgStartUp.unCheckAll()

        if (!Constants.ALL_SCREEN_IDS.contains("" + helper.startUpPosition)) {
            helper.removeStartUpPosition()
        }

        if (helper.startUpPosition == 1) {
            if (Constants.ALL_SCREEN_IDS.contains("1258")
                    || Constants.ALL_SCREEN_IDS.contains("1694") || Constants.ALL_SCREEN_IDS.contains("1697")
                    || Constants.ALL_SCREEN_IDS.contains("1749")) {
                bindStartUpScreen.rbDashboard.isChecked = true
            } else {
                if (Constants.ALL_SCREEN_IDS.contains("1243")) {
                    bindStartUpScreen.rbStatus.isChecked = true
                } else if (Constants.ALL_SCREEN_IDS.contains("1475") || Constants.ALL_SCREEN_IDS.contains("2032")) {
                    bindStartUpScreen.rbLiveTracking.isChecked = true
                }
            }
        } else {
            when ("" + helper.startUpPosition) {
                "1258", "1694", "1697", "1749" -> {

                    bindStartUpScreen.rbDashboard.isChecked = true
                }

                "1243" -> {
                    bindStartUpScreen.rbStatus.isChecked = true
                }

                "1475", "2032" -> {
                    bindStartUpScreen.rbLiveTracking.isChecked = true
                }
                else -> {}
            }
        }
    }

    /**
     * Restores the alert dialog from helper: ringtone title, custom sound, sound and vibrate. When
     * the master switch is saved off, every child is forced off and disabled and the picker row is
     * hidden. When it is on, only the master is checked here and the children keep whatever
     * enabled state they had.
     */
    private fun setNotificationSwitchState() {
        val uri = Uri.parse(helper.customSound)
        bindAlert.tvRingtone.text = RingtoneManager.getRingtone(this, uri).getTitle(this)
        if (helper.isCustomSound) {
            bindAlert.swCustomNotification.isChecked = true
            bindAlert.layChangeNotification.visibility = View.VISIBLE
        } else {
            bindAlert.swCustomNotification.isChecked = false
            bindAlert.layChangeNotification.visibility = View.GONE
        }

        bindAlert.swSound.isChecked = helper.isSound
        bindAlert.swVibrate.isChecked = helper.isVibrate

        if (helper.switchState) {
            bindAlert.swNotification.isChecked = true
        } else {
            bindAlert.swSound.isEnabled = false
            bindAlert.swVibrate.isEnabled = false
            bindAlert.swSound.isChecked = false
            bindAlert.swVibrate.isChecked = false
            bindAlert.swNotification.isChecked = false
            bindAlert.swCustomNotification.isChecked = false
            bindAlert.swCustomNotification.isEnabled = false
            bindAlert.layChangeNotification.visibility = View.GONE
        }
    }


    /**
     * Rebuilt on each toggle and not cancelable; every exit path either logs out or turns
     * swDeactivate back off.
     */
    private fun DialogDeactivation() {
        dialogDeactivate = AppCompatDialog(this, R.style.FullScreenDialogUpDownAnimation)
        dialogDeactivate!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        bindDisconnect = DialogDisconnectBinding.inflate(LayoutInflater.from(this))
        dialogDeactivate!!.setContentView(bindDisconnect.root)
        dialogDeactivate!!.setCancelable(false)

        bindDisconnect.btnCancel.setOnClickListener {
            dialogDeactivate!!.dismiss()
            binding.swDeactivate.isChecked = false
        }

        // The logout call is built while the session is still stored, then the local logout
        // happens at once. callLogout's response is ignored, so the server result never blocks
        // the user from leaving.
        bindDisconnect.btnApply.setOnClickListener {
            if (isInternetAvailable()) {
                callLogout()
                immediateLogout()
            } else {
                openSettingDialog()
                binding.swDeactivate.isChecked = false
            }
        }

        dialogDeactivate!!.show()
    }


    /**
     * On "SUCCESS" the dialog is closed and the locale reset to the device language. User details
     * are then cleared, this screen and MainActivity are finished and login opens. Any other
     * result shows data.message, or data.lngMessage when present and the saved language code is
     * available on the device.
     */
    private fun changePasswordTask(sOldPass: String, sNewPassword: String) {
        try {
            showProgressDialog(true)
            remote.changePassword("changePassword", helper.userId, helper.userName, sOldPass, sNewPassword, "Update", "0", "Detail", helper.userId, helper.subAction, helper.imei)
                    .enqueue(object : Callback<ApiResult?> {

                        override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                            showProgressDialog(false)
                            try {
                                val data = response.body()
                                if (data != null) {
                                    // Kept even on failure, because the message choice a few lines
                                    // below depends on it.
                                    if (data.lngCode != null) {
                                        sUserLanguageCodeLocal = data.lngCode!!
                                    }
                                    if (data.result == "SUCCESS") {
                                        if (dialogChangePassword != null && dialogChangePassword!!.isShowing) {
                                            dialogChangePassword!!.dismiss()
                                        }

                                        try {
                                            // Uses the device language, not the app's current one,
                                            // so login opens in the system language.
                                            val lang = Resources.getSystem().configuration.locale.language
                                            LocalHelper().setLocal(applicationContext, lang)
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }


                                        // User data is cleared before the screens close and login
                                        // opens, so login starts without a stored user.
                                        helper.cleareUserDetail()
                                        finish()
                                        MainActivity.getInstance().finish()
                                        openNewActivity(LoginActivity::class.java)
                                        makeToast(getString(R.string.password_change_successfully))
                                    } else {
                                        var sMsg = data.message
                                        if (Utilty.isLanguageAvailableInMobile(sUserLanguageCodeLocal) && data.lngMessage != null) sMsg = data.lngMessage
                                        makeToast(sMsg)
                                    }
                                } else {
                                    makeToast(getString(R.string.oops_something_wrong_server))
                                }
                            } catch (e: java.lang.Exception) {

                                makeToast("error")
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                            showProgressDialog(false)
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs in this order: dismiss the confirmation, cancel all notifications, wipe stored details,
     * reset the Retrofit base URL and the locale, delete the FCM instance id in the background,
     * finish MainActivity, open Activation and finish this screen.
     */
    private fun immediateLogout() {
        if (dialogDeactivate != null && dialogDeactivate!!.isShowing) {
            dialogDeactivate!!.dismiss()
        }
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        helper.clearAllDetail()
        MyRetrofit.setDefaultUrl()
        try {
            val lang = Resources.getSystem().configuration.locale.language
            LocalHelper().setLocal(this, lang)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            // Deleting a Firebase instance id is a blocking network call, so it runs on the io
            // scheduler rather than the main thread.
            Completable.fromAction { deleteFCMInstanceId() }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        MainActivity.getInstance().finish()
        startActivity(Intent(this, Activation::class.java))
        finish()
    }

    /**
     * Only an IOException is caught here; other exceptions propagate into the Completable.
     */
    private fun deleteFCMInstanceId() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the logout request and does not wait for it; both callbacks are empty, so no outcome
     * reaches the user.
     */
    private fun callLogout() {
        try {
            remote.doLogout("doLogout", helper.imei, "VTS", helper.fcmToken,
                    "Logout", "0", "Overview", 0, helper.subAction)
                    .enqueue(object : Callback<ApiResult?> {
                        override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                        }

                        override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                        }
                    })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the port adapter when a drag handle is touched; it hands the row to the
     * ItemTouchHelper made in portDialog.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper!!.startDrag(viewHolder)
    }

    /**
     * Created in dMapSettings; the click handler and the saved list both go through this
     * reference.
     */
    private var mapProviderAdapter: MapProviderAdapter? = null
    /**
     * Maps the checked startup radio to a screen id. Dashboard takes the first granted id in the
     * order 1258, 1694, 1697, 1749; live tracking prefers "2032" over "1475". For example, rights
     * ["1697","1749"] give "1697". If none of the ids for a choice is granted, iScreenId keeps its
     * previous value.
     */
    override fun onCheckedChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rbDashboard -> {
                if (Constants.ALL_SCREEN_IDS.contains("1258")) {
                    iScreenId = "1258"
                } else if (Constants.ALL_SCREEN_IDS.contains("1694")) {
                    iScreenId = "1694"
                } else if (Constants.ALL_SCREEN_IDS.contains("1697")) {
                    iScreenId = "1697"
                } else if (Constants.ALL_SCREEN_IDS.contains("1749")) {
                    iScreenId = "1749"
                }
            }

            R.id.rbStatus -> {
                iScreenId = "1243"
            }

            R.id.rbLiveTracking -> {
                if (Constants.ALL_SCREEN_IDS.contains("2032")) {
                    iScreenId = "2032"
                } else if (Constants.ALL_SCREEN_IDS.contains("1475")) {
                    iScreenId = "1475"
                }
            }
            else -> {}
        }
    }


    /**
     * Back closes the first open dialog in a fixed order: startup, alert, password, map, port.
     * Only when none of these is open does the activity itself go back; dialogDeactivate is not
     * part of this chain.
     */
    override fun onBackPressed() {
        if (dialogStartUp != null && dialogStartUp!!.isShowing) {
            dialogStartUp!!.dismiss()
        } else if (dialogAlert != null && dialogAlert!!.isShowing) {
            dialogAlert!!.dismiss()
        } else if (dialogChangePassword != null && dialogChangePassword!!.isShowing) {
            dialogChangePassword!!.dismiss()
        } else if (dialogMapSetting != null && dialogMapSetting!!.isShowing) {
            dialogMapSetting!!.dismiss()
        } else if (dialogPort != null && dialogPort!!.isShowing) {
            dialogPort!!.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Removes the ringtone-picker registration when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivityLauncher.unregister()
    }

    /**
     * Pins the Custom Tab intent to a single browser package before launching the URL.
     */
    fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri) {
        // Open the link in Chrome
        val packageName = "com.android.chrome"

        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(activity, uri)
    }

    /**
     * A non-null result always hides the loader. On Success its data is parsed as a URI and opened
     * in a tab with a white toolbar, while an Error goes to makeToastForServerException. Null
     * values are ignored and leave the loader showing.
     */
    private fun observePrivacyPolicyData() {
        mLoginViewModel.mPrivacyPolicy.observe(this) { result ->
            if (result != null) {
                hideLoading()
                when (result) {
                    is Result.Success -> {
                        val customTabsIntent = CustomTabsIntent.Builder().setToolbarColor(ContextCompat.getColor(this,
                                R.color.white)).build()
                        openCustomTab(this, customTabsIntent, Uri.parse(result.data))
                    }
                    is Result.Error -> {
                        makeToastForServerException(result, this)
                    }
                    else -> {}
                }
            }
        }
    }

}
