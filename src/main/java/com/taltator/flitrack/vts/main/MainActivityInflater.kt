/*
 * Inflates the main activity's view binding, as a function object taking a LayoutInflater, so it
 * can be passed where an inflate function is expected.
 */
package com.taltator.flitrack.vts.main

import android.view.LayoutInflater
import com.taltator.flitrack.vts.databinding.ActivityMainBinding

object MainActivityInflater : (LayoutInflater) -> ActivityMainBinding {
   override fun invoke(inflater: LayoutInflater): ActivityMainBinding = ActivityMainBinding.inflate(inflater)
}
