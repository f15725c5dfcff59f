/*
 * Holds one document attachment's ids, name, and issue and expiry dates as strings, all mapped by
 * Gson.
 */
package com.taltator.flitrack.vts.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Document : Serializable {
    @SerializedName("attachment_id")
    var attachmentID: String = ""

    @SerializedName("document_type_id")
    var documentTypeID: String = ""

    @SerializedName("document_name")
    var documentName: String = ""

    @SerializedName("issue_date")
    var issueDate: String = ""

    @SerializedName("expiry_date")
    var expiryDate: String = ""

    /**
     * This field has no SerializedName, so Gson matches the JSON key "path".
     */
    var path:String=""

}
