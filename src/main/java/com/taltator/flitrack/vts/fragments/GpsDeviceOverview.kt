/*
 * Shows the signed-in user's GPS devices in a searchable list, with an optional project filter and
 * screens for adding and editing devices. Loading runs in a fixed order: onViewCreated calls
 * getProjectsData, and when that stream completes it calls callAsynkTask, which starts
 * getGpsDeviceData. The shared helper carries userId, projectId and subAction across these calls
 * and the launched screens. loadSeq ties each device response to the load that started it, and a
 * result of RESULT_OK from the add or edit screen reloads the list. onDestroy puts
 * helper.projectId and the Retrofit base URL back to their defaults.
 */
package com.taltator.flitrack.vts.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.GPSDeviceOverviewAdapter
import com.taltator.flitrack.vts.adapters.ProjectFilterAdapter
import com.taltator.flitrack.vts.databinding.FragmentGpsDeviceBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.gpsdevice.AddDeviceActivity
import com.taltator.flitrack.vts.main.gpsdevice.EditGpsDeviceOverview
import com.taltator.flitrack.vts.models.GpsDeviceItem
import com.taltator.flitrack.vts.models.ProjectFilterItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own search-box TextWatcher and as the click callback for the project filter list, so
 * both events lead back into the loading methods below.
 */
