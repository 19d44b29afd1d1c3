/*
 * Reads the remote config Android_detect_res_download: an on/off gate, a tracking flag, and a JSON
 * resource list parsed into DownloadModel items, with SpeechResDefaultConfig's string passed as
 * the list's default value.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.util.SpeechConfigStore
import com.didi.speech.res.util.SpeechJson
import com.didi.speech.res.log.SpeechLog
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"
    private const val KEY_ENABLE_TRACK = "resEnableTrack"
    private const val KEY_RES_LIST = "resList"

    fun allow(): Boolean {
        return SpeechConfigStore.isAllowed(SPEECH_RES_CONFIG)
    }

    fun enableTrack(): Boolean {
        // Defaults to 1, so tracking stays on unless the config holds some other number.
        return (SpeechConfigStore.getValue(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) as Number).toInt() == 1;
    }

    fun getDownloadResList(): List<DownloadModel> {
        val json = SpeechConfigStore.getString(SPEECH_RES_CONFIG, KEY_RES_LIST, SpeechResDefaultConfig.defaultResListConfig)
        // The TypeToken subclass keeps the List<DownloadModel> element type that erasure would
        // otherwise drop.
        val type = object : TypeToken<List<DownloadModel>>() {}.type
        val resList = convertJSON<DownloadModel>(json, type)
        SpeechLog.d("download res list:$resList")
        return resList
    }

    private fun <T> convertJSON(json: String, type: Type): List<T> {
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }

        var result: List<T>? = null
        try {
            result = SpeechJson.fromJson(json, type);
        } catch (e: Throwable) {
            SpeechLog.e("config json error:${Log.getStackTraceString(e)}")
        }
        return if (result == null) ArrayList() else result
    }
}
