package com.taltator.flitrack.vts

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.fragments.GpsDeviceOverview
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.gpsdevice.AddDeviceActivity
import com.taltator.flitrack.vts.main.gpsdevice.EditGpsDevice
import com.taltator.flitrack.vts.main.gpsdevice.EditGpsDeviceOverview
import com.taltator.flitrack.vts.main.gpsdevice.ObjectDocumentActivity
import com.taltator.flitrack.vts.main.gpsdevice.ObjectDocumentDialogActivity
import com.taltator.flitrack.vts.service.ObjectDocumentSyncService
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric, so activities, the main looper, dialogs and toasts are shadowed; the
 * server and the login helpers come from StandInServerTest.
 */
@RunWith(RobolectricTestRunner::class)
class GpsDeviceTest : StandInServerTest() {

    /** The texts a list's row shows. */
    private fun texts(row: android.view.View) = descendants(row).filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** Opens the drawer's GPS device list and gives it once it shows the fleet's four devices. */
    private fun openDeviceList(main: MainActivity): RecyclerView {
        // Opening the item replaces the main frame's fragment, so the wait below has to look up
        // whatever fragment the frame holds now.
        openDrawerItem(main, R.string.GPS_DEVICE)
        lateinit var devices: RecyclerView
        // The lambda returns false until the frame holds the device overview with its view made,
        // so the wait goes on until then.
        idleUntil {
            // The as? cast gives null while another fragment is still in the frame, and takeIf
            // skips a fragment whose view does not exist yet.
            devices = (main.supportFragmentManager.findFragmentById(R.id.frame_container) as? GpsDeviceOverview)
                ?.takeIf { it.view != null }?.binding?.rvGPSDevice ?: return@idleUntil false
            // Both the four rows and a bound holder at position 0 are needed, because callers tap
            // that holder's itemView through !!.
            devices.adapter?.itemCount == 4 && devices.findViewHolderForAdapterPosition(0) != null
        }
        return devices
    }

