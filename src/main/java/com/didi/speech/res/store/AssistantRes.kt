package com.didi.speech.res.store

/** A voice assistant resource (wake-up or word model): where its file lives (it may not be downloaded yet). */
data class AssistantRes(val type: String, val path: String)