class GpsDeviceOverview : BaseFragment<FragmentGpsDeviceBinding>(FragmentGpsDeviceBinding::inflate),
    TextWatcher, ProjectFilterAdapter.onClickIntegration {

    /**
     * Stays null until onViewCreated runs, so the !! uses below depend on the view having been
     * created first.
     */
    private var adProjectFilter: ProjectFilterAdapter? = null
    /**
     * Stays null until onCreateOptionsMenu runs, which may happen after the project response
     * arrives, so every use checks for null first.
     */
    private var menuItem: MenuItem? = null
    private var isSingleProject: Boolean = false
    internal var adapter = GPSDeviceOverviewAdapter()
    /**
     * Lets only the first device load send the "Open" action arguments; every later reload sends
     * nulls.
     */
    private var isFirstTimeOpen: Boolean = true
    /**
     * Holds the parsed rows from the latest response and is cleared before each parse, so rows
     * from earlier loads never carry over.
     */
    var arrayList = ArrayList<GpsDeviceItem>()
    private var singleProjectId: String = "16"
    private var isAddOrEdit: Boolean = true
    /**
     * Counts device loads; each request captures the new value, and a response is dropped if
     * another load has started since.
     */
    private var loadSeq: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.GPS_DEVICE))

        binding.rvGPSDevice.adapter = adapter
        binding.lay.edSearch.addTextChangedListener(this)
        adProjectFilter = ProjectFilterAdapter(this, requireActivity())
        binding.rvProjectFilter.adapter = adProjectFilter

        // Search matches on two fields, so a query can hit either the vehicle name or the vehicle
        // number.
        adapter.setFilterConsumer(
            object : BaseRecyclerAdapter.FilterConsumer<GpsDeviceItem> {
                override fun apply(item: GpsDeviceItem): String {
                    return item.vehicleName
                }
            }, object : BaseRecyclerAdapter.FilterConsumer<GpsDeviceItem> {
                override fun apply(item: GpsDeviceItem): String {
                    return item.vehicleNo
                }
            }
        )
        // Project data is fetched first, and the device list is only loaded from its onComplete.
        getProjectsData()

        // Tapping the open filter panel closes it without changing the project.
        binding.panelProjectFilter.setOnClickListener {
            if (binding.panelProjectFilter.visibility == View.VISIBLE) {
                binding.panelProjectFilter.visibility = View.INVISIBLE
            }
        }

        adapter.setOnItemClick { _, data ->
            if (isInternetAvailable()) {
                val mIntent = Intent(requireContext(), EditGpsDeviceOverview::class.java)
                // subAction is cleared before the edit screen opens, so a later first-time load
                // does not send a stale value.
                helper.subAction = ""
                mIntent.putExtra("GpsDeviceItem", data as Serializable)
                mActivityLauncher.launch(mIntent)
            } else {
                openSettingDialog()
            }
        }
    }

    /**
     * Registered as a property initializer so that it exists before the fragment starts, as the
     * Activity Result API requires. A RESULT_OK from either the add or the edit screen reloads the
     * list; any other result leaves it as it is.
     */
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            isAddOrEdit = true
            callAsynkTask()
        } else {
            isAddOrEdit = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
        menuItem = menu.findItem(R.id.menu_filter)
        // Whether the add item shows depends on the CRUD rights for screen id 1137, the same id
        // sent on the first device load.
        val crudewRight = Utilty(requireContext()).checkScreenCRUD(Integer.parseInt("1137"))
        menu.findItem(R.id.menu_add).isVisible = crudewRight.isAddDelete
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_filter) {
            // The filter menu item toggles the panel, and the panel's own click listener closes
            // it.
            if (binding.panelProjectFilter.visibility == View.INVISIBLE) {
                binding.panelProjectFilter.visibility = View.VISIBLE
            } else {
                binding.panelProjectFilter.visibility = View.INVISIBLE
            }
        } else if (item.itemId == R.id.menu_add) {
            onClickAddDevice()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the list and shows progress before loading. Only the first call sends "Open", "1137",
     * "Overview" and the current subAction, and the flag is set to false right after, so later
     * reloads from the filter, a result or a completed project load send four nulls.
     */
    private fun callAsynkTask() {
        if (isInternetAvailable()) {
            binding.pbReport.visibility = View.VISIBLE
            adapter.clear()
            if (isFirstTimeOpen) {
                getGpsDeviceData("Open", "1137", "Overview", helper.subAction)
                isFirstTimeOpen = false
            } else {
                getGpsDeviceData(null, null, null, null)
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * Decides how the filter behaves from the number of projects returned. With zero projects the
     * filter is hidden, with one it is fixed to that project, and with more the list is filled and
     * the menu item shown. Device loading starts only after this stream completes.
     */
    private fun getProjectsData() {
        if (isInternetAvailable()) {
            binding.pbReport.visibility = View.VISIBLE
            // Clears the device list up front, so an empty list shows until the later device load
            // fills it.
            adapter.clear()

            val call = remote.getProjectFilterData("getVTSProjectData", helper.userId)
            call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<ArrayList<ProjectFilterItem>>> {
                    override fun onSubscribe(d: Disposable?) {
                    }

                    override fun onNext(data: ApiResponse<ArrayList<ProjectFilterItem>>?) {
                        binding.pbReport.visibility = View.INVISIBLE
                        if (data!!.result == "SUCCESS") {
                            if (data.data != null) {
                                // With no projects, both the filter menu item and the panel are
                                // hidden, and helper.projectId is left as it was.
                                if (data.data!!.size == 0) {
                                    if (menuItem != null) {
                                        menuItem!!.isVisible = false
                                    }
                                    binding.panelProjectFilter.visibility = View.INVISIBLE
                                } else  if (data.data!!.size == 1) {
                                    if (menuItem != null) {
                                        menuItem!!.isVisible = false
                                    }
                                    helper.projectId=data.data!![0].projectId
                                    singleProjectId=data.data!![0].projectId
                                    isSingleProject=true
                                    binding.panelProjectFilter.visibility = View.INVISIBLE

                                } else{
                                    // With two or more projects the adapter is filled and the menu
                                    // item shown, but helper.projectId is not changed until the
                                    // user picks one in onItemClick.
                                    adProjectFilter!!.addData(data.data!!)
                                    if (menuItem != null) {
                                        menuItem!!.isVisible = true
                                    }
                                }
                            }
                        } else {
                            if (menuItem != null) {
                                menuItem!!.isVisible = false
                            }
                        }
                    }

                    // Under the RxJava contract onError and onComplete never both run, so after a
                    // failed project request no device load is started here.
                    override fun onError(e: Throwable?) {
                        binding.pbReport.visibility = View.INVISIBLE
                        serverErrorToast()
                    }

                    // Runs after onNext has set helper.projectId for the single-project case, so
                    // the device request that follows already sees that id.
                    override fun onComplete() {
                        callAsynkTask()
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    private fun onClickAddDevice() {
        if (isInternetAvailable()) {
            helper.subAction = ""
            // Copies the current project id before the add screen opens; the list reloads through
            // mActivityLauncher only if that screen returns RESULT_OK.
            singleProjectId = helper.projectId
            mActivityLauncher.launch(Intent(requireContext(), AddDeviceActivity::class.java))
            isSingleProject = true
        } else {
            openSettingDialog()
        }

    }

    /**
     * Filters the adapter on each change. The no-data label shows only when a non-empty query
     * matches nothing: for example, "xyz" with zero matches shows it, while clearing the box hides
     * it even if the list is empty.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        adapter.filter.filter(s.toString()) { count ->
            if (count == 0 && s.toString() != "") {
                binding.tvNoDataAvailableDevice.visibility = View.VISIBLE
            } else {
                binding.tvNoDataAvailableDevice.visibility = View.GONE
            }
        }
    }

    /**
     * The four nullable arguments are passed straight into the request; callAsynkTask sends real
     * values only on the first load. The network call runs on the IO dispatcher, and parsing and
     * adapter updates run on Main.
     */
    private fun getGpsDeviceData(
        action: String?,
        screenId: String?,
        screenType: String?,
        subAction: String?
    ) {
        singleProjectId = "16"
        binding.pbReport.visibility = View.VISIBLE
        // For example, if a filter pick starts load 2 while load 1 is still in flight, load 1's
        // response sees loadSeq == 2 and is dropped, so only the latest selection reaches the
        // list.
        val requestSeq = ++loadSeq
        val errorHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() }
        try {
            CoroutineScope(Dispatchers.Main).launch {
                CoroutineScope(Dispatchers.IO).launch(errorHandler) {
                    val response = remote.getGpsDeviceData(
                        "getGpsDeviceData",
                        helper.userId,
                        action,
                        screenId,
                        screenType,
                        0,
                        subAction
                    )

                    // The result is handled back on the main thread
                    CoroutineScope(Dispatchers.Main).launch(errorHandler) {
                        // A dropped response leaves the progress bar and list exactly as the newer
                        // load set them.
                        if (requestSeq != loadSeq) return@launch
                        binding.tvNoDataAvailableDevice.visibility = View.GONE
                        binding.pbReport.visibility = View.GONE
                        if (response.isSuccess) {
                            response.let {
                                it.data?.let { response ->

                                    arrayList.clear()
                                    for (i in 0 until response.size) {
                                        val element = response[i].asJsonObject
                                        val gpsDeviceId = element["GPSDEVICEID"].asString
                                        val deviceName = element["DEVICENAME"].asString
                                        val companyId = element["COMPANYID"].asString
                                        val company = element["COMPANY"].asString
                                        val locationId = element["LOCATIONID"].asString
                                        val location = element["LOCATION"].asString
                                        val deviceModel = element["DEVICEMODEL"].asString
                                        val deviceModelId = element["DEVICEMODELID"].asString
                                        val imeiNumber = element["IMEINUMBER"].asString
                                        val vehicleId = element["VEHICLEID"].asString
                                        val vehicleNo = element["VEHICLENUMBER"].asString
                                        val vehicleName = element["VEHICLENAME"].asString
                                        val simNumber = element["SIMNUMBER"].asString
                                        val createdDate = element["CREATEDDATE"].asString
                                        val activationDate = element["ACTIVATIONDATE"].asString
                                        val status = element["STATUS"].asString
                                        val timeZone = element["TIMEZONE"].asString
                                        val totalPort = element["TOTALPORT"].asString
                                        // EXPIREDATE is optional and defaults to an empty string.
                                        val expireDate = if (element.has("EXPIREDATE")) {
                                            element["EXPIREDATE"].asString
                                        } else {
                                            ""
                                        }
                                        // A missing "document" key becomes an empty array, so the
                                        // check below keeps the documents list empty instead of
                                        // calling Gson.
                                        val documentsAR = if (element.has("document")) {
                                            element["document"].asJsonArray
                                        } else {
                                            JsonArray()
                                        }

                                        var documents = ArrayList<AttachmentItem>()

                                        if (!documentsAR.isJsonNull && documentsAR.size() > 0) {
                                            documents = Gson().fromJson(
                                                documentsAR,
                                                object : TypeToken<List<AttachmentItem>>() {}.type
                                            )
                                        }

                                        // The safe calls treat a missing key as false and 0L.
                                        val systemDateFlag = element["installation_date_mandatory"]?.asBoolean ?: false
                                        val installationDate = element["installation_date"]?.asLong ?: 0L

                                        // toString keeps the port specification as JSON text, so
                                        // it can be parsed again later, rather than as a single
                                        // string value.
                                        val portSpec = element["PORTSPECIFICATION"].toString()
                                        val gpsDevice = GpsDeviceItem(
                                            gpsDeviceId,
                                            deviceName,
                                            companyId,
                                            company,
                                            locationId,
                                            location,
                                            deviceModel,
                                            deviceModelId,
                                            imeiNumber,
                                            vehicleId,
                                            vehicleNo,
                                            vehicleName,
                                            simNumber,
                                            createdDate,
                                            activationDate,
                                            status,
                                            totalPort,
                                            portSpec,
                                            expireDate,
                                            timeZone
                                            , systemDateFlag,
                                            installationDate
                                        )
                                        gpsDevice.documents = documents
                                        arrayList.add(gpsDevice)
                                    }
                                    // Rows are added only after the whole response has parsed, so
                                    // the adapter never gets a half-built list from one response.
                                    adapter.addAll(arrayList)

                                }
                            }
                        } else {
                            // When the request is not successful the list is cleared, and the
                            // no-data label was already hidden above.
                            adapter.clear()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    /**
     * Selecting a project stores its id in the shared helper, reloads the devices for it, and
     * closes the panel.
     */
    override fun onItemClick(position: Int) {
        val item = adProjectFilter!!.getItemAtPosition(position)
        helper.projectId = item.projectId
        callAsynkTask()
        binding.panelProjectFilter.visibility = View.INVISIBLE
    }

    /**
     * Resets the shared state that this screen changed, so other screens start from the default
     * project id and the default Retrofit base URL.
     */
    override fun onDestroy() {
        super.onDestroy()
        helper.projectId = "16"
        MyRetrofit.setDefaultUrl()
    }

}
