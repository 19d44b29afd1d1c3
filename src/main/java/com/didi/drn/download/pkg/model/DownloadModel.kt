package com.didi.drn.download.pkg.model

/**
 * 一个待下载（或从 assets 拷贝）的 Bundle；path 为写入 Bundle 目录时的文件名
 */
class DownloadModel {
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var md5: String = ""
    var path: String = ""
    var size: Long = 0
    var status: Int = 0
}
