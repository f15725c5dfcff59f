/*
 * Shows one vehicle's work-hour detail list for a date range passed in the launching Intent.
 * onCreate sets up the toolbar, then init reads the extras, shows the range, attaches the adapter
 * and asks the view model for data through getWorkHourDetail. The observer registered next clears
 * the list and fills it, shows the no-data text, or toasts on error. Company and group ids are
 * kept in fields so the request can read them.
 */
package com.taltator.flitrack.vts.reports.workhour

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.WorkHourDetailAdapter
import com.taltator.flitrack.vts.base.Result
import com.taltator.flitrack.vts.databinding.ActivityWorkHourDetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.models.WorkHourDetailItem
import com.taltator.flitrack.vts.viewmodel.WorkHourSummaryViewModel
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.util.ArrayList
import java.util.Calendar

class WorkHourDetail : BaseActivity<ActivityWorkHourDetailBinding>(ActivityWorkHourDetailBinding::inflate) {

    private var adapter = WorkHourDetailAdapter()
    private val mWorkHourSummaryViewModel : WorkHourSummaryViewModel by viewModels()

    private var distanceUnit : String? = null
    private var sCompanyId : String? = null
    private var sGroupId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        init()
    }

    private fun init(){

        if(intent!=null){

            // A missing vehicle id falls back to 1, and missing range extras fall back to 0
            // millis, the epoch.
            val intVehicleId = intent.getIntExtra("vehicleId",1)
            val calFrom = intent.getLongExtra(Constants.CAL_FROM_DATE_TIME_MILLIS, 0)
            val calTo = intent.getLongExtra(Constants.CAL_TO_DATE_TIME_MILLIS, 0)
            val sVehicleNo = intent.getStringExtra("vehicleNumber")
            distanceUnit = intent.getStringExtra(Constants.distanceUnit)
            sCompanyId = intent.getStringExtra("company_ids")
            sGroupId = intent.getStringExtra("group_id")

            setToolbarTitle(sVehicleNo)

            binding.dateRangeView.setDateRangeText(calFrom, calTo)

            binding.lvWorkHourDetailList.adapter = adapter

            val cFrom = Calendar.getInstance()
            cFrom.timeInMillis = calFrom
            val cTo = Calendar.getInstance()
            cTo.timeInMillis = calTo

            // The request goes out before the observer below is registered; LiveData still hands
            // the latest value to an observer once it becomes active.
            getWorkHourDetail(intVehicleId, cFrom, cTo)
        }


        mWorkHourSummaryViewModel.workHourDetailLiveData.observe(this){

            helper.setSubAction("")
            // Clearing first means each delivered result replaces the list instead of appending to
            // it.
            adapter.clear()
            hideLoading()
            if (it is Result.Success) {
                if (it.data.isNotEmpty()) {
                    binding.tvNoData.visibility = View.GONE
                    val data : ArrayList<WorkHourDetailItem> = it.data
                    adapter.addAll(data)

                } else {
                    binding.tvNoData.text = getString(R.string.no_data)
                    binding.tvNoData.visibility = View.VISIBLE
                }
            } else if (it is Result.Error) {
                makeToast(getString(R.string.oops_something_wrong_server))
            }
        }
    }

    private fun getWorkHourDetail(vehicleId:Int, calFrom : Calendar, calTo : Calendar){

        if(isInternetAvailable()){

            val sFromDate = DateUtility.getFormatDateTimeForAPI(calFrom)
            val sToDate = DateUtility.getFormatDateTimeForAPI(calTo)

            // Calling toString on a null group id passes the text "null", while a null company id
            // is passed as null.
            mWorkHourSummaryViewModel.getWorkHourDetail(helper, sCompanyId, vehicleId.toString(), sGroupId.toString(), sFromDate, sToDate)

            showLoading()

        }else{
            // Without a connection no request is made and the loading indicator is never shown.
            openSettingDialog()
        }
    }


}
