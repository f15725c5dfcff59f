/*
 * Implements the function type (LayoutInflater) -> ActivityPlaybackBinding as a singleton, so this
 * object can be passed wherever such an inflater function is expected.
 */
package com.taltator.flitrack.vts.main.playback

import android.view.LayoutInflater

import com.taltator.flitrack.vts.databinding.ActivityPlaybackBinding

/**
 * Inflates the playback screen binding: invoke(LayoutInflater) -> Binding
 */
internal object ActivityPlaybackBindingInflater : (LayoutInflater) -> ActivityPlaybackBinding {
    override operator fun invoke(inflater: LayoutInflater): ActivityPlaybackBinding =
        ActivityPlaybackBinding.inflate(inflater)
}
