/*
 * Exposes ActivitySettingBinding::inflate as a plain function value that builds the binding from a
 * LayoutInflater.
 */
package com.taltator.flitrack.vts.main

import android.view.LayoutInflater

import com.taltator.flitrack.vts.databinding.ActivitySettingBinding

internal val SettingActivityInflater: (LayoutInflater) -> ActivitySettingBinding =
    ActivitySettingBinding::inflate
