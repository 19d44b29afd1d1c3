package com.didi.speech.res.download

import android.content.Context
import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.consts.SpeechResFile
import com.didi.speech.res.consts.SpeechResMode
import com.didi.speech.res.log.SpeechLog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Fetches the resources the config lists into files/speech_res, one file per type, one at a time on a
 * background thread. A file already there is not fetched again; a download is written to a
 * temporary file first, so a failed one leaves nothing behind.
 */
class DownloadManager private constructor() {

    private val executor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "speech-res-download").apply { isDaemon = true }
    }
    private val queued = ConcurrentHashMap.newKeySet<String>()

    private lateinit var rootDir: File

    fun init(context: Context) {
        rootDir = File(context.applicationContext.filesDir, SpeechResFile.RES_ROOT_DIR)
    }

    /** Downloads every listed resource but the lazy ones, when the config allows it. */
    fun start() {
        if (!SpeechResConfig.allow()) {
            SpeechLog.log("res download not allowed")
            return
        }
        SpeechResConfig.getDownloadResList()
            .filter { it.mode != SpeechResMode.MODE_LAZY }
            .forEach { enqueue(it) }
    }

    /** Downloads one resource type, whatever its mode. */
    fun download(resType: String) {
        val model = SpeechResConfig.getDownloadResList().firstOrNull { it.type == resType }
        if (model == null) {
            SpeechLog.e("no download config for $resType")
            return
        }
        enqueue(model)
    }

    private fun enqueue(model: DownloadModel) {
        if (!queued.add(model.type)) {
            return
        }
        executor.execute {
            try {
                fetch(model)
            } finally {
                queued.remove(model.type)
            }
        }
    }

    private fun fetch(model: DownloadModel) {
        // The same file ResStore hands out for this type.
        val file = File(rootDir, model.type)
        if (file.exists()) {
            return
        }
        val start = System.currentTimeMillis()
        val tmp = File(file.path + ".tmp")
        var connection: HttpURLConnection? = null
        try {
            rootDir.mkdirs()
            connection = URL(model.url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                SpeechLog.e("${model.type}: download failed, http ${connection.responseCode}")
                return
            }
            connection.inputStream.use { input -> tmp.outputStream().use { input.copyTo(it) } }
            if (!tmp.renameTo(file)) {
                SpeechLog.e("${model.type}: cannot move download to ${file.path}")
                return
            }
            SpeechLog.log("${model.type}: downloaded ${file.length()} bytes in ${System.currentTimeMillis() - start} ms")
        } catch (e: Exception) {
            SpeechLog.e("${model.type}: download failed: $e")
        } finally {
            connection?.disconnect()
            tmp.delete()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 15_000

        private val INSTANCE = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = INSTANCE
    }
}
