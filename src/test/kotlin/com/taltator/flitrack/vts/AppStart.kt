/*
 * Runs the whole app in Robolectric with native graphics at a fixed phone size. start() prepares
 * the network, the device id and the base URL, then loops over up to six screens: it idles, saves
 * a picture, fills in the screen and follows the next intent. waitForNext drives the same main
 * looper as the screens, looks each pass for a started activity or a showing dialog and answers
 * dialogs. The notices field counts dialog pictures across the whole run, so their file names
 * don't repeat.
 */
package com.taltator.flitrack.vts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.taltator.flitrack.vts.main.Activation
import com.taltator.flitrack.vts.main.LoginActivity
import com.taltator.flitrack.vts.main.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stub.server.StubServer
import java.io.File
import java.time.Duration

/**
 * The app's start on this machine (not a test: the README's start command runs it). It starts the
 * stand-in server, points the app at it and opens SplashScreen as a phone would, then follows each
 * screen the app opens, typing the activation key, user name and password given as -Dkey, -Duser
 * and -Dpassword. Each screen reached is printed and saved as target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        // Integer.getInteger falls back to 0 when -Dport is not given; the data path comes from
        // -Ddata.
        val server = StubServer(Integer.getInteger("port", 0), StubServer.load(System.getProperty("data")))
        server.start()
        println("Stand-in server: " + server.url())
        goOnline()
        giveTheDeviceAnId()
        // The session's base URL is set to the server's after setDefaultUrl, so that the app's
        // requests go to the server started above.
        com.taltator.flitrack.vts.remote.MyRetrofit.setDefaultUrl()
        com.taltator.flitrack.vts.extra.SessionHelper.getInstance(
            com.taltator.flitrack.vts.extra.VTSApplication.getInstance()
        ).setBaseUrl(server.url())
        val screens = File("target/screens").apply { mkdirs() }
        // visible() attaches the window, so the views are laid out and can be drawn into a bitmap.
        var activity: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().visible().get()
        try {
            // At most six screens are followed; the loop ends sooner when nothing opens in time or
            // the next intent leaves the app.
            for (step in 1..6) {
                // Three seconds of looper time let work posted with delays of up to three seconds
                // run before the picture is taken.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                // For example, step 1 on SplashScreen is saved as 01-SplashScreen.png.
                save(activity, File(screens, "%02d-%s.png".format(step, activity.javaClass.simpleName)))
                println("Screen $step: ${activity.javaClass.simpleName}")
                fillIn(activity)
                val next = waitForNext(activity) ?: break
                // An intent with no component, such as a store link, names no activity class that
                // could be built here.
                if (next.component == null) {
                    println("Opens outside the app: $next")
                    break
                }
                // The next screen is built from the started intent, so it gets that intent's
                // extras.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next)
                    .setup().visible().get()
            }
        } finally {
            // The finally block stops the server and clears the Firebase instances even when a
            // step throws.
            server.stop()
            FirebaseApp.clearInstancesForTest()
        }
    }

    private fun fillIn(activity: Activity) {
        // Other screens get no input; waitForNext only waits on them.
        when (activity) {
            is Activation -> System.getProperty("key")?.let {
                activity.binding.edActivationKey.setText(it)
                tap(activity.binding.btnActive)
            }
            is LoginActivity -> if (System.getProperty("user") != null) {
                activity.logIn(System.getProperty("user"), System.getProperty("password", ""))
            }
        }
    }

    /** The next screen the activity opens; a notice on the way is answered with its first button. */
    private fun waitForNext(activity: Activity): Intent? {
        // The deadline counts wall-clock time, 20 seconds, and null is returned if nothing opens
        // before it.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric's nextStartedActivity takes the intent off the queue, so each intent is
            // returned only once.
            shadowOf(activity).nextStartedActivity?.let { return it }
            // A dialog that is still showing is saved and its first button tapped; once it is
            // dismissed it is passed over.
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { dialog ->
                println("Notice: " + shadowOf(dialog).message)
                // notices is raised before formatting, so the first notice is saved as
                // 01-Notice.png.
                save(dialog.window!!.decorView, File("target/screens", "%02d-Notice.png".format(++notices)))
                firstButton(dialog)?.let(::tap)
            }
            // The short sleep gives background threads, such as network calls, real time to
            // progress between looper passes.
            Thread.sleep(50)
        }
        return null
    }

    private var notices = 0

    private fun save(activity: Activity, file: File) = save(activity.window.decorView, file)

    private fun save(view: android.view.View, file: File) {
        // Both sides are at least 1 because Bitmap.createBitmap throws on a width or height of
        // zero, as for a view not yet laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect on it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
