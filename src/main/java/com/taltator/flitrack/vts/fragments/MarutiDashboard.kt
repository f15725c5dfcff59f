/*
 * Shows a fleet dashboard of vehicle counts by status (running, idle, stop, inactive, no data,
 * total and alerts), each with its percentage of the total. Data comes from one remote call,
 * getDashboardData, which is made from three places: onViewCreated and the first onResume send
 * action "Open", later resumes send null parameters, and a swipe refresh sends "Reset". The
 * response callback stores the counts as strings in the fragment's fields and setDashboardData
 * copies them into the views. onClick later reads the same fields to decide whether a panel opens
 * DashboardDetail, opens AlertReport or only shows a snackbar.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.MarutiDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment
import java.math.BigDecimal
import java.math.RoundingMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for every panel and its own refresh listener for the swipe
 * layout.
 */
class MarutiDashboard : BaseFragment<MarutiDashboardBinding>(MarutiDashboardBinding::inflate),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Counts are kept as the strings the server sent; the "0" defaults make every panel show the
     * no-data snackbar until a response fills them in.
     */
    private var sTotal: String="0"
    private var sRunning: String="0"
    private var sStop: String="0"
    private var sIdle: String="0"
    private var sInActive: String="0"
    private var sNoData: String="0"
    private var sAlert: String="0"
    /**
     * The same Bundle instance is passed to every DashboardDetail opened from here, so each call
     * overwrites its "status" key.
     */
    private lateinit var bundle: Bundle
    /**
     * Set to false by the first response of any kind, and from then on onResume sends null action,
     * screen and sub-action values.
     */
    private var isFirstTimeOpen: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundle = Bundle()
        setToolbarTitle(getString(R.string.DASHBOARD))

        binding.apply {
            panelAll.setOnClickListener(this@MarutiDashboard)
            panelRunning.setOnClickListener(this@MarutiDashboard)
            panelIdle.setOnClickListener(this@MarutiDashboard)
            panelStop.setOnClickListener(this@MarutiDashboard)
            panelInactive.setOnClickListener(this@MarutiDashboard)
            panelNoData.setOnClickListener(this@MarutiDashboard)
            panelAlert.setOnClickListener(this@MarutiDashboard)

            //SET REFRESH LISTENER
            swipeRefresh.setOnRefreshListener(this@MarutiDashboard)
            //SET REFRESH PROGRESS COLORS
            swipeRefresh.setColorSchemeColors(
                ResourcesCompat.getColor(this@MarutiDashboard.resources, R.color.mapBlue, null),
                ResourcesCompat.getColor(this@MarutiDashboard.resources, R.color.mapGreen, null),
                ResourcesCompat.getColor(this@MarutiDashboard.resources, R.color.mapYellow, null)
            )
        }

        // Initial load when the view is created, sending the helper's screen id and pending
        // sub-action.
        getDashboardData(
            action = "Open",
            screenId = helper.dashboardScreenId,
            screenType = "Overview",
            entityId = 0,
            subAction = helper.subAction
        )
    }

    /**
     * Connectivity is checked before any panel is handled; with no connection, only the settings
     * dialog opens.
     */
    override fun onClick(v: View) {
        if (isInternetAvailable()) {
            when (v.id) {
                R.id.panel_running -> {
                    if (isFieldOk(sRunning)) {
                        openDashboardDetail("RUNNING")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.panel_idle -> {
                    if (isFieldOk(sIdle)) {
                        openDashboardDetail("IDLE")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.panel_stop -> {
                    if (isFieldOk(sStop)) {
                        openDashboardDetail("STOP")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.panel_inactive -> {
                    if (isFieldOk(sInActive)) {
                        openDashboardDetail("INACTIVE")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.panel_no_data -> {
                    if (isFieldOk(sNoData)) {
                        openDashboardDetail("NODATA")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                R.id.panel_all -> {
                    if (isFieldOk(sTotal)) {
                        openDashboardDetail("TOTAL")
                    } else {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    }
                }
                // Only the exact string "0" blocks the alert report here, so an empty alert count
                // still opens it, unlike the status panels, which use isFieldOk.
                R.id.panel_alert -> {
                    if (sAlert == "0") {
                        Utilty.makeSnake(v, getString(R.string.nodata_available))
                    } else {
                        if (isInternetAvailable()) {
                            val intent =
                                Intent(activity, AlertReport::class.java)
                            startActivity(intent)
                        } else {
                            openSettingDialog()
                        }
                    }
                }
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * A count counts as present when it is non-null, non-empty and not "0"; for example "3"
     * passes, while "" and "0" fail.
     */
    private fun isFieldOk(sData: String?): Boolean =
        sData != null && sData != "" && sData != "0"

    /**
     * Removes the click listeners from the panels whose screen ids are missing from
     * Constants.ALL_SCREEN_IDS, which makes those panels inert. The "All" panel is never affected.
     */
    fun setScreenRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.apply {
                panelRunning.setOnClickListener(null)
                panelIdle.setOnClickListener(null)
                panelStop.setOnClickListener(null)
                panelInactive.setOnClickListener(null)
                panelNoData.setOnClickListener(null)
            }
        }

        if (!Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.panelAlert.setOnClickListener(null)
        }
    }

    /**
     * Clears the pending sub-action so later requests do not resend it. The detail screen replaces
     * this one in frame_container and goes on the back stack, so pressing back returns here and
     * onResume fetches the data again.
     */
    private fun openDashboardDetail(sStatus: String) {
        val fragment = DashboardDetail()
        helper.subAction = ""
        bundle.putString("status", sStatus)
        bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
        fragment.arguments = bundle
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.frame_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Runs after onViewCreated as well, so on first open it also sends an "Open" request, because
     * isFirstTimeOpen changes only when a response arrives.
     */
    override fun onResume() {
        super.onResume()
        if (isInternetAvailable()) {
            if (isFirstTimeOpen) {
                getDashboardData(
                    action = "Open",
                    screenId = helper.dashboardScreenId,
                    screenType = "Overview",
                    entityId = 0,
                    subAction = helper.subAction
                )
            } else {
                // A later resume, such as returning from the detail screen, only refreshes the
                // counts and sends no action context.
                getDashboardData(
                    action = null,
                    screenId = null,
                    screenType = null,
                    entityId = 0,
                    subAction = null
                )
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * Shows the progress dialog and enqueues the call; Retrofit runs the callbacks later, so the
     * fields are filled only after this method has returned.
     */
    private fun getDashboardData(action: String?, screenId: String?, screenType: String?, entityId: Int, subAction: String?) {
        showProgressDialog(true)
        try {
            remote.getDashboardData("getDashboardData", helper.userId, null, false, action, screenId, screenType, entityId, subAction)
                .enqueue(object : Callback<ApiResult?> {
                    override fun onResponse(
                        call: Call<ApiResult?>,
                        response: Response<ApiResult?>
                    ) {
                        // These steps run for every response, including a non-SUCCESS result or an
                        // empty body, so the sub-action is used at most once.
                        helper.subAction = ""
                        isFirstTimeOpen = false
                        showProgressDialog(false)
                        Log.e("getDashboardData", "" + response.body())
                        try {
                            if (response.body() != null) {
                                val mainObject = response.body()
                                if (mainObject!!.result == "SUCCESS") {
                                    val dataArray = mainObject.data
                                    if (dataArray != null) {
                                        // Only the first element is read. If the list is empty,
                                        // the fields keep their earlier values, but the views are
                                        // still updated from them.
                                        if (dataArray.size>0) {
                                            val dataObject = dataArray[0]
                                            // A missing or non-string key throws here; the catch
                                            // below turns that into the server-error toast, and
                                            // the fields assigned before it keep their new values.
                                            sRunning = dataObject["RUNNING"].asString
                                            sStop = dataObject["STOP"].asString
                                            sInActive = dataObject["INACTIVE"].asString
                                            sIdle = dataObject["IDLE"].asString
                                            sNoData = dataObject["NODATA"].asString
                                            sTotal = dataObject["TOTAL"].asString
                                            sAlert= dataObject["ALERTS"].asString
                                        }
                                    }
                                    setDashboardData()
                                } else {
                                    makeToast(getString(R.string.oops_something_wrong_server))
                                }
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // isAdded guards getString, which needs the fragment to be attached
                            // when the response comes late.
                            if (isAdded) makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    }

                    override fun onFailure(
                        call: Call<ApiResult?>,
                        t: Throwable
                    ) {
                        Log.e("getDashboardData", "" + t.message)
                        showProgressDialog(false)
                        if (isAdded) makeToast(getString(R.string.oops_something_wrong_server))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The total is always shown as 100%, and each other ratio is computed against sTotal with
     * getRatio.
     */
    private fun setDashboardData() {
        binding.apply {
            tvAllVehicleCount.text = sTotal
            tvRunningVehicleCount.text = sRunning
            tvIdleVehicleCount.text = sIdle
            tvStopVehicleCount.text = sStop
            tvInactiveVehicleCount.text = sInActive
            tvNoDataVehicleCount.text = sNoData
            tvAlertCount.text = sAlert
            tvAllVehicleRatio.text = "100%"
            tvRunningVehicleRatio.text = getRatio(sRunning)
            tvIdleVehicleRatio.text = getRatio(sIdle)
            tvStopVehicleRatio.text = getRatio(sStop)
            tvInactiveVehicleRatio.text = getRatio(sInActive)
            tvNoDataVehicleRatio.text = getRatio(sNoData)
        }
    }

    /**
     * Each ratio is count times 100 divided by the total and rounded to two places; for example, 7
     * of 40 gives 700/40 = 17.5, which shows as "17.5%", and 1 of 3 gives 33.333…, which shows as
     * "33.33%". A zero total returns "0%" rather than dividing, and a count that isn't an integer
     * string makes parseInt throw.
     */
    private fun getRatio(count : String): String {
        if (Integer.parseInt(sTotal) == 0) return "0%"
        return String.format("%s", roundDecimal((Integer.parseInt(count) * 100).toFloat() / Integer.parseInt(sTotal), 2).toString()) + "%"
    }

    /**
     * Rounds half-up on the float's exact binary value, so 2.675f, stored as about 2.67499995,
     * becomes 2.67, not 2.68.
     */
    fun roundDecimal(value: Float, decimalPlace: Int): Float {
        var value = value
        val bd = BigDecimal(value.toDouble()).setScale(decimalPlace, RoundingMode.HALF_UP)
        value = bd.toFloat()
        return value
    }

    override fun onRefresh() {
        // The swipe spinner is stopped at once because the progress dialog shown by
        // getDashboardData marks the loading instead.
        binding.swipeRefresh.isRefreshing = false
        if (isInternetAvailable()) {
            getDashboardData(
                action = "Reset",
                screenId = helper.dashboardScreenId,
                screenType = "Overview",
                entityId = 0,
                subAction = helper.subAction
            )
        } else {
            openSettingDialog()
        }
    }
}
