/*
 * Region record read by Gson from snake_case keys, with empty-string or zero defaults.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

data class RegionData(
    @SerializedName("activation_key")
    var activationKey: String = "",
    @SerializedName("region_id")
    var regionId: Int = 0 ,
    @SerializedName("region_name")
    var regionName: String = ""
)
