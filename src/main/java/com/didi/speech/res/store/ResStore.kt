/*
 * Turns a resource type into the path of its file under the files directory, without checking that
 * the file exists. Call init first: rootDir is lateinit, so either getter throws before it.
 */
package com.didi.speech.res.store

import android.content.Context
import com.didi.speech.res.consts.SpeechResFile
import com.didi.speech.res.consts.SpeechResType
import java.io.File

/** Where each resource type's file lives: one file named after the type under files/speech_res. */
class ResStore private constructor() {

    private lateinit var rootDir: File

    fun init(context: Context) {
        rootDir = File(context.applicationContext.filesDir, SpeechResFile.RES_ROOT_DIR)
    }

    fun getTTSRes(resType: String): TTSRes {
        // A type from the other family fails require and throws IllegalArgumentException with this
        // message.
        require(SpeechResType.isTTSRes(resType)) { "not a tts res: $resType" }
        return TTSRes(resType, File(rootDir, resType).path)
    }

    fun getAssistantRes(resType: String): AssistantRes {
        require(SpeechResType.isAssistantRes(resType)) { "not an assistant res: $resType" }
        return AssistantRes(resType, File(rootDir, resType).path)
    }

    companion object {
        private val INSTANCE = ResStore()

        @JvmStatic
        fun getInstance(): ResStore = INSTANCE
    }
}
