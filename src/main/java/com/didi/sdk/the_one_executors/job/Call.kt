package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.Logger
import java.util.concurrent.Callable

class Call<T> {

    private val task: Callable<T>?

    private val job: (() -> T)?

    constructor(job: () -> T) {
        this.job = job
        this.task = null
    }

    constructor(job: Callable<T>) {
        this.task = job
        this.job = null
    }

    // Calls whichever of the two was set; logs and returns null when neither or both are set.
    @Throws(Exception::class)
    internal fun realCall(): T? {
        // Exceptions from job or task.call() propagate to the caller; a null result may also come
        // from the job itself returning null.
        return if (this.task == null && this.job != null)
            this.job()
        else if (this.task != null && this.job == null)
            this.task.call()
        else {
            Logger.error("you must set job or task on Call.")
            null
        }

    }

}
