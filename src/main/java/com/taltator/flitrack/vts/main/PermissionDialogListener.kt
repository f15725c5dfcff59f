/*
 * Dialog callback that calls openAllPermissions on the activity for the positive button and
 * ignores the negative one.
 */
package com.taltator.flitrack.vts.main

import com.taltator.flitrack.vts.util.DialogUtil

internal class PermissionDialogListener(
    private val activity: SingleVehicleActivity
) : DialogUtil.AlertButtonsDialogInterface {

    override fun positiveButtonPressed() {
        activity.openAllPermissions()
    }

    override fun negativeButtonPressed() {
    }
}
