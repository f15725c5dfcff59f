/*
 * Text view that renames each incoming text through RenameLabelUtility.setLabel and appends a red
 * asterisk when isAsteriskMark is on. The flag only affects later setText calls, so set it before
 * the text. spannableEstDistance builds a formatted label with one highlighted value and writes it
 * through the two-argument super call, skipping both steps.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welratec.report.utils.RenameLabelUtility

open class CustomTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Renamed JVM accessors keep the generated setter from clashing with setAsteriskMark below.
     */
    @get:JvmName("isAsteriskMarkProperty") @set:JvmName("isAsteriskMarkProperty")
    var isAsteriskMark = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(if (text == null) text else enableAsteriskMark(RenameLabelUtility.setLabel(text.toString())), type)
    }

    private fun enableAsteriskMark(text: CharSequence?): CharSequence? {
        var charSequence = text
        if (charSequence != null && isAsteriskMark) {
            try {
                // String interpolation flattens any spans; for example, Age becomes Age * with red
                // covering index 4 to 5.
                val spannableString = SpannableString(getCharSequence("$charSequence *"))
                spannableString.setSpan(
                    ForegroundColorSpan(Color.RED),
                    spannableString.length - 1,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                charSequence = spannableString
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return charSequence
    }

    fun spannableEstDistance(normalString: String, spannableString: String) {
        try {
            // The renamed label is used as a format pattern with the value substituted; for
            // example, Distance %s and 5 km give Distance 5 km, and index 9 to 13 is colored
            // black.
            val formatString =
                String.format(RenameLabelUtility.setLabel(normalString), spannableString)
            val span = SpannableString(formatString)
            val lengthIndex = formatString.indexOf(spannableString)
            val endLength = lengthIndex + spannableString.length
            span.setSpan(
                ForegroundColorSpan(Color.BLACK),
                lengthIndex, endLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            super.setText(span, BufferType.SPANNABLE)

        } catch (e: Exception) {
            // A bad pattern, or a value missing from the result, throws, and the unformatted
            // pattern is shown instead. This one-argument call goes back through the override, so
            // the text is still renamed.
            super.setText(normalString)
        }
    }

    private fun getCharSequence(cs: CharSequence): CharSequence {
        return cs
    }

    // Accessors in the form the callers use them.
    fun setAsteriskMark(value: Boolean) {
        isAsteriskMark = value
    }

}
