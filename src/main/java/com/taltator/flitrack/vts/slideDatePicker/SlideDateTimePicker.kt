/*
 * Builder collects the options; show hands the Builder object itself to a new dialog fragment. The
 * fragment's onCreateView builds a date page and a time page, sets both wheels from the initial
 * date, puts the pages in a pager under the tabs, keeps tab titles in step with the wheels, and on
 * OK composes the moment from the wheels. Cancel calls onDateTimeCancel; both buttons then
 * dismiss.
 */
package com.taltator.flitrack.vts.slideDatePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.FragmentDateBinding
import com.taltator.flitrack.vts.databinding.FragmentTimeBinding
import com.taltator.flitrack.vts.databinding.SlideDateTimePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A date-and-time picker dialog: a date page and a time page under two tabs, then OK hands the
 * picked moment to the [SlideDateTimeListener]. With displayOnlyDate there is no time page.
 */
class SlideDateTimePicker private constructor(private val fragmentManager: FragmentManager, private val builder: Builder) {

    class Builder(private val fragmentManager: FragmentManager) {
        var listener: SlideDateTimeListener? = null
        /**
         * The default is taken when the Builder is created, not when the dialog shows.
         */
        var initialDate: Date = Date()
        var maxDate: Date? = null
        var is24HourTime = true
        var theme = 1
        var indicatorColor = 0xFF1B9FCF.toInt()
        var onlyDate = false

        fun setListener(listener: SlideDateTimeListener?) = apply { this.listener = listener }
        fun setInitialDate(date: Date) = apply { initialDate = date }
        fun setMaxDate(date: Date) = apply { maxDate = date }
        fun setIs24HourTime(is24: Boolean) = apply { is24HourTime = is24 }
        fun setTheme(theme: Int) = apply { this.theme = theme }
        fun setIndicatorColor(color: Int) = apply { indicatorColor = color }
        fun displayOnlyDate(onlyDate: Boolean) = apply { this.onlyDate = onlyDate }
        fun build() = SlideDateTimePicker(fragmentManager, this)
    }

    fun show() {
        val dialog = PickerDialogFragment()
        // The builder goes in a plain field, not the arguments, so a fragment recreated by the
        // system has none; onCreate handles that.
        dialog.builder = builder
        dialog.show(fragmentManager, TAG)
    }

    class PickerDialogFragment : DialogFragment() {
        var builder: Builder? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // Without options an empty view is returned; onCreate has already dismissed such a
            // dialog.
            val options = builder ?: return View(inflater.context)
            val binding = SlideDateTimePickerBinding.inflate(inflater, container, false)
            // The pages are inflated without a parent because the pager adapter adds them.
            val dateBinding = FragmentDateBinding.inflate(inflater)
            val timeBinding = FragmentTimeBinding.inflate(inflater)
            // One calendar serves both wheels' listeners, so a date change keeps the chosen time
            // and the other way round.
            val calendar = Calendar.getInstance().apply { time = options.initialDate }
            dateBinding.datePicker.updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
            options.maxDate?.let { dateBinding.datePicker.maxDate = it.time }
            timeBinding.timePicker.setIs24HourView(options.is24HourTime)
            timeBinding.timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
            timeBinding.timePicker.minute = calendar[Calendar.MINUTE]
            // With onlyDate the pager has one page, and the time wheel is inflated but never
            // shown.
            val pages = if (options.onlyDate) listOf(dateBinding.root) else listOf(dateBinding.root, timeBinding.root)
            // The two formats line up with page indices 0 and 1. At 14:05 the time tab reads
            // "14:05" in 24-hour mode and "2:05 PM" otherwise.
            val formats = listOf(
                SimpleDateFormat("EEE, dd MMM", Locale.getDefault()),
                SimpleDateFormat(if (options.is24HourTime) "HH:mm" else "h:mm aa", Locale.getDefault())
            )
            val titles = formats.map { it.format(calendar.time) }
            binding.viewPager.adapter = object : PagerAdapter() {
                override fun getCount() = pages.size
                // Each page's key object is its own view, as instantiateItem returns it.
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun getPageTitle(position: Int): CharSequence = titles[position]
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // The same view instances are reused, so destroyItem must remove them before
                    // they can be added again.
                    container.addView(pages[position])
                    return pages[position]
                }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                    container.removeView(item as View)
                }
            }
            binding.slidingTabLayout.setSelectedIndicatorColors(options.indicatorColor)
            // This must follow setting the adapter, because setViewPager reads the page count and
            // titles from it and builds no tabs without one.
            binding.slidingTabLayout.setViewPager(binding.viewPager)
            // The tabs show what the wheels hold.
            dateBinding.datePicker.setOnDateChangedListener { _, year, month, day ->
                calendar.set(year, month, day)
                binding.slidingTabLayout.setTabText(0, formats[0].format(calendar.time))
            }
            timeBinding.timePicker.setOnTimeChangedListener { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                calendar[Calendar.MINUTE] = minute
                binding.slidingTabLayout.setTabText(1, formats[1].format(calendar.time))
            }
            // The moment comes from the wheels, not the shared calendar, with seconds and
            // milliseconds zeroed. Date only gives midnight: 5 March picks 00:00:00.000, and with
            // 9:30 on the time wheel it picks 09:30:00.000.
            binding.okButton.setOnClickListener {
                val picked = Calendar.getInstance()
                picked.set(
                    dateBinding.datePicker.year, dateBinding.datePicker.month, dateBinding.datePicker.dayOfMonth,
                    if (options.onlyDate) 0 else timeBinding.timePicker.hour,
                    if (options.onlyDate) 0 else timeBinding.timePicker.minute, 0
                )
                picked[Calendar.MILLISECOND] = 0
                // There is no listener in the options when none was set, and the dialog still
                // closes.
                options.listener?.onDateTimeSet(picked.time)
                dismiss()
            }
            binding.cancelButton.setOnClickListener {
                options.listener?.onDateTimeCancel()
                dismiss()
            }
            return binding.root
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A picker restored without its builder has nothing to hand the date to.
            if (builder == null) dismiss()
            // setStyle has to run before the dialog is created, which comes after onCreate.
            setStyle(STYLE_NO_TITLE, R.style.CustomDialogTheme)
        }
    }

    companion object {
        private const val TAG = "SlideDateTimePicker"
    }
}
