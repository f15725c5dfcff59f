/*
 * Shows a list of vehicle status items for one status filter, or a temperature report, lets the
 * user narrow it with a search box, and opens a single-vehicle screen when a row is tapped.
 * onViewCreated reads the arguments and builds the adapter, the toolbar title and the screen id.
 * It also starts observing MainViewModel.dashboardDetailData, so onResume and onRefresh only need
 * to ask getDashboardDetailData for a load. vehicleStatus, isTempReport and logScreenId must be
 * set in onViewCreated before onResume runs, because every request is built from them. Search text
 * goes through onTextChanged to the adapter's filter and drives the "no match" label.
 */
package com.taltator.flitrack.vts.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color.RED
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.Spannable.Factory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.bold
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DashboardListAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.DashboardDetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.SingleVehicleActivity
import com.taltator.flitrack.vts.models.LiveTrackingItem
import com.taltator.flitrack.vts.models.ObjectStatusItem
import com.taltator.flitrack.vts.util.DialogUtil
import com.taltator.flitrack.vts.viewmodel.MainViewModel
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter
import java.io.Serializable

class DashboardDetail : BaseFragment<DashboardDetailBinding>(DashboardDetailBinding::inflate), TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onViewCreated. setRights dereferences it with !!, so setRights must run after it
     * is assigned.
     */
    private var adapter: DashboardListAdapter? = null

    /**
     * True only when the arguments carry OPEN_FROM_DASHBOARD. onDestroyView reads it to undo the
     * drawer icon change made here.
     */
    private var isOpenFromDashboard: Boolean = false
    private var isTempReport: Boolean = false
    /**
     * Status key sent with every request. It falls back to "TOTAL" when the argument is missing,
     * and getDashboardDetailData compares it to "INACTIVE" ignoring case.
     */
    private var vehicleStatus: String = ""
    /**
     * Set to "1611" for the temperature report and "1243" otherwise. It is sent only with the
     * "Open" and "Reset" requests, not with later resume reloads.
     */
    private var logScreenId: String = ""
    /**
     * Cleared only after a first resume that found a connection. If the first resume is offline,
     * the next online resume still sends "Open".
     */
    private var isFirstTimeOpen = true
    private val mMainViewModel: MainViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.laySearch.edSearch.addTextChangedListener(this)
        // The null check comes first because requireArguments throws when no arguments were given.
        isOpenFromDashboard = arguments != null && requireArguments().getBoolean(Constants.OPEN_FROM_DASHBOARD, false)
        if (isOpenFromDashboard) {
            (activity as MainActivity).changeDrawerIcon(true)
        }
        binding.txtNoDataAvalable.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeColors(ResourcesCompat.getColor(resources, R.color.mapBlue, null), ResourcesCompat.getColor(resources, R.color.mapGreen, null), ResourcesCompat.getColor(resources, R.color.mapYellow, null))
        binding.swipeRefresh.setOnRefreshListener(this)

        try {
            vehicleStatus = arguments?.getString("status") ?: "TOTAL"
            isTempReport = arguments?.getBoolean("isTempReport", false) == true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Built after isTempReport is read, since the flag is passed to the adapter's constructor.
        adapter = DashboardListAdapter(requireContext(), isTempReport)
        binding.rvDashboardDetail.adapter = adapter
        binding.rvDashboardDetail.layoutManager = LinearLayoutManager(requireContext())
        // Supplies two FilterConsumer functions to the adapter, one returning the vehicle number
        // and one the location of each item.
        adapter?.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<ObjectStatusItem> {
            override fun apply(item: ObjectStatusItem): String {
                return item.vehicleNumber
            }
        }, object : BaseRecyclerAdapter.FilterConsumer<ObjectStatusItem> {
            override fun apply(item: ObjectStatusItem): String {
                return item.location
            }
        })
        // The report type picks both the toolbar title and the screen id that the load requests
        // send.
        when (isTempReport) {
            true -> {
                setToolbarTitle(getString(R.string.TEMPERATURE_REPORT))
                logScreenId = "1611"
            }
            false -> {
                setToolbarTitle(getString(R.string.VEHICLE_STATUS))
                logScreenId = "1243"
            }
        }
        // Must follow the adapter assignment above, because setRights uses adapter!!.
        setRights()
        // Every emission hides the progress bar, including result types that fall to the empty
        // else branch. A success casts its data unchecked to ArrayList<ObjectStatusItem> and hands
        // it to adapter.addAll.
        mMainViewModel.dashboardDetailData.observe(viewLifecycleOwner) { it ->
            binding.pbDD.visibility = View.GONE
            when (it) {
                is Result.Success<*> -> {
                    adapter?.addAll(it.data as ArrayList<ObjectStatusItem>)
                }
                is Result.Error -> {
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
                else -> {}
            }
        }
    }

    private fun setRights() {
        // Tap handling is attached only when ALL_SCREEN_IDS contains "1475" or "2032". Without
        // either id, rows ignore taps.
        if (Constants.ALL_SCREEN_IDS.contains("1475") || Constants.ALL_SCREEN_IDS.contains("2032")) {
            adapter!!.setOnItemClick { _, model ->
                if (!isTempReport && InternetCheck.isNetworkAvailable(requireContext())) {
                    // An expired object gets a dialog whose message shows its vehicle number in
                    // bold, next to its expire date.
                    if (model.isExpire) {
                        val message =
                            SpannableStringBuilder().append("Your object").append(" ").bold { append(model.vehicleNumber) }.append(" ").append("was expire on").append(" ").append(model.expireDate).append(" ").append(",kindly recharge or contact your vendor")
                        DialogUtil.showSingleButtonDialog(requireContext(), getString(R.string.object_expire), message, "OK", true, object : DialogUtil.AlertButtonDialogInterface {
                            override fun negativeButtonPressed() {
                            }
                        })
                    } else if (!model.vehicleStatus.contains("NODATA")) {
                        // The keyboard is hidden and the tracking token removed before the vehicle
                        // screen opens.
                        hideKeyboardIfOpen()
                        helper.removeTrackingToken()
                        // Copies the tapped item's identity, position, time, type and status into
                        // a LiveTrackingItem for SingleVehicleActivity.
                        val item = LiveTrackingItem()
                        item.apply {
                            vehicleNumber = model.vehicleNumber
                            vehicleId = model.vehicleId
                            lat = model.lat.toDouble()
                            lon = model.lon.toDouble()
                            insertedTime = model.dataReceiveTime
                            setVehicletype(model.vehicleType)
                            setVehiclestatus(model.vehicleStatus)
                        }
                        if (model.isExpire) {
                            val message =
                                SpannableStringBuilder().append("Your object").append(" ").bold { append(model.vehicleNumber) }.append(" ").append("was expire on").append(" ").append(model.expireDate).append(" ").append(",kindly recharge or contact your vendor")
                            DialogUtil.showSingleButtonDialog(requireContext(), getString(R.string.object_expire), message, "OK", true, object : DialogUtil.AlertButtonDialogInterface {
                                override fun negativeButtonPressed() {
                                }
                            })
                        } else {
                            // The item travels as a Serializable extra under the key
                            // "openTooltipModel".
                            startActivity(Intent(requireContext(), SingleVehicleActivity::class.java).putExtra("openTooltipModel", item as Serializable))
                        }
                        // Clearing subAction makes later loads and refreshes send an empty
                        // subAction.
                        helper.subAction = ""
                    } else {
                        // A status containing "NODATA" gets only a toast and no navigation.
                        makeToast(getString(R.string.no_data))
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Each keystroke refilters the list. The callback receives the match count; the label appears
     * only when the count is 0 and the query is not empty, and an empty box hides it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        adapter?.filter?.filter(s.toString()) {
            if (it == 0 && s.toString() != "") {
                // The trailing space separates the prefix from the query. If the prefix is 19
                // characters and the query is "AB12", the red bold span covers positions 19 to 23.
                val noMatchFor = "${getString(R.string.no_match_found_for)} "
                // This plain text is replaced at once by the styled text that highlightNoData
                // sets.
                binding.txtNoDataAvalable.text = noMatchFor
                highlightNoData(noMatchFor + s.toString(), noMatchFor.count(), noMatchFor.count() + s.count())
                binding.txtNoDataAvalable.visibility = View.VISIBLE
            } else {
                binding.txtNoDataAvalable.visibility = View.GONE
            }
        }
    }

    private fun hideKeyboardIfOpen() {
        try {
            // HIDE_NOT_ALWAYS asks the system to hide the keyboard unless it was opened
            // explicitly.
            val inputMethodManager = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.laySearch.edSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles only the characters from startPos up to, but not including, endPos. The two flags
     * differ only in how the spans would grow if the text were edited later.
     */
    private fun highlightNoData(msg: String, startPos: Int, endPos: Int) {
        val spannable: Spannable = Factory.getInstance().newSpannable(msg)
        val boldSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(ForegroundColorSpan(RED), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldSpan, startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.txtNoDataAvalable.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * A pull-to-refresh resends the load with the "Reset" action and the current subAction.
     */
    override fun onRefresh() {
        Utilty.hideKeyboard(activity as Context?, binding.laySearch.edSearch)
        if (isInternetAvailable()) {
            getDashboardDetailData("Reset", logScreenId, "Overview", 0, helper.subAction)
        } else {
            openSettingDialog()
        }
        // The swipe spinner stops right away. Progress is then shown by pbDD until the observer
        // receives a result.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onDestroyView() {
        // Restores the drawer icon that onViewCreated changed when the screen was opened from the
        // dashboard.
        if (isOpenFromDashboard) {
            (activity as MainActivity).changeDrawerIcon(false)
        }
        super.onDestroyView()
    }

    /**
     * Reloads on every resume, so the list refreshes after returning from SingleVehicleActivity.
     */
    override fun onResume() {
        super.onResume()
        if (isInternetAvailable()) {
            if (isFirstTimeOpen) {
                getDashboardDetailData("Open", logScreenId, "Overview", 0, helper.subAction)
                isFirstTimeOpen = false
            } else {
                // Later resumes send null log fields and entity id 0, so only the first open is
                // reported with a screen id.
                getDashboardDetailData(null, null, null, 0, null)
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * Shows the progress bar and asks the view model for data. The result arrives through the
     * dashboardDetailData observer set in onViewCreated, which hides the bar again.
     */
    private fun getDashboardDetailData(action: String?, screenId: String?, screeType: String?, eitityId: Int, subAction: String?) {
        binding.pbDD.visibility = View.VISIBLE
        try {
            // inactive vehicles of one white-label build are requested under a separate client name
            val clientName = if (vehicleStatus.equals("INACTIVE", true) && "com.taltator.ttrack.vts".contains("exampleclientapp")) "mapgen" else {
                ""
            }
            mMainViewModel.getObjectStatusData(vehicleStatus, isTempReport, clientName, action, screenId, screeType, eitityId, subAction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
