package com.taltator.flitrack.vts.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.ActivityDistanceSummaryBinding
import com.taltator.flitrack.vts.extra.Utilty
import com.taltator.flitrack.vts.reports.MachineReport
import com.taltator.flitrack.vts.widgets.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * MachineSummary activity shows the machine report for a date range.
 * In this Screen have 4 tabs to design the report
 * Today - Yesterday - Week and Month
 */
class MachineSummary : BaseActivity<ActivityDistanceSummaryBinding>(ActivityDistanceSummaryBinding::inflate), ViewPager.OnPageChangeListener {

   private lateinit var todayFrag: MachineReport
   private lateinit var yestFrag: MachineReport
   private lateinit var weekFrag: MachineReport
   private lateinit var monthFrag: MachineReport

   private lateinit var calFrom: Calendar
   private lateinit var calTo: Calendar
   private lateinit var sdfDisplay: SimpleDateFormat
   private lateinit var tabTitle: Array<String>

   /**
    * Stays "Open" only until another tab is selected; after that the Today tab also requests with
    * "Filter".
    */
   private var firstTimeOpenToday = "Open"

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      bindToolBar()
      displayHomeButton()
      setToolbarTitle(getString(R.string.MACHINE_SUMMARY))

      tabTitle = arrayOf(getString(R.string.today), getString(R.string.yestrd), getString(R.string.week), getString(R.string.month))

      calFrom = Utilty.getUserCalendar(this)
      calTo = Utilty.getUserCalendar(this)

      sdfDisplay = Utilty.getUserDateFormat(this, "dd-MM-yyyy")
      calFrom.set(Calendar.SECOND, 0)
      calFrom.set(Calendar.MINUTE, 0)
      calFrom.set(Calendar.HOUR_OF_DAY, 0)
      binding.tvDate.text = sdfDisplay.format(calFrom.time)

      // Keeps one page on each side of the current tab alive, so neighbouring report fragments are
      // not destroyed on every swipe.
      binding.viewPager.offscreenPageLimit = 1
      // The adapter's getItem runs only when the pager lays out after onCreate, by which time the
      // four lateinit fragments below are assigned.
      binding.viewPager.adapter = MachinePagerAdapter(supportFragmentManager)
      binding.tabLayout.setupWithViewPager(binding.viewPager)
      binding.viewPager.addOnPageChangeListener(this)

      //create the objects for report
      todayFrag = MachineReport.newInstance()
      yestFrag = MachineReport.newInstance()
      weekFrag = MachineReport.newInstance()
      monthFrag = MachineReport.newInstance()

      // ViewPager does not report its initial page to listeners, so the Today load is triggered
      // here, after onCreate returns.
      binding.viewPager.post(Runnable {
         onPageSelected(0)
      })

   }

   /**
    * Asks the fragment to load the machine data for the current date range.
    *
    * @param fragment Fragment
    * @param action   String
    */
   private fun sendFragmentCall(fragment: MachineReport, action: String) {
      fragment.getMachineData(calFrom, calTo, action)
   }

   /**
    * Every time the page changes, the date range for that tab is set, its data is requested
    * and the range is shown in the date view.
    * @param position Int
    */
   override fun onPageSelected(position: Int) {
      try {
         Utilty.hideKeyboard(applicationContext, binding.tvDate)
      } catch (e: Exception) {
         e.printStackTrace()
      }
      // Taken fresh on each selection, so every range ends relative to the moment the tab is
      // chosen.
      val calendar: Calendar = GregorianCalendar()
      when (position) {
         0 -> {
            //Today time            from Today 0000 hrs to current time current time
            calFrom.time = Utilty.getStartOfDay(calendar.time, this)
            // From here calTo is this same calendar object, so the Today range ends at the current
            // time, not at end of day.
            calTo = calendar
            sendFragmentCall(todayFrag, firstTimeOpenToday)
            binding.tvDate.text = sdfDisplay.format(calFrom.time)
         }
         1 -> {
            //Yesterday time        from Yesterday 0000 hrs to yesterday 2359 hrs
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            calFrom.time = Utilty.getStartOfDay(calendar.time, this)
            calTo.time = Utilty.getEndOfDay(calendar.time, this)
            sendFragmentCall(yestFrag, "Filter")
            firstTimeOpenToday = "Filter"
            binding.tvDate.text = sdfDisplay.format(calFrom.time)
         }
         2 -> {
            //This week time    from the day after the first day of the week to the end of today.
            calTo.time = Utilty.getEndOfDay(calendar.time, this)
            calFrom.time = Utilty.getStartOfDay(calendar.time, this)
            // Start of day is set first so the time stays 00:00. With Sunday as first day (1),
            // this gives Monday (2) of the current week.
            calFrom.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 1)
            // If that day is still ahead of today, the range starts on it in the previous week.
            if (calFrom.after(calTo)) calFrom.add(Calendar.WEEK_OF_YEAR, -1)
            sendFragmentCall(weekFrag, "Filter")
            firstTimeOpenToday = "Filter"
            binding.tvDate.text = sdfDisplay.format(calFrom.time) + " - " + sdfDisplay.format(calTo.time)
         }
         3 -> {
            //This month time     from first day of the month to the end of the current day.
            calTo.time = Utilty.getEndOfDay(calendar.time, this)
            calFrom.time = Utilty.getStartOfDay(calendar.time, this)
            // The time is already 00:00 from getStartOfDay, so this yields midnight on the 1st of
            // the current month.
            calFrom.set(Calendar.DAY_OF_MONTH, 1)
            sendFragmentCall(monthFrag, "Filter")
            firstTimeOpenToday = "Filter"
            binding.tvDate.text = sdfDisplay.format(calFrom.time) + " - " + sdfDisplay.format(calTo.time)
         }
      }
   }

   /**
    * Not used.
    *
    * @param position          Int
    * @param positionOffset    Float
    * @param positionOffsetPixels Int
    */
   override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

   /**
    * Not used.
    *
    * @param state Int
    */
   override fun onPageScrollStateChanged(state: Int) {}

   /**
    * ViewPager adapter sets the tab titles and returns the report fragment of each tab.
    */
   private inner class MachinePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
      override fun getPageTitle(position: Int): CharSequence {
         // Titles must stay in the same order as the fragments returned by getItem.
         return tabTitle[position]
      }

      override fun getItem(position: Int): Fragment {
         // Positions are always 0..3 because getCount is the four titles; the blank fragment is
         // never shown.
         return when (position) {
            0 -> {
               todayFrag
            }
            1 -> {
               yestFrag
            }
            2 -> {
               weekFrag
            }
            3 -> {
               monthFrag
            }
            else -> Fragment()
         }
      }

      override fun getCount(): Int {
         return tabTitle.size
      }

      override fun instantiateItem(container: ViewGroup, position: Int): Any {
         val fragment = super.instantiateItem(container, position)
         if (fragment is MachineReport) {
            when (position) {
               0 -> todayFrag = fragment
               1 -> yestFrag = fragment
               2 -> weekFrag = fragment
               3 -> monthFrag = fragment
            }
         }
         return fragment
      }
   }
}
