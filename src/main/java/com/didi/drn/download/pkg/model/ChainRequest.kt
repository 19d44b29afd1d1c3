/*
 * A mutable request passed through every chain step. Earlier steps fill destinationPath, temp,
 * zipFileName, suffixName and fileName, which later steps read.
 */
package com.didi.drn.download.pkg.model

import android.content.Context

/**
 * 在下载链中传递的请求：temp/zipFileName 为临时文件，destinationPath/fileName 为最终写入的文件
 */
class ChainRequest {
    var context: Context? = null
    var downloadModel: DownloadModel = DownloadModel()
    var isAssetBundle: Boolean = false
    var bundleName: String = ""
    var destinationPath: String = ""
    var temp: String = ""
    var zipFileName: String = ""
    var suffixName: String = ""
    var fileName: String = ""
}
