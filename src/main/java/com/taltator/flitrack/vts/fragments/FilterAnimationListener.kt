/*
 * Hides the object status filter list only once its animation ends, so the list stays on screen
 * for the whole animation.
 */
package com.taltator.flitrack.vts.fragments

import android.view.View
import android.view.animation.Animation

import com.taltator.flitrack.vts.databinding.FragmentTrackingBinding

private class FilterAnimationListener(
    private val tracking: Tracking
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {

    }

    /**
     * The cast requires the fragment's binding to be a FragmentTrackingBinding; any other type
     * throws ClassCastException here.
     */
    override fun onAnimationEnd(animation: Animation?) {

        (tracking.binding as FragmentTrackingBinding).rvObjectStatusFilter.visibility = View.GONE

    }

    override fun onAnimationStart(animation: Animation?) {

    }

}
