/*
 * Radio button that relabels its text through RenameLabelUtility.setLabel in the overload where
 * TextView's other setText calls end; a null text is passed on untouched.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.welratec.report.utils.RenameLabelUtility

open class CustomRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text == null) text else RenameLabelUtility.setLabel(text.toString()), type)
    }
}
