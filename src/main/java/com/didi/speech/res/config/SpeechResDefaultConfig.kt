/*
 * Holds the fallback resource-list JSON, which callers may replace at runtime.
 */
package com.didi.speech.res.config

object SpeechResDefaultConfig {
    private const val DEFAULT_RES_LIST = ""

    // 本地兜底的配置，内容可参考Android_detect_res_download配置
    var defaultResListConfig: String = DEFAULT_RES_LIST;
}
