package com.didi.drn.download.pkg.model

/**
 * assets 中的 Bundle：url 为 assets 内的路径，path 为拷贝到 Bundle 目录后的文件名
 */
class AssetBundleModel(
    val name: String,
    val url: String,
    val path: String
)
