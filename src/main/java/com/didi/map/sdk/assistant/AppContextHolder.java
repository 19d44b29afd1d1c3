/*
 * Holds one application Context for the whole process in a volatile static field; setting null is
 * ignored, and non-null arguments are reduced to their application context.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

public class AppContextHolder {

    private volatile static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
