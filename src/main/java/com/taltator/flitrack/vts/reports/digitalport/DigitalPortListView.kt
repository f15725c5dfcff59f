/*
 * Shows one digital port summary row: setTripData fills the inflated layout with a Ports item's
 * name, open and close counts and durations, plus an icon chosen by port number through
 * ImageHelper. Only the context-only constructor inflates the binding and creates the helper, so
 * setTripData needs a view built that way.
 */
package com.taltator.flitrack.vts.reports.digitalport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.taltator.flitrack.vts.databinding.LayDigitalPortSummryItemBinding
import com.taltator.flitrack.vts.extra.ImageHelper
import com.taltator.flitrack.vts.models.DigitalPortSummaryItem

class DigitalPortListView : LinearLayout {

    private lateinit var mContext: Context
    private lateinit var binding: LayDigitalPortSummryItemBinding
    private var helper: ImageHelper? = null


    constructor(context: Context) : super(context) {
        this.mContext = context
        // Passing true attaches the inflated row to this layout as its child, so no separate
        // addView call is made.
        binding = LayDigitalPortSummryItemBinding.inflate(LayoutInflater.from(context), this, true)
        helper = ImageHelper(mContext)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.mContext = context

    }

    fun setTripData(item: DigitalPortSummaryItem.Ports) {
        binding.tvPortName.text = item.port
        binding.tvOpenCount.text = item.noOfOpen
        binding.tvCloseCount.text = item.noOfClose
        binding.ivPort.setImageResource(helper!!.getDigitalPortImage(item.portNo))
        binding.tvCloseDuration.text = item.closeDuration
        binding.tvOpenDuration.text = item.openDuration


    }
}
