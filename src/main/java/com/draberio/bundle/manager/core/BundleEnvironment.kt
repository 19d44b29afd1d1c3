/*
 * Keeps the bundle manager's on/off flag and turns the bundle directory's files into
 * DrnBundleMeta. The directory is listed anew on each call to localBundles, findLocal and
 * removeOtherVersions, so each one sees the files as they are now.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.util.isAllowBundleManagerInit
import com.google.gson.Gson
import java.io.File

/**
 * Bundle 管理的运行环境：初始化开关、本地 Bundle 目录和 JSON 转换。
 * 本地 Bundle 文件名为 name@version.后缀，每个 name 只保留一个版本。
 */
internal object BundleEnvironment {
    private val gson = Gson()

    /** 由 setup 按开关设置；关闭时初始化、轮询都不进行 */
    @Volatile
    var enabled = false

    fun setup() {
        enabled = isAllowBundleManagerInit()
        if (enabled) {
            File(bundlesDir()).mkdirs()
        }
    }

    fun toJson(data: Any): String = gson.toJson(data)

    fun localBundles(): List<DrnBundleMeta> =
        File(bundlesDir()).listFiles()?.filter { it.isFile }?.mapNotNull { toMeta(it.name) } ?: emptyList()

    fun findLocal(bundleName: String): DrnBundleMeta? = localBundles().firstOrNull { it.bundleName == bundleName }

    /** 新版本写入后删除同名的其他版本 */
    fun removeOtherVersions(bundleName: String, keepPath: String) {
        localBundles().filter { it.bundleName == bundleName && File(it.path) != File(keepPath) }
            .forEach { File(it.path).delete() }
    }

    /** name@version.后缀 -> DrnBundleMeta，不是这种文件名时为 null */
    fun toMeta(fileName: String): DrnBundleMeta? {
        val base = fileName.substringBeforeLast('.')
        val at = base.lastIndexOf('@')
        // An '@' at the start or at the end would leave an empty name or version, so such a file
        // is skipped.
        if (at <= 0 || at == base.length - 1) return null
        return DrnBundleMeta(base.substring(0, at), base.substring(at + 1), File(bundlesDir(), fileName).absolutePath)
    }

    private fun bundlesDir() = DRNBundleManager.getBundlesPath(DRNBundleManager.context)
}
