/*
 * Sends push messages through the push helper and checks what each one causes. A voice alert
 * starts the text-to-speech service, which speaks the message; a server-move push rewrites the
 * stored server settings; an announcement opens the announcement list. A notification's content
 * intent is replayed either into the running main screen or into a newly built one, which is how a
 * tap is stood in for.
 */
package com.taltator.flitrack.vts

import android.speech.tts.TextToSpeech
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.reports.announcement.AnnouncementFragment
import com.taltator.flitrack.vts.service.NotificationTextToSpeechService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : StandInServerTest() {

    @Test
    fun aVoiceAlertIsSpokenAndItsNotificationOpensTheAlertReport() {
        // loginAndStartMain gives a controller, used below both to deliver a new intent and to get
        // the activity.
        val main = loginAndStartMain(server)
        // A voice alert posts a notification, so the result is taken with !!.
        val notification = push("title" to "Overspeed", "body" to "KA01AB1234 is over the speed limit", "alert_type" to "5",
            "sound" to "Voice Notification", "voice_msg" to "KA01AB1234 is over the speed limit", "vehicle_id" to "1", "vehicle_no" to "KA01AB1234")!!

        // The push starts the speech service through the application, so the app's shadow holds
        // the started intent.
        val speak = shadowOf(VTSApplication.getInstance()).nextStartedService
        assertEquals(NotificationTextToSpeechService::class.java.name, speak.component!!.className)
        // Robolectric does not run started services, so the service is built from that intent and
        // given one start.
        Robolectric.buildService(NotificationTextToSpeechService::class.java, speak).create().startCommand(0, 1)
        // The speech engine is the last TextToSpeech the service created.
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        engine.onInitListener.onInit(TextToSpeech.SUCCESS) // the device's speech engine is ready
        // The service speaks voice_msg only after the engine reports ready.
        idleUntil { engine.lastSpokenText == "KA01AB1234 is over the speed limit" }

        main.newIntent(shadowOf(notification.contentIntent).savedIntent) // the tap reaches the running main screen
        // The replayed tap starts the alert report, seen as the next started activity.
        assertEquals(AlertReport::class.java.name, nextStarted(main.get()).component!!.className)
    }

    @Test
    fun aServerMigrationPushRewritesTheServerSettings() {
        loginAndOpenMain(server)
        // alert_type -1 marks a server move; the notification itself is not used.
        push("title" to "Server moved", "body" to "Your server has moved", "alert_type" to "-1",
            "base_url" to "http://127.0.0.1:9/", "ip_address" to "127.0.0.1", "fcm_sender_id" to "42", "server_name" to "New server")
        // The session helper holds the stored server settings, read back here after the push.
        val helper = SessionHelper.getInstance(VTSApplication.getInstance())
        assertEquals("http://127.0.0.1:9/", helper.baseUrl)
        assertEquals("New server", helper.serverName)
    }

    @Test
    fun anAnnouncementPushOpensTheAnnouncementsAndOneOpensInFull() {
        val main = loginAndStartMain(server)
        // alert_type 1 is an announcement.
        val notification = push("title" to "Announcement", "body" to "Server maintenance", "alert_type" to "1")!!
        main.newIntent(shadowOf(notification.contentIntent).savedIntent)
        val opened = main.get()
        lateinit var list: RecyclerView
        // Waits until the frame holds the announcement fragment with its view and two bound rows,
        // returning false until then.
        idleUntil {
            val page = opened.supportFragmentManager.findFragmentById(R.id.frame_container) as? AnnouncementFragment
            list = page?.takeIf { it.view != null }?.binding?.rvAnnouncement ?: return@idleUntil false
            list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null
        }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping an announcement opens a bottom sheet, the latest dialog, with its full text.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(sheet.findViewById<android.widget.TextView>(R.id.tvBottomSheetDesc).text.contains("Server maintenance"))

        // With the app closed, the tap starts a new main screen, which stays on the announcements.
        val started = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().visible().get()
        // Passes once a fresh main screen, started by that intent, has placed the announcement
        // fragment's view in its frame.
        idleUntil { (started.supportFragmentManager.findFragmentById(R.id.frame_container) as? AnnouncementFragment)?.view != null }
    }
}
