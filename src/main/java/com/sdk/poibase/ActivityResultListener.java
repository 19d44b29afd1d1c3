package com.sdk.poibase;

import android.app.Activity;

/**
 * Activity回调事件监听器
 */
public interface ActivityResultListener {
    /**
     * Activity回调
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data 当前Activity
     */
    void onResult(int requestCode, int resultCode, Activity data);

}
