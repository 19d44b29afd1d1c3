package com.didi.speech.res.store

/** A TTS model resource: where its file lives (it may not be downloaded yet). */
data class TTSRes(val type: String, val path: String)
