/*
 * Robolectric UI tests that drive the app's report screens against the fixture data reachable
 * through the inherited `server`. Each test logs in and opens a report from the drawer. It then
 * picks yesterday as the date range, waits for rows to reach a count the fixture data implies, and
 * follows a row into a detail, map or playback screen. The private helpers hold the shared steps:
 * opening a drawer report with its range set to yesterday, tapping a list's first row once it
 * fills, finding a table's adapter, and selecting the Yesterday tab of a tabbed summary. Each tap
 * waits first for the data to arrive and for the target row to be laid out, since a row view only
 * exists once its adapter is filled and bound.
 */
package com.taltator.flitrack.vts

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.fragments.DistanceFragment
import com.taltator.flitrack.vts.main.AlertMap
import com.taltator.flitrack.vts.main.DistanceSummary
import com.taltator.flitrack.vts.models.RailwayEmployeeSummaryItem
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.taltator.flitrack.vts.masterreport.geofencetrip.GeofenceTripSummary
import com.taltator.flitrack.vts.masterreport.patrolman.MasterPatrolManSummary
import com.taltator.flitrack.vts.masterreport.railwayemployee.MasterRailwayEmployeeDetail
import com.taltator.flitrack.vts.masterreport.railwayemployee.MasterRailwayEmployeeSummary
import com.taltator.flitrack.vts.masterreport.temprature.MasterTemperatureDetailActivity
import com.taltator.flitrack.vts.masterreport.temprature.MasterTemperatureDetailSummaryActivity
import com.taltator.flitrack.vts.masterreport.temprature.MasterTemperatureSummary
import com.taltator.flitrack.vts.main.MachineSummary
import com.taltator.flitrack.vts.reports.MachineReport
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.StoppageMap
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.reports.expiryvehicle.ExpiryVehicleSummary
import com.taltator.flitrack.vts.main.SupportNormalUserActivity
import com.taltator.flitrack.vts.reports.DailyTravelReport
import com.taltator.flitrack.vts.reports.FuelGraphReport
import com.taltator.flitrack.vts.reports.fuel.EstimateFuelDetail
import com.taltator.flitrack.vts.reports.fuel.EstimateFuelSummary
import com.taltator.flitrack.vts.reports.fuel.FuelSummary
import com.taltator.flitrack.vts.reports.fuel.FuelSummaryDetail
import com.taltator.flitrack.vts.reports.fuel.FuelSummaryEventDetail
import com.taltator.flitrack.vts.reports.digitalport.DigitalPortDetailActivity
import com.taltator.flitrack.vts.reports.digitalport.DigitalPortSummary
import com.taltator.flitrack.vts.reports.stoppage.StopDetail
import com.taltator.flitrack.vts.reports.stoppage.StoppageSummaryReport
import com.taltator.flitrack.vts.reports.travel.TravelDetail
import com.taltator.flitrack.vts.reports.travel.TravelSummaryReport
import com.taltator.flitrack.vts.reports.trip.TripDetail
import com.taltator.flitrack.vts.reports.trip.TripSummaryReport
import com.taltator.flitrack.vts.reports.workhour.WorkHourDetail
import com.taltator.flitrack.vts.reports.workhour.WorkHourSummaryReport
import com.taltator.flitrack.vts.widgets.daterange.DateRangeSelectView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Robolectric builds the activities, fragments and dialogs on the JVM; `server` and the login,
 * wait and tap helpers come from StandInServerTest.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : StandInServerTest() {

    /** Opens a report of the drawer and picks yesterday in its date range, as a user does. */
    private inline fun <reified T : Fragment> openReportForYesterday(label: Int, main: MainActivity = loginAndOpenMain(server) as MainActivity): Pair<MainActivity, T> {
        openDrawerItem(main, label)
        // Declared lateinit because the fragment is only known once the next wait captures it;
        // reading it before that throws UninitializedPropertyAccessException.
        lateinit var report: T
        // The `as?` cast yields null while the frame holds no fragment or one of another type, so
        // the condition stays false until a T is attached and its view created; `also` stores it
        // in `report` as a side effect of the check.
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? T)?.also { report = it }?.view != null }
        // Reads BaseFragment's private `progressGlobal` by reflection, since the report exposes no
        // loading flag; the cast on the next line expects it to hold an android.app.Dialog, and
        // Field.get throws if T does not extend BaseFragment.
        val loading = com.taltator.flitrack.vts.widgets.BaseFragment::class.java.getDeclaredField("progressGlobal").apply { isAccessible = true }
        idleUntil { !(loading.get(report) as android.app.Dialog).isShowing } // its first load ends, as a user waits
        val range = report.requireView().findViewById<DateRangeSelectView>(R.id.dateRangeView)
        // Taps the range view's first child to start the picking that `pickYesterday` then
        // completes.
        tap(range.getChildAt(0))
        pickYesterday()
        // A whole-day range ends at 23:59, so the shown text must end with it; the range's own
        // calendar text is the failure message, so a failed run shows what was actually picked.
        assertTrue(range.getDateRangeTextFromCalender(), range.findViewById<android.widget.TextView>(R.id.tvDateRange).text.endsWith("23:59"))
        // Returned as a pair so callers can destructure it into `(main, report)`.
        return main to report
    }

    /** Waits for a list to show [count] rows and taps the first. */
    private fun tapFirstOf(list: RecyclerView, count: Int) {
        // Both checks matter: the count confirms the picked range's data has arrived, and
        // findViewHolderForAdapterPosition returns null until row 0 is laid out and bound.
        idleUntil { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(0) != null }
        // The `!!` holds here because the wait just saw this holder.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** The report table's rows under a FixTableLayout. */
    private fun tableOf(layout: View) =
        descendants(layout).filterIsInstance<RecyclerView>().mapNotNull { it.adapter as? BaseTableAdapter<*> }.first()

    /** Selects the Yesterday tab of a day-tab summary and waits for its page's list to show the 4 vehicles. */
    private fun yesterdaysRows(summary: androidx.fragment.app.FragmentActivity, tabs: com.google.android.material.tabs.TabLayout,
                               pager: androidx.viewpager.widget.ViewPager, list: (Fragment) -> RecyclerView): RecyclerView {
        // Tab index 1 is taken as Yesterday; selecting it moves the pager to page 1.
        tabs.getTabAt(1)!!.select()
        lateinit var rows: RecyclerView
        idleUntil {
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // this finds page 1's fragment; takeIf drops it until its view exists, because the
            // `list` lambda reads its binding.
            val page = summary.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:1")?.takeIf { it.view != null }
            // `return@idleUntil false` ends this attempt without assigning `rows` while the page
            // or its list is not ready yet.
            rows = page?.let(list) ?: return@idleUntil false
            // The wait ends only once the page's list holds the fixture's 4 vehicles.
            rows.adapter?.itemCount == 4
        }
        return rows
    }

    @Test
    fun alertReportListsThePickedDaysAlertsAndShowsOneOnTheMap() {
        // The cast is needed because the login helper's result is typed more widely than
        // MainActivity.
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.ALERT)
        val report = openNext<AlertReport>(main)
        tapMenu(report, R.id.menu_calendar)
        pickYesterday()
        // The fixture holds 2 alerts on the picked day.
        tapFirstOf(report.binding.rvAlert, 2)
        val map = openNext<AlertMap>(report)
        // The alert's marker is recognised by the latitude the fixture gives it, 12.9716.
        idleUntil { map.mOsmMap?.overlays?.any { it is Marker && it.position.latitude == 12.9716 } == true }
        // The map opens on the alert, near enough to read its street.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // After the looper is idle, the map's centre must be within 0.001 degrees of the alert's
        // latitude.
        assertEquals(12.9716, map.mOsmMap!!.mapCenter.latitude, 0.001)
        // A zoom of at least 12 is the check for being close enough to read the street.
        assertTrue(map.mOsmMap!!.zoomLevelDouble >= 12)
    }

    @Test
    fun aRangeEndingBeforeItStartsIsRefusedWithTheAppsMessage() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.ALERT)
        val report = openNext<AlertReport>(main)
        tapMenu(report, R.id.menu_calendar)
        // The calendar menu opens an AlertDialog; the latest one shown is the picker this test
        // drives.
        val picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        // `single()` fails the test if the dialog holds no TimePicker or more than one.
        val time = descendants(picker.window!!.decorView).filterIsInstance<android.widget.TimePicker>().single()
        time.hour = 23 // from today 23:59, before the "to" time of now
        time.minute = 59
        // Confirming the picker submits the range whose start now lies after its end.
        tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        // The refusal is checked by the app's own string resource, so the test does not depend on
        // the message's wording.
        idleUntil { ShadowToast.showedToast(report.getString(R.string.to_date_must_be_grater_then_from_date)) }
    }

    @Test
    fun tripSummaryOpensTheVehiclesTripsAndATripOpensItsPlayback() {
        val (main, report) = openReportForYesterday<TripSummaryReport>(R.string.TRIP_SUMMARY)
        // 4 rows, one per fixture vehicle.
        tapFirstOf(report.binding.rvTravelSummary, 4)
        val detail = openNext<TripDetail>(main)
        val trips = detail.binding.lvTravelDetailList
        // The first vehicle has 2 trips on the picked day.
        idleUntil { trips.adapter?.itemCount == 2 && trips.findViewHolderForAdapterPosition(0) != null }
        // The tap goes to the row's playback button, not the row itself.
        tap(trips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnPlayback))
        // `nextStarted` gives back the intent the detail screen started, so the next line builds
        // PlaybackActivity by hand from that same intent and keeps its extras.
        val playbackIntent = nextStarted(detail)
        assertEquals(PlaybackActivity::class.java.name, playbackIntent.component!!.className)
        // The false default makes a missing extra fail the test just as a false one would.
        assertTrue(playbackIntent.getBooleanExtra(Constants.FROM_TRIP_DETAIL, false))
        val playback = Robolectric.buildActivity(PlaybackActivity::class.java, playbackIntent).setup().visible().get()
        // The trip-wise playback list holds just the one trip that was tapped.
        idleUntil { playback.tripWisePlaybackAdapter.itemCount == 1 }
        // The start location is read from the data behind the list, not from a row view.
        assertEquals("MG Road, Bengaluru", playback.tripWisePlaybackItem.trips[0].startLocation)
    }

    @Test
    fun stoppageSummaryOpensTheVehiclesStopsAndAStopOnTheMap() {
        // KA01AB1234's engine started at 07:30, four minutes before it drove off: its first halt has no parking
        server.fleet().find("vehicles", "id", "1").getAsJsonArray("track")[0].asJsonObject.addProperty("ignition", true)
        // The change to the fleet data comes before the report opens, so the report's first answer
        // already includes it.
        val (main, report) = openReportForYesterday<StoppageSummaryReport>(R.string.STOPPAGE_SUMMARY)
        tapFirstOf(report.binding.rvStopReportList, 4)
        val detail = openNext<StopDetail>(main)
        val stops = detail.binding.rvStopDetailList
        // The first vehicle has 3 stops on the picked day.
        idleUntil { stops.adapter?.itemCount == 3 && stops.findViewHolderForAdapterPosition(0) != null }
        // Binds the row's view to its generated binding to read the duration and parking fields by
        // id.
        val first = com.taltator.flitrack.vts.databinding.LayStopdetailBinding.bind(stops.findViewHolderForAdapterPosition(0)!!.itemView)
        // Comparing a pair puts both values in any failure message. For example, ignition on from
        // 07:30 with the drive at 07:34 gives 00:04 of stop and 00:00 of parking.
        assertEquals("00:04" to "00:00", first.tvDurationValue.text.toString() to first.tvParkingValue.text.toString())
        // Row 0 is already bound, so this tap happens at once.
        tapFirstOf(stops, 3)
        val mapIntent = nextStarted(detail)
        assertEquals(StoppageMap::class.java.name, mapIntent.component!!.className)
        // Built from the started intent, so the map receives the stop that was tapped.
        val map = Robolectric.buildActivity(StoppageMap::class.java, mapIntent).setup().visible().get()
        idleUntil { map.mOsmMap?.overlays?.any { it is Marker && it.position.latitude == 12.9716 } == true }
    }

    @Test
    fun travelSummaryOpensTheVehiclesDays() {
        val (main, report) = openReportForYesterday<TravelSummaryReport>(R.string.TRAVEL_SUMMARY)
        tapFirstOf(report.binding.rvTravelSummary, 4)
        val detail = openNext<TravelDetail>(main)
        // The first vehicle covers one day in the picked range.
        idleUntil { detail.binding.lvTravelDetailList.adapter?.itemCount == 1 }
    }

    @Test
    fun distanceSummaryShowsYesterdaysDistancePerVehicle() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.DISTANCE_SUMMARY)
        val summary = openNext<DistanceSummary>(main)
        // The lambda casts the page to DistanceFragment, so a page of any other type throws
        // ClassCastException.
        val rows = yesterdaysRows(summary, summary.binding.tabLayout, summary.binding.viewPager) { (it as DistanceFragment).binding.recyclerView }
        // `yesterdaysRows` waits only for the count, so this also waits for row 0 to be bound.
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        // `contains` allows for a unit or other formatting around the 10.8 distance.
        assertTrue(descendants(rows.findViewHolderForAdapterPosition(0)!!.itemView)
            .filterIsInstance<android.widget.TextView>().any { it.text.contains("10.8") })
    }

    @Test
    fun dailyTravelListsThePickedVehiclesPositionsAndShowsOneOnTheMap() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.DAILY_TRAVEL_DETAIL)
        lateinit var report: DailyTravelReport
        // This report lives in MainActivity's frame, so the test waits for that fragment instead
        // of a new activity.
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? DailyTravelReport)?.also { report = it }?.view != null }
        // Opening the calendar before any vehicle is chosen must be refused with the toast checked
        // next.
        tapMenu(main, R.id.menu_calendar)
        assertTrue(ShadowToast.showedToast(main.getString(R.string.please_select_vehicle_first)))

        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvObject)?.isShown == true } // the list of vehicles opens by itself
        val vehicles = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvObject)
        // The dialog lists the fixture's 4 vehicles.
        idleUntil { vehicles.adapter?.itemCount == 4 && vehicles.findViewHolderForAdapterPosition(0) != null }
        tap(vehicles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDialogListItem)) // KA01AB1234
        // With a vehicle now chosen, the same menu item leads on to the date picker.
        tapMenu(main, R.id.menu_calendar)
        pickYesterday()
        // 8 positions are recorded for the chosen vehicle on the picked day.
        tapFirstOf(report.binding.rvDailyTravel, 8)
        // Tapping a position opens the map from MainActivity itself.
        val map = openNext<StoppageMap>(main)
        idleUntil { map.mOsmMap?.overlays?.any { it is Marker && it.position.latitude == 12.9716 } == true }
    }

    @Test
    fun expiryListFiltersByStatusAndItsSupportButtonOpensSupport() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.vehicle_expiry)
        lateinit var list: ExpiryVehicleSummary
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? ExpiryVehicleSummary)?.also { list = it }?.view != null }
        // All 4 vehicles are listed before any filter is applied.
        idleUntil { list.binding.rvVehicleList.adapter?.itemCount == 4 }

        tapMenu(main, R.id.menu_filter)
        val filter = ShadowDialog.getLatestDialog()
        val statuses = filter.findViewById<RecyclerView>(R.id.rvFilter)
        // Waits until at least the second status row is bound, as both rows 0 and 1 are tapped.
        idleUntil { statuses.findViewHolderForAdapterPosition(1) != null }
        tap(statuses.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDialogListItem)) // all off
        // Waits again, as the first tap can rebind the rows.
        idleUntil { statuses.findViewHolderForAdapterPosition(1) != null }
        tap(statuses.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnDialogListItem)) // expired
        // Applying the filter closes the choice and narrows the list.
        tap(filter.findViewById<View>(R.id.btnApplyFilter))
        // Checked right after the tap with no wait, so the filtering must take effect within the
        // click.
        assertEquals(1, list.binding.rvVehicleList.adapter!!.itemCount)

        // The support button is on the list screen itself, and its target is read from the intent
        // MainActivity started.
        tap(list.binding.btnSupport)
        assertEquals(SupportNormalUserActivity::class.java.name, nextStarted(main).component!!.className)
    }

    @Test
    fun workHourSummaryOpensTheVehiclesWorkPeriods() {
        val (main, report) = openReportForYesterday<WorkHourSummaryReport>(R.string.work_hour_summary)
        tapFirstOf(report.binding.rvWorkHourSummary, 4)
        val detail = openNext<WorkHourDetail>(main)
        // The first vehicle has 2 work periods on the picked day.
        idleUntil { detail.binding.lvWorkHourDetailList.adapter?.itemCount == 2 }
    }

    @Test
    fun digitalPortSummaryOpensTheIgnitionsOnAndOffSpells() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.DIGITAL_PORT_SUMMARY)
        lateinit var report: DigitalPortSummary
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? DigitalPortSummary)?.also { report = it }?.view != null }
        tapMenu(main, R.id.menu_calendar)
        pickYesterday()
        val rows = report.binding.rvDigitalPort
        // The list waits for the fixture's 4 vehicles and for row 0 to be bound before its port
        // panel is read.
        idleUntil { rows.adapter?.itemCount == 4 && rows.findViewHolderForAdapterPosition(0) != null }
        // The panel holds one child view per digital port of the vehicle's device.
        val ports = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.ViewGroup>(R.id.panel_trip_view)
        assertEquals(3, ports.childCount) // the device model's ports; the first, the ignition, switched 5 times
        // Taps the first port, the ignition.
        tap(ports.getChildAt(0))
        val detail = openNext<DigitalPortDetailActivity>(main)
        idleUntil { detail.binding.tabLayout.tabCount == 1 } // yesterday, with its spells
        // The tab label's second line holds the switch count, so it must end with a newline and 5.
        assertTrue(detail.binding.tabLayout.getTabAt(0)!!.text!!.endsWith("\n5"))
        assertEquals(1, detail.binding.rgPortDate.childCount) // the day's own date tab
    }

    @Test
    fun fuelGraphDrawsThePickedDaysFuelLevels() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.FUEL_GRAPH)
        lateinit var report: FuelGraphReport
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? FuelGraphReport)?.also { report = it }?.view != null }
        tapMenu(main, R.id.menu_calendar) // no vehicle yet
        assertTrue(ShadowToast.showedToast(main.getString(R.string.please_select_vehicle_first)))
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvObject)?.isShown == true } // the vehicles with a fuel sensor
        val vehicles = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvObject)
        // Just 1 vehicle is offered here, as the fixture has only one with a fuel sensor.
        idleUntil { vehicles.adapter?.itemCount == 1 && vehicles.findViewHolderForAdapterPosition(0) != null }
        tap(vehicles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDialogListItem))
        tapMenu(main, R.id.menu_calendar)
        pickYesterday()
        // The `as?` yields null while the chart has no data yet, so the wait ends only once a line
        // dataset holds all 9 readings.
        idleUntil { (report.binding.chart.data?.getDataSetByIndex(0) as? com.github.mikephil.charting.data.LineDataSet)?.entryCount == 9 }
        assertEquals(62.5f, (report.binding.chart.data.getDataSetByIndex(0) as com.github.mikephil.charting.data.LineDataSet).getEntryForIndex(6).y) // refilled at 12:10
    }

    @Test
    fun fuelSummaryOpensTheDaysAndADaysRefill() {
        val (main, report) = openReportForYesterday<FuelSummary>(R.string.FUEL_SUMMARY)
        tapFirstOf(report.binding.rvFuelSummary, 1) // the one vehicle with a fuel sensor
        val days = openNext<FuelSummaryDetail>(main)
        // The vehicle has one day in the picked range.
        tapFirstOf(days.binding.rvFuelSummary, 1)
        // The event detail opens from the days screen, not from MainActivity.
        val events = openNext<FuelSummaryEventDetail>(days)
        idleUntil { events.binding.rvFuelSummary.adapter?.itemCount == 1 } // refilled by 12 litres at 12:10
    }

    @Test
    fun estimatedFuelOpensTheVehiclesTrips() {
        val (main, report) = openReportForYesterday<EstimateFuelSummary>(R.string.ESTIMATE_FUEL)
        // One row for each of the fixture's 4 vehicles.
        tapFirstOf(report.binding.rvFuelSummary, 4)
        val detail = openNext<EstimateFuelDetail>(main)
        // The first vehicle's 2 trips.
        idleUntil { detail.binding.rvEstimateFuelDetail.adapter?.itemCount == 2 }
    }

    @Test
    fun anEstimatedFuelReportThatArrivesWhileTheAppIsAwayShowsOnReturn() {
        // `loginAndStartMain` returns a controller, so the test can drive the activity through
        // pause, stop, start and resume.
        val screen = loginAndStartMain(server)
        // The controller's activity is handed in as `main` instead of logging in a second time.
        val (main, report) = openReportForYesterday<EstimateFuelSummary>(R.string.ESTIMATE_FUEL, screen.get())
        val rows = report.binding.rvFuelSummary
        idleUntil { rows.adapter?.itemCount == 4 }
        tapMenu(main, R.id.menu_filter)
        val filter = ShadowDialog.getLatestDialog()
        screen.pause().stop() // the user leaves the app, its filter open
        // Apply is tapped while the activity is stopped, so its request is made while the app is
        // away.
        tap(filter.findViewById(R.id.btnApply))
        // Waits before resuming, so the answer is delivered while the activity is still stopped.
        idleUntilAnswered()
        screen.start().resume()
        // The same list must show its 4 rows again after resume, so a result that arrived while
        // stopped is not lost.
        idleUntil { rows.adapter?.itemCount == 4 }
    }

    @Test
    fun machineSummaryShowsYesterdaysMachineHours() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.MACHINE_SUMMARY)
        val summary = openNext<MachineSummary>(main)
        // The page fragment is cast to MachineReport, so a page of any other type throws.
        val rows = yesterdaysRows(summary, summary.binding.tabLayout, summary.binding.viewPager) { (it as MachineReport).binding.rvMachine }
        // The value is read from the adapter's item, not from a row view, so only the computed
        // machine hours are checked.
        assertEquals("00:36", (rows.adapter as com.taltator.flitrack.vts.adapters.MachineAdapter).getItemAtPosition(0).machineHour)
    }

    @Test
    fun temperatureReportOpensItsDaysAndTheDaysReadings() {
        val (main, report) = openReportForYesterday<MasterTemperatureSummary>(R.string.TEMPERATURE_REPORT)
        tapFirstOf(report.binding.rvTemperatureSummary, 1) // the one vehicle with a temperature sensor
        val days = openNext<MasterTemperatureDetailActivity>(main)
        // The one vehicle has one day in the range.
        tapFirstOf(days.binding.rvTemperatureDetail, 1)
        val readings = openNext<MasterTemperatureDetailSummaryActivity>(days)
        // 9 temperature readings on that day.
        idleUntil { readings.binding.rvTemperatureDetailSummary.adapter?.itemCount == 9 }
    }

    @Test
    fun geofenceTripSummaryListsTheTripsBetweenGeofences() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.GEOFENCE_TRIP_SUMMARY)
        lateinit var report: GeofenceTripSummary
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? GeofenceTripSummary)?.also { report = it }?.view != null }
        val vehicles = report.binding.lvVehicle
        // This is a ListView, so its adapter reports `count` rather than itemCount.
        idleUntil { vehicles.adapter?.count == 4 }
        // Waits until the first row's view exists, as it is tapped next.
        idleUntil { vehicles.getChildAt(0) != null }
        tapRow(vehicles.getChildAt(0)) // KA01AB1234, in the filter the screen opens with
        // Applying the vehicle choice comes before the date range is picked.
        tap(report.binding.btnFilterApply)

        // Yesterday is set in both the from and to pickers.
        pickYesterdayInSlidePickers(main, report.binding.layDate.btnFromDate, report.binding.layDate.btnToDate)
        tap(report.binding.layDate.btnApply)
        idleUntil { report.adapter.itemCount == 2 } // Depot to Yard, and back
        // The first trip starts at the Depot geofence.
        assertEquals("Depot", report.adapter.getItemAtPosition(0).startFence)
        lateinit var vehicle: android.widget.TextView // its Vehicle cell, as wide as its number
        // `isShown` skips any copy of the text that is not currently visible on screen.
        idleUntil { descendants(report.binding.fixTableLayout).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.toString() == "KA01AB1234" && it.isShown }?.also { vehicle = it } != null }
        // A cell narrower than the measured text would clip the number; the failure message gives
        // the cell's width.
        assertTrue("${vehicle.width} px", vehicle.width >= vehicle.paint.measureText("KA01AB1234"))
        // The adapter's callback is invoked directly with row 0 and its item.
        report.adapter.onPlaybackClick!!.invoke(0, report.adapter.getItemAtPosition(0)) // the row's playback icon
        val playback = nextStarted(main)
        // The fixture's first vehicle has id 1; the default of 0 fails the test if the extra is
        // missing.
        assertEquals(PlaybackActivity::class.java.name to 1, playback.component!!.className to playback.getIntExtra("vehicleId", 0))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured, and wrapped, as on a device
    fun railwayEmployeeReportShowsTheRoutesVisitedPointsAndTheStops() {
        val main = loginAndOpenMain(server) as MainActivity
        // a checkpoint whose name takes more than a line of the table's cell
        server.fleet().find("patrol_routes", "name", "City beat").getAsJsonArray("checkpoints")[1].asJsonObject.addProperty("name", "Koramangala 5th Block police station")
        openDrawerItem(main, R.string.RAILWAY_EMPLOYEE_REPORT)
        lateinit var report: MasterRailwayEmployeeSummary
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? MasterRailwayEmployeeSummary)?.also { report = it }?.view != null }
        // This screen uses from and to slide pickers, picked before Apply loads the beat.
        pickYesterdayInSlidePickers(main, report.binding.layDate.btnFromDate, report.binding.layDate.btnToDate)
        tap(report.binding.layDate.btnApply)
        // `first()` throws NoSuchElementException if no RecyclerView under the layout has a
        // BaseTableAdapter.
        val table = tableOf(report.binding.fixTableLayout)
        // Generics are erased, so this cast checks nothing at runtime; a wrong item type fails
        // only once an item is read.
        @Suppress("UNCHECKED_CAST") val rows = table as BaseTableAdapter<RailwayEmployeeSummaryItem>
        idleUntil { rows.itemCount == 1 }
        val beat = rows.getItemAtPosition(0)
        // The visited points are joined with a comma and a space, and include the long checkpoint
        // name set above.
        assertEquals("MG Road, Koramangala 5th Block police station" to "Hebbal", beat.visitedPoint to beat.nonVisitedPoint)
        // Its filter slides in from the menu: a company picked and applied reloads the beat, also while a search is typed.
        report.binding.laySearch.edSearch.setText("Ravi")
        tapMenu(main, R.id.menu_filter)
        // 3 companies are listed; the second row must exist before it is tapped.
        idleUntil { report.binding.lvCompany.adapter?.count == 3 && report.binding.lvCompany.getChildAt(1) != null }
        tapRow(report.binding.lvCompany.getChildAt(1))
        tap(report.binding.btnFilterApply)
        // The panel hides at once on Apply, before the reload has an answer.
        assertEquals(View.GONE, report.binding.filterPanel.visibility)
        idleUntilAnswered()
        // After the reload the table again holds the one beat.
        idleUntil { rows.itemCount == 1 }
        // The table's row is as tall as its tallest cell: the visited points' cell shows each of its lines.
        lateinit var cell: android.widget.TextView
        // A cell with zero height is not yet laid out, so the search goes on until the visited
        // points' cell has one.
        idleUntil { descendants(report.binding.fixTableLayout).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.toString() == beat.visitedPoint && it.height > 0 }?.also { cell = it } != null }
        // More than two lines shows the long name wrapped, and a cell at least as tall as its text
        // layout cuts none of them off.
        assertTrue("${cell.height} px for ${cell.lineCount} lines", cell.lineCount > 2 && cell.height >= cell.layout.height)
        rows.onItemClick!!.invoke(0, beat) // the row tapped, as the table reports it
        val detail = openNext<MasterRailwayEmployeeDetail>(main)
        // The detail lists 3 entries for the beat.
        idleUntil { detail.adapter?.itemCount == 3 }
    }

    @Test
    fun patrolmanReportComparesTheBeatWithItsAllocationAndFiltersExceptions() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.PATROL_MAN_REPORT)
        lateinit var report: MasterPatrolManSummary
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? MasterPatrolManSummary)?.also { report = it }?.view != null }
        // This screen has a single date button, not a from and to pair.
        pickYesterdayInSlidePickers(main, report.binding.btnDate)
        val table = tableOf(report.binding.fixTableLayout)
        idleUntil { table.itemCount == 1 }
        // The table's item is cast to the patrol report model to read its trip counts.
        val beat = table.getItemAtPosition(0) as com.taltator.flitrack.vts.models.PatrolManReportItem
        // 2 trips were allocated and 2 were made.
        assertEquals(2 to 2, beat.allocatedTrip to beat.actualTrip)
        (table as com.taltator.flitrack.vts.masteradapter.PatrolManSummaryAdapter).onPlaybackClick!!.invoke(0, beat) // the row's playback icon
        assertEquals(PlaybackActivity::class.java.name, nextStarted(main).component!!.className)

        // the exception "above 60 km/h", picked in the filter panel: the beat never went above 45
        val speeds = report.binding.lvSpeed
        // The speed list offers 2 options.
        idleUntil { speeds.adapter?.count == 2 }
        tapMenu(main, R.id.menu_filter)
        // The speed button shows the list of speed exceptions within the filter panel.
        tap(report.binding.btnSpeed)
        idleUntil { speeds.getChildAt(1) != null }
        tapRow(speeds.getChildAt(1))
        // Confirms the tap checked the second option before the choice is confirmed.
        assertTrue(speeds.isItemChecked(1))
        tap(report.binding.btnDone)
        // The beat has no row matching the picked speed exception, so the table empties.
        idleUntil { table.itemCount == 0 }
    }
}
