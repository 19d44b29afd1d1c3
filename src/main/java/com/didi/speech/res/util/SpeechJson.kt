package com.didi.speech.res.util

import com.google.gson.Gson
import java.lang.reflect.Type

object SpeechJson {
    private val gson = Gson()

    /** Throws on malformed JSON or JSON not of [type]. */
    fun <T> fromJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }
}
