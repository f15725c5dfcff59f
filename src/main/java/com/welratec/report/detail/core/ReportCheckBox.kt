/*
 * Check box for report detail screens whose createView applies the shared checkbox drawable, left
 * padding and a pixel text size from dimension resources; its text still goes through
 * CustomCheckBox's label renaming.
 */
package com.welratec.report.detail.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.welratec.report.R
import com.welratec.report.detail.widget.CustomCheckBox

class ReportCheckBox @SuppressLint("PrivateResource") constructor(context: Context, attrs: AttributeSet?) :
    CustomCheckBox(context, attrs) {
    /**
     * Returns the dimension resource already converted to pixels, truncated to a whole number.
     */
    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    fun createView() {
        setButtonDrawable(R.drawable.bg_checkbox)
        setPadding(getPixelValueFromDp(R.dimen.report_detail_text_view_padding), 0, 0, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat())
    }
}
