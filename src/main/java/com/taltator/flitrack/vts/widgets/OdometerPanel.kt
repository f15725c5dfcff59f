/*
 * Draws a value as an odometer strip. setValue discards the previous children, pads short values
 * with leading zeros and adds one text view per character, with thin vertical lines between them.
 * It then applies the panel's background and centring.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.R
import kotlin.math.roundToInt

class OdometerPanel(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        // Forced left to right so the digits keep their order in right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    fun setValue(value: String) {
        removeAllViews()
        var finalValue = value
        // Add leading zeros if the value is less than 8 digits
        if (finalValue.length < 8) {
            val zerosToAdd = 7 - finalValue.length
            val zeros = StringBuilder()
            for (i in 0 until zerosToAdd) {
                zeros.append("0")
            }
            finalValue = zeros.toString() + finalValue
        }
        for (i in finalValue.indices) {
            val digit = finalValue[i]

            val textView = AppCompatTextView(context).apply {
                text = digit.toString()
                // Padding here and on the panel is in raw pixels, while the text and line sizes
                // are in dp.
                setPadding(10, 0, 10, 0)
                setTextColor(ContextCompat.getColor(context,R.color.black))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }

            addView(textView)

            // Add a vertical line between numbers
            if (i < finalValue.length - 1) {
                val verticalLine = View(context).apply {
                    // Width is rounded to whole pixels, so 0.5dp becomes 1px at density 1 and 2px
                    // at density 3; the height is 11dp.
                    val lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, resources.displayMetrics).roundToInt()
                    val lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f - 1, resources.displayMetrics).roundToInt()
                    val layoutParams = ViewGroup.LayoutParams(lineWidth, lineHeight)
                    setLayoutParams(layoutParams)
                    setBackgroundColor(ContextCompat.getColor(context,R.color.colorOdometerInnerLine))
                }

                addView(verticalLine)
            }
        }

        gravity = Gravity.CENTER
        setPadding(8, 6, 8, 6)
        background = ContextCompat.getDrawable(context, R.drawable.bg_widget_odometer)
        invalidate()
    }
}
