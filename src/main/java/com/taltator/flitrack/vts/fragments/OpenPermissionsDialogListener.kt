/*
 * Dialog callbacks where only the positive button acts, opening all permissions through the
 * fragment.
 */
package com.taltator.flitrack.vts.fragments

import com.taltator.flitrack.vts.util.DialogUtil

private class OpenPermissionsDialogListener(
    private val tracking: Tracking
) : DialogUtil.AlertButtonsDialogInterface {

    override fun positiveButtonPressed() {

        tracking.openAllPermissions()

    }

    override fun negativeButtonPressed() {

    }

}
