/*
 * Serves a bundle by name on an IO coroutine. A local file with that name wins, whatever its
 * version; otherwise the server is asked once and the bundle is downloaded. Each path ends in one
 * callback.result call, unless an exception escapes to exceptionHandler first.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.didi.drn.util.Const
import com.didi.drn.util.Logger
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.util.result
import com.draberio.bundle.manager.util.transToDownloadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 取 Bundle：本地有则直接返回本地路径，没有则向服务端查询并下载；回调在后台线程
 */
internal class BundleLoader {

    fun load(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            val local = BundleEnvironment.findLocal(bundleName)
            if (local != null) {
                callback.result {
                    success = true
                    this.bundleName = bundleName
                    version = local.bundleVersion
                    path = local.path
                }
                return@launch
            }
            // A failed request is logged and treated like a missing bundle, so the caller still
            // gets a result.
            val info = try {
                BundleRepo().requestSingleBundle(bundleName, "")?.data?.bundle
            } catch (e: Exception) {
                Logger.loge(TAG, "requestSingleBundle $bundleName: $e")
                null
            }
            val download = info?.let { download(it) }
            callback.result {
                this.bundleName = bundleName
                // Success needs both server info and a download in the success state. Otherwise
                // message is the download's own message, or, with no info and so no download, the
                // text saying the server lacks the bundle.
                if (info != null && download?.state == BundleDownloadState.Success.get()) {
                    success = true
                    version = info.version
                    path = download.path
                } else {
                    message = download?.message ?: "服务端没有该Bundle: $bundleName"
                }
            }
        }
    }

    fun loadBase(callback: (DRNBundleResult) -> Unit) {
        load(Const.CONST_BASE_BUNDLE_NAME, callback)
    }

    /** 下载一个 Bundle 并写入本地目录，成功后删除它的旧版本 */
    suspend fun download(info: BundleInfo): BundleDownloadResult {
        val result = BundleDownloadManager.download(DRNBundleManager.context, info.transToDownloadModel()).await()
        Logger.log(TAG, "download ${info.name}@${info.version}: state = ${result.state} ${result.message}")
        // Old versions are removed only after a successful download, so a failed download leaves
        // the previous file usable.
        if (result.state == BundleDownloadState.Success.get()) {
            BundleEnvironment.removeOtherVersions(info.name, result.path)
        }
        return result
    }

    private companion object {
        const val TAG = "BundleLoader"
    }
}
