/*
 * A chain step that copies a bundle out of the app's assets into a temp file under the bundles
 * directory. It then hands the request to the next step and deletes the temp file once that step
 * returns. It also fills the ChainRequest path fields that later steps read: temp and zipFileName
 * for the copy, and destinationPath and fileName for the final file.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.BundlePaths
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.incrementCounter
import java.io.File
import java.io.IOException

/**
 * 把 assets 中的 Bundle 拷贝到临时文件，交给后续的链写入 Bundle 目录，最后删除临时文件
 */
internal class AssetInterceptor : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val context = chainRequest.context
        val model = chainRequest.downloadModel
        // A null context or an empty url or path stops the chain here with MissParams, before
        // anything touches the disk.
        if (context == null || model.url.isEmpty() || model.path.isEmpty()) {
            return getChainResult {
                state = BundleDownloadState.MissParams.get()
                message = "context，url，path等参数缺失"
            }
        }
        chainRequest.destinationPath = BundleDownloadManager.getDRNBundlesPath(context)
        chainRequest.temp = chainRequest.destinationPath + "/temp"
        chainRequest.suffixName = BundlePaths.getSuffixName(model.url)
        // For bundleName "home", a counter value of 3 and url "b/home.zip", the temp name is
        // "home_3.zip".
        chainRequest.zipFileName = chainRequest.bundleName + "_" + incrementCounter() + "." + chainRequest.suffixName
        chainRequest.fileName = model.path
        val tempFile = File(chainRequest.temp, chainRequest.zipFileName)
        try {
            File(chainRequest.temp).mkdirs()
            context.assets.open(model.url).use { input ->
                tempFile.outputStream().use { input.copyTo(it) }
            }
        } catch (e: IOException) {
            // A failed open or copy can leave a partial temp file, so it is removed before
            // AssetCopyFailed is returned.
            tempFile.delete()
            DownloadLog.e("AssetError, url = ${model.url}, ${e.message}")
            return getChainResult {
                state = BundleDownloadState.AssetCopyFailed.get()
                message = "拷贝assets失败, url = ${model.url}"
            }
        }
        val result = nextChain?.handle(chainRequest) ?: getChainResult { state = BundleDownloadState.Success.get() }
        // The temp file is deleted whatever result the later steps return, so they must be done
        // with it before returning.
        tempFile.delete()
        return result
    }
}
