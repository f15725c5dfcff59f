/*
 * Shows a vehicle expiry report: it loads the user's vehicles from the remote service, orders them
 * by status and lists them in a searchable RecyclerView. The full ordered list is kept in
 * alTempList, and the adapter only ever holds a subset rebuilt from it by setFilterStatus. A
 * non-cancelable dialog of status choices feeds that method, and the search box narrows the
 * adapter further by vehicle number. init must run before getData, because the response handler
 * relies on the adapter, alTempList and selectedStatus it sets up.
 */
package com.taltator.flitrack.vts.reports.expiryvehicle

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.VehicleExpiryAdapter
import com.taltator.flitrack.vts.adapters.VehicleExpiryFilterAdapter
import com.taltator.flitrack.vts.base.BaseObserver
import com.taltator.flitrack.vts.base.BaseParameter
import com.taltator.flitrack.vts.databinding.FragmentVehicleExpiryBinding
import com.taltator.flitrack.vts.databinding.LayVehicleExpiryDialogBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.main.SupportContactActivity
import com.taltator.flitrack.vts.main.SupportNormalUserActivity
import com.taltator.flitrack.vts.models.ExpiryFilterItem
import com.taltator.flitrack.vts.models.ExpiryVehicleItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseFragment
import com.taltator.flitrack.vts.widgets.BaseRecyclerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExpiryVehicleSummary :
    BaseFragment<FragmentVehicleExpiryBinding>(FragmentVehicleExpiryBinding::inflate),
    TextWatcher, View.OnClickListener {
    /**
     * Holds the rows on screen; its contents are replaced on every status filter.
     */
    private lateinit var adapter: VehicleExpiryAdapter
    private var isExpired: Boolean = true
    private var isNonExpire: Boolean = true
    /**
     * Every fetched vehicle in display order, the source that each status filter is rebuilt from.
     */
    private lateinit var alTempList: ArrayList<ExpiryVehicleItem>
    private lateinit var filterDialog: AlertDialog
    private lateinit var dialogBinding: LayVehicleExpiryDialogBinding
    private lateinit var filterAdapter: VehicleExpiryFilterAdapter
    /**
     * Comma-separated status ids to show; "-1" as the first id means all.
     */
    var selectedStatus = "-1"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.vehicle_expiry))
        setHasOptionsMenu(true)
        init()
    }

    fun init() {

        // When the expiry item argument is present, the screen opens on expired vehicles only:
        // status "3" is applied once data arrives, and only the Expired entry starts flagged in
        // the filter list.
        if (arguments?.getString(Constants.EXPIRY_VEHICLE_ITEM) != null) {
            isExpired = true
            isNonExpire = false
            selectedStatus = "3"
        }
        filterDialog =
            AlertDialog.Builder(requireContext(), R.style.AlerDialogTheme).create()
        dialogBinding = LayVehicleExpiryDialogBinding.inflate(layoutInflater)
        filterDialog.setView(dialogBinding.root)
        // Not cancelable, so the dialog closes only through the apply or cancel buttons in
        // onClick.
        filterDialog.setCancelable(false)

        alTempList = ArrayList()
        adapter = VehicleExpiryAdapter()

        binding.rvVehicleList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVehicleList.adapter = adapter


        binding.panelSearchView.edSearch.addTextChangedListener(this)

        // Typed search text is matched against vehicleNo alone.
        adapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<ExpiryVehicleItem> {
            override fun apply(item: ExpiryVehicleItem): String = item.vehicleNo
        })

        filterAdapter = VehicleExpiryFilterAdapter()
        dialogBinding.rvFilter.adapter = filterAdapter
        // Built after the argument check so the per-entry flags reflect the starting filter.
        filterAdapter.addAll(getFilterTypeArray())
        binding.btnSupport.setOnClickListener {
            // Without a connection the settings dialog opens instead of any support screen.
            if (isInternetAvailable()) {
                if (helper.userLevelId == 2) {
                    startActivity(
                        Intent(requireActivity(), SupportContactActivity::class.java)
                            .putExtra(Constants.IS_FROM_ADITI_SUPPORT, false)
                    )
                } else if (helper.userLevelId > 2 && "com.taltator.ttrack.vts" == "com.taltator.aditi.vts") {
                    startActivity(
                        Intent(requireActivity(), SupportContactActivity::class.java)
                            .putExtra(Constants.IS_FROM_ADITI_SUPPORT, true)
                    )
                } else if (helper.isShowSupportDetail) {
                    startActivity(Intent(requireActivity(), SupportNormalUserActivity::class.java))
                }
            } else {
                openSettingDialog()
            }
        }
        when {
            // Mirrors the click branches above so the button is visible when a click can reach a
            // support screen.
            helper.userLevelId == 2 -> {
                binding.btnSupport.visibility = View.VISIBLE
            }
            "com.taltator.ttrack.vts" == "com.taltator.aditi.vts" -> {
                binding.btnSupport.visibility = View.VISIBLE
            }
            helper.isShowSupportDetail -> {
                // Hidden when neither contact has more than one character, e.g. supportMail "" and
                // supportCall "-" gives GONE.
                binding.btnSupport.visibility =
                    if (helper.supportMail.length <= 1 && helper.supportCall.length <= 1) {
                        View.GONE
                    } else View.VISIBLE

            }
            else -> {
                binding.btnSupport.visibility = View.GONE
            }
        }

        getData()

    }

    private fun getData() {

        // Offline, nothing is requested and the list stays empty apart from the settings prompt.
        if (isInternetAvailable()) {
            showLoading()
            // The catch only covers errors thrown while building or subscribing to the request;
            // failures after subscription go to the observer instead.
            try {
                remote.getExpireVehicleData(
                    BaseParameter.getJsonProperty(
                        "user_id" to helper.userId,
                        "project_id" to helper.projectId
                    )
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        BaseObserver<ApiResponse<ArrayList<ExpiryVehicleItem>>>(this) {
                        override fun onSuccess(response: ApiResponse<ArrayList<ExpiryVehicleItem>>) {
                            // A null body or null data leaves the list unchanged.
                            response?.data?.let { list ->

                                val fitList = ArrayList<ExpiryVehicleItem>()
                                val activeList = ArrayList<ExpiryVehicleItem>()
                                val expiringSoonList = ArrayList<ExpiryVehicleItem>()
                                Log.e("TAG", "onSuccess: size - ${list.size}")
                                list.forEach {
                                    // Each status code picks its bucket list, and the safe call
                                    // drops vehicles whose code is not 1, 2 or 3; a non-numeric
                                    // code throws in toInt.
                                    when (it.statusId.toInt()) {
                                        1 -> {
                                            expiringSoonList
                                        }
                                        2 -> {
                                            activeList
                                        }
                                        3 -> {
                                            fitList
                                        }
                                        else -> {
                                            null
                                        }
                                    }?.add(it)
                                }

                                // Expired first, then soon expiring, then active
                                val modifiedList = ArrayList<ExpiryVehicleItem>()
                                // Status 3 first, then 1, then 2: ids 2,3,1,3 end up ordered
                                // 3,3,1,2.
                                modifiedList.addAll(fitList)
                                modifiedList.addAll(expiringSoonList)
                                modifiedList.addAll(activeList)

                                // Appended rather than replaced, so alTempList accumulates if data
                                // is fetched again.
                                alTempList.addAll(modifiedList)
                                adapter.addAll(modifiedList)
                                // Replaces the full list just added to the adapter with the
                                // current selection, so a starting status such as "3" takes effect
                                // as soon as data arrives.
                                setFilterStatus(selectedStatus)
                            }
                        }
                    })
            } catch (e: Exception) {
                hideLoading()
                e.printStackTrace()
                makeToast(getString(R.string.oops_something_wrong_server))
            }
        } else {
            openSettingDialog()
        }
    }


    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        try {
            // Filtering runs on each keystroke through the adapter's filter and its vehicleNo
            // consumer.
            adapter.filter.filter(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_livetracking, menu)
        // Reuses the live tracking menu but hides its settings item; only the filter item is
        // handled here.
        menu.findItem(R.id.menu_setting).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            openFilterDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openFilterDialog() {
        dialogBinding.run {
            // Listeners are set on each opening; setting them again just replaces the previous
            // ones.
            btnApplyFilter.setOnClickListener(this@ExpiryVehicleSummary)
            btnCancelFilter.setOnClickListener(this@ExpiryVehicleSummary)
        }
        filterDialog.show()
    }

    /**
     * Each entry pairs a label with a status id; the Boolean is isExpired for Expired and
     * isNonExpire for the rest, so by default every entry is flagged and with the argument only
     * Expired is.
     */
    private fun getFilterTypeArray(): ArrayList<ExpiryFilterItem> {
        val expiryFilterList = ArrayList<ExpiryFilterItem>()
        expiryFilterList.add(ExpiryFilterItem(getString(R.string.all), -1, isNonExpire))
        expiryFilterList.add(ExpiryFilterItem(getString(R.string.expired), 3, isExpired))
        expiryFilterList.add(
            ExpiryFilterItem(
                getString(R.string.inactive_license),
                0,
                isNonExpire
            )
        )
        expiryFilterList.add(
            ExpiryFilterItem(
                getString(R.string.soon_expired),
                1,
                isNonExpire
            )
        )
        expiryFilterList.add(ExpiryFilterItem(getString(R.string.active), 2, isNonExpire))

        return expiryFilterList
    }

    fun setFilterStatus(status: String) {
        val tempList = ArrayList<ExpiryVehicleItem>()
        // Only the first id is checked for "-1", so "-1,3" still shows everything.
        if (status.split(",").toTypedArray()[0] == "-1") {
            tempList.addAll(alTempList)
        } else {
            val listSelectedStatus =
                listOf(*status.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
            alTempList.forEach {
                // Matching compares the status id as text with each selected id, e.g. "1,2" keeps
                // statuses 1 and 2.
                if (listSelectedStatus.contains(it.statusId.toString())) {
                    tempList.add(it)
                }
            }
        }
        // Clearing first keeps earlier filter results from piling up in the adapter.
        adapter.clear()
        adapter.addAll(tempList)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnApplyFilter -> {
                // Applies the status string from the filter adapter's selection to alTempList.
                setFilterStatus(filterAdapter.selected)
                try {
                    // A failure to hide the keyboard is logged and does not stop the dialog from
                    // closing.
                    Utilty.hideKeyboard(requireContext(), dialogBinding.btnApplyFilter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                filterDialog.dismiss()
            }
            R.id.btnCancelFilter -> filterDialog.dismiss()
        }
    }
}
