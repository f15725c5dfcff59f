package com.taltator.flitrack.vts

import android.widget.TextView
import com.taltator.flitrack.vts.fragments.DriverInfoFragment
import com.taltator.flitrack.vts.fragments.ReportsHome
import com.taltator.flitrack.vts.main.FindMyVehicle
import com.taltator.flitrack.vts.main.FindMyVehicleDetail
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.PrivacyPolicy
import com.taltator.flitrack.vts.main.RoutInfoReportsActivity
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.reports.PlayBackOverView
import com.taltator.flitrack.vts.reports.RfIdReport
import com.taltator.flitrack.vts.reports.VehicleServiceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The screens that the app's other builds open (their package names pick them): each opened here as
 * its build's code opens it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OtherBuildsTest : StandInServerTest() {

    /** Puts a fragment in the main screen's frame, as the other builds' drawer does, and waits for its view. */
    private fun <T : androidx.fragment.app.Fragment> host(main: MainActivity, fragment: T): T {
        main.supportFragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit()
        idleUntil { fragment.view != null }
        return fragment
    }

    @Test
    fun theRfIdReportListsTheTagsReadInThePickedRange() {
        val main = loginAndOpenMain(server) as MainActivity
        val report = host(main, RfIdReport())
        pickYesterdayInSlidePickers(main, report.binding.layDate.btnFromDate, report.binding.layDate.btnToDate)
        tap(report.binding.layDate.btnApply)
        val rows = report.binding.rvReport
        idleUntil { rows.adapter?.itemCount == 2 && rows.findViewHolderForAdapterPosition(0) != null }
        val first = descendants(rows.findViewHolderForAdapterPosition(0)!!.itemView).filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertEquals(true, first.contains("RF-1001") && first.contains("Rifle( 1 )"))
    }

    @Test
    fun weaponTrackingOpensAndAsksForTheFleetsPositions() {
        val main = loginAndOpenMain(server) as MainActivity
        val asked = server.calls("getLiveTrackingData")
        val weapons = host(main, com.taltator.flitrack.vts.fragments.WeaponTracking()) // its map needs Play services, which say so
        idleUntil { server.calls("getLiveTrackingData") > asked } // its timer asks for the fleet's positions
        // Once the answer is shown, leaving the screen stops its timer, which would otherwise go on
        // asking this test's stopped server.
        idleUntilAnswered()
        main.supportFragmentManager.beginTransaction().remove(weapons).commitNow()
    }

    @Test
    fun theReportsHubOpensVehicleServiceDriversAndPlayback() {
        val main = loginAndOpenMain(server) as MainActivity
        val hub = host(main, ReportsHome())
        /** Opens a card's report in the reports activity and gives its list once it holds [rows] rows. */
        fun open(card: android.view.View, rows: Int): Pair<RoutInfoReportsActivity, androidx.recyclerview.widget.RecyclerView> {
            tap(card)
            val reports = openNext<RoutInfoReportsActivity>(main)
            lateinit var list: androidx.recyclerview.widget.RecyclerView
            idleUntil {
                list = when (val page = reports.supportFragmentManager.findFragmentById(R.id.frame_rout_info)) {
                    is VehicleServiceInfo -> page.view?.let { page.binding.rvView }
                    is DriverInfoFragment -> page.view?.let { page.binding.rvList }
                    is PlayBackOverView -> page.view?.let { page.binding.rvDashboardDetail }
                    else -> null
                } ?: return@idleUntil false
                list.adapter?.itemCount == rows && list.findViewHolderForAdapterPosition(0) != null
            }
            return reports to list
        }
        fun texts(row: android.view.View) = descendants(row).filterIsInstance<TextView>().map { it.text.toString() }.toList()

        val (_, services) = open(hub.binding.cvVehicleInfo, 4)
        assertEquals(true, texts(services.findViewHolderForAdapterPosition(0)!!.itemView).containsAll(listOf("KA01AB1234", "31-03-2027")))
        val (_, drivers) = open(hub.binding.cvDriverInfo, 2)
        assertEquals(true, texts(drivers.findViewHolderForAdapterPosition(0)!!.itemView).contains("Ravi Kumar"))
        val (playback, vehicles) = open(hub.binding.cvPlaybackReport, 4)
        tap(vehicles.findViewHolderForAdapterPosition(0)!!.itemView)
        val replay = nextStarted(playback)
        assertEquals(PlaybackActivity::class.java.name, replay.component!!.className)
        assertEquals(1, replay.getIntExtra("vehicleId", 0))
    }

    @Test
    fun findMyVehicleTellsWhereThePickedVehicleIsAndShowsItOnTheMap() {
        loginAndOpenMain(server)
        val find = Robolectric.buildActivity(FindMyVehicle::class.java).setup().visible().get()
        val field = find.binding.tvAutoComplete
        idleUntil { field.adapter?.count == 4 } // the user's vehicles
        assertEquals(android.view.View.GONE, find.binding.ivFindVehicle.visibility) // nothing to find before a vehicle is picked
        field.requestFocus()
        field.setText("KA03")
        field.showDropDown()
        pickSuggestion(field, 1, 0)
        idleUntil { find.binding.tvLocation.text.startsWith("At Hebbal, Bengaluru at ") }
        tap(find.binding.ivFindVehicle)
        val opened = nextStarted(find)
        assertEquals(FindMyVehicleDetail::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(FindMyVehicleDetail::class.java, opened).setup().visible()
        val detail = screen.get()
        idleUntil { detail.marker != null }
        assertEquals(13.0358, (detail.marker as Marker).position.latitude, 0.0001)
        // A tick that finds the network gone asks nothing; once it is back, the next tick asks again.
        val manager = detail.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        screen.pause().resume()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // the network notice
        ShadowDialog.getLatestDialog().dismiss()
        goOnline()
        val asked = server.calls("getToolTipData")
        screen.pause().resume()
        idleUntil { server.calls("getToolTipData") > asked }
    }

    @Test
    fun acceptingTheTermsAfterTheLoginNoticeTellsTheServerAndOpensTheMainScreen() {
        val login = openLogin(server)
        login.logIn("admin", "admin123")
        idleUntil { login.helper.userName == "admin" && ShadowDialog.getLatestDialog()?.isShowing == true } // the expiry notice
        login.showTermAndConditionDialog() // as that build's notice buttons do while the terms are unaccepted
        val terms = ShadowDialog.getLatestDialog()
        assertEquals(PRIVACY_PAGE, shadowOf(terms.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        tap(terms.findViewById(R.id.btn_tearms_condition))
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
        assertEquals(true, server.fleet().userById("101").getAsJsonObject("login").get("ACTIVATED").asBoolean)
    }

    @Test
    fun thePrivacyPolicyShowsTheAppsOwnPage() {
        loginAndOpenMain(server)
        val page = Robolectric.buildActivity(PrivacyPolicy::class.java).setup().visible().get()
        assertEquals(PRIVACY_PAGE, shadowOf(page.binding.webview).lastLoadedUrl)
        assertEquals(true, page.assets.open("common_privacy_policy.html").reader().readText().contains("Privacy policy"))
    }

    @Test
    fun aTripNoteIsSavedForTheVehicleAndOffersItselfNextTime() {
        val single = openRunningVehicle(server, build = "com.taltator.tracknovate.vts") // that build's tooltip shows its add-trip icon
        tap(single.binding.panelTooltip.ivAddTrip) // the tooltip's add-trip icon
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<android.widget.EditText>(R.id.ed_description) != null }
        var note = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        note.findViewById<android.widget.EditText>(R.id.ed_description)!!.setText("Delivered to Koramangala depot")
        tap(note.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        idleUntil { !note.isShowing }
        val saved = server.fleet().find("vehicles", "id", "1").getAsJsonArray("trip_notes")[0].asJsonObject
        assertEquals("Delivered to Koramangala depot", saved.get("information").asString)

        tap(single.binding.panelTooltip.ivAddTrip)
        idleUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it !== note && it.isShowing }?.also { note = it } != null }
        assertEquals("Delivered to Koramangala depot", note.findViewById<android.widget.EditText>(R.id.ed_description)!!.text.toString())
    }

    @Test
    fun eachBrandsDashboardCountsTheFleet() {
        val main = loginAndOpenMain(server) as MainActivity
        val dashboards = listOf(
            com.taltator.flitrack.vts.fragments.AditiDashboard(), com.taltator.flitrack.vts.fragments.AmbicaDashboard(),
            com.taltator.flitrack.vts.fragments.AnsDashboard(), com.taltator.flitrack.vts.fragments.EasySecureDashboard(),
            com.taltator.flitrack.vts.fragments.EyeslineDashboard(), com.taltator.flitrack.vts.fragments.IndianDashboard(),
            com.taltator.flitrack.vts.fragments.MarutiDashboard(), com.taltator.flitrack.vts.fragments.MetroDashboard(),
            com.taltator.flitrack.vts.fragments.RoutInfoDashboard(), com.taltator.flitrack.vts.fragments.SamTrackerDashboard(),
            com.taltator.flitrack.vts.fragments.SigvtsDashboard(), com.taltator.flitrack.vts.fragments.TracknSyncDashboard()
        )
        for (dashboard in dashboards) {
            host(main, dashboard)
            // the fleet's counts: one vehicle each running, stopped, idle and inactive (some brands join the last with no data)
            fun counts() = descendants(dashboard.requireView()).filterIsInstance<TextView>()
                .flatMap { Regex("\\d+").findAll(it.text).map { number -> number.value } }.toList()
            assertTrue(dashboard.javaClass.simpleName, runCatching { idleUntil(5_000) { counts().count { it == "1" } >= 4 } }.isSuccess)
            if (dashboard is com.taltator.flitrack.vts.fragments.TracknSyncDashboard) { // its statuses open from its round menu's worded buttons
                tap(dashboard.requireView().findViewById(R.id.circle_menu_main_button))
                tap(descendants(dashboard.binding.circleMenu).filterIsInstance<com.google.android.material.button.MaterialButton>().first { it.text == "Running" })
                idleUntil { main.supportFragmentManager.findFragmentById(R.id.frame_container) is com.taltator.flitrack.vts.fragments.DashboardDetail }
                host(main, dashboard)
                idleUntil(5_000) { counts().count { it == "1" } >= 4 }
            }
            // a tile that opens a status's vehicles shows its count (in it, or drawn over it), within a finger's reach
            val tile = descendants(dashboard.requireView()).lastOrNull { tile -> // the last: drawn over the others where tiles overlap
                tile.hasOnClickListeners() && descendants(tile.parent as android.view.View).any { it is TextView && it.isShown && Regex("\\b\\d+\\b").containsMatchIn(it.text) }
            }
            tap(checkNotNull(tile) { "no tile with its count: " + dashboard.javaClass.simpleName })
        }
    }

    @Test
    fun findNearbyShowsTheVehiclesAndPlacesWithinTheRadiusAndCarriesOnWithoutARoute() {
        val main = loginAndOpenMain(server) as MainActivity
        val nearby = host(main, com.taltator.flitrack.vts.fragments.FindNearBy())
        val search = nearby.binding.layToolbar.searchViewToolbar.findViewById<android.widget.AutoCompleteTextView>(R.id.search_src_text)
        idleUntil { search.adapter?.count == 4 }
        search.requestFocus()
        search.setText("KA01")
        search.showDropDown()
        pickSuggestion(search, 1, 0)
        nearby.binding.sbRadius.progress = 6 // km, dragged
        nearby.onStopTrackingTouch(nearby.binding.sbRadius)
        fun items() = nearby.mapView!!.overlays.filterIsInstance<RadiusMarkerClusterer>().flatMap { it.items }
        fun shown() = items().map { it.position.latitude }.toSet()
        idleUntil { shown() == setOf(12.9716, 12.9352) } // KA01AB1234 and KA02CD5678 at Koramangala, 5.3 km away; Hebbal and BTM Layout are farther
        // the searched radius drawn round the vehicle: 6 km
        val circle = nearby.mapView!!.overlays.filterIsInstance<org.osmdroid.views.overlay.Polygon>().last()
        assertEquals(6000.0, circle.actualPoints.maxOf { it.distanceToAsDouble(org.osmdroid.util.GeoPoint(12.9716, 77.5946)) }, 60.0)
        tap(nearby.binding.layToolbar.rbPoi)
        idleUntil { shown() == setOf(12.9655, 12.9345, 12.9716) } // the fuel station and police station in range, and the vehicle
        val drawn = nearby.mapView!!.overlays.filterIsInstance<RadiusMarkerClusterer>().first().clusterer(nearby.mapView)
        assertEquals(3, drawn.size) // under 100 of them, each is drawn on its own, not grouped
        assertEquals(1, nearby.mapView!!.overlays.count { it is org.osmdroid.views.overlay.Polygon }) // the new search's circle alone

        // A place's route comes from Google's Directions service, which can't be had here: the screen carries on without it.
        // The fuel station inside the circle, touched as a finger does once the map has drawn it.
        touchOnMap(nearby.mapView!!, items().first { it.position.latitude == 12.9655 }.position, 10f) // the fuel station, on its icon, which stands above its point
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout() + 50L))
        idleUntil { ShadowToast.shownToastCount() > 0 && ShadowDialog.getLatestDialog()?.isShowing != true }
        assertEquals(setOf(12.9655, 12.9345, 12.9716), shown())
    }

    private companion object {
        const val PRIVACY_PAGE = "file:///android_asset/common_privacy_policy.html"
    }
}
