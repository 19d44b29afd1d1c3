/*
 * Wraps a platform WebBackForwardList behind IWebBackForwardList, turning each history entry it
 * returns into a DefaultWebHistoryItem.
 */
package com.didi.onehybrid.business.defaultimpl

import android.webkit.WebBackForwardList

import com.didi.onehybrid.api.wrapper.IWebBackForwardList
import com.didi.onehybrid.api.wrapper.IWebHistoryItem

class DefaultWebBackForwardList(private val delegate: WebBackForwardList) : IWebBackForwardList {
    override fun getCurrentIndex(): Int = delegate.currentIndex

    /**
     * A null platform item stays null rather than being wrapped, so callers must check for it.
     */
    override fun getCurrentItem(): IWebHistoryItem? {
        val item = delegate.currentItem
        return if (item != null) {
            DefaultWebHistoryItem(item)
        } else null
    }

    override fun getItemAtIndex(index: Int): IWebHistoryItem? {
        val item = delegate.getItemAtIndex(index)
        return if (item != null) {
            DefaultWebHistoryItem(item)
        } else null
    }

    /**
     * Exposes the unwrapped platform list for callers that need the raw object.
     */
    override fun getOriginEntity(): Any? = delegate

    override fun getSize(): Int = delegate.size

}
