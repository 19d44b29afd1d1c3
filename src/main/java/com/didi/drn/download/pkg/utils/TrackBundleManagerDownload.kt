/*
 * Tracks one bundle download with status Const.TRACK_END, its outcome and its elapsed time;
 * startTime must come from SystemClock.uptimeMillis.
 */
package com.didi.drn.download.pkg.utils

import android.os.SystemClock
import com.didi.drn.util.Const

internal fun trackBundleManagerDownload(success: Boolean, startTime: Long) {
    BundleTrackProvider.getTrackConfig(
    ).track(
        BundleTrackProvider.changeEngineModel(
            "drn_bundle_download",
            "bundle管理下载性能",
            success,
            Const.TRACK_END,
            SystemClock.uptimeMillis() - startTime
        )
    )
}
