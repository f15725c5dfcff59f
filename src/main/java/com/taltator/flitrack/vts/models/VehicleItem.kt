/*
 * Holds a vehicle's number and id from JSON, plus a local checked flag.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleItem {
  @SerializedName("VEHICLENO")
  @Expose
  var vehicleName = ""

  @SerializedName("VEHICLEID")
  @Expose
  var vehicelId = 0
  /**
   * JvmName renames both accessors, so the generated setter does not clash with setChecked below.
   */
  @get:JvmName("isCheckedProperty") @set:JvmName("isCheckedProperty")
  var isChecked = false

    // Accessors in the form the callers use them.
    fun setChecked(value: Boolean) {
        isChecked = value
    }

}
