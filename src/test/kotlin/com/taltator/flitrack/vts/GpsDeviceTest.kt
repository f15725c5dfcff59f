package com.taltator.flitrack.vts

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.taltator.flitrack.vts.fragments.GpsDeviceOverview
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.gpsdevice.EditGpsDevice
import com.taltator.flitrack.vts.main.gpsdevice.EditGpsDeviceOverview
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GpsDeviceTest {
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

    /** The texts a list's row shows. */
    private fun texts(row: android.view.View) = descendants(row).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    @Test
    fun theDeviceListOpensADevicesDetails() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.GPS_DEVICE)
        lateinit var devices: RecyclerView
        idleUntil {
            val page = main.supportFragmentManager.findFragmentById(R.id.frame_container) as? GpsDeviceOverview
            devices = page?.takeIf { it.view != null }?.binding?.rvGPSDevice ?: return@idleUntil false
            devices.adapter?.itemCount == 4 && devices.findViewHolderForAdapterPosition(0) != null
        }
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = nextStarted(main)
        assertEquals(EditGpsDeviceOverview::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(EditGpsDeviceOverview::class.java, intent).setup().visible().get()
        val rows = details.binding.rvEditGpsDevice
        idleUntil { rows.adapter?.itemCount == 13 }
        val shown = (0 until 13).flatMap { row ->
            rows.scrollToPosition(row)
            idleUntil { rows.findViewHolderForAdapterPosition(row) != null }
            texts(rows.findViewHolderForAdapterPosition(row)!!.itemView)
        }
        assertTrue(shown.toString(), shown.contains("(UTC+05:30) India Standard Time") && shown.contains("9845000001"))
    }

    @Test
    fun editingADeviceSendsTheChangeButNotAnEmptyVehicleNumber() {
        val main = loginAndOpenMain(server) as MainActivity
        openDrawerItem(main, R.string.GPS_DEVICE)
        lateinit var devices: RecyclerView
        idleUntil {
            devices = (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? GpsDeviceOverview)
                ?.takeIf { it.view != null }?.binding?.rvGPSDevice ?: return@idleUntil false
            devices.findViewHolderForAdapterPosition(0) != null
        }
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Robolectric.buildActivity(EditGpsDeviceOverview::class.java, nextStarted(main)).setup().visible().get()
        shadowOf(details).clickMenuItem(R.id.menu_edit)
        val edit = Robolectric.buildActivity(EditGpsDevice::class.java, nextStarted(details)).setup().visible().get()
        idleUntil { edit.binding.spTimeZone.adapter.count == 2 } // the server's time zones, the device's chosen

        edit.binding.edVehicleNumber.setText(" ")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        assertTrue(edit.binding.edVehicleNumber.hasFocus())
        edit.binding.edVehicleNumber.setText("KA01AB1234")
        edit.binding.edSimNumber.setText("9845009999")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        idleUntil { ShadowToast.showedToast(edit.getString(R.string.device_data_updated_successfully)) }
        assertEquals("9845009999", server.fleet().find("vehicles", "id", "1").get("sim").asString)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).resultCode)
    }
}
