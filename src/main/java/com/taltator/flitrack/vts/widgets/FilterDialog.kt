/*
 * Builds a modal filter dialog where the user picks companies, branches, groups, vehicles and a
 * fuel-estimate basis from checkable lists, and passes the chosen ids to callbacks supplied by the
 * caller when Apply is pressed. Each section header in onClick works as a toggle. Opening a
 * section saves its current selection, clears its search text, resets the sections beneath it and
 * loads its rows, either from the VtsService API or, for the basis list, from two fixed items. The
 * lists are chained: branch, group and vehicle requests send the ids currently selected in the
 * sections above them. Each section keeps a backup list that CustomTextWatcher copies back when
 * the search text is emptied; any other text goes to the adapter's filter. Callers set the
 * callbacks, may hide sections with setupFuelEstimateView, setUpAnnouncementFilter or
 * hideObjectFilter, and then call show().
 */
package com.taltator.flitrack.vts.widgets

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.BasedOnAdapter
import com.taltator.flitrack.vts.adapters.BranchAdapter
import com.taltator.flitrack.vts.adapters.CompanyAdapter
import com.taltator.flitrack.vts.adapters.GroupByAdapter
import com.taltator.flitrack.vts.adapters.ObjectAdapter
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.BaseView
import com.taltator.flitrack.vts.databinding.LayDialogBinding
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.models.AddDeviceSpinnerItem
import com.taltator.flitrack.vts.models.BranchItem
import com.taltator.flitrack.vts.models.CompanyItem
import com.taltator.flitrack.vts.models.GroupItem
import com.taltator.flitrack.vts.models.VehicleItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.remote.VtsService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so the five section headers and the Cancel and Apply
 * buttons share one onClick that dispatches by view id. baseView is handed to every BaseObserver
 * the fetches create.
 */
class FilterDialog(private val context: Context, private val baseView: BaseView) : View.OnClickListener {
    /**
     * Public, so callers can reach the inflated views directly. It is inflated without a parent
     * and attached to the dialog in init.
     */
    val dialogView = LayDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Created once and reused by show and dismiss, so the views and the adapters' rows and checks
     * stay as they were between openings.
     */
    private val filterDialog = AlertDialog.Builder(context, R.style.AlerDialogTheme).create()

    /**
     * Comma-separated id strings captured from the adapters just before a list is reloaded. The
     * fetch callbacks split them on commas and re-check matching rows. A null or empty value skips
     * the re-checking. The branch, group and vehicle values are reset to empty when a section
     * above them is reopened.
     */
    private var mSavedCompany: String? = ""
    private var mSaveBranch: String? = ""
    private var mSaveGroup: String? = ""
    private var mSaveVehicle: String? = ""
    private var mSaveBasedOn: String? = ""

    /**
     * Ids read from the adapters on Apply and passed to the callbacks. Opening a header nulls its
     * own id and the ids of the sections below it. sBasedOnId starts at "0" rather than null.
     */
    private var sCompanyId: String? = null
    private var sBranchId: String? = null
    private var sGroupId: String? = null
    private var sVehicleId: String? = null
    private var sBasedOnId: String? = "0"


    /**
     * A Kotlin var would produce JVM methods named getOn…/setOn…, and setOnFilterDialogApplyClick
     * below would clash with that setter's signature. The JvmName on both accessors renames them
     * and avoids the clash.
     */
    @get:JvmName("onFilterDialogApplyClickProperty") @set:JvmName("onFilterDialogApplyClickProperty")
    var onFilterDialogApplyClick: ((String?, String?, String?, String?, Int) -> Unit)? = null
    /**
     * Same renaming as above. This callback receives the basis id as its third argument, where the
     * other callback receives the group id.
     */
    @get:JvmName("onEstimateFuelFilterDialogApplyClickProperty") @set:JvmName("onEstimateFuelFilterDialogApplyClickProperty")
    var onEstimateFuelFilterDialogApplyClick: ((String?, String?, String?, String?, Int) -> Unit)? = null

    //ADAPTERS
    private val companyAdapter = CompanyAdapter()
    /**
     * Each adapter holds its section's visible rows and check state. On Apply, selected is read as
     * a pair: first is the id string and, for vehicles, second is cast to ArrayList to count the
     * checked rows.
     */
    private val branchAdapter = BranchAdapter()
    private val groupByAdapter = GroupByAdapter()
    private val objectAdapter = ObjectAdapter()
    private val basedOnAdapter = BasedOnAdapter()

