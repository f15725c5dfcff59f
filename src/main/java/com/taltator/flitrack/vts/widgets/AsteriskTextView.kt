/*
 * A text view that keeps its plain label apart from what it shows, so the asterisk can be added or
 * removed at any time. Every text set goes through setText, which stores the label and shows it
 * with or without the red asterisk.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A label that can end in a red asterisk to mark its field as required.
 */
class AsteriskTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * The initializer runs after the superclass constructor's own setText calls, so it takes the
     * text set from XML.
     */
    private var label: CharSequence = text

    override fun setText(text: CharSequence?, type: BufferType?) {
        label = text ?: ""
        if (isAsteriskVisible) showLabel() else super.setText(text, type)
    }

    /**
     * Renaming the property's JVM setter avoids a clash with setAsteriskVisible below.
     */
    @set:JvmName("asteriskVisibleProperty")
    var isAsteriskVisible: Boolean = false
        set(value) {
            field = value
            showLabel()
        }

    fun setAsteriskVisible(visible: Boolean) {
        isAsteriskVisible = visible
    }

    private fun showLabel() {
        val base = label.toString()
        if (isAsteriskVisible) {
            val spannable = android.text.SpannableString("$base *")
            // The red span covers only the asterisk: "Name" becomes "Name *", and the span covers
            // 5 to 6.
            spannable.setSpan(
                android.text.style.ForegroundColorSpan(android.graphics.Color.RED),
                base.length + 1, base.length + 2, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            super.setText(spannable, BufferType.SPANNABLE)
        } else {
            // Through toString, any spans of the label are dropped.
            super.setText(base, BufferType.NORMAL)
        }
    }
}
