/*
 * A labelled group of checkboxes built in code: one horizontal row holds a label, a thin vertical
 * line and a vertical panel of checkboxes, with a horizontal divider underneath. The constructor
 * reads the styled attributes into fields first and then builds the views from those fields.
 * setValueCheckBoxes replaces the option list and rebuilds everything, so setters store their
 * value in a field as well as applying it, and a rebuild picks it up again. Checkbox children are
 * looked up by index, which matches their position in valueCheckBoxes. A single listener field
 * receives check changes from every box.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportCheckBox
import com.welratec.report.detail.core.ReportTextView
import com.welratec.report.detail.widget.TooltipBottomSheetDialog

class ReportDetailCheckBox(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var labelText: String? = null

    private var labelTextColor: Int = 0

    private var labelTextGravity: Int = 0

    private var labelTextView: ReportTextView? = null

    private var labelToolTipText: String? = null

    private var labelToolTipTextColor: Int = 0

    private var labelTooltipBackground: Int = 0
    private var valueTextColor: Int = 0
    private var isAsteriskMark: Boolean = false
    /**
     * Starts empty, so the constructor builds a panel with no checkboxes until setValueCheckBoxes
     * is called.
     */
    private var valueCheckBoxes = arrayListOf<String>()
    private var panelAllCheckbox: LinearLayout? = null
    /**
     * Shared by all checkboxes; each box forwards to whatever this field holds when the event
     * fires, so it can be set before or after the boxes exist.
     */
    private var onValueCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    fun getLabelTextColor(): Int {
        return labelTextColor
    }

    fun setLabelTextColor(labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        // labelTextView is assigned during construction, so the !! only fails if this runs before
        // then; the stored colour is reapplied when the view is rebuilt.
        labelTextView!!.setTextColor(labelTextColor)
    }

    fun getLabelText(): String? {
        return labelText
    }

    /**
     * The stored text is also copied into the new label whenever setValueCheckBoxes rebuilds the
     * row.
     */
    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelTextView!!.text = labelText
    }

    fun getLabelTextGravity(): Int {
        return labelTextGravity
    }

    fun setLabelTextGravity(labelTextGravity: Int) {
        this.labelTextGravity = labelTextGravity
        labelTextView?.gravity = labelTextGravity
    }

    /**
     * Attributes must be read before createView, because the builders copy the fields into the new
     * views.
     */
    init {
        initializeAttributes(attrs)
        createView(context)
    }

    /**
     * The label and the checkbox panel get weights 0.7 and 0.3 against a weightSum of 1; the
     * vertical line has a fixed width.
     */
    private fun addReportSingleRow(context: Context): LinearLayout {
        val singleRowLayout = LinearLayout(context)
        singleRowLayout.orientation = HORIZONTAL
        singleRowLayout.weightSum = 1f

        // Both calls must run before the addView calls below, since they assign labelTextView and
        // panelAllCheckbox.
        createLabelTextView(context)
        createReportCheckBox(context)

        singleRowLayout.addView(labelTextView)
        singleRowLayout.addView(getVerticalLine(context))
        singleRowLayout.addView(panelAllCheckbox)

        return singleRowLayout
    }

    private fun createLabelTextView(context: Context) {
        // The label starts at the fixed cell_height, while the checkbox panel wraps its content.
        val height: Int = getPixelValueFromDp(R.dimen.cell_height)
        labelTextView = ReportTextView(context, null)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            height, 0.7f
        )
        labelTextView?.layoutParams = layoutParams
        labelTextView?.setTextColor(labelTextColor)
        labelTextView?.setAsteriskMark(isAsteriskMark)
        labelTextView?.text = labelText
        labelTextView?.gravity = labelTextGravity
        labelTextView?.createView()
        // The tooltip text is read on each click, so setLabelTooltipText takes effect without a
        // rebuild. A missing labelText is shown as empty.
        labelTextView?.setOnClickListener {
            if (!labelToolTipText.isNullOrEmpty()) {
                val dialog = TooltipBottomSheetDialog(context, labelText.orEmpty(), labelToolTipText!!)
                dialog.show()
            }
        }
    }

    private fun createReportCheckBox(context: Context) {
        panelAllCheckbox = LinearLayout(context)
        panelAllCheckbox?.orientation = VERTICAL
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT, 0.3f
        )
        panelAllCheckbox?.layoutParams = layoutParams

        for (i in valueCheckBoxes.indices) {
            val reportCheckBox = ReportCheckBox(context, null)
            reportCheckBox.setButtonDrawable(R.drawable.bg_checkbox)
            // The id equals the list index, so the button passed to the shared listener identifies
            // its position.
            reportCheckBox.id = i
            reportCheckBox.maxLines = 1
            reportCheckBox.ellipsize = TextUtils.TruncateAt.END
            reportCheckBox.setTextColor(valueTextColor)
            reportCheckBox.text = valueCheckBoxes[i]
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val padding =
                getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
            // Only the last box gets a bottom margin; with three boxes, boxes 0 and 1 get left and
            // top margins and box 2 also gets one at the bottom, so boxes are spaced by a single
            // padding.
            if (i == valueCheckBoxes.size - 1) {
                params.setMargins(padding, padding, 0, padding)
            } else {
                params.setMargins(padding, padding, 0, 0)
            }
            reportCheckBox.layoutParams = params
            reportCheckBox.createView()
            panelAllCheckbox?.addView(reportCheckBox)
            // Every box forwards to the single onValueCheckChangeListener field.
            reportCheckBox.setOnCheckedChangeListener { button, isChecked ->
                onValueCheckChangeListener?.onCheckedChanged(button, isChecked)
            }
        }
    }

    private fun createView(context: Context) {
        this.orientation = VERTICAL
        val divider = View(context)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.height = getPixelValueFromDp()
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        divider.layoutParams = params
        // The row is added first, so the divider sits below it.
        addView(addReportSingleRow(context))
        addView(divider)
    }

    // Thickness of the divider lines, in pixels
    private fun getPixelValueFromDp(): Int {
        return getResources().getDimension(R.dimen.view_divider_height).toInt()
    }

    /**
     * getDimension returns pixels as a float and toInt truncates, so 10.5 px becomes 10.
     */
    private fun getPixelValueFromDp(res: Int): Int {
        return getResources().getDimension(res).toInt()
    }

    private fun getVerticalLine(context: Context): View {
        val verticalLine = View(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        params.width = getPixelValueFromDp()
        verticalLine.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        verticalLine.layoutParams = params
        return verticalLine
    }

    private fun initializeAttributes(attrs: AttributeSet?) {
        // Only attributes from the ReportDetailCheckBox styleable are read; recycle in finally
        // releases the array even if a read throws.
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ReportDetailCheckBox)
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailCheckBox_labelText)
            this.labelTextColor =
                typedArray.getColor(
                    R.styleable.ReportDetailCheckBox_labelTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_text_color)
                )
            labelToolTipText = typedArray.getString(R.styleable.ReportDetailCheckBox_labelTooltipText)
            labelToolTipTextColor = typedArray.getInt(
                R.styleable.ReportDetailCheckBox_labelTooltipTextColor,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color)
            )
            labelTooltipBackground = typedArray.getInt(
                R.styleable.ReportDetailCheckBox_labelTooltipBackground,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color)
            )
            this.labelTextGravity =
                typedArray.getInt(R.styleable.ReportDetailCheckBox_labelTextGravity, Gravity.CENTER_VERTICAL)
            this.valueTextColor = typedArray.getColor(
                R.styleable.ReportDetailCheckBox_valueTextColor,
                ContextCompat.getColor(context, R.color.report_detail_value_text_color)
            )
            this.isAsteriskMark = typedArray.getBoolean(R.styleable.ReportDetailCheckBox_labelAsteriskMark, false)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }

    }

    /**
     * position must be in 0 until the number of boxes; for any other index getChildAt returns null
     * and the cast throws.
     */
    fun getCheckBoxStatus(position: Int): Boolean {
        val reportCheckBox = panelAllCheckbox!!.getChildAt(position) as ReportCheckBox
        return reportCheckBox.isChecked
    }

    /**
     * Returns the texts of the checked boxes in list order; an empty list if none are checked.
     */
    fun getSelectedCheckBox(): ArrayList<String> {
        val selectedArrayList = arrayListOf<String>()
        for (i in valueCheckBoxes.indices) {
            val reportCheckBox = panelAllCheckbox!!.getChildAt(i) as ReportCheckBox
            if (reportCheckBox.isChecked) {
                selectedArrayList.add(reportCheckBox.text.toString())
            }
        }
        return selectedArrayList

    }


    fun getValueTextColor(): Int {
        return valueTextColor
    }

    /**
     * Stored so that boxes recreated by setValueCheckBoxes use the new colour too.
     */
    fun setValueTextColor(valueTextColor: Int) {
        this.valueTextColor = valueTextColor
        for (i in valueCheckBoxes.indices) {
            val reportCheckBox = panelAllCheckbox!!.getChildAt(i) as ReportCheckBox
            reportCheckBox.setTextColor(valueTextColor)
        }
    }


    fun setCheckBoxStatus(position: Int, status: Boolean) {
        val reportCheckBox = panelAllCheckbox!!.getChildAt(position) as ReportCheckBox
        reportCheckBox.isChecked = status
    }

    /**
     * Takes effect on the next click without a rebuild, because the click handler reads the field
     * each time.
     */
    fun setLabelTooltipText(labelTooltipText: String) {
        this.labelToolTipText = labelTooltipText
    }

    fun setOnValueCheckChangeListener(onValueCheckChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.onValueCheckChangeListener = onValueCheckChangeListener
    }

    /**
     * The list is kept by reference and the whole view is rebuilt: removeAllViews drops the old
     * row, divider and every box with its checked state, while the listener and the stored label
     * settings carry over.
     */
    fun setValueCheckBoxes(valueCheckBoxes: ArrayList<String>) {
        this.valueCheckBoxes = valueCheckBoxes
        removeAllViews()
        val context = getContext()
        createView(context)
        // With two or more boxes the label drops its fixed cell_height for wrap-content and gets
        // left and top padding; a single box keeps the original label layout.
        if (valueCheckBoxes.size > 1) {
            val value = resources.getDimension(R.dimen.report_detail_text_view_padding)
            val layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.7f
                )
            labelTextView?.layoutParams = layoutParams
            labelTextView?.setPadding(value.toInt(), value.toInt(), 0, 0)
        }
    }


}
