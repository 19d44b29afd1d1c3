/*
 * Fields default to empty strings; the common ones match IBundleSDKParams' properties, with
 * platform added.
 */
package com.draberio.bundle.manager.model

/**
 * 批量查询请求；data 为本地 Bundle 列表（DrnBundleMeta）的 JSON 字符串
 */
class BundleRequest {
    var appVersion: String = ""
    var deviceId: String = ""
    var osVersion: String = ""
    var appId: String = ""
    var channel: String = ""
    var platform: String = ""
    var userId: String = ""
    var data: String = ""
}
