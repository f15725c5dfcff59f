/*
 * Shows a vehicle's digital port report for a date range, with one tab per day. onCreate reads the
 * vehicle, port and range from the intent and fetches the days from the server. On success,
 * setUpViewPagerTab builds one DigitalPortDetailFragment, one tab title and one date radio button
 * for each day. The radio group drives the tabs: checking a button selects the tab at the same
 * index. onPageSelected then passes that day's events to the page's fragment. The pending request
 * is held in disposable and disposed in onDestroy.
 */
package com.taltator.flitrack.vts.reports.digitalport

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivityDigitalPortDetailBinding
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.models.DigitalPortDetailItemNew
import com.taltator.flitrack.vts.remote.ApiResponse
import com.taltator.flitrack.vts.widgets.BaseActivity
import com.taltator.flitrack.vts.widgets.LiveTrackingProgress
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DigitalPortDetailActivity :
    BaseActivity<ActivityDigitalPortDetailBinding>(ActivityDigitalPortDetailBinding::inflate),
    ViewPager.OnPageChangeListener {

    private var vehicleId: String? = null
    private var vehicleNumber: String? = null
    private var portName: String? = null
    private var portEvents: String? = null
    private var portNo: String? = null
    /**
     * Both default to now and are overwritten from the FROM and TO extras; a missing extra gives
     * 0, the epoch.
     */
    private val calFrom = Calendar.getInstance()
    private val calTo = Calendar.getInstance()
    /**
     * Formats the range in the user's date format for the request; it is set in onCreate before
     * any request is made.
     */
    private var sdfMain: SimpleDateFormat? = null
    private var progress: LiveTrackingProgress? = null
    private var disposable: Disposable? = null

    /**
     * Holds the days returned by the server, replaced as a whole on success; its positions match
     * the fragments, tab titles and radio buttons built from it.
     */
    private var alData: ArrayList<DigitalPortDetailItemNew>? = null
    private var alFragments: ArrayList<DigitalPortDetailFragment>? = null
    private var tabTitle: ArrayList<String>? = null
    /**
     * Holds the radio buttons in the order they were added; each button's id equals its index in
     * this list.
     */
    private var alPortDateRadioButton: ArrayList<RadioButton>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sdfMain = Utilty.getUserDateFormat(this, "dd-MM-yyyy HH:mm:ss")
        alData = ArrayList()
        alPortDateRadioButton = ArrayList()
        progress = LiveTrackingProgress(this, R.style.CustomDialogTheme)

        bindToolBar()
        displayHomeButton()

        tabTitle = ArrayList()
        alFragments = ArrayList()

        intent?.let {
            vehicleId = intent.getStringExtra("vehicleId")
            vehicleNumber = intent.getStringExtra("vehicleNo")
            portName = intent.getStringExtra("name")
            portEvents = intent.getStringExtra("events")
            portNo = intent.getStringExtra("portNo")
            calFrom.timeInMillis = it.getLongExtra(Constants.FROM, 0)
            calTo.timeInMillis = it.getLongExtra(Constants.TO, 0)
        }
        setToolbarTitle(vehicleNumber)
        val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        val date = sdf.format(calFrom.time)
        val date1 = sdf.format(calTo.time)
        val subTitle = " ( $portName - $portEvents ) "
        // The subtitle joins both dates with a hyphen and appends the port name and events in
        // brackets.
        setSubToolbarTitle("$date-$date1$subTitle")

        setHeaderText()

        // The reply is delivered on the main thread after onCreate returns, so the radio group
        // listener below is already set when setUpViewPagerTab checks the first button.
        getDigitalPortDetailData()

        // Selecting a date radio button selects the matching tab
        binding.rgPortDate.setOnCheckedChangeListener { group, checkedId ->
            val radioButton: RadioButton = group.findViewById<RadioButton>(checkedId)
            val handler = Handler(Looper.getMainLooper())
            // The tab change is posted to the main looper, so it runs after this callback returns.
            handler.post {
                val tab = binding.tabLayout.getTabAt(group.indexOfChild(radioButton))
                tab?.select()
            }
        }


    }

    private fun getDigitalPortDetailData() {
        alData!!.clear()
        // Without a connection no request is made and the settings dialog is shown instead; the
        // progress dialog is not shown in that case.
        if (isInternetAvailable) {
            progress!!.show()
            remote.getDigitalPortDetailItem(
                "getDigitalPortDetailsData", Integer.valueOf(helper.userId), vehicleId,
                portNo, sdfMain!!.format(calFrom.time), sdfMain!!.format(calTo.time), "Open",
                "1286", "Overview", 0, helper.subAction,
                "16"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    SingleObserver<ApiResponse<ArrayList<DigitalPortDetailItemNew>>> {
                    override fun onSubscribe(d: Disposable) {
                        // Kept so onDestroy can cancel the request if the screen closes before the
                        // reply arrives.
                        disposable = d
                    }

                    override fun onSuccess(response: ApiResponse<ArrayList<DigitalPortDetailItemNew>>) {
                        progress!!.dismiss()
                        if (response.isSuccess) {
                            alData = response.data
                            if (alData != null) {
                                // An empty list builds no tabs and shows no toast, which leaves
                                // the pager empty; only a null list or a failed response shows the
                                // server error toast.
                                if (alData!!.isNotEmpty()) {
                                    setUpViewPagerTab(alData!!)
                                }
                            } else {
                                //no data from server
                                makeServerErrorToast()
                            }
                        } else {
                            makeServerErrorToast()
                        }

                    }

                    override fun onError(e: Throwable) {
                        progress!!.dismiss()
                        makeServerErrorToast()
                    }

                })
        } else {
            openSettingDialog()
        }
    }

    private fun setHeaderText() {
        val sdfHeader = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

        val fromDate = sdfHeader.format(calFrom.time)
        val toDate = sdfHeader.format(calTo.time)

    }

    private fun setUpViewPagerTab(data: ArrayList<DigitalPortDetailItemNew>) {
        for (i in 0 until data.size) {
            alFragments!!.add(
                supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:$i") as? DigitalPortDetailFragment
                    ?: DigitalPortDetailFragment.newInstance()
            )
            // The title has two lines, the day's date and its event count; for example, a day with
            // 5 events shows its date above 5.
            tabTitle!!.add(
                """
                ${data[i].date}
                ${data[i].events.size}
                """.trimIndent()
            )
            addTabs(data[i])
        }
        binding.viewPager.setPagingEnabled(false)
        binding.viewPager.adapter = DigitalPortDetailPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The activity itself is the listener, so each page change feeds that day's events to the
        // page's fragment.
        binding.viewPager.addOnPageChangeListener(this)

        if (alFragments!!.isNotEmpty()) {
            // The listener is not called for the page shown first, so page 0 is fed by hand once
            // the pager has run its queued work.
            binding.viewPager.post { onPageSelected(0) }
            // Checking the first button also fires the radio group listener, which selects tab 0.
            binding.rgPortDate.check(alPortDateRadioButton!![0].id)
        }
    }

    private fun addTabs(data: DigitalPortDetailItemNew) {
        val layInflater = LayoutInflater.from(this)
        val view = layInflater.inflate(R.layout.lay_digital_port_detail_date, null)
        try {

            // The date is split on spaces, and its first two parts become the two lines of the
            // button text. With fewer than two parts, arr[1] throws; the catch logs it and no
            // button is added for that day.
            val arr = data.date.split(" ".toRegex()).toTypedArray()

            val radioButton = view.findViewById<RadioButton>(R.id.rbPortDate)
            radioButton.text = """
                ${arr[0]}
                ${arr[1]}
                """.trimIndent()
            val param = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            param.marginStart =
                resources.getDimension(R.dimen.digital_port_radio_button_margin).toInt()
            radioButton.layoutParams = param
            // The id equals the index the button takes in alPortDateRadioButton; for example, the
            // third day's button gets id 2.
            radioButton.id = alPortDateRadioButton!!.size

            alPortDateRadioButton!!.add(radioButton)

            // Only the button goes into the radio group; the rest of the inflated view is not
            // added.
            binding.rgPortDate.addView(radioButton)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun sendFragmentCall(
        fragment: DigitalPortDetailFragment,
        events: java.util.ArrayList<DigitalPortDetailItemNew.Events>
    ) {
        fragment.setPortDetailData(events)
    }


    /**
     * Pages and titles are read from alFragments and tabTitle, so both lists must be filled before
     * the adapter is set.
     */
    private inner class DigitalPortDetailPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitle!![position]
        }

        override fun getItem(position: Int): Fragment {
            return alFragments!![position]
        }

        override fun getCount(): Int {
            return alFragments!!.size
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The fragment is taken by page position, while the events are taken by the tab layout's
        // selected position.
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        val fragment = alFragments!![position]
        val events = alData!![selectedTabPosition].events
        sendFragmentCall(fragment, events)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onDestroy() {
        // Disposing stops onSuccess or onError from running against a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }
}
