/*
 * Drives the fleet screens under Robolectric after a login against the `server` from
 * StandInServerTest: dashboard, a vehicle's live screen, live tracking, playback, the map filter,
 * immobilize and share. Tests reach a screen through helpers such as loginAndOpenMain,
 * openRunningVehicle, openDrawerItem and tapMenu, then poll with idleUntil until views show the
 * loaded data. Expected values come from the server's fleet data, via server.fleet(), or are
 * worked out the way the screen shows them, such as the days since expiry or the haversine
 * distance. server.calls counts the requests of one method, which lets a test see a timer ask
 * again. Settings tests change a value in the UI and wait until the helper holds it.
 */
package com.taltator.flitrack.vts

import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.fragments.DashboardDetail
import com.taltator.flitrack.vts.fragments.Tracking
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import com.taltator.flitrack.vts.fragments.FlitrackDashboard
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.SingleVehicleActivity
import com.taltator.flitrack.vts.main.DriverActivity
import com.taltator.flitrack.vts.extra.VTSApplication
import android.content.Intent
import org.junit.Assert.assertTrue
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import android.view.View
import android.widget.EditText
import org.robolectric.shadows.ShadowToast
import com.taltator.flitrack.vts.main.ImmobilizeActivity
import com.taltator.flitrack.vts.main.ShareLocationActivity
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.main.playback.PlaybackViewModel
import androidx.lifecycle.ViewModelProvider
import android.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class FleetTest : StandInServerTest() {

    @Test
    fun dashboardCountsTheFleetAndTheStatusListRefusesAnExpiredVehicle() {
        // The result is cast so the test can reach MainActivity's fragment manager and helper.
        val main = loginAndOpenMain(server) as MainActivity
        lateinit var dashboard: FlitrackDashboard
        // The fragment is looked up on every pass, and the total of "4" is the sign that the fleet
        // data has arrived.
        idleUntil {
            dashboard = main.supportFragmentManager.findFragmentById(R.id.frame_container) as FlitrackDashboard
            dashboard.binding.txtTotal.text.toString() == "4"
        }
        // Of the four vehicles, one is running and one inactive, and two are counted under alerts.
        assertEquals("1", dashboard.binding.txtRunning.text.toString())
        assertEquals("1", dashboard.binding.txtInactive.text.toString())
        assertEquals("2", dashboard.binding.txtDasAlert.text.toString())
        idleUntil { main.helper.getGeoFenceData().contains("Depot") } // the user's geofences, kept for the maps

        // The Inactive tile replaces the frame's fragment with DashboardDetail, which lists the
        // one inactive vehicle.
        tap(dashboard.binding.layInactive)
        lateinit var list: RecyclerView
        idleUntil {
            val detail = main.supportFragmentManager.findFragmentById(R.id.frame_container) as? DashboardDetail
            // The elvis return keeps polling until the fragment and its binding exist.
            list = detail?.binding?.rvDashboardDetail ?: return@idleUntil false
            list.adapter?.itemCount == 1
        }
        // A row's view holder exists only after layout, so the test waits for it separately.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val detail = main.supportFragmentManager.findFragmentById(R.id.frame_container) as DashboardDetail
        detail.binding.laySearch.edSearch.setText("ZZ99") // a search that matches no vehicle says so
        idleUntil { detail.binding.txtNoDataAvalable.isShown && detail.binding.txtNoDataAvalable.text.contains("ZZ99") }
        // Clearing the search brings back the one row.
        detail.binding.laySearch.edSearch.setText("")
        idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // The expected text is worked out from vehicle 4's expire_date, read as dd-MM-yyyy, so it
        // holds on any day the test runs; an expiry ten days before today gives "Expired 10 Days
        // ago".
        val expiry = java.time.LocalDate.parse(server.fleet().find("vehicles", "id", "4")["expire_date"].asString, java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        assertEquals("Expired ${java.time.temporal.ChronoUnit.DAYS.between(expiry, java.time.LocalDate.now())} Days ago",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tvDateTime).text.toString())
        // A tap on an expired vehicle shows a dialog titled object_expire.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.object_expire), shadowOf(dialog).title.toString())
    }

    /** Opens the running vehicle from the dashboard's Running tile and its list, as a user does. */
    @Test
    fun aRunningVehicleOpensItsLiveScreenWithTooltipAndMarker() {
        val single = openRunningVehicle(server)
        assertEquals("MG Road, Bengaluru", single.binding.panelTooltip.ttLocation.text.toString())
        // Today's top speed, from its route's reports so far.
        val now = java.time.LocalTime.now()
        val speeds = server.fleet().find("vehicles", "id", "1").getAsJsonArray("track").map { it.asJsonObject }
            .filter { !java.time.LocalTime.parse(it["time"].asString).isAfter(now) }.map { it["speed"].asInt }
        assertEquals("${speeds.maxOrNull() ?: 0} km/h", single.binding.panelTooltip.tvMaxValue.text.toString())
        val map = single.mOsmMap!!
        // The vehicle's marker is found by its latitude, 12.9716.
        assertTrue(map.overlays.any { it is Marker && it.position.latitude == 12.9716 })

        // Located, a tap on the vehicle's marker and the next fix: its window tells how far the vehicle is.
        shadowOf(single.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 12.9650; longitude = 77.5990 }
        shadowOf(single.getSystemService(android.location.LocationManager::class.java)).simulateLocation(here)
        tap(single.binding.btnLocateMe)
        tap(single.binding.panelTooltip.panelLocation) // the sheet down to its peek, the map in view
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        touchOnMap(map, map.overlays.filterIsInstance<Marker>().first { it.position.latitude == 12.9716 }.position, 10f) // on its icon, which stands above its point
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The second locate-me, after the marker's window has opened, makes the window show its
        // distance to the device.
        tap(single.binding.btnLocateMe)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        fun rad(degrees: Double) = Math.toRadians(degrees)
        // The haversine formula with a radius of 6371.009 km. From the device at 12.9650, 77.5990
        // to the vehicle at 12.9716, 77.5946 this gives about 0.88 km.
        val haversine = Math.pow(Math.sin(rad(12.9716 - 12.9650) / 2), 2.0) + Math.cos(rad(12.9650)) * Math.cos(rad(12.9716)) * Math.pow(Math.sin(rad(77.5946 - 77.5990) / 2), 2.0)
        val km = 2 * 6371.009 * Math.asin(Math.sqrt(haversine))
        // The marker's window is drawn inside the map's view tree, so the map's descendants are
        // searched; single() requires exactly one distance view.
        val distance = descendants(map).filterIsInstance<android.widget.TextView>().single { it.id == R.id.tvEstDistance }
        assertEquals("Vehicle is %.2f km(*) away from my location".format(km), distance.text.toString())
        tap(single.binding.panelTooltip.panelLocation) // the sheet open again
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(single.binding.panelTooltip.panelStoppage) // the sheet's Stops action opens the vehicle's stops
        // The stops action starts a screen whose ScreenName extra is "stoppageSummary".
        assertEquals("stoppageSummary", nextStarted(single).getStringExtra("ScreenName"))

        // A refused update doesn't stop the screen's timer asking: its next tick asks again.
        val user = server.fleet().userById("101")
        // The count before the change, so that a later count above it means a new request.
        val asked = server.calls("getToolTipData")
        user.addProperty("id", "999") // the server knows the session's user no more
        // 25 seconds leave room for the screen's timer to tick at least once.
        idleUntil(25_000) { server.calls("getToolTipData") > asked }
        // The id is restored only after the refused request has been answered, so that the refusal
        // is what the screen received.
        idleUntilAnswered()
        user.addProperty("id", "101")
        // A count above asked + 1 means a request after the refused one, which the timer sent.
        idleUntil(25_000) { server.calls("getToolTipData") > asked + 1 }
    }

    @Test
    fun theTooltipSettingHidesTheBatteryPercentageOnceTheServerStoresIt() {
        val single = openRunningVehicle(server)
        tapMenu(single, R.id.menu_setting)
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.btnLayBatterPercentage))
        tap(dialog.findViewById<View>(R.id.btnApplySetting))
        // The test waits on the helper, because the setting is stored there only after the server
        // has taken it.
        idleUntil { !single.helper.isBatteryPercentage }
        assertEquals(View.GONE, single.binding.panelTooltip.tvPercentage.visibility)
        // Only the percentage is turned off; the voltage setting stays on.
        assertTrue(single.helper.isBatteryVoltage)
    }

    @Test
    fun theNavigateButtonsHandTheVehiclesPositionToAMapsApp() {
        val single = openRunningVehicle(server)
        tap(single.binding.btnGoogleMapRoute)
        // The route button passes the position as a destination with daddr; the map button passes
        // it as a point with q=loc:.
        assertEquals("http://maps.google.com/maps?daddr=12.9716,77.5946", nextStarted(single, action = Intent.ACTION_VIEW).dataString)
        tap(single.binding.btnGoogleMap)
        assertEquals("http://maps.google.com/maps?q=loc:12.9716,77.5946", nextStarted(single, action = Intent.ACTION_VIEW).dataString)
    }

    @Test
    fun theDriverPanelOpensTheDriverAndItsNumberOpensTheDialler() {
        val single = openRunningVehicle(server)
        tap(single.binding.panelTooltip.panelDriver)
        val driver = openNext<DriverActivity>(single)
        assertEquals("Ravi Kumar", driver.binding.tvDriverName.text.toString())
        val numbers = driver.binding.rvDriver
        assertEquals(1, numbers.adapter!!.itemCount)
        tap(numbers.findViewHolderForAdapterPosition(0)!!.itemView)
        // The dial intent is looked for on the application, not on the driver activity.
        val dial = nextStarted(VTSApplication.getInstance(), action = Intent.ACTION_DIAL)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9876543210", dial.dataString)
        tap(driver.binding.fabBack)
        assertTrue(driver.isFinishing)
    }

    /** Opens Live Tracking from the drawer and waits until its map holds the fleet. */
    private fun openLiveTracking(main: MainActivity): Tracking {
        openDrawerItem(main, R.string.LIVE_TRACKING)
        lateinit var tracking: Tracking
        idleUntil {
            tracking = main.supportFragmentManager.findFragmentById(R.id.frame_container) as? Tracking ?: return@idleUntil false
            // The safe calls keep the poll false until the map and its clusterer exist; four items
            // mean the whole fleet is on the map.
            tracking.mapView?.overlays?.filterIsInstance<RadiusMarkerClusterer>()?.firstOrNull()?.items?.size == 4
        }
        return tracking
    }

    @Test
    fun liveTrackingFromTheDrawerPutsEveryVehicleOnTheMap() {
        val tracking = openLiveTracking(loginAndOpenMain(server) as MainActivity)
        val clusterer = tracking.mapView!!.overlays.filterIsInstance<RadiusMarkerClusterer>().first()
        // The four vehicles' latitudes, one marker each.
        assertEquals(setOf(12.9716, 12.9352, 13.0358, 12.9141), clusterer.items.map { it.position.latitude }.toSet())
    }

    @Test
    fun theMapTypePanelKeepsTheTypeAndLocateMeCentresTheMapOnTheDevice() {
        val main = loginAndOpenMain(server) as MainActivity
        val tracking = openLiveTracking(main)
        tap(tracking.binding.btnMapType)
        val types = tracking.binding.layLiveTrackingMapFilter.rvMapType
        idleUntil { types.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, types.adapter!!.itemCount) // the OSM map's one type
        tap(types.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDialogListItem))
        // Applying hides the panel, and the helper then holds a map type position of 1.
        tap(tracking.binding.layLiveTrackingMapFilter.btnApplyMapType)
        assertEquals(View.GONE, tracking.binding.layLiveTrackingMapFilter.root.visibility)
        assertEquals(1, main.helper.mapTypePosition)

        shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 12.9500; longitude = 77.6400 }
        shadowOf(main.getSystemService(android.location.LocationManager::class.java)).simulateLocation(here)
        tap(tracking.binding.btnLocateMe)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(12.95, tracking.mapView!!.mapCenter.latitude, 0.001) // to the map's pixel
        assertEquals(77.64, tracking.mapView!!.mapCenter.longitude, 0.001)
    }

    @Test
    fun theTrackingSettingShowsTheGeofencesOnceTheServerStoresIt() {
        val main = loginAndOpenMain(server) as MainActivity
        val tracking = openLiveTracking(main)
        val map = tracking.mapView!!
        // Geofences start hidden: no polygon on the map is visible.
        assertTrue(map.overlays.none { it is Polygon && it.isVisible })

        tapMenu(main, R.id.menu_setting)
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.btnGeofence))
        tap(dialog.findViewById<View>(R.id.btnApplySetting))
        idleUntil { main.helper.isGeofence }
        // Once the setting is stored, two geofence polygons are visible.
        assertEquals(2, map.overlays.count { it is Polygon && it.isVisible })

        tapMenu(main, R.id.menu_setting)
        // A second toggle and apply hide the polygons again.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGeofence))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApplySetting))
        idleUntil { !main.helper.isGeofence }
        assertTrue(map.overlays.none { it is Polygon && it.isVisible })
    }

    @Test
    fun playbackReplaysThePickedDaysTripsAndSavesItsSettings() {
        val single = openRunningVehicle(server)
        tap(single.binding.panelTooltip.panelPlayBack)
        val playback = openNext<PlaybackActivity>(single)
        // ViewModelProvider on the activity returns the PlaybackViewModel that the activity
        // already holds.
        val viewModel = ViewModelProvider(playback)[PlaybackViewModel::class.java]
        // The user's playback settings have loaded once this value is set.
        idleUntil { viewModel.mPlaybackUserSettingItem.value != null }

        // yesterday, from 00:00 to 23:59, once today's first load has ended: the vehicle's two trips of that day
        idleUntilAnswered()
        tap(playback.binding.panelBottomSheet.panelStartDateAndTime)
        pickYesterday()

        idleUntilAnswered()
        // Yesterday's range holds two trips, 36 minutes of driving in all.
        idleUntil { playback.tripWisePlaybackAdapter.itemCount == 2 }
        assertEquals("2", playback.binding.panelBottomSheet.tvTotalTripValue.text.toString())
        assertEquals("00:36", playback.binding.panelBottomSheet.tvTotalDurationValue.text.toString())
        idleUntil { descendants(playback.binding.panelBottomSheet.root).any { it.id == R.id.tvDriverName } }
        assertEquals("Ravi Kumar", descendants(playback.binding.panelBottomSheet.root).filterIsInstance<android.widget.TextView>()
            .first { it.id == R.id.tvDriverName }.text.toString()) // each trip's driver
        assertEquals(12.9716, playback.alPlaybackPath.first().lat, 0.0)
        // The replayed path starts at the vehicle's 12.9716 latitude and has 8 points.
        assertEquals(8, playback.alPlaybackPath.size)
        assertTrue(playback.mOsmMap!!.overlays.any { it is Polyline })
        // A stop's marker, touched on the drawn map, opens its details under the map, each beside its word; a map tap closes them.
        val map = playback.mOsmMap!!
        val details = playback.binding.panelPlaybackTooltip
        // The map's place in the window, used later to turn map-relative pixels into touch
        // coordinates.
        val window = IntArray(2).also { map.getLocationInWindow(it) }
        idleUntil { // once the map has settled on the range's route and stops
            // The stop marker is found again and touched on every pass, because the map may still
            // be moving while it settles.
            val stop = map.overlays.filterIsInstance<Marker>().first { (it.relatedObject as? com.taltator.flitrack.vts.models.PlayBackMarkerDetail<*>)?.type == "typeStop" }
            touchOnMap(map, stop.position) // on its icon, centred on its point
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            details.tvLocation.text.isNotEmpty()
        }
        assertEquals("Koramangala, Bengaluru", details.tvLocation.text.toString())
        assertEquals("07:50", details.tvArrTime.text.toString())
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // Equal tops in the window show that the arrival label and its value sit on the same row.
        assertTrue(details.tvArrTimeLabel.isShown && details.tvArrTime.isShown && top(details.tvArrTimeLabel) == top(details.tvArrTime))
        assertTrue(top(details.root) > top(playback.binding.btnGoogleMapRoute) + playback.binding.btnGoogleMapRoute.height) // the map and its route button above
        // A touch 50 px right of and 300 px below the map's top-left corner is a plain map tap,
        // which closes the details.
        touch(map.rootView, window[0] + 50f, window[1] + 300f)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // A top at or below the parent's height means the details have slid out of sight.
        assertTrue(details.root.top >= (details.root.parent as View).height)
        // Play: the player shows over the map; its speed menu lists the speeds, and the one picked closes it.
        tap(playback.binding.panelBottomSheet.btnPlayback)
        val player = playback.binding.layPlaybackController
        assertEquals(View.VISIBLE, player.root.visibility)
        tap(player.fabMain.getChildAt(0)) // the menu's button
        tap(player.fab2x)
        // Picking 2x hides that speed's option.
        assertEquals(View.GONE, player.fab2x.visibility)

        tapMenu(playback, R.id.menu_setting)
        lateinit var settings: android.app.Dialog // its settings, whatever progress dialog shows beside them
        // The last showing dialog that holds swShowRoute is taken as the settings, so a progress
        // dialog shown at the same time is passed over.
        idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View?>(R.id.swShowRoute) != null }?.also { settings = it } != null }
        tap(settings.findViewById<View>(R.id.swShowRoute))
        tap(navigationButton(settings.findViewById(R.id.toolbar))) // its back arrow
        idleUntil { !settings.isShowing }
        val saved = server.fleet().userById("101").getAsJsonObject("customization").getAsJsonObject("playback")
        // Route display was switched off, while the stoppage value stays 5.
        assertEquals(false, saved.get("show_route").asBoolean)
        assertEquals(5, saved.get("stoppage").asInt)
    }

    @Test
    fun theFilterNarrowsTheMapToACompanyAndOneVehicleOpensItsScreen() {
        val main = loginAndOpenMain(server) as MainActivity
        val tracking = openLiveTracking(main)
        val clusterer = tracking.mapView!!.overlays.filterIsInstance<RadiusMarkerClusterer>().first()

        // Opens a section by its header, taps one row's item, closes the header again and applies
        // the filter.
        fun pick(section: Int, row: Int) {
            val dialog = ShadowDialog.getLatestDialog()
            val rows = dialog.findViewById<View>(section).findViewById<RecyclerView>(R.id.rvFilter)
            tap(dialog.findViewById<View>(section).findViewById(R.id.tvFilterLabel)) // its header
            idleUntil { rows.findViewHolderForAdapterPosition(row) != null }
            tap(rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btnDialogListItem))
            tap(dialog.findViewById<View>(section).findViewById(R.id.tvFilterLabel)) // its header
            tap(dialog.findViewById<View>(R.id.btnApply))
        }
        tapMenu(main, R.id.menu_filter)
        pick(R.id.layFilterCompany, 0) // Demo Logistics: vehicles 1 to 3
        idleUntil { clusterer.items.size == 3 }
        // Only the three vehicles of the picked company stay; the one at 12.9141 is gone.
        assertTrue(clusterer.items.none { it.position.latitude == 12.9141 })
        // Reopened, the filter lists each company once; its apply refreshes the map, and the status list keeps one row a status.
        tapMenu(main, R.id.menu_filter)
        val companies = ShadowDialog.getLatestDialog().findViewById<View>(R.id.layFilterCompany)
        tap(companies.findViewById(R.id.tvFilterLabel))
        // Two rows mean each company is listed once after reopening.
        idleUntil { companies.findViewById<RecyclerView>(R.id.rvFilter).adapter?.itemCount == 2 }
        tap(companies.findViewById(R.id.tvFilterLabel))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply))
        idleUntilAnswered()
        tap(tracking.binding.btnStatusFilter) // the status shown opens the list of the others
        assertEquals(View.VISIBLE, tracking.binding.rvObjectStatusFilter.visibility)
        assertEquals(4, tracking.binding.rvObjectStatusFilter.adapter!!.itemCount) // All, running, idle and stop or inactive, less the one shown

        tapMenu(main, R.id.menu_filter)
        pick(R.id.layFilterObject, 1) // KA02CD5678 alone
        // A filter that leaves one vehicle opens that vehicle's screen directly.
        assertEquals(SingleVehicleActivity::class.java.name, nextStarted(main).component!!.className)
    }

    @Test
    fun immobilizeAsksThePinSendsTheCommandAndListsItInTheHistory() {
        val single = openRunningVehicle(server)
        tap(single.binding.panelTooltip.linearTtSetting)
        val immobilize = openNext<ImmobilizeActivity>(single)
        idleUntil { immobilize.binding.tvImbMsg.text.contains("No command sent yet") }

        fun sendWithPin(pin: String): AlertDialog {
            tap(immobilize.binding.btnImb)
            val prompt = ShadowAlertDialog.getLatestAlertDialog()
            val field = prompt.findViewById<EditText>(R.id.edPassword)
            // The PIN is sent as key events, so the field's key handling applies to each character
            // as it would on a keyboard.
            android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(pin.toCharArray()).forEach { field.dispatchKeyEvent(it) } // as a keyboard types it
            tap(prompt.getButton(AlertDialog.BUTTON_POSITIVE))
            return prompt
        }
        val prompt = sendWithPin("a") // a letter isn't taken: the PIN is asked for again
        idleUntil { ShadowToast.showedToast(immobilize.getString(R.string.enter_security_pin)) }
        // The negative button closes the prompt before the next attempt.
        tap(prompt.getButton(AlertDialog.BUTTON_NEGATIVE))
        sendWithPin("9999")
        idleUntil { ShadowToast.showedToast("The security PIN is wrong") }
        // A wrong PIN leaves the button enabled for another try.
        assertTrue(immobilize.binding.btnImb.isEnabled)
        sendWithPin("1234")
        // With the right PIN the button is disabled while the command is pending.
        idleUntil { !immobilize.binding.btnImb.isEnabled }
        // the next poll, within 10 s, finds the command applied
        idleUntil(25_000) { immobilize.binding.tvImbMsg.text.contains("Command applied by the device") }

        tap(immobilize.binding.imgImbHistory)
        val history = immobilize.binding.panelHistory.rvHistory
        // The history lists the one command just sent.
        idleUntil { history.adapter!!.itemCount == 1 }
        // Closed, the history goes out of sight below the screen.
        tap(immobilize.binding.panelHistory.imgCloseHistory)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val sheet = immobilize.binding.panelHistory.root
        // The message gives the sheet's top in pixels when the check fails.
        assertTrue("its top at ${sheet.top} px", sheet.top >= (sheet.parent as View).height)
    }

    @Test
    fun shareSendsTheVehiclesLocationAndHandsTheLinkToTheShareSheet() {
        val single = openRunningVehicle(server)
        tap(single.binding.panelTooltip.panelShare)
        val share = openNext<ShareLocationActivity>(single)
        // The vehicle field is filled in once its data has loaded.
        idleUntil { share.binding.rdTvVehicle.valueText == "KA01AB1234" }
        tap(share.binding.rdTvVehicle.valueTextView!!) // the vehicle picker, left by its back arrow
        // The toolbar's back arrow closes the picker without a choice.
        tap(navigationButton(share.vehicleDialog.findViewById(R.id.toolbar)!!))
        assertTrue(!share.vehicleDialog.isShowing)
        share.binding.rdEtMobileNumber.valueEditText!!.setText("9123456780")
        tapMenu(share, R.id.menu_send)
        // The server confirms the SMS, and the screen then hands the link to a chooser.
        idleUntil { ShadowToast.showedToast("SMS sent to 9123456780") }
        val chooser = nextStarted(share, action = Intent.ACTION_CHOOSER)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is wrapped in the chooser's EXTRA_INTENT and must hold the driver's name
        // and a share link under the server's URL.
        assertTrue(text, text.contains("Ravi Kumar") && text.contains(server.url() + "share/"))
    }
}
