/*
 * Runs bundle work as coroutines on the IO dispatcher in GlobalScope, each returning a Deferred
 * that callers await for the result. Each entry point builds a new interceptor chain with
 * DownloadChainBuilder, fills a ChainRequest with the context and a DownloadModel, and passes it
 * to the chain's handle, whose return value becomes the Deferred's value. Network downloads add
 * DownloadChain, ChecksumInterceptor, NetworkInterceptor and FileWriteInterceptor in that order,
 * while asset bundles add AssetInterceptor then FileWriteInterceptor.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.chain.DownloadChainBuilder
import com.didi.drn.download.pkg.impl.AssetInterceptor
import com.didi.drn.download.pkg.impl.ChecksumInterceptor
import com.didi.drn.download.pkg.impl.DownloadChain
import com.didi.drn.download.pkg.impl.FileWriteInterceptor
import com.didi.drn.download.pkg.impl.NetworkInterceptor
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.BundlePaths
import com.didi.drn.download.pkg.utils.exceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BundleDownloadManager {
    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> {
        // The job belongs to no caller scope, and a new chain and request are made per call, so
        // concurrent calls share no chain instance.
        return GlobalScope.async(Dispatchers.IO + exceptionHandler) {
            //下载,将下载的数据写入文件
            val downloadChain = DownloadChainBuilder()
                .addChain(DownloadChain())
                .addChain(ChecksumInterceptor())
                .addChain(NetworkInterceptor())
                .addChain(FileWriteInterceptor())
                .build()
            val request = ChainRequest().apply {
                this.context = context
                this.downloadModel = downloadModel
            }
            downloadChain.handle(request)
        }
    }

    /**
     * Forwards unchanged to BundlePaths.
     */
    fun getDRNBundlesPath(context: Context): String {
        return BundlePaths.getDRNBundlesPath(context)
    }

    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult> {
        return GlobalScope.async(Dispatchers.IO + exceptionHandler) {
            //拷贝assets 中的Bundle包到本地应用内目录
            val downloadChain = DownloadChainBuilder()
                .addChain(AssetInterceptor())
                .addChain(FileWriteInterceptor())
                .build()
            val request = ChainRequest().apply {
                this.context = context
                // Sets the asset flag and copies the asset's url and path into a new
                // DownloadModel, giving the request the same model field that download fills.
                this.isAssetBundle = true
                this.bundleName = assetBundleModel.name
                this.downloadModel = DownloadModel().apply {
                    this.url = assetBundleModel.url
                    this.path = assetBundleModel.path
                }
            }
            downloadChain.handle(request)
        }
    }
}
