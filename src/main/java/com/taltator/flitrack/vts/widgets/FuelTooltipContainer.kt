/*
 * A compound view that inflates the fuel tooltip layout into itself, looks up its label and value
 * text views, and fills them from the FuelToolTipContainer attributes declared in XML.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltator.flitrack.vts.R

class FuelTooltipContainer(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    lateinit var tvFuelTooltipLabel: AppCompatTextView
    lateinit var tvFuelTooltipValue: AppCompatTextView

    init {
        inflate(context, R.layout.lay_fuel_tooltip_container, this)

        tvFuelTooltipLabel = findViewById(R.id.tvFuelTooltipLabel)
        tvFuelTooltipValue = findViewById(R.id.tvFuelTooltipValue)

        val array = context.obtainStyledAttributes(attrs, R.styleable.FuelToolTipContainer)

        // index 0 holds the label text, index 1 the value text
        tvFuelTooltipLabel.text = array.getString(0)
        tvFuelTooltipValue.text = array.getString(1)

        // Frees the typed array once both values have been read, as obtainStyledAttributes
        // requires.
        array.recycle()
    }

}
