package com.taltator.flitrack.vts.slideDatePicker

import android.content.Context
import android.util.AttributeSet
import android.widget.TimePicker

/**
 * The time page's picker.
 */
class CustomTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TimePicker(context, attrs)
