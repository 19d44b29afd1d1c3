/*
 * Routes speech playback through a single TextToSpeechSynthesizer that is built lazily and kept in
 * a process-wide singleton. init stores the application context, and play needs that context
 * before it first builds the engine. The stored lifecycle callback is handed to the engine when it
 * is built and again each time the callback is set.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback

object TtsPlayer {
    private lateinit var mContext: Context
    private var mSpeechEngine: TextToSpeechSynthesizer? = null

    private var mListener: TtsTaskLifecycleCallback? = null

    @Synchronized
    fun init(context: Context) {
        mContext = context.applicationContext
    }

    /**
     * Calling this before init throws, because mContext is lateinit. The result is false when the
     * engine is null or when its own play returns false.
     */
    fun play(text: String, taskId: Int, listener: Listener): Boolean {
        val speechEngine: TextToSpeechSynthesizer? = mSpeechEngine ?: TextToSpeechSynthesizer(
            mContext
        ).let {
            it.setTaskLifecycleListener(mListener)
            mSpeechEngine = it
            mSpeechEngine
        }
        return speechEngine?.play(text, taskId, listener) ?: false
    }

    /**
     * Any exception thrown by the engine is swallowed, and the call then yields null.
     */
    fun cancel(taskId: Int) = runCatching {
        mSpeechEngine?.cancel(taskId)
    }.getOrNull()

    fun release() = runCatching {
        mSpeechEngine?.release()
    }.getOrNull()

    fun setTaskLifecycleListener(callback: TtsTaskLifecycleCallback?) {
        mListener = callback
        mSpeechEngine?.setTaskLifecycleListener(callback)
    }

    interface Listener {
        //语音播放错误
        fun onTTSPlayerError(id: Int)

        fun onSegmentError(id: Int)

        fun onNewSegmentComplete(id: Int)
    }
}
