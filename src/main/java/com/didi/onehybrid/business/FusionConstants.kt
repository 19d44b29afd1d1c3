/*
 * Top-level compile-time constants shared across the hybrid layer: source tags for the
 * fusion_source header (offline, net, cache), error codes, monitoring event names and attribute
 * keys, the cache directory name and size cap, and a JavaScript template. Because each is a const
 * val, its value is copied into the code that uses it, so changing one needs those callers
 * rebuilt.
 */
package com.didi.onehybrid.business

/**
 *
 * 常量
 */

const val FUSION_UA = "FusionKit/2.0.0"
const val HYBRID_DIR = "fusioncache"
const val SYSTEM = 5
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1
const val ENTRY_BODY = 1
const val ENTRY_COUNT = 2
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
/**
 * The L suffix makes the product a Long: 150 × 1024 × 1024 = 157,286,400 bytes.
 */
const val MAX_DIR_LEN = 150 * 1024 * 1024L //150M
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.0f
const val MAX_SIZE_MULTIPLIER = 0.1f
const val ENTRY_METADATA = 0
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
const val VERSION = 202206
const val TRACE_ID_LENGTH = 11

//数据源
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val WEB_ASSEMBLER = "webAssembler"
const val WEB_DELEGATE = "webDelegate"
const val FUSION_HEADER_SOURCE_NET = "net"
const val FUSION_HEADER_SOURCE_CACHE = "cache"
/**
 * These codes are strings, so any check against them must compare text, not numbers.
 */
const val ERROR_CODE_NO_MODULE = "400"
const val ERROR_CODE_NO_INTERFACE = "401"
const val ERROR_CODE_INVALID_ARGUMENTS = "402"
const val ERROR_CODE_CALLBACK = "403"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
const val HTTP = 4
const val DISK = 3
const val OFFLINE = 2
const val ACTIVE = 1
const val WHITE_CHECKER = "whiteChecker"
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
/**
 * The template needs String.format with eight arguments in this order. The first placeholder has
 * no quotes, so its value becomes raw JavaScript and should be numeric. The other seven are inside
 * single quotes, so a value containing a quote breaks the script.
 */
const val UPLOAD_JS = """javascript:(function () { 
                             window.FKMetrics={}; 
                              window.FKMetrics.webviewLoadTime = %s;
                               window.FKMetrics.behavior_id='%s'; 
                               window.FKMetrics.launch_state='%s'; 
                               window.FKMetrics.net_state='%s'; 
                               window.FKMetrics.brand='%s'; 
                               window.FKMetrics.async_load='%s'; 
                               window.FKMetrics.login_state='%s'; 
                               window.FKMetrics.prior_start_web='%s'; 
                              })();"""
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

//安全组件
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
//debug
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
