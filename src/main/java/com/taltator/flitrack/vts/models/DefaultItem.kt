/*
 * Pairs a JSON-mapped id and name with a local checked flag.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

class DefaultItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    var isCheck: Boolean = false
)
