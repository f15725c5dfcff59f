/*
 * Shows a patrolman report table for one chosen day, narrowed by company, branch, speed, trip and
 * km choices made in a slide-in filter panel. On view creation the table adapter is built, the
 * speed/trip/km choices are fetched, and the report is requested with "Open". Opening the panel
 * fetches companies once; the branch list is then fetched for the checked companies. Done reads
 * every list's checks into id strings and reloads with "Filter", and picking a date also reloads.
 * Each filter keeps index-aligned name and id lists plus a saved string of checked names, which
 * restores the checks when its list is reopened; the search box filters rows by employee name.
 */
package com.taltator.flitrack.vts.masterreport.patrolman

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.databinding.FragmentPatrolmanOverviewBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.masteradapter.PatrolManSummaryAdapter
import com.taltator.flitrack.vts.masteradapter.PetrolManFilterAdapter
import com.taltator.flitrack.vts.models.BranchItem
import com.taltator.flitrack.vts.models.CompanyItem
import com.taltator.flitrack.vts.models.PatrolManReportExceptionFilterItem
import com.taltator.flitrack.vts.models.PatrolManReportItem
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
 * The fragment is its own search-text watcher, click listener for all panel buttons, and
 * item-click listener for the five filter lists, so each callback below dispatches on the view id.
 */
