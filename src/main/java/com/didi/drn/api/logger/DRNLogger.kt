package com.didi.drn.api.logger

/**
 * A simple interface used to show logs.
 */
interface DRNLogger {
    /**
     * Takes one whole message per call, with no level or tag.
     */
    fun log(msg: String)
}
