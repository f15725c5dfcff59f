package com.taltator.flitrack.vts

import android.app.AlertDialog
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.taltator.flitrack.vts.database.UserLoginDatabase
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.Activation
import com.taltator.flitrack.vts.main.LoginActivity
import com.taltator.flitrack.vts.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: StubServer
    private val helper get() = SessionHelper.getInstance(VTSApplication.getInstance())

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        server.stop()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun activationChecksTheServerNameThenOpensLogin() {
        val activity = Robolectric.buildActivity(Activation::class.java).setup().get()
        val key = activity.binding.edActivationKey

        activity.binding.btnActive.performClick()
        assertEquals(activity.getString(R.string.please_enter_server_name), ShadowToast.getTextOfLatestToast())

        key.setText("nosuchkey")
        activity.binding.btnActive.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.invalid_server_name) }

        key.setText("demo")
        activity.binding.btnActive.performClick()
        idleUntil { shadowOf(activity).nextStartedActivity != null }
        assertEquals("demo", helper.activationKey)
        assertEquals(server.url(), helper.getBaseUrl())
    }

    @Test
    fun loginRefusesAWrongPasswordThenOpensTheMainScreenAndRemembersTheUser() {
        helper.addServerDetail("demo", "Demo server", "localhost", "0", server.url())
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.edUsername.setText("admin")
        activity.binding.edPassword.setText("wrong")
        activity.binding.btnLogin.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid user name or password" }
        assertEquals(false, helper.getLoginStatus())

        activity.binding.edPassword.setText("admin123")
        activity.binding.checkboxRemember.isChecked = true
        activity.binding.btnLogin.performClick()
        // One vehicle of this user's fleet has expired: the licence warning comes first.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("1 vehicle(s) of your fleet have expired.", shadowOf(warning).message.toString())
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        idleUntil {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(helper.getLoginStatus())
        assertTrue(UserLoginDatabase(activity).userLoginData.any { it.userName == "admin" })
    }
}
