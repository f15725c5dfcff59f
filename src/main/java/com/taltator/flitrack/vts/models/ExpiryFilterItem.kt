/*
 * Holds one expiry filter option: a type name, an id defaulting to -1, and a checked state.
 */
package com.taltator.flitrack.vts.models

class ExpiryFilterItem(var typeName: String = "",var id:Int=-1,var isChecked: Boolean = false) {
}
