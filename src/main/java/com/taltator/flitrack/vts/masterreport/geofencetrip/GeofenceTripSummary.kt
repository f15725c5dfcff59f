/*
 * Shows a geofence trip report as a sortable, searchable table, filtered by a vehicle selection
 * and a from/to date range. The first time the slide-in filter panel opens, it loads the vehicle
 * list into a multi-choice ListView. Each tap on the list recomputes the pending ids in
 * mTempVehicleId. Applying the filter commits the ids to mVehicleId and the names to mSaveVehicle,
 * then fetches rows. The date Apply button fetches rows again with the committed vehicles. Each
 * fetch re-applies the last search text, and a row's playback action opens PlaybackActivity for
 * that trip's time span.
 */
package com.taltator.flitrack.vts.masterreport.geofencetrip

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.databinding.LayFragmentGeofenceTripSummaryBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.masteradapter.GeofenceTripSummaryAdapter
import com.taltator.flitrack.vts.models.GeofenceTripSummaryModel
import com.taltator.flitrack.vts.models.VehicleItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimePicker
import com.taltator.flitrack.vts.widgets.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own click, text-change and list-item listener, so each handler switches on the view
 * id.
 */
class GeofenceTripSummary : BaseFragment<LayFragmentGeofenceTripSummaryBinding>(LayFragmentGeofenceTripSummaryBinding::inflate),
    View.OnClickListener,
    TextWatcher, AdapterView.OnItemClickListener {
    /**
     * Only onTextChanged reacts to typing; this callback and beforeTextChanged are empty.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Built in onViewCreated, so any use before that throws for an uninitialized lateinit.
     */
    lateinit var adapter: GeofenceTripSummaryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.GEOFENCE_TRIP_SUMMARY))
        setHasOptionsMenu(true)

        // Fresh empty lists make openFilter see a size of 0 and load the vehicle list for this
        // view.
        alVehicleNames = ArrayList()
        alVehicleIds = ArrayList()

        // The calendars and the display format must exist before openFilter or any date button is
        // used.
        initCalenderData()

        binding.laySearch.edSearch.addTextChangedListener(this)
        binding.lvVehicle.onItemClickListener = this

        binding.btnVehicle.setOnClickListener(this)
        binding.btnFilterApply.setOnClickListener(this)
        binding.ivOverlay.setOnClickListener(this)

        // Starts with an empty row list; rows arrive only through addData in getData.
        adapter = GeofenceTripSummaryAdapter(
            binding.fixTableLayout,
            GeofenceTripSummaryModel.getTitleItems(requireContext()),
            ArrayList(),
            resources.getString(R.string.company)
        )
        // Supplies each row's start fence and end fence as the text the search filter works on.
        adapter.setFilterConsumer(
            object : BaseTableAdapter.FilterConsumer<GeofenceTripSummaryModel> {
                override fun apply(item: GeofenceTripSummaryModel): String {
                    return item.startFence
                }
            },
            object : BaseTableAdapter.FilterConsumer<GeofenceTripSummaryModel> {
                override fun apply(item: GeofenceTripSummaryModel): String {
                    return item.endFence
                }
            }
        )
        // The clicked column index i picks which field the comparator compares.
        adapter.setOnTitleClick { i, _, _ ->
            adapter.sort(i) { o1: GeofenceTripSummaryModel, o2: GeofenceTripSummaryModel ->
                val status: Int
                when (i) {
                    0 -> status = o1.company.compareTo(o2.company, ignoreCase = true)
                    1 -> status = o1.branch.compareTo(o2.branch, ignoreCase = true)
                    2 -> status = o1.vehicle.compareTo(o2.vehicle, ignoreCase = true)
                    3 -> status = o1.driver.compareTo(o2.driver, ignoreCase = true)
                    4 -> status = o1.startFence.compareTo(
                        o2.startFence,
                        ignoreCase = true
                    )
                    5 -> status = o1.startLocation.compareTo(o2.startLocation, ignoreCase = true)
                    // Times are compared as text, so the order follows the characters of the
                    // formatted strings.
                    6 -> status = o1.startTime.compareTo(o2.startTime, ignoreCase = true)
                    7 -> status = o1.endFence.compareTo(o2.endFence, ignoreCase = true)
                    8 -> status = o1.endLocation.compareTo(o2.endLocation, ignoreCase = true)
                    9 -> status = o1.endTime.compareTo(o2.endTime, ignoreCase = true)
                    // Distance is compared without ignoreCase, unlike the text columns around it.
                    10 -> status = o1.distance.compareTo(o2.distance)
                    11 -> status = o1.running.compareTo(o2.running, ignoreCase = true)
                    12 -> status = o1.idle.compareTo(o2.idle, ignoreCase = true)
                    13 -> status = o1.stop.compareTo(o2.stop, ignoreCase = true)
                    else -> status = -1
                }
                status
            }
        }
        // Passes the row's vehicle id as an Int and its start and end millis as Longs, which bound
        // the playback range.
        adapter.setOnPlaybackClick { actionType, data ->
            val intent = Intent(requireActivity(), PlaybackActivity::class.java)
            intent.putExtra("vehicletype", data.vehicleType)
            intent.putExtra(" ", data.speedUnit)
            intent.putExtra("vehicleId", data.vehicleId.toInt())
            intent.putExtra(Constants.FROMDATE, data.startMillis.toLong())
            intent.putExtra(Constants.TODATE,  data.endMillis.toLong())
            intent.putExtra("isFromGrofenceTrip", true)
            startActivity(intent)
        }
        // Opens the filter right away, so a vehicle must be chosen before any report data is
        // requested.
        openFilter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Reuses the live-tracking menu and hides its settings item, so only the filter item is
        // handled here.
        inflater.inflate(R.menu.menu_livetracking, menu)
        menu.findItem(R.id.menu_setting).setVisible(false);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item toggles the panel; the result from super is still returned.
        if (item.itemId == R.id.menu_filter) {
            openFilter()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Toggles the panel. Opening shows it and the overlay and shifts the main layout left by the
     * panel width. Closing puts the checks back to the last applied selection.
     */
    private fun openFilter() {
        Utilty.hideKeyboard(requireContext(),binding.btnVehicle)
        if (binding.filterPanel.visibility != View.VISIBLE) {
            binding.filterPanel.visibility = View.VISIBLE
            binding.ivOverlay.visibility = View.VISIBLE
            moveLayout((-binding.filterPanel.width).toFloat())

            // The vehicle list is loaded only once. Both buttons stay unclickable until its
            // onSuccess turns them back on.
            if (alVehicleIds.size == 0) {
                binding.btnFilterApply.isClickable = false
                binding.btnVehicle.isClickable = false
                getVehicleDataForFilter()
            }

        } else {
            // Any checks the user changed without applying are dropped here.
            if (mSaveVehicle != null)
                setSelectItem(mSaveVehicle, binding.lvVehicle)
            binding.filterPanel.visibility = View.INVISIBLE
            binding.ivOverlay.visibility = View.GONE
            moveLayout(0f)

        }
    }

    /**
     * translationX moves only how the view is drawn; its layout bounds stay the same.
     */
    private fun moveLayout(moveFactor: Float) {
        binding.travelReportMain.translationX = moveFactor
    }

    /**
     * mTempVehicleId holds the ids checked right now, updated on each list tap. mVehicleId holds
     * the ids last committed by the filter Apply button, and only mVehicleId is sent to the
     * server.
     */
    private var mTempVehicleId: String? = null
    private var mVehicleId: String? = null

    /**
     * Clears the table before the request, so the table stays empty while loading. On success it
     * fills with the rows for mVehicleId between calFrom and calTo.
     */
    private fun getData() {
        if (isInternetAvailable()) {
            showLoading()
            adapter.clear()
            // Both ends of the range are sent as text in dd-MM-yyyy HH:mm:ss form.
            remote.getGeofenceTripSummary(
                "getGeofenceTripReportData",
                helper.userId,
                Utilty.getFormatDate("dd-MM-yyyy HH:mm:ss", calFrom.timeInMillis),
                Utilty.getFormatDate("dd-MM-yyyy HH:mm:ss", calTo.timeInMillis),
                mVehicleId,
                "Filter",
                "2749",
                "Overview",
                helper.subAction,
                0
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object :
                    BaseObserver<ApiResponse<ArrayList<GeofenceTripSummaryModel>>>(this) {
                    override fun onSuccess(response: ApiResponse<ArrayList<GeofenceTripSummaryModel>>) {
                        // subAction is cleared after a successful load, so it is sent with only
                        // the first fetch that succeeds.
                        helper.subAction = ""
                        // Re-applies the current search to the new rows, so a term typed before
                        // the fetch still narrows the table.
                        if(searchString != null && !searchString.equals("",ignoreCase = true)){
                            adapter.addData(response!!.data)
                            adapter.getFilter().filter(searchString)
                        }else{
                            adapter.addData(response!!.data)
                        }
                    }
                })
        } else {
            // With no connection the table is not cleared and a settings dialog opens instead.
            openSettingDialog()
        }
    }

    /**
     * Sets the default range from midnight today to now. Opened at 14:25:37, the range becomes
     * 00:00:00 to 14:25:37; milliseconds are left as they are.
     */
    private fun initCalenderData() {
        calFrom = Utilty.getUserCalendar(requireContext())
        calTo = Utilty.getUserCalendar(requireContext())
        // The user's date and time formats are joined with a line break, so each date button shows
        // the date and the time on two lines.
        sdfDisplay = Utilty.getUserDateFormat(requireContext(), helper.userDateFormat + "\n" + helper.userTimeFormat)
        calFrom.set(Calendar.SECOND, 0)
        calFrom.set(Calendar.MINUTE, 0)
        calFrom.set(Calendar.HOUR_OF_DAY, 0)
        binding.layDate.btnFromDate.text = sdfDisplay.format(calFrom.time)
        binding.layDate.btnToDate.text = sdfDisplay.format(calTo.time)

        // The picker listeners only store the chosen date and show it. The range is checked later,
        // when the date Apply button is pressed.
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

    /**
     * All five fields are set in initCalenderData, which onViewCreated calls.
     */
    private lateinit var calFrom: Calendar
    private lateinit var calTo: Calendar
    private lateinit var sdfDisplay: SimpleDateFormat
    private lateinit var fromDateListener: SlideDateTimeListener
    private lateinit var toDateListener: SlideDateTimeListener

    override fun onClick(v: View) {
        when (v.id) {
            // Shows or hides the vehicle list and swaps the arrow icon. When shown, the checks are
            // reset to the saved selection.
            R.id.btnVehicle -> {
                if (binding.lvVehicle.visibility == View.VISIBLE) {
                    binding.lvVehicle.visibility = View.GONE
                    binding.btnVehicle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.down_arrow,
                        0
                    )
                } else {
                    binding.lvVehicle.visibility = View.VISIBLE
                    binding.btnVehicle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.rotatedrawable,
                        0
                    )
                    setSelectItem(mSaveVehicle, binding.lvVehicle)
                }
            }
            R.id.ivOverlay -> closeFilter()
            R.id.btnFilterApply -> {
                // Counts vehicles by splitting the pending ids on commas. "3,7,12" gives 3 and
                // passes, while 11 ids trigger the maximum-vehicle toast. The pending ids stay
                // null until the list has been tapped.
                if (mTempVehicleId != null && !mTempVehicleId!!.isEmpty()) {
                    val arr = mTempVehicleId!!.split(",")
                    if (arr.size > 10) {
                        makeToast(getString(R.string.maximum_vehicle))
                    } else {
                        // Commits the checked names and ids from the list positions, which getData
                        // and later restores use.
                        if (binding.lvVehicle.checkedItemPositions != null) {
                            mSaveVehicle = Utilty.getSavedItems(binding.lvVehicle)
                            mVehicleId = Utilty.getSavedIdItems(binding.lvVehicle, alVehicleIds)
                        }
                        // The fetch starts before the panel closes, and closeFilter then restores
                        // the checks to the new mSaveVehicle.
                        getData()
                        closeFilter()
                    }
                } else
                    makeToast(getString(R.string.please_select_vehicle))
            }
            // The date Apply button needs a committed vehicle; without one it shows a toast and
            // opens the filter instead.
            R.id.btnApply -> {
                if (mVehicleId == null || mVehicleId!!.isEmpty()) {
                    makeToast(getString(R.string.please_select_vehicle))
                    openFilter()
                } else {
                    // Clearing the box runs onTextChanged, which sets searchString to "" so
                    // getData adds the new rows without filtering them.
                    binding.laySearch.edSearch.setText("")
                    // A fetch runs only if the utility accepts the from/to pair.
                    if (Utilty.DateTimeValidationCheck(calFrom, calTo, requireContext())) {
                        Utilty.hideKeyboard(requireContext(), binding.laySearch.edSearch)
                        getData()
                    }
                }
            }
            // The picker starts at the current from date, and the max date is the present moment,
            // so a future start cannot be picked.
            R.id.btnFromDate -> {
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager)
                    .setListener(fromDateListener)
                    .setInitialDate(calFrom.time)
                    .setTheme(1)
                    .setIs24HourTime(Utilty.getTimeFormatInBoolean(activity))
                    .setMaxDate(Utilty.getUserCalendar(requireContext()).time)
                    .setIndicatorColor(Color.parseColor("#1B9FCF"))
                    .build()
                    .show()
            }
            // Same setup as the from picker, but it starts at calTo and writes through
            // toDateListener.
            R.id.btnToDate -> {
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager)
                    .setListener(toDateListener)
                    .setInitialDate(calTo.time)
                    .setTheme(1)
                    .setIs24HourTime(Utilty.getTimeFormatInBoolean(activity))
                    .setMaxDate(Utilty.getUserCalendar(requireActivity()).time)
                    .setIndicatorColor(Color.parseColor("#1B9FCF"))
                    .build()
                    .show()
            }
        }
    }

    /**
     * Like the closing branch of openFilter, but it also tells the adapter to redraw.
     */
    private fun closeFilter() {
        if (mSaveVehicle != null)
            setSelectItem(mSaveVehicle, binding.lvVehicle)
        adapter.notifyDataSetChanged()
        binding.filterPanel.visibility = View.INVISIBLE
        binding.ivOverlay.visibility = View.GONE
        moveLayout(0f)
    }

    /**
     * Stored in lower case and read again by getData to filter each new result.
     */
    var searchString : String? = null

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            searchString = binding.laySearch.edSearch.text.toString().lowercase(Locale.ENGLISH)
            // Only non-empty text is passed to the filter; an empty box makes no filter call.
            if(!searchString.equals("",ignoreCase = true))
                adapter.getFilter().filter(searchString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Checks each list row whose text appears in the comma-separated names and unchecks every
     * other row. "Truck A,Van B," splits to [Truck A, Van B] once the trailing empty entry is
     * dropped. "" leaves an empty list and unchecks everything. A null name list changes nothing.
     */
    fun setSelectItem(checkedName: String?, listView: ListView) {
        val alNames = ArrayList<String>()

        if (checkedName != null) {
            alNames.addAll(checkedName.split(",".toRegex()).dropLastWhile { it.isEmpty() })

            // A list with no adapter yet counts as 0 rows, so the loop does nothing.
            for (i in 0 until (listView.adapter?.count ?: 0)) {
                if (alNames.contains(listView.adapter.getItem(i) as String)) {
                    listView.setItemChecked(i, true)
                } else {
                    listView.setItemChecked(i, false)
                }
            }
        }
    }

    /**
     * Starts as "" rather than null, so the first restore unchecks every row.
     */
    var mSaveVehicle : String? = ""


    var adVehicle: ArrayAdapter<String>? = null
    /**
     * Names and ids share indexes, so Utilty.getSavedIdItems can turn checked positions into ids.
     */
    lateinit var alVehicleNames: ArrayList<String>
    lateinit var alVehicleIds: ArrayList<String>
    /**
     * Every tap recomputes the pending ids from all checked positions, not just the tapped row.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {

            R.id.lvVehicle -> {
                mTempVehicleId = null
                if (binding.lvVehicle.checkedItemPositions != null) {
                    mTempVehicleId = Utilty.getSavedIdItems(binding.lvVehicle, alVehicleIds)
                }
            }


        }
    }

    /**
     * Loads every vehicle for this user, fills the parallel name and id lists and binds them to
     * the multi-choice list.
     */
    private fun getVehicleDataForFilter() {
        try {
            showLoading()

            remote.getVehicleFilterData(
                "getAllVehicle",
                helper.userId,
                null,
                null,
                null,
            ).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : BaseObserver<ApiResponse<ArrayList<VehicleItem>>>(this) {
                override fun onSuccess(response: ApiResponse<ArrayList<VehicleItem>>) {
                    // Turns back on the buttons that openFilter made unclickable while this
                    // request was running.
                    binding.btnVehicle.isClickable = true
                    binding.btnFilterApply.isClickable = true
                    binding.filterPanel.visibility = View.VISIBLE
                    binding.ivOverlay.visibility = View.VISIBLE

                    // Both lists are cleared before refilling, so a name and its id always stay at
                    // the same index.
                    alVehicleNames.clear()
                    alVehicleIds.clear()
                    for (item in response!!.data) {
                        alVehicleNames.add(item.vehicleName)
                        alVehicleIds.add(item.vehicelId.toString())
                    }
                    binding.lvVehicle.visibility = View.VISIBLE

                    binding.btnVehicle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.rotatedrawable,
                        0
                    )

                    // The adapter is built on alVehicleNames, so its row text is what
                    // setSelectItem compares against saved names.
                    adVehicle = ArrayAdapter(
                        requireContext(),
                        R.layout.lay_live_track_filter,
                        android.R.id.text1,
                        alVehicleNames
                    )
                    // Multiple-choice mode is what makes checkedItemPositions available to the
                    // Apply button and tap handlers.
                    binding.lvVehicle.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                    binding.lvVehicle.adapter = adVehicle
                    // Re-checks the saved selection; on the first load mSaveVehicle is "", which
                    // leaves every row unchecked.
                    if (mSaveVehicle != null)
                        setSelectItem(mSaveVehicle, binding.lvVehicle)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
