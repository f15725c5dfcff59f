/*
 * Wraps an activity as a function returning its ViewModelStore, read from the activity on each
 * call.
 */
package com.taltator.flitrack.vts.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
