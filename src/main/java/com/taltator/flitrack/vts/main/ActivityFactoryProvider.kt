/*
 * Wraps an activity as a function that returns its default ViewModel factory, read from the
 * activity on each call.
 */
package com.taltator.flitrack.vts.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
