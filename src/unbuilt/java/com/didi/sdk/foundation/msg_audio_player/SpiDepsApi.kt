/*
 * Gathers this module's text-to-speech playback and request-environment lookups behind static
 * companion functions, so Java callers reach them without an instance. Both services are fetched
 * lazily on first use. Both play functions pass the same arguments to the same playTts call and
 * return its Int result.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

/**
 * 将本模块依赖的 API 接口全部聚集在一处，
 * 这样一眼就可以知道本模块要依赖哪些 API 接口。
 */
class SpiDepsApi {
    companion object {

        /**
         * Resolved on the first play call and reused afterwards; Kotlin's lazy initializes it
         * under synchronization by default.
         */
        private val ttsService: TTService by lazy { TTService.getInstance() }

        private val reqEnv: RequestEnvService by lazy {
            RequestEnvService.getInstance()
        }

        /**
         * Reads apiV1DriverUrl on every call; only the service instance is cached.
         */
        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.apiV1DriverUrl


        @JvmStatic
        fun playTtsFromTrip(
                voiceData: ByteArray,
                @TTServiceProvider.Priority priority: Int,
                listener: TTServiceProvider.Listener,
                msgId: String,
                extInfo: String?
        ): Int = ttsService.playTts(voiceData, priority, listener, msgId, extInfo)

        @JvmStatic
        fun playTtsFromDmc(
                voiceData: ByteArray,
                @TTServiceProvider.Priority priority: Int,
                listener: TTServiceProvider.Listener,
                msgId: String,
                extInfo: String?
        ): Int = ttsService.playTts(voiceData, priority, listener, msgId, extInfo)


        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            // Fetches the instance directly, so cancelling never initializes ttsService.
            TTService.getInstance().cancel(taskId)
        }
    }
}
