/*
 * Logging for the download module. log and info both call Logger.log, and e and error both call
 * Logger.loge, each with TAG.
 */
package com.didi.drn.download.pkg.utils

import com.didi.drn.download.pkg.TAG
import com.didi.drn.util.Logger

/**
 * 下载模块的日志，统一带 TAG 写入 DRN 的 Logger
 */
object DownloadLog {
    fun log(msg: String) = Logger.log(TAG, msg)

    fun info(msg: String) = Logger.log(TAG, msg)

    fun e(msg: String) = Logger.loge(TAG, msg)

    fun error(msg: String) = Logger.loge(TAG, msg)
}
