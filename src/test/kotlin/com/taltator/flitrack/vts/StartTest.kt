/*
 * Checks that a fresh start with no stored session moves from the splash screen to Activation. The
 * session singleton is cleared first, the main looper is then advanced three seconds for the
 * splash delay, and Firebase instances are cleared after each test so the next app starts its own.
 */
package com.taltator.flitrack.vts

import android.os.Looper
import com.taltator.flitrack.vts.main.Activation
import com.taltator.flitrack.vts.main.SplashScreen
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() = FirebaseApp.clearInstancesForTest()

    @Test
    fun splashWithNothingStoredOpensActivation() {
        forgetSession()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Activation::class.java.name, next.component?.className)
    }
}
