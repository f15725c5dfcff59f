/*
 * A serializable Gson model of one device port specification. It maps four upper-case JSON keys
 * onto string fields, each starting as an empty string when the key is absent.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PortSpecification : Serializable{
    @SerializedName("READINGTYPE")
    var readingType: String = ""
    @SerializedName("PROPERTYNAME")
    var propertyName: String = ""
    @SerializedName("PORTALLOCATION")
    var portAllocation: String = ""
    @SerializedName("DEVICEPORTSPECIFICATIONID")
    var devicePortSpecificationId: String = ""
}
