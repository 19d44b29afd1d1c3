/*
 * Reads Apollo toggles that decide whether bundle manager init is allowed and how often to poll,
 * turning second-based params into milliseconds.
 */
package com.draberio.bundle.manager.util

import com.didichuxing.apollo.sdk.Apollo

internal const val APOLLO_DRN_MANAGER_INIT = "drn_bundle_manager_init"
internal const val APOLLO_DRN_INIT = "switch_drn_init"

// bundle管理sdk的初始化开关，allow表示允许初始化
internal fun isAllowBundleManagerInit() =
    Apollo.getToggle(APOLLO_DRN_MANAGER_INIT, true).allow()

/**
 * 获取前后台轮询的时间间隔，单位 毫秒
 */
internal fun getForeBackInterval(): Long {
    // Param is in seconds, so the default 60 becomes 60 * 1000 = 60000 ms.
    return (Apollo.getToggle(APOLLO_DRN_INIT).experiment
        .getParam("update_polling_min_interval", 60) * 1000).toLong()
}

/**
 * Same conversion as above: default 120 gives 120000 ms.
 */
internal fun getPollingInterval(): Long {
    // 默认2分钟，单位毫秒，apollo配置是秒
    return (Apollo.getToggle(APOLLO_DRN_INIT).experiment
        .getParam("update_polling_interval", 120) * 1000).toLong()
}
