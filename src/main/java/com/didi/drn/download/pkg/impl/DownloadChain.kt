/*
 * Downloads a bundle archive into a temp folder under the bundles path, stores the paths it used
 * on the shared ChainRequest, and passes the request to the next chain step only after a
 * successful download. Once the next step returns, or the download fails, the temp archive is
 * deleted. Empty name, url or md5 yields MissParams. Any other failure yields DownloadFailed.
 */
package com.didi.drn.download.pkg.impl

import android.content.Context
import android.os.SystemClock
import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.FileDownloader
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.BundlePaths
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.incrementCounter
import com.didi.drn.download.pkg.utils.trackBundleManagerDownload
import java.io.File

/**
 * 下载
 */
internal class DownloadChain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        // All three fields must be non-empty. Otherwise the method returns before any download or
        // cleanup.
        if (chainRequest.downloadModel.name.isEmpty() || chainRequest.downloadModel.url.isEmpty() || chainRequest.downloadModel.md5.isEmpty()) {
            return getChainResult {
                state = BundleDownloadState.MissParams.get()
                message = "bundleName，downloadUrl，md5等参数缺失"
            }
        }
        val context: Context? = chainRequest.context
        if (context != null) {
            val temp = BundleDownloadManager.getDRNBundlesPath(context) + "/temp"
            val tempFile = File(temp)
            if (!tempFile.exists()) {
                tempFile.mkdirs()
            }
            val suffixName = BundlePaths.getSuffixName(chainRequest.downloadModel.url)
            DownloadLog.log("suffixName = $suffixName")
            val zipFileName = chainRequest.downloadModel.name + "@" + chainRequest.downloadModel.version + "_" + incrementCounter() + "." + suffixName
            val startTimeMs = SystemClock.uptimeMillis()
            val result =
                FileDownloader.downloadFile(chainRequest.downloadModel.url, temp, zipFileName)
            trackBundleManagerDownload(result, startTimeMs)
            DownloadLog.log("downloadFile = $result, url = ${chainRequest.downloadModel.url}")
            // These fields are set even when the download failed, so deleteFile below can build
            // the archive path from them.
            chainRequest.destinationPath = BundleDownloadManager.getDRNBundlesPath(context)
            chainRequest.temp = temp
            chainRequest.zipFileName = zipFileName
            chainRequest.suffixName = suffixName
            if (result) {
                val next = nextChain
                if (next != null) {
                    val nextResult = next.handle(chainRequest)
                    // The archive is deleted only after the next step has returned, whatever
                    // result it gives.
                    deleteFile(chainRequest)
                    return nextResult
                }
            }
        }
        // Reached for a null context, a failed download, or a successful download with no next
        // step, which is still reported as DownloadFailed.
        deleteFile(chainRequest)
        DownloadLog.e("DownloadError, 下载失败, url = ${chainRequest.downloadModel.url}")
        return getChainResult {
            state = BundleDownloadState.DownloadFailed.get()
            message = "下载失败, url = ${chainRequest.downloadModel.url}"
        }
    }

    private fun deleteFile(chainRequest: ChainRequest) {
        BundlePaths.deleteFile(chainRequest.temp + "/" + chainRequest.zipFileName)
    }

}
