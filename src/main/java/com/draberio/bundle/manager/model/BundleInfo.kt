/*
 * BundleLoader logs name@version, reports version, and removes other local versions by name.
 */
package com.draberio.bundle.manager.model

/**
 * 服务端返回的一个 Bundle：path 为它在本地 Bundle 目录中的文件名
 */
class BundleInfo {
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var md5: String = ""
    var path: String = ""
    var size: Long = 0
    var status: Int = 0
}
