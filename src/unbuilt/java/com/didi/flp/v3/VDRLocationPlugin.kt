/*
 * Runs a native VDR fusion engine as a location plugin and sends its fused fixes to registered
 * listeners. start posts native setup to a thread pool: it reads GNSS settings from config, starts
 * the engine, passes it the last successful ephemeris file path if there is one, and installs a
 * native listener that feeds each fix into locationOutPutStrategy. That method drops bad fixes. It
 * then sends the rest to location listeners and to slope, low-confidence and GNSS-calibration
 * callbacks, all held in copy-on-write sets. isRunning guards start and stop and is set on the
 * caller's thread.
 */
package com.didi.flp.v3

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.DLocationLogUtils
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didi.vdr.VdrConfig
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.log.util.LocationLogger
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationUtils
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(value = DLocationPlugin::class, alias = "alias_didi_vdr")
open class VDRLocationPlugin : DLocationPlugin {
    /**
     * Tracks the requested state, not the native one: start and stop flip it right after posting
     * their work, before that work runs.
     */
    val isRunning: AtomicBoolean by lazy { AtomicBoolean(false) }
    /**
     * Set semantics ignore a listener that is added twice. Copy-on-write iteration reads a
     * snapshot, so a callback may add or remove entries during delivery.
     */
    private val mDLocationListenerList: CopyOnWriteArraySet<DLocationListener> by lazy { CopyOnWriteArraySet<DLocationListener>() }
    private val mSlopeStatusCallBackList: CopyOnWriteArraySet<SlopeStatusCallBack> by lazy { CopyOnWriteArraySet<SlopeStatusCallBack>() }
    private val mLowConfidenceStatusCallBackList: CopyOnWriteArraySet<LowConfidenceStatusCallBack> by lazy { CopyOnWriteArraySet<LowConfidenceStatusCallBack>() }
    private val mGnssCalResultCallBackList: CopyOnWriteArraySet<GnssCalResultCallBack> by lazy { CopyOnWriteArraySet<GnssCalResultCallBack>() }

    companion object {
        /**
         * Created eagerly when the companion loads; getInstance always returns this one object.
         */
        private val vdrLocationPlugin = VDRLocationPlugin()
        fun getInstance(): VDRLocationPlugin {
            return vdrLocationPlugin
        }
    }

    /**
     * Clears only the flag after the superclass teardown; unlike stop, it posts no stopVDR call.
     */
    override fun destroy() {
        super.destroy()
        isRunning.set(false)
    }

    override fun reStart() {
        // stop clears the flag first, so start's early-return check passes and a fresh native
        // setup is posted.
        stop()
        start()
    }

    override fun start() {
        // Repeated start calls do nothing while the flag is set.
        if (isRunning.get()) {
            return
        }
        ThreadPool.getInstance().post {
            val isUseGnss = ApolloProxy.getInstance().GnssConfig().isUseGnss
            val fusionVersion = ApolloProxy.getInstance().GnssConfig().fusionVersion
            val is84 = ApolloProxy.getInstance().GnssConfig().is84
            LocationLogger.d("ESKF start isMinSystem=${VdrConfig.isMinSystem}, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=$fusionVersion, is84=$is84")
            // Config values are read once per start, so config changes apply only at the next
            // start. Initialization must come before startVDR.
            JniUtils.initWrapper(-2,false,VdrConfig.isMinSystem,isUseGnss,fusionVersion,is84)
            JniUtils.startVDR()
            // An empty path is skipped, so the engine is handed only a path that was recorded as
            // successful.
            if (!Utils.sLastSuccessEphemerisFilePath.isEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }

            // Each fix from the native side, on whatever thread it calls from, goes through the
            // filter below.
            NativeUtils.setFuseLocNativeListener(object :
                NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // Set at once, so a second start made before the posted task runs still returns early.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) {
            return
        }
        // Only the native stop is posted; the flag below changes synchronously.
        ThreadPool.getInstance().post {
            LocationLogger.d("ESKF stop")
            JniUtils.stopVDR()
        }
        isRunning.set(false)
    }

    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        // Also kept locally because locationOutPutStrategy sends fixes only to this set.
        mDLocationListenerList.add(locationListener)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    // Drops NaN or incorrect fixes, otherwise hands the fix and its extras to all registered listeners and callbacks.
    private fun locationOutPutStrategy(location: DLocation?) {
        // A null location passes both checks; the null-safe calls below then deliver nothing for
        // it.
        if (location != null && DLocationUtils.isNaNError(location)) {
            LocationLogger.d("[ESKF] --> DLocation isNaNError")
            DLocationLogUtils.log("Nan", location)
            return
        }
        if (location != null && !DLocationUtils.isLocationCorrect(location)) {
            LocationLogger.d("[ESKF] --> DLocation locCorrect")
            DLocationLogUtils.log("Correct", location)
            return
        }
        mDLocationListenerList.forEach {
            location?.apply {
                it.onLocationChanged(this)
            }
        }

        mSlopeStatusCallBackList.forEach {
            val extra =
                location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            extra?.apply {
                // 0 maps to TUNNEL_OUT and 1 to TUNNEL_IN; any other value, such as 2, triggers no
                // callback.
                when (slopeStatus) {
                    0 -> it.onSlope(
                        SlopeStatusEnum.TUNNEL_OUT
                    )
                    1 -> it.onSlope(
                        SlopeStatusEnum.TUNNEL_IN
                    )
                }
            }

        }
        mLowConfidenceStatusCallBackList.forEach {
            val extra =
                location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            extra?.apply {
                // The order is the reverse of the slope mapping: 1 means LOW and 0 means HIGH;
                // other values are ignored.
                when (extra.lowConfidenceStatus) {
                    1 -> it.onStatus(
                        LowConfidenceStatusEnum.LOW
                    )
                    0 -> it.onStatus(
                        LowConfidenceStatusEnum.HIGH
                    )
                }
            }
        }
        mGnssCalResultCallBackList.forEach {
            // The lookup is keyed by class name, and the safe cast gives null when the entry is
            // missing or has another type, which skips the callback.
            val gnssExtra = location?.getDLocationExtraMap()?.get(DLocationExtraGNSSCalInfo::class.java.name) as? DLocationExtraGNSSCalInfo
            gnssExtra?.let { info->
                it.onResult(info)
            }
        }
    }

    /**
     * Adding the same callback twice registers it once; a single remove call then unregisters it.
     */
    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackList.add(gnssCalResultCallBack)
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackList.remove(gnssCalResultCallBack)
    }

    interface SlopeStatusCallBack {
        fun onSlope(slopeStatus: SlopeStatusEnum)
    }

    interface LowConfidenceStatusCallBack {
        fun onStatus(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    interface GnssCalResultCallBack {
        fun onResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }

    /**
     * Produced only from lowConfidenceStatus values 1 and 0.
     */
    enum class LowConfidenceStatusEnum {
        LOW, HIGH
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT, TUNNEL_IN
    }
}
