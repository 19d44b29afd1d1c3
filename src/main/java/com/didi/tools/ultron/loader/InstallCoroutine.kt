package com.didi.tools.ultron.loader

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the unique download work reports its result.
 */
suspend fun installCoroutine(uniqueWorkName: String): Result<Boolean> {
    return suspendCancellableCoroutine<Result<Boolean>> { cont ->
        val data = SoInstaller.workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
        // observeForever has no lifecycle owner, so every exit path must remove the observer
        // itself.
        data.observeForever(object : Observer<List<WorkInfo>> {
            override fun onChanged(workInfos: List<WorkInfo>) {
                // Only the first WorkInfo registered under the unique name decides the result.
                val workInfo = workInfos.firstOrNull()
                if (workInfo != null) {
                    if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        cont.resume(Result.success(true))
                    }
                    if (workInfo.state == WorkInfo.State.FAILED) {
                        // Reads the worker's "err" output; it may be null.
                        val s = workInfo.outputData.getString("err")
                        cont.resumeWithException(RuntimeException("Download err $s"))
                    }
                    // FAILED is also finished, so this detaches the observer after the failure
                    // resume too.
                    if (workInfo.state.isFinished) {
                        data.removeObserver(this)
                    }
                } else {
                    // An empty list means no work exists under that name.
                    data.removeObserver(this)
                    cont.resumeWithException(RuntimeException("Download err: can't find workInfo"))
                }
            }
        })
    }
}
