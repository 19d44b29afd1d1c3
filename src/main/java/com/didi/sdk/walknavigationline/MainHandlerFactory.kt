/*
 * Builds a new main-looper Handler on each call, whether invoked as a function or directly.
 */
package com.didi.sdk.walknavigationline

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {

    override fun invoke(): Handler {
        return createMainHandler()
    }

    fun createMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
