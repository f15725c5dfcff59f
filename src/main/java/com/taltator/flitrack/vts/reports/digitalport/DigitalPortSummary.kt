/*
 * Shows a per-vehicle digital port summary for a chosen time range, loaded from the remote service
 * and narrowed by the search box. init builds the shared calFrom/calTo range, date formats,
 * listeners and adapter, then loads data with the "Open" action. The range changes either through
 * the From/To slide pickers plus Apply, or through the toolbar calendar dialog and onApplyClick;
 * both paths reload with "Filter". getData clears the search and list, sends the formatted range
 * and fills the adapter on success. Tapping a port opens DigitalPortDetailActivity with the same
 * range.
 */
package com.taltator.flitrack.vts.reports.digitalport

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DigitalPortSummaryAdapter
import com.taltator.flitrack.vts.databinding.DigitalPortSummaryFragmentBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.interfaces.ItemClick
import com.taltator.flitrack.vts.models.DigitalPortSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimeListener
import com.taltator.flitrack.vts.slideDatePicker.SlideDateTimePicker
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.DateTimePickerDialog
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DigitalPortSummary : BaseFragment<DigitalPortSummaryFragmentBinding>(DigitalPortSummaryFragmentBinding::inflate),
    View.OnClickListener,
    TextWatcher,
    ItemClick,
    DateTimePickerDialog.DateTimePickerClickIntegration {

    /**
     * Holds the rows and their text filter; created in init before the first getData call uses it.
     */
    private lateinit var adapter: DigitalPortSummaryAdapter
    /**
     * getData sends this with !!.toInt(), so it must hold a numeric string by the time a request
     * is made.
     */
    private var spUserId: String? = null
    //Date Time
    private lateinit var sdfMain: SimpleDateFormat
    private lateinit var sdfDisplay: SimpleDateFormat
    /**
     * Each listener copies the picked date into its calendar and relabels its button; nothing is
     * fetched until Apply is pressed.
     */
    private lateinit var toDateListener: SlideDateTimeListener
    private lateinit var fromDateListener: SlideDateTimeListener
    /**
     * The shared range: the pickers and onApplyClick write it, getData and onItemClick read it.
     */
    private lateinit var calTo: Calendar
    private lateinit var calFrom: Calendar
    /**
     * Shown in init and again by getData, then dismissed on success, error or when offline.
     */
    private lateinit var progress: LiveTrackingProgress
    /**
     * Handle of the latest request, replaced in onSubscribe and disposed in onDestroyView.
     */
    private var disposable: Disposable? = null
    private lateinit var mDateTimePickerDialog: DateTimePickerDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.DIGITAL_PORT_SUMMARY))
        init()
    }

    fun init() {
        // Shown at once so the first load started at the end of init has a visible indicator.
        progress = LiveTrackingProgress(requireContext(), R.style.CustomDialogTheme)
        progress.show()
        spUserId = SessionHelper.getInstance(requireContext()).userId
        calFrom = Utilty.getUserCalendar(requireContext())
        calTo = Utilty.getUserCalendar(requireContext())
        sdfMain = Utilty.getUserDateFormat(requireContext(), "dd-MM-yyyy HH:mm:ss")
        sdfDisplay = Utilty.getUserDateFormat(requireContext(), (helper.userDateFormat + helper.userTimeFormat).trimIndent())
        // Only calFrom is moved to 00:00:00, so if both calendars start at 14:35:20 the default
        // range is 00:00:00 to 14:35:20 of that day.
        calFrom.set(Calendar.SECOND, 0)
        calFrom.set(Calendar.MINUTE, 0)
        calFrom.set(Calendar.HOUR_OF_DAY, 0)
        mDateTimePickerDialog = DateTimePickerDialog(requireContext(), false)
        // The toolbar dialog starts from the same default range that the buttons and subtitle
        // show.
        mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
        mDateTimePickerDialog.setClickIntegration(this, 7)
        setSubToolbarTitle(Utilty.getUserFormatDate(requireContext(), calFrom, calTo))
        binding.layDate.btnFromDate.text = sdfDisplay.format(calFrom.time)
        binding.layDate.btnToDate.text = sdfDisplay.format(calTo.time)
        binding.laySearch.edSearch.addTextChangedListener(this)
        binding.layDate.btnApply.setOnClickListener(this)
        binding.ivOverlay.setOnClickListener(this)
        binding.layDate.btnFromDate.setOnClickListener(this)
        binding.layDate.btnToDate.setOnClickListener(this)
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
        adapter = DigitalPortSummaryAdapter(requireContext())
        binding.rvDigitalPort.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDigitalPort.adapter = adapter
        adapter.setOnItemClickListener(this)
        getData("Open")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vehicle_selection_and_calendar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The dialog is refreshed from the current range first, because the slide pickers may
            // have changed it since it was last opened.
            R.id.menu_calendar -> {
                mDateTimePickerDialog.setDefaultDate(calFrom, calTo)
                mDateTimePickerDialog.display()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApply -> {
                // The fetch runs only when the check accepts the range; note the arguments are
                // passed as (to, from).
                if(Utilty.DateTimeValidationCheck(calTo, calFrom, requireContext())){
                    hideKeyboard()
                    getData("Filter")
                }
            }
            R.id.btnFromDate -> {
                // The maximum date is read fresh from the user calendar on each tap, so a time
                // after the moment of opening cannot be picked.
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager).setListener(fromDateListener).setInitialDate(calFrom.time).setTheme(1).setIs24HourTime(Utilty.getTimeFormatInBoolean(requireContext())).setMaxDate(Utilty.getUserCalendar(requireContext()).time).setIndicatorColor(Color.parseColor("#1B9FCF")).build().show()
            }
            R.id.btnToDate -> {
                SlideDateTimePicker.Builder(requireActivity().supportFragmentManager).setListener(toDateListener).setInitialDate(calTo.time).setTheme(1).setIs24HourTime(Utilty.getTimeFormatInBoolean(requireContext())).setMaxDate(Utilty.getUserCalendar(requireContext()).time).setIndicatorColor(Color.parseColor("#1B9FCF")).build().show()
            }
            // Tapping the overlay hides the filter panel and removes the overlay itself.
            R.id.iv_overlay->{
                binding.filterPanel.visibility = View.INVISIBLE
                binding.ivOverlay.visibility = View.GONE
            }
            else -> {
            }
        }

    }

    override fun onDialogDismiss() {

    }

    private fun hideKeyboard() {
        Utilty.hideKeyboard(requireContext(),binding.laySearch.edSearch)
    }

    /**
     * The filter callback gets the number of matching rows. With zero matches and a non-empty
     * query, count > 0 (characters just typed) shows the message with the query highlighted, for
     * example "No match found for ab" with the range from message.length to message.length + 3
     * covering the space and "ab"; a deletion shows the plain no-data text instead.
     */
    override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
        try {
            adapter.filter.filter(query){ i->
                if(i == 0 && query != ""){
                    val message = getString(R.string.no_match_found_for)
                    if (count > 0) {
                        binding.tvNoData.text = message
                        Utilty.highlightNoData("$message $query", message.length, message.length + 1 + query.length,binding.tvNoData)
                    } else {
                        binding.tvNoData.text = getString(R.string.no_data)
                    }
                    binding.tvNoData.visibility = View.VISIBLE
                }else{
                    binding.tvNoData.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Both reload paths pass through here; action is forwarded to the server unchanged.
     */
    private fun getData(action: String) {
        if (isInternetAvailable()) {
            progress.show()
            // The search text is cleared before the list is reloaded, so the new rows are not
            // shown through a stale filter.
            binding.laySearch.edSearch.setText("")
            // Seconds are zeroed on both ends so the range sent is whole minutes, matching the
            // minute-level pickers.
            calFrom.set(Calendar.SECOND, 0)
            calTo.set(Calendar.SECOND, 0)
            // Resets any leftover no-data or no-match message from a previous search before the
            // list is cleared.
            if (binding.tvNoData.length() > 0) {
                binding.laySearch.edSearch.setText("")
                binding.laySearch.edSearch.clearFocus()
                binding.tvNoData.visibility = View.GONE
            }
            adapter?.clear()
            remote.getDigitalPortSummary("getDigitalPortSummary", spUserId!!.toInt(),
                sdfMain.format(calFrom.time),
                sdfMain.format(calTo.time),
                null,
                action,
                "1285",
                "Overview",
                0, helper.subAction, "16")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<ArrayList<DigitalPortSummaryItem>>> {
                    // Runs before the request starts, so even a request that fails at once is
                    // tracked.
                    override fun onSubscribe(d: Disposable) {
                        // Each call disposes the earlier request and replaces the stored handle,
                        // so onDestroyView disposes the one still pending.
                        disposable?.dispose()
                        disposable = d
                    }

                    // subAction is cleared after any reply, so its value is sent with only one
                    // request.
                    override fun onSuccess(response: ApiResponse<ArrayList<DigitalPortSummaryItem>>) {
                        helper.subAction = ""
                        progress.dismiss()
                        if (response.isSuccess) {
                            // The text is reset to no-data because onTextChanged may have replaced
                            // it with a no-match message.
                            binding.tvNoData.text = getString(R.string.no_data)
                            val list = response.data
                            // A null data list leaves the adapter empty and the message visibility
                            // unchanged.
                            list?.let {
                                adapter?.addAll(it)
                                binding.tvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                            }
                        } else {
                            makeServerErrorToast()
                        }
                    }

                    // Network or parse failures share the server error toast with an unsuccessful
                    // reply.
                    override fun onError(e: Throwable) {
                        progress.dismiss()
                        makeServerErrorToast()
                    }
                })
        } else {
            // The progress shown by init is closed here when no connection exists, before the
            // settings dialog opens.
            progress.dismiss()
            openSettingDialog()
        }
    }

    /**
     * Disposing the pending request stops its callbacks from touching the binding after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }

    /**
     * position selects the vehicle row from the adapter, while item carries the tapped port; a
     * null item sends null port extras. The range goes as epoch millis.
     */
    override fun onItemClick(position: Int, item: DigitalPortSummaryItem.Ports?) {
        if (isInternetAvailable()) {
            val subDigitalPortSummary = adapter.getItemAtPosition(position)
            helper.subAction = ""
            startActivity(
                Intent(requireContext(), DigitalPortDetailActivity::class.java)
                    .putExtra(Constants.FROM, calFrom.timeInMillis)
                    .putExtra(Constants.TO, calTo.timeInMillis)
                    .putExtra("vehicleId", subDigitalPortSummary.vehicleId)
                    .putExtra("vehicleNo", subDigitalPortSummary.vehicleNo)
                    .putExtra("name",item?.port)
                    .putExtra("portNo",item?.portNo)
                    .putExtra("events",item?.events)
            )
        }
        else{
            openSettingDialog()
        }
    }

    /**
     * The picked values are copied into the existing calendars rather than replacing them, so the
     * listeners and getData keep working on the same instances.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        mDateTimePickerDialog.dismiss()
        this.calFrom.timeInMillis = calFrom.timeInMillis
        this.calTo.timeInMillis = calTo.timeInMillis
        setSubToolbarTitle(Utilty.getUserFormatDate(requireContext(), calFrom, calTo))
        getData("Filter")
    }

    /**
     * Cancelling leaves the current range untouched.
     */
    override fun onCancelClick() {
        mDateTimePickerDialog.dismiss()
    }
}