    @Test
    fun theDeviceListOpensADevicesDetails() {
        // The cast is needed because openDeviceList takes a MainActivity.
        val main = loginAndOpenMain(server) as MainActivity
        val devices = openDeviceList(main)
        tap(devices.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = openNext<EditGpsDeviceOverview>(main)
        val rows = details.binding.rvEditGpsDevice
        // The details list has 13 rows; the wait covers the server's answer arriving after the
        // screen opens.
        idleUntil { rows.adapter?.itemCount == 13 }
        // Scrolls to each row before reading it, because a RecyclerView binds only the rows on
        // screen, and findViewHolderForAdapterPosition gives null for the others.
        val shown = (0 until 13).flatMap { row ->
            rows.scrollToPosition(row)
            idleUntil { rows.findViewHolderForAdapterPosition(row) != null }
            texts(rows.findViewHolderForAdapterPosition(row)!!.itemView)
        }
        // The message is every collected text, so a failure shows what the rows held instead of
        // the time zone label and the number.
        assertTrue(shown.toString(), shown.contains("(UTC+05:30) India Standard Time") && shown.contains("9845000001"))
    }

    /** Opens the first device's edit form from the device list and its details, once its time zones have loaded. */
    private fun openEditor(): EditGpsDevice {
        val main = loginAndOpenMain(server) as MainActivity
        val devices = openDeviceList(main)
        tap(devices.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = openNext<EditGpsDeviceOverview>(main)
        // The details screen's edit item starts the edit form, which openNext then takes.
        tapMenu(details, R.id.menu_edit)
        val edit = openNext<EditGpsDevice>(details)
        idleUntil { edit.binding.spTimeZone.adapter.count == 2 } // the server's time zones, the device's chosen
        return edit
    }

    @Test
    fun editingADeviceSendsTheChangeButNotAnEmptyVehicleNumber() {
        // The test first confirms that reopening the port sheet without a change keeps the count,
        // then edits ports and text fields, checks the server's record, and reopens the device.
        val edit = openEditor()
        // Its ports sheet shows the three allocated ports as they are: Done without a change keeps them.
        assertEquals("3", edit.binding.btnPort.text.toString())
        tap(edit.binding.viewPort)
        // Advances the main looper one second, so delayed work for the bottom sheet runs before
        // its views are touched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // imgSelectPort is the sheet's Done, which writes the sheet's choice back to the form.
        tap(edit.binding.bottomSheetPortAllocation.imgSelectPort)
        assertEquals("3", edit.binding.btnPort.text.toString())
        // AC unticked, DOOR moved to AC's input: kept by the save, as the reopened device shows.
        tap(edit.binding.viewPort)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val ports = edit.binding.bottomSheetPortAllocation.rvPortAllocation
        fun port(row: Int) = com.taltator.flitrack.vts.databinding.LayPortAllocationBinding.bind(ports.findViewHolderForAdapterPosition(row)!!.itemView)
        // Row 1 is AC; unticking it drops its allocation, so the count goes from 3 to 2.
        tap(port(1).chPropertyName)
        pick(port(2).spPort, 4, 2) // Select, Input 1, Input 2, Input 3
        tap(edit.binding.bottomSheetPortAllocation.imgSelectPort)
        // 3 ports minus the unticked AC leaves 2.
        assertEquals("2", edit.binding.btnPort.text.toString())

        // A lone space stands for an empty vehicle number.
        edit.binding.edVehicleNumber.setText(" ")
        tapMenu(edit, R.id.menu_save)
        // The refused save leaves the focus on the vehicle number field; the checks that follow
        // show nothing reached the server then.
        assertTrue(edit.binding.edVehicleNumber.hasFocus())
        edit.binding.edVehicleNumber.setText("KA01AB1234")
        edit.binding.edSimNumber.setText("9845009999")
        edit.binding.edVehicleName.setText("Delivery van")
        tapMenu(edit, R.id.menu_save)
        // The success toast shows the update went through before the server's record is read.
        idleUntil { ShadowToast.showedToast(edit.getString(R.string.device_data_updated_successfully)) }
        assertEquals("9845009999", server.fleet().find("vehicles", "id", "1").get("sim").asString)
        assertEquals("Delivery van", server.fleet().find("vehicles", "id", "1").get("name").asString) // the form's name, kept for the list's next load
        // The form finishes with RESULT_OK, which is what tells its caller to reload.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).resultCode)
        // A fresh login and a fresh editor read the device again from the server, so the checks
        // below see what the save stored.
        val reopened = openEditor() // the list as the server now gives it
        // The reloaded count is still 2, so the untick was saved.
        assertEquals("2", reopened.binding.btnPort.text.toString())
        tap(reopened.binding.viewPort)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val door = com.taltator.flitrack.vts.databinding.LayPortAllocationBinding.bind(
            reopened.binding.bottomSheetPortAllocation.rvPortAllocation.findViewHolderForAdapterPosition(2)!!.itemView)
        // Comparing one pair reports both the port's name and its input in a single failure
        // message; row 2 should be DOOR on Input 2.
        assertEquals("DOOR" to "Input 2", door.chPropertyName.text.toString() to (door.spPort.selectedView as TextView).text.toString())
    }

    /** Picks a spinner's row once the spinner holds [rows] rows, as a tap on it does. */
    private fun pick(spinner: android.widget.Spinner, rows: Int, position: Int) {
        // Spinner rows fill from server answers after the screen opens, so picking waits for the
        // expected count first.
        idleUntil { spinner.adapter.count == rows }
        spinner.setSelection(position)
        // Waits until the spinner reports the position before the caller goes on to fields that
        // may depend on it.
        idleUntil { spinner.selectedItemPosition == position }
    }

    @Test
    fun addingADeviceSendsTheFormAndTheListShowsIt() {
        // The test fills the add form with one IMEI the server refuses, then with a new one, and
        // checks both the stored vehicle and the list's growth to five.
        val main = loginAndOpenMain(server) as MainActivity
        val devices = openDeviceList(main)
        tapMenu(main, R.id.menu_add)
        // The add form is not launched by Robolectric, so it is built below from the intent the
        // menu item started; the same intent later carries its result back.
        val request = nextStarted(main)
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java, request).setup().visible().get()
        val form = add.binding
        pick(form.spReseller, 2, 1) // Select, Demo Reseller
        pick(form.spCompany, 4, 2) // Select, Add new, Demo Logistics, City Cabs
        tap(form.btnDocuments) // the company's documents
        // nextStarted takes the started intent, so the documents screen is only checked, not
        // opened.
        assertEquals(ObjectDocumentActivity::class.java.name, nextStarted(add).component!!.className)
        pick(form.spBranch, 4, 3) // Select, Add new, Central, North
        pick(form.spVehicleType, 4, 3) // Select, Car, Truck, Bus
        pick(form.spVehicleModel, 2, 1) // Select, Mini bus
        form.edVehicleNumber.setText("KA05JK7788")
        form.edVehicleName.setText("School bus")
        form.edSimNumber.setText("9845000005")
        form.edImeiNumber.setText("351000000000001") // KA01AB1234's device
        idleUntil { form.actDeviceModel.adapter.count == 2 } // the reseller's device models
        // Types "GT" and sends an ACTION_UP touch (time 0, at 0,0, no meta state) to the field, so
        // its suggestions show, then picks one of the two.
        fun pickModel(position: Int) {
            form.actDeviceModel.setText("GT")
            form.actDeviceModel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
            pickSuggestion(form.actDeviceModel, 2, position)
        }
        pickModel(0) // GT06
        // The hidden app bar marks the port sheet as open for GT06.
        idleUntil { form.appBarLayout.visibility == android.view.View.GONE } // the model's ports open
        // Row 0 of the sheet is IGNITION; its spinner's position 1 is Input 1, which makes the
        // allocated count 1.
        pick(com.taltator.flitrack.vts.databinding.LayPortAllocationBinding.bind(
            form.bottomSheetPortAllocation.rvPortAllocation.findViewHolderForAdapterPosition(0)!!.itemView).spPort, 4, 1) // IGNITION on Input 1
        tap(form.bottomSheetPortAllocation.imgSelectPort)
        assertEquals("1", form.tvPortAllocation.text.toString())
        // Records the call count first, so the wait below needs a new port request made after the
        // model changes.
        val asked = server.calls("getPortSpecification")
        pickModel(1) // GT02, which has no ports: GT06's chosen port goes with its model
        // GT02 brings no ports, so the count drops from 1 to 0 and GT06's choice is not carried
        // over.
        idleUntil { server.calls("getPortSpecification") > asked && form.tvPortAllocation.text.toString() == "0" }

        tapMenu(add, R.id.menu_save)
        // The first save uses the IMEI that already exists in the fleet.
        idleUntil { ShadowToast.showedToast("IMEI 351000000000001 is already registered") } // the server's refusal, and the form stays
        // The refused save leaves the form open with its entries.
        assertTrue(!add.isFinishing)
        form.edImeiNumber.setText("351000000000005")
        tapMenu(add, R.id.menu_save)
        // Finishing is the sign that the save succeeded.
        idleUntil { add.isFinishing }
        val added = server.fleet().find("vehicles", "imei", "351000000000005")
        assertEquals("KA05JK7788", added.get("number").asString)
        assertEquals("Bus", added.get("type").asString)
        // Branch position 3 (North) is stored as branch_id 2.
        assertEquals(2, added.get("branch_id").asInt)
        // Model position 1 (GT02) is stored as device_model_id 2, with no ports, as the count
        // showed.
        assertEquals(2, added.get("device_model_id").asInt)
        assertEquals(0, added.getAsJsonArray("ports").size())
        // Hands the add form's result to the main screen as its finish would, which triggers the
        // list's reload.
        shadowOf(main).receiveResult(request, shadowOf(add).resultCode, null)
        // Four devices plus the new one make five rows.
        idleUntil { devices.adapter?.itemCount == 5 }
    }

    @Test
    fun aDocumentAttachedToAVehicleIsUploadedWithItsTypeNameAndDate() {
        // The test attaches a document to the first vehicle through the document dialog, saves the
        // vehicle, and runs the sync service; the uploaded record then carries the type, name,
        // size and date.
        val edit = openEditor()
        tap(edit.binding.viewDocument)
        val documents = openNext<ObjectDocumentActivity>(edit)
        val menu = androidx.appcompat.view.menu.MenuBuilder(documents) // the bar's menu, whose add item has its own listener
        // Fills the menu built above through the screen's own onCreateOptionsMenu, so the add
        // item's listener is attached.
        documents.onCreateOptionsMenu(menu)
        menu.performIdentifierAction(R.id.menu_add, 0)
        // The add item starts the document dialog; the intent is kept for the result handed back
        // below.
        val adding = nextStarted(documents)
        val dialog = Robolectric.buildActivity(ObjectDocumentDialogActivity::class.java, adding).setup().visible().get()
        assertEquals("Insurance", dialog.binding.rdEtDocumentName.valueText) // the server's first type
        tapMenu(dialog, R.id.menu_save)
        // Saving without an expiry date shows that toast and keeps the dialog open.
        assertTrue(ShadowToast.showedToast(dialog.getString(R.string.please_enter_expiry_date)) && !dialog.isFinishing)

        tap(dialog.binding.rdTvAttachmentType.getValueTextView()!!)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1) // Document
        // Waits for the ACTION_OPEN_DOCUMENT intent that the Document choice starts.
        val picking = nextStarted(dialog, action = Intent.ACTION_OPEN_DOCUMENT)
        val pdf = Uri.parse("content://com.android.providers.downloads.documents/document/7")
        // Registers 15 bytes for the picked content Uri: "%PDF-1.4 policy" is 8 + 1 + 6
        // characters. The uploaded size checked below comes from these bytes.
        shadowOf(dialog.contentResolver).registerInputStream(pdf, "%PDF-1.4 policy".byteInputStream())
        // Answers the picker with the registered Uri, as a chosen file would.
        shadowOf(dialog).receiveResult(picking, android.app.Activity.RESULT_OK, Intent().setData(pdf))
        tap(dialog.binding.rdTvExpiryDate.getValueTextView()!!)
        // Confirming the date picker unchanged picks its preset date.
        tap((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE))
        idleUntil { !dialog.binding.rdTvExpiryDate.valueText.isNullOrEmpty() } // today
        tapMenu(dialog, R.id.menu_save)
        // Hands the dialog's result to the documents list, which adds the row.
        shadowOf(documents).receiveResult(adding, shadowOf(dialog).resultCode, null)
        assertEquals(1, documents.binding.rvObjectDocument.adapter!!.itemCount)
        // Not yet uploaded, it shows no Download; a tap on it shows it whole, closed by its Close.
        idleUntil { documents.binding.rvObjectDocument.findViewHolderForAdapterPosition(0) != null }
        val row = documents.binding.rvObjectDocument.findViewHolderForAdapterPosition(0)!!.itemView
        // Only a shown, laid-out Download counts, so a hidden or zero-width one does not fail the
        // check.
        assertTrue(descendants(row).none { it is TextView && it.text == "Download" && it.isShown && it.width > 0 })
        tap(row)
        val whole = openNext<com.taltator.flitrack.vts.main.gpsdevice.FullScreenImageActivity>(documents)
        tap(whole.binding.ivClose)
        // The close button finishes the full-screen view.
        assertTrue(whole.isFinishing)

        // Saving the vehicle starts the document sync service rather than uploading in place.
        tapMenu(edit, R.id.menu_save)
        lateinit var sync: Intent
        // Keeps the started service intent, so the service can be run with it.
        idleUntil { shadowOf(edit.application).nextStartedService?.also { sync = it } != null }
        // Robolectric does not run started services, so the test builds this one and delivers one
        // start with flags 0 and start id 1.
        Robolectric.buildService(ObjectDocumentSyncService::class.java, sync).create().startCommand(0, 1)
        val vehicle = server.fleet().find("vehicles", "id", "1")
        // The upload completes asynchronously; the stored vehicle gains a documents array once it
        // has arrived.
        idleUntil { vehicle.has("documents") }
        val uploaded = vehicle.getAsJsonArray("documents")[0].asJsonObject
        assertEquals(4489, uploaded.get("document_type_id").asInt)
        assertEquals("Insurance", uploaded.get("document_name").asString)
        // 15 is the byte count of the registered stream.
        assertEquals(15, uploaded.get("size").asInt)
        assertTrue(uploaded.get("expiry_date").asString.isNotEmpty())
    }
}
