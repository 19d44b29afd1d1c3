/*
 * Builds a singly linked handler chain in insertion order; build hands back the head.
 */
package com.didi.drn.download.pkg.chain

class DownloadChainBuilder {
    private var firstChain: IBundleDownloadChain? = null

    fun addChain(chain: IBundleDownloadChain): DownloadChainBuilder {
        // 责任链组装：追加到链尾
        if (firstChain == null) {
            firstChain = chain
        } else {
            var nextChain = firstChain
            // Walks getNext from the head on every call to find the current tail.
            while (nextChain?.getNext() != null) {
                nextChain = nextChain?.getNext()
            }
            nextChain?.setNext(chain)
        }
        return this
    }

    fun build(): IBundleDownloadChain {
        return firstChain ?: throw IllegalStateException("没有下载链.")
    }
}
