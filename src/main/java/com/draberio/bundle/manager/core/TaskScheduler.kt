/*
 * Polls the server for bundle updates on an IO coroutine and downloads each returned bundle, one
 * after another. start runs a check at once and then again after each polling interval.
 * onForeground adds a check when the last one began at least getForeBackInterval() ago. The mutex
 * keeps checks from overlapping.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.utils.exceptionHandler
import com.didi.drn.util.Logger
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.util.getForeBackInterval
import com.draberio.bundle.manager.util.getPollingInterval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 轮询服务端的 Bundle 更新：每 getPollingInterval() 一次，回到前台且距上次超过 getForeBackInterval() 时再查一次
 */
internal object TaskScheduler {
    private const val TAG = "TaskScheduler"
    private var job: Job? = null
    private val mutex = Mutex()

    @Volatile
    private var lastCheckTime = 0L

    @Synchronized
    fun start() {
        // Cancelling any earlier loop first means a second call to start restarts polling instead
        // of running two loops.
        job?.cancel()
        if (!BundleEnvironment.enabled) return
        job = GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            while (isActive) {
                checkUpdate()
                delay(getPollingInterval())
            }
        }
    }

    fun onForeground() {
        if (!BundleEnvironment.enabled || System.currentTimeMillis() - lastCheckTime < getForeBackInterval()) return
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) { checkUpdate() }
    }

    private suspend fun checkUpdate() = mutex.withLock {
        // Stamped when a check begins, so a check that is slow or fails still holds back
        // onForeground.
        lastCheckTime = System.currentTimeMillis()
        val bundles = try {
            BundleRepo().requestBatchBundle(BundleEnvironment.localBundles())?.data?.bundles
        } catch (e: Exception) {
            Logger.loge(TAG, "requestBatchBundle: $e")
            null
        }
        bundles?.forEach { BundleLoader().download(it) }
    }
}
