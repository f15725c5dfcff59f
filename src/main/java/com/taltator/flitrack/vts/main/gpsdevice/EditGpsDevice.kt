/*
 * Edits one existing GPS device passed in through the launching intent. It fills the form from
 * that item and parses the item's saved port specification into htOldData. It then loads device
 * models, time zones and the port definitions for the current model from the server. Choosing
 * another model reloads the port definitions for that model and sets isGpsModelChange. Saving
 * validates the fields, sends everything from an IO coroutine, stores new attachments in Room,
 * starts ObjectDocumentSyncService and returns the updated item as the activity result.
 * Constants.attachmentItems is a global list: setOldData seeds it, onResume counts it, and the
 * save reads it.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Spinner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.AddDeviceSpinnerAdapter
import com.taltator.flitrack.vts.adapters.DeviceModelACTAdapter
import com.taltator.flitrack.vts.adapters.PortAllocationAdapter
import com.taltator.flitrack.vts.databinding.ActivityEditGpsDeviceBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem
import com.taltator.flitrack.vts.models.GpsDeviceItem
import com.taltator.flitrack.vts.models.PortAllocationItem
import com.taltator.flitrack.vts.models.TimeZoneBean
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.models.DefaultItem
import com.taltator.flitrack.vts.service.ObjectDocumentSyncService

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Hashtable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the item-click listener for the device model dropdown and as a TextWatcher on that same
 * field, whose three callbacks have empty bodies.
 */
