/*
 * Sends analytics events through OmegaSDK, adding order details taken from PayParamsStore when pay
 * params are stored.
 */
package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装的事件跟踪接口, 补充注入一些公共参数
 */
public class EventTracker {

    public static void trackEvent(String eventKey) {
        trackEvent(eventKey, null);
    }

    public static void trackEvent(String eventKey, Map<String, Object> params) {
        UniversalPayParams oneCarParams = PayParamsStore.INSTANCE.getPayParams();
        // With no stored params, the event is sent with the caller's map as it is, which may be
        // null.
        if (oneCarParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            // These puts go into the caller's own map and overwrite entries with the same name.
            params.put(TrackingKeys.ParamKeys.BUSINESS_ID, oneCarParams.bid);
            params.put(TrackingKeys.ParamKeys.ORDER_ID, oneCarParams.oid);
            params.put(TrackingKeys.ParamKeys.ORDER_STATUS, oneCarParams.orderStatus);
            params.put(TrackingKeys.ParamKeys.CAR_LEVEL, oneCarParams.carLevel);
            // Prepay takes precedence: isPrepay true with a source of 3 reports 1.
            int source = oneCarParams.isPrepay ? 1 : oneCarParams.source;
            params.put(TrackingKeys.ParamKeys.SOURCE, source);
        }
        OmegaSDK.trackEvent(eventKey, params);
    }

}
