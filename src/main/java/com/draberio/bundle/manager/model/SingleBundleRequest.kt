/*
 * Names one bundle and version in place of BundleRequest's JSON list; other fields match it and
 * default to empty.
 */
package com.draberio.bundle.manager.model

/**
 * 单个 Bundle 的查询请求
 */
class SingleBundleRequest {
    var bundleName: String = ""
    var bundleVersion: String = ""
    var appVersion: String = ""
    var deviceId: String = ""
    var osVersion: String = ""
    var appId: String = ""
    var channel: String = ""
    var platform: String = ""
    var userId: String = ""
}