    //FILTER LISTS
    private var alCompanyItem = ArrayList<CompanyItem>()
    /**
     * Backup copies of the rows last loaded for each section, restored into the adapter when the
     * search box is emptied. The company list is replaced whenever its response has data. Branch,
     * group and vehicle lists are replaced only when a fetch returns at least one row.
     * alBasedOnItem is filled once in init.
     */
    private var alBranchItem = ArrayList<BranchItem>()
    private var alGroupByItem = ArrayList<GroupItem>()
    private var alObjectItem = ArrayList<VehicleItem>()
    private var alBasedOnItem = ArrayList<AddDeviceSpinnerItem>()

    /**
     * Wires everything once. It attaches the view, shows the tracking filter panel, binds the
     * adapters, sets each adapter's FilterConsumer, and installs the count listeners, header and
     * select-all click handlers, and search watchers.
     */
    init {
        filterDialog.setView(dialogView.root)
        // Not cancelable, so the back button or a touch outside does not close it. Only btnCancel
        // or dismiss() closes it.
        filterDialog.setCancelable(false)

        dialogView.run {
            // Only the live-tracking filter panel is used; the settings panel in the same layout
            // stays hidden.
            layLiveTrackingFilter.root.visibility = View.VISIBLE
            layLiveTrackingSettingFilter.root.visibility = View.GONE

            //CONFIGURE RECYCLERVIEWS
            layLiveTrackingFilter.layFilterCompany.bindingTracking.rvFilter.adapter = companyAdapter
            layLiveTrackingFilter.layFilterBranch.bindingTracking.rvFilter.adapter = branchAdapter
            layLiveTrackingFilter.layFilterGroupBy.bindingTracking.rvFilter.adapter = groupByAdapter
            layLiveTrackingFilter.layFilterObject.bindingTracking.rvFilter.adapter = objectAdapter
            layLiveTrackingFilter.layFilterBasedOn.bindingTracking.rvFilter.adapter = basedOnAdapter

            //////////SET FUEL ESTIMATION BASED ON OPTIONS
            alBasedOnItem = arrayListOf(AddDeviceSpinnerItem(1, context.getString(R.string.distance)),
                    AddDeviceSpinnerItem(2, context.getString(R.string.duration)))

        }


        // COMPANY NAME
        companyAdapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<CompanyItem> {
            // Each section's FilterConsumer maps a row to its name string. The same pattern
            // repeats below for branch, group, vehicle and basis rows.
            override fun apply(item: CompanyItem): String {
                return item.companyName
            }
        })

        // The adapter calls this with the checked count as a decimal string, and toInt throws if
        // the string is not numeric. The all-checkbox turns on only when the count equals the size
        // of copyAll: "3" of 3 checks it, "2" of 3 clears it. Branches, groups and vehicles depend
        // on the company, so any company count change empties those three adapters and sets their
        // counts to "0".
        val companyCountListener: (String) -> Unit = { r: String ->
            allCompanySelection = r.toInt() == companyAdapter.copyAll.size
            dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.chkAllValue.isChecked = allCompanySelection
            dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.tvFilterCount.text = r

            branchAdapter.clear()
            dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.tvFilterCount.text = "0"
            groupByAdapter.clear()
            dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.tvFilterCount.text = "0"
            objectAdapter.clear()
            dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.tvFilterCount.text = "0"
        }

        companyAdapter.setOnChangeItemCount(companyCountListener)

