package com.taltator.flitrack.vts.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.remote.MyRetrofit
import com.taltator.flitrack.vts.remote.VtsService
import com.taltator.flitrack.vts.roomdatabase.AppDatabase

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A started, never bound, foreground service that reads the attachments not yet synced from the
 * local database. It uploads them one at a time as multipart requests, shows upload progress in a
 * notification and stops itself when the pass ends.
 */
class ObjectDocumentSyncService:Service(){

    companion object{
        /**
         * The channel is looked up and created only on Android O and later, under this id; the
         * name is what the system shows for it.
         */
        private const val NOTIFICATION_CHANNEL_ID = "com.taltator.ttrack.vts_notification_id"
        private const val NOTIFICATION_CHANNEL_NAME = "com.taltator.ttrack.vts_notification_name"
        /**
         * The foreground notification and its progress updates share this id, so each update
         * replaces the same notification.
         */
        private const val NOTIFICATION_ID = 1000

        /**
         * A separate id, so the completion message stays visible after the foreground notification
         * goes away with the service.
         */
        private const val SYNC_COMPLETED_NOTIFICATION_ID = 1001
        /**
         * The maximum for the progress bar; upload percentages are scaled to 0–100 to match it.
         */
        private const val NOTIFICATION_MAX_PROGRESS = 100
        private const val PARAM_DATA = "data"
    }
    /**
     * Built in showNotificationAndStartForegroundService and reused by the upload coroutine for
     * progress updates, so it is null until onStartCommand has run.
     */
    private var mNotificationBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null
    /**
     * IO dispatcher keeps database and network work off the main thread; SupervisorJob keeps one
     * failed child from cancelling the whole scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Returns null because clients only start this service and never bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
       return null
    }

    override fun onDestroy() {
        // Cancelling the scope stops any sync coroutine still running once the service is
        // destroyed.
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * Each start call promotes the service to the foreground first and then launches another sync
     * pass. START_STICKY asks the system to recreate the service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotificationAndStartForegroundService()
        syncVehicleDocument()
        return START_STICKY
    }

    private fun showNotificationAndStartForegroundService(){

        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var notification: Notification?=null
        mNotificationBuilder = NotificationCompat.Builder(this,NOTIFICATION_CHANNEL_ID)
        // Notification channels exist only from O on; an existing channel is reused, otherwise one
        // is created with low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            var mChannel = mNotificationManager?.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            if (mChannel==null){
                mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                mNotificationManager?.createNotificationChannel(mChannel)
            }
            mNotificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            mNotificationBuilder?.setColor(ContextCompat.getColor(this, R.color.colorFlitrackBlue))
            mNotificationBuilder?.setContentTitle(getString(R.string.app_name))
            mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_text))

            // startForeground ties the service's lifetime to this ongoing notification.
            startForeground(NOTIFICATION_ID, mNotificationBuilder?.build())
        }else {
            mNotificationBuilder?.setSmallIcon(R.mipmap.ic_launcher)
            mNotificationBuilder?.setColor(ContextCompat.getColor(this, R.color.colorFlitrackBlue))
            mNotificationBuilder?.setContentTitle(getString(R.string.app_name))
            mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_text))

            startForeground(NOTIFICATION_ID, mNotificationBuilder?.build())
        }

        mNotificationManager?.notify(NOTIFICATION_ID, mNotificationBuilder?.build() ?: notification);

    }

    /**
     * Launches one coroutine that uploads every unsynced attachment in sequence and then stops the
     * service.
     */
    private fun  syncVehicleDocument(){
        serviceScope.launch {

            val attachmentDao = getDatabase().attachmentDao
            val attachmentItemList = attachmentDao.getUnSyncAttachmentDetail()
            // With an empty list the loop below does nothing and the final stopSelf also runs.
            if(attachmentItemList.isEmpty()){
                this@ObjectDocumentSyncService.stopSelf()
            }

            // Counts only successful uploads; progress and the completion check are based on it,
            // not on the loop position.
            var i = 0
            attachmentItemList.forEach {
                val attachmentFile = File(it.attachmentPath)
                // The description part is the vehicle id plus the file name, e.g. vehicle 42 and
                // scan.pdf give "42/scan.pdf".
                val fileName = it.vehicleId.toString() +"/"+attachmentFile.name
                val fileUri = if(it.attachmentDocumentType == Constants.ATTACHMENT_IMAGE_TYPE) attachmentFile.asRequestBody("image/*".toMediaTypeOrNull()) else attachmentFile.asRequestBody("application/pdf".toMediaTypeOrNull())
                // The file travels in the multipart field "data" under its own file name.
                val dataBody = MultipartBody.Part.createFormData("data",attachmentFile.name,fileUri)
                val desRequestBody = fileName.getRequestBody()
                val dateTimeFormatRequestBody = helper.userDateFormat.getRequestBody()
                val attachmentIssueRequestBody = it.attachmentIssueDate.getRequestBody()
                val attachmentExpireRequestBody = it.attachmentExpireDate.getRequestBody()
                val attachmentDocNameBody = it.documentName.getRequestBody()
                val projectRequestBody = SessionHelper.getInstance(this@ObjectDocumentSyncService).projectId.getRequestBody()
                val attachmentNameRequestBody = it.attachmentName.getRequestBody()

                try {
                    // Uploads run one after another inside the coroutine, so items are sent in
                    // list order.
                    val response = getRemote().uploadObjectDocuments(it.vehicleId,
                            it.companyId,
                            it.attachmentType,
                            attachmentNameRequestBody,
                            desRequestBody,
                            dateTimeFormatRequestBody,
                            attachmentIssueRequestBody,
                            attachmentExpireRequestBody,
                            attachmentDocNameBody,
                            projectRequestBody,
                            dataBody)
                    if(response.isSuccess){
                        Log.e("DocumentUpload","Fail")
                        // Marking and saving the item as synced keeps later passes from sending it
                        // again.
                        it.isSync = true
                        attachmentDao.updateAttachment(it)
                        val percentage: Double
                        i++
                        percentage = (i.toDouble()/attachmentItemList.size)*100
                        // After the last success the progress bar is cleared. The completion text
                        // is then posted under its own id, and the service stops.
                        if(i == attachmentItemList.size){
                            mNotificationBuilder?.setProgress(0, 0, false)
                            mNotificationManager?.notify(NOTIFICATION_ID, mNotificationBuilder?.build())
                            mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                            mNotificationManager?.notify(SYNC_COMPLETED_NOTIFICATION_ID, mNotificationBuilder?.build())
                            this@ObjectDocumentSyncService.stopSelf()
                        }else{
                            mNotificationBuilder?.setProgress(NOTIFICATION_MAX_PROGRESS, percentage.toInt(), false)
                            mNotificationManager?.notify(NOTIFICATION_ID, mNotificationBuilder?.build())
                        }
                    }else{
                        // A failed response leaves the item unsynced, so it is picked up again by
                        // a later pass.
                        Log.e("DocumentUpload","Fail")
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    mNotificationBuilder?.setProgress(0, 0, false)
                    mNotificationManager?.notify(NOTIFICATION_ID, mNotificationBuilder?.build())
                    mNotificationBuilder?.setContentText(getString(R.string.attachment_upload_completed_text))
                    mNotificationManager?.notify(SYNC_COMPLETED_NOTIFICATION_ID, mNotificationBuilder?.build())
                    this@ObjectDocumentSyncService.stopSelf()
                }
            }
            // Runs after the loop, which also covers passes where a failure kept the success count
            // below the list size.
            this@ObjectDocumentSyncService.stopSelf()
        }
    }
    /**
     * Throws if the database instance is null.
     */
    private fun getDatabase() = AppDatabase.getDatabase(this@ObjectDocumentSyncService)!!
    /**
     * Builds a service from the session's base URL and ids on each call; toInt throws if either id
     * is not numeric.
     */
    private fun getRemote() : VtsService = MyRetrofit.getInstance(helper.baseUrl, helper.userId.toInt(), helper.projectId.toInt()).create(
        VtsService::class.java)
    /**
     * A getter, so the session instance is looked up on each access.
     */
    private val helper: SessionHelper get() = SessionHelper.getInstance(this)

    /**
     * Wraps a plain string as a text/plain multipart part.
     */
    private fun String.getRequestBody(): RequestBody {
        return this.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
