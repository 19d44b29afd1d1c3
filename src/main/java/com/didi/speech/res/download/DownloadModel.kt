package com.didi.speech.res.download

import com.didi.speech.res.consts.SpeechResMode
import com.didi.speech.res.consts.SpeechResType

/**
 * One entry of the config's resList: the resource [type] (see [SpeechResType]), the [url] it is
 * fetched from and when ([mode], see [SpeechResMode]).
 */
data class DownloadModel(
    val type: String = "",
    val url: String = "",
    val mode: Int = SpeechResMode.MODE_DEFAULT
)
