package com.didi.speech.res.util

import com.didichuxing.apollo.sdk.Apollo

/** Remote config of the speech module: a toggle's state and its params. */
object SpeechConfigStore {

    fun isAllowed(name: String): Boolean {
        return Apollo.getToggle(name).allow()
    }

    fun <T> getValue(name: String, key: String, defaultValue: T): T {
        return Apollo.getToggle(name).experiment.getParam(key, defaultValue)
    }

    fun getString(name: String, key: String, defaultValue: String): String {
        return getValue(name, key, defaultValue)
    }
}
