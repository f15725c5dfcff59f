/*
 * Check box whose text goes through RenameLabelUtility.setLabel from any setText overload, since
 * they all end in this one; null stays null.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.welratec.report.utils.RenameLabelUtility

open class CustomCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text == null) null else RenameLabelUtility.setLabel(text.toString()), type)
    }
}
