/*
 * Keeps process-wide gateway settings in static fields: the gateway URL, the app key, the app
 * secret and a header map. init copies the key and secret from a tracker context, and initEnv
 * copies the URL and headers from an environment context. The getters return whatever was last
 * set, starting from the default URL, an empty key and secret, and null headers.
 */
package com.didichuxing.tracklib.config;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 网关地址及参数配置
 *
 */

public class GatewayConfig {
    public static final String DEFAULT_GATEWAY_URL = "https://secure.gateway.example:443/gateway?";
    public static final String PINZHI_GATEWAY_URL = "https://review.gateway.example:443/kop_osim/gateway?";

    private static String gatewayUrl = DEFAULT_GATEWAY_URL;

    private static String appKey = "";
    private static String appSecret = "";
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * A null key leaves the previous value in place, so a context that returns null keeps the
     * empty default or an earlier key.
     */
    private static void setAppKey(String key) {
        if (null != key) {
            appKey = key;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String secret) {
        if (null != secret) {
            appSecret = secret;
        }
    }

    /**
     * A null or empty URL keeps the current one, which starts as DEFAULT_GATEWAY_URL.
     */
    private static void setGatewayUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            gatewayUrl = url;
        }
    }

    /**
     * Null until initEnv has run with a non-null context.
     */
    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> headerMap) {
        // Copies the entries into a new HashMap, so later changes to the caller's map do not show
        // through getKopHeaders.
        kopHeaders = new HashMap<>(headerMap);
    }

    public static void init(ITrackerContext context) {
        if (null == context) {
            return;
        }
        setAppKey(context.getAppKey());
        setAppSecret(context.getAppSecret());
    }

    public static void initEnv(IEnvContext context) {
        if (null == context) {
            return;
        }
        setGatewayUrl(context.getUrlKop());
        setKopHeaders(context.getKopHeaders());
    }
}
