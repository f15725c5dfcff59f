/*
 * Runs the login screen: it restores saved credentials, offers remembered accounts as username
 * suggestions and sends credentials to LoginViewModel, whose mLoginData result is handled in
 * observeLoginData. When helper reports an earlier login, onCreate fills the fields and logs in at
 * once. Otherwise the login button validates the fields, stores them in sUserName and sPassword
 * and calls doLoginFromUserTap. The result leads to a notice dialog, an expiry dialog, an OTP
 * screen, the main screen, an update prompt or a block. Side paths cover password recovery,
 * permission results, the identifier dialog, terms acceptance and switching server.
 */
package com.taltator.flitrack.vts.main

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.JsonObject
import com.jaeger.library.StatusBarUtil
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.AutoCompleteTextAdapter
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.BaseParameter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.database.UserLoginDatabase
import com.taltator.flitrack.vts.databinding.ActivityLoginBinding
import com.taltator.flitrack.vts.extension.makeToastForServerException
import com.taltator.flitrack.vts.extra.LocalHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.AutoCorrectItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.viewmodel.LoginViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.URI
import java.net.UnknownHostException

/**
 * Acts as its own click listener for the login button and the change-server text, its own item
 * listener for username suggestions, and its own text watcher on the username field.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate), AdapterView.OnItemClickListener, TextWatcher, View.OnClickListener {
    private lateinit var adapter: AutoCompleteTextAdapter
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private var mBackPressed: Long = 0
    /**
     * Latest rationale answers for the location and phone-state permissions, set in
     * onRequestPermissionsResult.
     */
    var shouldLocation: Boolean = false
    var animLogin: Animation? = null
    var shouldReadPhone: Boolean = false
    private lateinit var mLoginVieModel: LoginViewModel
    /**
     * Counts automatic login retries after connection failures; observeLoginData allows one and
     * resets it to 0 once it gives up.
     */
    private var retryCount = 0
    /**
     * Created only in openForgotPasswordDialog; getForgotPassword dismisses it, so that path must
     * run after the dialog exists.
     */
    private lateinit var forgotPasswordDialog: AlertDialog
    private lateinit var userDB: UserLoginDatabase
    /**
     * Credentials sent by doLoginFromUserTap; they come either from helper on auto-login or from
     * the trimmed fields in onClick, and must be set before that call.
     */
    private var sUserName = ""
    private var sPassword = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is taken first so the auto-login below and observeLoginData can use it.
        mLoginVieModel = ViewModelProvider(this)[LoginViewModel::class.java]

        if ("com.taltator.ttrack.vts".contains("sigvts") || "com.taltator.ttrack.vts".contains("dsntracking")) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }
        val appName = packageName
        // The package name is handed to helper, and the same value selects the per-package
        // animations and branding below.
        helper.packageName = appName
        // The login card is shown only when helper reports no earlier login; otherwise the layout
        // is only recentred while auto-login runs.
        setLoginScreen(!helper.loginStatus)
        binding.btnLogin.setOnClickListener(this)
        binding.tvChangeServer.setOnClickListener(this)
        userDB = UserLoginDatabase(this)
        val userLoginData = userDB.userLoginData
        // Both fields share the input filter from utility.
        binding.edUsername.filters = arrayOf<InputFilter>(utility.filter)
        binding.edPassword.filters = arrayOf<InputFilter>(utility.filter)
        // A threshold of 1 shows saved-account suggestions after one typed character; the adapter
        // is seeded with the data read from userDB.
        binding.edUsername.threshold = 1
        adapter = AutoCompleteTextAdapter(this)
        adapter.addSearchData(userLoginData)
        binding.edUsername.setAdapter(adapter)
        binding.edUsername.onItemClickListener = this
        binding.edUsername.addTextChangedListener(this)

        binding.btnImei.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imeiDialog(getString(R.string.unique_id), helper.imei)
            } else {
                imeiDialog(getString(R.string.unique_id), helper.imei)
            }
        }
        binding.tvForgotPassword.setOnClickListener { openForgotPasswordDialog() }

        // A few package names get the login container animation; all four branches do the same
        // thing.
        when (appName) {
            "com.taltator.crystalgps.vts" -> {
                animLogin = AnimationUtils.loadAnimation(
                    this@LoginActivity,
                    R.anim.animatio_login
                )
                binding.loginContainer.animation = animLogin
            }

            "com.taltator.gpsdraligner.vts" -> {
                animLogin = AnimationUtils.loadAnimation(
                    this@LoginActivity,
                    R.anim.animatio_login
                )
                binding.loginContainer.animation = animLogin
            }

            "com.taltator.sahibgps.vts" -> {
                animLogin = AnimationUtils.loadAnimation(
                    this@LoginActivity,
                    R.anim.animatio_login
                )
                binding.loginContainer.animation = animLogin
            }

            "com.taltator.gpsraja.vts" -> {
                animLogin = AnimationUtils.loadAnimation(
                    this@LoginActivity,
                    R.anim.animatio_login
                )
                binding.loginContainer.animation = animLogin
            }
        }

        binding.edPassword.transformationMethod = PasswordTransformationMethod()
        // Auto-login: with a stored login the saved credentials fill the fields and the request is
        // sent at once with a progress dialog; without a connection the settings dialog opens and
        // the card is shown so the user can retry by hand.
        if (helper.loginStatus) {
            sUserName = helper.userName
            sPassword = helper.uerPassword
            binding.edUsername.setText(sUserName)
            binding.edPassword.setText(sPassword)

            if (isInternetAvailable) {
                mLoginVieModel.doLogin(sUserName, sPassword, Utilty(this), true)
                showProgressDialog(true)
            } else {
                openSettingDialog()
                setLoginScreen(true)
            }
        }


        // Another group of package names drops the detail panel in with a five-second bounce that
        // is not repeated.
        when (appName) {
            "com.taltator.sglgps.vts" -> {
                YoYo.with(Techniques.BounceInDown)
                    .duration(5000)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.panel_detail))
            }

            "com.taltator.expresstraqr.vts" -> {
                YoYo.with(Techniques.BounceInDown)
                    .duration(5000)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.panel_detail))
            }

            "com.taltator.gpssuraksha.vts" -> {
                YoYo.with(Techniques.BounceInDown)
                    .duration(5000)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.panel_detail))
            }

            "com.taltator.transportagps.vts" -> {
                YoYo.with(Techniques.BounceInDown)
                    .duration(5000)
                    .repeat(0)
                    .playOn(findViewById<View>(R.id.panel_detail))
            }
        }
        if (appName == "com.taltator.gpsswastan.vts") {
            val animation = AnimationUtils.loadAnimation(this@LoginActivity, R.anim.slide_to_up)
            animation.duration = 1500
            findViewById<View>(R.id.panel_detail).startAnimation(animation)
        }

        // Builds the connected-to label: the translated prefix, a space, then the server name in
        // bold and coloured over its whole length. For a server name of 5 characters, both spans
        // cover 0 to 5 of the name before it is appended.
        if ("--".equals("--", ignoreCase = true)) {
            val serverName = helper.serverName
            val finalText = SpannableStringBuilder()
            val mgsStart = getString(R.string.connected_to)
            finalText.append(mgsStart)
            val start = serverName.length
            val spannableString = SpannableString(serverName)
            val boldSpan = StyleSpan(Typeface.BOLD)

            if ("com.taltator.ttrack.vts".contains("sunrisetrack")) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.colorLoginButton
                        )
                    ),
                    0, start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            } else {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.colorFlitrackBlue
                        )
                    ),
                    0, start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableString.setSpan(boldSpan, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            finalText.append(" ")
            finalText.append(spannableString)
            binding.tvConnectedTo.text = finalText

        } else {
            binding.linearLayout3.visibility = View.GONE
        }

        // This check ignores case, unlike the plain comparison below.
        if (packageName.equals("com.taltator.strax.vts", true)) {
            binding.imgLogo.scaleType = ImageView.ScaleType.FIT_XY
            Glide
                .with(this)
                .load(R.raw.strax_logo)
                .into(binding.imgLogo)
        }

        if (packageName == "com.taltator.flitrack.vts") {
            StatusBarUtil.setTransparent(this)
        }
        // Observation is registered at the end of onCreate; the same observer handles both the
        // auto-login result and later tapped logins.
        observeLoginData()
    }

    /**
     * Builds a fresh non-cancelable dialog on each call and stores it in forgotPasswordDialog so
     * the network callback can close it; only the cancel card or a successful result closes it.
     */
    private fun openForgotPasswordDialog() {
        forgotPasswordDialog = AlertDialog.Builder(this, R.style.AlerDialogTheme).create()
        val view = View.inflate(this, R.layout.dialgo_forgot_password, null)
        forgotPasswordDialog.setView(view)
        forgotPasswordDialog.setCancelable(false)
        val etUserName = view.findViewById<EditText>(R.id.etUserName)
        val cdCancel = view.findViewById<CardView>(R.id.cdCancel)
        val cdSubmit = view.findViewById<CardView>(R.id.cdSubmit)

        cdCancel.setOnClickListener { forgotPasswordDialog.dismiss() }
        cdSubmit.setOnClickListener {
            // An empty field only toasts; otherwise the trimmed name is sent when online, or the
            // settings dialog opens.
            if (etUserName.length() == 0) {
                makeToast(getString(R.string.enter_user_name))
            } else {
                if (isInternetAvailable) {
                    // The trim predicate drops leading and trailing characters up to and including
                    // the space character, which also covers control characters.
                    val userName = etUserName.text.toString().trim { it <= ' ' }
                    getForgotPassword(userName)
                } else {
                    openSettingDialog()
                }
            }
        }
        forgotPasswordDialog.show()
    }

    /**
     * Posts user_name and project_id as a JSON body; the request runs on the IO scheduler and the
     * result is observed on the main thread so views can be touched.
     */
    private fun getForgotPassword(userName: String) {
        showProgressDialog(true)

        remote.getForgotPassword(
            BaseParameter.getJsonProperty(
                Pair("user_name", userName),
                Pair("project_id", helper.projectId)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<ApiResponse<JsonObject>>(this) {
                // The progress dialog always closes and the server message is always shown; the
                // recovery dialog stays open on a failed result so the user can correct the name.
                public override fun onSuccess(v: ApiResponse<JsonObject>) {
                    showProgressDialog(false)
                    if (v.isSuccess) {
                        forgotPasswordDialog.dismiss()
                    }
                    makeToast(v.message)
                }

            })
    }

    /**
     * Picking a remembered account fills both fields from the AutoCorrectItem at that position.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val correctItem = adapter.getItem(position) as AutoCorrectItem
        val password = correctItem.password
        val username = correctItem.userName
        binding.edPassword.setText(password)
        binding.edUsername.setText(username)
    }

    /**
     * For REQUEST_IMEI_LOCATION, index 0 is handled as phone state and index 1 as fine location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Both granted continues the login only when a base URL is stored; otherwise the user
            // is told to contact support and the progress dialog closes.
            REQUEST_IMEI_LOCATION -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (helper.baseUrl != "") {
                        doLoginFromUserTap()
                    } else {
                        makeToast("Please Contact support team")
                        showProgressDialog(false)
                    }
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // Phone state denied: if the system would show a rationale, dialogPermission
                    // explains it; if not, such as after the user chose not to be asked again,
                    // openAllPermissions is called.
                    shouldReadPhone = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    )
                    if (shouldReadPhone) {
                        val ttitle = resources.getString(R.string.read_phone_state)
                        val description = resources.getString(R.string.read_phone_description)
                        dialogPermission(ttitle, description)
                    }
                    if (!shouldReadPhone) {
                        openAllPermissions()
                    }
                } else if (grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    // Location denied: only the rationale case gets a dialog, and closing that
                    // dialog goes on to log in anyway.
                    shouldLocation =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    if (shouldLocation) {
                        val title = resources.getString(R.string.location)
                        val description =
                            resources.getString(R.string.access_fine_location_description)
                        dialogPermission(title, description)
                    }
                }
            }

            // REQUEST_IMEI shows the identifier dialog once phone state is granted; a denial with
            // rationale explains why the permission is needed.
            REQUEST_IMEI -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imeiDialog(getString(R.string.unique_id), helper.imei)
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    shouldReadPhone = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    )
                    if (shouldReadPhone) {
                        readPhoneStatePermissionDialog(
                            getString(R.string.unique_id),
                            getString(R.string.please_allow_unique_id_permission)
                        )
                    }
                }
            }
        }
    }

    /**
     * Exit needs two presses within TIME_INTERVAL (3000 ms). Example: a press at 10000 ms shows
     * the hint and records 10000; a press at 12000 passes 13000 > 12000 and exits, while one at
     * 14000 shows the hint again and records 14000.
     */
    override fun onBackPressed() {
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed()
            return
        } else {
            makeLongToast(getString(R.string.back_again_exit))
        }
        mBackPressed = System.currentTimeMillis()
    }

    /**
     * True shows the login card and stores the default notification sound; false only recentres
     * the layout.
     */
    private fun setLoginScreen(status: Boolean) {
        if (status) {
            binding.cardView.visibility = View.VISIBLE
            // When no default notification sound exists an empty URI is used, so helper receives
            // an empty string; the Boolean overload is then set to false.
            val alarmUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION) ?: URI("")
            helper.setCustomSound(alarmUri.toString())
            helper.setCustomSound(false)
        } else {
            binding.relativeLogin.gravity = Gravity.CENTER_HORIZONTAL
            binding.relativeLogin.requestLayout()
        }

    }

    /**
     * Shared login step for the button, permission results, the permission dialog, the retry path
     * and the unreachable-server dialog; it relies on sUserName and sPassword already holding the
     * credentials and on observeLoginData to close the progress dialog.
     */
    private fun doLoginFromUserTap() {
        Utilty.hideKeyboard(this@LoginActivity, binding.edPassword)
        if (isInternetAvailable) {
            if (helper.baseUrl != "") {
                mLoginVieModel.doLogin(sUserName, sPassword, Utilty(this), true)
                showProgressDialog(true)
            } else {
                makeToast("Please Contact support team")
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * Any failure to start the view intent, such as no app able to open the link, ends in a toast
     * instead of a crash.
     */
    private fun openIntent(urlStr: String) {
        try {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(urlStr)
            startActivity(openURL)
        } catch (e: Exception) {
            makeToast("Browser not found")
        }
    }

    /**
     * These handlers take a View, matching the signature Android needs for layout onClick
     * attributes; each just opens its fixed link through openIntent.
     */
    fun onClickFb(view: View) {
        openIntent("https://www.facebook.com/exampletrack")
    }

    fun onClickTwitter(view: View) {
        openIntent("https://twitter.com/exampletrack")
    }

    fun onClickYouTube(view: View) {
        openIntent("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")
    }

    fun onClickWhatsApp(view: View) {
        openIntent("https://wa.me/15550100000")
    }

    fun onClickPaymentGetWay(view: View) {
        openIntent("https://pages.razorpay.com/exampletrackpayment")
    }

    /**
     * The title doubles as the caller marker: closing the phone-state explanation only toasts,
     * while closing any other title, such as the location one, continues with doLoginFromUserTap.
     */
    private fun dialogPermission(title: String, description: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(description)
        builder.setNegativeButton(getString(R.string.close)) { dialog, _ ->
            dialog.dismiss()
            if (title == resources.getString(R.string.read_phone_state)) {
                makeToast(getString(R.string.permission_application))
            }
            if (title != resources.getString(R.string.read_phone_state)) {
                doLoginFromUserTap()
            }
        }
        builder.show()
    }

    /**
     * The copy button always copies helper.imei under the label imeiNo, whatever description was
     * shown.
     */
    fun imeiDialog(title: String, description: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(description)
        builder.setPositiveButton(getString(R.string.copy)) { _, _ ->
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("imeiNo", helper.imei)
            clipboard.setPrimaryClip(clip)
            makeToast(getString(R.string.copied))
        }
        builder.show()
    }

    /**
     * Informational only; closing it takes no further step.
     */
    private fun readPhoneStatePermissionDialog(title: String, description: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(description)
        builder.setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Full-screen, non-cancelable dialog showing the page at utility.privacyPolicyURL; its button
     * is the only way out.
     */
    fun showTermAndConditionDialog() {
        val dialog = Dialog(this, R.style.MyDialogStyle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_tearms_and_condition, null)
        dialog.setCancelable(false)
        val button = view.findViewById<Button>(R.id.btn_tearms_condition)
        val webView = view.findViewById<WebView>(R.id.webView)
        webView.loadUrl(utility.privacyPolicyURL)
        dialog.setContentView(view)
        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        button.setOnClickListener {
            if (isInternetAvailable) {
                showProgressDialog(true)
                // Old observers are removed first so repeated taps do not stack handlers, and the
                // new observer is attached before the request is sent.
                mLoginVieModel.mTermConditionAccept.removeObservers(this)
                mLoginVieModel.mTermConditionAccept.observe(this) {
                    when (it) {
                        is Result.Success -> {
                            // Success closes the dialog and goes to the main screen; an error only
                            // toasts and leaves the dialog open.
                            dialog.dismiss()
                            openMainActivity()
                        }
                        is Result.Error -> {
                            makeToast(it.message)
                        }
                    }
                }
                mLoginVieModel.addTermsAndConditionAgreed()

            } else {
                openSettingDialog()
            }
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * REQUEST_IMEI_LOCATION and REQUEST_IMEI are permission request codes matched in
     * onRequestPermissionsResult; TIME_INTERVAL is in milliseconds.
     */
    companion object {
        private const val REQUEST_IMEI_LOCATION = 1
        private const val REQUEST_IMEI = 2
        private const val TIME_INTERVAL = 3000
    }


    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Handles the two views registered in onCreate; any other view does nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btnLogin) {
            // Fields are trimmed before the empty checks, so whitespace-only input counts as empty
            // and stops with a toast.
            sUserName = binding.edUsername.text.toString().trim { it <= ' ' }
            sPassword = binding.edPassword.text.toString().trim { it <= ' ' }
            if (sUserName == "") {
                makeToast(getString(R.string.enter_user_name))
                return
            }
            if (sPassword == "") {
                makeToast(getString(R.string.enter_password))
                return
            }
            if (isInternetAvailable) {
                showProgressDialog(true)
                // The base URL check repeats inside doLoginFromUserTap; here a missing URL also
                // closes the progress dialog just opened.
                if (helper.baseUrl != "") {
                    doLoginFromUserTap()
                } else {
                    makeToast("Please Contact support team")
                    showProgressDialog(false)
                }
            } else {
                openSettingDialog()
            }

        } else if (v?.id == R.id.tv_change_server) {
            // Changing server clears all notifications and stored details and resets the network
            // base URL before returning to activation; the locale is reset from the system
            // language, and a failure there is only logged so the switch still completes.
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            helper.clearAllDetail()
            MyRetrofit.setDefaultUrl()
            try {
                val language = Resources.getSystem().configuration.locale.language
                LocalHelper().setLocal(this, language)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finish()
            openNewActivity(Activation::class.java)
        }
    }


    /**
     * One observer serves auto-login and manual login; the progress dialog is closed first for
     * every result.
     */
    private fun observeLoginData() {
        mLoginVieModel.mLoginData.observe(this) {
            showProgressDialog(false)
            when (it) {
                is Result.Success -> {
                    // On success the status string in pair.second picks the branch; any value
                    // other than SUCCESS, UPDATE or BLOCK does nothing further.
                    setTagBase()
                    val pair = it.data
                    val first = pair.first
                    // Only the first entry of the response list is used; loginDetail is null when
                    // the list is null, and terms then count as not accepted.
                    val loginDetail = first.data?.let { list -> list[0]!! }
                    val isAcceptTerms = loginDetail?.isAcceptTerms ?: false

                    when (pair.second) {
                        "SUCCESS" -> {
                            // A language code from the server is stored and applied before the
                            // screen map is set.
                            val lngCode = first.lngCode
                            if (lngCode != null){
                                setSUserLanguageCode(lngCode)
                                setUserMobileLanguage()
                            }
                            setScreenHashMapBase()
                            // Remember me stores the username from the response and the password
                            // as typed, which later feeds the suggestion list read in onCreate.
                            if (binding.checkboxRemember.isChecked) {
                                userDB.insertUserloginData(
                                    loginDetail?.userName!!,
                                    binding.edPassword.text.toString()
                                )
                            }
                            val title = getString(R.string.licence_warning)
                            val positiveText = getString(R.string.ok)
                            val negativeText = getString(R.string.show_list)
                            // Order of checks: a server message shows an ALERT dialog first, else
                            // expired vehicles show the two-button expiry dialog, else the user
                            // goes to OTP when required or to the main screen; subAction is
                            // cleared only on this last path.
                            if (first.message != null)
                                showDialog(title, first.message!!, positiveText, "ALERT", isAcceptTerms)
                            else if (loginDetail?.isAnyVehicleExpire == true)
                                showMultiDialog(title, loginDetail.vehicleExpireStatus, positiveText, negativeText, isAcceptTerms)
                            else {
                                if (loginDetail?.isOtp == true)
                                    openNewActivity(OtpActivity::class.java)
                                else
                                    openMainActivity()
                                helper.subAction = ""
                            }
                        }

                        "UPDATE" -> {
                            // UPDATE and BLOCK show their dialog only when title, message and
                            // button text are all present; if any is null nothing is shown.
                            hideLoading()
                            val title = first.title
                            val message = first.message
                            val updateBtnText = first.updateBtnText
                            if (title != null && message != null && updateBtnText != null) {
                                showDialog(title, message, updateBtnText, "UPDATE")
                            }
                        }

                        "BLOCK" -> {
                            hideLoading()
                            val title = first.title
                            val message = first.message
                            val exitBtnText = first.exitBtnText
                            if (title != null && message != null && exitBtnText != null) {
                                showDialog(title, message, exitBtnText, "BLOCK")
                            }
                        }
                    }
                }

                is Result.Error -> {
                    // One automatic retry for connection failures. Example: a first
                    // ConnectException finds retryCount 0, raises it to 1 and logs in again; a
                    // second one fails the check, resets it to 0 and shows the server error toast,
                    // so the next attempt again gets one retry.
                    hideLoading()
                    val throwable = it.exception
                    if ((throwable is ConnectException || throwable is UnknownHostException) && retryCount < 1) {
                        retryCount++
                        doLoginFromUserTap()
                    } else {
                        retryCount = 0
                        makeToastForServerException(it, this)
                    }
                }
            }
        }
    }

    /**
     * The single button reports through negativeButtonPressed and action picks the outcome: BLOCK
     * closes the screen, ALERT goes on to terms or the main screen, UPDATE opens the store listing
     * and closes.
     */
    private fun showDialog(title: String, message: String, btnText: String, action: String, isAcceptTerms: Boolean = false) {
        DialogUtil.showSingleButtonDialog(
            this,
            title,
            message,
            btnText,
            false,
            object : DialogUtil.AlertButtonDialogInterface {
                override fun negativeButtonPressed() {
                    when (action) {
                        "BLOCK" -> {
                            finish()
                        }

                        "ALERT" -> {
                            if (!isAcceptTerms && "com.taltator.ttrack.vts".contains("iactrackmatrics"))
                                showTermAndConditionDialog()
                            else
                                openMainActivity()
                        }

                        "UPDATE" -> {
                            try {
                                // The market scheme needs a store app; without one,
                                // ActivityNotFoundException falls back to the web listing.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.taltator.ttrack.vts")))
                            } catch (anfe: ActivityNotFoundException) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.taltator.ttrack.vts")))
                            }
                            finish()
                        }
                    }
                }
            }
        )
    }

    /**
     * Both buttons continue past the expiry warning; only the negative, show-list button asks the
     * main screen to open the expiry report.
     */
    private fun showMultiDialog(title: String, message: String, positiveText: String, negativeText: String, isAcceptTerms: Boolean) {
        DialogUtil.showMultipleButtonDialog(
            this,
            title,
            message,
            positiveText,
            negativeText,
            false,
            object : DialogUtil.AlertButtonsDialogInterface {
                override fun positiveButtonPressed() {
                    expireDialogClick(isAcceptTerms)
                }

                override fun negativeButtonPressed() {
                    expireDialogClick(isAcceptTerms, true)
                }
            }
        )
    }

    /**
     * Unlike openMainActivity this starts MainActivity with the isOpenExpiryLogReport extra, true
     * only from the show-list button; login status is still saved before finishing.
     */
    private fun expireDialogClick(isAcceptTerms: Boolean, openExpire: Boolean = false) {
        if (!isAcceptTerms && "com.taltator.ttrack.vts".contains("iactrackmatrics")) {
            showTermAndConditionDialog()
        } else {
            startActivity(
                Intent(applicationContext, MainActivity::class.java)
                    .putExtra("isOpenExpiryLogReport", openExpire)
            )
            helper.setLoginStatus(true)
            finish()
        }
    }

    /**
     * Saving login status first means the next launch of this screen takes the auto-login path in
     * onCreate.
     */
    fun openMainActivity() {
        helper.setLoginStatus(true)
        openNewActivity(MainActivity::class.java)
        finish()
    }

    /**
     * Retry logs in again with the stored credentials; close ends the screen. Exceptions while
     * building the dialog are only printed.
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
                        doLoginFromUserTap()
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
