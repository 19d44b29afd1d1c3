/*
 * Holds compile-time string constants for DRN: the base bundle name and prefix, the drn scheme,
 * host and page paths, and keys paired with readable labels for bundle fetch, download and load,
 * page view, page quit and FCP events, plus start and end milestone keys.
 */
package com.didi.drn.util

object Const {
    const val CONST_BASE_BUNDLE_NAME = "drn-base"
    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"
    const val SCHEME_DRN_PATH = "/page"
    /**
     * Built from SCHEME_DRN_PATH at compile time, so it resolves to "/page/fragment".
     */
    const val SCHEME_DRN_FRAGMENT_PATH = "${SCHEME_DRN_PATH}/fragment"

    const val SCHEME_DRN = "drn"

    const val SCHEME_DRN_HOST = "router"
    const val CONST_IS_FATAL = "isFatal"

    const val BUNDLE_FETCH_BIZ_NAME = "drn_bundle_fetch_biz"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    const val BUNDLE_DOWNLOAD_BIZ_NAME = "drn_bundle_download_biz"
    const val BUNDLE_DOWNLOAD_BIZ = "Biz Bundle 下载"
    const val BUNDLE_FETCH_BIZ = "Biz Bundle 下载"

    const val BUNDLE_LOAD_BIZ_NAME = "drn_bundle_load_biz"
    const val BUNDLE_LOAD_BIZ = "Biz Bundle 加载"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    const val BUNDLE_DOWNLOAD_BASE_NAME = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BASE = "Base Bundle 下载"

    const val BUNDLE_LOAD_BASE_NAME = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BASE = "Base Bundle 加载"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    const val PAGE_VIEW = "pageView"
    const val PAGE_VIEW_NAME = "页面访问"

    /**
     * Unlike PAGE_VIEW, here the unsuffixed constant holds the readable label and the _NAME
     * constant holds the snake_case key.
     */
    const val PAGE_QUIT = "页面退出"
    const val PAGE_QUIT_NAME = "drn_page_quit"

    const val PAGE_FCP_NAME = "page_fcp"
    /**
     * FCP and PAGE_FCP hold the same text.
     */
    const val FCP = "FCP"
    const val PAGE_FCP = "FCP"

    /**
     * drn 页面启动
     */
    const val OPEN_PAGE_START = "openPageStart"
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"

    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"

    const val TRACK_END = "end"
}
