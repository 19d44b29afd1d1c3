/*
 * Helpers that copy a BundleInfo's fields into a download model and let a result callback be
 * called with a result built inside a lambda.
 */
package com.draberio.bundle.manager.util

import com.didi.drn.download.pkg.model.DownloadModel
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * bundle相关的转化方法
 */
internal fun BundleInfo.transToDownloadModel(): DownloadModel {
    val model = DownloadModel()
    model.name = name
    model.url = url
    model.md5 = md5
    model.path = path
    model.size = size
    model.status = status
    return model
}

/**
 * Builds a fresh DRNBundleResult, runs the block on it as receiver, then passes it to this
 * callback.
 */
internal fun ((DRNBundleResult) -> Unit).result(result: DRNBundleResult.() -> Unit) {
    val bundleResult = DRNBundleResult()
    bundleResult.result()
    this.invoke(bundleResult)
}
