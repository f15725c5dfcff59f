/*
 * Exposes an activity's default ViewModelProvider.Factory as a no-argument function, read from the
 * activity on every invoke call.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
