/*
 * Shared helpers for bundle downloads: a process-wide counter, a coroutine handler that prints and
 * logs uncaught errors, a builder that hands a filled-in result to a callback, and URL parsing.
 */
package com.didi.drn.download.pkg.utils

import com.didi.drn.download.pkg.model.BundleDownloadResult
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler

internal val counter = AtomicInteger()

val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
    exception.printStackTrace()
    Log.d("--> throwable = $exception")
}

// Builds a fresh result, lets the caller fill it in, then hands it to this callback.
internal fun ((BundleDownloadResult?) -> Unit).result(
    result: BundleDownloadResult.() -> Unit
) {
    val downloadResult = BundleDownloadResult()
    result.invoke(downloadResult)
    invoke(downloadResult)
}

internal fun incrementCounter(): Int = counter.incrementAndGet()

internal fun String.baseUrl(): String {
    val url = URL(this)
    return "${url.protocol}://${url.authority}"
}

internal fun String.path(): String {
    return URL(this).path
}

@Throws(MalformedURLException::class)
internal fun String.getFileNameFromUrl(): String {
    val url = URL(this)
    return url.path.let {
        // With path "/a/b.js", lastIndexOf gives 2 and the name is "b.js"; a path ending in '/'
        // yields an empty name.
        val startIndex = it.lastIndexOf('/') + 1
        it.substring(startIndex)
    }
}
