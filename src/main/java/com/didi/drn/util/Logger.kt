/*
 * Sends log text to a replaceable DRNLogger, which drops all messages until setLogger supplies
 * one.
 */
package com.didi.drn.util

import com.didi.drn.api.logger.DRNLogger

object Logger {
    private var logger : DRNLogger = object : DRNLogger {
        // Default logger discards all messages until one is set
        override fun log(msg: String) {

        }

    }

    /**
     * Null is ignored, so a set logger can be replaced but never cleared.
     */
    fun setLogger(logger: DRNLogger?) {
        if (logger != null) {
            this.logger = logger
        }
    }

    fun log(msg: String) {
        logger.log(msg)
    }

    fun log(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }

    fun loge(tag: String, msg: String) {
        logger.log("[ DRN ] $tag:-- $msg")
    }

}
