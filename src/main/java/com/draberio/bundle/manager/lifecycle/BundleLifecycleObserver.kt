/*
 * TaskScheduler.onForeground applies the enabled flag and the minimum gap, so a start does not
 * always trigger a check.
 */
package com.draberio.bundle.manager.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.draberio.bundle.manager.core.TaskScheduler

/**
 * App 回到前台（进程 ON_START）时让 TaskScheduler 检查更新
 */
internal class BundleLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        TaskScheduler.onForeground()
    }
}
