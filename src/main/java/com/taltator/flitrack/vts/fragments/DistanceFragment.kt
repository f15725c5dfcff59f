/*
 * Shows a per-vehicle distance summary for a date range as a list the user can narrow with a
 * search query. A caller passes the range to getKMSData, which requests travel summary rows on a
 * new thread. On the main thread it turns each row into a DistanceSummaryItem and hands the
 * collected list to the adapter. The options-menu search view feeds each query to the adapter's
 * filter, and the match count decides whether a highlighted no-match message shows. onViewCreated
 * must run first, because getKMSData and the menu code use the adapter and listener it creates.
 */
package com.taltator.flitrack.vts.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DistanceSummaryAdapter
import com.taltator.flitrack.vts.databinding.FragmentDiatanceSummaryBinding
import com.taltator.flitrack.vts.models.DistanceSummaryItem
import com.taltator.flitrack.vts.models.TravelSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DistanceFragment :
    BaseFragment<FragmentDiatanceSummaryBinding>(FragmentDiatanceSummaryBinding::inflate) {

    /**
     * Set only when the options menu is built; the submit handler force-unwraps it, so it relies
     * on the menu existing.
     */
    private var searchView: SearchView? = null
    /**
     * Holds the latest query, which goes into the no-match message once the filter reports its
     * count.
     */
    private var searchString = ""
    private lateinit var adapter: DistanceSummaryAdapter

    private lateinit var mySearchChangeListener: MySearchChangeListener
    /**
     * Holds the rows built from the latest response. It is cleared before each request so rows
     * from earlier ranges don't pile up.
     */
    private val arrayList: ArrayList<DistanceSummaryItem> = arrayListOf()
    private var disposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        adapter = DistanceSummaryAdapter(requireActivity())
        mySearchChangeListener = MySearchChangeListener()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The dates and action pass through unchanged, and the other request arguments are fixed. When
     * offline it opens the settings dialog and returns, leaving the current rows on screen.
     */
    fun getKMSData(fromDate: String?, toDate: String?, action: String?) {
        if (!isInternetAvailable()) {
            openSettingDialog()
            return
        }
        // Rows are cleared before the request is sent, so the old results disappear even if the
        // request later fails.
        if (arrayList.size > 0) {
            arrayList.clear()
            adapter.clear()
        }
        binding.progressBar.setVisibility(View.VISIBLE)
        try {
            remote.getTravelSummary(
                "getTravelSummary",
                helper.userId,
                fromDate,
                toDate,
                null,
                null,
                null,
                "0",
                action,
                "0",
                "Overview",
                0, helper.subAction
            )?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<ApiResponse<ArrayList<TravelSummaryItem>>> {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is kept so that onStop and onDestroy can cancel an
                        // in-flight request before its callbacks touch the view. An earlier request
                        // still in flight is cancelled so only the latest range is shown.
                        disposable?.dispose()
                        disposable = d
                    }

                    override fun onNext(response: ApiResponse<ArrayList<TravelSummaryItem>>) {
                        try {
                            // The sub-action read for this request is reset to empty as soon as a
                            // response arrives, success or not.
                            helper.subAction = ""
                            binding.progressBar.setVisibility(View.INVISIBLE)
                            if (response.isSuccess()) {
                                val kmsList: ArrayList<TravelSummaryItem>? = response.getData()
                                if (kmsList != null) {
                                    for (item in kmsList) {
                                        // Only the part of the unit before the first slash is
                                        // kept; for example "km/h" becomes "km", and a unit with
                                        // no slash stays whole.
                                        arrayList.add(
                                            DistanceSummaryItem(
                                                item.vehicleId,
                                                item.vehicleNumber,
                                                item.vehicleType,
                                                item.runningDistance,
                                                item.speedUnit.split("/").toTypedArray()[0]
                                            )
                                        )
                                    }
                                    // The whole list is handed over once, after every row has been
                                    // added.
                                    adapter.addKmsData(arrayList)
                                }
                            } else {
                                // On a failed response the list stays empty and only a toast is
                                // shown.
                                makeToast(getString(R.string.oops_something_wrong_server))
                            }
                        } catch (e: java.lang.Exception) {
                            // Any exception while mapping rows is caught here, so it never reaches
                            // onError; the user only sees a toast.
                            makeToast("error")
                            e.printStackTrace()
                            Log.e("ERROR", "exception", e)
                        }
                    }

                    // Hides the progress bar on a network or stream error as well, so it doesn't
                    // stay spinning.
                    override fun onError(e: Throwable) {
                        binding.progressBar.setVisibility(View.INVISIBLE)
                        makeToast(getString(R.string.oops_something_wrong_server))
                        Log.e("ERROR", "exception", e)
                    }
                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }

    /**
     * Colours red and bolds the characters from startPos up to endPos. For example, a prefix of
     * length 10 and the query "AB12" gives the span 10 to 14, so only the query is highlighted.
     */
    private fun highlightNoData(msg: String, startPos: Int, endPos: Int) {
        var spannable: Spannable = Spannable.Factory.getInstance().newSpannable(msg)
        val STYLE_BOLD = StyleSpan(Typeface.BOLD)
        spannable.setSpan(ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(STYLE_BOLD, startPos, endPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvNoData.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // Assumes the menu item's action view is a SearchView; the cast throws if it is not.
        searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        searchView!!.queryHint = getString(R.string.enter_vehicle_number)
        searchView!!.setOnQueryTextListener(mySearchChangeListener)
    }

    /**
     * Both handlers filter the adapter the same way. The match count from the filter callback
     * decides whether tvNoData shows the highlighted query or is hidden.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            searchString = query

            // The message appears only for a non-empty query with zero matches. An empty query
            // hides it, even though the list may also be empty.
            adapter.filter.filter(query) { count ->
                if (count == 0 && query != "") {
                    val initString = resources.getString(R.string.no_match_found_for) + " "
                    highlightNoData(initString + searchString, initString.length, initString.length + searchString.length)
                    binding.tvNoData.setVisibility(View.VISIBLE)
                } else {
                    binding.tvNoData.setVisibility(View.GONE)
                }
            }

            // After a submit, focus leaves the search field, while the filtered list stays as it
            // is.
            searchView!!.clearFocus()
            return true
        }

        /**
         * Runs on every edit, so the list and the no-match message follow each keystroke.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            try {
                searchString = newText
                adapter.filter.filter(newText, Filter.FilterListener { count ->
                    if (count == 0 && newText != "") {
                        val initString = resources.getString(R.string.no_match_found_for) + " "
                        highlightNoData(initString + searchString, initString.length, initString.length + searchString.length)
                        binding.tvNoData.setVisibility(View.VISIBLE)
                    } else {
                        binding.tvNoData.setVisibility(View.GONE)
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments. The date range is supplied later through
         * getKMSData, not through the bundle.
         */
        @JvmStatic
        fun newInstance(): DistanceFragment {
            return DistanceFragment()
        }
    }
}
