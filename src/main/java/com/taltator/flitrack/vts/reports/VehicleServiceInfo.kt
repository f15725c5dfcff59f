/*
 * Shows a searchable list of vehicle service entries fetched through an RxJava request.
 * onViewCreated attaches the adapter, pull-to-refresh and a text watcher, then starts the first
 * load. Each load clears the search box and the adapter and drops any earlier subscription. It
 * then subscribes on a new thread and handles results on the main thread. Typing filters the
 * adapter, and the filter's result count decides whether the no-data text is shown.
 */
package com.taltator.flitrack.vts.reports

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.VehicleServiceAdapter
import com.taltator.flitrack.vts.databinding.VehicleServiceInfoBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.VehicleServiceBean
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

public class VehicleServiceInfo: BaseFragment<VehicleServiceInfoBinding>(VehicleServiceInfoBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    TextWatcher {

    private var adapter: VehicleServiceAdapter? = null
    /**
     * The subscription for the latest request, stored in onSubscribe and replaced by each load.
     */
    private var disposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        adapter = VehicleServiceAdapter(requireContext())

        binding.rvView.layoutManager = LinearLayoutManager(requireContext())
        binding.rvView.adapter = adapter


        setToolbarTitle(getString(R.string.vehicle_info))

        binding.swipeRefresh.setOnRefreshListener(this)
        binding.laySearch.edSearch.addTextChangedListener(this)

        getVehicleService()


    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops onNext and onError from touching the binding after the view is
        // gone.
        if (disposable != null) disposable!!.dispose()
    }


    private fun getVehicleService() {
        if (isInternetAvailable()) {

            // Setting empty text fires onTextChanged, so the adapter filter runs with an empty
            // query before the reload.
            binding.laySearch.edSearch.setText("")


            // Cancels any request still running, so only the newest reply fills the list.
            disposable?.dispose()
            adapter?.clear()

            binding.progressBar.visibility = View.VISIBLE


            // The network call runs on a new thread, and results come back on the main thread so
            // they can update views.
            remote.getVehicleService("getVehicleService", helper.userId)

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<ApiResponse<ArrayList<VehicleServiceBean>?>> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(response: ApiResponse<ArrayList<VehicleServiceBean>?>) {

                        try {
                            binding.progressBar.visibility = View.INVISIBLE
                            // Only "SUCCESS" fills the list; a null data field leaves it empty and
                            // shows no message.
                            if (response.result == "SUCCESS") {

                                val asvbArray = response.data
                                if (asvbArray != null) {
                                    if (asvbArray.size > 0) {

                                        binding.tvNoData.visibility = View.GONE

                                        // The data goes into the adapter that was cleared when
                                        // this load started.
                                        adapter!!.addData(asvbArray)
                                    } else {
                                        binding.tvNoData.visibility = View.VISIBLE
                                    }
                                }
                            } else {

                                makeServerErrorToast()

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            makeServerErrorToast()
                        }
                    }

                    override fun onError(e: Throwable) {
                        binding.progressBar.visibility = View.INVISIBLE

                        makeServerErrorToast()
                    }

                    override fun onComplete() {}
                })
        } else
            openSettingDialog()
    }

    override fun onRefresh() {
        Utilty.hideKeyboard(requireContext(), binding.laySearch.edSearch)
        // The pull-to-refresh spinner is stopped at once; the progress bar shows the reload
        // instead.
        binding.swipeRefresh.isRefreshing = false
        getVehicleService()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs the adapter's filter with the typed text. A result count of zero shows the no-data
     * text; any other count hides it and scrolls to the first row.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (adapter != null && adapter!!.filter != null) {
            adapter!!.filter.filter(s) { if (it == 0) binding.tvNoData.visibility = View.VISIBLE else {
                binding.tvNoData.visibility =
                    View.GONE
                binding.rvView.scrollToPosition(0)
            } }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
