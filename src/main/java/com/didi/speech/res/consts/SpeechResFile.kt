/*
 * Shared constant naming the root directory for speech resource files.
 */
package com.didi.speech.res.consts

object SpeechResFile {
    /**
     * 文件下载目录
     */
    const val RES_ROOT_DIR = "speech_res"
}
