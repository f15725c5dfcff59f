/*
 * Singleton no-argument action whose invoke has an empty body, so calling it has no effect.
 */
package com.taltator.flitrack.vts.widgets.basemap

object ActivityGoogleMapReadyAction : (() -> Unit) {
    operator override fun invoke() {

    }
}
