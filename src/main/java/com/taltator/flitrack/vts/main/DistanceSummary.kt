/*
 * Shows distance figures for four date ranges (today, yesterday, this week and this month) as tabs
 * in a ViewPager, with one DistanceFragment per tab. Each page selection recomputes the shared
 * calFrom and calTo range, asks that tab's fragment to load data for it through sendFragmentCall,
 * and writes the range into the date label. The pager adapter keeps the four fragment fields
 * pointing at the instances the FragmentManager actually attaches. The first load waits until the
 * pager has been laid out.
 */
package com.taltator.flitrack.vts.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivityDistanceSummaryBinding
import com.taltator.flitrack.vts.extra.DateUtility
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.fragments.DistanceFragment
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Registers itself as the pager's page change listener, so onPageSelected drives every data load.
 */
class DistanceSummary : BaseActivity<ActivityDistanceSummaryBinding>(ActivityDistanceSummaryBinding::inflate),
        ViewPager.OnPageChangeListener {

    /**
     * Created in onCreate but replaced in instantiateItem by whatever instance the pager attaches.
     */
    private lateinit var todayFrag: DistanceFragment
    private lateinit var yestFrag: DistanceFragment
    private lateinit var weekFrag: DistanceFragment
    private lateinit var monthFrag: DistanceFragment

    // The today tab sends "Open" until another tab has been selected, then "Filter"
    private var firstTimeOpenToday = "Open"

    /**
     * Its size sets the page count, and its order must match the positions used in getItem and
     * onPageSelected.
     */
    private lateinit var tabTitle: Array<String>

    /**
     * Shared by all tabs and overwritten on each page selection, so they hold only the range of
     * the last selected tab.
     */
    private lateinit var calFrom: Calendar
    private lateinit var calTo: Calendar
    private lateinit var sdfMain: SimpleDateFormat;
    private lateinit var sdfDisplay: SimpleDateFormat;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.DISTANCE_SUMMARY))

        tabTitle = arrayOf(getString(R.string.today), getString(R.string.yestrd), getString(R.string.week), getString(R.string.month))

        calFrom = Utilty.getUserCalendar(this@DistanceSummary)
        calTo = Utilty.getUserCalendar(this@DistanceSummary)

        sdfMain = Utilty.getUserDateFormat(this@DistanceSummary, "dd-MM-yyyy HH:mm:ss")
        sdfDisplay = Utilty.getUserDateFormat(this@DistanceSummary, getHelper().userDateFormat)

        // Sets the initial label to the start of today before any tab has loaded.
        calFrom[Calendar.SECOND] = 0;
        calFrom[Calendar.MINUTE] = 0;
        calFrom[Calendar.HOUR_OF_DAY] = 0;

        binding.tvDate.text = sdfDisplay.format(calFrom.time)

        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = DistancePagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(this)

        // The adapter only calls getItem when the pager instantiates pages, which happens after
        // these fields are assigned.
        todayFrag = DistanceFragment.newInstance()
        yestFrag = DistanceFragment.newInstance()
        weekFrag = DistanceFragment.newInstance()
        monthFrag = DistanceFragment.newInstance()

        // ViewPager does not report the initial page to its listeners, so the today tab is loaded
        // explicitly once the pager has run its layout.
        binding.viewPager.post { onPageSelected(0) }
    }

    private inner class DistancePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment =
                when (position) {
                    0 -> todayFrag
                    1 -> yestFrag
                    2 -> weekFrag
                    3 -> monthFrag
                    else -> null!!
                }

        /**
         * FragmentPagerAdapter can hand back a fragment already held by the FragmentManager
         * instead of calling getItem, for example after the activity is recreated, so the fields
         * are reassigned here to keep sendFragmentCall aimed at the visible fragment.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (position) {
                0 -> todayFrag = fragment as DistanceFragment
                1 -> yestFrag = fragment as DistanceFragment
                2 -> weekFrag = fragment as DistanceFragment
                3 -> monthFrag = fragment as DistanceFragment
            }
            return fragment
        }

        override fun getCount(): Int {
            return tabTitle.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitle[position]
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Formats both calendars with DateUtility and passes them, with the action, to the fragment;
     * the !! throws if a null fragment is passed.
     */
    private fun sendFragmentCall(fragment: DistanceFragment?, action: String) {

        val fromDate = DateUtility.getFormatDateTimeForAPI(calFrom)
        val toDate = DateUtility.getFormatDateTimeForAPI(calTo)

        fragment!!.getKMSData(fromDate, toDate, action)
    }

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {

        // Any failure while hiding the keyboard is printed and ignored, so the tab change still
        // loads data.
        try {
            Utilty.hideKeyboard(applicationContext, binding.tvDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val todayCal = GregorianCalendar()
        when (position) {
            0 -> {
                calFrom.time = Utilty.getStartOfDay(todayCal.time, this)
                // For today the range ends at the current moment, and from here on calTo refers to
                // this calendar object.
                calTo = todayCal

                sendFragmentCall(todayFrag, firstTimeOpenToday)
                binding.tvDate.text = sdfDisplay.format(calFrom.time)
            }

            1 -> {
                // Calendar.add rolls across month and year boundaries, so on 1 March this gives
                // the last day of February.
                todayCal.add(Calendar.DATE, -1)
                calFrom.time = Utilty.getStartOfDay(todayCal.time, this)
                calTo.time = Utilty.getEndOfDay(todayCal.time, this)

                sendFragmentCall(yestFrag, "Filter")
                firstTimeOpenToday = "Filter"
                binding.tvDate.text = sdfDisplay.format(calFrom.time)
            }

            2 -> {
                calTo.time = Utilty.getEndOfDay(todayCal.time, this)
                calFrom.time = Utilty.getStartOfDay(todayCal.time, this)
                // This moves calFrom back to Monday of the current week, whatever the first day
                // of the week is.
                calFrom.add(Calendar.DATE, -((calFrom.get(Calendar.DAY_OF_WEEK) + 5) % 7))

                sendFragmentCall(weekFrag, "Filter")
                firstTimeOpenToday = "Filter"
                binding.tvDate.text = sdfDisplay.format(calFrom.time) + " - " + sdfDisplay.format(calTo.time)
            }

            3 -> {

                calTo.time = Utilty.getEndOfDay(todayCal.time, this)

                calFrom.time = Utilty.getStartOfDay(todayCal.time, this)
                // Keeps the start-of-day time; on the 17th the range runs from the 1st at 00:00 to
                // the end of the 17th.
                calFrom.set(Calendar.DAY_OF_MONTH, 1)

                sendFragmentCall(monthFrag, "Filter")
                firstTimeOpenToday = "Filter"
                binding.tvDate.text = sdfDisplay.format(calFrom.time) + " - " + sdfDisplay.format(calTo.time)
            }
        }
    }

}
