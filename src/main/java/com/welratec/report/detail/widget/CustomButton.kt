/*
 * Button that routes every text it is given through RenameLabelUtility.setLabel, because
 * TextView's other setText overloads end in this one; null passes unchanged.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.welratec.report.utils.RenameLabelUtility

open class CustomButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text == null) text else RenameLabelUtility.setLabel(text.toString()), type)
    }
}
