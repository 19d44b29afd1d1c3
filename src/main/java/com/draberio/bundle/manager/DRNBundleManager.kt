/*
 * Entry point that stores the app context and SDK parameters, watches the process lifecycle, and
 * starts environment setup, initialization and task scheduling in a background coroutine, while
 * bundle requests go to a new BundleLoader on each call.
 */
package com.draberio.bundle.manager

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.core.BundleEnvironment
import com.draberio.bundle.manager.core.BundleInitializer
import com.draberio.bundle.manager.core.BundleLoader
import com.draberio.bundle.manager.core.TaskScheduler
import com.draberio.bundle.manager.lifecycle.BundleLifecycleObserver
import com.draberio.bundle.manager.model.DRNBundleResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DRNBundleManager {
    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before init assigns
     * them.
     */
    internal lateinit var context: Context
    internal lateinit var commonParams: IBundleSDKParams

    fun init(context: Context, bundleSDKParams: IBundleSDKParams) {
        this.context = context
        this.commonParams = bundleSDKParams

        ProcessLifecycleOwner.get().lifecycle.addObserver(BundleLifecycleObserver())
        // Runs the three steps in this order inside one coroutine, so init returns before any of
        // them finishes.
        GlobalScope.launch {
            BundleEnvironment.setup()
            BundleInitializer().initialize()
            TaskScheduler.start()
        }
    }

    fun getBundle(bundleName: String, callback: ((DRNBundleResult) -> Unit)) {
        BundleLoader().load(bundleName, callback)
    }

    /**
     * Reads the path with the context passed in, not the stored one.
     */
    fun getBundlesPath(context: Context): String {
        return BundleDownloadManager.getDRNBundlesPath(context)
    }

    fun getBaseBundle(callback: ((DRNBundleResult) -> Unit)) {
        BundleLoader().loadBase(callback)
    }

}
