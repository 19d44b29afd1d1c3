/*
 * Connects native library install work to coroutines. installCoroutine suspends on a unique
 * WorkManager job's LiveData until the job finishes, then returns success or throws with the job's
 * "err" output. InstallCoroutine requires SoLoader to be initialized, waits for its install job,
 * tells SoInstaller that init is done, and then splits the collected records by type.
 */
package com.didi.tools.ultron.loader

import androidx.lifecycle.Observer
import com.logging.core.log.Logger
import androidx.work.WorkInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the unique download work reports its result.
 */
suspend fun installCoroutine(uniqueWorkName: String): Result<Boolean> {
    // The observer is registered forever with no lifecycle owner, so it has to be removed by hand
    // once the work finishes or cannot be found.
    return suspendCancellableCoroutine<Result<Boolean>> { cont ->
        val data = SoInstaller.workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
        data.observeForever(object : Observer<List<WorkInfo>> {
            override fun onChanged(workInfos: List<WorkInfo>) {
                // Only the first WorkInfo under the unique name is inspected.
                val workInfo = workInfos.firstOrNull()
                if (workInfo != null) {
                    if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        cont.resume(Result.success(true))
                    }
                    if (workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.CANCELLED) {
                        val err = workInfo.outputData.getString("err")
                        cont.resumeWithException(RuntimeException("Download err $err"))
                    }
                    // FAILED and CANCELLED are also finished, so this detaches the observer after the
                    // failure resume too.
                    if (workInfo.state.isFinished) {
                        data.removeObserver(this)
                    }
                } else {
                    // An empty list means no work exists under this name, so the call fails at
                    // once instead of waiting.
                    data.removeObserver(this)
                    cont.resumeWithException(RuntimeException("Download err: can't find workInfo"))
                }
            }
        })
    }
}

internal class InstallCoroutine{

    suspend operator fun invoke() {
        Logger.getInstance().log(SoLoader.TAG, "install")
        require(SoLoader.isInitialized) { "SoLoader is not initialized properly" }
        // Wait for the running init job before handling the collected records
        val installJob = SoLoader.installJob
        // Joining only while the job is active avoids waiting on a finished job, and the records
        // must be complete before they are filtered.
        if (installJob.isActive) installJob.join()
        SoInstaller.onInitDone()
        Logger.getInstance().log(SoLoader.TAG, "init job done records=${SoLoader.records}")
        if (SoLoader.records.isNotEmpty()) {
            // Type 0 records are installed and type 1 records are loaded, while records of any
            // other type are ignored.
            SoLoader.records.filter { it.type == 0 }.let {
                if (it.isNotEmpty()) SoInstaller.installRecords(it)
            }
            SoLoader.records.filter { it.type == 1 }.let {
                if (it.isNotEmpty()) SoInstaller.loadRecords(it)
            }
        }
    }
}
