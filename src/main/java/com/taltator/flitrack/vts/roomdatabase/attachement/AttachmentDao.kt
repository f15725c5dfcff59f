/*
 * Room DAO over attachment_detail. It reads rows still waiting for sync, bulk-inserts rows
 * (replacing any with the same primary key), and updates or deletes single rows matched by id.
 */
package com.taltator.flitrack.vts.roomdatabase.attachement

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AttachmentDao {

    /**
     * is_sync holds the Boolean as 0 or 1, so this returns every item whose isSync is false.
     */
    @Query("SELECT * FROM attachment_detail WHERE is_sync = 0")
    suspend fun getUnSyncAttachmentDetail(): List<AttachmentItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachment(alAttachmentItem: ArrayList<AttachmentItem>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAttachment(attachmentItem: AttachmentItem)

    @Delete
    suspend fun deleteAttachment(attachmentItem: AttachmentItem)


}
