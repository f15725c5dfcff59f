/*
 * Wraps AddDeviceActivityBinding.inflate as a singleton function value, so it can be passed
 * wherever a LayoutInflater-to-binding factory is expected.
 */
package com.taltator.flitrack.vts.main.gpsdevice

import android.view.LayoutInflater
import com.taltator.flitrack.vts.databinding.AddDeviceActivityBinding

internal object AddDeviceActivityBindingInflater : (LayoutInflater) -> AddDeviceActivityBinding {

    override fun invoke(inflater: LayoutInflater): AddDeviceActivityBinding {
        return AddDeviceActivityBinding.inflate(inflater)
    }
}
