package com.didi.drn.download.pkg

/**
 * Bundle下载模块的常量定义
 */

/** 下载相关日志统一Tag */
internal const val TAG = "DRN-Bundle-Download"
