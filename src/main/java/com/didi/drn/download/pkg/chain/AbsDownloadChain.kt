/*
 * Base for download chain links: holds the following link, setNext returns the link it was given
 * so appends can be chained, and getChainResult fills a fresh BundleDownloadResult.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.model.BundleDownloadResult

abstract class AbsDownloadChain : IBundleDownloadChain {
    var nextChain: IBundleDownloadChain? = null

    inline fun getChainResult(result: BundleDownloadResult.() -> Unit): BundleDownloadResult {
        // 创建默认结果并由调用方填充
        return BundleDownloadResult().apply(result)
    }

    override fun getNext(): IBundleDownloadChain? {
        return nextChain
    }

    override fun setNext(chain: IBundleDownloadChain): IBundleDownloadChain {
        nextChain = chain
        return chain
    }
}
