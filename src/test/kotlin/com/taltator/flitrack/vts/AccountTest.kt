/*
 * Drives the app's account screens under Robolectric against the `server` that StandInServerTest
 * provides: activation, login, OTP, logout, password change and reset, the device id, server
 * change and deactivation. Each test builds real activities, taps their views and idles the main
 * looper with idleUntil until a toast, a dialog or a started intent shows the outcome. The
 * server's data decides that outcome: which key is known, each user's password, and whether a
 * user's fleet has an expired vehicle, needs an OTP or is blocked. Assertions read the result back
 * from the SessionHelper singleton and UserLoginDatabase. Later steps in a test rely on the
 * session left by earlier ones, such as a login before a logout.
 */
package com.taltator.flitrack.vts

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.taltator.flitrack.vts.databinding.DialogChangePasswordBinding
import com.taltator.flitrack.vts.databinding.DialogDisconnectBinding
import com.taltator.flitrack.vts.databinding.LayVehicleExpiryBinding
import com.taltator.flitrack.vts.database.UserLoginDatabase
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.Activation
import com.taltator.flitrack.vts.main.LoginActivity
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.OtpActivity
import com.taltator.flitrack.vts.main.SettingActivity
import com.taltator.flitrack.vts.main.SplashScreen
import com.taltator.flitrack.vts.reports.expiryvehicle.ExpiryVehicleSummary
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest : StandInServerTest() {
    /**
     * A getter rather than a stored value, so each use fetches the SessionHelper of the
     * application instance current for the running test.
     */
    private val helper get() = SessionHelper.getInstance(VTSApplication.getInstance())

    /**
     * An empty key is refused on the device, an unknown key only after the server answers, and
     * "demo" is accepted; the key and the server's URL are then stored in the session.
     */
    @Test
    fun activationChecksTheServerNameThenOpensLogin() {
        val activity = Robolectric.buildActivity(Activation::class.java).setup().get()
        val key = activity.binding.edActivationKey

        tap(activity.binding.btnActive)
        // The empty-key check shows its toast at once, so the latest toast is read without idling.
        assertEquals(activity.getString(R.string.please_enter_server_name), ShadowToast.getTextOfLatestToast())

        key.setText("nosuchkey")
        tap(activity.binding.btnActive)
        // An unknown key needs the server's answer, so the looper is idled until that toast has
        // been shown.
        idleUntil { ShadowToast.showedToast(activity.getString(R.string.invalid_server_name)) }

        key.setText("demo")
        tap(activity.binding.btnActive)
        // A started activity is the only sign of success; only then are the stored key and base
        // URL checked.
        idleUntil { shadowOf(activity).nextStartedActivity != null }
        assertEquals("demo", helper.activationKey)
        assertEquals(server.url(), helper.getBaseUrl())
    }

    @Test
    fun loginRefusesAWrongPasswordThenOpensTheMainScreenAndRemembersTheUser() {
        val activity = openLogin(server)
        activity.logIn("admin", "wrong")
        idleUntil { ShadowToast.showedToast("Invalid user name or password") }
        // A refused login leaves the login status false, so the next attempt starts from a
        // logged-out session.
        assertEquals(false, helper.getLoginStatus())

        activity.binding.edPassword.setText("admin123")
        // Remember is checked so that the user is written to UserLoginDatabase, which the last
        // assertion reads.
        activity.binding.checkboxRemember.isChecked = true
        tap(activity.binding.btnLogin)
        // One vehicle of this user's fleet has expired: the licence warning comes first.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("1 vehicle(s) of your fleet have expired.", shadowOf(warning).message.toString())
        // The warning's positive button lets the login go on to MainActivity.
        tap(warning.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(helper.getLoginStatus())
        assertTrue(UserLoginDatabase(activity).userLoginData.any { it.userName == "admin" })
    }

    @Test
    fun splashLogsTheStoredUserInAgainAndOpensTheMainScreen() {
        loginAndOpenMain(server)
        // The review counter is read before the splash runs, so the assertion can require an
        // increase of exactly one.
        val reviews = helper.appRewViewCount
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The splash logs in with the session left by loginAndOpenMain; answerNotices asks
        // nextStarted to answer any notice shown on the way.
        assertEquals(MainActivity::class.java.name, nextStarted(splash, answerNotices = true).component!!.className)
        assertEquals(reviews + 1, helper.appRewViewCount)
    }

    @Test
    fun logoutFromTheDrawerForgetsTheUserButKeepsTheServer() {
        val main = loginAndOpenMain(server)
        // Logging out clears the login status but keeps the activation key, so the app returns to
        // LoginActivity and not to Activation.
        assertEquals(LoginActivity::class.java.name, logOut(main).component!!.className)
        assertEquals(false, helper.getLoginStatus())
        assertEquals("demo", helper.activationKey)
    }

    @Test
    fun aSessionEndedElsewhereSendsTheNextRequestBackToLogin() {
        loginAndOpenMain(server)
        // The same session logs out from another device.
        assertEquals(200, post(helper.getHeaderData(), "doLogout"))

        // A fresh MainActivity sends a request that the server now refuses. The app then starts
        // LoginActivity from the application, so the intent is looked for on the application and
        // not on an activity.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextStarted(VTSApplication.getInstance()).component!!.className)
        assertEquals(false, helper.getLoginStatus())
        idleUntil { ShadowToast.showedToast("Your session has ended. Please log in again.") }
    }

    /** Sends [method] to the stand-in with the session [header], as another device would, and gives the answer's status. */
    private fun post(header: String, method: String): Int {
        // A separate connection carries the session's header-data, so the server treats the
        // request as coming from the same session on another device.
        val other = java.net.URL(server.url()).openConnection() as java.net.HttpURLConnection
        other.requestMethod = "POST"
        other.doOutput = true
        other.setRequestProperty("header-data", header)
        // use closes the stream, which ends the form body before responseCode sends the request
        // and waits for the answer.
        other.outputStream.use { it.write("method=$method".toByteArray()) }
        return other.responseCode
    }

    @Test
    fun changePasswordChecksTheOldOneThenSendsTheUserToLogin() {
        val main = loginAndOpenMain(server)
        openDrawer(main)
        tap(main.findViewById<View>(R.id.tvChangePass))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's layout is the first child of its content frame, so binding that child gives
        // typed access to the form's fields.
        val form = DialogChangePasswordBinding.bind(dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        form.txtOldPass.setText("wrong")
        form.txtNewPass.setText("fresh456")
        form.reyTypeNewPass.setText("fresh457")
        tap(form.btnApply)
        // "fresh457" does not match "fresh456", which is caught on the device before any request,
        // so the toast is read at once.
        assertEquals(main.getString(R.string.retype_password_doesn_match), ShadowToast.getTextOfLatestToast())

        form.reyTypeNewPass.setText("fresh456")
        tap(form.btnApply)
        // With matching new passwords, the wrong old one reaches the server and is refused there.
        idleUntil { ShadowToast.showedToast("Old password is wrong") }

        form.txtOldPass.setText("admin123")
        tap(form.btnApply)
        idleUntil { ShadowToast.showedToast(main.getString(R.string.password_change_successfully)) }
        assertEquals(LoginActivity::class.java.name, nextStarted(main).component!!.className)
        assertEquals(false, helper.getLoginStatus())
        // Logging in with "fresh456" shows that the server stored the new password.
        loginAndOpenMain(server, "admin", "fresh456")
    }

    @Test
    fun forgotPasswordNeedsAKnownUserName() {
        val login = openLogin(server)
        tap(login.binding.tvForgotPassword)
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.etUserName)
        tap(dialog.findViewById<View>(R.id.cdSubmit))
        // An empty name is refused on the device before any request.
        assertEquals(login.getString(R.string.enter_user_name), ShadowToast.getTextOfLatestToast())

        name.setText("nobody")
        tap(dialog.findViewById<View>(R.id.cdSubmit))
        idleUntil { ShadowToast.showedToast("No user has this name") }
        // An unknown name keeps the dialog open for another try; a known one dismisses it.
        assertTrue(dialog.isShowing)

        name.setText("admin")
        tap(dialog.findViewById<View>(R.id.cdSubmit))
        idleUntil { ShadowToast.showedToast("The password has been sent to the e-mail address of admin") }
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun theDeviceIdIsShownAndCopied() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.binding.btnImei)
        // The dialog is cast to the AndroidX AlertDialog so that its message view and its buttons
        // can be reached.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(DEVICE_ID, dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        val clipboard = login.getSystemService(ClipboardManager::class.java)
        // The copy may land after the tap returns, so the test waits until the clipboard holds a
        // clip.
        idleUntil { clipboard.primaryClip != null }
        assertEquals(DEVICE_ID, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun changeServerForgetsTheKeyAndOpensActivation() {
        val login = openLogin(server)
        tap(login.binding.tvChangeServer)
        assertEquals(Activation::class.java.name, nextStarted(login).component!!.className)
        // Changing the server clears the activation, so the next start goes to Activation.
        assertEquals(false, helper.isActivated)
    }

    @Test
    fun deactivatingFromSettingsForgetsTheServerAndOpensActivation() {
        val main = loginAndOpenMain(server)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent(main, SettingActivity::class.java)).setup().get()
        // Checking the switch opens the confirmation dialog by itself; no tap is needed.
        settings.binding.swDeactivate.isChecked = true
        val confirm = DialogDisconnectBinding.bind(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        tap(confirm.btnCancel)
        // Cancel puts the switch back off and leaves the activation in place.
        assertEquals(false, settings.binding.swDeactivate.isChecked)
        assertTrue(helper.isActivated)

        // The session's header is read before deactivating, because afterwards the helper no
        // longer holds it; the last step posts with it.
        val session = helper.getHeaderData()
        settings.binding.swDeactivate.isChecked = true
        tap(DialogDisconnectBinding.bind(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).btnApply)
        assertEquals(Activation::class.java.name, nextStarted(settings).component!!.className)
        assertEquals(false, helper.isActivated)
        assertEquals(false, helper.getLoginStatus())
        idleUntil { post(session, "getDashboardData") == 401 } // the stand-in's session ends once the logout, sent on its way, arrives
    }

    @Test
    fun aUserAskedForAnOtpReachesTheMainScreenOnlyWithTheRightCode() {
        val login = openLogin(server)
        // The "viewer" account is one the server asks for an OTP, so login opens OtpActivity and
        // not MainActivity.
        login.logIn("viewer", "viewer123")
        val next = nextStarted(login)
        assertEquals(OtpActivity::class.java.name, next.component!!.className)

        // OtpActivity is built from the intent that login started, so it gets the extras login put
        // on it.
        val otp = Robolectric.buildActivity(OtpActivity::class.java, next).setup().get()
        otp.binding.etOtp.setText("1111")
        tap(otp.binding.btnSubmit)
        idleUntil { ShadowToast.showedToast("The OTP is wrong") }
        // A wrong code keeps the user logged out, and "4321" then lets them in.
        assertEquals(false, helper.getLoginStatus())

        otp.binding.etOtp.setText("4321")
        tap(otp.binding.btnSubmit)
        assertEquals(MainActivity::class.java.name, nextStarted(otp).component!!.className)
        assertTrue(helper.getLoginStatus())
    }

    @Test
    fun theExpiryWarningsShowListOpensTheExpiryListExpiredFirst() {
        val login = openLogin(server)
        login.logIn("admin", "admin123")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // This time the warning's negative button is taken, and MainActivity is expected to open
        // on ExpiryVehicleSummary.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE))
        val main = openNext<MainActivity>(login)
        lateinit var list: RecyclerView
        // The lambda returns false until the fragment is attached and its list has rows; list is
        // assigned on each pass, so it holds the list found on the last one.
        idleUntil {
            list = (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? ExpiryVehicleSummary)?.binding?.rvVehicleList
                ?: return@idleUntil false
            list.adapter!!.itemCount > 0
        }
        assertEquals(1, list.adapter!!.itemCount) // the expired vehicle alone: the status filter opens on Expired
        // The row's view is bound to its layout to read the vehicle and status texts.
        val row = LayVehicleExpiryBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("KA04GH3456", row.tvVehicle.text.toString())
        assertEquals("Expired", row.tvExpiryStatus.text.toString())
    }

    @Test
    fun aBlockedUserIsToldWhyAndTheLoginScreenCloses() {
        val login = openLogin(server)
        login.logIn("locked", "locked123")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        // The block reason comes from the server and is shown word for word.
        assertEquals("Your account is blocked: the subscription is unpaid.", shadowOf(notice).message.toString())
        tap(notice.getButton(AlertDialog.BUTTON_NEGATIVE))
        // The negative button closes the login screen, so the test waits for the activity to
        // finish.
        idleUntil { login.isFinishing }
        assertEquals(false, helper.getLoginStatus())
    }

    @Test
    fun anAppBelowTheServersMinimumVersionIsSentToTheStore() {
        server.fleet().find("keys", "key", "demo").addProperty("min_app_version", "9.0.0") // the server now asks for 9.0.0
        val login = openLogin(server)
        login.logIn("admin", "admin123")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        tap(notice.getButton(AlertDialog.BUTTON_NEGATIVE))
        // The store link is an implicit ACTION_VIEW intent with no component, so nextStarted is
        // filtered by that action.
        val store = nextStarted(login, action = android.content.Intent.ACTION_VIEW)
        assertEquals("market://details?id=com.taltator.ttrack.vts", store.dataString)
        assertEquals(false, helper.getLoginStatus())
    }
}
