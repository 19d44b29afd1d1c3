/*
 * Integer constants that select a resource download mode, with values 0 to 2.
 */
package com.didi.speech.res.consts

object SpeechResMode {
    /**
     * 延迟下载，使用时下载
     */
    const val MODE_LAZY = 0

    /**
     * 默认方式
     */
    const val MODE_DEFAULT = 1

    /**
     * 启动后下载
     */
    const val MODE_LAUNCH = 2
}
