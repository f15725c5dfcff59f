/*
 * Handles Firebase Cloud Messaging tokens and data messages. Each message's fields are parsed with
 * defaults, then sent down one of three paths. A server migration (-1) saves any new connection
 * settings, and an announcement builds an attachment URL. Any other alert needs the user to be
 * logged in. All three paths pass through createNotification, which posts only when the session's
 * switchState is on. The helpers are built in onCreate, which the service lifecycle runs before
 * the token and message callbacks that rely on them.
 */
package com.taltator.flitrack.vts.fcm

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.remote.MyRetrofit
import java.util.Locale

class FirebaseMessagingReceiver : FirebaseMessagingService() {

    private var helper: SessionHelper? = null
    private var mNotificationUtils: NotificationUtils? = null

    companion object {
        private const val TYPE_SERVER_MIGRATION: Int = -1

        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"
        private const val KEY_ALERT_TYPE = "alert_type"
        private const val KEY_SOUND = "sound"
        private const val KEY_VEHICLE_ID = "vehicle_id"
        private const val KEY_VEHICLE_NO = "vehicle_no"

        private const val BASE_URL = "base_url"
        private const val IP_ADDRESS = "ip_address"
        private const val FCM_SENDER_ID = "fcm_sender_id"
        private const val SERVER_NAME = "server_name"

        const val DEFAULT_SOUND_VALUE = "no sound"

        /**
         * Holds the id of the last notification posted, shared through the companion.
         */
        var notify_no = 0

        /**
         * Sends a broadcast limited to this app's package so that listeners registered for
         * "notificationData" can refresh.
         */
        fun updateNotificationActivity(context: Context) {
            val intent = Intent("notificationData")
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        helper = SessionHelper(this)
        mNotificationUtils = NotificationUtils(this)
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // If onCreate has not set the helper, the token is silently not stored.
        helper?.addFCMToken(s)

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("FCM", "Call onMessageReceived\n$remoteMessage")

        val data: Map<String, String> = remoteMessage.data

        val title = data[KEY_TITLE] ?: ""
        val body = data[KEY_BODY] ?: ""
        // A missing or non-numeric value such as "abc" becomes 0. "-1" selects the migration
        // branch.
        val alertType = (data[KEY_ALERT_TYPE] ?: "0").toIntOrNull() ?: 0
        // A missing sound falls back to DEFAULT_SOUND_VALUE and is lowercased before use.
        val sound = (data[KEY_SOUND] ?: DEFAULT_SOUND_VALUE).lowercase(Locale.ROOT)
        val vehicleId = (data[KEY_VEHICLE_ID] ?: "0").toIntOrNull() ?: 0
        val vehicleNo = data[KEY_VEHICLE_NO] ?: ""

        // Migration and announcement messages are handled without checking login status.
        if (alertType == TYPE_SERVER_MIGRATION) {

            val base_url = remoteMessage.data[BASE_URL]
            // Each setting is written only when present and non-empty, so a partial migration
            // keeps the other stored values.
            if (base_url != null && !base_url.equals("", ignoreCase = true)) {
                // MyRetrofit.setDefaultUrl() is called before the new base URL is saved.
                MyRetrofit.setDefaultUrl()
                helper!!.setBaseUrl(base_url)
            }

            val ip_address = remoteMessage.data[IP_ADDRESS]
            if (ip_address != null && !ip_address.equals("", ignoreCase = true)) {
                helper!!.setIPAddress(ip_address)
            }

            val fcm_sender_id = remoteMessage.data[FCM_SENDER_ID]
            if (fcm_sender_id != null && !fcm_sender_id.equals("", ignoreCase = true)) {
                helper!!.setFcmSenderId(fcm_sender_id)
            }

            val server_name = remoteMessage.data[SERVER_NAME]
            if (server_name != null && !server_name.equals("", ignoreCase = true)) {
                helper!!.setServerName(server_name)
            }

            // Falls back to "" when the key is absent.
            val voice_message =
                if (remoteMessage.data.containsKey("voice_msg")) remoteMessage.data["voice_msg"] else ""
            createNotification(
                title,
                body,
                sound,
                "",
                alertType,
                voice_message,
                vehicleId,
                vehicleNo
            )
        } else if (alertType == Constants.TYPE_ANNOUNCEMENT) {
            val attachmentUrl =
                if (remoteMessage.data.containsKey("attachment_url")) remoteMessage.data["attachment_url"] else ""
            createNotification(
                title,
                body,
                sound,
                helper!!.baseUrl + "/" + attachmentUrl,
                alertType,
                "",
                vehicleId,
                vehicleNo
            )
        } else if (helper!!.getLoginStatus()) {
            // Here switchState is checked as well as inside createNotification, so the broadcast
            // also depends on it.
            if (helper!!.switchState) {

                val voice_message =
                    if (remoteMessage.data.containsKey("voice_msg")) remoteMessage.data["voice_msg"] else ""
                createNotification(
                    title,
                    body,
                    sound,
                    "",
                    alertType,
                    voice_message,
                    vehicleId,
                    vehicleNo
                )
                // Only ordinary alerts trigger the refresh broadcast, not migration or
                // announcement messages.
                updateNotificationActivity(applicationContext)
            }
        }

    }

    private fun createNotification(
        title: String,
        body: String,
        sound: String,
        attachmentUrl: String,
        alertType: Int,
        voiceMessage: String?,
        vehicleId: Int,
        vehicleNo: String
    ) {
        // Any exception is logged and dropped, so a bad message never crashes the service.
        try {

            if (helper!!.switchState) {
                val nb = mNotificationUtils?.getAndroidChannelNotification(
                    helper!!,
                    title,
                    body,
                    sound,
                    attachmentUrl,
                    alertType,
                    voiceMessage,
                    vehicleId,
                    vehicleNo
                )

                // The current time in milliseconds, truncated to Int, is used as the id, so
                // successive notifications usually get different ids instead of replacing one
                // another.
                notify_no = System.currentTimeMillis().toInt()
                mNotificationUtils?.getManager()?.notify(notify_no, nb?.build())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
