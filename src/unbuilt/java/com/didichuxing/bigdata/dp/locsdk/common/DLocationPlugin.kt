/*
 * Defines a location plugin contract whose lifecycle and listener methods, unless overridden, only
 * log the action tagged with the implementing class's ServiceProvider alias. The companion object
 * looks up implementations by alias through the SPI ServiceLoader. When no provider is found for
 * the requested alias, it falls back to the provider registered under ALIAS_DEFAULT.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.bigdata.dp.locsdk.common.log.LocationLogger
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.foundation.spi.annotation.ServiceProvider

interface DLocationPlugin {

    fun getServiceProvider() = javaClass.getAnnotation(ServiceProvider::class.java)

    fun destroy() = LocationLogger.log("${getServiceProvider()?.alias} destroy")
    fun reStart() = LocationLogger.log("${getServiceProvider()?.alias} reStart")
    fun start() = LocationLogger.log("${getServiceProvider()?.alias} start")
    fun stop() = LocationLogger.log("${getServiceProvider()?.alias} stop")

    /**
     * The default only logs the listener's class name and does not keep the listener, so an
     * implementation that delivers locations must override this and removeLocationListener
     * together.
     */
    fun setLocationListener(locationListener: DLocationListener) = LocationLogger.log("${getServiceProvider()?.alias} setLocationListener ${locationListener::class.java.name}")

    fun removeLocationListener(locationListener: DLocationListener) = LocationLogger.log("${getServiceProvider()?.alias} removeLocationListener ${locationListener::class.java.name}")

    companion object {

        const val ALIAS_DEFAULT = "alias_default"

        /**
         * gps
         */
        const val ALIAS_GPS = "alias_gps"

        const val ALIAS_NLP = "alias_nlp"

        const val ALIAS_DIDI_VDR = "alias_didi_vdr"

        /**
         * fused
         */
        const val ALIAS_DIDI_FLP = "alias_didi_flp"

        /**
         * rtk
         */
        const val ALIAS_DIDI_RTK = "alias_didi_rtk"

        /**
         * bd算法
         */
        const val ALIAS_DIDI_BD = "alias_didi_bd"

        /**
         *wifi 算法
         */
        const val ALIAS_DIDI_WIFI = "alias_didi_wifi"

        /**
         * Loads the plugin registered under the given alias, falling back to the default plugin.
         */
        @Alias(
            values = [
                ALIAS_DEFAULT,
                ALIAS_GPS,
                ALIAS_NLP,
                ALIAS_DIDI_VDR,
                ALIAS_DIDI_FLP,
                ALIAS_DIDI_RTK,
                ALIAS_DIDI_BD,
                ALIAS_DIDI_WIFI
            ]
        )
        // If the lookup for alias yields null, a second lookup uses ALIAS_DEFAULT; for example,
        // "alias_didi_rtk" with no registered provider resolves to the provider annotated with
        // "alias_default".
        fun getDLocationPlugin(alias: String): DLocationPlugin = ServiceLoader.load(DLocationPlugin::class.java, alias).get() ?: ServiceLoader.load(DLocationPlugin::class.java, ALIAS_DEFAULT).get()

        // RUNTIME retention keeps the alias list readable through reflection.
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Alias(val values: Array<String>)
    }
}
