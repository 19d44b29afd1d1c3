/*
 * Guards calls into a native library loaded in the static initializer. A shared static flag goes
 * false when loading fails or init returns nonzero; afterwards initialize does nothing and
 * detectIpStack returns 1 without native calls. onCallback swallows any throwable and returns
 * null.
 */
package com.didiglobal.teemo;

import android.content.Context;

import com.didiglobal.teemo.util.Logger;

class TeemoJni {

    private static final String TAG = "TeemoJni";

    private static boolean nativeLoaded = true;

    static {
        try {
            System.loadLibrary("teemo_android");
        } catch (Throwable e) {
            nativeLoaded = false;
            Logger.e(TAG, "load so error", e);
        }
    }

    void initialize(final Context context) {
        if (!nativeLoaded) {
            return;
        }
        // Starts at -1 so a throw from init counts as failure and disables later native calls.
        int ret = -1;
        try {
            ret = init(context);
        } catch (Throwable t) {
            Logger.e(TAG, "init error", t);
        }

        if (ret != 0) {
            nativeLoaded = false;
        }
    }

    int detectIpStack() {
        if (!nativeLoaded) {
            return 1;
        }

        // 1 is also the result when the library is unavailable or detection throws.
        int ipStack = 1;
        try {
            ipStack = localIPStackDetect();
        } catch (Throwable t) {
            Logger.e(TAG, "get ip stack error", t);
        }

        return ipStack;
    }

    public Object onCallback(final int type, final int flag, final String tag, final byte[] data) {
        try {
            System.out.println("devuser::: callback " + tag);
            return handleCallback(type, flag, tag, data);
        } catch (final Throwable e) {
            return null;
        }
    }

    private Object handleCallback(final int type, final int flag, final String tag, final byte[] data) {
        // Only type 0 does work, sending the tag to the debug log; every type returns null.
        if (type == 0) { // log callback
            Logger.d(tag);
            return null;
        }
        return null;
    }

    public native int init(Context context);
    public native int localIPStackDetect();
}
