/*
 * Decides where the app goes at launch. With a stored login it logs in again with the saved
 * credentials through LoginViewModel and routes on the alert type the server returns. Without one
 * it waits 3 seconds and opens the login or activation screen. Both outcomes arrive through
 * LiveData observers registered in init. The fields retryCount and counterServerUrls are shared
 * between those observers and checkReLogin to limit automatic retries.
 */
package com.taltator.flitrack.vts.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivitySplashScreenBinding
import com.taltator.flitrack.vts.extension.makeToastForServerException
import com.taltator.flitrack.vts.extra.AppThemeHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.LoginDetail
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.viewmodel.LoginViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException

/**
 * The layout binding is inflated by BaseActivity, which also supplies helper, the progress dialog
 * and the navigation and toast helpers used below.
 */
class SplashScreen : BaseActivity<ActivitySplashScreenBinding>(ActivitySplashScreenBinding::inflate) {
    /**
     * Counts automatic re-logins after connection failures; it never goes above 1 and is reset to
     * 0 whenever the screen gives up or hits a different error.
     */
    private var retryCount = 0
    lateinit var activationKey: String
    /**
     * Index into BuildConfig.SERVER_URL_ARRAY of the next server to try after an activation
     * failure; it goes back to 0 once every entry has been tried.
     */
    private var counterServerUrls = 0
    private lateinit var mLoginVieModel: LoginViewModel
    private val alServerMigrationActivationList = arrayListOf("sksecurity","Trackbook","zoom","NTPL","realtrack","tcs","GDGISS","fs","af","maruti","compass","alphatech","eyesline","inchara","ppn","earthwheel","Runningwheels","vision","maruti")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Login View Model
        mLoginVieModel = ViewModelProvider(this@SplashScreen)[LoginViewModel::class.java]


