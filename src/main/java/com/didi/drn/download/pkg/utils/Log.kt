/*
 * A one-method logger: d forwards to Logger.log with TAG.
 */
package com.didi.drn.download.pkg.utils

import com.didi.drn.download.pkg.TAG
import com.didi.drn.util.Logger

object Log {
    fun d(msg: String) = Logger.log(TAG, msg)
}
