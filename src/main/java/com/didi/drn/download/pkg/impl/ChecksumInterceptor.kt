/*
 * A chain step that computes the MD5 of the temp file named by temp and zipFileName and compares
 * it with downloadModel.md5. The request goes on only when they match, so a later step that writes
 * the bundle never sees a mismatched file.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.MD5Utils
import java.io.File

/**
 * 校验下载的临时文件的 MD5，不一致则中断下载链
 */
internal class ChecksumInterceptor : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val md5 = MD5Utils.calculateMD5(File(chainRequest.temp, chainRequest.zipFileName))
        // Case is ignored, so an expected value in upper-case hex matches a lower-case digest.
        if (!chainRequest.downloadModel.md5.equals(md5, ignoreCase = true)) {
            DownloadLog.e("ChecksumError, md5 = $md5, expected = ${chainRequest.downloadModel.md5}")
            return getChainResult {
                state = BundleDownloadState.ChecksumFailed.get()
                message = "md5校验失败, name = ${chainRequest.downloadModel.name}"
            }
        }
        return nextChain?.handle(chainRequest) ?: getChainResult { state = BundleDownloadState.Success.get() }
    }
}
