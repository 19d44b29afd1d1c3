package com.peltelin.driver.app.third.hybrid

import android.os.Handler
import com.didi.sdk.business.api.WebServiceInitConfig

internal class HybridInitHelper {

    class BizModeSettingService : WebServiceInitConfig.ModeSettingService {

        override fun queryList(listener: WebServiceInitConfig.DispatchModeListener) {

            val defaultModels = listOf("类型一", "类型二", "类型三")
            val modelMaxEstimation = MaxEstimateService().load()?.models
            // If load() returns null or an empty list, the three default entries are used, so at
            // least three modes are always reported.
            val modelList = if (modelMaxEstimation.isNullOrEmpty()) defaultModels else modelMaxEstimation

            var typeIndex = 0
            modelList.forEach {
                val dispatchMode = WebServiceInitConfig.BusinessSvcDispatchMode().apply {
                    // Names follow the index, e.g. "服务类型0", "服务类型1", and typeId matches it.
                    fakeDispatchMode("服务类型$typeIndex", "getuoEwfGW", "servicename")
                    typeId = typeIndex
                }
                // The listener gets one onSuccess per model, each with code 0 and a single-entry
                // list, rather than one combined list.
                listener.onSuccess(WebServiceInitConfig.FetchDispatchModeResult(0, listOf(dispatchMode)))
                typeIndex++
            }

        }
    }

    class BizOnlineService : WebServiceInitConfig.OnlineService {

        override fun getStatus(callBack: WebServiceInitConfig.OnlineStatusCallback) {
            callBack.onSuccess(WebServiceInitConfig.BusinessOnlineServiceOnlineStatus().also {
                it.status = WebServiceInitConfig.BusinessOnlineServiceOnlineStatus.STATUS_ONLINE
            })
        }

        /**
         * Always replies STATUS_ONLINE, whatever status is requested.
         */
        override fun setStatus(status: Int, inputAny: Any?, handler: Handler?, callBack: WebServiceInitConfig.OnlineStatusCallback) {
            fakeCallback {
                callBack.onSuccess(WebServiceInitConfig.BusinessOnlineServiceOnlineStatus().also {
                    it.status = WebServiceInitConfig.BusinessOnlineServiceOnlineStatus.STATUS_ONLINE
                })
            }
        }

    }

    class HybridWebServiceInitConfig : WebServiceInitConfig {

        override fun getModeSettingService(): BizModeSettingService = _modeSettings

        override fun getOnlineService(): BizOnlineService = _onlineService

        /**
         * Lazy, so each config keeps one instance per service.
         */
        private val _modeSettings: BizModeSettingService by lazy { BizModeSettingService() }
        private val _onlineService: BizOnlineService by lazy { BizOnlineService() }
    }
}
