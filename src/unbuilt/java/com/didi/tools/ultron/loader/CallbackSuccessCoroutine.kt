/*
 * Invoking this object only calls onSuccess on the callback it holds.
 */
package com.didi.tools.ultron.loader

internal class CallbackSuccessCoroutine(private val callback: SoLoaderCallback){

    suspend operator fun invoke() {
        callback.onSuccess()
    }
}
