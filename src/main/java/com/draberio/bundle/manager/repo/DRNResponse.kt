package com.draberio.bundle.manager.repo

/**
 * Bundle 服务端的响应：code 为 0 表示成功
 */
class DRNResponse<T> {
    var code: Int = -1
    var msg: String = ""
    var data: T? = null
}
