/*
 * Writes error messages to the Android log under the TheOneExecutors tag.
 */
package com.didi.sdk.the_one_executors.util

import android.util.Log

internal object Logger {
    private const val TAG = "TheOneExecutors"

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
