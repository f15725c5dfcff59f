/*
 * A fragment that shows a list of machine report items under sticky date headers, with a toolbar
 * search that filters the list. Other code calls getMachineData with a date range. It fetches on
 * an IO thread, and on the main thread either appends the results to the adapter or shows the
 * txtNoData label. The search listener filters the same adapter and reuses txtNoData for a
 * highlighted no-match message. Subscriptions are collected in disposables and cleared when the
 * view is destroyed.
 */
package com.taltator.flitrack.vts.reports

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.MachineAdapter
import com.taltator.flitrack.vts.databinding.ActivityMachineReportBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.MachineItems
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.StickyItemDecorationTripDetail
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class MachineReport : BaseFragment<ActivityMachineReportBinding>(ActivityMachineReportBinding::inflate) {

    /**
     * Created in onViewCreated. Later code dereferences it with !!, so getMachineData, the header
     * callbacks and the search listener must only run after the view exists.
     */
    private var adapter: MachineAdapter? = null

    private var searchView: SearchView? = null
    /**
     * Holds the latest query so the no-match message can quote it.
     */
    private var searchString = ""

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear disposes pending requests, so a late onNext cannot touch a destroyed binding, and
        // the container stays usable for a recreated view.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MachineReport {
            val machineReport = MachineReport()
            return machineReport
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.MACHINE_SUMMARY))
        // Without this call, onCreateOptionsMenu is never invoked and no search box appears.
        setHasOptionsMenu(true)
        adapter = MachineAdapter(requireContext())
        binding.rvMachine.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMachine.adapter = adapter
        // This runs after the adapter is attached because the section callbacks read items from
        // it.
        initStickyHeader()
    }

    private fun initStickyHeader() {
        val headerItemDecoration = StickyItemDecorationTripDetail(
            resources.getDimensionPixelSize(R.dimen.dimen_50),
            true,
            object : StickyItemDecorationTripDetail.SectionCallback {
                // A position starts a new section when it is first or when its day key differs
                // from the previous item's. The position == 0 check short-circuits, so position -
                // 1 is never -1. For example, two adjacent items whose "yyyyMMdd" strings differ
                // put a header above the second.
                override fun isSection(position: Int): Boolean {
                    return position == 0
                            || Utilty.getFormatDate("yyyyMMdd", adapter!!.getItemAtPosition(position).dateMillies) != Utilty.getFormatDate("yyyyMMdd", adapter!!.getItemAtPosition(position - 1).dateMillies)
                }

                override fun getSectionHeader(position: Int): CharSequence {
                    // The header text is formatted with a leading space.
                    return Utilty.getFormatDate(" dd MMM yyyy", adapter!!.getItemAtPosition(position).dateMillies)
                }
            })
        binding.rvMachine.addItemDecoration(headerItemDecoration)
    }

    fun getMachineData(calFrom: Calendar, calTo: Calendar, action: String?) {
        // When offline, no request is made and the settings dialog is opened instead.
        if (isInternetAvailable()) {
            showProgressDialog(true)
            remote.getMachineItem(
                "getVehicleReportSatcop",
                helper.userId,
                calFrom.timeInMillis,
                calTo.timeInMillis,
                action, "9999", "Overview", 0,
                helper.subAction
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object :
                    Observer<ApiResponse<java.util.ArrayList<MachineItems>>> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                    // Only the first emission is handled meaningfully. helper.subAction is reset
                    // to an empty string here, so later calls send an empty value. A successful
                    // response with null data leaves the label's visibility unchanged.
                    override fun onNext(response: ApiResponse<java.util.ArrayList<MachineItems>>) {
                        showProgressDialog(false)
                        helper.subAction = ""
                        if (response.isSuccess) {
                            response.data?.let { data ->
                                if (data.size > 0) {
                                    binding.txtNoData.visibility = View.INVISIBLE
                                    adapter!!.addAll(data)
                                } else {
                                    binding.txtNoData.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            binding.txtNoData.visibility = View.VISIBLE
                        }
                    }

                    // Failures only hide the progress dialog; the list and label keep their
                    // previous state.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                    }

                    override fun onComplete() {
                        showProgressDialog(false)
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Colours red and bolds the characters from firstWordLength up to, but not including,
     * secondWordLength. With a prefix of length p and the query "AB", the span covers p to p+2,
     * which is exactly the query.
     */
    private fun highlightNoData(
        msg: String,
        firstWordLength: Int,
        secondWordLength: Int
    ) {
        val textSpanned = Spannable.Factory.getInstance().newSpannable(msg)
        val boldSpan = StyleSpan(Typeface.BOLD)
        textSpanned.setSpan(
            ForegroundColorSpan(Color.RED),
            firstWordLength,
            secondWordLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpanned.setSpan(
            boldSpan,
            firstWordLength,
            secondWordLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.txtNoData.setText(textSpanned, TextView.BufferType.SPANNABLE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)

        val menuItem = menu.findItem(R.id.menu_search)
        searchView = menuItem.actionView as SearchView
        searchView?.let {
            searchView!!.queryHint = getString(R.string.enter_vehicle_number)
        }
        searchView?.setOnQueryTextListener(MySearchChangeListener())

        // search_src_text is the AppCompat id of SearchView's inner text field, which lets its
        // text and hint be coloured black.
        val searchEditText: SearchView.SearchAutoComplete? = searchView?.findViewById(R.id.search_src_text)
        searchEditText?.setTextColor(Color.BLACK)
        searchEditText?.setHintTextColor(Color.BLACK)
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            searchString = query
            // The filter runs asynchronously and passes the match count to this callback. An empty
            // query never shows the no-match message, even when nothing matches.
            adapter!!.filter.filter(query) { count ->
                if (count == 0 && query != "") {
                    val msg = "${getString(R.string.no_match_found_for)} "
                    highlightNoData(msg + searchString, msg.length, searchString.length + msg.length)
                    binding.txtNoData.visibility = View.VISIBLE
                } else {
                    binding.txtNoData.visibility = View.GONE
                }
            }
            // Clearing focus after a submit dismisses the keyboard.
            searchView!!.clearFocus()
            return true
        }
        override fun onQueryTextChange(newText: String): Boolean {
            try {
                searchString = newText
                // This is the same logic as submit, applied on every keystroke, without clearing
                // focus.
                adapter!!.filter.filter(newText) { count ->
                    if (count == 0 && newText != "") {
                        val msg = getString(R.string.no_match_found_for) + " "
                        highlightNoData(msg + searchString, msg.length, searchString.length + msg.length)
                        binding.txtNoData.visibility = View.VISIBLE
                    } else {
                        binding.txtNoData.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }
}
