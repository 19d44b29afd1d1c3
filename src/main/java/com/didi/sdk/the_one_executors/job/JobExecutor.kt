package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.Logger

class JobExecutor {

    /**
     * Each constructor sets exactly one of task and job and nulls the other; realRun picks by
     * which is non-null.
     */
    private val task: Runnable?

    private val job: (() -> Unit)?

    constructor(job: () -> Unit) {
        this.job = job
        this.task = null
    }

    constructor(job: Runnable) {
        this.task = job
        this.job = null
    }

    // Runs whichever of the two was set; logs when neither or both are set.
    internal fun realRun() {
        if (this.task == null && this.job != null)
            this.job()
        else if (this.task != null && this.job == null)
            this.task.run()
        else
            Logger.error("you must set job or task.")
    }

}
