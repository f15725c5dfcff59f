/*
 * A row of attachment_detail, also read from and written to JSON by Gson, where @SerializedName
 * maps server keys onto these fields. Only the @Expose fields take part when Gson is set to
 * require @Expose. Serializable lets a whole item be put into an Intent or Bundle.
 */
package com.taltator.flitrack.vts.roomdatabase.attachement

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "attachment_detail")
class AttachmentItem : Serializable {

    /**
     * Leaving id at 0 lets Room assign the next autoincrement value on insert. A nonzero id
     * combined with REPLACE overwrites that row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "vehicle_id")
    var vehicleId: Int = 0

    @ColumnInfo(name = "company_id")
    var companyId: Int = 0

    @SerializedName("attachment_id")
    @Expose
    @ColumnInfo(name = "attachment_id")
    var attachmentId: Int = 0

    @SerializedName("document_type_id")
    @Expose
    @ColumnInfo(name = "attachment_type")
    var attachmentType: Int = 0

    @ColumnInfo(name = "attachment_document_type")
    var attachmentDocumentType: Int = 0

    @SerializedName("document_name")
    @Expose
    @ColumnInfo(name = "document_name", defaultValue = "")
    var documentName: String = ""

    @ColumnInfo(name = "attachment_name")
    var attachmentName: String = ""

    @SerializedName("path")
    @Expose
    @ColumnInfo(name = "attachment_path")
    var attachmentPath: String = ""

    @SerializedName("issue_date")
    @Expose
    @ColumnInfo(name = "attachment_issue_date", defaultValue = "")
    var attachmentIssueDate: String = ""

    @SerializedName("expiry_date")
    @Expose
    @ColumnInfo(name = "attachment_expire_date", defaultValue = "")
    var attachmentExpireDate: String = ""

    /**
     * New items start false, so they show up in the unsynced query until this is set true and the
     * item is updated.
     */
    @ColumnInfo(name = "is_sync")
    var isSync: Boolean = false

    @Ignore
    var isEdit: Boolean = false

    var isDelete: Boolean = false

}
