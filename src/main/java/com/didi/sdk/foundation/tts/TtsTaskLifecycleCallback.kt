package com.didi.sdk.foundation.tts

/**
 * Told by the synthesizer when a task's speech starts and when the task ends (all of its segments
 * spoken, failed, or the task cancelled or dropped on release).
 */
interface TtsTaskLifecycleCallback {
    fun onTaskStart(taskId: Int)

    fun onTaskEnd(taskId: Int)
}
