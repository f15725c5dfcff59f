package com.taltator.flitrack.vts.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.taltator.flitrack.vts.databinding.LayProgressBinding

/**
 * The progress dialog of the report and tracking screens, shown while their data loads.
 */
class LiveTrackingProgress(context: Context, theme: Int) : Dialog(context, theme) {

    init {
        setCancelable(false)
        setContentView(LayProgressBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
