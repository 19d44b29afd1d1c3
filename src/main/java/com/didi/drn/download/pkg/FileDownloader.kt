package com.didi.drn.download.pkg

import com.didi.drn.download.pkg.api.DownloadService
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.baseUrl
import com.didi.drn.download.pkg.utils.path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 文件下载工具类：负责 Bundle 文件的网络请求下载与本地保存
 * 核心能力：通过 Retrofit 动态构建网络服务，支持从完整 URL 中拆分基础 URL 和路径，下载文件流并保存到指定目录
 * 适用场景：Bundle 离线包下载（zip 文件）
 */
object FileDownloader {

    /**
     * 下载文件到指定路径
     * 核心流程：构建 Retrofit 实例 → 创建动态 DownloadService → 发起下载请求 → 写入本地文件
     * @param url 完整的 Bundle 下载地址（包含基础 URL + 路径，如 http://cdn.example/group/bundle/xxx.bundle.zip）
     * @param destinationPath 文件本地保存目录（需确保目录可写、已创建）
     * @param zipFileName 文件名（如 xxx.bundle.zip）
     * @return Boolean 下载结果：true = 成功，false = 失败
     */
    suspend fun downloadFile(url: String, destinationPath: String, zipFileName: String): Boolean {
        // 切换到IO线程执行网络请求和文件IO，避免阻塞主线程
        return withContext(Dispatchers.IO) {
            // 从完整 URL 中提取 baseUrl（如 http://cdn.example/）
            val baseUrl = url.baseUrl()

            // 动态构建 Retrofit 实例，适配当前 URL 的 baseUrl
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl) // 设置当前请求的基础地址
                .addConverterFactory(ScalarsConverterFactory.create()) // 支持字符串响应体
                .build()

            // 基于动态 Retrofit 创建下载服务实例（适配当前 baseUrl）
            val downloadService = retrofit.create(DownloadService::class.java)
            // 从完整 URL 中提取相对路径（如 group/bundle/xxx.bundle.zip）
            val relativePath = url.path()
            // 传入相对路径发起网络请求（完整地址 = baseUrl + relativePath）
            val call = downloadService.download(relativePath)

            // Every failure ends as false rather than an exception, including a 4xx or 5xx status,
            // a network error, or an IOException from opening the local file.
            try {
                // 执行同步请求
                val response = call.execute()
                // isSuccessful covers 2xx codes only. A 2xx response with no body still returns
                // false.
                if (response.isSuccessful) {
                    // 将响应体数据写入本地文件（已切换到IO线程，可直接执行阻塞IO）
                    writeResponseBodyToDisk(response.body(), destinationPath, zipFileName)
                } else {
                    // 请求失败（如404、500等状态码),记录日志
                    val errMsg = "服务器响应错误：${response.message()}"
                    DownloadLog.error("DownloadError, $errMsg")
                    false
                }
            } catch (t: Throwable) {
                // 网络异常（如无网络、连接超时、IO错误等,记录日志
                val errMsg = "下载失败：${t.message}"
                DownloadLog.error("DownloadError, $errMsg")
                false
            }
        }
    }

    /**
     * 将网络响应体写入本地文件（私有方法，流式写入避免内存占用过高）
     * @param body 响应体（包含下载的字节流）
     * @param destinationPath 本地保存目录
     * @param zipFileName 本地文件名
     * @return Boolean 写入结果：true = 成功，false = 失败
     */
    @Throws(IOException::class)
    private fun writeResponseBodyToDisk(body: ResponseBody?, destinationPath: String, zipFileName: String): Boolean {
        // A null body creates no file.
        if (body == null) return false

        // 拼接本地文件完整路径
        val localFile = File("$destinationPath/$zipFileName")
        // This is opened before the try, so a missing or unwritable directory throws here, closes
        // the body and is caught by the caller's catch. An existing file with the same name is
        // truncated.
        val outputStream = try {
            FileOutputStream(localFile) // 文件输出流
        } catch (e: IOException) {
            body.close()
            throw e
        }
        val inputStream = body.byteStream() // 获取响应体字节流

        try {
            // Streams in 4 KB chunks, so memory use stays flat. A 10,000-byte body needs at least
            // three reads, e.g. 4096, 4096 and 1808 bytes.
            val buffer = ByteArray(4096) // 缓冲区（4KB）
            var bytesRead: Int

            // 循环读写，直到流结束（bytesRead = -1）
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            // 下载+写入文件成功，记录成功日志
            DownloadLog.info("DownloadSuccess, 文件下载成功：$destinationPath")
        } catch (e: IOException) {
            // 捕获文件写入IO异常（如磁盘空间不足、无写入权限等）,记录日志
            val errMsg = "写入文件错误：${e.message}"
            DownloadLog.error("DownloadError, $errMsg")
            // Bytes already written remain on disk as a partial file.
            return false
        } finally {
            outputStream.close() // 关闭文件输出流
            inputStream.close() // 关闭输入流
        }
        return true
    }
}
