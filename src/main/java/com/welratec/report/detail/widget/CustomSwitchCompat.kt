/*
 * Switch whose caption passes through RenameLabelUtility.setLabel whenever text is set, via the
 * overload that the other setText calls reach; null is kept.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.welratec.report.utils.RenameLabelUtility

open class CustomSwitchCompat(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text?.let { RenameLabelUtility.setLabel(it.toString()) }, type)
    }
}
