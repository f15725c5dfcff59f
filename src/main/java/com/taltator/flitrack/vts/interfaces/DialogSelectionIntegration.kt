/*
 * Declares the callback a selection dialog uses to hand back the chosen check's id and name.
 */
package com.taltator.flitrack.vts.interfaces

interface DialogSelectionIntegration {

    fun onApplyClick( checkId: String, checkName: String)

}
