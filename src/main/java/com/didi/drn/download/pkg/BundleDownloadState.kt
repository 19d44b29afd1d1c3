/*
 * Result codes of the download chain; get returns the Int code, from 0 for Success up to 5.
 */
package com.didi.drn.download.pkg

/**
 * 下载链的结果状态，get() 得到写入 BundleDownloadResult.state 的状态码
 */
enum class BundleDownloadState(private val state: Int) {
    Success(0),
    MissParams(1),
    DownloadFailed(2),
    ChecksumFailed(3),
    WriteFailed(4),
    AssetCopyFailed(5);

    fun get(): Int = state
}
