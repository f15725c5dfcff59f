/*
 * Shows a railway employee summary report in a scrollable table for a chosen date-time range, with
 * free-text search, column sorting and a slide-in company and branch filter. The date pickers
 * write into calFrom and calTo. The first view creation, the date Apply button and the filter
 * panel's apply button all call getRailwayEmployeeSummaryData, which clears the table, requests
 * rows on an IO thread and adds them on the main thread. The filter panel loads companies once,
 * then loads branches for the checked companies. Both lists keep a leading "All" row whose check
 * follows whether every other row is checked, and checked names are kept as strings so the checks
 * can be restored when a list reopens. Tapping a row that has start and end times opens a detail
 * screen carrying that row and the date range.
 */
package com.taltator.flitrack.vts.masterreport.railwayemployee

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.databinding.LayFragmentMasterSummaryBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.BranchItem
import com.taltator.flitrack.vts.models.CompanyItem
import com.taltator.flitrack.vts.models.RailwayEmployeeSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimePicker
import com.taltator.flitrack.vts.widgets.BaseFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fragment that owns the report table, the filter panel and the date range; it is its own click,
 * text and list-item listener, so onClick and onItemClick dispatch on the view id.
 */
class MasterRailwayEmployeeSummary : BaseFragment<LayFragmentMasterSummaryBinding>(LayFragmentMasterSummaryBinding::inflate),
    View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener {

    /**
     * Start of the report range; set to midnight of the current user-calendar day in
     * initCalenderData and replaced by the from-date picker.
     */
    private lateinit var calFrom: Calendar
    /**
     * End of the report range; starts at the current user-calendar time and is replaced by the
     * to-date picker.
     */
    private lateinit var calTo: Calendar
    private lateinit var sdfDisplay: SimpleDateFormat
    private lateinit var fromDateListener: SlideDateTimeListener
    private lateinit var toDateListener: SlideDateTimeListener
    /**
     * Subscription of the latest summary request, kept so onDestroyView can dispose it; each new
     * request overwrites it.
     */
    private var disposable: Disposable? = null
    /**
     * Last search term in lowercase; null until the user types, and reapplied as a filter when a
     * fetch returns.
     */
    private var searchString: String? = null
    private var adapter: BaseTableAdapter<RailwayEmployeeSummaryItem>? = null

    /**
     * Ids parallel to alCompanyNames by index, with "0" at index 0 for the "All" row, so a checked
     * list position maps to an id.
     */
    internal val alCompanyIds = ArrayList<String>()
    /**
     * Ids parallel to alBranchNames by index; index 0 holds "0" for the "All" row.
     */
    internal val alBranchIds = ArrayList<String>()

    internal val alCompanyNames = ArrayList<String>()
    internal val alBranchNames = ArrayList<String>()

    /**
     * Checked company names as returned by Utilty.getSavedItems; setSelectItem splits this string
     * on commas to restore the checks when the list reopens.
     */
    internal var mSavedCompany = ""
    /**
     * Checked branch names, stored and restored the same way as mSavedCompany.
     */
    internal var mSaveBranch = ""

    private var adCompany: ArrayAdapter<*>? = null
    private var adBranch: ArrayAdapter<*>? = null

    /**
     * Company ids sent with the summary request; an empty value means they are read again from the
     * checked list on the next close or apply.
     */
    private var sCompanyId: String? = ""
    /**
     * Branch ids sent with the summary request, reread from the branch list on apply.
     */
    private var sBranchId: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.RAILWAY_EMPLOYEE_REPORT))
        setHasOptionsMenu(true)

        // The calendars must be set before the first fetch below, which formats calFrom and calTo
        // into the request.
        initCalenderData()
        binding.laySearch.edSearch.addTextChangedListener(this)
        // The table adapter gets the column titles from the item model, an empty extra title list
        // and the employee name label for the fixed first column.
        adapter = BaseTableAdapter(
            binding.fixTableLayout,
            RailwayEmployeeSummaryItem.getTitleItems(requireContext()),

            arrayListOf<TitleItem>(),
            getString(R.string.master_report_employee_name)

        )

        // The first load uses the "Open" action; later loads from the date or filter apply buttons
        // use "Filter".
        getRailwayEmployeeSummaryData("Open")

        // The fuel consumption controls share this layout and are hidden for this report.
        binding.btnFuelConsumption.visibility = View.GONE
        binding.lvFuelConsumption.visibility = View.GONE
        binding.ivOverlay.setOnClickListener(this)
        binding.btnCompany.setOnClickListener(this)
        binding.btnBranch.setOnClickListener(this)
        binding.btnFilterApply.setOnClickListener(this)
        binding.lvCompany.onItemClickListener = this
        binding.lvBranch.onItemClickListener = this

        // Search text is matched against the employee name only.
        adapter?.setFilterConsumer({ item: RailwayEmployeeSummaryItem -> item.employeeName })

        // Tapping a column title sorts by that column; the index passed in picks the field that is
        // compared.
        adapter?.setOnTitleClick({ title, _, view ->
            adapter?.sort(title, object : Comparator<RailwayEmployeeSummaryItem> {
                override fun compare(
                    o1: RailwayEmployeeSummaryItem,
                    o2: RailwayEmployeeSummaryItem
                ): Int {
                    // Text columns compare ignoring case; columns 7, 8 and 9 call compareTo
                    // without the flag, so they use their own type's natural order. An index past
                    // 12 returns -1 for every pair.
                    return when (title) {
                        0 -> o1.employeeName.compareTo(o2.employeeName, true)
                        1 -> o1.deviceName.compareTo(o2.deviceName, true)
                        2 -> o1.routeName.compareTo(o2.routeName, true)
                        3 -> o1.status.compareTo(o2.status, true)
                        4 -> o1.actualStartTime.compareTo(o2.actualStartTime, true)
                        5 -> o1.startPoint.compareTo(o2.startPoint, true)
                        6 -> o1.endPoint.compareTo(o2.endPoint, true)
                        7 -> o1.actualTotalKm.compareTo(o2.actualTotalKm)
                        8 -> o1.avgSpeed.compareTo(o2.avgSpeed)
                        9 -> o1.stoppageCount.compareTo(o2.stoppageCount)
                        10 -> o1.visitedPoint.compareTo(o2.visitedPoint, true)
                        11 -> o1.nonVisitedPoint.compareTo(o2.nonVisitedPoint, true)
                        12 -> o1.device.compareTo(o2.device, true)

                        else -> -1
                    }
                }
            })
        })

        // Opening the detail needs both trip times; a row whose start or end shows "--" only gets
        // a toast.
        adapter?.setOnItemClick { pos, view ->
            val item = adapter!!.getItemAtPosition(pos)

            if (item.detailStartTime != "--" && item.detailEndTime != "--") {
                // The detail screen receives the row and the same range calendars used for the
                // summary, so it reports over the same period.
                startActivity(
                    Intent(requireActivity(), MasterRailwayEmployeeDetail::class.java)
                        .putExtra(Constants.RAILWAY_EMPLOYEE_SUMMARY_DATA, item)
                        .putExtra(Constants.FROMDATE, calFrom)
                        .putExtra(Constants.TODATE, calTo)
                )
            } else {
                makeToast(getString(R.string.no_data_avail))
            }
        }
    }

    /**
     * Fetches summary rows for the current range, company ids and branch ids, and tags the request
     * with the given action ("Open" or "Filter"). Without a connection it only opens the settings
     * dialog and leaves the table as it is.
     */
    private fun getRailwayEmployeeSummaryData(action: String) {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            // The table is emptied before the request, so a failed request leaves it empty rather
            // than showing stale rows.
            adapter!!.clear()

            // Dates are sent as "dd-MM-yyyy HH:mm:ss" whatever the user's display format is; null
            // ids are sent as empty strings.
            remote.getRailwayEmployeeSummary(
                "getRailwayEmployeeSummary",
                helper.userId,
                Utilty.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.timeInMillis),
                Utilty.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.timeInMillis),
                sCompanyId ?: "", sBranchId ?: "",
                action, "2569", "Overview", helper.subAction, 0
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ApiResponse<ArrayList<RailwayEmployeeSummaryItem>>> {
                    override fun onSubscribe(d: Disposable) {
                        // Stored so onDestroyView can stop a response that arrives after the view
                        // is gone.
                        this@MasterRailwayEmployeeSummary.disposable = d
                    }

                    override fun onNext(response: ApiResponse<ArrayList<RailwayEmployeeSummaryItem>>) {
                        showProgressDialog(false)
                        // helper.subAction goes out with the next request and is then cleared on
                        // the first response.
                        helper.subAction = ""

                        // Only a result of exactly "SUCCESS" fills the table; any other result, or
                        // an error, shows the server error toast.
                        if (response.result == "SUCCESS") {
                            if (searchString != null && !searchString.equals(
                                    "",
                                    ignoreCase = true
                                )
                            ) {
                                // With a search term present, this response's rows are added and
                                // the table is refiltered.
                                adapter?.addData(response.data!!)
                                adapter!!.filter.filter(searchString)
                            } else {
                                adapter?.addData(response.data!!)
                            }
                        } else {
                            makeServerErrorToast()
                        }
                    }

                    // Errors also hide the progress dialog, so it does not stay up after a failed
                    // request.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        makeServerErrorToast()
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Builds the range calendars and the display format, writes the initial button labels and
     * wires the date buttons.
     */
    private fun initCalenderData() {
        calFrom = Utilty.getUserCalendar(requireContext())
        calTo = Utilty.getUserCalendar(requireContext())

        // The pattern passed is the user's date pattern and time pattern joined by a line break,
        // so each button shows the date and the time on two lines.
        sdfDisplay = Utilty.getUserDateFormat(
            requireContext(),
            """
     ${helper.userDateFormat}
     ${helper.userTimeFormat}
     """.trimIndent()
        )

        // Zeroing seconds, minutes and hours turns the default range into today from midnight up
        // to now; for example, at 14:35 the range is 00:00 to 14:35 of the same day.
        calFrom.set(Calendar.SECOND, 0)
        calFrom.set(Calendar.MINUTE, 0)
        calFrom.set(Calendar.HOUR_OF_DAY, 0)

        binding.layDate.btnFromDate.text = sdfDisplay.format(calFrom.time)
        binding.layDate.btnToDate.text = sdfDisplay.format(calTo.time)

        // Each picker listener stores the picked date in its calendar and relabels its button;
        // nothing is fetched until Apply.
        toDateListener = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calTo.time = date
                binding.layDate.btnToDate.text = sdfDisplay.format(date)
            }
        }

        fromDateListener = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                calFrom.time = date
                binding.layDate.btnFromDate.text = sdfDisplay.format(date)
            }
        }

        binding.layDate.btnFromDate.setOnClickListener(this)
        binding.layDate.btnToDate.setOnClickListener(this)
        binding.layDate.btnApply.setOnClickListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_livetracking, menu)
    }

    /**
     * Every menu item, including any added by the base class, toggles the filter panel before
     * normal handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        filterClick()
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Date range apply: clearing the search box fires onTextChanged with an empty term, so
            // the table is unfiltered before new rows arrive.
            R.id.btnApply -> {
                binding.laySearch.edSearch.setText("")

                // Fetches only when Utilty.DateTimeValidationCheck accepts the range.
                if (Utilty.DateTimeValidationCheck(calFrom, calTo, requireContext())) {
                    Utilty.hideKeyboard(requireContext(), binding.laySearch.edSearch)
                    getRailwayEmployeeSummaryData("Filter")
                }
            }

            // Branch button: reads the ids of the checked companies into a local value, then
            // either closes an open branch list, asks for a company, or loads branches.
            R.id.btnBranch -> {
                val sCompanyId = Utilty.getSavedIdItems(binding.lvCompany, alCompanyIds)

                // Closing an open branch list records the checked branch ids.
                if (binding.lvBranch.visibility == View.VISIBLE) {
                    sBranchId = Utilty.getSavedIdItems(binding.lvBranch, alBranchIds)
                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.down_arrow,
                        0
                    )
                } else if (sCompanyId == "") {
                    // With no company checked, the branch list stays closed and a toast asks the
                    // user to choose a company first.
                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.down_arrow,
                        0
                    )
                    Utilty.makeToastfilter(requireActivity(), getString(R.string.please_select_company))
                } else {
                    // With companies checked, the company list closes and branches are loaded for
                    // those ids; getBranchData opens the branch list when any arrive.
                    binding.lvCompany.visibility = View.GONE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.down_arrow,
                        0
                    )
                    binding.btnFilterApply.isEnabled = true

                    try {
                        getBranchData(sCompanyId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            // The company button toggles the company list and closes the branch list when opening.
            R.id.btnCompany -> {
                if (binding.lvCompany.visibility == View.GONE) {
                    binding.lvCompany.visibility = View.VISIBLE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.rotatedrawable,
                        0
                    )

                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.down_arrow,
                        0
                    )
                    // Reopening restores the checks from mSavedCompany, then ticks "All" only if
                    // every other company is checked.
                    setSelectItem(mSavedCompany, binding.lvCompany)
                    binding.lvCompany.setItemChecked(
                        0, isItemChecked(
                            binding.lvCompany,
                            alCompanyNames
                        )
                    )
                } else {
                    // Closing reads company ids from the checks only when none are stored yet;
                    // clearFilter empties them whenever a company row is tapped.
                    if (sCompanyId.equals("", ignoreCase = true)) {
                        sCompanyId = Utilty.getSavedIdItems(binding.lvCompany, alCompanyIds)
                    }
                    binding.lvCompany.visibility = View.GONE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.down_arrow,
                        0
                    )
                }
            }

            // Filter apply: fills in missing company ids, always rereads branch ids, slides the
            // panel shut and fetches with the "Filter" action.
            R.id.btnFilterApply -> {
                if (sCompanyId.equals("", ignoreCase = true)) {
                    sCompanyId = Utilty.getSavedIdItems(binding.lvCompany, alCompanyIds)
                }

                sBranchId = Utilty.getSavedIdItems(binding.lvBranch, alBranchIds)

                binding.ivOverlay.visibility = View.GONE
                binding.filterPanel.visibility = View.GONE
                moveLayout(0f)
                getRailwayEmployeeSummaryData("Filter")
            }

            // Both pickers open at their calendar's current value and cap the date at the current
            // user-calendar time, so no future date can be picked.
            R.id.btnFromDate -> {
                SlideDateTimePicker.Builder((requireActivity()).supportFragmentManager)
                    .setListener(fromDateListener)
                    .setInitialDate(calFrom.time)
                    .setTheme(1)
                    .setIs24HourTime(Utilty.getTimeFormatInBoolean(activity))
                    .setMaxDate(Utilty.getUserCalendar(requireContext()).time)
                    .setIndicatorColor(Color.parseColor("#1B9FCF"))
                    .build()
                    .show()

            }

            R.id.btnToDate -> {
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager)
                    .setListener(toDateListener)
                    .setInitialDate(calTo.time)
                    .setTheme(1)
                    .setIs24HourTime(Utilty.getTimeFormatInBoolean(activity))
                    .setMaxDate(Utilty.getUserCalendar(requireContext()).time)
                    .setIndicatorColor(Color.parseColor("#1B9FCF"))
                    .build()
                    .show()

            }

            // Tapping the dim overlay closes the panel and slides the content back without
            // fetching.
            R.id.ivOverlay -> {
                binding.pbFilter.visibility = View.GONE
                binding.ivOverlay.visibility = View.GONE
                binding.filterPanel.visibility = View.GONE
                moveLayout(0f)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // Lowercasing with a fixed locale keeps the term the same on every device locale. An
            // empty term refilters with no term, so every row shows again.
            searchString = binding.laySearch.edSearch.text.toString()
                .lowercase(Locale.ENGLISH)

            if (!searchString.equals("", ignoreCase = true)) {
                adapter!!.filter.filter(searchString)
            } else {
                adapter!!.filter.filter("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * Disposing the stored subscription stops its callbacks from touching the destroyed view
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }


    /**
     * In multiple-choice mode the ListView toggles the tapped row before this runs, so
     * isItemChecked on the tapped row reflects its new state.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (parent.id) {
            R.id.lvBranch -> {
                // The branch ids are cleared so they are reread from the checks on apply.
                sBranchId = ""

                // Row 0 is "All": unchecking it clears every row, checking it checks every row,
                // and tapping any other row unchecks "All".
                if (position == 0 && !binding.lvBranch.isItemChecked(0)) {
                    binding.lvBranch.clearChoices()
                    binding.lvBranch.requestLayout()
                } else if (position == 0) {
                    for (i in alBranchNames.indices) {
                        binding.lvBranch.setItemChecked(i, true)
                    }
                } else {
                    binding.lvBranch.setItemChecked(0, false)
                }

                if (binding.lvBranch.checkedItemPositions != null) {
                    mSaveBranch = Utilty.getSavedItems(binding.lvBranch)
                }
                // "All" is then set to match the rest, so checking the last unchecked branch by
                // hand also checks "All".
                binding.lvBranch.setItemChecked(0, isItemChecked(binding.lvBranch, alBranchNames))
            }

            R.id.lvCompany -> {
                // A company change drops the saved selections, the ids and the branch lists, since
                // branches depend on the chosen companies.
                clearFilter()
                if (position == 0 && !binding.lvCompany.isItemChecked(0)) {
                    binding.lvCompany.clearChoices()
                    binding.lvCompany.requestLayout()
                } else if (position == 0) {
                    for (i in alCompanyNames.indices) {
                        binding.lvCompany.setItemChecked(i, true)
                    }
                } else {
                    binding.lvCompany.setItemChecked(0, false)
                }

                if (binding.lvCompany.checkedItemPositions != null) {
                    mSavedCompany = Utilty.getSavedItems(binding.lvCompany)
                }

                binding.lvCompany.setItemChecked(0, isItemChecked(binding.lvCompany, alCompanyNames))
            }
        }
    }

    /**
     * Collapses both dropdown lists, then toggles the filter panel; opening it slides the report
     * left by the panel width and loads companies if none are loaded yet.
     */
    private fun filterClick() {
        binding.lvCompany.visibility = View.GONE
        binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
        binding.lvBranch.visibility = View.GONE
        binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)

        if (binding.filterPanel.visibility == View.VISIBLE) {
            binding.filterPanel.visibility = View.GONE
            binding.ivOverlay.visibility = View.GONE
            moveLayout(0f)
        } else {
            binding.filterPanel.visibility = View.VISIBLE
            binding.ivOverlay.visibility = View.VISIBLE
            moveLayout(-binding.filterPanel.width.toFloat())

            try {
                if (isInternetAvailable()) {
                    // Companies are fetched only while the id list is empty; later openings reuse
                    // the loaded lists.
                    if (alCompanyIds.size == 0) {
                        getCompanyData()
                    }
                } else {
                    openSettingDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A new adapter over alCompanyNames is set on each opening; while companies are still
            // loading, alCompanyNames is filled later in getCompanyData's success callback.
            adCompany = ArrayAdapter(
                requireContext(),
                R.layout.lay_live_track_filter,
                alCompanyNames
            )

            binding.lvCompany.choiceMode = ListView.CHOICE_MODE_MULTIPLE
            binding.lvCompany.adapter = adCompany
        }
    }

    /**
     * Shifts the main report horizontally; 0 restores it, and a negative panel width moves it left
     * to make room for the panel.
     */
    private fun moveLayout(moveFactor: Float) {
        binding.travelReportMain.translationX = moveFactor
    }

    /**
     * Loads the user's companies into the parallel name and id lists, and on success shows the
     * filter panel and the company list.
     */
    private fun getCompanyData() {
        binding.pbFilter.visibility = View.VISIBLE

        try {
            remote.getCompanyData("getCompany", helper.userId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<CompanyItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<CompanyItem>>) {
                        try {
                            binding.lvCompany.visibility = View.VISIBLE
                            binding.ivOverlay.visibility = View.VISIBLE
                            binding.pbFilter.visibility = View.INVISIBLE
                            binding.filterPanel.visibility = View.VISIBLE

                            alCompanyNames.clear()
                            alCompanyIds.clear()

                            // The "All" entry with id "0" goes first so that list positions line
                            // up with alCompanyIds.
                            alCompanyIds.add("0")
                            alCompanyNames.add("All")

                            response.data?.forEach {
                                var name = it.companyName
                                // A name already in the list gets a trailing space, so two
                                // companies called "Depot" appear as "Depot" and "Depot ", and
                                // restoring by name can tell them apart.
                                if (alCompanyNames.contains(name)) {
                                    name += " "
                                }
                                alCompanyNames.add(name)
                                alCompanyIds.add(it.companyId.toString())
                            }


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The progress bar is hidden on completion as well as on success.
                    override fun onComplete() {
                        super.onComplete()
                        binding.pbFilter.visibility = View.INVISIBLE
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads branches for the given company ids into the parallel branch lists and opens the branch
     * list if any arrive.
     */
    private fun getBranchData(sCompanyId: String) {
        binding.pbFilter.visibility = View.VISIBLE

        try {
            remote.getBranchData("getBranch", helper.userId, sCompanyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
                        // The lists are cleared first, so a response with no data or no branches
                        // leaves them empty.
                        alBranchIds.clear()
                        alBranchNames.clear()

                        response.data?.let { branchList ->
                            if (branchList.size > 0) {
                                // As with companies, "All" with id "0" is put first so positions
                                // match alBranchIds.
                                alBranchIds.add("0")
                                alBranchNames.add("All")

                                binding.lvCompany.visibility = View.GONE
                                binding.lvBranch.visibility = View.VISIBLE
                                binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.rotatedrawable,
                                    0
                                )

                                branchList.forEach {
                                    var name = it.branchName
                                    // Repeated branch names get a trailing space, as company names
                                    // do.
                                    if (alBranchNames.contains(name)) {
                                        name = it.branchName + " "
                                    }
                                    alBranchNames.add(name)
                                    alBranchIds.add(it.branchId.toString())
                                }

                                adBranch = ArrayAdapter(
                                    requireContext(),
                                    R.layout.lay_live_track_filter,
                                    android.R.id.text1,
                                    alBranchNames
                                )

                                binding.lvBranch.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                                binding.lvBranch.adapter = adBranch

                                if (mSavedCompany != null) {
                                    // Previously checked branches are restored by name from
                                    // mSaveBranch.
                                    setSelectItem(mSaveBranch, binding.lvBranch)
                                }

                                binding.lvBranch.setItemChecked(
                                    0, isItemChecked(
                                        binding.lvBranch,
                                        alBranchNames
                                    )
                                )
                            } else {
                                // An empty branch list shows a toast at the end side of the screen
                                // and resets the arrow; the branch list is not shown.
                                val toast = Toast.makeText(
                                    requireContext(),
                                    getString(R.string.no_branch_available),
                                    Toast.LENGTH_SHORT
                                )
                                toast.setGravity(Gravity.END, 50, 0)
                                toast.show()
                                binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.down_arrow,
                                    0
                                )
                            }
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        binding.pbFilter.visibility = View.GONE
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks each row whose text is one of the comma-separated names and unchecks the rest. For
     * "A,B" over rows All, A, B and C, rows A and B end up checked. An empty string splits to one
     * empty name, so rows that have text are unchecked.
     */
    internal fun setSelectItem(checkedName: String, listView: ListView) {
        val items: List<String> = checkedName.split(",").toList()
        for (itemPosition in 0 until listView.adapter.count) {
            val itemName = listView.adapter.getItem(itemPosition) as String
            if (items.contains(itemName)) {
                listView.setItemChecked(itemPosition, true)
            } else {
                listView.setItemChecked(itemPosition, false)
            }
        }
    }

    /**
     * Tells whether every row after row 0 is checked, and is used to set the "All" row. For All, A
     * and B with A and B checked it returns true; with B unchecked it stops at B and returns
     * false. A list holding only "All", or no rows at all, returns false.
     */
    internal fun isItemChecked(listView: ListView, arrayList: ArrayList<String>): Boolean {
        var checked = false
        if (arrayList.size > 0) {
            for (i in 1 until arrayList.size) {
                checked = listView.isItemChecked(i)
                if (!checked) {
                    return checked
                }
            }
        }
        return checked
    }

    /**
     * Resets the saved names and ids, empties the branch lists, then tells both adapters to
     * redraw.
     */
    private fun clearFilter() {
        mSavedCompany = ""
        mSaveBranch = ""

        sCompanyId = ""
        sBranchId = ""

        alBranchIds.clear()
        alBranchNames.clear()

        adCompany?.notifyDataSetChanged()
        adBranch?.notifyDataSetChanged()
    }

}
