/*
 * Builds trackers and parameter maps for offline package events, tagging each map with the current
 * environment name read from the PkgCore singleton. A caller first gets a PTracker from track,
 * then passes it to the start and end methods, which send a common indicator with that environment
 * map.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackInfo
import com.didichuxing.pkg.download.core.PkgCore

internal object TrackReporter {


    internal fun getExtraMap(pkgType: String?) : HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // TextUtils.isEmpty is true for null, so pkgType is non-null in this branch, and a null or
        // empty type leaves o_pkgtype out of the map.
        if (!TextUtils.isEmpty(pkgType)) {
            map["o_pkgtype"] = pkgType!!
        }

        map["o_xenv"] = PkgCore.instance.xenv.xenv
        return map
    }

    internal fun track(moduleName: String? = null
                       , moduleVersion: String? = null
                       , resource: String? = null) : PTracker {
        // The source and SDK version are fixed, and only the non-empty module name, version and
        // resource are set on TrackInfo.
        val trackInfo = TrackInfo()
        trackInfo.source = "Offline"
        trackInfo.sdkVersion = "1.9.4"

        if (!TextUtils.isEmpty(moduleName)) {
            trackInfo.moduleName = moduleName
        }

        if (!TextUtils.isEmpty(moduleVersion)) {
            trackInfo.moduleVersion = moduleVersion
        }

        if (!TextUtils.isEmpty(resource)) {
            trackInfo.resource = resource
        }

        return PTracker(trackInfo)
    }


    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val map = HashMap<String, Any?>()
        map["o_xenv"] = PkgCore.instance.xenv.xenv
        track.track(indicator, map)
    }

    /**
     * errorMsg and errorCode default to an empty string and 0, so a successful end event can leave
     * them out.
     */
    internal fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator
                                           , success: Boolean, errorMsg: String = "", errorCode: Int = 0) {
        val map = HashMap<String, Any?>()
        map["o_xenv"] = PkgCore.instance.xenv.xenv
        track.track(indicator, success, errorMsg, errorCode, map)
    }

}
