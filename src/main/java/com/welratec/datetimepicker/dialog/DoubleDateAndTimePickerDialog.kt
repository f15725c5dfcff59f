/*
 * Builds the dialog entirely in code. A RadioGroup of tabs, one DatePicker and one TimePicker form
 * a single set of wheels, and an array of two dates holds each tab's value while the other tab is
 * on screen. Switching tabs saves the wheels into the old tab's slot and loads the new tab's slot.
 * Done saves the current tab, copies the results back into the builder and calls the listener, so
 * displaying the builder again starts from the last confirmed dates.
 */
package com.welratec.datetimepicker.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TimePicker
import com.welratec.report.R
import java.util.Calendar
import java.util.Date

/**
 * A dialog that picks two dates with their times, one per tab (tab 0 "from", tab 1 "to"). Done
 * hands both to the [Listener]; in single-tab mode only tab 0 shows and both dates are its own.
 */
class DoubleDateAndTimePickerDialog {

    interface Listener {
        fun onDateSelected(dates: List<Date>)
        fun onClose() {}
    }

    open class Builder(private val context: Context) {
        private var tab0Date: Date = Date()
        private var tab1Date: Date = Date()
        private var tab0Text = "From"
        private var tab1Text = "To"
        private var doneButtonText = "OK"
        private var maxDate: Date? = null
        private var listener: Listener? = null
        private var secondDateAfterFirst = false
        private var minutesStep = 1
        private var displayAmPm = false
        private var tab0DisplayHours = true
        private var tab1DisplayHours = true
        private var tab0DisplayMinutes = true
        private var tab1DisplayMinutes = true
        private var showTab1 = false
        private var dialog: AlertDialog? = null

        /**
         * This is a public property rather than a chained setter. In single-tab mode the "to" tab
         * is never added and showTab1 is ignored.
         */
        var isSingleTab: Boolean = false

        fun tab0Date(date: Date) = apply { tab0Date = date }
        fun tab1Date(date: Date) = apply { tab1Date = date }
        fun tab0Text(text: String) = apply { tab0Text = text }
        fun tab1Text(text: String) = apply { tab1Text = text }
        fun doneButtonText(text: String) = apply { doneButtonText = text }
        fun maxDateRange(date: Date) = apply { maxDate = date }
        fun listener(listener: Listener) = apply { this.listener = listener }
        fun secondDateAfterFirst(after: Boolean) = apply { secondDateAfterFirst = after }
        fun minutesStep(step: Int) = apply { minutesStep = step }
        fun displayAmPm(amPm: Boolean) = apply { displayAmPm = amPm }
        fun curved() = this

        fun setShowTab1(show: Boolean) {
            showTab1 = show
        }

        fun setTab0DisplayHours(display: Boolean) {
            tab0DisplayHours = display
        }

        fun setTab1DisplayHours(display: Boolean) {
            tab1DisplayHours = display
        }

        fun setTab0DisplayMinutes(display: Boolean) {
            tab0DisplayMinutes = display
        }

        fun setTab1DisplayMinutes(display: Boolean) {
            tab1DisplayMinutes = display
        }

        open fun display() {
            // A working copy of the two dates, so cancelling leaves the builder's dates untouched
            // until Done writes them back.
            val dates = arrayOf(tab0Date, tab1Date)
            // The tab shown first. It is a var because the tab listener and the Done button both
            // read its current value.
            var tab = if (showTab1 && !isSingleTab) 1 else 0
            val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val tabs = RadioGroup(context).apply { orientation = RadioGroup.HORIZONTAL }
            val from = RadioButton(context).apply { id = View.generateViewId(); text = tab0Text }
            val to = RadioButton(context).apply { id = View.generateViewId(); text = tab1Text }
            tabs.addView(from)
            if (!isSingleTab) tabs.addView(to)
            // Wheels, so the tabs, the date and the time fit a phone's screen above the dialog's buttons:
            // the date with no default style, the time in the theme's spinner mode (its AM/PM a wheel too).
            val datePicker = DatePicker(context, null, 0, 0).apply { calendarViewShown = false }
            maxDate?.let { datePicker.maxDate = it.time }
            val timePicker = (LayoutInflater.from(context).inflate(R.layout.fragment_time, layout, false) as TimePicker)
                .apply { setIs24HourView(!displayAmPm) }
            layout.addView(tabs)
            layout.addView(datePicker)
            layout.addView(timePicker, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

            // Loads one slot into the wheels. The time wheel is hidden only when that tab shows
            // neither hours nor minutes.
            fun show(index: Int) {
                val cal = Calendar.getInstance().apply { time = dates[index] }
                datePicker.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
                timePicker.hour = cal[Calendar.HOUR_OF_DAY]
                timePicker.minute = cal[Calendar.MINUTE]
                val hours = if (index == 0) tab0DisplayHours else tab1DisplayHours
                val minutes = if (index == 0) tab0DisplayMinutes else tab1DisplayMinutes
                timePicker.visibility = if (hours || minutes) View.VISIBLE else View.GONE
            }

            // Writes the wheels back into one slot, starting from the stored date so that seconds
            // and milliseconds survive. With the time wheel hidden, the stored hour and minute
            // stay as they were. Minutes round down to the step: with a step of 15, 37 becomes 37
            // - 37 % 15 = 30, and a step of 0 or less counts as 1.
            fun keep(index: Int) {
                val cal = Calendar.getInstance().apply { time = dates[index] }
                cal.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                if (timePicker.visibility == View.VISIBLE) {
                    cal[Calendar.HOUR_OF_DAY] = timePicker.hour
                    cal[Calendar.MINUTE] = timePicker.minute - timePicker.minute % minutesStep.coerceAtLeast(1)
                }
                dates[index] = cal.time
            }

            (if (tab == 1) to else from).isChecked = true
            show(tab)
            tabs.setOnCheckedChangeListener { _, checkedId ->
                keep(tab)
                tab = if (checkedId == to.id) 1 else 0
                show(tab)
            }
            dialog = AlertDialog.Builder(context)
                .setView(ScrollView(context).apply { addView(layout) })
                .setPositiveButton(doneButtonText) { _, _ ->
                    keep(tab)
                    // With one tab, the second date mirrors the first, so the listener always
                    // receives two dates.
                    if (isSingleTab) dates[1] = dates[0]
                    tab0Date = dates[0]
                    tab1Date = dates[1]
                    listener?.onDateSelected(listOf(dates[0], dates[1]))
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onClose() }
                .setOnDismissListener { dismiss() }
                .show()
        }

        /**
         * Clears the reference before dismissing. The dismiss listener set in display() calls this
         * method again, and the null reference then stops a second dismiss.
         */
        open fun dismiss() {
            val shown = dialog
            dialog = null
            if (shown?.isShowing == true) shown.dismiss()
        }
    }
}
