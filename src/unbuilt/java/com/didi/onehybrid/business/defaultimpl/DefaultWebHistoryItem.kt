/*
 * Wraps a platform WebHistoryItem behind IWebHistoryItem, reading each property straight from it
 * on every call.
 */
package com.didi.onehybrid.business.defaultimpl

import android.graphics.Bitmap
import android.webkit.WebHistoryItem

import com.didi.onehybrid.api.wrapper.IWebHistoryItem

class DefaultWebHistoryItem(private val delegate: WebHistoryItem) : IWebHistoryItem {
    override fun getFavicon(): Bitmap? = delegate.favicon

    /**
     * Returns the unwrapped platform item for callers that need the raw object.
     */
    override fun getOriginEntity(): Any? = delegate

    override fun getOriginalUrl(): String? = delegate.originalUrl

    override fun getTitle(): String? = delegate.title

    override fun getUrl(): String? = delegate.url

}
