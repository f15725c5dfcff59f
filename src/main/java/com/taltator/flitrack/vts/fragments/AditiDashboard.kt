/*
 * Loads a set of status counts (running, stop, idle, inactive, no data, total) and an alert count
 * from a remote call, shows them in round tiles, and sends a tap on a tile to a detail screen or
 * an alert report. onViewCreated wires the click and refresh listeners first, and setScreenRights
 * then clears the ones the user's screen ids don't allow, so that check has to run after the
 * wiring. onResume and onRefresh both go through getDashboardData. Its callback stores the counts
 * in the string fields and writes them into the tile texts. onClick later reads those texts back
 * to decide whether a tap may open the next screen.
 */
package com.taltator.flitrack.vts.fragments

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.AditiDashboardBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.reports.AlertReport
import com.taltator.flitrack.vts.widgets.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AditiDashboard : BaseFragment<AditiDashboardBinding>(AditiDashboardBinding::inflate), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    
    /**
     * Counts are kept as the strings the response holds and start at "0". A successful response
     * with an empty data array writes these stored values back into the tiles unchanged.
     */
    private var running: String = "0"
    private var stop: String = "0"
    private var inactive: String = "0"
    private var idle: String = "0"
    private var nodata: String = "0"
    private var total: String = "0"
    private var alerts: String = "0"
    /**
     * Only onResponse clears this flag, and it does so for any response. After a failed first
     * call, the next onResume sends the "Open" request again.
     */
    private var isFirstTimeOpen = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(false)
        setToolbarTitle(getString(R.string.DASHBOARD))
        val swipeRefreshLayout = binding.swipeRefresh
        swipeRefreshLayout.setColorSchemeColors(
            ResourcesCompat.getColor(resources, R.color.mapBlue, null),
            ResourcesCompat.getColor(resources, R.color.mapGreen, null),
            ResourcesCompat.getColor(resources, R.color.mapYellow, null)
        )
        // Every tile gets this fragment as its listener here, and setScreenRights below may remove
        // some of them again.
        swipeRefreshLayout.setOnRefreshListener(this)
        binding.vgTotal.setOnClickListener(this)
        binding.vgRunning.setOnClickListener(this)
        binding.vgStop.setOnClickListener(this)
        binding.vgInactive.setOnClickListener(this)
        binding.vgIdle.setOnClickListener(this)
        binding.vgNoData.setOnClickListener(this)
        binding.vgAlert.setOnClickListener(this)
        setScreenRights()

        setBackground(binding.tvRunning, ActivityCompat.getColor(requireActivity(), R.color.cMoving))
        setBackground(binding.tvStop, ActivityCompat.getColor(requireActivity(), R.color.cStop))
        setBackground(binding.tvIdle, ActivityCompat.getColor(requireActivity(), R.color.cIdle))
        setBackground(binding.tvInactive, ActivityCompat.getColor(requireActivity(), R.color.cInActive))
        setBackground(binding.tvNoData, ActivityCompat.getColor(requireActivity(), R.color.cNoData))
        setBackground(binding.tvTotal, ActivityCompat.getColor(requireActivity(), R.color.cTotal))

        setAlertBackground(binding.vgAlert)
    }

    /**
     * "1243" gates the six status tiles together and "1212" gates the alert tile alone. If neither
     * id is in the list, all seven tiles have no listener and taps do nothing.
     */
    fun setScreenRights() {
        if (!Constants.ALL_SCREEN_IDS.contains("1243")) {
            binding.vgTotal.setOnClickListener(null)
            binding.vgRunning.setOnClickListener(null)
            binding.vgStop.setOnClickListener(null)
            binding.vgInactive.setOnClickListener(null)
            binding.vgIdle.setOnClickListener(null)
            binding.vgNoData.setOnClickListener(null)
        }
        if (!Constants.ALL_SCREEN_IDS.contains("1212")) {
            binding.vgAlert.setOnClickListener(null)
        }
    }

    /**
     * Fills an oval behind a count text with that status colour.
     */
    private fun setBackground(view: View, color: Int) {
        val background = GradientDrawable()
        background.shape = GradientDrawable.OVAL
        background.setColor(color)
        view.background = background
    }

    /**
     * The alert tile gets a rounded rectangle instead of an oval; cornerRadius is given in pixels.
     */
    private fun setAlertBackground(view: View) {
        val background = GradientDrawable()
        background.cornerRadius = 8f
        background.setColor(ActivityCompat.getColor(requireActivity(), R.color.cAlert))
        view.background = background
    }

    /**
     * This runs on every return to the fragment, so the counts reload each time. The first load
     * sends "Open" with the helper's screen id and subAction, and later loads send nulls. With no
     * connection the settings dialog opens and the tiles keep their last text.
     */
    override fun onResume() {
        super.onResume()
        if (isInternetAvailable) {
            if (isFirstTimeOpen) {
                getDashboardData("Open", helper.dashboardScreenId, "Overview", 0, helper.subAction)
            } else {
                getDashboardData(null, null, null, 0, null)
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * A new DashboardDetail is built for each tap. subAction is cleared before any branch, so the
     * next refresh sends it empty.
     */
    override fun onClick(view: View) {
        val dashboardDetail = DashboardDetail()
        helper.subAction = ""
        when (view.id) {
            R.id.vgAlert -> {
                // trim the alert count text before comparing it
                var start = 0
                // start moves past leading characters with code <= 32, then end moves back over
                // trailing ones. For " 5 " this gives start 1 and end 1, and the compared text is
                // "5". Text made only of whitespace, or empty text, leaves start past end and
                // compares "", which is not "0".
                var end = binding.tvAlert.text.toString().length - 1
                var startFound = false
                while (start <= end) {
                    val match = binding.tvAlert.text.toString()[if (!startFound) start else end].code <= 32
                    if (!startFound) {
                        if (!match) startFound = true else start++
                    } else {
                        if (!match) break
                        end--
                    }
                }
                // Only a trimmed text of exactly "0" blocks the alert report; a connection check
                // follows before it opens.
                if ((binding.tvAlert.text.toString().subSequence(start, end + 1).toString()) == "0") {
                    Snackbar.make(view, getString(R.string.nodata_available), Snackbar.LENGTH_SHORT).show()
                } else if (isInternetAvailable) {
                    helper.subAction = ""
                    startActivity(Intent(activity, AlertReport::class.java))
                } else {
                    openSettingDialog()
                }
            }

            R.id.vgIdle -> {
                // An empty or "0" count shows a snackbar instead of opening the detail.
                if (binding.tvIdle.text.toString() != "" && binding.tvIdle.text.toString() != "0") {
                    // commit() only schedules the transaction, so the bundle assigned on the next
                    // lines is already set when the detail fragment is created. The "status"
                    // string tells the detail screen which group to show.
                    parentFragmentManager.beginTransaction().replace(R.id.frame_container, dashboardDetail).addToBackStack("11").commit()
                    val bundle = Bundle()
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    bundle.putString("status", "IDLE")
                    dashboardDetail.arguments = bundle
                } else {
                    Snackbar.make(view, getString(R.string.nodata_available), Snackbar.LENGTH_SHORT).show()
                }
            }

            R.id.vgInactive -> {
                if (binding.tvInactive.text.toString() != "" && binding.tvInactive.text.toString() != "0") {
                    parentFragmentManager.beginTransaction().replace(R.id.frame_container, dashboardDetail).addToBackStack("12").commit()
                    val bundle = Bundle()
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    bundle.putString("status", "INACTIVE")
                    dashboardDetail.arguments = bundle
                } else {
                    Snackbar.make(view, getString(R.string.nodata_available), Snackbar.LENGTH_SHORT).show()
                }
            }

            // The no-data tile always shows a snackbar and never navigates, whatever its count.
            R.id.vgNoData -> {
                Snackbar.make(view, getString(R.string.no_data), Snackbar.LENGTH_SHORT).show()
            }

            R.id.vgRunning -> {
                if (binding.tvRunning.text.toString() != "" && binding.tvRunning.text.toString() != "0") {
                    parentFragmentManager.beginTransaction().replace(R.id.frame_container, dashboardDetail).addToBackStack("11").commit()
                    val bundle = Bundle()
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    bundle.putString("status", "RUNNING")
                    dashboardDetail.arguments = bundle
                } else {
                    Snackbar.make(view, getString(R.string.nodata_available), Snackbar.LENGTH_SHORT).show()
                }
            }

            R.id.vgStop -> {
                if (binding.tvStop.text.toString() != "" && binding.tvStop.text.toString() != "0") {
                    parentFragmentManager.beginTransaction().replace(R.id.frame_container, dashboardDetail).addToBackStack("14").commit()
                    val bundle = Bundle()
                    bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                    bundle.putString("status", "STOP")
                    dashboardDetail.arguments = bundle
                } else {
                    Snackbar.make(view, getString(R.string.nodata_available), Snackbar.LENGTH_SHORT).show()
                }
            }

            // The total tile opens the detail with "TOTAL" without checking its count, so it also
            // opens at zero.
            R.id.vgTotal -> {
                parentFragmentManager.beginTransaction().replace(R.id.frame_container, dashboardDetail).addToBackStack("11").commit()
                val bundle = Bundle()
                bundle.putString("status", "TOTAL")
                bundle.putBoolean(Constants.OPEN_FROM_DASHBOARD, true)
                dashboardDetail.arguments = bundle
            }
        }
    }

    /**
     * A pull sends "Reset" with the dashboard screen id. The swipe spinner is stopped at once
     * because pbDashboard shows progress while the call runs.
     */
    override fun onRefresh() {
        if (isInternetAvailable) {
            getDashboardData("Reset", helper.dashboardScreenId, "Overview", 0, helper.subAction)
        } else {
            openSettingDialog()
        }
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Shows pbDashboard and queues an asynchronous request that passes these parameters through
     * with the user id, a fixed null and false. Retrofit delivers the callback later on the main
     * thread.
     */
    private fun getDashboardData(action: String?, screenId: String?, type: String?, sosId: Int, subAction: String?) {
        binding.pbDashboard.visibility = View.VISIBLE
        // Catches exceptions thrown while building or queueing the call; the callback handles the
        // response itself.
        try {
            val getDashboardData = remote.getDashboardData("getDashboardData", helper.userId, null, false, action, screenId, type, sosId, subAction)
            getDashboardData.enqueue(object : Callback<ApiResult?> {
                override fun onResponse(call: Call<ApiResult?>, response: Response<ApiResult?>) {
                    // These steps run before the body is checked, so even an error response ends
                    // first-open mode and hides the progress bar.
                    isFirstTimeOpen = false
                    helper.subAction = ""
                    binding.pbDashboard.visibility = View.INVISIBLE
                    Log.e("getDashboardData", "" + response.body())
                    try {
                        if (response.body() != null) {
                            // Only a "SUCCESS" result updates the tiles; a null body or any other
                            // result shows a toast.
                            if (response.body()!!.result == "SUCCESS") {
                                if (response.body()!!.data != null) {
                                    // Only the first element of data is read. A missing key makes
                                    // get return null, and asString then throws, which the catch
                                    // below swallows. For example, if "IDLE" is absent, running,
                                    // stop and inactive are already updated but no tile text is
                                    // written.
                                    if (response.body()!!.data!!.size > 0) {
                                        val jsonObject: JsonObject = response.body()!!.data!![0]
                                        running = jsonObject.get("RUNNING").asString
                                        stop = jsonObject.get("STOP").asString
                                        inactive = jsonObject.get("INACTIVE").asString
                                        idle = jsonObject.get("IDLE").asString
                                        nodata = jsonObject.get("NODATA").asString
                                        total = jsonObject.get("TOTAL").asString
                                        alerts = jsonObject.get("ALERTS").asString
                                    }
                                }
                                // This runs whenever the result is SUCCESS, even when data was
                                // null or empty, and then it re-shows the stored counts.
                                binding.tvTotal.text = total
                                binding.tvRunning.text = running
                                binding.tvStop.text = stop
                                binding.tvIdle.text = idle
                                binding.tvInactive.text = inactive
                                binding.tvNoData.text = nodata
                                binding.tvAlert.text = alerts
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } else {
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<ApiResult?>, t: Throwable) {
                    Log.e("getDashboardData", "" + t.message)
                    // Once the fragment's view is gone, binding must not be touched, so the
                    // failure path returns before hiding the progress bar.
                    if (view == null) return
                    binding.pbDashboard.visibility = View.INVISIBLE
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
