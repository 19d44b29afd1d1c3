/*
 * Holds a callback and a throwable; invoking the object passes that throwable to onFailure.
 */
package com.didi.tools.ultron.loader

internal class CallbackFailureCoroutine(private val callback: SoLoaderCallback, private val throwable: Throwable){

    suspend operator fun invoke() {
        callback.onFailure(throwable)
    }
}
