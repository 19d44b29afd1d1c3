package com.draberio.bundle.manager

/**
 * 宿主 App 提供给 Bundle 管理 SDK 的公共参数，随每次 Bundle 查询发给服务端
 */
interface IBundleSDKParams {
    val appVersion: String
    val deviceId: String
    val osVersion: String
    val appId: String
    val channel: String
    val userId: String
}
