/*
 * Single function object that inflates the tracking fragment's binding, taking the same arguments
 * in the same order as FragmentTrackingBinding.inflate.
 */
package com.taltator.flitrack.vts.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.taltator.flitrack.vts.databinding.FragmentTrackingBinding

private object TrackingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTrackingBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTrackingBinding {

        return FragmentTrackingBinding.inflate(inflater, parent, attachToParent)

    }

}
