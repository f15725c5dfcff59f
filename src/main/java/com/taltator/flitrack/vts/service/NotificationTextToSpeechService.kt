/*
 * Speaks text passed in the voiceSoundData extra through Android text-to-speech. The engine starts
 * asynchronously in onCreate. Messages that arrive before onInit reports success wait in
 * voiceMessageList and are spoken in arrival order afterwards, while later messages go to the
 * engine at once. Each message is appended to the engine's queue rather than interrupting speech.
 * When an utterance finishes, the service stops itself, and onDestroy then shuts the engine down.
 */
package com.taltator.flitrack.vts.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale
import java.util.UUID

class NotificationTextToSpeechService : Service(), TextToSpeech.OnInitListener {

    private var mTextToSpeech: TextToSpeech? = null
    /**
     * This is set only by a successful onInit. If initialization fails it stays false, and later
     * messages keep being buffered.
     */
    private var isTextToSpeechReady = false
    private var voiceMessageList = ArrayList<String>()


    /**
     * This is a started service; returning null refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mTextToSpeech = TextToSpeech(this, this)
        mTextToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                Log.e("TextToSpeech", "Start")
            }

            override fun onDone(utteranceId: String?) {
                Log.e("TextToSpeech", "Done")
                stopSelf()
            }

            override fun onError(utteranceId: String?) {
                Log.e("TextToSpeech", "Error")
            }

            override fun onError(utteranceId: String?, errorCode: Int) {
                Log.e("TextToSpeech", "Error")
            }

        })
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.let {
            val voiceSoundData = it.getStringExtra("voiceSoundData")
            if (voiceSoundData != null) {
                if (isTextToSpeechReady) {
                    playVoiceMessage(voiceSoundData)
                } else {
                    voiceMessageList.add(voiceSoundData)
                }

            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTextToSpeech?.stop()
        mTextToSpeech?.shutdown()
    }

    override fun onInit(status: Int) {
        Log.e("TextToSpeech", "onInit")
        if (status == TextToSpeech.SUCCESS) {
            isTextToSpeechReady = true
            // Drains the buffer in arrival order, then clears it so no message is spoken twice.
            voiceMessageList.forEach { playVoiceMessage(it) }
            voiceMessageList.clear()
        }
    }

    private fun playVoiceMessage(voiceMessage: String) {
        mTextToSpeech?.language = Locale.getDefault()
        // A fresh UUID gives each utterance its own id, which the progress listener receives.
        // QUEUE_ADD appends the message after anything already playing.
        mTextToSpeech?.speak(voiceMessage, TextToSpeech.QUEUE_ADD, null, UUID.randomUUID().toString())
    }
}
