/*
 * Single-line report input that drops restricted characters as they are typed and caps the length.
 * Its filter array pairs the character filter with a LengthFilter, rebuilt whenever length is
 * assigned or createView runs, while setInputFilter puts a caller's filter in place of the
 * character filter. createView must run to apply sizing, padding and the first filters, because
 * the initial length of 100 is stored without running the setter.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.welratec.report.R
import com.welratec.report.detail.extra.BaseReportConstants

class ReportEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * JVM accessor names are changed so the generated setter does not clash with the explicit
     * setLength below.
     */
    @get:JvmName("lengthProperty") @set:JvmName("lengthProperty")
    var length: Int = 100
        set(length) {
            field = length
            this.setFilters(arrayOf<InputFilter>(inputFilter, LengthFilter(length)))
        }

    // Removes every restricted character from the inserted text
    private var inputFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            // On the first restricted character it returns the whole inserted range with every
            // restricted character removed; for example, pasting a<b&c inserts abc. Returning null
            // keeps the input unchanged.
            val c = source[i]
            if (String(BaseReportConstants.restrictCharacter).contains(c.toString()))
                return@InputFilter source.subSequence(start, end)
                    .filter { !String(BaseReportConstants.restrictCharacter).contains(it.toString()) }
        }
        null
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    fun createView() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat())
        val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
        setPadding(padding, 0, padding, 0)
        setFilters(arrayOf<InputFilter>(inputFilter, LengthFilter(length)))
        background = null
    }

    fun setEditTextLines(editTextLines: Int) {
        setLines(editTextLines)
    }

    /**
     * Both filters are replaced, so the restricted-character filter is dropped, and the length
     * field keeps its old value.
     */
    fun setInputFilter(inputFilter: InputFilter, length: Int = 100) {
        setFilters(arrayOf(inputFilter, LengthFilter(length)))
    }


    // Accessors in the form the callers use them.
    fun setLength(value: Int) {
        length = value
    }

}
