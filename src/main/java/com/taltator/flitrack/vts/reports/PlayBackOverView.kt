/*
 * Lists vehicles fetched from the dashboard data service, filters them by the text in a search
 * box, and can open the playback screen for a tapped vehicle. onViewCreated wires up the search
 * box, swipe refresh and adapter, then loads data through getDashboardDetailData. That method
 * clears the old rows and sends an asynchronous request whose JSON rows become DashboardDetailItem
 * objects handed to the adapter. Each keystroke runs the adapter's filter, and a highlighted
 * no-match message appears when nothing matches. The input filter and the loader both dereference
 * arrayList, so they rely on onViewCreated having created it first.
 */
package com.taltator.flitrack.vts.reports

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.PlaybackOverViewAdapter
import com.taltator.flitrack.vts.databinding.DashboardDetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.playback.PlaybackActivity
import com.taltator.flitrack.vts.models.DashboardDetailItem
import com.taltator.flitrack.vts.remote.ApiResult
import com.taltator.flitrack.vts.widgets.BaseFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayBackOverView : BaseFragment<DashboardDetailBinding>(DashboardDetailBinding::inflate), TextWatcher, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the rows from the latest response. It is emptied at the start of each reload, and its
     * size decides both whether typing is allowed and whether a reload resets the search box.
     */
    private var arrayList: ArrayList<DashboardDetailItem>? = null
    private var adapter: PlaybackOverViewAdapter? = null
    /**
     * Sent as the status argument of the dashboard request. Only whether arguments exist is
     * checked: with any bundle it takes the status string, and with none it takes the total
     * string.
     */
    private var vehicleStatus: String? = null

    // Blocks typing into the search box while there is no data to filter
    private val filter = InputFilter { _, _, _, _, _, _ ->
        if (arrayList!!.size == 0) "" else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        arrayList = ArrayList()
        binding.laySearch.edSearch.addTextChangedListener(this)
        // Assigning filters replaces every filter already on the EditText, so this blocking filter
        // is the only one active afterwards.
        binding.laySearch.edSearch.filters = arrayOf<InputFilter>(filter)
        binding.txtNoDataAvalable.visibility = View.GONE

        binding.swipeRefresh.setColorSchemeColors(
            ResourcesCompat.getColor(resources, R.color.mapBlue, null),
            ResourcesCompat.getColor(resources, R.color.mapGreen, null),
            ResourcesCompat.getColor(resources, R.color.mapYellow, null)
        )
        binding.swipeRefresh.setOnRefreshListener(this)


        try {
            if (arguments != null) {
                vehicleStatus = getString(R.string.status)
            } else {
                vehicleStatus = getString(R.string.total)
            }
            Log.d("Status", "" + vehicleStatus)
        }catch (e:Exception){
            e.printStackTrace()
        }

        val activity = requireContext()
        adapter = PlaybackOverViewAdapter(activity)
        binding.rvDashboardDetail.adapter = adapter

        setToolbarTitle(getString(R.string.playback))


        // Without a connection only the settings dialog opens, and the list stays empty until a
        // later refresh succeeds.
        if (isInternetAvailable()) {
            getDashboardDetailData()

        } else {
            openSettingDialog()
        }

        // The click handler is attached only when one of these two screen ids is present;
        // otherwise tapping a row does nothing here.
        if (Constants.ALL_SCREEN_IDS.contains("1475") || Constants.ALL_SCREEN_IDS.contains("2032")) {
            adapter!!.setOnItemClick { _, model ->
                if (isInternetAvailable()) {
                    // Rows whose status contains NODATA show a toast instead of opening playback.
                    if (!model.vehicleStatus.contains("NODATA")){
                        hideKeyboardIfOpen()
                        val i = Intent(requireActivity(), PlaybackActivity::class.java)
                        i.putExtra("vehicletype", model.vehicleType)
                        i.putExtra(" ", "km/h")
                        i.putExtra("vehicleId", model.vehicleId)
                        startActivity(i)
                    }else{
                        makeToast(getString(R.string.no_data))
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering runs asynchronously, and the lambda receives the number of rows that matched.
        // An empty query never shows the message, even when the list itself is empty.
        adapter!!.filter.filter(s.toString()) { count ->
            if (count == 0 && s.toString() != "") {
                // The trailing space separates the label from the query. If the label is 18
                // characters, str is 19 long, and for the query "abc" the spans run from 19 to 22,
                // covering only the typed text.
                val str = "${getString(R.string.no_match_found_for)} "
                binding.txtNoDataAvalable.text = str
                highlightNoData(str + s, str.length, str.length + s.length)
                binding.txtNoDataAvalable.visibility = View.VISIBLE
            } else {
                binding.txtNoDataAvalable.visibility = View.GONE

            }
        }

    }

    private fun hideKeyboardIfOpen() {
        try {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.laySearch.edSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun highlightNoData(msg: String, startPos: Int, endPos: Int) {
        val spannable = Spannable.Factory.getInstance().newSpannable(msg)
        val boldItalicSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover the same range. The text is then replaced as a whole, so the differing
        // inclusive and exclusive flags have no visible effect.
        spannable.setSpan(boldItalicSpan, startPos, endPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.txtNoDataAvalable.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Pull-to-refresh goes through the same connectivity check as the first load.
     */
    override fun onRefresh() {
        Utilty.hideKeyboard(activity, binding.laySearch.edSearch)
        if (isInternetAvailable()) {
            getDashboardDetailData()
        } else {
            openSettingDialog()
        }

        // The swipe spinner is cleared right after the request is queued; from then on pbDD alone
        // shows loading.
        binding.swipeRefresh.isRefreshing = false

    }

    private fun getDashboardDetailData() {
        if (arrayList!!.size > 0) {
            arrayList!!.clear()
            adapter!!.clear()
            // Clearing the text fires onTextChanged with an empty query, which refilters and hides
            // any no-match message.
            binding.laySearch.edSearch.setText("")
        }

        binding.pbDD.visibility = View.VISIBLE
        try {
            val call = remote!!.getDashboardData("getDashboardData", helper.userId, vehicleStatus, false)
            call.enqueue(object : Callback<ApiResult> {
                override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>) {
                    try {
                        binding.pbDD.visibility = View.INVISIBLE
                        val loadMoveResult = response.body()
                        // Retrofit leaves the body null for non-success HTTP codes, so those end
                        // in the server-error toast.
                        if (loadMoveResult != null) {
                            if (loadMoveResult.result == "SUCCESS") {
                                binding.txtNoDataAvalable.visibility = View.GONE
                                // With SUCCESS but null data, nothing is shown, and the list stays
                                // empty because it was cleared before the request.
                                if (loadMoveResult.data != null) {
                                    if (loadMoveResult.data!!.size > 0) {
                                        for (i in loadMoveResult.data!!.indices) {
                                            val jsonObject = loadMoveResult.data!![i]
                                            // A missing or non-convertible field throws here. The
                                            // catch below then ends the loop, so no row from this
                                            // response reaches the adapter, although arrayList
                                            // keeps the rows added so far.
                                            val vehicleId = jsonObject["VEHICLE_ID"].asInt
                                            val vehicleNumber = jsonObject["VEHICLE_NUMBER"].asString
                                            // This local shadows the field of the same name, so
                                            // the request status stays unchanged.
                                            val vehicleStatus = jsonObject["VEHICLESTATUS"].asString
                                            val location = jsonObject["LOCATION"].asString
                                            val vehicleType = jsonObject["VEHICLETYPE"].asString

                                            val model = DashboardDetailItem(vehicleId,vehicleNumber, vehicleStatus, location, vehicleType)
                                            arrayList!!.add(model)
                                        }
                                        // The adapter receives the whole list once, after every
                                        // row has been parsed.
                                        adapter!!.addAll(arrayList!!)
                                    } else {
                                        binding.txtNoDataAvalable.text = getString(R.string.no_data)
                                        binding.txtNoDataAvalable.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } else {
                            makeToast(getString(R.string.oops_something_wrong_server))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        makeToast("error")
                    }
                }

                override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                    Log.e("ERROR", "Error in dd", t)
                    // The callback can arrive after the fragment has left the screen; binding is
                    // touched only while it is attached and has a view.
                    if (!isAdded || view == null) return
                    binding.pbDD.visibility = View.INVISIBLE
                    makeToast(getString(R.string.oops_something_wrong_server))
                }
            })
        }catch (e:Exception){
            // Exceptions thrown while building or enqueuing the call end here, with no message to
            // the user.
            e.printStackTrace()
        }

    }
}
