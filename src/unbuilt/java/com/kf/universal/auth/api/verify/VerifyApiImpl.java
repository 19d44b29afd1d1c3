/*
 * Turns each VerifyApi call into a parameter map and sends it through one of two VerifyRpc proxies
 * built in the constructor: payClient for channel and identity calls, and commonClient for
 * getUnionId. Most calls add the shared public params from CommonUtils. listChannels merges them
 * into the top level of its map, while bindChannel and both verify calls nest them under
 * publicParam. Numeric arguments are sent as strings. Results are not handled here; each callback
 * is handed straight to the proxy.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceBuilder;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.CommonUtils;

import java.util.HashMap;

/**
 * The implementation of VerifyApi
 */
public class VerifyApiImpl implements VerifyApi {
    /**
     * Keys of the request maps; openIdType, authCodeType and openKeyType are the operationType
     * values that verifyIdentity maps to a field name.
     */
    public static final String codeParam = "code";
    public static final String callerParam = "caller";
    public static final String appIdParam = "app_id";
    public static final String businessChannelListParam = "businessChannelList";
    public static final String appSourceParam = "appSource";
    public static final String unifiedProductIdParam = "unifiedProductId";
    public static final int openKeyType = 3;
    public static final String sourceParam = "source";
    public static final String authCodeParam = "auth_code";
    public static final String openIdParam = "open_id";
    public static final String priceParam = "price";
    public static final String publicParamKey = "publicParam";
    public static final String channelIdParam = "channel_id";
    public static final String opTypeParam = "op_type";
    public static final String openKeyParam = "open_key";
    public static final int openIdType = 1;
    public static final int authCodeType = 2;
    public static final String tokenParam = "token";
    public static final String paramsKey = "params";
    /**
     * Proxy for the pay base URL; it serves every call except getUnionId.
     */
    private VerifyRpc payClient;
    /**
     * Proxy for the common base URL, used only by getUnionId.
     */
    private VerifyRpc commonClient;

    private Context context;

    /**
     * Both proxies are built once here, so their base URLs stay fixed for this object's life; the
     * context is kept for the public params and the stored token.
     */
    public VerifyApiImpl(final Context context) {
        this.context = context;
        payClient = new RpcServiceBuilder(context).create(VerifyRpc.class,
                "https://pay.wallet-service.example/web_wallet/passenger/pay");
        commonClient = new RpcServiceBuilder(context).create(VerifyRpc.class,
                "https://common.wallet-service.example");
    }

    /**
     * Build common argument.
     * @return HashMap<String, Object>
     */
    private HashMap<String, Object> buildPublicParams() {
        // listChannels writes its own keys into the map this returns instead of nesting it.
        return CommonUtils.getPublicParams(context);
    }

    @Override
    public void listChannels(final RpcService.Callback<VerifyBean> callback) {
        // Gives the full form null orderId and token and productId 0, so the request carries null
        // token and appSource and unifiedProductId "0".
        listChannels(null, null, 0, false, 0, callback);
    }

    @Override
    public void listChannels(final String orderId, final String token, final int productId, final boolean newVer,
                             final int visaChannelId, final RpcService.Callback<VerifyBean> callback) {
        // The keys below go into the public params map itself, so a public param named token,
        // unifiedProductId or appSource would be replaced.
        final HashMap<String, Object> requestParams = buildPublicParams();
        requestParams.put(tokenParam, token);
        // String concatenation turns 0 into "0", so this key is sent even when no product is
        // given.
        requestParams.put(unifiedProductIdParam, productId + "");
        // orderId is sent under appSource; HashMap accepts the null that the short form passes.
        requestParams.put(appSourceParam, orderId);

        payClient.listChannels(requestParams, callback);
    }

    @Override
    public void bindChannel(final int channelId, final String token,
                            final RpcService.Callback<BindUrlBean> callback) {
        // A fresh map with the public params nested under publicParam, so its own keys cannot
        // clash with them; channelId 7 is sent as "7".
        final HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(tokenParam, token);
        requestParams.put(channelIdParam, channelId + "");
        requestParams.put(publicParamKey, buildPublicParams());
        payClient.bindChannel(requestParams, callback);
    }

    @Override
    public void verifyIdentity(final int channelId, final String token, final int productId, final int operationType, final String operationVal,
                               final RpcService.Callback<IdentityBean> callback) {
        final HashMap<String, Object> requestParams = new HashMap<String, Object>();
        requestParams.put(tokenParam, token);
        requestParams.put(channelIdParam, channelId + "");
        requestParams.put(unifiedProductIdParam, "" + productId);

        // An empty key marks an unknown operationType, and the isEmpty check below relies on it.
        String paramKey = "";
        switch (operationType) {
            case openIdType:
                paramKey = openIdParam;
                break;
            case authCodeType:
                paramKey = authCodeParam;
                break;
            case openKeyType:
                paramKey = openKeyParam;
                break;
            default:
                break;
        }
        // Only types 1, 2 and 3 send op_type and the sign, e.g. type 2 sends op_type "2" and
        // auth_code set to operationVal. Any other type sends neither, and the request is still
        // made.
        if (!TextUtils.isEmpty(paramKey)) {
            requestParams.put(opTypeParam, "" + operationType);
            requestParams.put(paramKey, operationVal);
        }
        requestParams.put(publicParamKey, buildPublicParams());

        payClient.verifyIdentity(requestParams, callback);
    }

    @Override
    public void verifyIdentityV2(final int channelId, final int productId,
                                 final RpcService.Callback<IdentityBean> callback) {
        final HashMap<String, Object> requestParams = new HashMap<String, Object>();
        // Unlike verifyIdentity, the token is read from stored values under the key "token"
        // instead of being passed in, and the call sends no op_type or sign.
        requestParams.put(tokenParam, CommonUtils.getStoredValue(context, tokenParam));
        requestParams.put(channelIdParam, channelId + "");
        requestParams.put(unifiedProductIdParam, "" + productId);
        requestParams.put(publicParamKey, buildPublicParams());

        payClient.verifyIdentityV2(requestParams, callback);
    }

    @Override
    public void getUnionId(final String appId, final String code,
                           final RpcService.Callback<UnionIdBean> callback) {
        final HashMap<String, Object> params = new HashMap<String, Object>();
        // source and caller are fixed, and appId is sent as app_id. No token or public
        // params are added.
        params.put(codeParam, code);
        params.put(sourceParam, "weixin_mini");
        params.put(callerParam, "pay_verify");
        params.put(appIdParam, appId);
        // The only call made through commonClient.
        commonClient.getUnionId(params, callback);
    }
}
