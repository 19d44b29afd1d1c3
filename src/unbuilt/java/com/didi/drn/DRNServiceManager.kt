/*
 * Starts React Native headless JS tasks from a DRNHeadlessJsTaskConfig on a lazily built host. If
 * the host already has a ReactContext, the task starts at once. Otherwise a one-shot listener
 * waits for the context, loads the config's bundle from assets and then starts the task. Started
 * task ids go into a shared set, and a finish listener detaches itself when a finish arrives for
 * an id still in that set.
 */
package com.didi.drn

import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNReactNativeHost
import com.didi.drn.util.Logger
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * As a singleton, the host and the active-task set are shared by every caller in the process.
 */
object DRNServiceManager {

    private const val TAG = "DRNServiceManager"
    /**
     * Null when no application is available; every later ?. call then does nothing and the task is
     * never started.
     */
    private val sDRNReactNativeHost: DRNReactNativeHost? by lazy {
        val application = DRNApplication.getApplication()
        if (application != null) {
            DRNReactNativeHost(application)
        } else {
            null
        }
    }

    /**
     * 存储当前激活的任务
     */
    private val mActiveTasks: MutableSet<Int> = CopyOnWriteArraySet()

    fun startTask(config: DRNHeadlessJsTaskConfig) {
        launchHeadlessJsTask(config)
    }

    private fun launchHeadlessJsTask(config: DRNHeadlessJsTaskConfig) {
        // Callers must invoke startTask on the UI thread, or this assertion fails.
        UiThreadUtil.assertOnUiThread()
        // Timeout -1 means no timeout is scheduled; true allows the task to run while the app is
        // in the foreground.
        val taskConfig = HeadlessJsTaskConfig(
            config.taskName,
            config.params ?: Arguments.createMap(),
            -1,
            true
        )
        val manager = sDRNReactNativeHost?.reactInstanceManager
        val reactContext = manager?.currentReactContext
        if (reactContext == null) {
            //手动创建ReactContext
            manager?.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    reactContext.catalystInstance
                        .loadScriptFromAssets(reactContext.assets, config.bundleName, false)
                    invokeStartTask(reactContext, taskConfig)
                    // Removing the listener here keeps a later context initialization from loading
                    // the bundle and starting the task again.
                    manager.removeReactInstanceEventListener(this)
                }
            })
            // If creation has already begun, the listener simply waits for that context. A null
            // manager makes the comparison false, so nothing is created.
            if (manager?.hasStartedCreatingInitialContext() == false) manager.createReactContextInBackground()
        } else {
            invokeStartTask(reactContext, taskConfig)
        }
    }

    private fun invokeStartTask(reactContext: ReactContext, taskConfig: HeadlessJsTaskConfig) {
        val headlessJsTaskContext = HeadlessJsTaskContext.getInstance(reactContext)
        headlessJsTaskContext.addTaskEventListener(object : HeadlessJsTaskEventListener {
            override fun onHeadlessJsTaskStart(taskId: Int) {
                Logger.log(TAG, "onHeadlessJsTaskStart: ")
            }

            override fun onHeadlessJsTaskFinish(taskId: Int) {
                Logger.log(TAG, "onHeadlessJsTaskFinish: ")
                // remove returns true only once per id, so a repeated finish for the same id
                // cannot trigger a second removal.
                if (mActiveTasks.remove(taskId)) headlessJsTaskContext.removeTaskEventListener(this)
            }
        })
        // The id is recorded only once startTask returns on the UI thread.
        UiThreadUtil.runOnUiThread {
            val taskId = headlessJsTaskContext.startTask(taskConfig)
            mActiveTasks.add(taskId)
        }
    }

}
