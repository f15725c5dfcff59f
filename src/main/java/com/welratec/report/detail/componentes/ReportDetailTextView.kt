/*
 * Builds a two-part report row: a tappable label on the left and a value on the right, separated
 * by a vertical line, with a horizontal divider underneath. Styled XML attributes are read once
 * into fields during construction, and then the child views are built from those fields. The
 * public setters update the stored field and, once the child exists, the matching child view. Taps
 * on the label open a tooltip sheet when tooltip text exists. Taps on the value call a
 * caller-supplied callback unless read-only mode is on.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.welratec.report.R
import com.welratec.report.detail.core.ReportTextView
import com.welratec.report.detail.core.ReportTextViewSimple
import com.welratec.report.detail.widget.TooltipBottomSheetDialog

/**
 * Attributes must be read before the views are built, because each create method copies the stored
 * fields into its child view.
 */
class ReportDetailTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var labelTextView: ReportTextView? = null
    /**
     * The JvmName renames keep the generated property accessors from clashing on the JVM with the
     * explicit getValueTextView/setValueTextView methods further down.
     */
    @get:JvmName("valueTextViewProperty") @set:JvmName("valueTextViewProperty")
    var valueTextView: ReportTextViewSimple? = null

    private var labelText: String? = null
    private var labelToolTipText: String? = null

    private var labelToolTipTextColor: Int = 0
    private var labelTooltipBackground: Int = 0
    private var labelTextColor: Int = 0
    private var valueTextColor: Int = 0

    /**
     * When the setter runs from initializeAttributes, valueTextView is still null, so only the
     * field is stored. createReportValueTextView later pushes it into the view. A missing XML
     * attribute makes getString return null, which replaces the "" default.
     */
    @get:JvmName("valueTextProperty") @set:JvmName("valueTextProperty")
    var valueText: String? = ""
        set(value) {
            field = value
            valueTextView?.text = value
        }
    private var isReadOnlyMode = false
    private var isArrowShow: Boolean = true
    private var isAsteriskMark = false
    private var labelTextGravity: Int = 0

    /**
     * The JVM accessor is renamed because setOnValueTextViewClick is also declared explicitly at
     * the bottom of the class.
     */
    @get:JvmName("onValueTextViewClickProperty") @set:JvmName("onValueTextViewClickProperty")

    var onValueTextViewClick: (() -> Unit)? = null

    init {
        initializeAttributes(attrs)

        createView(context)
    }

    private fun initializeAttributes(attrs: AttributeSet?) {
        // Each color falls back to a library color resource when the attribute is absent. Gravity
        // defaults to CENTER_VERTICAL, arrow display defaults to true, and the read-only and
        // asterisk flags default to false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailTextView)
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailTextView_labelText)
            labelToolTipText = typedArray.getString(R.styleable.ReportDetailTextView_labelTooltipText)
            labelToolTipTextColor = typedArray.getColor(R.styleable.ReportDetailTextView_labelTooltipTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color))
            labelTooltipBackground = typedArray.getColor(R.styleable.ReportDetailTextView_labelTooltipBackground,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color))
            valueText = typedArray.getString(R.styleable.ReportDetailTextView_valueText)
            labelTextColor = typedArray.getColor(R.styleable.ReportDetailTextView_labelTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_text_color))
            valueTextColor = typedArray.getColor(R.styleable.ReportDetailTextView_valueTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_value_text_color))
            isReadOnlyMode = typedArray.getBoolean(R.styleable.ReportDetailTextView_isReadOnlyMode, false)
            isAsteriskMark = typedArray.getBoolean(R.styleable.ReportDetailTextView_labelAsteriskMark, false)
            labelTextGravity = typedArray.getInt(R.styleable.ReportDetailTextView_labelTextGravity, Gravity.CENTER_VERTICAL)
            isArrowShow = typedArray.getBoolean(R.styleable.ReportDetailTextView_isArrowShow, true)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws partway, leaving
            // the remaining fields at their declared defaults.
            typedArray.recycle()
        }
    }

    private fun createView(context: Context) {
        orientation = LinearLayout.VERTICAL

        // Create the divider view
        val divider = View(context)
        val dividerParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The divider's thickness comes from the view_divider_height dimension, not from
        // WRAP_CONTENT.
        dividerParams.height = getPixelValueFromDp()
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        divider.layoutParams = dividerParams

        // Children stack vertically: the row first, then the divider below it.
        addView(addReportSingleRow(context))
        addView(divider)

    }
    private fun addReportSingleRow(context: Context): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = HORIZONTAL
        linearLayout.weightSum = 1.0f

        // The value view is created before the label, but the label is added first, so it sits on
        // the left, then the vertical line, then the value.
        createReportValueTextView(context)
        createReportLabelTextView(context)
        linearLayout.addView(labelTextView)
        linearLayout.addView(getVerticalLine(context))
        linearLayout.addView(valueTextView)

        return linearLayout
    }

    private fun createReportLabelTextView(context: Context) {
        val value = getPixelValueFromDp(R.dimen.cell_height)
        labelTextView = ReportTextView(context, null)
        // The label takes weight 0.7 of the row's weightSum of 1.0, and the value takes the
        // remaining 0.3. Its height is the cell_height dimension.
        val labelTextViewParams = LayoutParams(LayoutParams.MATCH_PARENT, value, 0.7f)
        labelTextViewParams.gravity = Gravity.CENTER_VERTICAL
        labelTextView?.layoutParams = labelTextViewParams
        labelTextView?.setTextColor(labelTextColor)
        labelTextView?.setAsteriskMark(isAsteriskMark)
        labelTextView?.text = labelText
        labelTextView?.setGravity(labelTextGravity)
        labelTextView?.createView()

        labelTextView?.setOnClickListener {
            // The listener reads labelToolTipText at tap time, so a later setLabelTooltipText call
            // takes effect without rebuilding. With null or empty text the tap does nothing. A
            // null label becomes an empty title.
            if (!labelToolTipText.isNullOrEmpty()) {
                TooltipBottomSheetDialog(context, labelText.orEmpty(), labelToolTipText!!).show()
            }
        }
    }

    private fun createReportValueTextView(context: Context) {
        val value = getPixelValueFromDp(R.dimen.cell_height)
        valueTextView = ReportTextViewSimple(context, null)
        val valueTextViewParams = LayoutParams(LayoutParams.MATCH_PARENT, value, 0.3f)
        valueTextView?.layoutParams = valueTextViewParams

        // setReadOnlyMode uses its default hideArrow=true, which hides the arrow. The next line
        // then re-applies the isArrowShow attribute, so the XML setting wins. If the two calls
        // were swapped, the arrow would always start hidden.
        setReadOnlyMode(isReadOnlyMode)

        valueTextView?.setEndDrawable(isArrowShow)
        valueTextView?.text = valueText
        valueTextView?.createView()
        valueTextView?.gravity = Gravity.CENTER_VERTICAL
        valueTextView?.setOnClickListener {
            // Read-only mode is checked at tap time, so toggling it later blocks or allows the
            // callback without re-registering the listener.
            if (!isReadOnlyMode) {
                onValueTextViewClick?.invoke()
            }
        }
    }

    private fun getVerticalLine(context: Context): View {
        // Create the divider view
        val divider = View(context)
        val dividerParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        dividerParams.width = getPixelValueFromDp()
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        divider.layoutParams = dividerParams
        return divider
    }

    private fun getPixelValueFromDp(): Int {
        // getDimension already returns pixels for the current density, and toInt truncates, e.g.
        // 1.5px becomes 1.
        return resources.getDimension(R.dimen.view_divider_height).toInt()
    }

    private fun getPixelValueFromDp(value: Int): Int {
        return resources.getDimension(value).toInt()
    }

    fun getLabelText(): String? {
        return labelText
    }

    fun getLabelTextColor(): Int {
        return labelTextColor
    }

    fun getLabelTextGravity(): Int {
        return labelTextGravity
    }

    fun getLabelTextView(): ReportTextView? {
        return labelTextView
    }

    fun setLabelTextView(labelTextView: ReportTextView?) {
        this.labelTextView = labelTextView
    }

    fun getValueText(): String? {
        return valueText
    }

    fun getValueTextColor(): Int {
        return valueTextColor
    }

    fun getValueTextView(): ReportTextViewSimple? {
        return valueTextView
    }

    fun setValueTextView(valueTextView: ReportTextViewSimple?) {
        this.valueTextView = valueTextView
    }

    fun isArrowShow(): Boolean {
        return isArrowShow
    }

    fun isAsteriskMark(): Boolean {
        return isAsteriskMark
    }

    fun setValueText(valueText: String) {
        // The assignment goes through the valueText property setter, so the visible view updates
        // too.
        this.valueText = valueText
    }

    fun setValueTextColor(valueTextColor: Int) {
        this.valueTextColor = valueTextColor
        valueTextView?.setTextColor(valueTextColor)
    }
    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelTextView?.text = labelText
        // The asterisk is re-applied after the text changes, using the stored flag.
        labelTextView?.setAsteriskMark(isAsteriskMark)
    }
    fun setAsteriskMark(asteriskMark: Boolean) {
        this.isAsteriskMark = asteriskMark
        labelTextView?.setAsteriskMark(asteriskMark)
    }

    fun setLabelTextColor(labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        labelTextView?.setTextColor(labelTextColor)
    }

    /**
     * Only stored. The label's click listener picks it up on the next tap.
     */
    fun setLabelTooltipText(labelToolTipText: String) {
        this.labelToolTipText = labelToolTipText
    }
    fun setLabelTextGravity(labelTextGravity: Int) {
        this.labelTextGravity = labelTextGravity
        labelTextView?.gravity = labelTextGravity
    }
    fun setArrowShow(isArrowShow: Boolean) {
        this.isArrowShow = isArrowShow
        valueTextView?.setEndDrawable(isArrowShow)
    }

    /**
     * Both branches pass !hideArrow, so the arrow's state depends on hideArrow, not on the mode.
     * For example, setReadOnlyMode(false) with the default still hides the arrow, and
     * setReadOnlyMode(true, false) shows it. Read-only mode swaps in the read-only color, and
     * leaving it restores valueTextColor.
     */
    fun setReadOnlyMode(readOnlyMode: Boolean, hideArrow: Boolean = true) {
        this.isReadOnlyMode = readOnlyMode
        if (isReadOnlyMode) {
            valueTextView?.setEndDrawable(!hideArrow)
            valueTextView?.setTextColor(ContextCompat.getColor(context, R.color.report_detail_read_only_mode))
        } else {
            valueTextView?.setEndDrawable(!hideArrow)
            valueTextView?.setTextColor(valueTextColor)
        }
    }

    fun isReadOnlyMode(): Boolean {
        return isReadOnlyMode
    }

    // Accessors in the form the callers use them.
    fun setOnValueTextViewClick(value: (() -> Unit)?) {
        onValueTextViewClick = value
    }

}