class EditGpsDevice : BaseActivity<ActivityEditGpsDeviceBinding>(ActivityEditGpsDeviceBinding::inflate),
    AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Starts as the item's deviceModelId and is replaced in onItemClick; it is sent as the last id
     * in the update call, next to the item's unchanged deviceModelId.
     */
    private var selectedGpsDeviceModelId = ""
    private var selectedGpsDeviceName = ""
    private lateinit var adPortAllocation: PortAllocationAdapter
    private lateinit var alPortData: ArrayList<PortAllocationItem>
    /**
     * Keyed by PROPERTYNAME. Each value is a two-element array: PORTALLOCATION at index 0 and
     * DEVICEPORTSPECIFICATIONID at index 1, both from the item's saved port specification.
     * getPortSpecification reads it to pre-mark ports.
     */
    private lateinit var htOldData: Hashtable<String, Array<String>>
    private lateinit var bsPort: BottomSheetBehavior<*>
    /**
     * Backs the installation date picker; setOldData moves it to the saved installation date when
     * that date is non-zero, otherwise it stays at the current time.
     */
    private val calender = Calendar.getInstance()
    private lateinit var adDeviceModel: DeviceModelACTAdapter
    private lateinit var adTimeZone: AddDeviceSpinnerAdapter
    var gpsDeviceItem: GpsDeviceItem? = null
    /**
     * Set to true only in onItemClick and never reset, so one model pick marks the whole edit as a
     * model change in the update request.
     */
    private var isGpsModelChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle("" + getString(R.string.edit_device))
        // A non-null cast, so the activity throws here if the extra is missing or is not a
        // GpsDeviceItem.
        gpsDeviceItem = intent.getSerializableExtra("GpsDeviceItem") as GpsDeviceItem
        gpsDeviceItem?.let {
            selectedGpsDeviceModelId = it.deviceModelId
        }


        // The port sheet starts hidden and cannot be dragged; MyBottomSheetCallBack also snaps any
        // drag back to expanded, so it opens and closes only through code.
        bsPort = BottomSheetBehavior.from<View>(binding.bottomSheetPortAllocation.viewPortSpecification)
        bsPort.isHideable = true
        bsPort.state = BottomSheetBehavior.STATE_HIDDEN
        bsPort.addBottomSheetCallback(MyBottomSheetCallBack())
        bsPort.isDraggable = false
        binding.bottomSheetPortAllocation.tbPortAllocation.setTitle(getString(R.string.port_specification))
        binding.bottomSheetPortAllocation.tbPortAllocation.setNavigationOnClickListener {
            bsPort.state = BottomSheetBehavior.STATE_HIDDEN
        }
        adTimeZone = AddDeviceSpinnerAdapter(this)
        binding.spTimeZone.adapter = adTimeZone
        adPortAllocation = PortAllocationAdapter(this, true)
        alPortData = ArrayList()
        htOldData = Hashtable()
        binding.bottomSheetPortAllocation.rvPortAllocation.adapter = adPortAllocation
        // Must run after gpsDeviceItem is assigned, because every field it writes is read from
        // that item.
        setOldData()

        try {
            // Example: a saved spec of
            // [{"PROPERTYNAME":"Ignition","PORTALLOCATION":"3","DEVICEPORTSPECIFICATIONID":"17"}]
            // gives htOldData["Ignition"] = ["3","17"] and a button text of "1". Any parse error,
            // such as an empty or non-array string, is only printed. In that case htOldData stays
            // partly filled and the button keeps its layout text. This block runs before the
            // asynchronous port request below is sent, so htOldData is ready when the response
            // reads it.
            val jsonArrayOldData = JSONArray(gpsDeviceItem!!.portSpecification)
            var mPortData: JSONObject
            for (i in 0 until jsonArrayOldData.length()) {
                mPortData = jsonArrayOldData.getJSONObject(i)
                val port_name = mPortData.getString("PROPERTYNAME")
                val port_allocation = mPortData.getString("PORTALLOCATION")
                val deviceSpecficationId: String = mPortData.getString("DEVICEPORTSPECIFICATIONID")
                htOldData[port_name] = arrayOf(port_allocation, deviceSpecficationId)
            }
            setPortSpecificationButtonText(jsonArrayOldData.length())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isInternetAvailable()) {
            Log.e("TAG", "gpsid onCreate: " + gpsDeviceItem?.deviceModelId)
            // A non-empty helper.gpsDeviceId, which onItemClick writes, is used instead of the
            // model id taken from the item.
            if (helper.gpsDeviceId != "")
                getPortSpecification(helper.gpsDeviceId)
            else
                getPortSpecification(selectedGpsDeviceModelId)
            getTimeZoneData()
        } else openSettingDialog()
        // Closing through the tick button refreshes the count from the adapter's current
        // selections.
        binding.bottomSheetPortAllocation.imgSelectPort.setOnClickListener {
            bsPort.peekHeight = 0
            bsPort.state = BottomSheetBehavior.STATE_HIDDEN
            setPortSpecificationButtonText(adPortAllocation.selectedItemCount)
        }

        binding.viewPort.setOnClickListener {
            // The sheet opens only after getPortSpecification has filled alPortData; before that,
            // only a toast is shown.
            if (alPortData.size > 0) bsPort.state = BottomSheetBehavior.STATE_EXPANDED else makeToast(getString(R.string.device_model_data_not_available))
        }
        binding.viewDocument.setOnClickListener {
            getObjectDocumentType()
        }

        adDeviceModel = DeviceModelACTAdapter(this)
        binding.actDeviceModel.threshold = 1
        binding.actDeviceModel.setAdapter(adDeviceModel)
        binding.actDeviceModel.setDropDownBackgroundResource(R.color.colorSettingBg)
        binding.actDeviceModel.addTextChangedListener(this)
        binding.actDeviceModel.onItemClickListener = this
        getGPSDeviceModel()
        // On finger-up the listener opens the full suggestion list and focuses the field. It
        // returns false so the view's own touch handling, such as cursor placement, still runs.
        binding.actDeviceModel.setOnTouchListener(View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                    binding.actDeviceModel.showDropDown()
                    binding.actDeviceModel.requestFocus()
                }
            }
            false
        })
    }

    /**
     * Stores the returned document types in helper before opening ObjectDocumentActivity. The
     * vehicle and company ids are converted to Int with toInt, so non-numeric ids throw inside
     * onSuccess.
     */
    private fun getObjectDocumentType() {
        if (isInternetAvailable()) {
            showLoading()
            remote.getDocumentType(JsonObject().apply {
                addProperty("user_id", helper.userId)
                addProperty("project_id", helper.projectId)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<DefaultItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<DefaultItem>>) {
                        response.data?.let { helper.documentTypes = it }
                        startActivity(
                            Intent(
                                this@EditGpsDevice,
                                ObjectDocumentActivity::class.java
                            ).putExtra("vehicleId", gpsDeviceItem?.vehicleId?.toInt() as Serializable?)
                                .putExtra("companyId", gpsDeviceItem?.companyId?.toInt() as Serializable?)
                        )
                    }
                })
        } else openSettingDialog()
    }

    /**
     * Called from the sheet callback, so the app bar is gone while the port sheet is expanded and
     * comes back when it is hidden.
     */
    private fun hideToolBar(isHide: Boolean) {
        if (isHide) binding.appBarLayout.visibility = View.GONE else {
            binding.appBarLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Every existing document is flagged isSync so that the save inserts only documents added
     * afterwards into Room. Constants.attachmentItems is set to the item's own documents list, so
     * later flag changes on entries are seen through both references. The !! on documents throws
     * if the item has none. An empty expireDate hides the expiry panel. A zero installationDate
     * returns before the date field and calender are touched.
     */
    private fun setOldData() {
        binding.edDeviceName.setText(gpsDeviceItem!!.gpsDeviceName)
        binding.edImei.setText(gpsDeviceItem!!.imeiNumber)
        binding.edSimNumber.setText(gpsDeviceItem!!.simNumber)
        binding.edVehicleNumber.setText(gpsDeviceItem!!.vehicleNo)
        binding.edVehicleName.setText(gpsDeviceItem!!.vehicleName)
        binding.tvLocation.setText(gpsDeviceItem!!.location)
        binding.actDeviceModel.setText(gpsDeviceItem!!.deviceModel)
        binding.tvCreatedDate.setText(gpsDeviceItem!!.createdDate)
        if (gpsDeviceItem?.expireDate == "") {
            binding.panelExpireDate.visibility = View.GONE
        } else {
            binding.panelExpireDate.visibility = View.VISIBLE
            binding.tvExpireDate.setText(gpsDeviceItem!!.expireDate)
        }

        gpsDeviceItem?.documents?.forEach { it.isSync = true }
        Constants.attachmentItems = gpsDeviceItem?.documents!!
        // onResume runs right after onCreate and replaces this label with its own count of
        // non-deleted documents.
        binding.tvDocuments.text = getString(R.string.documents) + gpsDeviceItem?.documents?.size
        binding.tvInstallationDate.isAsteriskVisible = gpsDeviceItem?.installationDateMandatory ?: false
        if (gpsDeviceItem?.installationDate == 0L) return
        // The current-time fallback applies only when gpsDeviceItem is null, since zero has
        // already returned above.
        calender.timeInMillis = gpsDeviceItem?.installationDate ?: System.currentTimeMillis()
        binding.edInstallationDate.setText(
            DateUtility.getFormatDate(
                helper.userDateTimeFormat,
                gpsDeviceItem?.installationDate
            )
        )
    }

    private fun setPortSpecificationButtonText(count: Int) {
        binding.btnPort.text = "$count"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The checks run in this order: vehicle number, vehicle name, IMEI, SIM number, then
     * installation date. Whenever a Utilty.isEditTextEmpty call returns false, the method exits
     * without sending; the device name is not checked. A mandatory installation date still at 0
     * also stops the save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            if (!Utilty.isEditTextEmpty(
                    binding.edVehicleNumber,
                    getString(R.string.enter_vehicle_number),
                    binding.bottomSheetPortAllocation.tbPortAllocation
                )
            ) return super.onOptionsItemSelected(item)
            if (!Utilty.isEditTextEmpty(
                    binding.edVehicleName,
                    getString(R.string.enter_vehicle_name),
                    binding.bottomSheetPortAllocation.tbPortAllocation
                )
            ) return super.onOptionsItemSelected(item)
            if (!Utilty.isEditTextEmpty(
                    binding.edImei,
                    getString(R.string.enter_imei_number),
                    binding.bottomSheetPortAllocation.tbPortAllocation
                )
            ) return super.onOptionsItemSelected(item)
            if (!Utilty.isEditTextEmpty(
                    binding.edSimNumber,
                    getString(R.string.enter_valid_sim_number),
                    binding.bottomSheetPortAllocation.tbPortAllocation
                )
            ) return super.onOptionsItemSelected(item)
            if (gpsDeviceItem?.installationDateMandatory == true && gpsDeviceItem?.installationDate == 0L) {
                makeToast(getString(R.string.select_installation_date))
                return super.onOptionsItemSelected(item)
            }
            // trim with it <= ' ' strips spaces and any control characters at both ends, not only
            // whitespace as Character.isWhitespace defines it.
            val sVehicleNumber = binding.edVehicleNumber.text.toString().trim { it <= ' ' }
            val sVehicleName = binding.edVehicleName.text.toString().trim { it <= ' ' }
            val sDeviceName = binding.edDeviceName.text.toString().trim { it <= ' ' }
            val sSimNumber = binding.edSimNumber.text.toString().trim { it <= ' ' }
            val sImei = binding.edImei.text.toString().trim { it <= ' ' }
            if (isInternetAvailable()) updateUpdateGpsDevice(
                sVehicleNumber,
                sVehicleName,
                sSimNumber,
                sImei,
                sDeviceName
            ) else openSettingDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateUpdateGpsDevice(
        sVehicleNumber: String,
        sVehicleName: String,
        sSimNumber: String,
        sImei: String,
        sDeviceName: String
    ) {
        // The time zone sent is the id of the spinner's current entry, which selectValue set from
        // the saved value unless the user changed it.
        val timeZoneValue =
            adTimeZone.getItem(binding.spTimeZone.selectedItemPosition).id.toString()
        showProgressDialog(true)
        // Example: attachments with ids 4 and 9 flagged isDelete give "4,9"; with none flagged the
        // string is empty. The JSON below still contains every attachment, deleted ones included.
        val deletedDocumentIds = Constants.attachmentItems.filter { it.isDelete }.map { it.attachmentId }.joinToString(",")
        val updateDocumentData = Gson().toJson(Constants.attachmentItems).toString()
        // The request and the Room insert run on Dispatchers.IO. Every UI call is moved to
        // Dispatchers.Main through withContext.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = remote.editGPSDevice(
                    "editGPSDevice", sVehicleNumber, sVehicleName, helper.resellerId, helper.userId, gpsDeviceItem!!.gpsDeviceId,
                    gpsDeviceItem!!.companyId, gpsDeviceItem!!.locationId, sDeviceName, sSimNumber,
                    sImei, gpsDeviceItem!!.deviceModelId, gpsDeviceItem!!.vehicleId, helper.userName,
                    adPortAllocation.selectedData, timeZoneValue, gpsDeviceItem!!.installationDate,
                    "Update", "1131", "Detail", gpsDeviceItem!!.gpsDeviceId, helper.subAction, deletedDocumentIds, updateDocumentData, selectedGpsDeviceModelId, isGpsModelChange
                )
                // On success the in-memory item is updated so the caller receives the edited
                // values. Its documents keep only non-deleted attachments. Every attachment is
                // stamped with the item's vehicle id, and only entries that are neither synced nor
                // deleted are inserted into Room. This depends on setOldData having marked
                // pre-existing documents isSync.
                if (result.isSuccess) {
                    gpsDeviceItem?.let {
                        it.vehicleNo = sVehicleNumber; it.vehicleName = sVehicleName
                        it.gpsDeviceName = sDeviceName; it.simNumber = sSimNumber; it.imeiNumber = sImei
                        it.timeZone = timeZoneValue; it.portSpecification =
                        adPortAllocation.selectedJSONData; it.documents = Constants.attachmentItems.filter { attachment -> !attachment.isDelete } as java.util.ArrayList<AttachmentItem>
                        if (Constants.attachmentItems.isNotEmpty()) Constants.attachmentItems.forEach { attachment -> attachment.vehicleId = it.vehicleId.toInt() }
                        if (Constants.attachmentItems.isNotEmpty())
                            appDatabase?.attachmentDao?.insertAttachment(Constants.attachmentItems.filter { attachment -> !attachment.isSync && !attachment.isDelete } as ArrayList<AttachmentItem>)
                        withContext(Dispatchers.Main) {
                            // From Android 8 a service started from here must be started with
                            // startForegroundService; older versions use startService.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                this@EditGpsDevice.startForegroundService(Intent(this@EditGpsDevice, ObjectDocumentSyncService::class.java))
                            else this@EditGpsDevice.startService(Intent(this@EditGpsDevice, ObjectDocumentSyncService::class.java))

                            makeToast(getString(R.string.device_data_updated_successfully))
                            val returnIntent = Intent()
                            // The updated item is returned under "data" with RESULT_OK, and the
                            // activity finishes.
                            returnIntent.putExtra("data", gpsDeviceItem as Serializable?)
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        makeToast(result.lngMessage ?: getString(R.string.oops_something_wrong_server))
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { makeToast(e.message); }
            }
            // Update UI on the main thread
            withContext(Dispatchers.Main) {
                showProgressDialog(false)
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open port sheet, and only leaves the screen when the sheet is
        // already hidden.
        if (bsPort.state != BottomSheetBehavior.STATE_HIDDEN) bsPort.state = BottomSheetBehavior.STATE_HIDDEN else super.onBackPressed()
    }

    /**
     * Uses a Retrofit Callback, and the callbacks update the UI directly. A previous list is
     * cleared first so that switching models does not append ports. For each port definition, the
     * option list starts with a "select" entry of id 0, followed by every
     * PORTALLOCATIONID/PORTNAME pair. A PROPERTYNAME found in htOldData is marked as set. Its
     * saved PORTALLOCATION becomes the last constructor argument and its DEVICEPORTSPECIFICATIONID
     * the second. htOldData is never cleared, so after a model change, ports sharing a name with
     * the original device's ports are still marked. A parse exception is only printed; ports built
     * before the failure stay in alPortData but are not handed to the adapter.
     */
    private fun getPortSpecification(deviceModelId: String) {
        showProgressDialog(true)
        val apiCall = remote.getPortSpecification("getPortSpecification", deviceModelId)
        apiCall.enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                showProgressDialog(false)
                try {
                    val apiResult = response.body()
                    if (apiResult != null) {
                        Log.e("TAG", "gpsid no success onResponse: ")
                        if (apiResult.result == "SUCCESS") {
                            Log.e("TAG", "gpsid SUCCESS onResponse: ")
                            if (alPortData.size > 0) {
                                alPortData.clear()
                                adPortAllocation.clear()
                            }
                            val apiResultArData = apiResult.data
                            if (apiResultArData != null) {
                                for (i in apiResultArData.indices) {
                                    val mPortDetialsJsonObject = apiResultArData[i] as JsonObject
                                    val id = mPortDetialsJsonObject["MODELPORTSPECIFICATIONID"].asInt
                                    val mportName = mPortDetialsJsonObject["PROPERTYNAME"].asString
                                    val mpropertyCategory =
                                        mPortDetialsJsonObject["PROPERTYCATEGORY"].asString
                                    var isPortSet = false
                                    var modelportspecificationId = ""
                                    var portAlarmId = ""
                                    if (htOldData.containsKey(mportName)) {
                                        isPortSet = true
                                        modelportspecificationId = htOldData[mportName]?.get(0) ?: ""
                                        portAlarmId = htOldData[mportName]?.get(1) ?: ""
                                    }
                                    val alPortAllocation = ArrayList<AddDeviceSpinnerItem>()
                                    alPortAllocation.add(
                                        AddDeviceSpinnerItem(
                                            0,
                                            resources.getString(R.string.select)
                                        )
                                    )
                                    val portDataJsonArray =
                                        mPortDetialsJsonObject["PORTALLOCATIONDATA"].asJsonArray
                                    for (j in 0 until portDataJsonArray.size()) {
                                        val mPortDetialsJsonObj = portDataJsonArray[j].asJsonObject
                                        val portID = mPortDetialsJsonObj["PORTALLOCATIONID"].asInt
                                        val portName = mPortDetialsJsonObj["PORTNAME"].asString
                                        alPortAllocation.add(
                                            AddDeviceSpinnerItem(
                                                portID,
                                                portName
                                            )
                                        )
                                    }
                                    alPortData.add(
                                        PortAllocationItem(
                                            isPortSet,
                                            portAlarmId,
                                            id,
                                            mportName,
                                            mpropertyCategory,
                                            alPortAllocation,
                                            modelportspecificationId
                                        )
                                    )
                                }
                            }
                            adPortAllocation.addPortData(alPortData)
                            Log.e("TAG", "gpsid onResponse: ")
                        } else {
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    } else {
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                showProgressDialog(false)
                makeToast(getString(R.string.oops_something_wrong_server))
            }
        })
    }

    /**
     * Converts each TimeZoneBean into a spinner item whose id is timezoneValue, then selects the
     * item's saved timeZone. An empty or null list leaves the spinner unchanged.
     */
    private fun getTimeZoneData() {
        if (isInternetAvailable()) {
            remote.getTimeZoneData("getTimeZoneData").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<ArrayList<TimeZoneBean>>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(response: ApiResponse<ArrayList<TimeZoneBean>>) {
                        if (response.isSuccess) {
                            val arrayListSpinnerData = ArrayList<AddDeviceSpinnerItem>()
                            response.data?.let { data ->
                                if (data.size > 0) {
                                    for (timeZoneBean in data) {
                                        arrayListSpinnerData.add(
                                            AddDeviceSpinnerItem(
                                                timeZoneBean.timezoneValue,
                                                timeZoneBean.timezoneName
                                            )
                                        )
                                    }
                                    adTimeZone.addSpinnerData(arrayListSpinnerData)
                                    selectValue(binding.spTimeZone, gpsDeviceItem!!.timeZone)
                                }
                            }
                        } else makeServerErrorToast()
                    }

                    override fun onError(e: Throwable) {
                        makeServerErrorToast()
                    }
                })
        } else makeLongToast(getString(R.string.no_internet))
    }

    /**
     * Scans linearly and selects the first entry whose id equals value.toInt(). Example: ids
     * [-300, 0, 330] and value "330" select position 2. With no match the selection is left alone,
     * and a non-numeric value throws NumberFormatException.
     */
    private fun selectValue(spinner: Spinner, value: String) {
        val myAdapter = spinner.adapter as AddDeviceSpinnerAdapter
        val arrayList = myAdapter.getArrayList()
        val size = arrayList.size
        for (i in 0 until size) {
            if (arrayList[i].id == value.toInt()) {
                spinner.setSelection(i)
                break
            }
        }
    }

    /**
     * STATE_HIDDEN refreshes the port count, so every way of hiding the sheet, whether the
     * navigation icon, the tick button or back, updates the button.
     */
    private inner class MyBottomSheetCallBack : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    bsPort.state = BottomSheetBehavior.STATE_EXPANDED
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    hideToolBar(true)
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    hideToolBar(false)
                    setPortSpecificationButtonText(adPortAllocation.selectedItemCount)
                }

                BottomSheetBehavior.STATE_SETTLING -> {
                }
            }
        }
    }

    /**
     * Runs on every resume, including the return from the document screen. The label counts only
     * attachments in Constants.attachmentItems that are not flagged isDelete.
     */
    override fun onResume() {
        super.onResume()
        binding.tvDocuments.text =
            getString(R.string.documents) + " (" + Constants.attachmentItems.filter { !it.isDelete }.size + ")"
    }

    /**
     * The adapter is cleared before parsing, so malformed JSON leaves the model dropdown empty.
     * Each entry needs an int DEVICEMODELID and a string DEVICEMODEL, and a missing key aborts the
     * remaining entries.
     */
    private fun setDeviceModelData(result: String?) {
        if (result != null) {
            adDeviceModel.clear()
            val arrayList = ArrayList<AddDeviceSpinnerItem>()
            try {
                val jsArray = JSONArray(result)
                arrayList.clear()
                Log.e("TAG", "gpsid setDeviceModelData: " + jsArray.length())
                for (i in 0 until jsArray.length()) {
                    val jsonObject = jsArray.getJSONObject(i)
                    val id = jsonObject.getInt("DEVICEMODELID")
                    val name = jsonObject.getString("DEVICEMODEL")
                    arrayList.add(AddDeviceSpinnerItem(id, name))
                }
                adDeviceModel.addDeviceModelData(arrayList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The response data is turned into text with toString and re-parsed with org.json in
     * setDeviceModelData. Only a "SUCCESS" result reaches it; other results and transport failures
     * show a server-error toast.
     */
    private fun getGPSDeviceModel() {
        showProgressDialog(true)
        val apiCall = remote.getGPSDeviceModel("getGPSDeviceModel", helper.resellerId)
        apiCall.enqueue(object : Callback<ApiResult> {
            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                showProgressDialog(false)
                try {
                    val apiResult = response.body()
                    if (apiResult != null) {
                        if (apiResult.result == "SUCCESS") {
                            val result = apiResult.data.toString()
                            setDeviceModelData(result)
                        } else {
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    } else {
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                } catch (e: Exception) {
                    makeToast("error")
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                showProgressDialog(false)
                makeToast(getString(R.string.oops_something_wrong_server))
            }
        })
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * position indexes adDeviceModel, the adapter behind the dropdown. The chosen id is written
     * through helper.setGpsDeviceId and read back from helper.gpsDeviceId, so the port request and
     * the update use whatever helper returns. The port count shows "0" until the new model's ports
     * load. When offline, the text is cleared and the previous selection stays in effect.
     */
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (isInternetAvailable()) {
            isGpsModelChange = true
            val addDeviceSpinnerItem = adDeviceModel.getItem(position)
            selectedGpsDeviceModelId = addDeviceSpinnerItem.id.toString()
            selectedGpsDeviceName = addDeviceSpinnerItem.name
            gpsDeviceItem?.deviceModel = addDeviceSpinnerItem.name
            binding.actDeviceModel.setText(addDeviceSpinnerItem.name)
            binding.btnPort.text = "0"
            helper.setGpsDeviceId(selectedGpsDeviceModelId)
            selectedGpsDeviceModelId = helper.gpsDeviceId
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.actDeviceModel.windowToken, 0)
            getPortSpecification(selectedGpsDeviceModelId)
        } else {
            binding.actDeviceModel.setText(null)
            openSettingDialog()
        }
    }

    /**
     * The picker opens at calender's date, which is the saved installation date or today. Picking
     * changes only the year, month and day, so the stored millis keep calender's earlier time of
     * day. Passing the dialog itself as the positive listener makes OK deliver the picked date to
     * the callback. The negative button has no listener and only dismisses the dialog.
     */
    fun onClickinstallationDate(view: View) {
        val year = calender[Calendar.YEAR]
        val month = calender[Calendar.MONTH]
        val day = calender[Calendar.DAY_OF_MONTH]
        val datePickerDialog =
            DatePickerDialog(this, { view, year, month, dayOfMonth ->
                calender[Calendar.YEAR] = year
                calender[Calendar.MONTH] = month
                calender[Calendar.DAY_OF_MONTH] = dayOfMonth
                gpsDeviceItem?.installationDate = calender.timeInMillis
                binding.edInstallationDate.setText(
                    DateUtility.getFormatDate(
                        helper.userDateTimeFormat,
                        calender.time
                    )
                )
            }, year, month, day)
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), datePickerDialog)
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), null as DialogInterface.OnClickListener?)
        datePickerDialog.show()
    }
}
