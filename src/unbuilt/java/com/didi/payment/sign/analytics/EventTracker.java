package com.didi.payment.sign.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.config.CommonParams;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点事件统一管理类
 * 注意：该类的所有方法都应该是static类型的
 */
public class EventTracker {

    /*============================通用埋点接口============================================*/

    /**
     * Track event with the common passenger and city params
     * @param context  Context
     * @param eventId  String
     */
    public static void trackEvent(Context context, String eventId) {
        // A fresh HashMap is needed because the three-argument overload writes the common params
        // into it.
        trackEvent(context, eventId, new HashMap<String, Object>());
    }

    /**
     * Track event with the common passenger and city params
     * @param context  Context
     * @param eventId  String
     * @param params  extend params
     */
    public static void trackEvent(Context context, String eventId, Map<String, Object> params) {
        // The caller's map is modified: passenger_id and city_id are written into it, replacing
        // any values already under those keys, so the map must be mutable.
        Map<String, String> commonParams = CommonParams.getParams(context);

        params.put(AnalyticsConstants.ParamKeys.PASSENGER_ID, commonParams.get("uid"));
        params.put(AnalyticsConstants.ParamKeys.CITY_ID, commonParams.get("city_id"));

        OmegaSDK.trackEvent(eventId, params);
    }

    /**
     * @param errNo          错误码
     * @param errMsg         失败信息
     */
    public static void trackBindError(int errNo, String errMsg) {
        String bindEventId = null;
        // Codes 194 and 133 both report the WeChat bind error, and 134 reports the Alipay one. Any
        // other code leaves the ID null and sends nothing.
        switch (errNo) {
            case 194:
                bindEventId = AnalyticsConstants.EventIds.WECHAT_BIND_ERROR;
                break;
            case 133:
                bindEventId = AnalyticsConstants.EventIds.WECHAT_BIND_ERROR;
                break;
            case 134:
                bindEventId = AnalyticsConstants.EventIds.ALIPAY_BIND_ERROR;
                break;
        }

        if (!TextUtils.isEmpty(bindEventId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);
            OmegaSDK.trackEvent(bindEventId, "", params);
        }
    }
}