class MasterPatrolManSummary : BaseFragment<FragmentPatrolmanOverviewBinding>
    (FragmentPatrolmanOverviewBinding::inflate), TextWatcher, View.OnClickListener,
    PetrolManFilterAdapter.OnItemClickListener, AdapterView.OnItemClickListener {

    /**
     * Set in initCalenderData and handed to the date picker that btnDate opens; a picked date
     * clears the search box, moves cal and reloads the report.
     */
    private lateinit var dateListener: SlideDateTimeListener
    /**
     * Day the report covers, held at midnight. getPatrolManReportData formats it as dd-MM-yyyy:
     * two-digit day, two-digit month and four-digit year joined by dashes.
     */
    private var cal: Calendar? = null
    private var sdfDisplay: SimpleDateFormat? = null
    /**
     * Sent unchanged as the filter key argument on every report request.
     */
    private val filterKey = "All"
    /**
     * Filter id strings sent with each report request. They stay empty until the user closes a
     * list or taps Done, and a null is sent as an empty string.
     */
    private var sCompanyId: String? ="";
    private var sBranchId: String? ="";
    private var sSpeedId: String? = ""
    private var sTripId: String? = ""
    private var sKmsId: String? = ""
    /**
     * Created in onViewCreated; every later use goes through !!, so the report, sort and search
     * calls need it to exist first.
     */
    private var adapter: PatrolManSummaryAdapter? = null;
    /**
     * List adapters over the name lists below. The company adapter is rebuilt each time the panel
     * opens, the branch one after each branch fetch, and speed, trip and km once their choices
     * arrive.
     */
    private var adCompany: ArrayAdapter<*>? = null
    private var adBranch: ArrayAdapter<*>? = null
    private var adTrip: ArrayAdapter<*>? = null
    private var adSpeed: ArrayAdapter<*>? = null
    private  var adKms: ArrayAdapter<*>? = null

    /**
     * Each id list is index-aligned with the name list of the same kind: row i of a filter list
     * shows alXNames[i] and stands for alXIds[i]. Company and branch lists hold "All" at index 0
     * with id "0".
     */
    private val alCompanyIds = arrayListOf<String>()
    private val alBranchIds =  arrayListOf<String>()
    private val alSpeedIds =  arrayListOf<String>()
    private val alTripIds =  arrayListOf<String>()
    private val alKmsIds = arrayListOf<String>()

    /**
     * Row texts for the filter lists. A name already present gets a trailing space before it is
     * added, so setSelectItem, which matches by name, can tell two rows apart.
     */
    private val alCompanyNames = arrayListOf<String>()
    private val alBranchNames =  arrayListOf<String>()
    private val alSpeedNames =  arrayListOf<String>()
    private val alTripNames =  arrayListOf<String>()
    private val alKmsNames = arrayListOf<String>()
    /**
     * Checked row names of each list, taken from Utilty.getSavedItems on every list tap.
     * setSelectItem splits them on commas to re-check rows when a list is shown again.
     */
    private var mSavedCompany = ""
    private var mSaveBranch = ""
    private var mSaveSpeed = ""
    private var mSaveTrip = ""
    private var mSaveKms = ""
    /**
     * Last lowercased search text, kept so that a freshly loaded report can have the same filter
     * applied again.
     */
    private var searchString: String? = null
    /**
     * Only the latest report subscription is kept here; onDestroyView disposes this one.
     */
    private var disposable: Disposable? = null
    /**
     * Subscription of the speed/trip/km choice request; onDestroyView disposes it.
     */
    private var filterDisposable: Disposable? = null

    /**
     * Order matters here: initCalenderData sets cal and the adapter is built before
     * getPatrolManReportData runs, since that call reads cal!! and calls adapter!!.clear().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.PATROL_MAN_REPORT))
        initCalenderData()
        setHasOptionsMenu(true)
        binding.laySearch.edSearch.addTextChangedListener(this)
        // Column titles come from getTitleItems, and the table starts with no rows.
        adapter = PatrolManSummaryAdapter(binding.fixTableLayout,
            PatrolManReportItem.getTitleItems(requireContext()), arrayListOf(), resources.getString(R.string.master_report_employee_name))
        // Search matches each row against its employee name and no other column.
        adapter!!.setFilterConsumer(object :BaseTableAdapter.FilterConsumer<PatrolManReportItem>{
            override fun apply(item: PatrolManReportItem): String {
                return item.employeeName
            }
        })
        // A header tap sorts rows by that column. Text columns compare ignoring case, so tapping
        // column 2 puts route "alpha" before "Beta"; columns 9 to 15 compare their values with
        // compareTo.
        adapter!!.setOnTitleClick { position, _, _ ->
            adapter!!.sort(position!!, Comparator { o1, o2 ->
                when (position) {
                    0 -> return@Comparator o1.employeeName.compareTo(o2.employeeName, true)
                    1 -> return@Comparator o1.deviceName.compareTo(o2.deviceName, true)
                    2 -> return@Comparator o1.routeName.compareTo(o2.routeName, true)
                    3 -> return@Comparator o1.allocatedStartTime.compareTo(o2.allocatedStartTime, true)
                    4 -> return@Comparator o1.actualStartTime.compareTo(o2.actualStartTime, true)
                    5 -> return@Comparator o1.allocatedEndTime.compareTo(o2.allocatedEndTime, true)
                    6 -> return@Comparator o1.actualEndTime.compareTo(o2.actualEndTime, true)
                    7 -> return@Comparator o1.startPoint.compareTo(o2.startPoint, true)
                    8 -> return@Comparator o1.endPoint.compareTo(o2.endPoint, true)
                    9 -> return@Comparator o1.allocatedKm.compareTo(o2.allocatedKm)
                    10 -> return@Comparator o1.actualTotalKm.compareTo(o2.actualTotalKm)
                    11 -> return@Comparator o1.allocatedTrip.compareTo(o2.allocatedTrip)
                    12 -> return@Comparator o1.actualTrip.compareTo(o2.actualTrip)
                    13 -> return@Comparator o1.maxSpeed.compareTo(o2.maxSpeed)
                    14 -> return@Comparator o1.avgSpeed.compareTo(o2.avgSpeed)
                    15 -> return@Comparator o1.stoppageGreaterThen.compareTo(o2.stoppageGreaterThen)
                    16 -> return@Comparator o1.lastLocation.compareTo(o2.lastLocation, true)
                    else -> return@Comparator -1
                }
            })
        }
        // Playback opens for the row's vehicle over the row's own start and end millis, with a
        // flag marking that it came from this report.
        adapter!!.setOnPlaybackClick { _, item: PatrolManReportItem ->
            startActivity(Intent(requireContext(), PlaybackActivity::class.java)
                .putExtra("isFromPatrolMan", true)
                .putExtra("vehicleId", item.vehicleId)
                .putExtra(Constants.FROMDATE, item.startTimeMillis)
                .putExtra(Constants.TODATE, item.endTimeMillis)
            )
        }
        // The choice fetch and the first report request both start here and run independently;
        // each needs internet, or the settings dialog opens instead.
        getPatrolManExceptionFilterData()
        // All panel buttons share onClick, and all five lists share onItemClick.
        binding.ivOverlay.setOnClickListener(this)
        binding.btnCompany.setOnClickListener(this)
        binding.btnBranch.setOnClickListener(this)
        binding.btnSpeed.setOnClickListener(this)
        binding.btnTrips.setOnClickListener(this)
        binding.btnKms.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        binding.lvCompany.onItemClickListener = this
        binding.lvBranch.onItemClickListener = this
        binding.lvSpeed.onItemClickListener = this
        binding.lvTrips.onItemClickListener = this
        binding.lvKms.onItemClickListener = this
        // "Open" marks the first load; a date change and the Done button send "Filter".
        getPatrolManReportData("Open");
    }

    /**
     * Fetches the speed, trip and km choice lists. On data it refills the three name/id pairs and
     * attaches a single-choice adapter to each list, which starts hidden until its button is
     * tapped.
     */
    private fun getPatrolManExceptionFilterData() {
        if (isInternetAvailable){
            // subscribeOn applies upstream wherever it sits in the chain, so the request runs on
            // the io scheduler while the callbacks run on the main thread.
            remote.getPatrolmanExceptionalFilter("getPatrolmanExceptionalFilter")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ApiResponse<PatrolManReportExceptionFilterItem>> {
                    override fun onSubscribe(d: Disposable) {
                        filterDisposable = d
                    }

                    override fun onNext(response: ApiResponse<PatrolManReportExceptionFilterItem>) {
                        val data = response.data
                        // Null data leaves the lists as they were.
                        if (data!=null){
                            alSpeedNames.clear()
                            alSpeedIds.clear()
                            alTripNames.clear()
                            alTripIds.clear()
                            alKmsNames.clear()
                            alKmsIds.clear()
                            // Name and value are added together so the two lists stay
                            // index-aligned. Two speed choices both named "Above 60" end up as
                            // "Above 60" and "Above 60 ".
                            for (item in data.speed) {
                                var name = item.name
                                if (alSpeedNames.contains(name)) {
                                    name += " "
                                }
                                alSpeedNames.add(name)
                                alSpeedIds.add(item.value)
                            }
                            adSpeed = ArrayAdapter(requireContext(), R.layout.lay_live_track_filter, alSpeedNames)
                            // Single choice: checking one row unchecks the previous one.
                            binding.lvSpeed.choiceMode = AbsListView.CHOICE_MODE_SINGLE
                            binding.lvSpeed.adapter = adSpeed
                            binding.lvSpeed.visibility = View.GONE

                            for (item in data.noOfTrips) {
                                var name = item.name
                                if (alTripNames.contains(name)) {
                                    name += " "
                                }
                                alTripNames.add(name)
                                alTripIds.add(item.value)
                            }
                            adTrip = ArrayAdapter(requireContext(), R.layout.lay_live_track_filter, alTripNames)
                            binding.lvTrips.choiceMode = AbsListView.CHOICE_MODE_SINGLE
                            binding.lvTrips.adapter = adTrip
                            binding.lvTrips.visibility = View.GONE
                            for (item in data.actualKm) {
                                var name = item.name
                                if (alKmsNames.contains(name)) {
                                    name += " "
                                }
                                alKmsNames.add(name)
                                alKmsIds.add(item.value)
                            }
                            adKms = ArrayAdapter(requireContext(), R.layout.lay_live_track_filter, alKmsNames)
                            binding.lvKms.choiceMode = AbsListView.CHOICE_MODE_SINGLE
                            binding.lvKms.adapter = adKms
                            binding.lvKms.visibility = View.GONE
                        }
                    }

                    // A failure only toasts and logs; the three lists keep whatever they held, so
                    // their buttons may open empty lists.
                    override fun onError(e: Throwable) {
                        makeServerErrorToast()
                        Log.e("error", e.message ?: e.toString());
                    }

                    override fun onComplete() {
                    }

                })
        }else{
            openSettingDialog()
        }
    }

    /**
     * The same menu is inflated here, and onOptionsItemSelected treats every item as the filter
     * toggle.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_livetracking, menu)
    }

    /**
     * Any menu item toggles the panel, then default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        filterClick();
        return super.onOptionsItemSelected(item)
    }

    /**
     * Toggles the filter panel and always collapses the company and branch lists first. Opening
     * shows the overlay and slides the report layout left by the panel width; closing slides it
     * back to 0.
     */
    private fun filterClick() {
        binding.lvCompany.visibility = View.GONE
        binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
        binding.lvBranch.visibility = View.GONE
        binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
        if (binding.panelFilter.visibility == View.VISIBLE) {
            binding.panelFilter.visibility = View.GONE
            binding.ivOverlay.visibility = View.GONE
            moveLayout(0f)
        } else {
            binding.panelFilter.visibility = View.VISIBLE
            binding.ivOverlay.visibility = View.VISIBLE
            moveLayout(-binding.panelFilter.width.toFloat())
            try {
                if (isInternetAvailable){
                    // Companies are fetched only while the id list is empty, so later openings
                    // reuse the list that getCompanyData filled.
                    if (alCompanyIds.size==0)
                        getCompanyData()
                }else{
                    openSettingDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The adapter is rebuilt on every opening, over the same alCompanyNames instance that
            // getCompanyData fills.
            adCompany = ArrayAdapter(
                requireContext(),
                R.layout.lay_live_track_filter,
                alCompanyNames
            )
            // Several companies can be checked at once.
            binding.lvCompany.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
            binding.lvCompany.adapter = adCompany
        }
    }

    /**
     * Loads the user's companies. On success it shows the company list and the panel, then refills
     * the lists with "All" (id "0") first and then each company. The progress bar is hidden on
     * success and in onComplete.
     */
    private fun getCompanyData() {
        binding.pbFilter.visibility = View.VISIBLE
        try {
            remote.getCompanyData("getCompany", helper.userId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<CompanyItem>>>(this){
                    override fun onSuccess(t: ApiResponse<ArrayList<CompanyItem>>) {
                        try {
                            binding.lvCompany.visibility = View.VISIBLE
                            binding.ivOverlay.visibility = View.VISIBLE
                            binding.pbFilter.visibility = View.INVISIBLE
                            binding.panelFilter.visibility = View.VISIBLE
                            alCompanyNames.clear()
                            alCompanyIds.clear()
                            // Placing "All" at index 0 lets onItemClick and isItemChecked treat
                            // row 0 as select-all.
                            alCompanyIds.add("0")
                            alCompanyNames.add("All")
                            val data = t.data
                            if (data!=null) {
                                for (item in data) {

                                    var companyName = item.companyName
                                    if (alCompanyNames.contains(companyName)) {
                                        companyName = "$companyName "
                                    }
                                    alCompanyNames.add(companyName)
                                    alCompanyIds.add(item.companyId.toString())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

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
     * Loads branches for the given company id string. A non-empty result hides the company list,
     * shows the branch list with "All" first, and re-checks saved rows. An empty result shows a
     * toast near the end edge and leaves the branch arrow pointing down.
     */
    private fun getBranchData(companyId: String) {
        binding.pbFilter.visibility = View.VISIBLE
        try {
            remote.getBranchData("getBranch", helper.userId, companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<BranchItem>>>(this) {
                    override fun onSuccess(t: ApiResponse<ArrayList<BranchItem>>) {
                        // Cleared before the null check, so null data leaves both branch lists
                        // empty.
                        alBranchIds.clear()
                        alBranchNames.clear()
                        val items = t.data
                        if (items!=null) {
                            if (items.size > 0) {
                                alBranchIds.add("0")
                                alBranchNames.add("All")
                                binding.lvCompany.visibility = View.GONE
                                binding.lvBranch.visibility = View.VISIBLE
                                binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rotatedrawable, 0)
                                for (item in items) {
                                    var branchName = item.branchName
                                    if (alBranchNames.contains(branchName)) {
                                        branchName = item.branchName + " "
                                    }
                                    alBranchNames.add(branchName)
                                    alBranchIds.add(item.branchId.toString())
                                }
                                // Row text goes into the android.R.id.text1 view inside the row
                                // layout.
                                adBranch = ArrayAdapter(
                                    requireContext(),
                                    R.layout.lay_live_track_filter,
                                    android.R.id.text1,
                                    alBranchNames
                                )
                                binding.lvBranch.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
                                binding.lvBranch.adapter = adBranch
                                if (mSavedCompany != null) {
                                    // Rows whose names appear in mSaveBranch are checked again,
                                    // then row 0 is derived from the other rows.
                                    setSelectItem(mSaveBranch, binding.lvBranch)
                                }
                                // With three branches all checked, "All" is checked; if any one is
                                // unchecked, "All" is unchecked.
                                binding.lvBranch.setItemChecked(0, isItemChecked(binding.lvBranch, alBranchNames))
                            } else {
                                val toast = Toast.makeText(requireContext(), getString(R.string.no_branch_available), Toast.LENGTH_SHORT)
                                toast.setGravity(Gravity.END, 50, 0)
                                toast.show()
                                binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                            }
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        binding.pbFilter.visibility =View.GONE
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * translationX moves where the layout is drawn without a relayout; 0 puts it back.
     */
    private fun moveLayout(moveFactor: Float) {
        binding.layPatrolMan.translationX =moveFactor
    }

    /**
     * Clears the table and shows progress before the request, so old rows are gone even if the
     * call fails. requestFor, the day and all five id strings go to the server, and subAction is
     * sent once and reset on the first response.
     */
    private fun getPatrolManReportData(requestFor: String) {
        if (isInternetAvailable){
            adapter!!.clear()
            showProgressDialog(true)
            val formattedDate: String = Utilty.getFormatDate("dd-MM-yyyy", cal!!.timeInMillis)
            remote.getPetrolManSummary("getPatrolmanReport",
                helper.userId, filterKey, formattedDate, sCompanyId ?: "", sBranchId ?: "", sSpeedId ?: "", sTripId ?: "", sKmsId ?: "",
                requestFor, "2569", "Overview", helper.subAction,0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ApiResponse<ArrayList<PatrolManReportItem>>> {
                    override fun onSubscribe(d: Disposable) {
                        // Disposing the earlier subscription stops an older response from adding
                        // rows after a newer request has cleared the table.
                        disposable?.dispose()
                        disposable = d
                    }

                    override fun onNext(response: ApiResponse<ArrayList<PatrolManReportItem>>) {
                        showProgressDialog(false)
                        // subAction is emptied after any response, so later requests send it
                        // empty.
                        helper.subAction = ""
                        // Only an exact "SUCCESS" result fills the table; anything else toasts and
                        // leaves it empty.
                        if (response.result == "SUCCESS"){
                            // The response rows are added; while a search is active, the filter
                            // is run again over them.
                            val data = response.data
                            if (data!=null) {
                                adapter!!.addData(data)
                            }
                            if (searchString != null && !searchString.equals("", ignoreCase = true)) {
                                adapter!!.filter.filter(searchString)
                            }
                        }else{
                            makeServerErrorToast()
                        }

                    }

                    // The progress dialog is dismissed on both the data and the error path.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        makeServerErrorToast()
                        Log.e("error", e.message ?: e.toString());
                    }

                    override fun onComplete() {
                    }
                })

        }else{
            openSettingDialog()
        }
    }

    /**
     * Puts cal on midnight of the user's current day, shows it on btnDate in the user's date
     * format, and builds the date listener. It must run before any report request, which reads
     * cal!!.
     */
    private fun initCalenderData() {
        cal = Utilty.getUserCalendar(requireActivity())
        sdfDisplay = Utilty.getUserDateFormat(requireActivity(),helper.userDateFormat)
        // Second, minute and hour are zeroed so cal holds the start of the day.
        cal!![Calendar.SECOND] = 0
        cal!![Calendar.MINUTE] = 0
        cal!![Calendar.HOUR_OF_DAY] = 0
        binding.btnDate.text = sdfDisplay!!.format(cal!!.time)
        dateListener = object : SlideDateTimeListener() {
            override fun onDateTimeSet(date: Date) {
                // Clearing the search box fires onTextChanged with empty text, which resets the
                // row filter before the reload.
                binding.laySearch.edSearch.setText("")
                cal!!.time = date
                binding.btnDate.text = sdfDisplay!!.format(date)
                getPatrolManReportData("Filter")
            }
        }
        binding.btnDate.setOnClickListener(this)
        binding.panelFilter.setOnClickListener(this)
    }

    /**
     * Each filter button toggles its own list. Closing a list reads its checks into the matching
     * id string; opening one hides the other lists, sets their arrows down, and re-checks its
     * saved rows.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.btnBranch ->{

                // The company ids are read from the company checks on every branch tap, because
                // the branch list depends on them.
                val savedCompany = Utilty.getSavedIdItems(binding.lvCompany, alCompanyIds)
                if (binding.lvBranch.visibility == View.VISIBLE) {
                    sBranchId = Utilty.getSavedIdItems(binding.lvBranch, alBranchIds)
                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                } else {
                    // An empty result is taken as no company chosen: the branch list stays closed
                    // and a toast asks for a company.
                    if (savedCompany == "") {
                        binding.lvBranch.visibility = View.GONE
                        binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                        Utilty.makeToastfilter(requireContext(), requireContext().getString(R.string.please_select_company))
                    } else {
                        binding.lvCompany.visibility = View.GONE
                        binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.down_arrow,
                            0
                        )
                        binding.lvSpeed.visibility = View.GONE
                        binding.btnSpeed.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.down_arrow,
                            0
                        )
                        binding.lvTrips.visibility = View.GONE
                        binding.btnTrips.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.down_arrow,
                            0
                        )
                        binding.lvKms.visibility = View.GONE
                        binding.btnKms.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                        binding.btnDone.isEnabled = true
                        try {
                            // The company id string from the checks is passed to the branch
                            // request as its companyId.
                            getBranchData(savedCompany)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            R.id.btnCompany ->{
                if (binding.lvCompany.visibility == View.GONE) {
                    binding.lvCompany.visibility = View.VISIBLE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.rotatedrawable,
                        0
                    )
                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvSpeed.visibility = View.GONE
                    binding.btnSpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvTrips.visibility = View.GONE
                    binding.btnTrips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvKms.visibility = View.GONE
                    binding.btnKms.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    // Saved company checks are restored, then the "All" row is set from the rest.
                    setSelectItem(mSavedCompany, binding.lvCompany)
                    binding.lvCompany.setItemChecked(0, isItemChecked(binding.lvCompany, alCompanyNames))
                } else {
                    // sCompanyId is only read from the checks while it is empty; clearFilter
                    // empties it on any company tap so a new choice gets read again.
                    if (sCompanyId!=null && sCompanyId.equals("", ignoreCase = true)){
                        sCompanyId = Utilty.getSavedIdItems(binding.lvCompany, alCompanyIds)?:""
                    }
                    binding.lvCompany.visibility = View.GONE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                }
            }
            R.id.btnDate ->{
                // Date-only picker that starts on cal and is capped at the user's current date, so
                // later days cannot be picked.
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager).displayOnlyDate(
                    true
                )
                    .setListener(dateListener)
                    .setInitialDate(cal!!.time)
                    .setTheme(1)
                    .setIs24HourTime(false)
                    .setMaxDate(Utilty.getUserCalendar(requireContext()).time)
                    .setIndicatorColor(Color.parseColor("#1B9FCF"))
                    .build()
                    .show()
            }
            // Done reads ids from all five lists (company only while sCompanyId is empty), closes
            // the panel and overlay, slides the layout back, and reloads with "Filter".
            R.id.btnDone ->{
                if (sCompanyId!=null && sCompanyId.equals("", ignoreCase = true)){
                    sCompanyId = Utilty.getSavedIdItems(binding.lvCompany, alCompanyIds)
                }
                // These are read even from hidden lists, since a ListView keeps its checked state
                // while GONE.
                sBranchId = Utilty.getSavedIdItems(binding.lvBranch, alBranchIds)
                sSpeedId = Utilty.getSavedIdItems(binding.lvSpeed, alSpeedIds)
                sTripId = Utilty.getSavedIdItems(binding.lvTrips, alTripIds)
                sKmsId = Utilty.getSavedIdItems(binding.lvKms, alKmsIds)
                binding.ivOverlay.visibility = View.GONE
                binding.panelFilter.visibility = View.GONE
                moveLayout(0f)
                getPatrolManReportData("Filter")
            }
            R.id.btnKms ->{
                binding.btnDone.isEnabled = true
                if (binding.lvKms.visibility == View.VISIBLE) {
                    sKmsId = Utilty.getSavedIdItems(binding.lvKms, alKmsIds)
                    binding.lvKms.visibility = View.GONE
                    binding.btnKms.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                } else {
                    binding.lvKms.visibility = View.VISIBLE
                    binding.btnKms.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rotatedrawable, 0)
                    binding.lvCompany.visibility = View.GONE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvSpeed.visibility = View.GONE
                    binding.btnSpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvTrips.visibility = View.GONE
                    binding.btnTrips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    setSelectItem(mSaveKms, binding.lvKms)
                }
            }
            R.id.btnSpeed ->{
                binding.btnDone.isEnabled = true
                if (binding.lvSpeed.visibility == View.VISIBLE) {
                    sSpeedId = Utilty.getSavedIdItems(binding.lvSpeed, alSpeedIds)
                    binding.lvSpeed.visibility = View.GONE
                    binding.btnSpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                } else {
                    binding.lvSpeed.visibility = View.VISIBLE
                    binding.btnSpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rotatedrawable, 0)
                    binding.lvCompany.visibility = View.GONE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvTrips.visibility = View.GONE
                    binding.btnTrips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvKms.visibility = View.GONE
                    binding.btnKms.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    setSelectItem(mSaveSpeed, binding.lvSpeed)
                }
            }
            R.id.btnTrips ->{
                binding.btnDone.isEnabled = true
                if (binding.lvTrips.visibility == View.VISIBLE) {
                    sTripId = Utilty.getSavedIdItems(binding.lvTrips, alTripIds)
                    binding.lvTrips.visibility = View.GONE
                    binding.btnTrips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                } else {
                    binding.lvTrips.visibility = View.VISIBLE
                    binding.btnTrips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rotatedrawable, 0)
                    binding.lvCompany.visibility = View.GONE
                    binding.btnCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvBranch.visibility = View.GONE
                    binding.btnBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvSpeed.visibility = View.GONE
                    binding.btnSpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    binding.lvKms.visibility = View.GONE
                    binding.btnKms.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
                    setSelectItem(mSaveTrip,binding.lvTrips)
                }
            }
            // Tapping the overlay closes the panel and slides the layout back without reloading
            // the report.
            R.id.iv_overlay ->{
                binding.pbFilter.visibility = View.GONE
                binding.ivOverlay.visibility = View.GONE
                binding.panelFilter.visibility = View.GONE
                moveLayout(0f)
            }
        }
    }

    /**
     * checkedName is a comma-separated list of row texts; each row is checked only if its text is
     * in that list. With "A,B" and rows All, A, B, C, only A and B end up checked.
     */
    private fun setSelectItem(checkedName: String, listView: ListView) {
        val checkList = listOf(*checkedName.split(",").toTypedArray())
        if (listView.adapter != null) {
            for (i in 0 until listView.adapter.count) {
                // The cast holds for the ArrayAdapters built here, whose items are Strings.
                val value: String = listView.adapter.getItem(i) as String
                listView.setItemChecked(i, checkList.contains(value))
            }
        }
    }

    // True only when every row after the "All" row is checked
    private fun isItemChecked(listView: ListView, list: ArrayList<String>): Boolean {
        // Starts false, so a list holding only the "All" row returns false because the loop never
        // runs.
        var isChecked = false
        if (list.size > 0) {
            for (i in 1 until list.size) {
                isChecked = listView.isItemChecked(i)
                if (!isChecked) break
            }
        }
        return isChecked
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs on every edit and filters the table with the new text.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // Lowercasing with Locale.ENGLISH keeps the search key the same whatever the device
            // locale. Empty text also calls the filter, so all rows show again.
            searchString = binding.laySearch.edSearch.text.toString().lowercase(Locale.ENGLISH)
            adapter!!.filter.filter(searchString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both subscriptions are disposed so no callback touches binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        filterDisposable?.dispose()

    }

    /**
     * Item taps from PetrolManFilterAdapter only clear the search box, which resets the row filter
     * through onTextChanged.
     */
    override fun onItemClick(position: Int) {
        binding.laySearch.edSearch.setText("");
    }

    /**
     * Company and branch are multiple-choice lists with "All" at row 0. ListView flips a row's
     * check before calling here, so isItemChecked(0) already holds the new state.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {

        when(parent.id){
            R.id.lvBranch ->{
                // sBranchId is emptied so branch ids are read again on the next branch close or
                // Done.
                sBranchId = ""
                // Unchecking "All" clears every row, checking it checks every row, and tapping any
                // other row unchecks "All"; the saved names are then taken and row 0 derived
                // again.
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
                binding.lvBranch.setItemChecked(
                    0,
                    isItemChecked(binding.lvBranch, alBranchNames)
                )
            }
            R.id.lvCompany ->{
                // A company tap first clears the company and branch choices and ids, since the
                // branch list depends on the companies.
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
                binding.lvCompany.setItemChecked(
                    0,
                    isItemChecked(binding.lvCompany, alCompanyNames)
                )
            }
            // Single-choice lists only record the checked name so it can be restored when the list
            // reopens.
            R.id.lvKms ->{
                if (binding.lvKms.checkedItemPositions != null) {
                    mSaveKms = Utilty.getSavedItems(binding.lvKms)
                }
            }
            R.id.lvSpeed ->{
                if (binding.lvSpeed.checkedItemPositions != null) {
                    mSaveSpeed = Utilty.getSavedItems(binding.lvSpeed)
                }
            }
            R.id.lvTrips ->{
                if (binding.lvTrips.checkedItemPositions != null) {
                    mSaveTrip = Utilty.getSavedItems(binding.lvTrips)
                }
            }
        }
    }

    /**
     * Resets the company and branch choices. The branch lists are emptied and both adapters
     * notified, so the branch list shows no rows until it is fetched again.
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
