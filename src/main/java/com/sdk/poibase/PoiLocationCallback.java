/*
 * Hook for a host app's own location handling; isSupported reports false unless an implementation
 * overrides it.
 */
package com.sdk.poibase;

import android.content.Context;

/**
 * 自定义定位接口，业务方可实现此接口提供自己的定位实现
 *
 */
public interface PoiLocationCallback {

    /**
     * 判断自定义定位是否支持
     */
    default boolean isSupported() {
        return false;
    }

    /**
     * 获取自定义定位适配实现
     */
    void onLocationPicked(Context context, double lat, double lng, String address);
}
