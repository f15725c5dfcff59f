/*
 * Shows one label row with a thin divider line below it, stacked vertically and configured only
 * from XML attributes. The init block reads the attributes into fields and then builds the label
 * and the divider, which copy those fields once. Tapping the label opens a tooltip bottom sheet
 * with the label text and the tooltip text, but only when tooltip text is set.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportTextView
import com.welratec.report.detail.widget.TooltipBottomSheetDialog

class ReportDetailOnlyTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Null when the attribute is absent; the label then shows no text and the tooltip dialog
     * receives an empty string instead.
     */
    private var labelText: String? = null
    private var labelTextView: ReportTextView? = null
    private var labelToolTipText: String? = null
    @ColorInt
    private var labelToolTipTextColor = 0
    @ColorInt
    private var labelTooltipBackground = 0
    @ColorInt
    private var labelTextColor = 0

    private fun createLabelTextView(context: Context) {
        // Reads the text color, text and tooltip fields while it is built; later changes to
        // labelText or labelTextColor do not reach this view.
        labelTextView = ReportTextView(context, null).apply {
            layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    0.7f
            )
            setTextColor(labelTextColor)
            text = labelText
            gravity = Gravity.CENTER_VERTICAL
            createView()
            setOnClickListener {
                val toolTipText = labelToolTipText
                if (!toolTipText.isNullOrEmpty()) {
                    // A missing labelText is shown as empty.
                    TooltipBottomSheetDialog(context, labelText.orEmpty(), toolTipText).show()
                }
            }
        }
    }

    /**
     * Attributes must be read before createView, because the label copies labelText and
     * labelTextColor during its build.
     */
    init {
        initializeAttributes(attrs)
        createView(context)
    }

    private fun createView(context: Context) {
        createLabelTextView(context)
        orientation = VERTICAL
        val divider = View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                height = pixelValueFromDp // Line Height
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }
        // The label is added before the divider, so the line sits beneath it in the vertical
        // stack.
        addView(labelTextView)
        addView(divider)
    }

    /**
     * getDimension returns pixels as a float already scaled for screen density; toInt truncates,
     * so a 1.5 px value becomes a 1 px line.
     */
    private val pixelValueFromDp get() = resources.getDimension(R.dimen.view_divider_height).toInt()

    private fun initializeAttributes(attrs: AttributeSet?) {
        // A read that throws leaves that field and every later one at zero or null; the exception
        // is only printed, and the typed array is recycled in finally either way.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailOnlyTextView)
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailOnlyTextView_labelText)
            labelToolTipText = typedArray.getString(R.styleable.ReportDetailOnlyTextView_labelTooltipText)
            labelToolTipTextColor = typedArray.getInt(R.styleable.ReportDetailOnlyTextView_labelTooltipTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color))
            labelTooltipBackground = typedArray.getInt(R.styleable.ReportDetailOnlyTextView_labelTooltipBackground,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color))
            labelTextColor = typedArray.getColor(R.styleable.ReportDetailOnlyTextView_labelTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_text_color))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }
}
