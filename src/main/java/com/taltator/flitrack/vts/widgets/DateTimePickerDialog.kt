/*
 * Wraps a two-tab From/To date-time picker builder and reports the chosen range to a
 * DateTimePickerClickIntegration callback. Construction presets From to midnight today and To to
 * now, caps picks at the current moment and registers itself as the picker's listener. Callers set
 * the callback and day limit through setClickIntegration before display. onDateSelected checks the
 * range with isValidDate unless the picker is single-tab. isDisplay is set by display and cleared
 * by apply, close and dismiss.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.widget.Toast

import com.welratec.datetimepicker.dialog.DoubleDateAndTimePickerDialog
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.extra.Utilty

import java.util.Calendar
import java.util.Date

class DateTimePickerDialog(private val mContext: Context, var isFromSingleVehicle: Boolean = false) :
    DoubleDateAndTimePickerDialog.Builder(mContext),
    DoubleDateAndTimePickerDialog.Listener {

    /**
     * Null until setClickIntegration runs; every callback is skipped while it is null.
     */
    private var clickIntegration: DateTimePickerClickIntegration? = null
    var isDisplay = false

    init {
        init()
    }

    private fun init() {
        // Only the From tab gets this midnight-of-today value; the To tab and the max range use
        // the current time.
        val instance = Calendar.getInstance()
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        maxDateRange(Calendar.getInstance().time)
        tab0Text(mContext.getString(R.string.from))
        tab1Text(mContext.getString(R.string.to))
        curved()
        doneButtonText(mContext.getString(R.string.apply))
        listener(this)
        secondDateAfterFirst(true)
        minutesStep(1)
        displayAmPm(Utilty.getTimeFormatInBoolean(mContext))
        tab0Date(Date(instance.timeInMillis))
        tab1Date(Date(Calendar.getInstance().timeInMillis))
    }

    fun setDefaultDate(calFrom: Calendar?, calTo: Calendar?) {
        if (calFrom != null && calTo != null) {
            tab0Date(calFrom.time)
            tab1Date(calTo.time)
        }
    }

    override fun onDateSelected(dates: List<Date>) {
        if (isSingleTab) {
            clickIntegration?.let {
                isDisplay = false
                clickIntegration?.onApplyClick(toCalendar(dates[0]), toCalendar(dates[1]))
            }
        } else {
            // A rejected range only shows a toast: no callback runs and isDisplay is left
            // unchanged.
            if (isValidDate(toCalendar(dates[0]), toCalendar(dates[1])))
                clickIntegration?.let {
                    isDisplay = false
                    clickIntegration?.onApplyClick(toCalendar(dates[0]), toCalendar(dates[1]))
                }

        }

    }

    override fun onClose() {
        isDisplay = false
        clickIntegration?.let {
            clickIntegration?.onCancelClick()
        }
    }

    override fun dismiss() {
        super.dismiss()
        isDisplay = false
        clickIntegration?.let {
            clickIntegration?.onDialogDismiss()
        }
    }

    override fun display() {
        super.display()
        isDisplay = true
    }

    private fun toCalendar(date: Date): Calendar {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal
    }

    fun setClickIntegration(clickIntegration: DateTimePickerClickIntegration, iMaxDayValidation: Int) {
        // The single-vehicle flag overrides the caller's limit, so such pickers always allow
        // ranges under 7 days.
        this.iMaxDayValidation = if (isFromSingleVehicle)
            7
        else
            iMaxDayValidation

        this.clickIntegration = clickIntegration
    }

    interface DateTimePickerClickIntegration {
        fun onApplyClick(calFrom: Calendar, calTo: Calendar)
        fun onCancelClick()
        fun onDialogDismiss()
    }

    private var iMaxDayValidation: Int = 7

    // The range must not be negative and must stay below iMaxDayValidation days
    private fun isValidDate(calFrom: Calendar, calTo: Calendar): Boolean {
        val diff = calTo.timeInMillis - calFrom.timeInMillis
        val diffHours = diff / (60 * 60 * 1000)
        val sdminutes = diff / (60 * 1000)
        val diffDays = diff / (24 * 60 * 60 * 1000)
        // Example with a limit of 7: a range of exactly 7 days gives diffHours 168 and diffDays 7,
        // so it is rejected; 6 days 23 hours gives diffDays 6 and passes. Ranges of under one hour
        // skip this branch.
        if (diffHours > 0) if (diffDays >= iMaxDayValidation) {
            Toast.makeText(
                mContext,
                mContext.resources.getString(R.string.date_time_diiference_not_allowed) + " " + iMaxDayValidation + " " + mContext.resources.getString(
                    R.string.days
                ),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else return true
        // Reached only when diffHours is 0 or less: a 30-minute range gives sdminutes 30 and
        // passes, while a To two hours before From gives -120 and shows the order toast.
        if (sdminutes >= 0) return true else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.to_date_must_be_grater_then_from_date),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }
}
