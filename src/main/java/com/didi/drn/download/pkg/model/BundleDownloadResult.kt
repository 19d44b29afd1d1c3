package com.didi.drn.download.pkg.model

/**
 * 下载链的结果：state 取 BundleDownloadState 的状态码，成功时 path 为写入的 Bundle 文件
 */
class BundleDownloadResult {
    var state: Int = -1
    var message: String = ""
    var path: String = ""
}
