/*
 * Report label that extends AppCompatTextView directly, unlike ReportTextView, so its text is not
 * renamed. It adds a red asterisk on demand and picks a left or right arrow from the layout
 * direction. isEndDrawable and isAsteriskMark act when assigned, on the text and drawables present
 * at that moment. createView sets size, alignment, padding and two-line ellipsizing, then
 * reapplies the arrow.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welratec.report.R

class ReportTextViewSimple(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Renamed JVM accessors keep the generated setter from clashing with setEndDrawable below.
     */
    @get:JvmName("isEndDrawableProperty") @set:JvmName("isEndDrawableProperty")
    var isEndDrawable: Boolean = false
        set(isEndDrawable) {
            field = isEndDrawable
            setTextViewEndDrawable(isEndDrawable)
        }

    var isAsteriskMark = false
        set(value) {
            field = value
            if (value) {
                enableAsteriskMark()
            } else {
                // Turning it off removes every asterisk from the text, not just the appended one,
                // and drops any spans because the text is converted to a plain string.
                text = text.toString().replace("*", "")
            }
        }

    private fun enableAsteriskMark() {
        // Appends a space and a red asterisk to the current text; for example, Name becomes Name *
        // with the span covering index 5 to 6. Each call appends again, so assigning true twice
        // gives two marks.
        val spannableStringBuilder = SpannableStringBuilder()
        try {
            spannableStringBuilder.append(text)
            spannableStringBuilder.append(" ")
            val start = spannableStringBuilder.length
            spannableStringBuilder.append("*")
            val end: Int = spannableStringBuilder.length
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                start,
                end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableStringBuilder
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    private fun setTextViewEndDrawable(isEndDrawable: Boolean) {
        if (isEndDrawable) {
            // Left-to-right layouts get the arrow on the right; any other direction uses the RTL
            // arrow on the left.
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR)
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_report_arrow,
                    0
                )
            else
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_report_arrow_rtl,
                    0,
                    0,
                    0
                )
        } else
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
    }

    fun createView() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat())
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
        setPadding(padding, 0, padding, 0)
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setTextViewEndDrawable(isEndDrawable)
    }

    // Accessors in the form the callers use them.
    fun setEndDrawable(value: Boolean) {
        isEndDrawable = value
    }

}
