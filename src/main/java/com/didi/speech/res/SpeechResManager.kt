/*
 * Singleton that sets up logging, the resource store and the downloader, then returns TTS and
 * assistant resource records by type key. init must run before either getter, because the getters
 * read ResStore and may call DownloadManager. Each getter returns the record even when its file is
 * not on disk.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.DownloadManager
import com.didi.speech.res.log.SpeechLog
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.store.TTSRes
import java.io.File

class SpeechResManager private constructor() {

    private lateinit var context: Context

    fun init(context: Context) {
        // The application context is kept so the process-wide singleton does not hold on to a
        // shorter-lived Activity.
        this.context = context.applicationContext

        SpeechLog.enable(true)

        ResStore.getInstance().init(context)
        SpeechLog.log("speech res init")

        DownloadManager.getInstance().init(context)

        DownloadManager.getInstance().start()
    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {

        val start = System.currentTimeMillis()
        val res = ResStore.getInstance().getTTSRes(resType)

        // A download is requested only when the record's file is missing and needDownload is true.
        // Passing false just returns the record.
        if (!File(res.path).exists() && needDownload) {
            DownloadManager.getInstance().download(resType)
        }
        val end = System.currentTimeMillis()
        SpeechLog.log("$resType: get tts res cost:${(end - start)}")

        return res
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {

        val start = System.currentTimeMillis()
        val res = ResStore.getInstance().getAssistantRes(resType)

        if (!File(res.path).exists() && needDownload) {
            DownloadManager.getInstance().download(resType)
        }
        val end = System.currentTimeMillis()
        SpeechLog.log("$resType: get assistant res cost:${(end - start)}")

        return res
    }

    companion object {

        val instance by lazy { SpeechResManager() }
    }
}
