/*
 * One link of a bundle download chain: suspending handle turns a ChainRequest into a result;
 * getNext/setNext link neighbours.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

interface IBundleDownloadChain {
    suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult
    fun getNext(): IBundleDownloadChain?
    fun setNext(chain: IBundleDownloadChain): IBundleDownloadChain
}
