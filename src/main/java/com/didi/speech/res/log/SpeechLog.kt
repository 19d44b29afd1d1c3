package com.didi.speech.res.log

import android.util.Log

/** The speech resource module's log over [Log]; debug lines only while enabled, errors always. */
object SpeechLog {
    private const val TAG = "SpeechRes"

    @Volatile
    private var enabled = false

    fun enable(enable: Boolean) {
        enabled = enable
    }

    fun log(msg: String) {
        if (enabled) {
            Log.i(TAG, msg)
        }
    }

    fun d(msg: String) {
        if (enabled) {
            Log.d(TAG, msg)
        }
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
