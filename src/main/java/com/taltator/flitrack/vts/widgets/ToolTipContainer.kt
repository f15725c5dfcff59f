/*
 * Builds a tooltip panel by inflating a fixed layout into itself, then sets its icon, texts and
 * text colours from styled XML attributes. Three boolean attributes then choose which areas show:
 * the single value text, the total and last groups, the driver group or the arrow. The flags are
 * checked in a fixed order, so a later true flag overrides visibilities set by an earlier one.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.taltator.flitrack.vts.R

class ToolTipContainer(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var ivTooltip: ImageView
    var tvTooltipLabel: AppCompatTextView
    var tvTooltipValue: AppCompatTextView
    var tvToolTipTotalValue: AppCompatTextView
    var tvToolTipTotalLabel: AppCompatTextView
    var tvToolTipLastValue: AppCompatTextView
    var tvToolTipLastLabel: AppCompatTextView
    var ivTooltipArrow: AppCompatImageView
    var groupTvTotal: Group
    var groupTvLast: Group
    var groupDriver: Group

    init {
        // Inflation must come first, because every findViewById below looks for children that
        // exist only once the layout is attached to this container.
        inflate(context, R.layout.lay_tooltip_container, this)
        ivTooltip = findViewById(R.id.ivTooltip)
        tvTooltipLabel = findViewById(R.id.tvTooltipLabel)
        tvTooltipValue = findViewById(R.id.tvToolTipValue)
        tvToolTipTotalValue = findViewById(R.id.tvToolTipTotalValue)
        tvToolTipTotalLabel = findViewById(R.id.tvToolTipTotalLabel)
        tvToolTipLastValue = findViewById(R.id.tvToolTipLastValue)
        tvToolTipLastLabel = findViewById(R.id.tvToolTipLastLabel)
        ivTooltipArrow =findViewById(R.id.ivTooltipArrow)
        groupTvTotal = findViewById(R.id.groupTvTotal)
        groupTvLast = findViewById(R.id.groupTvLast)
        groupDriver = findViewById(R.id.groupDriver)

        // Indices into R.styleable.ToolTipContainer
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToolTipContainer)
        // An attribute that is not set reads as null, which leaves the image or text empty instead
        // of failing.
        ivTooltip.setImageDrawable(array.getDrawable(3))
        tvTooltipLabel.text = array.getString(4)
        tvToolTipTotalLabel.text = array.getString(7)
        tvToolTipLastLabel.text = array.getString(5)
        tvTooltipValue.text = array.getString(9)
        // Index 10 colours every value text and index 11 every label text except tvTooltipLabel,
        // which keeps its layout colour; both fall back to colorEditText when the attribute is not
        // set.
        tvTooltipValue.setTextColor(
            array.getColor(
                10, ContextCompat.getColor(
                    context, R.color.colorEditText
                )
            )
        )
        tvToolTipTotalValue.setTextColor(
            array.getColor(
                10, ContextCompat.getColor(
                    context, R.color.colorEditText
                )
            )
        )
        tvToolTipTotalLabel.setTextColor(
            array.getColor(
                11, ContextCompat.getColor(context, R.color.colorEditText
                )
            )
        )

        tvToolTipLastValue.setTextColor(
            array.getColor(
                10, ContextCompat.getColor(
                    context, R.color.colorEditText
                )
            )
        )
        tvToolTipLastLabel.setTextColor(
            array.getColor(
                11, ContextCompat.getColor(context, R.color.colorEditText
                )
            )
        )




        // Defaults before the flags are read: only the single value shows, and all groups and the
        // arrow are hidden.
        tvTooltipValue.visibility = View.VISIBLE
        groupTvTotal.visibility = View.GONE
        groupTvLast.visibility = View.GONE
        groupDriver.visibility = View.GONE
        ivTooltipArrow.visibility = View.GONE

        // Worked case: with flags 2 and 0 both true, this block hides tvTooltipValue and shows the
        // total and last groups, then the flag 0 block hides those groups and shows the arrow, so
        // the arrow is all that remains. The total and last value texts are read only here, so
        // they keep their layout text when flag 2 is false.
        if(array.getBoolean(2,false)){
            groupTvTotal.visibility = View.VISIBLE
            groupTvLast.visibility = View.VISIBLE
            groupDriver.visibility = View.GONE
            tvTooltipValue.visibility = View.GONE
            ivTooltipArrow.visibility = View.GONE
            tvToolTipTotalValue.text = array.getString(8)
            tvToolTipLastValue.text = array.getString(6)
        }
        // This block never sets tvTooltipValue back to visible, so it stays visible unless flag 2
        // already hid it.
        if(array.getBoolean(1,false)){
            groupTvTotal.visibility = View.GONE
            groupTvLast.visibility = View.GONE
            groupDriver.visibility = View.VISIBLE
            ivTooltipArrow.visibility = View.GONE
        }

        if(array.getBoolean(0,false)){
            groupTvTotal.visibility = View.GONE
            groupTvLast.visibility = View.GONE
            groupDriver.visibility = View.GONE
            ivTooltipArrow.visibility = View.VISIBLE
        }
        // Every attribute is read before this point, and the TypedArray must not be used once it
        // is recycled.
        array.recycle()
    }
}
