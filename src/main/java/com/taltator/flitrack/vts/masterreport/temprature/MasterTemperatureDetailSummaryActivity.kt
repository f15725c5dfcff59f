/*
 * Shows a temperature summary list for one object and port over a date range handed in by the
 * launching screen, and lets the user re-run the query with a different data interval. onCreate
 * reads the intent extras into objectId, portId and the API-formatted dates, attaches the adapter
 * and fires the first request. It then fills the interval dialog, and each pick in that dialog
 * stores the pick and requests again. The filter menu item opens that dialog.
 */
package com.taltator.flitrack.vts.masterreport.temprature

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.adapters.TemperatureDetailSummaryAdapter
import com.taltator.flitrack.vts.databinding.ActivityTempratureDetailSummaryBinding
import com.taltator.flitrack.vts.extension.getFormatDateTimeForAPI
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.DefaultItem
import com.taltator.flitrack.vts.models.TemperatureDetailItem
import com.taltator.flitrack.vts.models.TemperatureDetailSummaryItem
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.widgets.SingleSelectionDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class MasterTemperatureDetailSummaryActivity :
    BaseActivity<ActivityTempratureDetailSummaryBinding>(ActivityTempratureDetailSummaryBinding::inflate) {
    /**
     * Sent with every request; 0 when the extras are absent or carry no port id.
     */
    var portId = 0

    var temperatureDetailItem : TemperatureDetailItem? =null
    private var mSummaryAdapter: TemperatureDetailSummaryAdapter? = null
    /**
     * The position last picked in the interval dialog, passed as the interval argument of the
     * request; 0 until the user picks.
     */
    private var dataInterval = 0
    private var objectId: String? = null
    /**
     * Formatted copies of calFrom and calTo, computed once in onCreate; they stay null when no
     * extras arrived or a calendar extra is missing.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private lateinit var dataIntervalDialog: SingleSelectionDialog
    private var calFrom: Calendar? = null
    private var calTo: Calendar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        bindToolBar()
        displayHomeButton()

        // Created before the bundle is read because it is lateinit, and both the menu handler and
        // the setup at the end of onCreate use it.
        dataIntervalDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        // Defaults from the user's calendar. When extras are present, the FROMDATE and TODATE
        // values replace them even if those values are null.
        calFrom = Utilty.getUserCalendar(activity)
        calTo = Utilty.getUserCalendar(activity)
        val bundle = intent.extras
        if (bundle != null){
            temperatureDetailItem = intent.getSerializableExtra(Constants.TEMPRATURE_DETAIL_DATA) as TemperatureDetailItem
            objectId = intent.getStringExtra(Constants.OBJECT_ID)
            portId = intent.getIntExtra(Constants.PORT_ID, 0)
            val objectName = intent.getStringExtra("objectName")
            // A missing key yields null here, so startDate and endDate are then sent as null.
            calFrom = intent.extras!![Constants.FROMDATE] as Calendar?
            calTo = intent.extras!![Constants.TODATE] as Calendar?
            startDate = if(null == calFrom) null else calFrom!!.getFormatDateTimeForAPI()
            endDate = if(null == calTo) null else calTo!!.getFormatDateTimeForAPI()

            setToolbarTitle(objectName)
            setSubToolbarTitle(Utilty.getUserFormatDate(activity, calFrom, calTo))
        }

        mSummaryAdapter = TemperatureDetailSummaryAdapter(this)

        binding.rvTemperatureDetailSummary.layoutManager = LinearLayoutManager(this)
        binding.rvTemperatureDetailSummary.adapter = mSummaryAdapter

        // Runs before the dialog is filled. The first load therefore uses interval 0, the position
        // of the first entry.
        getTemperatureDetailSummaryData()

        dataIntervalDialog.setTitle(getString(R.string.dataInterval))
        dataIntervalDialog.addData(
            dataIntervalData, 0
        )
        // Stores the list position, not the DefaultItem seconds value. For example, choosing the 1
        // minute entry stores 6, and a new request is made with it.
        dataIntervalDialog.setOnItemClick { position, _ ->
            dataInterval = position
            getTemperatureDetailSummaryData()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_overview_report, menu)
        // The shared report menu has a search item, which this screen hides, leaving filter as the
        // action handled here.
        menu.findItem(R.id.menu_search)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            dataIntervalDialog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requests the summary with the current objectId, portId, dates and dataInterval. The network
     * call is subscribed on the io scheduler, and results are observed on the main thread so the
     * views can be touched. The progress dialog is shown first and hidden in both onNext and
     * onError.
     */
    private fun getTemperatureDetailSummaryData() {
        showProgressDialog(true)
        remote.getTempratureDetailThirdData(
            "getMobileTemperatureDetailSummary",
            helper.userId,
            objectId,portId,startDate, endDate,
            "Open",
            "0",
            "Overview",
            0,
            dataInterval,
            helper.subAction
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResponse<ArrayList<TemperatureDetailSummaryItem>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(arrayListApiResponse: ApiResponse<ArrayList<TemperatureDetailSummaryItem>>) {
                    showProgressDialog(false)
                    // Only the exact result string SUCCESS counts as success. Any other value
                    // shows the server-error toast and the no-data label.
                    if (arrayListApiResponse.result == "SUCCESS") {
                        binding.tvNoData.visibility = View.GONE
                        // A null data list on success leaves the adapter untouched while the
                        // no-data label stays hidden.
                        arrayListApiResponse.data?.let { mSummaryAdapter?.addAll(it) }
                    } else {
                        this@MasterTemperatureDetailSummaryActivity.makeServerErrorToast()
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }

                // A transport failure logs the message when one exists and shows the toast, but it
                // leaves the no-data label as it was.
                override fun onError(e: Throwable) {
                    showProgressDialog(false)
                    if (null != e.message) Log.e("error", e.message!!)
                    this@MasterTemperatureDetailSummaryActivity.makeServerErrorToast()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Builds a new list on every read. Each value is in seconds and paired with its label, in
     * rising order from 0 ("all") to 86400. For example, the eight-hour entry is 60*60*4*2 =
     * 28800. The dialog receives this list with index 0 preselected.
     */
    private val dataIntervalData : ArrayList<DefaultItem>
        get(){
            val temp = ArrayList<DefaultItem>()
            var item = DefaultItem(0,getString(R.string.all))
            temp.add(item)
            item = DefaultItem(10,getString(R.string.tenSeconds))
            temp.add(item)
            item = DefaultItem(20,getString(R.string.twentySeconds))
            temp.add(item)
            item = DefaultItem(30,getString(R.string.thirtySeconds))
            temp.add(item)
            item = DefaultItem(40,getString(R.string.fourtySeconds))
            temp.add(item)
            item = DefaultItem(50,getString(R.string.fiftySeconds))
            temp.add(item)
            item = DefaultItem(60,getString(R.string.oneMin))
            temp.add(item)
            item = DefaultItem(60*2,getString(R.string.twoMin))
            temp.add(item)
            item = DefaultItem(60*5,getString(R.string.fiveMin))
            temp.add(item)
            item = DefaultItem(60*10,getString(R.string.tenMin))
            temp.add(item)
            item = DefaultItem(60*30,getString(R.string.thirtyMin))
            temp.add(item)
            item = DefaultItem(60*60,getString(R.string.onehour))
            temp.add(item)
            item = DefaultItem(60*60*2,getString(R.string.twohour))
            temp.add(item)
            item = DefaultItem(60*60*4,getString(R.string.fourhour))
            temp.add(item)
            item = DefaultItem(60*60*4*2,getString(R.string.eighthour))
            temp.add(item)
            item = DefaultItem(60*60*4*4,getString(R.string.sixteenHour))
            temp.add(item)
            item = DefaultItem(60*60*24,getString(R.string.t24hour))
            temp.add(item)
            return temp
        }
}
