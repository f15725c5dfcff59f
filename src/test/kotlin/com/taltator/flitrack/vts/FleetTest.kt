package com.taltator.flitrack.vts

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.taltator.flitrack.vts.fragments.DashboardDetail
import com.taltator.flitrack.vts.fragments.FlitrackDashboard
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.SingleVehicleActivity
import org.junit.Assert.assertTrue
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
class FleetTest {
    private lateinit var server: StubServer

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
    fun dashboardCountsTheFleetAndTheStatusListRefusesAnExpiredVehicle() {
        val main = loginAndOpenMain(server) as MainActivity
        lateinit var dashboard: FlitrackDashboard
        idleUntil {
            dashboard = main.supportFragmentManager.findFragmentById(R.id.frame_container) as FlitrackDashboard
            dashboard.binding.txtTotal.text.toString() == "4"
        }
        assertEquals("1", dashboard.binding.txtRunning.text.toString())
        assertEquals("1", dashboard.binding.txtInactive.text.toString())
        assertEquals("2", dashboard.binding.txtDasAlert.text.toString())

        dashboard.binding.layInactive.performClick()
        lateinit var list: RecyclerView
        idleUntil {
            val detail = main.supportFragmentManager.findFragmentById(R.id.frame_container) as? DashboardDetail
            list = detail?.binding?.rvDashboardDetail ?: return@idleUntil false
            list.adapter?.itemCount == 1
        }
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.object_expire), shadowOf(dialog).title.toString())
    }

    @Test
    fun aRunningVehicleOpensItsLiveScreenWithTooltipAndMarker() {
        val main = loginAndOpenMain(server) as MainActivity
        idleUntil { (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? FlitrackDashboard)?.binding?.txtRunning?.text.toString() == "1" }
        (main.supportFragmentManager.findFragmentById(R.id.frame_container) as FlitrackDashboard).binding.layRunning.performClick()
        lateinit var list: RecyclerView
        idleUntil {
            list = (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? DashboardDetail)?.binding?.rvDashboardDetail
                ?: return@idleUntil false
            list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SingleVehicleActivity::class.java.name, intent.component!!.className)

        val single = Robolectric.buildActivity(SingleVehicleActivity::class.java, intent).setup().visible().get()
        idleUntil { single.binding.panelTooltip.tvVehicleNo.text.toString() == "KA01AB1234" }
        assertEquals("MG Road, Bengaluru", single.binding.panelTooltip.ttLocation.text.toString())
        val map = single.mOsmMap!!
        assertTrue(map.overlays.any { it is Marker && it.position.latitude == 12.9716 })
    }
}
