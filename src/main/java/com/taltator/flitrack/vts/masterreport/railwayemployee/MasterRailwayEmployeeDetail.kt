/*
 * Shows a sortable table of railway employee stop details for the summary row passed in the
 * launching intent. onCreate reads that summary, builds an empty table adapter, starts the remote
 * request and then attaches a sorter to the column titles. The request runs on an IO thread and
 * delivers its result on the main thread, filling the adapter only on a "SUCCESS" result. The
 * subscription is stored so that onDestroy can dispose of it.
 */
package com.taltator.flitrack.vts.masterreport.railwayemployee

import android.os.Bundle
import android.util.Log
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayFragmentMasterDetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.models.RailwayEmployeeDetailItem
import com.taltator.flitrack.vts.models.RailwayEmployeeSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseActivity
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MasterRailwayEmployeeDetail : BaseActivity<LayFragmentMasterDetailBinding>(
   LayFragmentMasterDetailBinding::inflate) {

   var adapter: BaseTableAdapter<RailwayEmployeeDetailItem>? = null
   private var railwaySummaryItem: RailwayEmployeeSummaryItem? = null
   private var detailDisposable: Disposable? = null

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      bindToolBar()
      displayHomeButton()
      if (intent.extras != null) {
         // The summary must be present, because getRailwayEmployeeDetailData dereferences it with
         // `!!`.
         railwaySummaryItem = intent.getSerializableExtra(Constants.RAILWAY_EMPLOYEE_SUMMARY_DATA) as RailwayEmployeeSummaryItem?
         setToolbarTitle(getString(R.string.RAILWAY_EMPLOYEE_DETAIL))
      }

      // Starts with no rows, which arrive later through addData.
      adapter = BaseTableAdapter<RailwayEmployeeDetailItem>(
         binding.fixTableLayout,
         RailwayEmployeeDetailItem.getTitleItems(this),
         ArrayList(),
         getString(R.string.master_report_stop_no)
      )

      getRailwayEmployeeDetailData()

      // The clicked column index picks the comparison: column 0 compares stop numbers as integers,
      // columns 1–4 compare text ignoring case, and any other column returns -1.
      adapter!!.setOnTitleClick { adapterPosition, title, ivSort ->
         adapter!!.sort(adapterPosition!!) { o1, o2 ->
            when (adapterPosition) {
               0 -> Integer.compare(o1.stopNo, o2.stopNo)
               // Times are compared as strings, so their order follows the text form rather than
               // clock value.
               1 -> o1.startTime.compareTo(o2.startTime, true)
               2 -> o1.stopDuration.compareTo(o2.stopDuration, true)
               3 -> o1.endTime.compareTo(o2.endTime, true)
               4 -> o1.location.compareTo(o2.location, true)
               else -> -1
            }
         }
      }
   }

   override fun onDestroy() {
      // Disposing here stops a pending response from reaching the adapter after the activity is
      // destroyed.
      detailDisposable?.dispose()
      super.onDestroy()
   }

   private fun getRailwayEmployeeDetailData() {
      // Without a connection, a settings dialog opens instead and the table keeps its current
      // rows.
      if (isInternetAvailable()) {
         showProgressDialog(true)
         // Clears earlier rows so that the table holds only this response.
         adapter!!.clear()
         val summaryItem = railwaySummaryItem!!
         Log.e("detail data",summaryItem.actualStartTime + "\t" + summaryItem.detailEndTime)
         remote.getRailwayEmployeeDetail(
            "getRailwayEmployeeDetail",
            helper.userId,
            summaryItem.vehicleId,
            summaryItem.detailStartTime,
            summaryItem.detailEndTime,
            "Open",
            "2570",
            "Overview",
            helper.subAction,
            0
         )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResponse<ArrayList<RailwayEmployeeDetailItem>>> {
               // Nothing happens on completion, because all the work is done in onNext.
               override fun onComplete() {

               }

               override fun onSubscribe(d: Disposable) {
                  // Kept so that onDestroy can cancel the request.
                  detailDisposable = d
               }

               override fun onNext(response: ApiResponse<ArrayList<RailwayEmployeeDetailItem>>) {

                  showProgressDialog(false)
                  // subAction is reset after any response, but not when onError runs.
                  helper.subAction = ""
                  // Any result other than the exact string "SUCCESS" only shows an error toast. On
                  // success, `data` is expected to be non-null.
                  if (response.result == "SUCCESS") {
                     val reportData = response.data!!
                     adapter!!.addData(reportData)
                  } else {
                     makeServerErrorToast()
                  }

               }

               // Covers network and parsing failures: the progress dialog is hidden and the table
               // stays empty.
               override fun onError(e: Throwable) {
                  showProgressDialog(false)
                  makeServerErrorToast()
               }
            })
      } else {
         openSettingDialog()
      }

   }

}
