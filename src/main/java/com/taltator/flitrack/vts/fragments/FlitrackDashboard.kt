/*
 * Shows a dashboard of status counts (running, idle, stop, inactive, no data, total, alerts) from
 * the activity-scoped MainViewModel. Each request starts a spinning animation on imgCircle and
 * hides the tiles. The dashboardData observer then stops the animation, and on a non-empty success
 * it fills the labels from the first DashboardItem and shows the tiles again. Tapping a tile opens
 * the detail fragment with a status string, or the alert report, unless the shown count is "0".
 * Pull-to-refresh repeats the request with action "Reset", and setScreenRights detaches click
 * listeners when required screen ids are missing.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.DashboardBinding
import com.taltator.flitrack.vts.extension.makeToastForServerException
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.InternetCheck
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.models.DashboardItem
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.viewmodel.MainViewModel
import com.taltator.flitrack.vts.widgets.BaseFragment

class FlitrackDashboard : BaseFragment<DashboardBinding>(DashboardBinding::inflate),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to false on every emission from dashboardData.
     */
    private var isFirstTimeOpen = true
    /**
     * Scoped to the host activity, so the same MainViewModel and dashboardData are shared with the
     * activity and any fragment that also uses activityViewModels.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the last item received; until data arrives, onClick reads the fields of this default
     * instance.
     */
    var dashboardItem: DashboardItem = DashboardItem()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.DASHBOARD))

        // Listeners are attached first so that setScreenRights, called later, can detach them.
        binding.layTotal.setOnClickListener(this)
        binding.layRunning.setOnClickListener(this)
        binding.layIdle.setOnClickListener(this)
        binding.layInactive.setOnClickListener(this)
        binding.layNoData.setOnClickListener(this)
        binding.layStop.setOnClickListener(this)
        binding.imgAlert.setOnClickListener(this)

        binding.swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(resources, R.color.mapBlue, null),
            ResourcesCompat.getColor(resources, R.color.mapGreen, null),
            ResourcesCompat.getColor(resources, R.color.mapYellow, null)
        )
        binding.swipeRefresh.setOnRefreshListener(this)

        // Must follow the listener setup above, or its null listeners would be replaced again.
        setScreenRights()

        //region Dashboard data observer
        getDashboardData(
            "Open", helper.dashboardScreenId, "Overview", 0, helper.subAction
        )

        // The observer runs for both results. It clears helper.subAction so later refreshes send
        // an empty subAction, and it always stops the loading animation.
        mMainViewModel.dashboardData.observe(viewLifecycleOwner, {
            isFirstTimeOpen = false
            helper.subAction = ""
            binding.imgCircle.clearAnimation()

            if (it is Result.Success) {
                // An empty success list leaves the tiles hidden, because getDashboardData hid them
                // before the request.
                if (it.data.size > 0) {
                    // Only the first element is used; any further elements are ignored.
                    dashboardItem = it.data[0] as DashboardItem
                    showHideView(true)
                    setDashboardData()
                }
            } else if (it is Result.Error) {
                // On error the tiles also stay hidden; only the toast is shown.
                makeToastForServerException(it, requireActivity())
            }
        })
        //endregion
    }

    fun setScreenRights() {

        // Without id "1243" the status tiles stay visible but taps do nothing; the alert icon is
        // governed separately by "1212" below.
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.layTotal.setOnClickListener(null)
            binding.layRunning.setOnClickListener(null)
            binding.layIdle.setOnClickListener(null)
            binding.layInactive.setOnClickListener(null)
            binding.layNoData.setOnClickListener(null)
            binding.layStop.setOnClickListener(null)
        }

        if (!Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.imgAlert.setOnClickListener(null)
        }
    }

    /**
     * Builds a fresh Bundle per tap. Each status tile passes its status name under "status" plus
     * OPEN_FROM_DASHBOARD = true and opens TAG_DASHBOARD_DETAIL through MainActivity.instance.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            // The alert check reads the trimmed text of txtDasAlert rather than
            // dashboardItem.alerts, and AlertReport starts only when a network is available.
            R.id.imgAlert, R.id.txtDasAlert -> if (isValueNotEqualsZero(
                    binding.txtDasAlert.text.toString().trim()
                )
            ) {

                if (InternetCheck.isNetworkAvailable(requireContext())) {
                    startActivity(Intent(requireActivity(), AlertReport::class.java))
                } else
                    InternetCheck.openInternetDialog(requireActivity())
            }
            R.id.layIdle -> if (isValueNotEqualsZero(
                    dashboardItem.idle
                )
            ) {
                bundle.putString(
                    "status", "IDLE"
                )
                bundle.putBoolean(
                    Constants.OPEN_FROM_DASHBOARD, true
                )
                MainActivity.instance.openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }
            R.id.layInactive -> if (isValueNotEqualsZero(
                    dashboardItem.inactive
                )
            ) {
                bundle.putString(
                    "status",
                    "INACTIVE"
                )
                bundle.putBoolean(
                    Constants.OPEN_FROM_DASHBOARD,
                    true
                )
                MainActivity.instance.openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }
            R.id.layNoData -> if (isValueNotEqualsZero(
                    dashboardItem.nodata
                )
            ) {
                bundle.putString(
                    "status",
                    "NODATA"
                )
                bundle.putBoolean(
                    Constants.OPEN_FROM_DASHBOARD,
                    true
                )
                MainActivity.instance.openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }
            R.id.layRunning -> if (isValueNotEqualsZero(
                    dashboardItem.running
                )
            ) {
                bundle.putString(
                    "status", "RUNNING"
                )
                bundle.putBoolean(
                    Constants.OPEN_FROM_DASHBOARD, true
                )
                MainActivity.instance.openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }
            R.id.layStop -> if (isValueNotEqualsZero(
                    dashboardItem.stop
                )
            ) {
                bundle.putString(
                    "status", "STOP"
                )
                bundle.putBoolean(
                    Constants.OPEN_FROM_DASHBOARD, true
                )
                MainActivity.instance.openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }
            // TOTAL has no zero check, so it opens even when the total is "0".
            R.id.layTotal -> {
                bundle.putString(
                    "status", "TOTAL"
                )
                bundle.putBoolean(
                    Constants.OPEN_FROM_DASHBOARD, true
                )
                MainActivity.instance.openFragmentByTag(
                    Constants.TAG_DASHBOARD_DETAIL, bundle, true
                )
            }
        }
    }

    /**
     * Returns false and shows the no-data message, anchored on imgCircle, only for the exact
     * string "0". Null, "", "00" and "0 " all return true. For example, an idle value of "0"
     * blocks the tap, while "3" opens the detail.
     */
    private fun isValueNotEqualsZero(value: String?): Boolean {
        return if (value == "0") {
            Utilty.makeSnake(binding.imgCircle, getString(R.string.nodata_available))
            false
        } else {
            true
        }
    }

    /**
     * The request uses action "Reset" instead of the "Open" sent on first load; other arguments
     * match.
     */
    override fun onRefresh() {
        try {
            if (isInternetAvailable) {
                getDashboardData(
                    "Reset",
                    helper.dashboardScreenId,
                    "Overview",
                    0,
                    helper.subAction
                )
            } else
                openSettingDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs right after the request is issued, not when data arrives, so the swipe spinner
        // stops while the imgCircle animation keeps running until the observer clears it.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun getDashboardData(
        mAction: String,
        screenId: String?,
        screenType: String,
        entityId: Int,
        subAction: String
    ) {
        // The animation is attached to imgCircle and cleared in the dashboardData observer.
        val rotation: Animation = AnimationUtils.loadAnimation(
            requireContext(), R.anim.dashboard_loading
        )
        binding.imgCircle.animation = rotation
        rotation.setInterpolator(requireContext(), android.R.anim.linear_interpolator)
        rotation.start()

        // Tiles stay hidden until a successful result with at least one item.
        showHideView(false)

        try {
            // Exceptions thrown while starting the request are only printed; the animation then
            // keeps running and the tiles stay hidden until dashboardData emits.
            mMainViewModel.getDashboard(
                mAction,
                screenId,
                screenType,
                entityId,
                subAction
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Toggles all six tiles plus the alert icon and its label together.
     */
    private fun showHideView(isVisible: Boolean) {
        binding.layTotal.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layRunning.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layIdle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layInactive.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layNoData.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.layStop.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.imgAlert.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.lblAlert.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Copies the item's strings unchanged, so the displayed alert text is what onClick later
     * checks against "0".
     */
    private fun setDashboardData() {
        binding.txtRunning.text = dashboardItem.running
        binding.txtIdle.text = dashboardItem.idle
        binding.txtStop.text = dashboardItem.stop
        binding.txtInactive.text = dashboardItem.inactive
        binding.txtNodata.text = dashboardItem.nodata
        binding.txtTotal.text = dashboardItem.total
        binding.txtDasAlert.text = dashboardItem.alerts
    }
}
