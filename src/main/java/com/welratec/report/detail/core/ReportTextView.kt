/*
 * Two-line, end-ellipsized label for report rows that can show an arrow at its right edge. Setting
 * isEndDrawable updates the drawable at once, and createView reapplies it after sizing and
 * padding, so the two can be called in either order. Text still goes through CustomTextView's
 * renaming and asterisk handling.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import com.welratec.report.R
import com.welratec.report.detail.widget.CustomTextView

class ReportTextView(context: Context, attrs: AttributeSet?) : CustomTextView(context, attrs) {
    var isEndDrawable: Boolean = false
        set(isEndDrawable) {
            field = isEndDrawable
            setTextViewEndDrawable(isEndDrawable)
        }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    private fun setTextViewEndDrawable(isEndDrawable: Boolean) {
        if (isEndDrawable)
            // The arrow always goes in the right slot, whatever the layout direction; false clears
            // all four compound drawables.
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_report_arrow,
                0
            )
        else
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
    }

    fun createView() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat())
        val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
        setPadding(padding, 0, padding, 0)
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setTextViewEndDrawable(isEndDrawable)
    }
}
