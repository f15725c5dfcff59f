/*
 * Builds and immediately shows platform alert dialogs in three shapes: one button, two buttons,
 * and a single-choice list. Each call makes a new AlertDialog.Builder styled with
 * R.style.MyDialogStyle, sets the text and buttons, then creates and shows the dialog, so nothing
 * is kept between calls. Each button click first runs the optional listener and then dismisses the
 * dialog. Overloads without isCancelable leave the builder's default, where back press and outside
 * taps can close the dialog without any callback.
 */
package com.taltator.flitrack.vts.util

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableStringBuilder
import com.taltator.flitrack.vts.R

object DialogUtil {


    /**
     * Listener for the lone button of the single-button dialogs, which is placed in the negative
     * slot.
     */
    interface AlertButtonDialogInterface {
        fun negativeButtonPressed()

    }

    /**
     * The context must be able to host a dialog window, such as an Activity; with isCancelable
     * false the button is the only way the dialog closes.
     */
    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: String,
        btnText: String,
        isCancelable: Boolean,
        alertDialogInterface: AlertButtonDialogInterface?
    ) {
        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(isCancelable)
        // A null listener still gives a working button that just dismisses the dialog.
        builder.setNegativeButton(btnText) { dialog, _ ->
            alertDialogInterface?.negativeButtonPressed()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same as the overload above, but cancelability is left at the builder default.
     */
    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: String,
        btnText: String,
        alertDialogInterface: AlertButtonDialogInterface?
    ) {
        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(btnText) { dialog, _ ->
            alertDialogInterface?.negativeButtonPressed()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Takes a SpannableStringBuilder so styled or partly formatted message text keeps its spans;
     * otherwise it behaves like the first overload.
     */
    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: SpannableStringBuilder,
        btnText: String,
        isCancelable: Boolean,
        alertDialogInterface: AlertButtonDialogInterface?
    ) {
        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(isCancelable)
        builder.setNegativeButton(btnText) { dialog, _ ->
            alertDialogInterface?.negativeButtonPressed()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Listener for the two-button dialogs; each method maps to the button with the same role.
     */
    interface AlertButtonsDialogInterface {
        fun negativeButtonPressed()
        fun positiveButtonPressed()
    }

    fun showMultipleButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        isCancelable: Boolean,
        alertDialogInterface: AlertButtonsDialogInterface?
    ) {

        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(isCancelable)
        // The negative and positive buttons each call their own listener method before dismissing,
        // so a caller can tell which one closed the dialog.
        builder.setNegativeButton(negativeText) { dialog, _ ->
            alertDialogInterface?.negativeButtonPressed()
            dialog.dismiss()
        }
        builder.setPositiveButton(positiveText) { dialog, _ ->
            alertDialogInterface?.positiveButtonPressed()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Two-button variant that leaves cancelability at the builder default.
     */
    fun showMultipleButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        alertDialogInterface: AlertButtonsDialogInterface?
    ) {
        val builder = AlertDialog.Builder(context, R.style.MyDialogStyle)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(negativeText) { dialog, _ ->
            alertDialogInterface?.negativeButtonPressed()
            dialog.dismiss()
        }
        builder.setPositiveButton(positiveText) { dialog, _ ->
            alertDialogInterface?.positiveButtonPressed()
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }


    /**
     * Listener for the list dialog; the positive callback receives the index of the checked row.
     */
    interface singleSelectionDialogInterface {
        fun negativeButtonPressed()
        fun positiveButtonPressed(position: Int)
    }


    /**
     * data supplies the rows in order, and the index given to the listener points into this array.
     */
    fun singleSelectionDialog(
        context: Context,
        title: String,
        positiveText: String,
        negativeText: String,
        data: Array<String>,
        isCancelable: Boolean,
        alertDialogInterface: singleSelectionDialogInterface?
    ) {
        val alertBuilder = AlertDialog.Builder(context, R.style.MyDialogStyle)
            .setCancelable(isCancelable)
            .setTitle(title)
            .setSingleChoiceItems(
                data, -1, null
            )
            .setPositiveButton(positiveText) { dialog_, _ ->
                val selectedItemPos = (dialog_ as AlertDialog).listView.checkedItemPosition
                alertDialogInterface?.positiveButtonPressed(selectedItemPos)
                dialog_.dismiss()
            }.setNegativeButton(negativeText) { dialog_, _ ->
                alertDialogInterface?.negativeButtonPressed()
                dialog_.dismiss()
            }
        alertBuilder.show()
    }


    /**
     * List dialog variant that leaves cancelability at the builder default.
     */
    fun singleSelectionDialog(
        context: Context,
        title: String,
        positiveText: String,
        negativeText: String,
        data: Array<String>,
        alertDialogInterface: singleSelectionDialogInterface?
    ) {
        val alertBuilder = AlertDialog.Builder(context, R.style.MyDialogStyle)
            .setTitle(title)
            .setSingleChoiceItems(
                data, -1, null
            )
            .setPositiveButton(positiveText) { dialog_, _ ->
                val selectedItemPos = (dialog_ as AlertDialog).listView.checkedItemPosition
                alertDialogInterface?.positiveButtonPressed(selectedItemPos)
                dialog_.dismiss()
            }.setNegativeButton(negativeText) { dialog_, _ ->
                alertDialogInterface?.negativeButtonPressed()
                dialog_.dismiss()
            }
        alertBuilder.show()
    }


}
