/*
 * Function object that inflates ActivitySingleVehicleBinding from a given LayoutInflater, passable
 * wherever a (LayoutInflater) -> binding lambda is expected.
 */
package com.taltator.flitrack.vts.main

import android.view.LayoutInflater
import com.taltator.flitrack.vts.databinding.ActivitySingleVehicleBinding

internal object VehicleBindingInflater : (LayoutInflater) -> ActivitySingleVehicleBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySingleVehicleBinding =
        ActivitySingleVehicleBinding.inflate(inflater)
}
