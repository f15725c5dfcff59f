/*
 * Builds the form that registers a GPS device against a vehicle. It fills cascading spinners from
 * several server calls, checks the form on save and passes the trimmed values to sendAddDeviceData
 * on an IO dispatcher. onCreate creates every adapter and then starts the combined reseller,
 * device-model and vehicle-model request, the time-zone, vehicle-type and project requests. The
 * combined request's response attaches the item-selected listeners, so later choices cascade:
 * reseller loads companies, device models and themes, and company loads branches and users. The
 * i…Id fields hold the current selections and are read by later requests. Choosing a device model
 * loads its port rows into a bottom sheet, and helper.projectId is reset when the screen is
 * destroyed.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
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
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.Spinner
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.AddDeviceSpinnerAdapter
import com.taltator.flitrack.vts.adapters.DeviceModelACTAdapter
import com.taltator.flitrack.vts.adapters.PortAllocationAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.AddDeviceActivityBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem
import com.taltator.flitrack.vts.models.PortAllocationItem
import com.taltator.flitrack.vts.models.ProjectFilterItem
import com.taltator.flitrack.vts.models.TimeZoneBean
import com.taltator.flitrack.vts.models.VehicleTypeItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.viewmodel.DeviceViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own listener for spinner selection, autocomplete item clicks and text changes on the
 * device-model field, so one onItemSelected dispatches on the view id of whichever spinner fired.
 */
