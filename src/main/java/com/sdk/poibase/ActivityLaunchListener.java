package com.sdk.poibase;

import android.app.Activity;

/**
 * Activity启动事件监听器
 */
public interface ActivityLaunchListener {
    /**
     * Activity启动回调
     * @param activity 需要启动的Activity
     * @param requestCode requestCode
     */
    void onLaunch(String addressType, Activity activity, int requestCode);
}
