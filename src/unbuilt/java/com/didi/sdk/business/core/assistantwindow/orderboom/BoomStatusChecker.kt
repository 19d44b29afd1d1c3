package com.didi.sdk.business.core.assistantwindow.orderboom

import com.didi.sdk.business.api.BizLogger
import com.didi.sdk.business.api.BusinessServices
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.util.OrderBoomLogTags
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * Checker status of boom.
 * Detecting status is based on config and server time.
 *
 * Two ways of detecting status:
 * 1.when refresh config. ([refreshConfig])
 * 2.when a scheduled check reaches the next boundary of a boom range.
 *
 * Note that, only one [OnBoomStatusChangeListener] is allowed.
 */
class BoomStatusChecker(
    private val listener: OnBoomStatusChangeListener
) {
    // the task of detecting boom status

    private val checkBoomStatusTask = Runnable { checkBoomStatus() }
    private var config: OrderBoomConf? = null

    fun refreshConfig(conf: OrderBoomConf?) {
        ThreadUtils.runOnUiThread {
            // An equal config changes nothing, so no recheck is done.
            if (config != conf) {
                config = conf
                checkBoomStatus()
            }
        }
    }

    private fun checkBoomStatus() {
        // Drop any pending check first, so only one scheduled check is ever queued.
        removeCheckBoomStatusTask()
        val serverTime = BusinessServices.getInstance().timeService().serverTime
        val range: OrderBoomConf.BoomRange? = getLatestBoomRange(serverTime)
        val serverTimeDiff = config?.timeDiff ?: 0L
        val debugInfo = "range: $range, serverTime: $serverTime, diff: $serverTimeDiff"
        BizLogger.logger().debug(OrderBoomLogTags.checkStatus, debugInfo)
        if (range == null) {
            listener.onChanged(-1)
            return
        }
        val startTime: Long = range.startTime ?: 0L
        val endTime: Long = range.endTime ?: 0L
        // Preparation starts timeDiff seconds before the boom, e.g. startTime 1000 and timeDiff
        // 300 report state 0 from 700 to 999, then 1 from 1000 until endTime.
        val startPreTime = startTime - serverTimeDiff
        if (serverTime < startPreTime) {
            listener.onChanged(-1)
            // Times are in seconds and the delay is in milliseconds, hence the factor of 1000.
            ThreadUtils.runOnUiThreadDelayed(
                this.checkBoomStatusTask,
                (startPreTime - serverTime) * 1000
            )
        } else if (serverTime < startTime) {
            listener.onChanged(0)
            ThreadUtils.runOnUiThreadDelayed(
                this.checkBoomStatusTask,
                (startTime - serverTime) * 1000
            )
        } else if (serverTime < endTime) {
            listener.onChanged(1)
            ThreadUtils.runOnUiThreadDelayed(
                this.checkBoomStatusTask,
                (endTime - serverTime) * 1000
            )
        } else {
            // The range is over and nothing is rescheduled, so only a later refreshConfig can
            // check again.
            listener.onChanged(-1)
        }
    }

    private fun removeCheckBoomStatusTask() {
        ThreadUtils.removeCallbacks(this.checkBoomStatusTask)
    }

    /**
     * get the latest boom time info.
     * @param currentTime unit of time is second.
     */
    private fun getLatestBoomRange(currentTime: Long): OrderBoomConf.BoomRange? {
        val timeRanges = config?.boomRanges
        if (timeRanges.isNullOrEmpty()) {
            return null
        }
        timeRanges.forEachIndexed { index, range ->
            val lastEndTime = timeRanges.getOrNull(index - 1)?.endTime ?: 0L
            val endTime = range.endTime ?: 0L
            // The first range whose window runs from the previous range's end (0 for the first) up
            // to its own end wins, so the order of ranges matters.
            if (lastEndTime <= currentTime && currentTime < endTime) {
                return range
            }
        }
        return null
    }

    interface OnBoomStatusChangeListener {
        /**
         * @param state -1: no boom, 0: preparing for a boom, 1: boom in progress
         */
        fun onChanged(state: Int)
    }
}
