/*
 * A LinearLayout widget that shows a from–to date range as text and, once a selection callback is
 * set, lets the user change that range by tapping it to open a DateTimePickerDialog. Construction
 * inflates the layout, reads the styled attributes, then shows the default range, from today's
 * midnight to now. The range lives in calFrom and calTo, which the setters, the picker and the
 * getters all share. Applying in the picker replaces both calendars, notifies onDateRangeSelect,
 * closes the dialog and redraws the text.
 */
package com.taltator.flitrack.vts.widgets.daterange

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.widgets.DateTimePickerDialog
import com.taltator.flitrack.vts.widgets.inflate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * To show and set the date range
 */
class DateRangeSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DateTimePickerDialog.DateTimePickerClickIntegration {

    /**
     * The JVM names keep these generated accessors from clashing with the explicit
     * setOnDateRangeSelect function, which has the same signature.
     */
    @get:JvmName("onDateRangeSelectProperty") @set:JvmName("onDateRangeSelectProperty")

    var onDateRangeSelect: ((fromCal: Calendar, toCal: Calendar) -> Unit)? = null

    /**
     * One dialog is created per view and reused on every open.
     */
    private val datePicker = DateTimePickerDialog(context, false)
    private var tvDateRange: TextView? = null
    private var imgCalender: ImageView? = null
    private var mShowIcon = true
    /**
     * Replaced with the formatted default range before initializeView returns.
     */
    private var mTextValue: CharSequence = "Abc"
    /**
     * Stays 0 when there are no attributes, unless setMaxDays or maxDays sets it; passed to the
     * picker as its day limit.
     */
    private var maxDayValidation = 0
    /**
     * Set from the datetime_format attribute, else the user's default format, or setDateTimeFormat().
     */
    private lateinit var mDateTimeFormat: String
    /**
     * Milliseconds are not cleared, so at 14:35:12.250 the start becomes 00:00:00.250 today.
     */
    private var calFrom = Calendar.getInstance().apply {
        this.set(Calendar.SECOND, 0)
        this.set(Calendar.MINUTE, 0)
        this.set(Calendar.HOUR_OF_DAY, 0)
    }
    private var calTo = Calendar.getInstance()

    init {
        initializeView(attrs)
    }

    private fun initializeView(attrs: AttributeSet?) {
        val view = inflate(R.layout.lay_report_date_time)
        tvDateRange = view.findViewById(R.id.tvDateRange)
        imgCalender = view.findViewById(R.id.imgCalender)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(view)
        getAttributeSetValue(attrs)
        showIcon(mShowIcon)
        // Taps do nothing until a callback is set, so the view is display-only by default.
        view.setOnClickListener {
            if (onDateRangeSelect != null) {
                openDatePicker()
            }
        }
        // This needs mDateTimeFormat, which getAttributeSetValue always sets. It replaces the
        // initial text with the default range.
        setDateRangeText(getDateRangeTextFromCalender())
    }

    private fun getAttributeSetValue(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateRangeSelectView)
            mShowIcon = typedArray.getBoolean(R.styleable.DateRangeSelectView_show_icon, true)
            mTextValue = typedArray.getString(R.styleable.DateRangeSelectView_txt_value) ?: context.getString(
                R.string.date_time
            )
            // Defaults to 7 when the attribute is absent.
            maxDayValidation = typedArray.getInt(R.styleable.DateRangeSelectView_max_day_validation, 7)
            val dateTimeFormat =
                typedArray.getString(R.styleable.DateRangeSelectView_datetime_format) ?: SessionHelper(context).getUserDateTimeFormat()
            setDateTimeFormat(dateTimeFormat)
            typedArray.recycle()
        } else {
            setDateTimeFormat(SessionHelper(context).getUserDateTimeFormat())
        }
    }

    private fun updateTextViewText() {
        tvDateRange?.text = mTextValue
    }

    fun showIcon(showIcon: Boolean) {
        mShowIcon = showIcon
        // Resource id 0 clears the image rather than hiding the view.
        val drawableId = if (showIcon)
            R.drawable.ic_menu_calendar
        else 0
        imgCalender?.setImageResource(drawableId)
    }

    fun setDateRangeText(text: String) {
        mTextValue = text
        updateTextViewText()
    }

    /**
     * Stores the given Calendar objects themselves, so later changes the caller makes to them
     * alter this range.
     */
    fun setDateRangeText(fromCal: Calendar, toCal: Calendar) {
        calFrom = fromCal
        calTo = toCal
        setDateRangeText(getDateRangeTextFromCalender())
    }

    /**
     * Mutates the current calendars in place, so Calendar objects returned earlier by the getters
     * change too.
     */
    fun setDateRangeText(fromTime: Long, toTime: Long) {
        calFrom.timeInMillis = fromTime
        calTo.timeInMillis = toTime
        setDateRangeText(getDateRangeTextFromCalender())
    }


    /**
     * Only later text updates use the new format; the current text is not reformatted.
     */
    fun setDateTimeFormat(format: String) {
        mDateTimeFormat = format
    }

    /**
     * Both ends use the same pattern; with "HH:mm" the default range at 14:35 renders as "00:00 -
     * 14:35".
     */
    fun getDateRangeTextFromCalender(): String {
        return "${
            SimpleDateFormat(mDateTimeFormat, Locale.getDefault()).format(calFrom.timeInMillis)
        } - ${
            SimpleDateFormat(
                mDateTimeFormat, Locale.getDefault()
            ).format(calTo.timeInMillis)
        }"
    }

    private fun openDatePicker() {

        // The current range is loaded before the dialog is displayed so it opens on that range.
        datePicker.setDefaultDate(calFrom, calTo)
        datePicker.display()
        datePicker.setClickIntegration(this, maxDayValidation)
    }

    fun setMaxDays(maxDay: Int = 7) {
        maxDayValidation = maxDay
    }

    override fun onCancelClick() {
    }

    /**
     * The callback runs before the dialog closes and the text refreshes, so at that moment the
     * view still shows the old range.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        this.calFrom = calFrom
        this.calTo = calTo
        onDateRangeSelect?.invoke(this.calFrom, this.calTo)
        datePicker.dismiss()
        setDateRangeText(getDateRangeTextFromCalender())
    }

    override fun onDialogDismiss() = Unit

    /**
     * Resets to the default range but leaves the text unchanged until a setDateRangeText call.
     */
    fun setWeekFromDate() {
        calFrom = Calendar.getInstance().apply {
            this.set(Calendar.SECOND, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.HOUR_OF_DAY, 0)
        }
        calTo = Calendar.getInstance()
    }

    /**
     * Returns the live object, so mutating it changes the range without updating the text.
     */
    fun getFromDateTime(): Calendar {
        return calFrom
    }

    fun getToDateTime(): Calendar {
        return calTo
    }

    // Accessors in the form the callers use them.
    val fromDateTime: Calendar
        @JvmName("fromDateTimeProperty") get() = getFromDateTime()

    val toDateTime: Calendar
        @JvmName("toDateTimeProperty") get() = getToDateTime()

    /**
     * Changes take effect on the next picker open.
     */
    var maxDays: Int
        @JvmName("maxDaysProperty") get() = maxDayValidation
        @JvmName("maxDaysProperty") set(value) = setMaxDays(value)

    val dateRangeTextFromCalender: String
        @JvmName("dateRangeTextFromCalenderProperty") get() = getDateRangeTextFromCalender()

    fun setOnDateRangeSelect(value: ((fromCal: Calendar, toCal: Calendar) -> Unit)?) {
        onDateRangeSelect = value
    }

}
