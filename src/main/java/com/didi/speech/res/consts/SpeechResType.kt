/*
 * Resource type keys are built from a category prefix and a suffix, and the checks classify a key
 * by that prefix.
 */
package com.didi.speech.res.consts

object SpeechResType {

    private const val RES_ASSISTANT_PREFIX = "assistant"

    private const val RES_TTS_MODEL_PREFIX = "tts"

    const val RES_ASSISTANT_WAKEUP = "${RES_ASSISTANT_PREFIX}_wakeup"

    const val RES_ASSISTANT_WORD = "${RES_ASSISTANT_PREFIX}_word"

    const val RES_TTS_MODEL_NEW = "${RES_TTS_MODEL_PREFIX}_new"

    const val RES_TTS_MODEL_HTS = "${RES_TTS_MODEL_PREFIX}_hts"

    /**
     * This is a prefix match only, so "tts_hts" and "ttsx" both pass. A key with neither prefix
     * fails both checks.
     */
    fun isTTSRes(resType: String): Boolean {
        return resType.startsWith(RES_TTS_MODEL_PREFIX)
    }

    fun isAssistantRes(resType: String): Boolean {
        return resType.startsWith(RES_ASSISTANT_PREFIX)
    }
}
