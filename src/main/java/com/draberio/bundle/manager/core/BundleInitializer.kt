/*
 * Copies bundles shipped in assets/drn into the bundle directory. Files whose names do not parse
 * are skipped, and so are names already present locally in any version. Each copy is awaited
 * before the next one starts, and a copy reported as failed is only logged.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.util.Logger
import com.draberio.bundle.manager.DRNBundleManager

/**
 * 初始化：把 assets/drn 中本地还没有的 Bundle（name@version.后缀）拷贝到 Bundle 目录
 */
internal class BundleInitializer {

    suspend fun initialize() {
        if (!BundleEnvironment.enabled) return
        val context = DRNBundleManager.context
        val files = context.assets.list(ASSET_DIR) ?: return
        for (file in files) {
            val meta = BundleEnvironment.toMeta(file) ?: continue
            if (BundleEnvironment.findLocal(meta.bundleName) != null) continue
            val result = BundleDownloadManager.handleAssetBundle(
                context, AssetBundleModel(meta.bundleName, "$ASSET_DIR/$file", file)
            ).await()
            Logger.log(TAG, "asset bundle $file: state = ${result.state} ${result.message}")
        }
    }

    private companion object {
        const val TAG = "BundleInitializer"
        const val ASSET_DIR = "drn"
    }
}
