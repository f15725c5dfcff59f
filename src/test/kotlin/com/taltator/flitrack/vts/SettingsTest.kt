package com.taltator.flitrack.vts

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.VTSApplication
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.PermissionActivity
import com.taltator.flitrack.vts.main.SettingActivity
import com.taltator.flitrack.vts.main.SupportContactActivity
import com.taltator.flitrack.vts.main.SupportNormalUserActivity
import com.taltator.flitrack.vts.main.parkingmode.ParkingMapActivity
import com.taltator.flitrack.vts.main.parkingmode.ParkingViolationActivity
import com.taltator.flitrack.vts.extra.MapProvider
import com.taltator.flitrack.vts.widgets.swipe.ItemTouchHelperAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : StandInServerTest() {
    /**
     * A getter rather than a stored value, so every read reaches the SessionHelper the current app
     * holds after startServer cleared the previous singleton.
     */
    private val helper get() = SessionHelper.getInstance(VTSApplication.getInstance())

    /**
     * Logs in with the default credentials, picks the Settings drawer row, and fails unless the
     * next started activity is SettingActivity.
     */
    private fun openSettings(): SettingActivity {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.SETTINGS)
        return openNext<SettingActivity>(main)
    }

    private fun login() = server.fleet().userById("101").getAsJsonObject("login")

    @Test
    fun theStartUpScreenIsSavedOnTheServer() {
        val settings = openSettings()
        // The first open is closed with the back arrow to check that dismissing works without
        // saving; the dialog is then opened again for the real choice.
        tap(settings.findViewById<View>(R.id.tvStartUp))
        tap(navigationButton(ShadowDialog.getLatestDialog().findViewById(R.id.toolbar))) // its back arrow
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        tap(settings.findViewById<View>(R.id.tvStartUp))
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<RadioButton>(R.id.rbLiveTracking))
        tapMenu(dialog.window!!, R.id.menu_save)
        idleUntil { ShadowToast.showedToast(settings.getString(R.string.startup_screen_changed_successfully)) }
        // The live-tracking choice must appear as the same value in the device's session and in
        // the server's record.
        assertEquals("1475", helper.startUpPosition.toString())
        assertEquals("1475", login().get("STARTUPSCREEN").asString)
    }

    @Test
    fun thatBuildsGroup100ChoosesItsStartUpScreenWithoutTheStatusScreen() {
        // Set before login, so the app receives group 100 in its login answer.
        login().addProperty("USERGROUPID", "100")
        val main = loginAndOpenMain(server) as MainActivity
        helper.packageName = "com.taltator.tracknovate.vts" // as that build's Login screen stores it
        openDrawerItem(main, R.string.SETTINGS)
        val settings = openNext<SettingActivity>(main)
        tap(settings.findViewById<View>(R.id.tvStartUp))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // For this group and build, the status option is hidden while live tracking stays offered.
        assertEquals(View.GONE, dialog.findViewById<RadioButton>(R.id.rbStatus).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<RadioButton>(R.id.rbLiveTracking).visibility)
    }

    @Test
    fun thePortsChosenAndTheirOrderAreSavedOnTheServer() {
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.tvPort))
        val dialog = ShadowDialog.getLatestDialog()
        val ports = dialog.findViewById<RecyclerView>(R.id.rv_ports)
        // Position 4 having a view holder means at least five port rows are bound.
        idleUntil { ports.findViewHolderForAdapterPosition(4) != null }
        // Four adjacent swaps, (4,3), (3,2), (2,1) and (1,0), bubble the row at position 4 to
        // position 0 and shift every row above it down one; the row that was at 3 ends at 4.
        for (row in 4 downTo 1) (ports.adapter as ItemTouchHelperAdapter).onItemMove(row, row - 1) // GPS dragged to the top
        // The moves rebind rows, so the test waits again before reading position 4.
        idleUntil { ports.findViewHolderForAdapterPosition(4) != null }
        tap(ports.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<CheckBox>(R.id.checkbox)) // DOOR off
        tapMenu(dialog.window!!, R.id.menu_apply)
        idleUntil { ShadowToast.showedToast(settings.getString(R.string.port_save_successfully)) }
        // Only checked ports are saved, comma-separated, in the dragged order; the unchecked DOOR
        // row is left out.
        assertEquals("GPS,IGNITION,AC,POWER", helper.portInfo)
        assertEquals("GPS,IGNITION,AC,POWER", login().get("PORTINFO").asString)
    }

    @Test
    fun alertSettingsTurnedOffStopThePushedAlertsNotifications() {
        // Any MediaPlayer the app creates now gets a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) } // the device's ringtones play
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.tvAlert))
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<CompoundButton>(R.id.swSound)) // sound off: an alert comes on a silent channel
        assertFalse(helper.isSound)
        // push returns the last posted notification; !! fails the test if nothing was posted.
        val alert = push("title" to "Overspeed", "body" to "KA01AB1234 is over the speed limit", "alert_type" to "5", "sound" to "siren")!!
        val manager = VTSApplication.getInstance().getSystemService(android.app.NotificationManager::class.java)
        // The push asked for a sound, but with sound off its channel carries none.
        assertEquals(null, manager.getNotificationChannel(alert.channelId).sound)
        // Cleared because push returns the last notification in the list; after this, a null
        // result means the next push posted nothing.
        manager.cancelAll()
        tap(dialog.findViewById<CompoundButton>(R.id.swVibrate))
        assertFalse(helper.isVibrate)
        tap(dialog.findViewById<CompoundButton>(R.id.swNotification))
        assertFalse(helper.switchState)
        // Turning notifications off also disables the sound switch.
        assertFalse(dialog.findViewById<CompoundButton>(R.id.swSound).isEnabled)
        // With notifications off, an alert push posts no notification at all.
        assertEquals(null, push("title" to "Overspeed", "body" to "KA01AB1234 is over the speed limit", "alert_type" to "5"))
    }

    @Test
    fun theMapSettingChoosesTheProviderAndTheTrafficLayer() {
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.vg_map_Setting))
        val dialog = ShadowDialog.getLatestDialog()
        val providers = dialog.findViewById<RecyclerView>(R.id.rvMapType)
        idleUntil { providers.findViewHolderForAdapterPosition(1) != null }
        // Selecting the row's radio button stores the provider at once, before the dialog is
        // closed.
        tap(providers.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CompoundButton>(R.id.rbName)) // Google
        assertEquals(MapProvider.MAP_PROVIDER_GOOGLE, helper.selectedMapProvider)
        tap(dialog.findViewById<CompoundButton>(R.id.chk_traffic))
        assertTrue(helper.isTrafficLayerEnable)
        tap(navigationButton(dialog.findViewById(R.id.toolbar))) // its back arrow
        assertFalse(dialog.isShowing)
    }

    @Test
    fun permissionsOpenTheAppsSystemSettings() {
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.panelPermission))
        val permissions = openNext<PermissionActivity>(settings)
        val rows = permissions.binding.rvPermissionList
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        // Matches on the action rather than a component, since the system settings intent names no
        // activity class.
        val system = nextStarted(permissions, action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.action)
        // The intent points at this app's own package through a package: URI.
        assertEquals("package:" + permissions.packageName, system.dataString)
    }

    @Test
    fun thePrivacyPolicyOpensTheServersAddressInACustomTab() {
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.panelPrivacyPolicy))
        val tab = nextStarted(settings, action = Intent.ACTION_VIEW)
        // Checked as a prefix, so only the server address and path are fixed.
        assertTrue(tab.dataString!!.startsWith(server.url() + "privacy-policy"))
    }

    @Test
    fun parkingModeIsArmedForAStoppedVehicleAndAViolationAlarmDisarmsIt() {
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.panel_parking))
        val parking = openNext<ParkingMapActivity>(settings)
        val rows = parking.binding.rvObject
        // Waits for all four vehicles and a bound last row, so rows 0 to 3 can all be read below.
        idleUntil { rows.adapter?.itemCount == 4 && rows.findViewHolderForAdapterPosition(3) != null }
        // single throws unless exactly one of the four rows shows this plate.
        val stopped = (0 until 4).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<android.widget.TextView>(R.id.tv_object_no).text.toString() == "KA02CD5678" }
        tap(stopped.findViewById<CompoundButton>(R.id.sw_park))
        // The session's parking list holds vehicle 2 once the switch's request has completed.
        idleUntil { helper.parkingObjectId.contains("2") }
        assertTrue(isParked("2"))

        // the server sees the parked vehicle move and pushes the violation; the device plays the siren
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        // The violation push carries the vehicle's id and plate, which the alarm screen works
        // with.
        push("title" to "Parking violation", "body" to "KA02CD5678 moved", "alert_type" to "2", "vehicle_id" to "2", "vehicle_no" to "KA02CD5678")
        val manager = VTSApplication.getInstance().getSystemService(android.app.NotificationManager::class.java)
        // The alarm is posted under the app's fixed notification id; its full-screen intent is
        // what a device would launch.
        val alarm = shadowOf(manager).getNotification(Constants.NOTIFICATION_ID)
        // The violation screen is built from the pending intent's saved intent, as the system
        // would start it.
        val violation = Robolectric.buildActivity(ParkingViolationActivity::class.java, shadowOf(alarm.fullScreenIntent).savedIntent).setup().visible().get()
        tap(violation.findViewById<CompoundButton>(R.id.chk_sound))
        // Unchecking the sound box clears the session's nullable parkingSound flag.
        assertFalse(helper.parkingSound!!)
        tap(violation.findViewById<View>(R.id.btn_exit))
        // Exit turns parking mode off on the server as well.
        idleUntil { !isParked("2") }
        // After exit, the app returns to the main screen.
        assertEquals(MainActivity::class.java.name, nextStarted(violation).component!!.className)
    }

    @Test
    fun theStoresReviewAndUpdatePromptsLeaveTheMainScreenWorking() {
        // Set before login, so the main screen's start sees the count and runs the review flow.
        helper.setAppReviewCount(10) // the tenth start asks for a review
        val store = stub.play.PlayStoreUpdates.store(VTSApplication.getInstance())
        store.setUpdateAvailable(300, com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE) // the store offers a flexible update
        val main = loginAndOpenMain(server) as MainActivity
        // A dashboard total of 4 vehicles shows the main screen loaded its data despite both
        // prompts.
        idleUntil {
            (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? com.taltator.flitrack.vts.fragments.FlitrackDashboard)
                ?.binding?.txtTotal?.text.toString() == "4"
        }
        // The review flow was asked for and launched: the app logs its end.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("App Review TAG").any { it.msg == "Review dialog not showing" })
        // The app's own update notice, whose OK starts the store's flexible update.
        val notice = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The dialog's title is read through appcompat's alertTitle view to confirm it is the
        // app's update notice.
        assertEquals(main.getString(R.string.new_version_title), notice.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        tap(notice.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        // Confirming the notice must open the store's flexible-update confirmation.
        assertTrue(store.isConfirmationDialogVisible)
    }

    @Test
    fun aDealersSupportOpensTheHelpdeskAndAUsersTheSupportDetails() {
        // These credentials log in a different account than the default admin.
        val main = loginAndOpenMain(server, "dealer", "dealer123") as MainActivity // a level-2 user
        openDrawerItem(main, R.string.SETTINGS)
        val settings = openNext<SettingActivity>(main)
        tap(settings.findViewById<View>(R.id.panelSupportContact))
        val helpdesk = openNext<SupportContactActivity>(settings)
        // A dealer's support panel loads the helpdesk page in the screen's WebView.
        idleUntil { shadowOf(helpdesk.binding.wvSupportContact).lastLoadedUrl?.startsWith("https://helpdesk.example/") == true }

        // The dealer logs out, or the Login screen would log the dealer in again beside the admin.
        logOut(main)
        // openSettings logs in again with the default admin account.
        val admin = openSettings()
        tap(admin.findViewById<View>(R.id.panelSupportContact))
        // For the admin, the same panel starts a different screen instead of the helpdesk.
        assertEquals(SupportNormalUserActivity::class.java.name, nextStarted(admin).component!!.className)
    }

    /** Whether the stand-in holds parking mode on for a vehicle. */
    private fun isParked(vehicleId: String) =
        server.fleet().find("vehicles", "id", vehicleId).getAsJsonArray("parked_for")?.size() == 1
}
