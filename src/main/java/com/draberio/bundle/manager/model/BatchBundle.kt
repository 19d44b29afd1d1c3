/*
 * TaskScheduler downloads each entry in turn; an empty list means nothing to update.
 */
package com.draberio.bundle.manager.model

/**
 * 批量查询的结果：需要下载（本地没有或版本不同）的 Bundle
 */
class BatchBundle {
    var bundles: List<BundleInfo> = emptyList()
}