        // BRANCH NAME
        branchAdapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<BranchItem> {
            override fun apply(item: BranchItem): String {
                return item.branchName
            }
        })

        // Uses the same all-checkbox rule as companies. A branch change does not empty the group
        // or vehicle adapters here; their saved ids are reset in onClick when the branch header is
        // reopened.
        val branchCountListener: (String) -> Unit = { r: String ->
            allBranchSelection = r.toInt() == branchAdapter.copyAll.size
            dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.chkAllValue.isChecked = allBranchSelection
            dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.tvFilterCount.text = r
        }
        branchAdapter.setOnChangeItemCount(branchCountListener)

        // GROUP NAME
        groupByAdapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<GroupItem> {
            override fun apply(item: GroupItem): String {
                return item.groupName
            }
        })

        val groupCountListener: (String) -> Unit = { r: String ->
            allGroupBySelection = r.toInt() == groupByAdapter.copyAll.size
            dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.chkAllValue.isChecked = allGroupBySelection
            dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.tvFilterCount.text = r
        }
        groupByAdapter.setOnChangeItemCount(groupCountListener)

        // VEHICLE NAME
        objectAdapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<VehicleItem> {
            override fun apply(item: VehicleItem): String {
                return item.vehicleName
            }
        })

        val vehicleCountListener: (String) -> Unit = { r: String ->
            allObjectSelection = r.toInt() == objectAdapter.copyAll.size
            dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.chkAllValue.isChecked = allObjectSelection
            dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.tvFilterCount.text = r
        }
        objectAdapter.setOnChangeItemCount(vehicleCountListener)

        // BASED ON SELECTION
        basedOnAdapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<AddDeviceSpinnerItem> {
            override fun apply(item: AddDeviceSpinnerItem): String {
                return item.name
            }
        })

        // Unlike the other listeners, this one does not write tvFilterCount, so the basis count
        // label is not updated from here.
        val basedOnCountListener: (String) -> Unit = { r: String ->
            allBasedOnSelection = r.toInt() == basedOnAdapter.copyAll.size
            dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.chkAllValue.isChecked = allBasedOnSelection
        }
        basedOnAdapter.setOnChangeItemCount(basedOnCountListener)

        dialogView.layLiveTrackingFilter.layFilterCompany.setOnClickListener(this)
        // Each select-all button flips its section's flag, mirrors it on the checkbox and checks
        // or unchecks every row through setSelectAll. The same handler repeats for the other four
        // sections.
        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.btnFilterListAll.setOnClickListener {
            allCompanySelection = !allCompanySelection
            dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.chkAllValue.isChecked = allCompanySelection
            companyAdapter.setSelectAll(allCompanySelection)
        }

        dialogView.layLiveTrackingFilter.layFilterBranch.setOnClickListener(this)
        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.btnFilterListAll.setOnClickListener {
            allBranchSelection = !allBranchSelection
            dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.chkAllValue.isChecked = allBranchSelection
            branchAdapter.setSelectAll(allBranchSelection)
        }

        dialogView.layLiveTrackingFilter.layFilterGroupBy.setOnClickListener(this)
        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.btnFilterListAll.setOnClickListener {
            allGroupBySelection = !allGroupBySelection
            dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.chkAllValue.isChecked = allGroupBySelection
            groupByAdapter.setSelectAll(allGroupBySelection)
        }

        dialogView.layLiveTrackingFilter.layFilterObject.setOnClickListener(this)
        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.btnFilterListAll.setOnClickListener {
            allObjectSelection = !allObjectSelection
            dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.chkAllValue.isChecked = allObjectSelection
            objectAdapter.setSelectAll(allObjectSelection)
        }

        //////////BASED ON SELECTION
        dialogView.layLiveTrackingFilter.layFilterBasedOn.setOnClickListener(this)
        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.btnFilterListAll.setOnClickListener {
            allBasedOnSelection = !allBasedOnSelection
            dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.chkAllValue.isChecked = allBasedOnSelection
            basedOnAdapter.setSelectAll(allBasedOnSelection)
        }

        // Cancel and Apply go through the same onClick. Apply does not dismiss the dialog itself.
        dialogView.layLiveTrackingFilter.btnCancel.setOnClickListener(this)
        dialogView.layLiveTrackingFilter.btnApply.setOnClickListener(this)

        // SEARCH FILTER
        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.edFilterSearch.addTextChangedListener(CustomTextWatcher(FILTER_COMPANY, dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.edFilterSearch, companyAdapter))
        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.edFilterSearch.addTextChangedListener(CustomTextWatcher(FILTER_BRANCH, dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.edFilterSearch, branchAdapter))
        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.edFilterSearch.addTextChangedListener(CustomTextWatcher(FILTER_GROUP_BY, dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.edFilterSearch, groupByAdapter))
        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.edFilterSearch.addTextChangedListener(CustomTextWatcher(FILTER_OBJECT, dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.edFilterSearch, objectAdapter))
        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.edFilterSearch.addTextChangedListener(CustomTextWatcher(FILTER_BASED_ON, dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.edFilterSearch, basedOnAdapter))

    }

    /**
     * Hides only the vehicle section header. Apply still reads objectAdapter.selected.
     */
    fun hideObjectFilter() {
        dialogView.layLiveTrackingFilter.layFilterObject.visibility = View.GONE
    }

    /**
     * Each section header toggles on its list's visibility. When the list is GONE, the header
     * saves the selection, clears the search text, resets dependent state and loads rows. When the
     * list is open, the header closes it and restores the dialog header.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                dialogView.layLiveTrackingFilter.apply {
                    groupDialogHeader.visibility = View.VISIBLE
                    // Collapses every list and shows the header again, so the next show() starts
                    // with all sections closed. The adapters keep their selections.
                    layFilterCompany.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterBranch.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterGroupBy.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterObject.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterBasedOn.bindingTracking.layFilterList.visibility = View.GONE
                }
                filterDialog.dismiss()
            }
            R.id.btnApply -> {
                dialogView.layLiveTrackingFilter.apply {
                    groupDialogHeader.visibility = View.VISIBLE
                    layFilterCompany.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterBranch.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterGroupBy.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterObject.bindingTracking.layFilterList.visibility = View.GONE
                    layFilterBasedOn.bindingTracking.layFilterList.visibility = View.GONE
                }
                // Each adapter's selected.first is the id string sent to the callbacks. It is read
                // fresh here, not taken from the s… fields set earlier.
                sCompanyId = companyAdapter.selected.first
                sBranchId = branchAdapter.selected.first
                sGroupId = groupByAdapter.selected.first
                // The vehicle count is the size of selected.second. The cast throws
                // ClassCastException if that value is not an ArrayList. The same count goes to
                // both callbacks.
                val selectedCount = (objectAdapter.selected.second as ArrayList<*>).size
                sVehicleId = objectAdapter.selected.first
                sBasedOnId = basedOnAdapter.selected.first

                // Each callback runs only if set, and both run if both are set. The fuel-estimate
                // callback receives sBasedOnId in place of the group id.
                onFilterDialogApplyClick?.invoke(sCompanyId, sBranchId, sGroupId, sVehicleId, selectedCount)
                onEstimateFuelFilterDialogApplyClick?.invoke(sCompanyId, sBranchId, sBasedOnId, sVehicleId, selectedCount)

            }
            R.id.layFilterCompany -> {
                dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                // GONE means the list is closed, so this branch opens it.
                if (dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.layFilterList.visibility == View.GONE) {
                    // Captured before the fetch so getCompanyData can re-check the same companies
                    // among the fresh rows. For example, a saved "4, 7" re-checks companies 4 and
                    // 7.
                    mSavedCompany = companyAdapter.selected.first
                    // If the search field held text, clearing it runs CustomTextWatcher with an
                    // empty query, which refills the adapter from alCompanyItem before the fetch
                    // replaces its rows.
                    dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.edFilterSearch.text!!.clear()

                    // Reopening the company list invalidates everything beneath it. The branch,
                    // group and vehicle ids, saved selections and all-flags are reset, so their
                    // next fetches re-check nothing.
                    sBranchId = null
                    mSaveBranch = ""
                    allBranchSelection = false
                    sGroupId = null
                    mSaveGroup = ""
                    allGroupBySelection = false
                    sVehicleId = null
                    mSaveVehicle = ""
                    allObjectSelection = false

                    // When there is no network, the list stays closed and openSettingDialog runs
                    // instead.
                    if (isInternetAvailable()) {
                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.tvAllValue.text = context.getString(R.string.all)
                        // Restores the checkbox from the stored flag before the rows arrive.
                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.chkAllValue.isChecked = allCompanySelection
                        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.layFilterList.visibility = View.GONE
                        // The company list becomes visible only in getCompanyData's success
                        // callback, not here.
                        getCompanyData()
                    } else openSettingDialog()
                } else {
                    // The list is already open: close it, hide the no-data text and show the list
                    // group so it looks right the next time it opens.
                    dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                    dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.layFilterList.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.tvFilterNoData.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.groupFilterList.visibility = View.VISIBLE
                }
            }
            R.id.layFilterBasedOn -> {
                dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                if (dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.layFilterList.visibility == View.GONE) {
                    mSaveBasedOn = basedOnAdapter.selected.first
                    dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.edFilterSearch.text!!.clear()
                    // Opening still depends on isInternetAvailable, even though the rows are the
                    // two fixed items built in init.
                    if (isInternetAvailable()) {
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.tvAllValue.text = context.getString(R.string.all)
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.chkAllValue.isChecked = allBasedOnSelection
                        // The search field is hidden for this fixed list.
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.searchLayout.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.layFilterList.visibility = View.GONE
                        // The rows are local, so this list opens here directly instead of in a
                        // fetch callback. The progress bar is hidden in case it was showing.
                        basedOnAdapter.addAll(alBasedOnItem)
                        dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.layFilterList.visibility = View.VISIBLE
                    } else openSettingDialog()
                } else {
                    dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                    dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.layFilterList.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.tvFilterNoData.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.groupFilterList.visibility = View.VISIBLE
                }
            }
            R.id.layFilterBranch -> {
                dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                if (dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.layFilterList.visibility == View.GONE) {
                    // Saves the branch selection, then resets the group and vehicle state beneath
                    // it. The company selection is kept.
                    mSaveBranch = branchAdapter.selected.first
                    sBranchId = null
                    dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.edFilterSearch.text!!.clear()
                    sGroupId = null
                    mSaveGroup = ""
                    allGroupBySelection = false
                    sVehicleId = null
                    mSaveVehicle = ""
                    allObjectSelection = false

                    if (isInternetAvailable()) {
                        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.tvAllValue.text = context.getString(R.string.all)
                        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.chkAllValue.isChecked = allBranchSelection
                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.layFilterList.visibility = View.GONE
                        // Branches are requested for the company ids selected at this moment. With
                        // no company selected, only a toast appears and the list stays closed.
                        val companyId = companyAdapter.selected.first
                        if (companyId != null) getBranchData(companyId) else
                            Toast.makeText(context, context.getString(R.string.please_select_company), Toast.LENGTH_SHORT).show()
                    } else openSettingDialog()
                } else {
                    dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                    dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.layFilterList.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.tvFilterNoData.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.groupFilterList.visibility = View.VISIBLE
                }
            }
            R.id.layFilterGroupBy -> {
                dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                if (dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.layFilterList.visibility == View.GONE) {
                    mSaveGroup = groupByAdapter.selected.first
                    sGroupId = null
                    dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.edFilterSearch.text?.clear()
                    sVehicleId = null
                    mSaveVehicle = ""
                    allObjectSelection = false
                    if (isInternetAvailable()) {
                        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.tvAllValue.text = context.getString(R.string.all)
                        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.chkAllValue.isChecked = allGroupBySelection
                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.layFilterList.visibility = View.GONE
                        val companyId = companyAdapter.selected.first
                        val branchId = branchAdapter.selected.first

                        // Whenever companyId is non-null, either path calls getGroupData, with
                        // branchId passed as it is, possibly null. With no company, only the toast
                        // is shown.
                        if (companyId != null && branchId != null) getGroupData(companyId, branchId) else {
                            if (companyId != null) getGroupData(companyId, branchId) else
                                Toast.makeText(context, context.getString(R.string.please_select_company), Toast.LENGTH_SHORT).show()
                        }
                    } else openSettingDialog()
                } else {
                    dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                    dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.layFilterList.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.tvFilterNoData.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.groupFilterList.visibility = View.VISIBLE
                }
            }
            R.id.layFilterObject -> {
                dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                // Unlike the other headers, this saves the vehicle selection on every click,
                // including the click that closes the list.
                mSaveVehicle = objectAdapter.selected.first
                if (dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.layFilterList.visibility == View.GONE) {
                    sVehicleId = null
                    dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.edFilterSearch.text?.clear()
                    if (isInternetAvailable()) {
                        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.tvAllValue.text = context.getString(R.string.all)
                        dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.chkAllValue.isChecked = allObjectSelection
                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.layFilterList.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.layFilterBasedOn.bindingTracking.layFilterList.visibility = View.GONE
                        val companyId = companyAdapter.selected.first
                        val branchId = branchAdapter.selected.first
                        val groupID = groupByAdapter.selected.first
                        // Every path with a company set reaches getVehicleDataForFilter, with
                        // groupID and branchId passed as they are, possibly null. The argument
                        // order is company, group, branch. Without a company, only the toast
                        // appears.
                        if (companyId != null && branchId != null && groupID != null) getVehicleDataForFilter(companyId, groupID, branchId) else {
                            if (companyId != null && branchId != null) getVehicleDataForFilter(companyId, groupID, branchId) else {
                                if (companyId != null) getVehicleDataForFilter(companyId, groupID, branchId) else
                                    Toast.makeText(context, context.getString(R.string.please_select_company), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else openSettingDialog()
                } else {
                    dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.VISIBLE
                    dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.layFilterList.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.tvFilterNoData.visibility = View.GONE
                    dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.groupFilterList.visibility = View.VISIBLE
                }
            }
        }
    }


    // Get company data for filter
    private fun getCompanyData() {
        // The progress bar stays visible until the success or error callback hides it.
        dialogView.layLiveTrackingFilter.progressFilter.visibility = View.VISIBLE
        try {
            // The request runs on the IO scheduler and delivers on the main thread, so the
            // callbacks can change views. The outer try only catches exceptions thrown while
            // building and subscribing, such as a failed toInt in getRemote. Errors from the
            // request itself arrive in onError.
            getRemote().getCompanyData("getCompany", getHelper().userId, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<ArrayList<CompanyItem>>>(baseView) {
                override fun onSuccess(response: ApiResponse<ArrayList<CompanyItem>>) {
                    try {
                        dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                        dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.GONE

                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.layFilterList.visibility = View.VISIBLE

                        var companyCount = 0
                        // When nothing was saved, rows keep the checked state they arrived with
                        // and companyCount stays 0.
                        if (!mSavedCompany.isNullOrEmpty()) {
                            val savedCompanyIds = mSavedCompany?.split(",")!!.map(String::trim)
                            // Ids are compared as strings after trimming. With saved "4, 7" and
                            // rows 4, 5, 7, the rows end checked, unchecked and checked, and
                            // companyCount becomes 2.
                            response?.data?.forEach { company ->
                                if (savedCompanyIds.contains(company.companyId.toString()))
                                    company.setChecked(true).also { companyCount += 1 }
                                else company.setChecked(false)
                            }
                        }

                        // Replaces the backup list and the adapter's rows; alCompanyItem is what
                        // an empty search restores.
                        response?.let {
                            it.data?.let { list ->
                                alCompanyItem.clear()
                                alCompanyItem.addAll(list)
                                companyAdapter.addAll(list)
                            }
                        }
                        // Written on every success, so a reload with nothing saved shows 0.
                        dialogView.layLiveTrackingFilter.layFilterCompany.bindingTracking.tvFilterCount.text = companyCount.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // After BaseObserver's own handling, only the progress bar is hidden, and the list
                // stays closed.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Get branch data for filter
    private fun getBranchData(companyId: String) {
        dialogView.layLiveTrackingFilter.progressFilter.visibility = View.VISIBLE
        try {
            getRemote().getBranchData("getBranch", getHelper().userId, companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<ArrayList<BranchItem>>>(baseView) {
                override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                    dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                    var branchCount = 0
                    response?.data?.let {
                        // An empty branch list shows a toast, leaves the list closed and keeps the
                        // old backup. A null data field skips this block entirely, but the count
                        // label is still set below.
                        if (it.size > 0) {
                            dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.GONE
                            dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.layFilterList.visibility = View.VISIBLE
                            if (!mSaveBranch.isNullOrEmpty()) {
                                val savedBranchIds = mSaveBranch?.split(",")!!.map(String::trim)
                                it.forEach { branch ->
                                    if (savedBranchIds.contains(branch.branchId.toString()))
                                        branch.setChecked(true).also { branchCount += 1 }
                                    else branch.setChecked(false)
                                }
                            }
                            // The backup is replaced before the adapter is filled, so an empty
                            // search restores exactly these rows.
                            alBranchItem.clear()
                            alBranchItem.addAll(it)
                            branchAdapter.addAll(it)
                        } else Toast.makeText(context, context.getString(R.string.no_branch_available), Toast.LENGTH_SHORT).show()
                    }
                    // Written on every success, so a reload with no saved branches shows 0.
                    dialogView.layLiveTrackingFilter.layFilterBranch.bindingTracking.tvFilterCount.text = branchCount.toString()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Get group data for filter
    private fun getGroupData(companyId: String, branchId: String?) {
        dialogView.layLiveTrackingFilter.progressFilter.visibility = View.VISIBLE
        try {
            getRemote().getGroupData("getGroup", getHelper().userId, companyId, branchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<ArrayList<GroupItem>>>(baseView) {
                override fun onSuccess(response: ApiResponse<ArrayList<GroupItem>>) {
                    dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                    var groupCount = 0
                    // Follows the same flow as branches. Non-empty rows open the list, re-check
                    // saved group ids, replace alGroupByItem and fill the adapter. An empty list
                    // shows a toast instead.
                    response?.data?.let {
                        if (it.size > 0) {
                            dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.GONE
                            dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.layFilterList.visibility = View.VISIBLE
                            if (!mSaveGroup.isNullOrEmpty()) {
                                val savedGroupIds = mSaveGroup?.split(",")!!.map(String::trim)
                                it.forEach { group ->
                                    if (savedGroupIds.contains(group.groupId.toString()))
                                        group.setChecked(true).also { groupCount += 1 }
                                    else group.setChecked(false)
                                }
                            }
                            alGroupByItem.clear()
                            alGroupByItem.addAll(it)
                            groupByAdapter.addAll(it)
                        } else Toast.makeText(context, context.getString(R.string.no_group_available), Toast.LENGTH_SHORT).show()
                    }
                    dialogView.layLiveTrackingFilter.layFilterGroupBy.bindingTracking.tvFilterCount.text = groupCount.toString()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Get vehicle data for filter

    private fun getVehicleDataForFilter(companyId: String, groupId: String?, branchId: String?) {
        try {
            dialogView.layLiveTrackingFilter.progressFilter.visibility = View.VISIBLE
            getRemote().getVehicleFilterData("getAllVehicle", getHelper().userId, companyId, groupId, branchId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<ApiResponse<ArrayList<VehicleItem>>>(baseView) {
                override fun onSuccess(response: ApiResponse<ArrayList<VehicleItem>>) {
                    dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                    var vehicleCount = 0
                    // Vehicles are matched to saved ids through vehicelId. An empty result shows
                    // the generic no-data toast and leaves the list closed.
                    response?.data?.let {
                        if (it.size > 0) {
                            dialogView.layLiveTrackingFilter.groupDialogHeader.visibility = View.GONE
                            dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.layFilterList.visibility = View.VISIBLE
                            if (!mSaveVehicle.isNullOrEmpty()) {
                                val savedVehicleIds = mSaveVehicle?.split(",")!!.map(String::trim)
                                it.forEach { vehicle ->
                                    if (savedVehicleIds.contains(vehicle.vehicelId.toString()))
                                        vehicle.setChecked(true).also { vehicleCount += 1 }
                                    else vehicle.setChecked(false)
                                }
                            }
                            alObjectItem.clear()
                            alObjectItem.addAll(it)
                            objectAdapter.addAll(it)
                        } else Toast.makeText(context, context.getString(R.string.no_data_avail), Toast.LENGTH_SHORT).show()
                    }
                    dialogView.layLiveTrackingFilter.layFilterObject.bindingTracking.tvFilterCount.text = vehicleCount.toString()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    dialogView.layLiveTrackingFilter.progressFilter.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Acts only after each edit. It reads the EditText's current text rather than s, filters the
     * adapter with a non-empty query, and restores the section's backup list for an empty one.
     */
    inner class CustomTextWatcher<T>(private val filter: Int, private val mEditText: EditText, private val adapter: BaseRecyclerAdapter<T, *>) : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            // Lowercased with Locale.ENGLISH so the case folding does not depend on the device
            // locale. For example, "Nor" becomes "nor".
            val s2 = mEditText.text.toString().lowercase(Locale.ENGLISH)

            // Any unrecognised tag falls back to the company layout.
            val layout = when (filter) {
                FILTER_COMPANY -> dialogView.layLiveTrackingFilter.layFilterCompany
                FILTER_BRANCH -> dialogView.layLiveTrackingFilter.layFilterBranch
                FILTER_GROUP_BY -> dialogView.layLiveTrackingFilter.layFilterGroupBy
                FILTER_OBJECT -> dialogView.layLiveTrackingFilter.layFilterObject
                FILTER_BASED_ON -> dialogView.layLiveTrackingFilter.layFilterBasedOn
                else -> dialogView.layLiveTrackingFilter.layFilterCompany
            }

            if (!s2.equals("", ignoreCase = true)) {
                // Android's Filter reports the matching row count to this listener. A count above
                // 0 shows the list group; 0 hides it and shows the no-data text.
                adapter.filter.filter(s2) { count ->
                    layout.bindingTracking.groupFilterList.visibility = View.VISIBLE
                    layout.bindingTracking.tvFilterNoData.visibility = View.GONE
                    if (count == 0) {
                        layout.bindingTracking.groupFilterList.visibility = View.GONE
                        layout.bindingTracking.tvFilterNoData.visibility = View.VISIBLE
                    }
                }
            } else {
                // Clearing and re-adding from the backup undoes any earlier filtering, so the full
                // list returns once the query is removed.
                when (filter) {
                    FILTER_COMPANY -> {
                        companyAdapter.clear()
                        companyAdapter.addAll(alCompanyItem)
                    }
                    FILTER_BRANCH -> {
                        branchAdapter.clear()
                        branchAdapter.addAll(alBranchItem)
                    }
                    FILTER_GROUP_BY -> {
                        groupByAdapter.clear()
                        groupByAdapter.addAll(alGroupByItem)
                    }
                    FILTER_OBJECT -> {
                        objectAdapter.clear()
                        objectAdapter.addAll(alObjectItem)
                    }
                    FILTER_BASED_ON -> {
                        basedOnAdapter.clear()
                        basedOnAdapter.addAll(alBasedOnItem)
                    }
                }
                // An empty query always ends with the list group shown and the no-data text
                // hidden.
                layout.bindingTracking.groupFilterList.visibility = View.VISIBLE
                layout.bindingTracking.tvFilterNoData.visibility = View.GONE
            }
        }

        /**
         * Only afterTextChanged does any work; these two exist because TextWatcher requires them.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Per-section "all selected" flags. The select-all buttons toggle them and the count listeners
     * recompute them. Company, branch, group and vehicle start false, and the lower flags are set
     * false again when a section above is reopened.
     */
    private var allCompanySelection = false
    private var allBranchSelection = false
    private var allGroupBySelection = false
    private var allObjectSelection = false

    /**
     * The basis flag starts true, even though the basis adapter has no rows until its section is
     * first opened.
     */
    private var allBasedOnSelection = true




    // Accessors in the form the callers use them.
    fun setOnFilterDialogApplyClick(value: ((String?, String?, String?, String?, Int) -> Unit)?) {
        onFilterDialogApplyClick = value
    }

    fun setOnEstimateFuelFilterDialogApplyClick(value: ((String?, String?, String?, String?, Int) -> Unit)?) {
        onEstimateFuelFilterDialogApplyClick = value
    }

    /**
     * Tags that tell each CustomTextWatcher which section it serves. The code only compares them,
     * so only their distinctness matters.
     */
    companion object {
        private const val FILTER_COMPANY = 1
        private const val FILTER_BRANCH = 2
        private const val FILTER_GROUP_BY = 3
        private const val FILTER_OBJECT = 4
        private const val FILTER_BASED_ON = 5
    }


    /**
     * Checked each time a header opens its list, including the fixed basis list.
     */
    private fun isInternetAvailable() = InternetCheck.isNetworkAvailable(context)

    private fun openSettingDialog() {
        // Casts context to Activity, so an offline header click throws ClassCastException if the
        // dialog was built with a non-Activity context.
        InternetCheck.openInternetDialog(context as Activity)
    }

    /**
     * Built afresh for each request from session values. userId and projectId are parsed with
     * toInt, which throws NumberFormatException for non-numeric values; each fetch's outer try
     * catches it.
     */
    private fun getRemote() = MyRetrofit.getInstance(
            getHelper().baseUrl,
            getHelper().userId.toInt(),
            getHelper().projectId.toInt()
    ).create(VtsService::class.java)

    /**
     * A new SessionHelper is created on every call; getRemote alone calls this three times.
     */
    private fun getHelper() = SessionHelper(context)


    /**
     * Shows the dialog in whatever state the views and adapters were left; nothing is reset here.
     */
    fun show() {
        filterDialog.show()
    }

    fun dismiss() {
        filterDialog.dismiss()
    }

    /**
     * Hides the group section and shows the vehicle and basis sections; the company and branch
     * sections keep their current visibility.
     */
    fun setupFuelEstimateView() {
        dialogView.layLiveTrackingFilter.apply {
            layFilterGroupBy.visibility = View.GONE
            layFilterObject.visibility = View.VISIBLE
            layFilterBasedOn.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the company, branch, group and vehicle sections, leaving basis at whatever visibility
     * it already has. Apply still reads all five adapters.
     */
    fun setUpAnnouncementFilter() {
        dialogView.layLiveTrackingFilter.apply {
            layFilterGroupBy.visibility = View.GONE
            layFilterObject.visibility = View.GONE
            layFilterBranch.visibility = View.GONE
            layFilterCompany.visibility = View.GONE
        }

    }

}
