package com.draberio.bundle.manager.model

/**
 * getBundle/getBaseBundle 的结果：成功时 path 为本地 Bundle 文件，失败时 message 说明原因
 */
class DRNBundleResult {
    var success: Boolean = false
    var bundleName: String = ""
    var version: String = ""
    var path: String = ""
    var message: String = ""
}
