/*
 * Implements Logger by forwarding each call to the PoiBaseLogger method of the same level, under a
 * tag made from a fixed prefix plus the caller's tag. Overloads that take an exception append its
 * toString to the message. Overloads that take extra values substitute them into "{}" placeholders
 * in the message.
 */
package com.didi.sdk.keyreport.media.mediaplayer.videocache.logger

import com.sdk.poibase.PoiBaseLogger
import java.util.Date

class LoggerFactory(tag: String) : Logger {

    private val tag = "视频缓存-$tag"
    override fun warn(msg: String) {
        PoiBaseLogger.warn(tag, msg)
    }

    override fun warn(msg: String, e: Exception) {
        PoiBaseLogger.warn(tag, "$msg Exception:$e")
    }

    /**
     * Every "{}" is replaced with add, so "a {} b {}" with "x" becomes "a x b x", unlike the
     * date-and-path overload, which fills one placeholder each.
     */
    override fun warn(msg: String, add: String) {
        PoiBaseLogger.warn(tag, msg.replace("{}", add))
    }

    override fun warn(msg: String, date: Date, path: String) {
        // Fill the first "{}" with the date and the next one with the path
        PoiBaseLogger.warn(
            tag,
            msg.replaceFirst("{}", date.toString()).replaceFirst("{}", path)
        )
    }

    override fun info(msg: String) {
        PoiBaseLogger.info(tag, msg)
    }

    override fun error(msg: String) {
        PoiBaseLogger.error(tag, msg)
    }

    override fun error(msg: String, e: Exception) {
        PoiBaseLogger.error(tag, "$msg Exception:$e")
    }

    /**
     * The message text labels the cause as Throwable instead of Exception.
     */
    override fun error(msg: String, e: Throwable) {
        PoiBaseLogger.error(tag, "$msg Throwable:$e")
    }

    override fun debug(msg: String) {
        PoiBaseLogger.debug(tag, msg)
    }

    companion object {
        @JvmStatic
        fun getLogger(tag: String): LoggerFactory {
            return LoggerFactory(tag)
        }
    }
}
