/*
 * Maps a vehicle type's id, name and list of models from JSON; each nested Models entry holds its
 * own id and name.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class VehicleTypeItem : Serializable {

  @SerializedName("id")
  var id: Int = 0
    private set

  @SerializedName("name")
  val name: String = ""

  @SerializedName("models")
  var models: ArrayList<Models> = arrayListOf()

  class Models : Serializable {

    @SerializedName("id")
    var id: Int = 0
      private set

    @SerializedName("name")
    val name: String = ""
  }
}
