/*
 * Builds tracking objects for the bundle module: getTrackConfig fills a TrackConfig with fixed
 * tags plus the given page and module details and wraps it in a PTracker, while changeEngineModel
 * packs one event's category, name, outcome, status and duration into an EngineItem to pass to
 * that tracker's track call.
 */
package com.didi.drn.download.pkg.utils

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackConfig

object BundleTrackProvider {
    /**
     * Any argument left out is recorded as the text "undefined".
     */
    fun getTrackConfig(
        pageUrl: String = "undefined",
        moduleName: String = "undefined",
        moduleVersion: String = "undefined"
    ): PTracker {
        val config = TrackConfig()
        config.sdkTag = "DRN-day-day-up"
        config.business = "DRN"
        config.extra = ""
        config.platform = "RN"
        config.remark = ""
        config.pageUrl = pageUrl
        config.moduleName = moduleName
        config.moduleVersion = moduleVersion
        return PTracker(config)
    }

    fun changeEngineModel(
        category: String,
        name: String,
        success: Boolean,
        status: String,
        duration: Long
    ): EngineItem {
        val engineItem = EngineItem()
        engineItem.category = category
        engineItem.name = name
        engineItem.success = success
        engineItem.status = status
        engineItem.duration = duration
        return engineItem
    }
}
