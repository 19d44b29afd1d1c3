/*
 * A singleton log for the business layer. log writes msg at info level under the caller's tag
 * through android.util.Log.i.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/** The business layer's log, over android.util.Log. */
public final class BizLogger {
    private static final BizLogger INSTANCE = new BizLogger();

    private BizLogger() {
    }

    public static BizLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
