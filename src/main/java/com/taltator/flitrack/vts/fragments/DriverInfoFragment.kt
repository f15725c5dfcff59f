/*
 * Shows a searchable, pull-to-refresh list of drivers loaded from the remote service, and lets the
 * user call a driver's first contact number. onViewCreated sets up the adapter and listeners, then
 * getVehicleInfo clears the list and hands off to getVehicleInfoTask. That task resets the search
 * box and subscribes to the driver request, and results are appended to the adapter on the main
 * thread. Typing filters the adapter and shows a highlighted no-match message. A call tap checks
 * CALL_PHONE permission first and keeps the driver in vehicleItem so the permission callback can
 * retry the call.
 */
package com.taltator.flitrack.vts.fragments

import android.Manifest
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DriverInfoAdapter
import com.taltator.flitrack.vts.databinding.DriverInfoFragmentBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.DriverBean
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DriverInfoFragment : BaseFragment<DriverInfoFragmentBinding>(DriverInfoFragmentBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener, TextWatcher, DriverInfoAdapter.DriverClickIntegration {

    private var adapter: DriverInfoAdapter? = null
    private var disposable: Disposable? = null
    private var iUserId:Int = 0
    /**
     * Set only when a call has to wait for permission; the launcher callback reads it after the
     * user answers.
     */
    private var vehicleItem: DriverBean?=null

    /**
     * Registered as a field initializer so registration happens before the fragment starts. On
     * grant it reruns onDriverCallClick for the stored driver, which now passes the permission
     * check.
     */
    private val requestPermissions: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it)
            vehicleItem?.let { item -> onDriverCallClick(item) }
        else makeToast(getString(R.string.permission_application))
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DriverInfoAdapter(requireContext(), this)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        // This id is sent with every driver request.
        iUserId = helper.getUserId().toInt()
        binding.swipeRefresh.setColorSchemeResources(
            R.color.blue,
            R.color.green,
            R.color.yellow,
            R.color.red
        )

        binding.swipeRefresh.setOnRefreshListener(this)
        binding.laySearch.edSearch.addTextChangedListener(this)

        toolbarTitle = getString(R.string.driver_info)
        getVehicleInfo()
    }


    override fun onRefresh() {
        // Hides a leftover no-match message so it is not shown over the reloaded list.
        if(binding.tvNoData.visibility == View.VISIBLE)
        {
            binding.tvNoData.visibility = View.INVISIBLE
        }
        getVehicleInfo()
    }




    private fun getVehicleInfo()
    {
        if(isInternetAvailable()){
            // Clears the list first, because onSuccess only appends and would otherwise stack new
            // rows onto old ones.
            adapter!!.clear()
            Utilty.hideKeyboard(requireContext(), binding.laySearch.edSearch)
            getVehicleInfoTask()
        }else {
            // Stops the swipe spinner when offline; nothing else would reset it.
            binding.swipeRefresh.isRefreshing = false
            openSettingDialog()
        }
    }


    override fun afterTextChanged(s: Editable) {

    }


    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The filter runs asynchronously and reports how many items matched. The message appears
        // only when nothing matches and the query is not empty, so clearing the box always hides
        // it.
        adapter!!.filter.filter(s.toString()) { count ->
            if(count == 0 && s.toString() != ""){
                val str = getString(R.string.no_match_found_for)
                val st =  str + binding.laySearch.edSearch.text
                // The span covers just the typed query. For example, a 10-character prefix and a
                // 3-character query give a span from 10 to 13.
                highlightNoData(st, str.length, binding.laySearch.edSearch.text?.length!! + str.length)
                binding.tvNoData.visibility = View.VISIBLE
            }else{
                binding.tvNoData.visibility = View.INVISIBLE
            }
        }
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }



    /**
     * startPos is inclusive and endPos is exclusive. Colour and bold are applied over the same
     * range.
     */
    private fun highlightNoData(msg: String, startPos: Int, endPos: Int) {
        val spannable = Spannable.Factory.getInstance().newSpannable(msg)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val redColorSpan = ForegroundColorSpan(Color.RED)
        spannable.setSpan(redColorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(boldSpan,  startPos, endPos,  Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvNoData.setText(spannable, TextView.BufferType.SPANNABLE)
    }



    override fun onDriverCallClick(item: DriverBean) {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Both an empty value and "--" count as having no number.
        if(item.contactNo1 != ""&& item.contactNo1 != "--") {
            if(Utilty.hasPermission(requireContext(), arrayOf(Manifest.permission.CALL_PHONE)))
                Utilty.makeCall(requireContext(), item.contactNo1);
            else {
                vehicleItem = item
                requestPermissions.launch(Manifest.permission.CALL_PHONE)
            }
        }else makeToast(getString(R.string.no_number_found))
    }



    private fun getVehicleInfoTask(){

        // Setting the text to empty fires onTextChanged with an empty query, so the reloaded list
        // is shown unfiltered.
        if(binding.laySearch.edSearch.text?.length!! > 0) {
            binding.laySearch.edSearch.setText("")
            binding.laySearch.edSearch.clearFocus()
            binding.tvNoData.visibility = View.INVISIBLE
        }
        // The progress bar is shown only when the load came from a swipe. On the first load from
        // onViewCreated it stays hidden.
        if(binding.swipeRefresh.isRefreshing)
            binding.pbList.visibility = View.VISIBLE

      Log.e("driver","getDriverInfoFleetGraud\t$iUserId"+true)
        // The request runs on a new thread, and observeOn(mainThread) makes the callbacks below
        // safe to touch the views.
        remote.getDriverInfo("getDriverInfoFleetGraud", iUserId, true)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApiResponse<ArrayList<DriverBean>>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so onDestroyView can cancel a request that is still pending.
                    disposable = d
                }

                override fun onSuccess(response: ApiResponse<ArrayList<DriverBean>>) {
                    if(binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                    binding.pbList.visibility = View.INVISIBLE
                    // A non-SUCCESS result shows a server-error toast. Null or empty data leaves
                    // the list empty without any message.
                    if (response.result == "SUCCESS") {
                        response.data?.let {
                            if(it.size > 0){
                                adapter!!.addAll(it)
                            }
                        }
                    } else makeServerErrorToast()
                }
                // Errors only reset the loading indicators and show nothing to the user.
                override fun onError(e: Throwable) {
                    if(binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                    binding.pbList.visibility = View.INVISIBLE
                }
            })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops a late response from reaching callbacks that use binding after the view
        // is gone.
        disposable?.dispose()
    }


}
