/*
 * Hands out ReactHost instances, reusing pooled ones before creating new ones through one shared
 * helper. prepareReactInstanceIfNeed builds a host from a placeholder preload config, adds a
 * listener that sets its base-bundle flag once the React context is initialized, and puts it in
 * InstancePool. getReactHost asks the pool first and creates a host only on a miss. It records the
 * end timing and reports the bundle as loaded only when the host's flag is already set.
 */
package com.didi.drn.core

import android.content.Context
import android.os.SystemClock
import com.didi.drn.DRNAppHolder
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.instancepool.InstancePool
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.DRNReactHostDelegate

/**
 * DRN 实例管理器
 *
 * 负责 ReactHost 的创建与获取。
 * 采用 object 单例模式，确保全局唯一的实例管理入口。
 *
 * ## 核心职责
 * - 创建 ReactHost 实例
 * - 提供实例获取接口，优先从缓存池获取
 * - 管理基础 Bundle 的加载状态
 * - 与 [InstancePool] 协作实现实例复用
 *
 * ## 使用场景
 * - 预加载基础 Bundle 并放入缓存池
 * - 根据实例信息获取对应的 ReactHost
 *
 * @see InstancePool 实例缓存池
 * @see DRNReactHostCreateHelper ReactHost 创建辅助类
 */
object DRNInstanceManager {

    private val sDRNReactHostCreateHelper: DRNReactHostCreateHelper = DRNReactHostCreateHelper()

    internal fun prepareReactInstanceIfNeed() {
        // 预加载专用配置
        val config = DRNInstanceConfig.Builder().apply {
            setBundleUrls(arrayOf("preload://bundle"))
            setModuleName("PRELOAD")
        }.build()

        val preloadInstanceInfo =
            DRNInstanceInfo(config, config, DRNInstanceState.UNKNOWN, null, null, null)
        // Without an application, nothing is built or pooled, and the method returns silently.
        val application = DRNAppHolder.getApplication() ?: return

        // A null host ends preloading without adding anything to the pool.
        val drnReactHost = sDRNReactHostCreateHelper.createReactHost(
            application,
            preloadInstanceInfo
        ) as DRNReactHostDelegate? ?: return

        drnReactHost.addReactInstanceEventListener(object : ReactInstanceEventListener {
            override fun onReactContextInitialized(context: ReactContext) {
                // compareAndSet only moves the flag from false to true, so repeated initialization
                // callbacks leave it set.
                drnReactHost.mBaseBundleLoad.compareAndSet(false, true)
            }
        })
        InstancePool.addInstance(drnReactHost)
    }

    internal fun getReactHost(application: Context, info: DRNInstanceInfo): ReactHost? {
        info.container?.onPerformanceItem(
            "getEngineStart",
            SystemClock.uptimeMillis()
        )
        // A null result from the pool falls through to creating a new host for this info.
        var instance = InstancePool.getInstance(info)
        if (instance == null) {
            instance =
                sDRNReactHostCreateHelper.createReactHost(
                    application,
                    info
                )
        }
        // RN base bundle已经加载完成
        if (instance != null && instance is DRNReactHostDelegate && instance.mBaseBundleLoad.get()) {
            // A newly created host whose context is not yet initialized is returned without the
            // end mark or report.
            info.container?.onPerformanceItem(
                "getEngineEnd",
                SystemClock.uptimeMillis()
            )
            sDRNReactHostCreateHelper.reportBundleLoaded(info)
        }

        return instance
    }

    private const val TAG = "DRNInstanceManager"

}
