/*
 * Carries five on/off settings that Gson reads from snake_case keys, each defaulting to false, and
 * is Serializable so it can be passed in an Intent or Bundle.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConfigData(
    @SerializedName("is_immobilize")
    val isImmobilize: Boolean = false,
    @SerializedName("is_security")
    val isSecurity: Boolean = false,
    @SerializedName("is_email_config")
    val isEmailConfig: Boolean = false,
    @SerializedName("is_sms_config")
    val isSmsConfig: Boolean = false,
    @SerializedName("is_boot")
    val isBoot: Boolean = false
):Serializable
