package com.taltator.flitrack.vts.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The app's blocking progress dialog: a spinner that can't be cancelled by the user.
 */
class GlobalProgressBar(context: Context?, theme: Int) : Dialog(context!!, theme) {

    init {
        setCancelable(false)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
