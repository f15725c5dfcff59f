/*
 * Publishes the number of whole seconds since this view model was created, ticking on a background
 * Timer until the view model is cleared.
 */
package com.taltator.flitrack.vts.viewmodel

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask

class TimerViewModel : ViewModel() {
    private lateinit var timer: Timer
    /**
     * Captured at construction, so the count runs from creation, not from startTimer.
     */
    private val mInitialTime: Long = SystemClock.elapsedRealtime()
    val mElapsedTime = MutableLiveData<Long>()

    fun startTimer(initialDelay: Long, intervalMillis: Long) {
        // Later calls are ignored, even with a different delay or interval.
        if (!::timer.isInitialized) {
            timer = Timer()
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Seconds elapsed since this view model was created
                    val timeElapsedSinceTimerStarted = (SystemClock.elapsedRealtime()
                            - mInitialTime) / 1000
                    // postValue is required because TimerTask runs off the main thread, for
                    // example 2500 ms elapsed posts 2.
                    mElapsedTime.postValue(timeElapsedSinceTimerStarted)
                }
            }, initialDelay, intervalMillis)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Guard needed: reading an uninitialized lateinit throws if startTimer never ran.
        if (::timer.isInitialized) timer.cancel()
    }
}
