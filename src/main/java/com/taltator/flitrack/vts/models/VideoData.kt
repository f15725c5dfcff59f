/*
 * Carries one video channel's URL, number, title and selection flag plus camera and server
 * settings that Gson maps from snake_case JSON keys; CameraFeature entries must stay Serializable
 * for the whole object to serialize.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class VideoData : Serializable {

    var videoUrl = ""

    var channelNumber = ""

    var channelTitle = ""

    var isSelected = true


    class CameraFeature : Serializable {

        @Expose
        @SerializedName("feature_id")
        var featureId = 0

        @Expose
        @SerializedName("feature_name")
        var featureName = ""
    }

    /**
     * Reading accepts either key, but writing always uses total_chanel; when neither key is
     * present the count stays 0.
     */
    @Expose
    @SerializedName(value = "total_chanel", alternate = ["total_channel"])
    var totalChannel = 0

    @Expose
    @SerializedName(value = "broadcast_url")
    var broadcastUrl = ""

    @Expose
    @SerializedName(value = "receiver_url")
    var receiverUrl = ""

    @Expose
    @SerializedName(value = "streaming_server_ip", alternate = ["streaming_serevre_ip"])
    var streamingServer = ""

    @Expose
    @SerializedName(value = "storage_server_ip")
    var storageServer = ""

    @Expose
    @SerializedName(value = "camera_type_name")
    var cameraTypeName = ""

    @Expose
    @SerializedName(value = "camera_feature_ids")
    var cameraFeatureIds: String? = null

    @Expose
    @SerializedName(value = "camera_type_id")
    var cameraTypeId = 0

    @Expose
    @SerializedName(value = "camera_feature")
    var cameraFeature = ArrayList<CameraFeature>()
}
