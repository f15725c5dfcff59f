package com.taltator.flitrack.vts

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.remote.MyRetrofit
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** The device is online: its network has a validated internet connection. */
fun goOnline() {
    val manager = VTSApplication.getInstance().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The app keeps one SessionHelper for its life; each test's app is new, so must its helper be. */
fun forgetSession() {
    SessionHelper::class.java.getDeclaredField("instanseSessionHelper").apply { isAccessible = true }.set(null, null)
}

/** Starts the stand-in server on a free port and points the app's base-URL setting at it. */
fun startServer(): StubServer {
    forgetSession()
    goOnline()
    val server = StubServer(0, StubServer.load(null))
    server.start()
    MyRetrofit.setDefaultUrl()
    SessionHelper.getInstance(VTSApplication.getInstance()).setBaseUrl(server.url())
    return server
}

/** Runs the main looper until [done] holds, while the app's requests reach the server. */
fun idleUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
        Thread.sleep(20)
    }
}

/**
 * Logs in through the Login screen as a user would, answering the licence notices with their first
 * button, and opens the main screen the app goes to.
 */
fun loginAndOpenMain(server: StubServer, user: String = "admin", password: String = "admin123"): android.app.Activity {
    val helper = SessionHelper.getInstance(VTSApplication.getInstance())
    helper.addServerDetail("demo", "Demo server", "localhost", "0", server.url())
    val login = org.robolectric.Robolectric.buildActivity(com.taltator.flitrack.vts.main.LoginActivity::class.java).setup().get()
    login.binding.edUsername.setText(user)
    login.binding.edPassword.setText(password)
    login.binding.btnLogin.performClick()
    var next: android.content.Intent? = null
    idleUntil {
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
            ?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.performClick()
        next = shadowOf(login).nextStartedActivity
        next != null
    }
    return org.robolectric.Robolectric.buildActivity(com.taltator.flitrack.vts.main.MainActivity::class.java, next)
        .setup().visible().get()
}
