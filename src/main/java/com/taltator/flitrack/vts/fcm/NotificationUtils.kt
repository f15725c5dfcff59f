/*
 * Builds the app's notifications from push data, choosing a channel from the user's sound and
 * vibration settings and routing taps back into the app. getAndroidChannelNotification is the
 * entry point. It first composes a channel id, which createChannels then reads through the shared
 * channelId field on Android 8+. It then branches on the alert type: announcements may download an
 * image, and parking alerts raise their own full-screen notification and return early. Last, it
 * sets the sound, vibration, style and custom view. The caller is left to post the returned
 * builder.
 */
package com.taltator.flitrack.vts.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.taltator.flitrack.vts.R
import com.taltator.flitrack.vts.extra.Constants
import com.taltator.flitrack.vts.extra.SessionHelper
import com.taltator.flitrack.vts.main.MainActivity
import com.taltator.flitrack.vts.main.parkingmode.ParkingViolationActivity
import com.taltator.flitrack.vts.roomdatabase.AppDatabase
import com.taltator.flitrack.vts.service.NotificationTextToSpeechService

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

/**
 * Being a ContextWrapper, the instance can call getSystemService, sendBroadcast, startService and
 * startActivity directly on the wrapped context.
 */
class NotificationUtils(base: Context?) : ContextWrapper(base) {
    /**
     * Cached by getManager so the system service is looked up once per instance.
     */
    private var mManager: NotificationManager? = null
    /**
     * Written by the download thread and read after join; it is only assigned on a successful
     * decode, so it keeps any earlier value otherwise.
     */
    private var announcementBitmap: Bitmap? = null
    /**
     * Set by getAndroidChannelNotification before createChannels reads it, so createChannels must
     * not run first.
     */
    private var channelId: String? = null
    fun createChannels(
        helper: SessionHelper,
        sound: String,
        voiceMessage: String?
    ) {
        if (helper.isSound) {
            if (sound.equals("no sound", ignoreCase = true) && !helper.isCustomSound)
            { } else {
                //  if notification have some sound
                getManager()!!.notificationChannels.find { it.id == channelId }?.apply {
                    channelId = this.id
                }
            }
        }
        // Uses whatever id the caller composed, so each sound/vibrate combination maps to one
        // channel.
        val channel: NotificationChannel = NotificationChannel(
            channelId,
            ANDROID_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )

        var soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        if (sound != "")
            soundUri = Uri.parse(if(helper.isCustomSound)helper.customSound else "android.resource://" + getApplicationContext().getPackageName() + "/raw/" + sound)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // A custom sound wins here even when helper.isSound is false.
            if (helper.isCustomSound) {
                channel.setSound(soundUri, audioAttributes)
            } else if (helper.isSound
                && !(sound.equals("no sound", ignoreCase = true) && !helper.isCustomSound)
            ){
                    channel.setSound(soundUri, audioAttributes)
            } else channel.setSound(null, null) // sound off: a silent channel, not the default tone
        }
        // Lights, vibration and lock-screen visibility are fixed once the channel first exists.
        // Later calls with the same id keep the original values.
        channel.enableLights(true)
        channel.enableVibration(helper.isVibrate)
        channel.lightColor = Color.GREEN
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        getManager()!!.createNotificationChannel(channel)
    }

    fun getManager(): NotificationManager? {
        if (mManager == null) {
            mManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return mManager
    }

    fun getAndroidChannelNotification(
        helper: SessionHelper,
        title: String?, body: String?, sound: String, imageUrl: String?, alertType: Int, voiceMessage: String?,
        vehicleId: Int, vehicleNo: String
    ): NotificationCompat.Builder {
        // Channel sound and vibration cannot be changed once a channel exists, so each
        // sound/vibrate pairing gets its own channel id. For example, a "no sound" request with
        // vibration off gives "com.taltator.ttrack.vts no sound no vibrate".
        channelId =
            if (helper.isCustomSound) {
                "${ANDROID_CHANNEL_ID} ${helper.customSound}"
            } else if (helper.isSound && !sound.equals("no sound", ignoreCase = true)) {
                "${ANDROID_CHANNEL_ID} $sound" // sound enabled and a sound name given
            } else{
                "$ANDROID_CHANNEL_ID no sound" // sound disabled or "no sound" requested
            }
        // Example: sound "beep" with vibration on gives "com.taltator.ttrack.vts beep vibrate".
        channelId+=if (helper.isVibrate) " vibrate" else " no vibrate"
        val builder = NotificationCompat.Builder(applicationContext, channelId!!)
        builder.setSmallIcon(R.mipmap.ic_launcher)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8, and must exist before a notification on this id
            // is shown.
            createChannels(helper, sound,voiceMessage)
        }
        val contentIntent: PendingIntent

        val location = Intent(this, MainActivity::class.java)
        // Announcement taps open MainActivity with a flag marking the announcement origin.
        if (alertType == Constants.TYPE_ANNOUNCEMENT) {
            location.putExtra(Constants.IS_FROM_ANNOUNCEMENT, true)

            //sending broadcast to announcement screen for update list.
            val announcementIntent = Intent()
            announcementIntent.action = Constants.ANNOUNCEMENT_DATA
            // Restricting the broadcast to this package keeps it inside the app.
            announcementIntent.setPackage(applicationContext.packageName)
            sendBroadcast(announcementIntent)

            try {
                // Network access is not allowed on the main thread, so the download runs on a
                // worker thread. join then makes this method wait until the image is fetched or
                // has failed.
                val thread = Thread {
                    // Only http and https URLs are fetched. Null or other schemes leave the bitmap
                    // untouched.
                    if (URLUtil.isHttpUrl(imageUrl) || URLUtil.isHttpsUrl(imageUrl)) {
                        try {
                            announcementBitmap = URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                thread.start()
                thread.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        } else if(alertType == Constants.TYPE_PARKING) {
            // On Android 10+ this posts a separate full-screen notification; on older versions it
            // opens the violation screen directly.
            startParkingActivity(vehicleId, vehicleNo)
            updateParkingViolationData(vehicleId)
            //sending broadcast to parking screen about the violation.
            val parkingIntent = Intent()
            parkingIntent.action = "parkingData"
            parkingIntent.putExtra("parking_vehicle_id", vehicleId)
            parkingIntent.putExtra("parking_vehicle_no", vehicleNo)
            parkingIntent.setPackage(applicationContext.packageName)
            sendBroadcast(parkingIntent)
            // Parking alerts return a builder with only the channel and small icon set. No content
            // intent, text or style is added.
            return builder
        } else{

            // Any other alert type opens MainActivity with this marker extra.
            location.putExtra("openFromNotificationBar", true)
        }

        // FLAG_IMMUTABLE exists from Android 6, so older versions use FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for MainActivity.
            // Each new notification overwrites the extras that earlier ones will deliver.
            contentIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    location,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
        } else {
            contentIntent =
                PendingIntent.getActivity(
                    this,
                    0,
                    location,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        }

        // Timings in milliseconds: wait 500, vibrate 500, pause 500, vibrate 500, pause 500.
        val pattern = longArrayOf(500, 500, 500, 500, 500)

        builder.setSmallIcon(R.mipmap.ic_launcher)
        var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.setTicker("" + getApplicationContext().getString(R.string.app_name))
        builder.setWhen(System.currentTimeMillis())
        builder.setContentText(body)
        // The visible title is always the app name; the title argument only reaches the custom
        // layout.
        builder.setContentTitle(getString(R.string.app_name))

        builder.priority = Notification.PRIORITY_HIGH
        if (alertType == Constants.TYPE_ANNOUNCEMENT) {
            // A big picture is shown only if a bitmap is held; otherwise the full body text is
            // used.
            val style = if (announcementBitmap == null) {
                NotificationCompat.BigTextStyle().bigText(body)
            } else {
                NotificationCompat.BigPictureStyle().bigPicture(announcementBitmap)
            }
            builder.setStyle(style)
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        }

        // Before Android 8 the builder's own sound is used. From Android 8 the channel's sound
        // applies instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (helper.isSound && helper.isCustomSound)
                builder.setSound(Uri.parse(helper.customSound))
            else if (helper.isSound && !sound.equals("no sound", ignoreCase = true))
                builder.setSound(defaultSoundUri)
        }

        if (helper.isVibrate)
            builder.setVibrate(pattern)

        val packageName = getPackageName()
        val notification =
            RemoteViews(packageName, R.layout.lay_notify_view)
        notification.setImageViewResource(R.id.iv_appicon, R.mipmap.ic_launcher)
        notification.setTextViewText(R.id.tv_title, title)
        notification.setTextViewText(R.id.tv_msg, body)
        builder.setContentIntent(contentIntent)
        builder.setGroupSummary(true)
        builder.setContent(notification)
        builder.setAutoCancel(true)

        // Rebuilds the sound URI the same way createChannels does, so pre-Android 8 devices get
        // the same tone. This overrides the default chosen a few lines above.
        if(sound!=""){
            defaultSoundUri = Uri.parse(if(helper.isCustomSound)helper.customSound else "android.resource://" + getApplicationContext().getPackageName() + "/raw/" + sound)
        }

        //checking if notification is voice notification then play the announcement through text to speech service.
        if(sound.equals(VOICE_NOTIFICATION_KEY,true)){
            // Voice notifications are silenced because the spoken message replaces the tone.
            builder.setSound(null)
            val mServiceIntent = Intent(this, NotificationTextToSpeechService::class.java)
            mServiceIntent.putExtra("voiceSoundData",voiceMessage)
            startService(mServiceIntent)
        }else{
            // When sound is on and the request is "no sound" without a custom sound, the builder
            // is left as set above.
            if (helper.isSound) {
                if (sound.equals("no sound", ignoreCase = true) && !helper.isCustomSound)
                { } else {
                    //  if notification have some sound
                    builder.setSound(defaultSoundUri)
                }
            }else
                builder.setSound(null)
        }



        return builder
    }

    companion object {
        /**
         * Prefix of every composed channel id. Changing it creates new channels and leaves the old
         * ones registered.
         */
        const val ANDROID_CHANNEL_ID = "com.taltator.ttrack.vts"
        /**
         * Compared to the sound name ignoring case.
         */
        const val VOICE_NOTIFICATION_KEY = "Voice Notification"
        const val ANDROID_CHANNEL_NAME = "ANDROID CHANNEL"
    }

    /**
     * Announces a parking violation for one vehicle: as a high-priority full-screen notification
     * on Android 10+, or by starting the violation screen directly on older versions.
     */
    private fun startParkingActivity(vehicleId: Int, vehicleNo: String) {
        //Uri to parking sound
        val soundUri: Uri = Uri.parse(
            "android.resource://" + packageName + "/2131820546"
        )

        // From Android 10 background activity starts are restricted, so the screen is launched
        // through a full-screen intent instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)?.apply {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()

                //create notification channel with new sound
                if (getNotificationChannel("com.taltator.ttrack.vts_parking_notification_id")==null){
                    val channel = NotificationChannel(
                        "com.taltator.ttrack.vts_parking_notification_id",
                        "com.taltator.ttrack.vts_parking_notification_name",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.setSound(soundUri, audioAttributes)
                    createNotificationChannel(channel)
                }
                val builder = NotificationCompat.Builder(
                    this@NotificationUtils,
                    "com.taltator.ttrack.vts_parking_notification_id"
                )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.parking_violate))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setFullScreenIntent(
                        openParkingViolationScreen(vehicleId,vehicleNo),
                        true
                    )
                    .setAutoCancel(true)
                    .setOngoing(true)

                // A fixed id means a newer violation replaces the previous parking notification
                // rather than stacking.
                notify(Constants.NOTIFICATION_ID, builder.build())
            }
        }else{
            // NEW_TASK is needed because this context is not an Activity.
            startActivity(
                Intent(this, ParkingViolationActivity::class.java)
                    .putExtra("parking_vehicle_id",vehicleId)
                    .putExtra("parking_vehicle_no",vehicleNo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Builds the PendingIntent that opens the violation screen with the vehicle's id and number.
     * Its component differs from the MainActivity intent, so request code 0 does not collide with
     * it.
     */
    private fun openParkingViolationScreen(
        vehicleId: Int,
        vehicleNo: String
    ): PendingIntent{

        val intent = Intent(this, ParkingViolationActivity::class.java)
        intent.putExtra("parking_vehicle_id", vehicleId)
        intent.putExtra("parking_vehicle_no", vehicleNo)

        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Marks just this vehicle as in violation. It runs synchronously on the calling thread, and
     * does nothing if the database or DAO is null.
     */
    private fun updateParkingViolationData(vehicleId: Int) {
        AppDatabase.getDatabase(this)?.parkingObjectDetailDao?.updateObjectViolateStatus(listOf(vehicleId),true)
    }
}
