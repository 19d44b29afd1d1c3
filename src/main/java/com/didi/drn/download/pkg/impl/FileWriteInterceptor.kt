/*
 * A chain step that copies the temp file to fileName inside destinationPath, replacing any file
 * already there, and then passes the request on. When it is the last step, it reports Success with
 * the absolute path of the written file.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLog
import java.io.File
import java.io.IOException

/**
 * 把临时文件写到 Bundle 目录下的最终文件
 */
internal class FileWriteInterceptor : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val target = File(chainRequest.destinationPath, chainRequest.fileName)
        try {
            File(chainRequest.temp, chainRequest.zipFileName).copyTo(target, overwrite = true)
        } catch (e: IOException) {
            // On a failed copy the target is deleted, so no partly written file stays under the
            // final name, and the chain stops with WriteFailed.
            target.delete()
            DownloadLog.e("WriteError, ${e.message}")
            return getChainResult {
                state = BundleDownloadState.WriteFailed.get()
                message = "写入文件失败: ${e.message}"
            }
        }
        DownloadLog.info("WriteSuccess, ${target.path}")
        return nextChain?.handle(chainRequest) ?: getChainResult {
            state = BundleDownloadState.Success.get()
            path = target.absolutePath
        }
    }
}