        // The theme code comes from the system night mode: 1 when night mode is on, 0 otherwise.
        if (isDarkThemeOn(this)) {
            AppThemeHelper.setAppTheme(1)
        } else {
            AppThemeHelper.setAppTheme(0)
        }
        init()
    }

    private fun init() {
        // Only for this package name is the splash image stretched to fill its view and replaced
        // with a raw animated resource loaded through Glide.
        if (packageName.equals("com.taltator.strax.vts", ignoreCase = true)) {
            binding.splashProgress.scaleType = ImageView.ScaleType.FIT_XY
            val gifLink = R.raw.strax_logo
            Glide.with(this).load(gifLink).into(binding.splashProgress)
        }
        // A stored login triggers an immediate re-login. Otherwise, after 3000 ms, the activation
        // flag picks login or activation, and finish keeps Back from returning to the splash.
        if (helper.getLoginStatus()) {
            activationKey = helper.activationKey
            helper.isServerMigrate
            checkReLogin()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                if (helper.isActivated) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    startActivity(Intent(this, Activation::class.java))
                }
                finish()
            }, 3000)
        }

        // These observers can be registered after checkReLogin has already started a request;
        // LiveData hands its latest value to an observer once the activity is started, so an early
        // result is not lost.
        observeLoginData()
        observeActivationData()

        // Saved geofence data is reset to an empty JSON array on every launch.
        helper.saveGeoFanceData("[]")
    }

    private fun checkReLogin() {
        // Without connectivity no request is made and the settings dialog opens instead.
        if (isInternetAvailable()) {
            if (helper.getBaseUrl() != "") {
                // The review counter goes up once for each re-login attempt that actually reaches
                // the server call.
                var appRewViewCount = helper.appRewViewCount
                appRewViewCount += 1
                helper.setAppReviewCount(appRewViewCount)
                mLoginVieModel.doLogin(helper.userName, helper.uerPassword, Utilty(this@SplashScreen))
                showProgressDialog(true)
            } else {
                // An empty base URL means there is no server to log in against, so stored details
                // are wiped and the user must activate again.
                helper.clearAllDetail()
                startActivity(Intent(this, Activation::class.java))
                finish()
                makeToast("Please Contact support team")
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * uiMode is masked down to its night bits, so a configuration with UI_MODE_NIGHT_YES returns
     * true, while NIGHT_NO or NIGHT_UNDEFINED returns false.
     */
    private fun isDarkThemeOn(activity: AppCompatActivity): Boolean {
        return (activity.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The activation result is delivered to observeActivationData, which hides the progress dialog
     * again.
     */
    private fun getToConnectStatus(activationKey: String) {
        mLoginVieModel.performActivation(activationKey)
        showProgressDialog(true)
    }

    private fun observeActivationData() {
        mLoginVieModel.mActivationData.observe(this) {
            showProgressDialog(false)
            when (it) {
                is Result.Success -> {
                    // After activation succeeds the migrate flag is cleared and login runs against
                    // whatever base URL is now set.
                    helper.isServerMigrate = false
                    checkReLogin()
                }

                is Result.Error -> {
                    // A parse or illegal-state error is treated as a bad server name: the URL goes
                    // back to the default and no further servers are tried.
                    if (it.exception is JSONException || it.exception is java.lang.IllegalStateException) {
                        showProgressDialog(false)
                        MyRetrofit.setDefaultUrl()
                        makeToast(getString(R.string.invalid_server_name))
                    } else if (counterServerUrls < com.taltator.flitrack.vts.BuildConfig.SERVER_URL_ARRAY.size) {
                        // Try the next configured server url
                        helper.setBaseUrl(com.taltator.flitrack.vts.BuildConfig.SERVER_URL_ARRAY[counterServerUrls])
                        // The index advances after each URL is set. With three URLs, the first
                        // three failures try indices 0, 1 and 2, and the fourth failure reaches
                        // the else branch.
                        counterServerUrls++
                        getToConnectStatus(activationKey)
                    } else {
                        showProgressDialog(false)
                        // Resetting the index lets a later activation attempt start again from the
                        // first URL.
                        counterServerUrls = 0
                        MyRetrofit.setDefaultUrl()
                        makeToastForServerException(it, this@SplashScreen)
                    }
                }
            }
        }
    }

    private fun observeLoginData() {
        mLoginVieModel.mLoginData.observe(this) {
            showProgressDialog(false)
            when (it) {
                is Result.Success -> {
                    setTagBase()
                    // The success payload is a pair: first holds the activation data with its list
                    // of login details, second is the alert type string that picks the branch
                    // below.
                    val activationData = it.data.first
                    val dataList: ArrayList<LoginDetail>? = activationData?.data
                    val loginDetail: LoginDetail? = dataList?.get(0)
                    val alertType = it.data.second

                    // BLOCK and UPDATE show a dialog only when title, message and button text are
                    // all non-null; otherwise, as with any unmatched alert type, the splash simply
                    // stays open.
                    when (alertType) {
                        "BLOCK" -> {
                            hideLoading()

                            activationData?.title?.let { title ->
                                activationData.message?.let { msg ->
                                    activationData.exitBtnText?.let { btn ->
                                        showDialog(title, msg, btn, "BLOCK")
                                    }
                                }
                            }
                        }

                        "UPDATE" -> {
                            hideLoading()

                            activationData?.title?.let { title ->
                                activationData.message?.let { msg ->
                                    activationData.updateBtnText?.let { btn ->
                                        showDialog(title, msg, btn, "UPDATE")
                                    }
                                }
                            }
                        }

                        "SUCCESS" -> {

                            // The language code from the response is stored and applied before the
                            // screen map is set up.
                            activationData?.lngCode?.let { lngCode->
                                setSUserLanguageCode(lngCode)
                                setUserMobileLanguage()
                            }

                            setScreenHashMapBase()


                            // A message in a SUCCESS response shows a licence warning whose button
                            // leads to MainActivity through expireClick. Without a message,
                            // expired vehicles get a two-button dialog, and otherwise the OTP flag
                            // decides the next screen.
                            activationData?.message?.let { msg ->
                                val title = getString(R.string.licence_warning)
                                val btnTxt = getString(R.string.ok)
                                showDialog(title, msg, btnTxt, "ALERT")
                            } ?: run {
                                if (loginDetail != null && loginDetail.isAnyVehicleExpire) {
                                    showMultiDialog(
                                        getString(R.string.licence_warning),
                                        loginDetail.vehicleExpireStatus,
                                        getString(R.string.ok),
                                        getString(R.string.show_list)
                                    )
                                } else {
                                    // When isOtp is true, MainActivity opens only if the login
                                    // status is still stored, otherwise LoginActivity. A false
                                    // flag or null loginDetail goes straight to MainActivity.
                                    if(loginDetail?.isOtp == true){

                                        if (helper.getLoginStatus()) {
                                            openNewActivity(MainActivity::class.java)
                                        }
                                        else{
                                            openNewActivity(LoginActivity::class.java)
                                        }
                                    }
                                    else{
                                        openNewActivity(MainActivity::class.java)
                                    }
                                    // The sub action is cleared before the splash closes.
                                    helper.setSubAction("")
                                    finish()
                                }
                            }
                        }
                    }
                }
                is Result.Error -> {
                    hideLoading()

                    // Only connection-level failures are retried, and only once: the first sets
                    // retryCount to 1 and calls checkReLogin again, and the second shows the error
                    // and resets the count.
                    if (it.exception is ConnectException || it.exception is UnknownHostException) {
                        if (retryCount < 1) {
                            retryCount++
                            checkReLogin()
                        } else {
                            retryCount = 0
                            makeToastForServerException(it, this@SplashScreen)
                        }
                    } else {
                        retryCount = 0
                        makeToastForServerException(it, this@SplashScreen)
                    }
                }
            }
        }
    }


    /**
     * The action tag decides what the dialog's single button does, and that button reports through
     * negativeButtonPressed.
     */
    private fun showDialog(title: String, message: String, btnText: String, action: String) {
        DialogUtil.showSingleButtonDialog(
            this,
            title,
            message,
            btnText,
            false,
            object : DialogUtil.AlertButtonDialogInterface {
                override fun negativeButtonPressed() {
                    when (action) {
                        "UPDATE" -> {

                            try {
                                // The store app's market scheme is tried first; if nothing handles
                                // it, ActivityNotFoundException falls back to the web listing. The
                                // splash finishes either way.
                                val gotoPlayStore = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.taltator.ttrack.vts"))
                                startActivity(gotoPlayStore)
                            } catch (e: ActivityNotFoundException) {
                                val gotoPlayStoreWeb = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.taltator.ttrack.vts"))
                                startActivity(gotoPlayStoreWeb)
                            }
                            finish()
                        }
                        "ALERT" -> {
                            expireClick()
                        }
                        "BLOCK" -> {
                            // A blocked account just closes the splash without opening any other
                            // screen.
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Both buttons open MainActivity; only the negative one asks it to show the expiry log report.
     */
    private fun showMultiDialog(title: String, message: String, positiveText: String, negativeText: String) {
        DialogUtil.showMultipleButtonDialog(
            this,
            title,
            message,
            positiveText,
            negativeText,
            false,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    expireClick()
                }

                override fun negativeButtonPressed() {
                    expireClick(true)
                }
            }
        )
    }

    private fun expireClick(showExpire: Boolean = false) {
        // The boolean extra tells MainActivity whether to open the expiry log report, and it is
        // false by default.
        val intent = Intent(applicationContext, MainActivity::class.java).putExtra("isOpenExpiryLogReport", showExpire)
        startActivity(intent)
        finish()
    }

    /**
     * Retry runs the whole re-login check again and Close finishes the activity; any exception
     * thrown while building the dialog is printed rather than rethrown.
     */
    private fun showServerUnreachableDialog() {
        try {
            DialogUtil.showMultipleButtonDialog(
                this,
                getString(R.string.server_unreachable),
                getString(R.string.server_is_out_of_reach_please_try_again_later),
                getString(R.string.re_try),
                getString(R.string.close),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        checkReLogin()
                    }

                    override fun negativeButtonPressed() {
                        finish()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
