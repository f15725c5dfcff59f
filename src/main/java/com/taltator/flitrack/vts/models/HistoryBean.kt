package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

/**
 * One command sent to a vehicle's device (immobilize or security lock), with its outcome.
 */
class HistoryBean {
    @SerializedName("COMMAND")
    var command: String = ""

    @SerializedName("STATUS")
    var status: String = ""

    @SerializedName("TIME")
    var time: String = ""

    @SerializedName("USERNAME")
    var userName: String = ""

    @SerializedName("REMARK")
    var remark: String = ""

    @SerializedName("FAILREASON")
    var failReason: String = ""
}
