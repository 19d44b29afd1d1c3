package com.draberio.bundle.manager.model

/**
 * 单个查询的结果，服务端没有该 Bundle 时为 null
 */
class SingleBundle {
    var bundle: BundleInfo? = null
}
