/*
 * Dialog builder that passes title and button captions through RenameLabelUtility.setLabel before
 * handing them to AlertDialog.Builder. Null captions stay null, and only these CharSequence
 * overloads are intercepted, so the message and other setters take their text as given.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.welratec.report.utils.RenameLabelUtility

class CustomAlertDialogBuilder : AlertDialog.Builder {
    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)


    override fun setNegativeButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): AlertDialog.Builder {
        // The base builder returns itself, so chained calls keep reaching these overrides.
        return super.setNegativeButton(text?.let { RenameLabelUtility.setLabel(it.toString()) }, listener)
    }

    override fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): AlertDialog.Builder {
        return super.setPositiveButton(text?.let { RenameLabelUtility.setLabel(it.toString()) }, listener)
    }

    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        return super.setTitle(title?.let { RenameLabelUtility.setLabel(it.toString()) })
    }

}
