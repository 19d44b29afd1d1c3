package com.didi.sdk.foundation.tts.engine

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.didi.sdk.foundation.tts.TtsTaskLifecycleCallback

/**
 * Speaks tasks one after another with the system [TextToSpeech]. A task's text is cut into segments
 * no longer than the engine takes; the engine is handed one segment at a time, so a task can be
 * cancelled whether it is speaking or still waiting. Tasks played before the engine is ready wait
 * for it.
 */
class TextToSpeechSynthesizer(context: Context) {

    private class Task(val id: Int, val segments: ArrayDeque<String>, val listener: TtsPlayer.Listener)

    private val lock = Any()
    private val waiting = ArrayDeque<Task>()
    private var current: Task? = null
    private var currentUtterance: String? = null
    private var utteranceSeq = 0
    private var ready = false
    private var broken = false
    private var lifecycleListener: TtsTaskLifecycleCallback? = null

    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status -> onInit(status) }

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}

            override fun onDone(utteranceId: String) {
                onSegmentEnd(utteranceId, false)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                onSegmentEnd(utteranceId, true)
            }

            override fun onError(utteranceId: String, errorCode: Int) {
                onSegmentEnd(utteranceId, true)
            }
        })
    }

    fun setTaskLifecycleListener(listener: TtsTaskLifecycleCallback?) {
        lifecycleListener = listener
    }

    /** Queues the text; false when the engine failed to start or was released. */
    fun play(text: String, taskId: Int, listener: TtsPlayer.Listener): Boolean {
        synchronized(lock) {
            if (broken) {
                return false
            }
            val segments = ArrayDeque(text.chunked(TextToSpeech.getMaxSpeechInputLength()))
            waiting.addLast(Task(taskId, segments, listener))
            if (ready && current == null) {
                next()
            }
        }
        return true
    }

    /** Stops the task if it is speaking, or drops it if it is waiting. */
    fun cancel(taskId: Int) {
        synchronized(lock) {
            if (waiting.removeAll { it.id == taskId }) {
                lifecycleListener?.onTaskEnd(taskId)
            }
            val task = current
            if (task != null && task.id == taskId) {
                currentUtterance = null
                tts.stop()
                endCurrent()
                next()
            }
        }
    }

    fun release() {
        synchronized(lock) {
            broken = true
            val ended = listOfNotNull(current?.id) + waiting.map { it.id }
            current = null
            currentUtterance = null
            waiting.clear()
            tts.shutdown()
            ended.forEach { lifecycleListener?.onTaskEnd(it) }
        }
    }

    private fun onInit(status: Int) {
        synchronized(lock) {
            if (status == TextToSpeech.SUCCESS) {
                ready = true
                if (current == null) {
                    next()
                }
                return
            }
            broken = true
            val failed = waiting.toList()
            waiting.clear()
            failed.forEach { it.listener.onTTSPlayerError(it.id) }
        }
    }

    private fun onSegmentEnd(utteranceId: String, error: Boolean) {
        synchronized(lock) {
            val task = current
            if (task == null || utteranceId != currentUtterance) {
                return // a stopped segment reporting late
            }
            if (error) {
                task.listener.onSegmentError(task.id)
            } else {
                task.listener.onNewSegmentComplete(task.id)
            }
            if (!speakSegment(task)) {
                endCurrent()
                next()
            }
        }
    }

    /** Starts the next waiting task, skipping those the engine refuses. */
    private fun next() {
        while (waiting.isNotEmpty()) {
            val task = waiting.removeFirst()
            current = task
            lifecycleListener?.onTaskStart(task.id)
            if (speakSegment(task)) {
                return
            }
            endCurrent()
        }
    }

    /** Hands the task's next segment to the engine; false when none is left or the engine refused it. */
    private fun speakSegment(task: Task): Boolean {
        val segment = task.segments.removeFirstOrNull() ?: return false
        val utteranceId = "${task.id}#${utteranceSeq++}"
        currentUtterance = utteranceId
        if (tts.speak(segment, TextToSpeech.QUEUE_FLUSH, null, utteranceId) != TextToSpeech.SUCCESS) {
            currentUtterance = null
            task.listener.onTTSPlayerError(task.id)
            return false
        }
        return true
    }

    private fun endCurrent() {
        val task = current ?: return
        current = null
        currentUtterance = null
        lifecycleListener?.onTaskEnd(task.id)
    }
}
