/*
 * Shows one day's digital port events in a list, with counts of open and closed events above it.
 * onViewCreated creates the list and its adapter. The activity then pushes each day's events in
 * through setPortDetailData when that day's page is selected. setPortDetailData uses the adapter
 * and the binding, so it must run only after onViewCreated.
 */
package com.taltator.flitrack.vts.reports.digitalport

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.DigitalPortDetailAdapter
import com.taltator.flitrack.vts.databinding.FragmentDigitalPortDetailBinding
import com.taltator.flitrack.vts.models.DigitalPortDetailItem
import com.taltator.flitrack.vts.models.DigitalPortDetailItemNew
import com.taltator.flitrack.vts.widgets.BaseFragment

class DigitalPortDetailFragment :
    BaseFragment<FragmentDigitalPortDetailBinding>(FragmentDigitalPortDetailBinding::inflate) {

    private var adapter: DigitalPortDetailAdapter? = null
    private var alData: ArrayList<DigitalPortDetailItem>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        alData = ArrayList()

        adapter = DigitalPortDetailAdapter(requireActivity())
        binding.rvDigitalPortDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDigitalPortDetail.adapter = adapter
    }

    public fun setPortDetailData(data: ArrayList<DigitalPortDetailItemNew.Events>) {

        if (alData!!.isNotEmpty()) {
            alData!!.clear()
            adapter!!.clear()
        }

        // Each event is counted once, as open if isOpen is true and as close otherwise. For
        // example, events open, open and closed give the open label followed by 2 and the close
        // label followed by 1, with both labels taken from string resources.
        var openSize = 0
        var closeSize = 0

        for (event in data) {
            if (event.isOpen) {
                openSize++
            } else {
                closeSize++
            }
        }
        binding.tvOpenCount.text = "${getString(R.string.open)} - $openSize"
        binding.tvCloseCount.text = "${getString(R.string.close)} - $closeSize"

        adapter!!.addAll(data)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            DigitalPortDetailFragment()
    }
}
