/*
 * Inflates a filter dialog layout into itself and sets its label text and search field hint from
 * XML attributes.
 */
package com.taltator.flitrack.vts.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.databinding.LayTrackingFilterDialogContrainerBinding

class TrackingFilterContainer(context: Context, attrs :AttributeSet) : ConstraintLayout(context, attrs){

    var bindingTracking: LayTrackingFilterDialogContrainerBinding

    init {
        bindingTracking  = LayTrackingFilterDialogContrainerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Indices into R.styleable.TrackingFilterContainer
        val array = context.obtainStyledAttributes(attrs,R.styleable.TrackingFilterContainer);
        // Index 0 gives the label and index 1 the hint; an attribute that is not set reads as
        // null, which leaves the label empty and the field without a hint.
        bindingTracking.tvFilterLabel.text = array.getString(0)
        bindingTracking.edFilterSearch.hint = array.getString(1)
        array.recycle()
    }
}
