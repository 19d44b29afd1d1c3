/*
 * Adapts the business configuration of a FusionSettingEngine to the BusinessAgent interface that
 * the hybrid layer calls. Most overrides fetch the config from the engine on every call and return
 * its answer unchanged, so this class keeps no config of its own. A few answers are fixed here
 * instead: the user phone and the general intercept check never reach the config.
 */
package com.didi.onehybrid.business.defaultimpl

import android.content.Context

import com.didi.onehybrid.BusinessAgent
import com.didi.onehybrid.FusionSettingEngine
import com.didi.onehybrid.business.core.WebDelegate
import com.didi.onehybrid.model.ThirdPageReminderData

/**
 * Forwards the [BusinessAgent] calls to the settings held by a [FusionSettingEngine].
 */
class CompatibleBusinessAgent(
    private val fusionSettingEngine: FusionSettingEngine,
    context: Context?
) : BusinessAgent(context) {
    /**
     * A null context returns false without asking the config.
     */
    override fun isWhiteUrl(context: Context?, url: String): Boolean {
        return context?.let { fusionSettingEngine.getBusinessConfig()
            .isWhiteUrl(context, url) } ?: false
    }

    /**
     * Runs the BusinessAgent locale refresh first, then lets the config apply its own.
     */
    override fun refreshAppLocale(context: Context) {
        super.refreshAppLocale(context)
        fusionSettingEngine.getBusinessConfig()
            .refreshAppLocale(context = context)
    }

    override fun getThirdPageReminderData(context: Context): ThirdPageReminderData {
        return fusionSettingEngine.getBusinessConfig()
            .getThirdPageReminderData(context = context)
    }

    /**
     * This value is a constant and is not read from the config.
     */
    override fun getUserPhone(): String = "-1"

    override fun getBusinessUA(): String {
        return fusionSettingEngine.getBusinessConfig()
            .getBusinessUA()
    }

    override fun getCommonHeaders(): MutableMap<String, String> {
        return fusionSettingEngine.getBusinessConfig()
            .getCommonHeaders()
    }

    override fun addCommonQuery(url: String): String {
        return fusionSettingEngine.getBusinessConfig()
            .addCommonQuery(url)
    }

    /**
     * This is always false, while the third-party URL check below is taken from the config.
     */
    override fun shouldIntercept(context: Context?, url: String?): Boolean = false

    override fun getWhiteHost(): List<String> {
        return fusionSettingEngine.getBusinessConfig().getWhiteHost()
    }

    override fun shouldInterceptThirdUrl(): Boolean {
        return fusionSettingEngine.getBusinessConfig()
            .shouldInterceptThirdUrl()
    }

    override fun getHostInterceptListener(): WebDelegate.ThirdHostInterceptListener? {
        return fusionSettingEngine.getBusinessConfig().getHostInterceptListener()
    }
}
