/*
 * Builds one form row from XML attributes: a label (optional asterisk, tap-to-open tooltip), a
 * thin vertical divider and a value field, with a horizontal divider beneath. The constructor
 * first reads the styled attributes into fields and then builds the child views from those fields,
 * so each view starts with the values present at creation time. All typing passes through one
 * internal TextWatcher. In decimal mode it swaps the accepted keys, then forwards each callback to
 * an optional outside watcher, then stores the trimmed text in valueText. Setters update the
 * stored field and, once it exists, the matching child view.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.welratec.report.R
import com.welratec.report.detail.core.ReportEditText
import com.welratec.report.detail.core.ReportTextView
import com.welratec.report.detail.widget.TooltipBottomSheetDialog

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Only an AttributeSet constructor exists, so the row is meant to be inflated from XML; attrs may
 * be null and is passed straight to obtainStyledAttributes.
 */
class ReportDetailEditText(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var labelText: String? = null
    private var labelToolTipText: String? = null
    private var labelToolTipTextColor = 0
    private var labelTooltipBackground = 0
    /**
     * Holds the trimmed value. During initializeAttributes valueEditText is still null, so the
     * setter only stores the attribute value; createReportEditText pushes it into the field later.
     */
    @get:JvmName("valueTextProperty") @set:JvmName("valueTextProperty")
    var valueText: String? = null
        set(value) {
            field = value
            // The field's own typing stores its trimmed text here, and is not written back.
            if (valueEditText?.text?.toString()?.trim() != value?.trim()) valueEditText?.setText(value)
        }
    private var labelTextColor = 0
    private var valueTextColor = 0
    private var labelTextGravity = 0
    /**
     * Handed to ReportEditText.setLength at creation and by setLength; defaults to 100 when the
     * attribute is absent.
     */
    private var length: Int = 0
    private var hint: String? = null
    /**
     * Raw attribute value, default 1. getInputType(Int) maps it before it reaches the field, while
     * the public getInputType() returns it unmapped.
     */
    private var inputType: Int = 0
    private var isEditable = true
    private var isAsteriskMark = false
    /**
     * A value of 1 selects a fixed-height single-line row. Any other value selects a wrapping
     * layout with margins. It also becomes the field's maxLines.
     */
    private var lines: Int = 1
    private var labelTextView: ReportTextView? = null
    @get:JvmName("valueEditTextProperty") @set:JvmName("valueEditTextProperty")
    var valueEditText: ReportEditText? = null
    /**
     * When true, creation replaces the field's input type with a decimal number type and the
     * watcher swaps the key listener on each change.
     */
    private var decimal: Boolean = false
    /**
     * At most one outside watcher is kept; a later setTextWatcher call replaces it, and while it
     * is null nothing is forwarded.
     */
    private var valueTextWatcher: TextWatcher? = null
    /**
     * Set only in decimal mode, to the default locale's decimal separator; it stays null otherwise
     * and is read only while decimal is true.
     */
    private var defaultSeperator: String? = null

    init {
        // Must run before createView, because every view property below is copied from the fields
        // this call fills in.
        initializeAttributes(attrs)
        createView(getContext())
    }

    /**
     * The row's weightSum of 1 is shared by the label weight 0.70 and the field weight 0.30; the
     * vertical line has no weight and keeps its divider width.
     */
    private fun addReportSingleRow(context: Context): LinearLayout {
        val reportSingleRow = LinearLayout(context)
        reportSingleRow.orientation = HORIZONTAL
        reportSingleRow.weightSum = 1f
        createLabelTextView(context)
        createReportEditText(context)
        reportSingleRow.addView(labelTextView)
        reportSingleRow.addView(getVerticalLine(context))
        reportSingleRow.addView(valueEditText)
        return reportSingleRow
    }

    /**
     * Returning "" rejects the incoming source and null accepts it. The pattern is matched against
     * the text the field would hold after this edit. With (5, 3) it allows up to 4 whole
     * digits and up to 2 fraction digits, one fewer than each argument. An empty result always
     * matches.
     */
    class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
        /**
         * Each bound is the argument minus one, so an argument below 1 gives a negative bound,
         * which Pattern.compile rejects with an exception.
         */
        private val mPattern: Pattern = Pattern.compile(
            "[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?"
        )

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Rebuilds the text as it would read after the edit. With dest "12.3", insertion of
            // "4" at dstart = dend = 4 gives "12.34", which (5, 3) accepts; inserting another
            // digit gives "12.345", which fails and is rejected.
            val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) + dest.subSequence(dend, dest.length)
            val matcher = mPattern.matcher(result)
            return if (!matcher.matches()) "" else null

        }
    }

    /**
     * Label height follows the same lines rule as the field, so both cells of the row are sized
     * the same way.
     */
    private fun createLabelTextView(context: Context) {
        val cellHeight = getPixelValueFromDp(R.dimen.cell_height)
        labelTextView = ReportTextView(context, null)
        if (lines == 1) {
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, cellHeight, 0.70f)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            labelTextView?.layoutParams = layoutParams
        } else {
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.70f)
            val margin = getPixelValueFromDp(R.dimen.report_detail_edit_text_label_margin)
            layoutParams.setMargins(0, margin, 0, 0)
            labelTextView?.layoutParams = layoutParams
        }
        labelTextView?.setTextColor(labelTextColor)
        labelTextView?.setAsteriskMark(isAsteriskMark)
        labelTextView?.text = labelText
        labelTextView?.gravity = labelTextGravity
        // Runs after text, colour, gravity and asterisk are assigned, so ReportTextView.createView
        // sees them all.
        labelTextView?.createView()
        // The tooltip opens only when its text is non-null and non-empty; a missing labelText is
        // shown as empty.
        labelTextView?.setOnClickListener { view ->
            if (labelToolTipText?.length != 0 && labelToolTipText != null) {
                labelToolTipText?.let {
                    TooltipBottomSheetDialog(
                        context,
                        labelText.orEmpty(),
                        it
                    ).show()
                }
            }
        }
    }

    private fun createReportEditText(context: Context) {
        val cellHeight: Int = getPixelValueFromDp(R.dimen.cell_height)
        valueEditText = ReportEditText(context, null)
        // Single-line mode pins the field to the cell height and centres it vertically, using the
        // mapped attribute input type.
        if (lines == 1) {
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, cellHeight, 0.30f)
            valueEditText?.layoutParams = layoutParams
            valueEditText?.setSingleLine(true)
            valueEditText?.inputType = getInputType(inputType)
            valueEditText?.gravity = Gravity.CENTER_VERTICAL
        } else {
            valueEditText?.setSingleLine(false)
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.30f)
            val margin = getPixelValueFromDp(R.dimen.report_detail_edit_text_label_margin)
            layoutParams.setMargins(0, margin, 0, margin)
            valueEditText?.layoutParams = layoutParams
            valueEditText?.inputType = getInputType(inputType)
            valueEditText?.gravity = Gravity.NO_GRAVITY
            valueEditText?.minLines = 1
            valueEditText?.setHorizontallyScrolling(false)
            valueEditText?.setRawInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)
            // Replaces the type set two lines earlier, so multi-line mode always uses a multi-line
            // text type whatever the inputType attribute says; decimal mode below can still
            // replace it.
            valueEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        valueEditText?.maxLines = lines
        valueEditText?.textAlignment = TEXT_ALIGNMENT_VIEW_START
        valueEditText?.setLength(length)
        valueEditText?.setHint(hint)
        valueEditText?.setEnabled(isEditable)
        valueEditText?.setTextColor(valueTextColor)
        valueEditText?.setEditTextLines(lines)
        // Comes after both layout branches, so a decimal field keeps its number type in either
        // mode.
        if (decimal) {
            valueEditText?.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // The separator follows the device's default locale, for example "." for US English
            // and "," for German, so the allowed key follows the user's locale.
            val format: NumberFormat = NumberFormat.getInstance(Locale.getDefault())
            val decimalFormatSymbols: DecimalFormatSymbols =
                (format as DecimalFormat).decimalFormatSymbols
            defaultSeperator = decimalFormatSymbols.getDecimalSeparator()
                .toString() //For Dynamically add decimal point
        }
        valueEditText?.createView()
        // Attached before the initial setText below, so the attribute value also passes through
        // this watcher once.
        valueEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(value: Editable) {
                if (decimal) {
                    // Once the text contains a separator, only digits are accepted, so a second
                    // separator cannot be typed. For example, with "," the text "3" allows
                    // "0123456789,", while "3,5" allows only digits. Deleting the separator makes
                    // it typeable again on the next change.
                    if (value.toString().contains(defaultSeperator.toString())) {
                        valueEditText?.keyListener =
                            DigitsKeyListener.getInstance("0123456789")
                    } else { //For Dynamically add decimal point
                        valueEditText?.keyListener = DigitsKeyListener.getInstance(
                            "0123456789" + defaultSeperator
                        )
                    }
                }
                // Forwarding happens before valueText is updated, so an outside afterTextChanged
                // that reads valueText still sees the previous value.
                if (valueTextWatcher != null) {
                    valueTextWatcher?.afterTextChanged(value)
                }
                // Trimming drops every char at or below a space at both ends, so "  12 " is stored
                // as "12"; the setter compares trimmed forms and therefore leaves the field's own
                // spacing untouched.
                valueText = value.toString().trim { it <= ' ' }
            }

            override fun beforeTextChanged(value: CharSequence, start: Int, count: Int, after: Int) {
                if (valueTextWatcher != null) {
                    valueTextWatcher?.beforeTextChanged(value, start, count, after)
                }
            }

            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
                if (valueTextWatcher != null) {
                    valueTextWatcher?.onTextChanged(value, start, before, count)
                }
            }
        })
        // This fires the watcher, which applies the decimal key listener and re-stores the trimmed
        // value. A null valueText shows an empty field.
        valueEditText?.setText(valueText)
    }

    /**
     * Stacks the row above a full-width divider whose height is the divider dimension.
     */
    private fun createView(context: Context) {
        orientation = VERTICAL
        val view = View(context)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.height = getPixelValueFromDp()
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        view.layoutParams = layoutParams
        addView(addReportSingleRow(context))
        addView(view)
    }

    // Maps the attribute's input type values to the input types used by the edit text
    private fun getInputType(textInputType: Int): Int {
        var textInputType: Int = textInputType
        // Values other than the three listed are returned unchanged, so the default 1 reaches the
        // field as it is.
        when (textInputType) {
            81 -> textInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            12 -> textInputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            91 -> textInputType = InputType.TYPE_CLASS_TEXT + 16 + 128
        }
        return textInputType
    }

    /**
     * getDimension already returns pixels for the current density; toInt truncates, so 1.5 px
     * becomes 1. This variant is used both for the bottom divider's height and for the vertical
     * line's width.
     */
    private fun getPixelValueFromDp(): Int {
        return resources.getDimension(R.dimen.view_divider_height).toInt()
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    /**
     * Spans the row's full height with the same colour as the bottom divider.
     */
    private fun getVerticalLine(context: Context): View {
        val verticalLine = View(context)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams.width = getPixelValueFromDp()
        verticalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        verticalLine.layoutParams = layoutParams
        return verticalLine
    }

    private fun initializeAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ReportDetailEditText)
        try {
            labelText =
                typedArray.getString(R.styleable.ReportDetailEditText_labelText)
            labelToolTipText =
                typedArray.getString(R.styleable.ReportDetailEditText_labelTooltipText)
            labelToolTipTextColor =
                typedArray.getInt(
                    R.styleable.ReportDetailEditText_labelTooltipTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color)
                )
            labelTooltipBackground =
                typedArray.getInt(
                    R.styleable.ReportDetailEditText_labelTooltipBackground,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color)
                )
            valueText =
                typedArray.getString(R.styleable.ReportDetailEditText_valueText)
            labelTextColor =
                typedArray.getColor(
                    R.styleable.ReportDetailEditText_labelTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_text_color)
                )
            labelTextGravity =
                typedArray.getInt(
                    R.styleable.ReportDetailEditText_labelTextGravity,
                    Gravity.CENTER_VERTICAL
                )
            valueTextColor =
                typedArray.getColor(
                    R.styleable.ReportDetailEditText_valueTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_value_text_color)
                )
            length = typedArray.getInt(R.styleable.ReportDetailEditText_length, 100)
            hint = typedArray.getString(R.styleable.ReportDetailEditText_hint)
            inputType = typedArray.getInt(R.styleable.ReportDetailEditText_inputType, 1)
            isEditable = typedArray.getBoolean(R.styleable.ReportDetailEditText_isEditable, true)
            isAsteriskMark =
                typedArray.getBoolean(R.styleable.ReportDetailEditText_labelAsteriskMark, false)
            lines = typedArray.getInt(R.styleable.ReportDetailEditText_lines, 1)
            decimal = typedArray.getBoolean(R.styleable.ReportDetailEditText_isDecimal, false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    fun getHint(): String? {
        return hint
    }

    fun getInputType(): Int {
        return inputType
    }

    /**
     * Reports the flag as 1 or 0 rather than a Boolean.
     */
    fun getIsEditable(): Int {
        return if (isEditable) 1 else 0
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

    fun getLength(): Int {
        return length
    }

    fun getValueEditText(): ReportEditText? {
        return valueEditText
    }

    fun getValueText(): String? {
        return valueText
    }

    fun getValueTextColor(): Int {
        return valueTextColor
    }

    fun setHint(hint: String) {
        this.hint = hint
        valueEditText?.hint = hint
    }

    fun setInputType(inputType: Int) {
        this.inputType = inputType
        // Replaces any decimal or multi-line type chosen at creation with the mapped value.
        valueEditText?.inputType = getInputType(inputType)
    }

    fun setIsEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        valueEditText?.isEnabled = isEditable
        // Switching to editable clears the field. That setText fires the watcher, so valueText
        // becomes empty as well.
        if (isEditable) {
            valueEditText?.setText("")
            valueEditText?.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black))
        } else {
            valueEditText?.setTextColor(ContextCompat.getColor(getContext(), R.color.report_detail_read_only_mode))
        }
    }

    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelTextView?.text = labelText
    }

    fun setLabelTextColor(labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        labelTextView?.setTextColor(labelTextColor)
    }

    fun setLabelTextGravity(labelTextGravity: Int) {
        this.labelTextGravity = labelTextGravity
        labelTextView?.gravity = labelTextGravity
    }

    /**
     * Only the reference changes; the view already in the row stays, and later label setters act
     * on the new reference.
     */
    fun setLabelTextView(labelTextView: ReportTextView?) {
        this.labelTextView = labelTextView
    }

    fun setLabelTooltipText(labelToolTipText: String) {
        this.labelToolTipText = labelToolTipText
    }

    fun setLength(length: Int) {
        this.length = length
        valueEditText?.setLength(length)
    }

    fun setTextWatcher(valueTextWatcher: TextWatcher) {
        this.valueTextWatcher = valueTextWatcher
    }

    /**
     * Only the reference changes; the row keeps showing the original field, the internal watcher
     * stays on it, and later setters and the valueText setter act on the new reference.
     */
    fun setValueEditText(valueEditText: ReportEditText?) {
        this.valueEditText = valueEditText
    }

    /**
     * Goes through the valueText setter, so the field is rewritten only when the trimmed text
     * differs, and that write fires the watcher.
     */
    fun setValueText(valueText: String) {
        this.valueText = valueText
    }

    fun setValueTextColor(valueTextColor: Int) {
        this.valueTextColor = valueTextColor
        valueEditText?.setTextColor(valueTextColor)
    }
}
