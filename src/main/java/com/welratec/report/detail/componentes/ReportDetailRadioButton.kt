/*
 * Shows a form row: a label cell, a thin vertical line and a vertical group of radio options, with
 * a horizontal divider underneath. The init block reads XML attributes and then builds the row.
 * Since the option list starts empty, options appear only after setValueRadioButtons, which stores
 * a new list, removes all children and builds everything again. Because each option's view id
 * equals its list index, the position-based getters and setters can reach the group's children by
 * index or by id interchangeably. Tapping the label opens a tooltip dialog when tooltip text is
 * set. Checked changes are forwarded to an outside listener unless the row is read-only.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportCheckBox
import com.welratec.report.detail.core.ReportRadioButton
import com.welratec.report.detail.core.ReportTextView
import com.welratec.report.detail.widget.TooltipBottomSheetDialog

class ReportDetailRadioButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var labelText: String? = null

    @ColorInt
    private var labelTextColor = 0

    @ColorInt
    private var labelToolTipTextColor = 0

    @ColorInt
    private var labelTooltipBackground = 0
    private var labelTextView: ReportTextView? = null
    private var panelRadioGroup: RadioGroup? = null
    private var labelToolTipText: String? = null

    /**
     * Color for option texts outside read-only mode; it comes from XML and can be changed later
     * through setValueTextColor.
     */
    @ColorInt
    var valueTextColor = 0
        private set
    /**
     * Read from XML and passed to the label each time it is built.
     */
    private var isAsteriskMark = false
    fun getLabelText(): String? = labelText

    /**
     * Updates both the stored text and the current label view; the !! holds after construction
     * because init always builds the label.
     */
    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelTextView!!.text = labelText
    }

    fun getLabelTextColor(): Int = labelTextColor

    fun setLabelTextColor(@ColorInt labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        labelTextView!!.setTextColor(labelTextColor)
    }

    fun getLabelTextGravity(): Int = labelTextGravity

    fun setLabelTextGravity(labelTextGravity: Int) {
        this.labelTextGravity = labelTextGravity
        labelTextView?.gravity = labelTextGravity
    }

    /**
     * Its initializer runs before the init block, so the gravity read in initializeAttributes is
     * not overwritten.
     */
    private var labelTextGravity = 0

    /**
     * Empty until setValueRadioButtons is called, so the first build in init creates a group with
     * no buttons.
     */
    var valueRadioButtons = arrayListOf<String>()
        private set

    /**
     * Read only while the buttons are built; changing it afterwards takes effect on the next
     * setValueRadioButtons call.
     */
    var isReadOnlyMode = false

    private var onValueCheckChangeListener: RadioGroup.OnCheckedChangeListener? = null

    fun getOnValueCheckChangeListener(): RadioGroup.OnCheckedChangeListener? = onValueCheckChangeListener

    fun setOnValueCheckChangeListener(onCheckedChangeListener: RadioGroup.OnCheckedChangeListener?) {
        onValueCheckChangeListener = onCheckedChangeListener
    }

    /**
     * Builds the horizontal row as label, vertical line, then radio group. Both create calls
     * replace labelTextView and panelRadioGroup, so each rebuild discards the previous views.
     */
    private fun addReportSingleRow(context: Context): LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            weightSum = 1f
            createLabelTextView(context)
            createReportCheckBox(context)
            addView(labelTextView)
            addView(getVerticalLine(context))
            addView(panelRadioGroup)
        }
    }

    private fun createLabelTextView(context: Context) {
        val height = getPixelValueFromDp(R.dimen.cell_height)
        labelTextView = ReportTextView(context, null).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                height,
                0.7f
            )
            setTextColor(labelTextColor)
            setAsteriskMark(isAsteriskMark)
            text = labelText
            gravity = labelTextGravity
            createView()
            setOnClickListener {
                val toolTipText = labelToolTipText
                if (!toolTipText.isNullOrEmpty()) {
                    TooltipBottomSheetDialog(context, labelText.orEmpty(), toolTipText).show()
                }
            }
        }
    }

    private fun createReportCheckBox(context: Context) {
        panelRadioGroup = RadioGroup(context).apply {
            orientation = VERTICAL
        }
        panelRadioGroup?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            0.3f
        )
        // Each button's id is its index, so check(position), findViewById(checkedRadioButtonId)
        // and getChildAt(position) all refer to the same option.
        for (i in valueRadioButtons.indices) {
            ReportRadioButton(context, null)
                .apply {
                    setButtonDrawable(if (isReadOnlyMode) R.drawable.bg_disable_checkbox else R.drawable.bg_checkbox)
                    id = i
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    text = valueRadioButtons[i]
                    isEnabled = !isReadOnlyMode
                    setTextColor(if (isReadOnlyMode) {
                        ContextCompat.getColor(context, R.color.report_detail_read_only_mode)
                    } else {
                        valueTextColor
                    })
                    val params = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
                    // Margins are applied in a posted task, after this loop has finished. With
                    // three options, indexes 0 and 1 get left and top margins only, and index 2
                    // also gets a bottom margin.
                    post {
                        // Only the last button gets a bottom margin
                        if (i == valueRadioButtons.size - 1) {
                            params.setMargins(padding, padding, 0, padding)
                        } else {
                            params.setMargins(padding, padding, 0, 0)
                        }
                        layoutParams = params
                    }
                    createView()

                }
                .also { panelRadioGroup?.addView(it) }

            // The group listener reads onValueCheckChangeListener at callback time, so a listener
            // set after the build still receives changes. In read-only mode no group listener is
            // set and the buttons are disabled.
            if (!isReadOnlyMode) {
                panelRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
                    onValueCheckChangeListener?.onCheckedChanged(
                            group,
                            checkedId
                    )
                }
            }
        }
    }

    /**
     * Attributes are read first because the build copies labelText, the colors, the gravity and
     * the read-only flag.
     */
    init {
        initializeAttributes(attrs)
        createView(context)
    }

    private fun createView(context: Context) {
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
        addView(addReportSingleRow(context))
        addView(divider)
    }

    /**
     * Line thickness in pixels, truncated from the density-scaled dimension; it is used for both
     * the horizontal divider and the vertical line.
     */
    private val pixelValueFromDp get() = resources.getDimension(R.dimen.view_divider_height).toInt()

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    private fun getVerticalLine(context: Context): View {
        return View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                width = pixelValueFromDp // Line width
            }
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.report_detail_divider_color
                )
            )
        }
    }

    private fun initializeAttributes(attrs: AttributeSet?) {
        // A read that throws leaves that field and every later one at its initial value; the
        // exception is printed, and the typed array is recycled either way.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailRadioButton)
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailRadioButton_labelText)
            labelTextColor = typedArray.getColor(R.styleable.ReportDetailRadioButton_labelTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_text_color))
            labelTextGravity = typedArray.getInt(R.styleable.ReportDetailRadioButton_labelTextGravity, Gravity.CENTER_VERTICAL)
            labelToolTipText = typedArray.getString(R.styleable.ReportDetailRadioButton_labelTooltipText)
            labelToolTipTextColor = typedArray.getInt(R.styleable.ReportDetailRadioButton_labelTooltipTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color))
            labelTooltipBackground = typedArray.getInt(R.styleable.ReportDetailRadioButton_labelTooltipBackground,
                    ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color))
            valueTextColor = typedArray.getColor(R.styleable.ReportDetailRadioButton_valueTextColor,
                    ContextCompat.getColor(context, R.color.report_detail_value_text_color))
            isAsteriskMark = typedArray.getBoolean(R.styleable.ReportDetailRadioButton_labelAsteriskMark,
                    false)
            isReadOnlyMode = typedArray.getBoolean(R.styleable.ReportDetailRadioButton_isReadOnlyMode,
                    false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Returns null when no child has the checked id, as when nothing is checked and the group
     * reports -1.
     */
    fun getCheckedRadioButton(): ReportRadioButton? = panelRadioGroup!!.run {
        findViewById(checkedRadioButtonId)
    }

    /**
     * The cast throws if position has no child, because getChildAt returns null outside the range
     * from 0 to the option count minus one.
     */
    fun getRadioButtonStatus(position: Int): Boolean = panelRadioGroup!!.run {
        getChildAt(position) as ReportRadioButton
    }.isChecked

    /**
     * Setting true unchecks the previously checked option through the group; setting false can
     * leave no option checked.
     */
    fun setRadioButtonStatus(position: Int, status: Boolean) {
        panelRadioGroup!!.run {
            getChildAt(position) as ReportRadioButton
        }.apply {
            isChecked = status
        }
    }

    fun getRadioButton(position: Int): ReportRadioButton = panelRadioGroup!!.run {
        getChildAt(position)
    } as ReportRadioButton

    /**
     * Works with a position because ids equal indexes; check notifies the group listener and,
     * outside read-only mode, the forwarded listener.
     */
    fun setCheckedRadioButton(position: Int) = panelRadioGroup!!.run {
        check(position)
    }

    /**
     * Replaces the list, removes every child and rebuilds the row, so buttons fetched earlier are
     * detached. For example, with ["Yes", "No"] and the default flag, option 0 is checked. Since
     * there are two options, the label switches from the fixed cell height to matching the row,
     * with top and left padding.
     */
    fun setValueRadioButtons(valueRadioButtons: ArrayList<String>,
                             defaultFirstRadioButtonCheck: Boolean = true) {
        this.valueRadioButtons = valueRadioButtons
        removeAllViews()
        createView(context)
        if (defaultFirstRadioButtonCheck && valueRadioButtons.size > 0) {
            panelRadioGroup?.check(0)
        }
        if (valueRadioButtons.size > 1) {
            val textViewPadding =
                resources.getDimension(R.dimen.report_detail_text_view_padding).toInt()
            val params =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.7f)
            labelTextView?.layoutParams = params
            labelTextView?.setPadding(textViewPadding, textViewPadding, 0, 0)
        }
    }


    /**
     * Recolors every current button, including disabled read-only ones, and stores the color for
     * later builds.
     */
    fun setValueTextColor(valueTextColor: Int) = with(valueRadioButtons) {
        this@ReportDetailRadioButton.valueTextColor = valueTextColor
        for (i in this.indices) {
            panelRadioGroup!!.getChildAt(i).run {
                this as ReportRadioButton
            }.setTextColor(valueTextColor)
        }
    }


    /**
     * Checks option 0 and unchecks the rest, each through its own isChecked; an empty list leaves
     * the group unchanged.
     */
    fun reset() = with(valueRadioButtons) {
        for (i in this.indices) {
            panelRadioGroup!!.getChildAt(i).run {
                this as ReportRadioButton
            }.isChecked = i == 0
        }
    }


    /**
     * Only stored; the label's click listener reads it at tap time, so it takes effect without a
     * rebuild.
     */
    fun setLabelTooltipText(labelToolTipText: String) {
        this.labelToolTipText = labelToolTipText
    }
}
