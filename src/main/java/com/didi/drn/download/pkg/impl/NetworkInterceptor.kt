package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

/**
 * 网络下载的 Bundle：按服务端给的 path 命名写入的文件，缺省时用 url 中的文件名
 */
internal class NetworkInterceptor : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val model = chainRequest.downloadModel
        chainRequest.fileName = model.path.ifEmpty { model.url.substringAfterLast('/') }
        return nextChain?.handle(chainRequest) ?: getChainResult { state = BundleDownloadState.Success.get() }
    }
}
