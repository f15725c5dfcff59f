/*
 * Supplies the activity's ViewModelStore as a no-argument function, fetched from the activity at
 * each call.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
