package com.taltator.flitrack.vts.slideDatePicker

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker

/**
 * The date page's picker.
 */
class CustomDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DatePicker(context, attrs)
