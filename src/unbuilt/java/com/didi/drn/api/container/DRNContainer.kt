/*
 * Defines the contract for a React Native container that both sends messages and acts as an RN
 * container: it takes arguments, attaches to a ReactHost, holds a business delegate and an integer
 * state, and creates surfaces. Many methods have default bodies that just log or return null,
 * false, UNKNOWN or an empty map, so an implementer overrides only what it needs.
 */
package com.didi.drn.api.container

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.Logger
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

interface DRNContainer : DRNMessenger, RNContainer {

    /**
     * Declared to throw JSONException. Args may be null, so implementations must handle a missing
     * JSON object.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    fun attachReactNative(host: ReactHost)

    /**
     * Nullable, so callers must handle a container that has no host yet.
     */
    fun getReactHost(): ReactHost?

    fun setDelegate(provider: DRNBusinessDelegate)

    /**
     * Nullable, so callers must cope with no delegate having been set.
     */
    fun getDelegate(): DRNBusinessDelegate?

    /**
     * 设置容器状态
     * @see DRNContainer.STATE_NORMAL
     * @see DRNContainer.STATE_ERROR
     */
    fun setContainerState(state: Int)

    /**
     * 返回容器状态
     * @see DRNContainer.STATE_NORMAL
     * @see DRNContainer.STATE_ERROR
     */
    fun getContainerState(): Int

    /**
     * 创建ReactSurface
     * @param parent 父视图
     * @param moduleName entryPoint
     * @param initialProps 需要传递给ReactApplication的属性
     */
    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: Bundle?, startTime: Long): ReactSurface? {
        // The default creates nothing, so callers must treat null as no surface.
        return null
    }

    /**
     * 创建ReactSurface
     * @param parent 父视图
     * @param moduleName entryPoint
     * @param initialProps 需要传递给ReactApplication的属性
     */
    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: WritableNativeMap?, startTime: Long): ReactSurface? {
        // Same as the Bundle overload but takes a WritableNativeMap. Because both props parameters
        // are nullable, a literal null argument is ambiguous in Kotlin and must be cast to one
        // type.
        return null
    }
    /**
     * 获取当前Context
     */
    fun getCurrentContext(): Context? {
        return null
    }

    /**
     * 渲染成功回调
     */
    fun onRenderSuccess() {
        Logger.log("onRenderSuccess default impl...")
    }

    /**
     * 获取各个环节耗时数据
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        Logger.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        // Logs and returns a new empty map on each call; the item and time are not stored.
        return mutableMapOf()
    }

    /**
     * 获取实例初始化状态
     */
    fun onEngineState(state: DRNInstanceState) {
        Logger.log("onEngineState default impl...")
    }

    /**
     * 获取当前容器绑定的实例当前引擎当前状态
     */
    fun getCurEngineState(): DRNInstanceState {
        Logger.log("getCurEngineState default impl...")
        // Defaults to UNKNOWN rather than null, so callers always get a state value.
        return DRNInstanceState.UNKNOWN
    }

    /**
     * 获取当前容器绑定实例的引擎重载状态
     */
    fun getReloadState(): Boolean {
        Logger.log("getReloadState default impl...")
        return false
    }

    /**
     * Holds event name strings and two state codes: STATE_NORMAL is 1 and STATE_ERROR is -1.
     */
    companion object {
        // 与JS通信
        const val EVENT_CALL_JS = "DRN_CALL_JS_EVENT"
        // RN 容器显现
        const val EVENT_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        // APP由后台切换到前台
        const val EVENT_APP_ACTIVE = "APP_ACTIVE"
        // 容器与业务层代理通信
        const val EVENT_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

        // 容器状态异常
        const val STATE_ERROR = -1
        // RN容器消失
        const val EVENT_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"
        // APP由前台切换到后台
        const val EVENT_APP_BACKGROUND = "APP_BACKGROUND"
        // 容器状态正常
        const val STATE_NORMAL = 1
        // 实例配置
        const val EVENT_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
    }
}
