package com.draberio.bundle.manager.model

/**
 * 本地已有的一个 Bundle：名称、版本和文件路径
 */
class DrnBundleMeta(
    val bundleName: String,
    val bundleVersion: String,
    val path: String
)
