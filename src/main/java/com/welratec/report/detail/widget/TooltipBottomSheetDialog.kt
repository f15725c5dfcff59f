/*
 * Bottom sheet that shows a label and its tooltip text and hides when the close button is pressed.
 * After layout it sets its peek height to the content's measured height.
 */
package com.welratec.report.detail.widget

import android.content.Context
import report.table.binding.LayTooltipBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class TooltipBottomSheetDialog(
    mContext: Context,
    labelText: String,
    labelTooltipText: String
) : BottomSheetDialog(mContext) {
    private val binding = LayTooltipBottomSheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.labelText.text = labelText
        binding.tooltipText.text = labelTooltipText

        binding.closeButton.setOnClickListener {
            this.hide()
        }

        // Posting waits until the root has been laid out, since its height is zero before that.
        binding.root.post {
            this.behavior.peekHeight = binding.root.height
        }
    }
}