class AddDeviceActivity : BaseActivity<AddDeviceActivityBinding>(AddDeviceActivityBinding::inflate),
    AdapterView.OnItemSelectedListener, View.OnClickListener, AdapterView.OnItemClickListener,
    TextWatcher {

    /**
     * Set to this in onCreate and used for adapters, toasts and the network check. It is lateinit,
     * so any read before onCreate throws.
     */
    private lateinit var mContext: Context

    /**
     * Starts as the helper's reseller id. It is overwritten with the chosen reseller row's id as
     * text, or, for reseller and company admin users, with the first RESELLERDATA entry. It is
     * sent by the company, theme, device-model and user requests.
     */
    var iResellerId: String? = null

    /**
     * Id of the chosen company row. The Select and Add new rows both carry 0, so 0 alone does not
     * tell them apart. The location and user requests read it.
     */
    @JvmField
    var iCompanyId = 0
    /**
     * Set from the branch spinner. The user request reads it when a company is chosen, so it sends
     * whatever branch id was stored last.
     */
    var iBranchId = 0
    /**
     * Set to 0 when the Select row is chosen, otherwise to the user row's id.
     */
    var iUserId = 0
    var iThemeId = 0
    /**
     * Set from the user-group spinner.
     */
    var iUserGroupId = 0
    /**
     * A value above 0 enables the vehicle-model spinner and selects which cached type's models
     * fill it.
     */
    var iVehicleTypeId = 0
    var iVehicleModelId = 0
    /**
     * Set when a device model is picked from the dropdown, and passed as text to
     * getPortSpecification.
     */
    var iDeviceModelId = 0
    /**
     * One calendar is shared by both date pickers. A date picked in one picker becomes the start
     * date of the other, and unchecking the licence box resets it.
     */
    private var calender: Calendar? = null
    /**
     * Formats the request value of the expiry date with a fixed zero time part, while sdf formats
     * the text shown in the field.
     */
    private var sdfMain: SimpleDateFormat? = null
    private var sdf: SimpleDateFormat? = null

    /**
     * Null until an expiry date is picked, and set back to null when the licence box is unchecked.
     */
    @JvmField
    var sExpireDate: String? = null

    /**
     * Epoch milliseconds of the shared calendar after an installation date is picked. It stays 0
     * until then.
     */
    @JvmField
    var sInstallationDate: Long = 0

    /**
     * Holds the port rows of the chosen device model. selectedItemCount supplies the number shown
     * on the port button.
     */
    @JvmField
    var adPortAllocation: PortAllocationAdapter? = null
    private var adReseller: AddDeviceSpinnerAdapter? = null
    private var adCompany: AddDeviceSpinnerAdapter? = null
    private var adBranch: AddDeviceSpinnerAdapter? = null
    private var adUser: AddDeviceSpinnerAdapter? = null
    private var adTheme: AddDeviceSpinnerAdapter? = null
    private var adUserGroup: AddDeviceSpinnerAdapter? = null
    private var adVehicleType: AddDeviceSpinnerAdapter? = null
    private var adVehicleModel: AddDeviceSpinnerAdapter? = null
    private var adTimeZone: AddDeviceSpinnerAdapter? = null
    private var adProjectClassification: AddDeviceSpinnerAdapter? = null
    /**
     * Suggestion adapter for the device-model autocomplete field. It is refilled by
     * setDeviceModelData.
     */
    private var adDeviceModel: DeviceModelACTAdapter? = null
    /**
     * Port rows built by getPortSpecification. An empty list makes the port button show a "not
     * available" toast before the sheet opens.
     */
    private var alPortData: ArrayList<PortAllocationItem>? = null
    /**
     * Controls the port-specification bottom sheet. It is assigned in onCreate before any click
     * can reach it.
     */
    private lateinit var bsPort: BottomSheetBehavior<*>
    /**
     * Every vehicle type received from the view model. A successful result is added without
     * clearing, and choosing a type looks up its models here by id.
     */
    private var vehicleTypeList = ArrayList<VehicleTypeItem>()
    /**
     * Copied from the chosen reseller row. When true, saving needs an installation date.
     */
    var installationDateMandatory = false

    /**
     * Name of the last device model picked from the dropdown. Saving and the port button both
     * compare it with the trimmed field text, so editing the text after picking blocks them until
     * a model is picked again.
     */
    private var selectedDeviceModel = ""

    private val mDeviceViewModel: DeviceViewModel by viewModels()

    /**
     * Order matters: adapters must be attached before any request returns, because the response
     * handlers write straight into them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        toolbarTitle = getString(R.string.add_device)
        mContext = this
        calender = Utilty.getUserCalendar(mContext)
        calender = Utilty.getUserCalendar(mContext)
        // The fixed pattern gives the stored expiry value a constant midnight time. The display
        // format comes from the user's setting.
        sdfMain = Utilty.getUserDateFormat(mContext, "yyyy-MM-dd 00:00:00")
        sdf = Utilty.getUserDateFormat(mContext, helper!!.userDateFormat)
        // The sheet starts hidden and cannot be dragged. The callback below restores the app bar
        // and refreshes the port count whenever it hides.
        bsPort = BottomSheetBehavior.from(binding.bottomSheetPortAllocation.viewPortSpecification)
        bsPort.setHideable(true)
        bsPort.setState(BottomSheetBehavior.STATE_HIDDEN)
        bsPort.addBottomSheetCallback(MyBottomSheetCallBack())
        bsPort.setDraggable(false)
        binding.bottomSheetPortAllocation.tbPortAllocation.setTitle(getString(R.string.port_specification))
        // Stays disabled until a vehicle type with an id above 0 is chosen.
        binding.spVehicleModel.setEnabled(false)
        adReseller = AddDeviceSpinnerAdapter(mContext)
        adBranch = AddDeviceSpinnerAdapter(mContext)
        adCompany = AddDeviceSpinnerAdapter(mContext)
        adTheme = AddDeviceSpinnerAdapter(mContext)
        adUser = AddDeviceSpinnerAdapter(mContext)
        adUserGroup = AddDeviceSpinnerAdapter(mContext)
        adVehicleType = AddDeviceSpinnerAdapter(mContext)
        adVehicleModel = AddDeviceSpinnerAdapter(mContext)
        adTimeZone = AddDeviceSpinnerAdapter(mContext)
        adProjectClassification = AddDeviceSpinnerAdapter(mContext)
        adDeviceModel = DeviceModelACTAdapter(mContext)
        adPortAllocation = PortAllocationAdapter(mContext, false)
        alPortData = ArrayList()
        binding.spReseller.setAdapter(adReseller)
        binding.spCompany.setAdapter(adCompany)
        binding.spBranch.setAdapter(adBranch)
        binding.spUser.setAdapter(adUser)
        binding.spTheme.setAdapter(adTheme)
        binding.spTimeZone.setAdapter(adTimeZone)
        binding.spUserGroup.setAdapter(adUserGroup)
        binding.spVehicleType.setAdapter(adVehicleType)
        binding.spVehicleModel.setAdapter(adVehicleModel)
        // A threshold of 1 starts filtering suggestions from the first typed character.
        binding.actDeviceModel.setThreshold(1)
        binding.actDeviceModel.setAdapter(adDeviceModel)
        binding.actDeviceModel.setDropDownBackgroundResource(R.color.colorSettingBg)
        binding.spProjectClasification.setAdapter(adProjectClassification)
        binding.bottomSheetPortAllocation.rvPortAllocation.setAdapter(adPortAllocation)
        // The watcher clears port data whenever the field becomes empty, including when
        // setDeviceModelData empties it.
        binding.actDeviceModel.addTextChangedListener(this)
        Log.e(TAG, helper!!.resellerId.toString() + "  : ResellerId")
        iResellerId = helper!!.resellerId
        setPortSpecificationButtonText(0)
        // Each of these property reads runs its getter, and every getter sends a request. Reading
        // them is what loads the data. With no connection the screen shows a toast and finishes.
        if (isInternetAvailable) {
            gpsDeviceResellerDeviceModelVehicleModel
            timeZoneData
            getVehicleType()
        } else {
            makeToast(getString(R.string.no_internet))
            finish()
        }
        // Sets the default project id before projectData runs. A response with exactly one project
        // replaces it, and onDestroy writes the same value back.
        helper!!.projectId = "16"
        //Select Project Classification.
        projectData
        binding.bottomSheetPortAllocation.tbPortAllocation.setNavigationOnClickListener { view -> bsPort.setState(BottomSheetBehavior.STATE_HIDDEN) }
        // On finger up, shows the full suggestion list and focuses the field. Returning false lets
        // the field still handle the touch normally, so the cursor and keyboard keep working.
        binding.actDeviceModel.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view!!.performClick()
                binding.actDeviceModel.showDropDown()
                binding.actDeviceModel.requestFocus()
            }
            false
        }
        // Checking shows the expiry panel. Unchecking drops the chosen expiry date and its text
        // and rebuilds the shared calendar from the user's settings.
        binding.chVehicleLicence.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton: CompoundButton?, checked: Boolean ->
            if (checked) binding.panelExpireDate.setVisibility(View.VISIBLE) else {
                sExpireDate = null
                binding.edExpireDate.setText(null)
                binding.panelExpireDate.setVisibility(View.GONE)
                calender = Utilty.getUserCalendar(this@AddDeviceActivity)
            }
        })
        // Counts only attachments not marked deleted in the shared static list. The same count is
        // recomputed when a launched activity returns.
        var count = Constants.attachmentItems.filter { !it.isDelete }
        binding.tvDocuments.setText(count.size.toString())
        // Loading document types needs a company, because the Select row means no company has been
        // chosen yet. The snackbar is anchored to the sheet toolbar.
        binding.btnDocuments.setOnClickListener { view: View? ->
            if (getSpinnerValue(
                    binding.spCompany,
                    binding.spCompany.getSelectedItemPosition()
                ) == resources.getString(
                    R.string.select
                )
            ) {
                Utilty.makeSnake(
                    binding.bottomSheetPortAllocation.tbPortAllocation,
                    getString(R.string.select_company)
                )
                return@setOnClickListener
            }
            getObjectDocumentType()
        }
        // Observes vehicle types requested in getVehicleType. Every emission first clears the type
        // adapter and hides the loader. Only a non-empty success refills the adapter, with a
        // Select row of id 0 followed by one row per type, so a type list of 4 gives 5 rows.
        val selectVehicleModel = mDeviceViewModel.vehicleTypeLiveData
        selectVehicleModel.observe(
            this
        ) { data: Result<ArrayList<VehicleTypeItem>>? ->
            adVehicleType!!.clear()
            hideLoading()
            when (data) {
                is Result.Success<*> -> {
                    val success =
                        (data as Result.Success<ArrayList<VehicleTypeItem>>).data
                    if (success.size > 0) {
                        // The full items are cached here so that choosing a type can rebuild its
                        // model list without a new request.
                        vehicleTypeList.addAll((data as Result.Success<ArrayList<VehicleTypeItem>>).data)
                        val spinnerList = ArrayList<AddDeviceSpinnerItem>()
                        spinnerList.add(
                            AddDeviceSpinnerItem(
                                0,
                                resources.getString(R.string.select)
                            )
                        )
                        for (item in success) {
                            spinnerList.add(
                                AddDeviceSpinnerItem(
                                    item.id,
                                    item.name
                                )
                            )
                        }
                        adVehicleType!!.addSpinnerData(spinnerList)
                    }
                }
                is Result.Error -> {
                    // On error the type spinner stays cleared and vehicleTypeList is left as it
                    // was.
                    makeToast(getString(R.string.oops_something_wrong_server))
                }

                else -> {}
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the save action that onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Save checks the fields in a fixed order. The first failure shows its message and returns, so
     * only one message appears per tap. A false result from Utilty.isEditTextEmpty stops the save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.menu_save) {
            // The reseller check applies only while its panel is visible. The panel is shown only
            // for user types other than reseller and company admin.
            if (
                binding.panelReseller.visibility == View.VISIBLE &&
                getSpinnerValue(
                    binding.spReseller,
                    binding.spReseller.getSelectedItemPosition()
                ) == resources.getString(
                    R.string.select
                )
            ) {
                Utilty.makeSnake(binding.bottomSheetPortAllocation.tbPortAllocation, getString(R.string.select_reseller))
                return super.onOptionsItemSelected(item)
            }
            // Company - Reseller Or Company Admin view
            if (binding.panelCompany.getVisibility() == View.VISIBLE) {
                if (getSpinnerValue(
                        binding.spCompany,
                        binding.spCompany.getSelectedItemPosition()
                    ) == resources.getString(
                        R.string.select
                    )
                ) {
                    Utilty.makeSnake(binding.bottomSheetPortAllocation.tbPortAllocation, getString(R.string.select_company))
                    return super.onOptionsItemSelected(item)
                }
                // Choosing Add new requires a typed company name instead of a selected id.
                if (getSpinnerValue(
                        binding.spCompany,
                        binding.spCompany.getSelectedItemPosition()
                    ) == resources.getString(R.string.add_new)
                ) {
                    if (!Utilty.isEditTextEmpty(
                            binding.edCompany,
                            getString(R.string.enter_company_name),
                            binding.bottomSheetPortAllocation.tbPortAllocation
                        )
                    ) {
                        return super.onOptionsItemSelected(item)
                    }
                }
            }
            // The branch is checked whether or not the company panel is shown, and Add new here
            // needs a typed branch name.
            if (getSpinnerValue(
                    binding.spBranch,
                    binding.spBranch.getSelectedItemPosition()
                ) == resources.getString(R.string.select)
            ) {
                Utilty.makeSnake(binding.bottomSheetPortAllocation.tbPortAllocation, getString(R.string.select_branch))
                return super.onOptionsItemSelected(item)
            }
            if (getSpinnerValue(
                    binding.spBranch,
                    binding.spBranch.getSelectedItemPosition()
                ) == resources.getString(R.string.add_new)
            ) {
                if (!Utilty.isEditTextEmpty(
                        binding.edBranch,
                        getString(R.string.enter_branch_name),
                        binding.bottomSheetPortAllocation.tbPortAllocation
                    )
                ) {
                    return super.onOptionsItemSelected(item)
                }
            }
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
            // Uses the vehicle-model adapter's label at the current position, so the Select row or
            // an empty model list blocks saving.
            if (getSpinnerValue(binding.spVehicleModel, binding.spVehicleModel.getSelectedItemPosition()) == resources.getString(R.string.select)) {
                Utilty.makeSnake(binding.bottomSheetPortAllocation.tbPortAllocation, getString(R.string.select_vehicle_model))
                return super.onOptionsItemSelected(item)
            }
            if (!Utilty.isEditTextEmpty(
                    binding.edSimNumber,
                    getString(R.string.enter_valid_sim_number),
                    binding.bottomSheetPortAllocation.tbPortAllocation
                )
            ) return super.onOptionsItemSelected(item)
            if (!Utilty.isEditTextEmpty(
                    binding.edImeiNumber,
                    getString(R.string.enter_imei_number),
                    binding.bottomSheetPortAllocation.tbPortAllocation
                )
            ) return super.onOptionsItemSelected(item)
            if (!Utilty.isEditTextEmpty(
                    binding.actDeviceModel,
                    getString(R.string.select_device_model),
                    binding.bottomSheetPortAllocation.tbPortAllocation
                )
            ) return super.onOptionsItemSelected(item)
            // Text that was typed or edited without picking from the dropdown no longer matches
            // the picked name, so the save is rejected.
            if (selectedDeviceModel != binding.actDeviceModel.getText().toString().trim()) {
                Utilty.makeToast(mContext, getString(R.string.select_device_model))
                return super.onOptionsItemSelected(item)
            }
            // The expiry date is only required while the licence box is checked. A reseller that
            // forces expiry dates checks and locks this box.
            if (binding.chVehicleLicence.isChecked()) {
                if (binding.edExpireDate.getText().toString().trim { it <= ' ' }.isEmpty()) {
                    makeToast(getString(R.string.select_expire_date))
                    return super.onOptionsItemSelected(item)
                }
            }
            // The flag comes from the chosen reseller row, and it defaults to false when the
            // reseller data omits it.
            if (installationDateMandatory) {
                if (binding.edInstallationDate.getText().toString().trim { it <= ' ' }.isEmpty()) {
                    makeToast(getString(R.string.select_installation_date))
                    return super.onOptionsItemSelected(item)
                }
            }
            val sBranchName = binding.edBranch.getText().toString().trim()
            val sCompanyName = binding.edCompany.getText().toString().trim()
            val sLoginID = binding.edLoginId.getText().toString().trim()
            val sPassword = binding.edPassword.getText().toString().trim()
            val sMobileNumber = binding.edMobileNumber.getText().toString().trim()
            val sVehicleNumber = binding.edVehicleNumber.getText().toString().trim()
            val sVehicleName = binding.edVehicleName.getText().toString().trim()
            val sSimNumber = binding.edSimNumber.getText().toString().trim()
            val sIMEINumber = binding.edImeiNumber.getText().toString().trim()
            // Sends the time-zone row's id, not its label, for whichever row the time-zone spinner
            // has selected.
            val sTimeZone = adTimeZone!!.getItem(binding.spTimeZone.getSelectedItemPosition())!!.id.toString()
            // When the project panel is hidden, the project id set by projectData or the default
            // assignment is kept.
            if (binding.panelProject.getVisibility() == View.VISIBLE) {
                helper!!.projectId = "" + adProjectClassification!!.getItem(binding.spProjectClasification.getSelectedItemPosition())!!.id
            }
            Log.e("project", helper!!.projectId)
            // Resets the request base URL before the save request is prepared.
            MyRetrofit.setDefaultUrl()
            showProgressDialog(true)
            // The progress dialog is shown on the main thread first, and sendAddDeviceData runs
            // inside withContext on Dispatchers.IO.
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    sendAddDeviceData(sCompanyName, sBranchName, sLoginID, sPassword, sMobileNumber, sVehicleNumber, sVehicleName, sSimNumber, sIMEINumber, sTimeZone)
                }
            }
        }
        // Every path, including a failed check, ends in the superclass result for the item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens a picker that starts at the shared calendar's date. On OK it writes the date back into
     * that calendar, stores the request form in sExpireDate and shows the user form in the field.
     */
    fun onClickExpireDate(view: View) {
        val year = calender!![Calendar.YEAR]
        val month = calender!![Calendar.MONTH]
        val day = calender!![Calendar.DAY_OF_MONTH]
        val picker = DatePickerDialog(mContext, { view1: DatePicker?, year1: Int, month1: Int, day1: Int ->
            calender!![Calendar.YEAR] = year1
            calender!![Calendar.MONTH] = month1
            calender!![Calendar.DAY_OF_MONTH] = day1
            sExpireDate = sdfMain!!.format(calender!!.time)
            binding.edExpireDate.setText(sdf!!.format(calender!!.time))
        }, year, month, day)
        // DatePickerDialog is itself a DialogInterface.OnClickListener, so passing the picker lets
        // its own click handling deliver the date to the set listener. The negative button with a
        // null listener only dismisses.
        picker.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), picker as DialogInterface.OnClickListener)
        picker.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), null as DialogInterface.OnClickListener?)
        picker.show()
    }

    /**
     * Works like the expiry picker but stores epoch milliseconds. The time of day is whatever the
     * shared calendar held, not midnight.
     */
    fun onClickinstallationDate(view: View) {
        val year = calender!![Calendar.YEAR]
        val month = calender!![Calendar.MONTH]
        val day = calender!![Calendar.DAY_OF_MONTH]
        val picker = DatePickerDialog(mContext, { view1: DatePicker?, year1: Int, month1: Int, day1: Int ->
            calender!![Calendar.YEAR] = year1
            calender!![Calendar.MONTH] = month1
            calender!![Calendar.DAY_OF_MONTH] = day1
            sInstallationDate = calender!!.timeInMillis
            binding.edInstallationDate.setText(sdf!!.format(calender!!.time))
        }, year, month, day)
        picker.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), picker as DialogInterface.OnClickListener)
        picker.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), null as DialogInterface.OnClickListener?)
        picker.show()
    }

    /**
     * Handles the select-port button and the port count button, dispatched by view id.
     */
    fun onMyButtonClick(view: View) {
        when (view.id) {
            // Closing the sheet through its select button refreshes the count from the adapter's
            // selected items.
            R.id.img_select_port -> {
                bsPort.setPeekHeight(0)
                bsPort.setState(BottomSheetBehavior.STATE_HIDDEN)
                setPortSpecificationButtonText(adPortAllocation!!.selectedItemCount)
            }

            R.id.tvPortAllocation -> {
                // The port sheet opens only for a model picked from the dropdown. When that model
                // has no port rows, a toast appears and the sheet still expands empty.
                if (selectedDeviceModel != binding.actDeviceModel.getText().toString().trim()) {
                    Utilty.makeToast(mContext, getString(R.string.select_device_model))
                } else {
                    if (alPortData!!.size == 0) {
                        Utilty.makeToast(mContext, getString(R.string.device_model_data_not_available))
                    }
                    bsPort.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

    /**
     * A drag is turned back into the expanded state, which pairs with setDraggable(false) to keep
     * the sheet open. Expanded hides the app bar, and hidden restores it and refreshes the port
     * count.
     */
    private inner class MyBottomSheetCallBack : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> bsPort.setState(BottomSheetBehavior.STATE_EXPANDED)
                BottomSheetBehavior.STATE_EXPANDED -> hideToolBar(true)
                BottomSheetBehavior.STATE_HIDDEN -> {
                    hideToolBar(false)
                    setPortSpecificationButtonText(adPortAllocation!!.selectedItemCount)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Hides the app bar with GONE, not INVISIBLE, so the space it used is freed while the port
     * sheet is expanded.
     */
    private fun hideToolBar(hide: Boolean) {
        if (hide) {
            binding.appBarLayout.setVisibility(View.GONE)
        } else {
            binding.appBarLayout.setVisibility(View.VISIBLE)
        }
    }

    override fun onClick(view: View) {
    }

    /**
     * Posts the user id and current project id. The response goes to ObjectDocumentTypeObserver,
     * which receives this activity. With no connection, the settings dialog opens instead.
     */
    private fun getObjectDocumentType() {
        if (isInternetAvailable) {
            showLoading()
            val obj = JsonObject()
            obj.addProperty("user_id", helper!!.userId)
            obj.addProperty("project_id", helper!!.projectId)
            remote!!.getDocumentType(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObjectDocumentTypeObserver(this))
        } else {
            openSettingDialog()
        }
    }

    /**
     * Spinner callbacks are dispatched by view id. Ids not listed, such as the time-zone
     * spinner's, fall through to the empty else.
     */
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
        when (adapterView.getId()) {
            // A new reseller sets the expiry and installation rules and empties the company,
            // branch, user and user-group adapters before reloading from the server. A forced
            // expiry checks the licence box and disables it, so it cannot be unchecked.
            R.id.sp_reseller -> {
                iResellerId = "" + adReseller!!.getItem(position)!!.id
                val resellerName = adReseller!!.getItem(position)!!.name
                val vehicleExpireMandatory = adReseller!!.getItem(position)!!.isVehicleExpireMandatory
                installationDateMandatory = adReseller!!.getItem(position)!!.installationDateMandatory
                binding.tvInstallationDate.setAsteriskVisible(installationDateMandatory)
                binding.chVehicleLicence.setChecked(vehicleExpireMandatory)
                binding.chVehicleLicence.setEnabled(!vehicleExpireMandatory)
                if (adBranch != null) {
                    adBranch!!.clear()
                }
                if (adUser != null) {
                    adUser!!.clearUser()
                }
                if (adCompany != null) {
                    adCompany!!.clear()
                }
                binding.spBranch.setSelection(0)
                binding.spUser.setSelection(0)
                binding.spCompany.setSelection(0)
                adUserGroup!!.clearUserGroup()
                // Nothing is loaded for the Select row. When offline, selection returns to row 0,
                // which calls this handler again with Select.
                if (resellerName != resources.getString(R.string.select)) {
                    if (InternetCheck.isNetworkAvailable(mContext)) {
                        companyData
                        gpsDeviceModel
                        vtsTheme
                    } else {
                        Utilty.makeToast(mContext, getString(R.string.internet_connection_not_available))
                        binding.spReseller.setSelection(0)
                    }
                }
            }

            R.id.sp_theme -> {
                iThemeId = adTheme!!.getItem(position)!!.id
            }

            // Changing company empties branches and users. Select hides the name panel, Add new
            // shows it, and a real company loads branches and users when the network is available.
            R.id.sp_company -> {
                val companyName = adCompany!!.getItem(position)!!.name
                iCompanyId = adCompany!!.getItem(position)!!.id
                adBranch!!.clear()
                adUser!!.clearUser()
                binding.spBranch.setSelection(0)
                binding.spUser.setSelection(0)
                if (companyName.equals(resources.getString(R.string.select), ignoreCase = true)) {
                    binding.panelCompanyName.setVisibility(View.GONE)
                } else if (companyName.equals(resources.getString(R.string.add_new), ignoreCase = true)) {
                    binding.panelCompanyName.setVisibility(View.VISIBLE)
                } else {
                    binding.panelCompanyName.setVisibility(View.GONE)
                    if (InternetCheck.isNetworkAvailable(mContext)) {
                        location
                        users
                    } else {
                        Utilty.makeToast(mContext, getString(R.string.internet_connection_not_available))
                        binding.spCompany.setSelection(0)
                    }
                }
            }

            R.id.sp_user -> {
                val userName = adUser!!.getItem(position)!!.name
                // Stores 0 for the Select row and the row id for anything else.
                iUserId = if (!userName.equals(resources.getString(R.string.select), ignoreCase = true)) adUser!!.getItem(position)!!.id else 0
            }

            R.id.sp_branch -> {
                val branchName = adBranch!!.getItem(position)!!.name
                iBranchId = adBranch!!.getItem(position)!!.id
                // The Select and Add new rows decide whether the free-text branch name panel is
                // shown.
                if (branchName.equals(resources.getString(R.string.select), ignoreCase = true)) {
                    binding.spBranch.setSelection(0)
                    binding.panelBranchName.setVisibility(View.GONE)
                } else if (branchName.equals(resources.getString(R.string.add_new), ignoreCase = true)) {
                    binding.panelBranchName.setVisibility(View.VISIBLE)
                } else {
                    binding.panelBranchName.setVisibility(View.GONE)
                }
            }

            R.id.sp_user_group -> {
                iUserGroupId = adUserGroup!!.getItem(position)!!.id
            }

            // Rebuilds the model list from the cached types without a request. For example, a type
            // id that has 3 models gives 4 rows, Select plus 3. An id of 0 or an unknown id gives
            // only the Select row and keeps the model spinner disabled when the id is 0.
            R.id.spVehicleType -> {
                adVehicleModel!!.clear()
                iVehicleTypeId = adVehicleType!!.getItem(position)!!.id
                binding.spVehicleModel.setEnabled(iVehicleTypeId > 0)
                val vehicleType = vehicleTypeList.find {
                    it.id == iVehicleTypeId
                }
                val vehicleModels = vehicleType?.models
                val vehicleModelList = ArrayList<AddDeviceSpinnerItem>()
                vehicleModelList.add(
                    AddDeviceSpinnerItem(
                        0,
                        resources.getString(R.string.select)
                    )
                )
                if (vehicleModels != null) {
                    for (model in vehicleModels) {
                        vehicleModelList.add(
                            AddDeviceSpinnerItem(
                                model.id,
                                model.name
                            )
                        )
                    }
                }
                adVehicleModel!!.addSpinnerData(vehicleModelList)
            }

            R.id.sp_vehicle_model -> {
                // Stores the model row's id. The Select row gives 0.
                iVehicleModelId = adVehicleModel!!.getItem(position)!!.id
            }

            R.id.sp_project_clasification -> {
                // Writes the chosen project's id into the helper straight away, and
                // getObjectDocumentType reads it from there.
                helper!!.projectId = "" + adProjectClassification!!.getItem(position)!!.id
            }

            else -> {}
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {}
    /**
     * Returns the label at a position of the adapter that belongs to the spinner. The save checks
     * compare this label with the Select and Add new strings. Ids without their own case read from
     * the vehicle-model adapter.
     */
    private fun getSpinnerValue(sp: Spinner, position: Int): String {
        return when (sp.getId()) {
            R.id.sp_company -> adCompany!!.getItem(position)!!.name
            R.id.sp_branch -> adBranch!!.getItem(position)!!.name
            R.id.sp_reseller -> adReseller!!.getItem(position)!!.name
            R.id.sp_user -> adUser!!.getItem(position)!!.name
            R.id.spVehicleType -> adVehicleType!!.getItem(position)!!.name
            R.id.sp_vehicle_model -> adVehicleModel!!.getItem(position)!!.name
            R.id.sp_project_clasification ->
                adProjectClassification!!.getItem(position)!!.name
            else -> adVehicleModel!!.getItem(position)!!.name
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
    }

    /**
     * Acts only when the whole field becomes empty. It then drops every port row and resets the
     * count, so a newly picked model starts without stale ports.
     */
    override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
    ) {
        if (charSequence.toString() == "") {
            adPortAllocation!!.clear()
            alPortData!!.clear()
            setPortSpecificationButtonText(0)
        }
    }

    override fun afterTextChanged(editable: Editable) {}
    /**
     * A picked suggestion records its id and name, shows the name, hides the keyboard and fetches
     * the model's port rows. The text set here is not empty, so the watcher keeps the ports.
     * Offline, the text is cleared, which does clear the ports, and the settings dialog opens.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
        if (isInternetAvailable) {
            val deviceModel = adDeviceModel!!.getItem(position)
            iDeviceModelId = deviceModel!!.id
            binding.actDeviceModel.setText(deviceModel.name)
            selectedDeviceModel = deviceModel.name
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.actDeviceModel.windowToken, 0)
            getPortSpecification(iDeviceModelId.toString())
        } else {
            binding.actDeviceModel.setText(null)
            openSettingDialog()
        }
    }

    /**
     * Hides the keyboard, using the SIM number field's window token, when the screen loses focus.
     */
    override fun onPause() {
        super.onPause()
        Utilty.hideKeyboard(this, binding.edSimNumber)
    }

    /**
     * Back first closes an open port sheet and only leaves the screen when the sheet is already
     * hidden.
     */
    override fun onBackPressed() {
        Utilty.hideKeyboard(this, binding.edSimNumber)
        if (bsPort.getState() != BottomSheetBehavior.STATE_HIDDEN) bsPort.setState(
            BottomSheetBehavior.STATE_HIDDEN
        ) else super.onBackPressed()
    }

    /**
     * Shows the number of selected ports as plain text on the port button.
     */
    private fun setPortSpecificationButtonText(selectedItemCount: Int) {
        binding.tvPortAllocation.setText(selectedItemCount.toString())
    }

    /**
     * A null result leaves everything unchanged. Otherwise the adapter and the field text are
     * cleared first, and clearing the text also clears the ports through the watcher. Rows need
     * DEVICEMODELID and DEVICEMODEL. A parse failure leaves the adapter empty, because
     * addDeviceModelData is never reached.
     */
    private fun setDeviceModelData(result: String?) {
        if (result != null) {
            adDeviceModel!!.clear()
            val deviceModelList = ArrayList<AddDeviceSpinnerItem>()
            try {
                val jsonArray = JSONArray(result)
                deviceModelList.clear()
                val text = binding.actDeviceModel.getText()
                if (text.length > 0) {
                    binding.actDeviceModel.setText(null)
                }
                for (i in 0 until jsonArray.length()) {
                    val dataObject = jsonArray.getJSONObject(i)
                    val deviceModelId = dataObject.getInt("DEVICEMODELID")
                    val deviceModel = dataObject.getString("DEVICEMODEL")
                    deviceModelList.add(AddDeviceSpinnerItem(deviceModelId, deviceModel))
                }
                adDeviceModel!!.addDeviceModelData(deviceModelList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a Select row with id 0 followed by one row per reseller. VEHICLEEXPIREMANDATORY is
     * required, so a row without it throws and the adapter keeps its old data. The installation
     * flag is optional and defaults to false.
     */
    private fun setResellerData(resellerData: String) {
        val resellerItemsList = ArrayList<AddDeviceSpinnerItem>()
        val selectItem = resources.getString(R.string.select)
        resellerItemsList.add(AddDeviceSpinnerItem(0, selectItem))
        try {
            val jsonArray = JSONArray(resellerData)
            for (i in 0 until jsonArray.length()) {
                val dataObject = jsonArray.getJSONObject(i)
                val resellerId = dataObject.getInt("RESELLERID")
                val resellerName = dataObject.getString("RESELLERNAME")
                val isVehicleExpireMandatory = dataObject.getBoolean("VEHICLEEXPIREMANDATORY")
                val installationDateMandatory = dataObject.optBoolean("installation_date_mandatory",false)
                resellerItemsList.add(
                    AddDeviceSpinnerItem(
                        resellerId,
                        resellerName,
                        isVehicleExpireMandatory,
                        installationDateMandatory
                    )
                )
            }
            adReseller!!.addSpinnerData(resellerItemsList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The model list gets a Select row with id 0 followed by the parsed models. A parse failure
     * skips addSpinnerData, so the adapter stays cleared.
     */
    private fun setVehicleModelData(result: String?) {
        if (result != null) {
            adVehicleModel!!.clear()
            val spinnerList = ArrayList<AddDeviceSpinnerItem>()
            spinnerList.add(AddDeviceSpinnerItem(0, resources.getString(R.string.select)))
            try {
                val jsonArray = JSONArray(result)
                for (i in 0 until jsonArray.length()) {
                    val dataObject = jsonArray.getJSONObject(i)
                    val vehicleModelId = dataObject.getInt("VEHICLEMODELID")
                    val vehicleModelName = dataObject.getString("VEHICLEMODEL")
                    spinnerList.add(AddDeviceSpinnerItem(vehicleModelId, vehicleModelName))
                }
                adVehicleModel!!.addSpinnerData(spinnerList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Positions 0 and 1 are always Select and Add new, both with id 0, and the companies start at
     * position 2. A company list of 3 therefore gives 5 rows.
     */
    private fun setCompanyData(result: String) {
        val companyItemsList = ArrayList<AddDeviceSpinnerItem>()
        companyItemsList.add(AddDeviceSpinnerItem(0, resources.getString(R.string.select)))
        companyItemsList.add(AddDeviceSpinnerItem(0, resources.getString(R.string.add_new)))
        try {
            val jsonArray = JSONArray(result)
            for (i in 0 until jsonArray.length()) {
                val dataObject = jsonArray.getJSONObject(i)
                val companyId = dataObject.getInt("COMPANYID")
                val companyName = dataObject.getString("COMPANYNAME")
                companyItemsList.add(AddDeviceSpinnerItem(companyId, companyName))
            }
            adCompany!!.addSpinnerData(companyItemsList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each read of this property sends the combined request. Only the first data element is used,
     * and its four sections arrive as JSON text that the setters parse again. The spinner
     * listeners are attached at the end of onNext even when parsing failed, but not in onError.
     */
    private val gpsDeviceResellerDeviceModelVehicleModel: Unit
        private get() {
            showProgressDialog(true)
            remote!!.getGpsDeviceResellerDeviceModelVehicleModel(
                "getGpsDeviceResellerDeviceModelVehicleModel", helper!!.userId, helper!!.resellerId,
                "Open", "1131", "Detail", 0,
                helper!!.subAction
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ApiResult> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(apiResult: ApiResult) {
                        showProgressDialog(false)
                        try {
                            // Any result other than the exact string SUCCESS shows the server
                            // error toast.
                            if (apiResult.getResult() == "SUCCESS") {
                                val dataArray = apiResult.data
                                if (dataArray != null) {
                                    if (dataArray.size > 0) {
                                        val `object` = dataArray[0]
                                        val deviceModelData = `object`.get("DEVICEMODELDATA").toString()
                                        val resellerData = `object`.get("RESELLERDATA").toString()
                                        val vehicleModelData = `object`.get("VEHICLEMODELDATA").toString()
                                        val companyData = `object`.get("COMPANYDATA").toString()
                                        setDeviceModelData(deviceModelData)
                                        setVehicleModelData(vehicleModelData)
                                        // Users other than reseller and company admin pick a
                                        // reseller from the list. Reseller and company admin users
                                        // take their reseller id from the first RESELLERDATA row
                                        // and load themes at once.
                                        if (helper!!.userType != "reseller" && helper!!.userType != "company admin") {
                                            binding.panelReseller.setVisibility(View.VISIBLE)
                                            binding.panelCompany.setVisibility(View.VISIBLE)
                                            setResellerData(resellerData)
                                        } else {
                                            iResellerId =
                                                JSONArray(resellerData).getJSONObject(0).getString("RESELLERID")
                                            vtsTheme
                                        }
                                        // A company admin gets the company from the first
                                        // COMPANYDATA row and loads branches and users without a
                                        // company choice. All other users get the company list,
                                        // shown after Select and Add new.
                                        if (helper!!.userType == "company admin") {
                                            iCompanyId = JSONArray(companyData).getJSONObject(0).getInt("COMPANYID")
                                            location
                                            users
                                        } else {
                                            binding.panelCompany.setVisibility(View.VISIBLE)
                                            setCompanyData(companyData)
                                        }
                                    }
                                }
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            makeToast("error")
                        }
                        // The listeners are attached only after the adapters have data, so
                        // selection callbacks see filled adapters. The time-zone and project
                        // spinners are not attached here.
                        binding.spReseller.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.spCompany.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.spBranch.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.spUser.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.spTheme.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.spUserGroup.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.spVehicleModel.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.spVehicleType.setOnItemSelectedListener(this@AddDeviceActivity)
                        binding.actDeviceModel.setOnItemClickListener(this@AddDeviceActivity)
                    }

                    // On a request error the progress dialog closes, but the selection listeners
                    // are never attached.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }

                    override fun onComplete() {
                        showProgressDialog(false)
                    }
                })
        }

    /**
     * Fills the project adapter with every row, then chooses the panel state. No rows hides the
     * panel, one row fixes helper.projectId and hides the panel, and two or more rows show it for
     * a choice.
     */
    private fun setProjectClassification(response: String) {
        try {
            val jsonArray = JSONArray(response)
            val itemArrayList = ArrayList<AddDeviceSpinnerItem>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val classificationId = jsonObject.getInt("PROJECTID")
                val classificationName = jsonObject.getString("PROJECTNAME")
                itemArrayList.add(AddDeviceSpinnerItem(classificationId, classificationName))
            }
            adProjectClassification!!.addSpinnerData(itemArrayList)
            if (jsonArray.length() == 0) {
                //If there is no project data then we will hide the project panel
                binding.panelProject.setVisibility(View.GONE)
            } else if (jsonArray.length() == 1) {
                //If project data length is 1 then we will take that id as selected project id/classification id
                val jsonObject = jsonArray.getJSONObject(0)
                helper!!.projectId = "" + jsonObject.getInt("PROJECTID")
                binding.panelProject.setVisibility(View.GONE)
            } else {
                //If project data length is greater than 1 then user can select the project
                binding.panelProject.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each read sends the company request for the current reseller id. A SUCCESS body has its data
     * turned into JSON text for setCompanyData, and a null body shows the server error toast.
     */
    private val companyData: Unit
        private get() {
            showProgressDialog(true)
            val call = remote!!.getCompany("getCompany", helper!!.userId, iResellerId.toString())
            call!!.enqueue(object : Callback<ApiResult?> {
                override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                    try {
                        showProgressDialog(false)
                        val apiResult = response.body()
                        if (apiResult != null) {
                            if (apiResult.getResult() == "SUCCESS") {
                                val companyData = apiResult.data.toString()
                                setCompanyData(companyData)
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

                override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                    showProgressDialog(false)
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        }

    /**
     * Themes are added without a Select row, and only when the list is not empty. An empty list
     * leaves the earlier themes in the adapter.
     */
    private val vtsTheme: Unit
        private get() {
            val call = remote!!.getVTSTheme("getVTSTheme", iResellerId)
            call.enqueue(object : Callback<ApiResult?> {
                override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                    try {
                        val apiResult = response.body()
                        if (apiResult != null) {
                            if (apiResult.getResult() == "SUCCESS") {
                                val arrayList = ArrayList<AddDeviceSpinnerItem>()
                                val data = apiResult.data
                                if (data != null) {
                                    if (data.size > 0) {
                                        for (i in data.indices) {
                                            val `object` = data[i]
                                            val themeId = `object`["THEMEID"].asInt
                                            val themeName = `object`["THEMENAME"].asString
                                            arrayList.add(AddDeviceSpinnerItem(themeId, themeName))
                                        }
                                        adTheme!!.addSpinnerData(arrayList)
                                    }
                                }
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

                override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        }

    /**
     * Always gives the branch adapter Select and Add new, both with id 0, followed by the
     * company's locations. An empty response still leaves those two rows.
     */
    private val location: Unit
        private get() {
            val call = remote!!.getLocation("getLocation", iCompanyId)
            call.enqueue(object : Callback<ApiResult?> {
                override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                    try {
                        val apiResult = response.body()
                        if (apiResult != null) {
                            if (apiResult.getResult() == "SUCCESS") {
                                val arrayList = ArrayList<AddDeviceSpinnerItem>()
                                arrayList.add(
                                    AddDeviceSpinnerItem(
                                        0, resources.getString(R.string.select)
                                    )
                                )
                                arrayList.add(
                                    AddDeviceSpinnerItem(
                                        0, resources.getString(R.string.add_new)
                                    )
                                )
                                val data = apiResult.data
                                if (data != null) {
                                    if (data.size > 0) {
                                        for (i in data.indices) {
                                            val `object` = data[i]
                                            val id = `object`["LOCATIONID"].asInt
                                            val name = `object`["LOCATIONNAME"].asString
                                            arrayList.add(AddDeviceSpinnerItem(id, name))
                                        }
                                    }
                                }
                                adBranch!!.addSpinnerData(arrayList)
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

                override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        }

    /**
     * Loads the device models for the current reseller and hands them to setDeviceModelData as
     * JSON text. That clears both the field and the ports.
     */
    private val gpsDeviceModel: Unit
        private get() {
            showProgressDialog(true)
            val call = remote!!.getGPSDeviceModel("getGPSDeviceModel", iResellerId)
            call.enqueue(object : Callback<ApiResult?> {
                override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                    showProgressDialog(false)
                    try {
                        val apiResult = response.body()
                        if (apiResult != null) {
                            if (apiResult.getResult() == "SUCCESS") {
                                val deviceModel = apiResult.data.toString()
                                setDeviceModelData(deviceModel)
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

                override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                    showProgressDialog(false)
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        }

    /**
     * Each port property becomes one row whose options are a Select row with id 0 followed by its
     * PORTALLOCATIONDATA entries. For example, 2 properties with 3 ports each give 2 rows of 4
     * options. A non-empty result opens the sheet.
     */
    private fun getPortSpecification(deviceModelId: String) {
        showProgressDialog(true)
        val call = remote!!.getPortSpecification("getPortSpecification", deviceModelId)
        call.enqueue(object : Callback<ApiResult?> {
            override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                showProgressDialog(false)
                try {
                    val apiResult = response.body()
                    if (apiResult != null) {
                        if (apiResult.getResult() == "SUCCESS") {
                            val dataArray = apiResult.data
                            if (dataArray != null) {
                                // Earlier port rows and their chosen ports are dropped for any
                                // model's answer, also one with no rows. A failed response leaves
                                // the previous rows in place.
                                if (alPortData!!.size > 0) {
                                    alPortData!!.clear()
                                    adPortAllocation!!.addPortData(alPortData!!)
                                    setPortSpecificationButtonText(0)
                                }
                                if (dataArray.size > 0) {
                                    for (pos in dataArray.indices) {
                                        val portObject =
                                            dataArray[pos]
                                        val modelPortSpecificationID =
                                            portObject.get(
                                                "MODELPORTSPECIFICATIONID"
                                            ).asInt
                                        val propertyName = portObject.get(
                                            "PROPERTYNAME"
                                        ).asString
                                        val propertyCategory = portObject.get(
                                            "PROPERTYCATEGORY"
                                        ).asString
                                        val specificationItemList = ArrayList<AddDeviceSpinnerItem>()
                                        specificationItemList.add(
                                            AddDeviceSpinnerItem(
                                                0, getString(R.string.select)
                                            )
                                        )
                                        val jsonArray = portObject.get(
                                            "PORTALLOCATIONDATA"
                                        ).asJsonArray
                                        for (i in 0 until jsonArray.size()) {
                                            val json = jsonArray[i].asJsonObject
                                            val portId = json["PORTALLOCATIONID"].asInt
                                            val portName = json["PORTNAME"].asString
                                            specificationItemList.add(
                                                AddDeviceSpinnerItem(
                                                    portId,
                                                    portName
                                                )
                                            )
                                        }
                                        val portAllocationItem =
                                            PortAllocationItem(
                                                modelPortSpecificationID,
                                                propertyName,
                                                propertyCategory,
                                                specificationItemList
                                            )
                                        alPortData!!.add(portAllocationItem)
                                    }
                                    // The app bar is hidden before the sheet expands. The
                                    // expanded-state callback hides it again.
                                    hideToolBar(true)
                                    adPortAllocation!!.addPortData(alPortData!!)
                                    bsPort.setState(BottomSheetBehavior.STATE_EXPANDED)
                                }
                            }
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

            override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                showProgressDialog(false)
                makeToast(getString(R.string.oops_something_wrong_server))
            }
        })
    }

    /**
     * The outer try covers exceptions while the call is built. The inner one covers parsing of the
     * response. The adapter gets a Select row with id 0 followed by every user, so an empty or
     * missing data list leaves only Select.
     */
    private val users: Unit
        private get() {
            try {
                val call =
                    remote!!.getUsers("getUsers", iResellerId, iCompanyId, iBranchId)
                call.enqueue(object : Callback<ApiResult?> {
                    override fun onResponse(
                        call: Call<ApiResult?>,
                        response: Response<ApiResult?>,
                    ) {
                        try {
                            val apiResult = response.body()
                            if (apiResult != null) {
                                if (apiResult.getResult() == "SUCCESS") {
                                    val itemsList = ArrayList<AddDeviceSpinnerItem>()
                                    itemsList.add(AddDeviceSpinnerItem(0, getString(R.string.select)))
                                    val dataArray = apiResult.data
                                    if (dataArray != null) {
                                        for (i in dataArray.indices) {
                                            val `object` = dataArray[i]
                                            val userId = `object`["USERID"].asInt
                                            val userName = `object`["USERNAME"].asString
                                            itemsList.add(AddDeviceSpinnerItem(userId, userName))
                                        }
                                    }
                                    adUser!!.addSpinnerData(itemsList)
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

                    override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                        makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Time zones get no Select row. After filling the adapter, the row whose id is 0 is
     * preselected, and an empty list leaves the adapter untouched. Offline, a long toast is shown.
     */
    private val timeZoneData: Unit
        private get() {
            if (isInternetAvailable) {
                remote!!.getTimeZoneData("getTimeZoneData")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<ApiResponse<ArrayList<TimeZoneBean>>> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onSuccess(apiResponse: ApiResponse<ArrayList<TimeZoneBean>>) {
                            if (apiResponse.isSuccess) {
                                val itemsList = ArrayList<AddDeviceSpinnerItem>()
                                val list = apiResponse.data
                                if (list != null) {
                                    if (list.size > 0) {
                                        for (item in list) {
                                            val timeZoneId = item.timezoneValue
                                            val timeZoneName = item.timezoneName
                                            itemsList.add(AddDeviceSpinnerItem(timeZoneId, timeZoneName))
                                        }
                                        adTimeZone!!.addSpinnerData(itemsList)
                                        // For example, ids 5, 0 and 7 select position 1. If no row
                                        // has id 0, the selection is left as it was.
                                        selectValue(binding.spTimeZone)
                                    }
                                }
                            } else {
                                makeServerErrorToast()
                            }
                        }

                        override fun onError(e: Throwable) {
                            makeServerErrorToast()
                        }
                    })
            } else {
                makeLongToast(getString(R.string.no_internet))
            }
        }

    /**
     * Casts the spinner's adapter to AddDeviceSpinnerAdapter, so any other adapter type throws
     * ClassCastException.
     */
    private fun selectValue(spinner: Spinner) {
        val adapter = spinner.getAdapter() as AddDeviceSpinnerAdapter
        for (i in adapter.getArrayList().indices) {
            if (adapter.getArrayList()[i].id == 0) {
                spinner.setSelection(i)
                return
            }
        }
    }

    /**
     * Puts the project id back to its default and empties the shared attachment list, so neither
     * carries over to another screen. The launcher is unregistered before super.onDestroy.
     */
    override fun onDestroy() {
        helper!!.projectId = "16"
        Constants.attachmentItems.clear()
        mActivityLauncher.unregister()
        super.onDestroy()
    }

    /**
     * No projects hides the panel. One project sets helper.projectId and hides the panel. Two or
     * more fill the spinner and show it. A single project is not added to the adapter. A
     * non-SUCCESS result hides the panel, and an error shows the server toast.
     */
    private val projectData: Unit
        private get() {
            if (isInternetAvailable) {
                showProgressDialog(true)
                remote!!.getProjectFilterData("getVTSProjectData", helper!!.userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ApiResponse<ArrayList<ProjectFilterItem>>> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onNext(listApiResponse: ApiResponse<ArrayList<ProjectFilterItem>>) {
                            showProgressDialog(false)
                            if (listApiResponse.result == "SUCCESS") {
                                val list = listApiResponse.data
                                val projectList = ArrayList<AddDeviceSpinnerItem>()
                                if (list != null) {
                                    if (list.size == 0) {
                                        binding.panelProject.setVisibility(View.GONE)
                                    } else if (list.size == 1) {
                                        helper!!.projectId = list[0].projectId
                                        binding.panelProject.setVisibility(View.GONE)
                                    } else {
                                        for (project in list) {
                                            projectList.add(
                                                AddDeviceSpinnerItem(project.projectId.toInt(), project.projectName)
                                            )
                                        }
                                        adProjectClassification!!.addSpinnerData(projectList)
                                        binding.panelProject.setVisibility(View.VISIBLE)
                                    }
                                }
                            } else {
                                binding.panelProject.setVisibility(View.GONE)
                            }
                        }

                        override fun onError(e: Throwable) {
                            showProgressDialog(false)
                            serverErrorToast()
                        }

                        override fun onComplete() {}
                    })
            } else {
                openSettingDialog()
            }
        }

    /**
     * The result arrives through the vehicle-type LiveData observer set up in onCreate, which
     * hides this loader again.
     */
    private fun getVehicleType() {
        mDeviceViewModel.getVehicleType(helper!!)
        showLoading()
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts. On return the non-deleted attachment count is redisplayed whatever the
     * result code.
     */
    val mActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        var count = Constants.attachmentItems.filter { !it.isDelete }
        binding.tvDocuments.setText(count.size.toString())
    }

    companion object {
        /**
         * Log tag used for the reseller id entry in onCreate.
         */
        private const val TAG = "AddDevice"
    }
}
