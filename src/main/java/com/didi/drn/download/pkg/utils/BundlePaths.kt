/*
 * Path helpers for bundle files kept in the app's internal files directory.
 */
package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File

object BundlePaths {
    private const val DRN_BUNDLES_DIR = "drn_bundles"

    /** 应用内保存 Bundle 的目录 */
    fun getDRNBundlesPath(context: Context): String {
        return File(context.filesDir, DRN_BUNDLES_DIR).absolutePath
    }

    /** url 中文件名的后缀，如 http://host/a@1.0.0.zip -> zip */
    fun getSuffixName(url: String): String {
        return url.substringAfterLast('/').substringAfterLast('.', "")
    }

    fun deleteFile(path: String): Boolean {
        return File(path).delete()
    }
}
