/*
 * Declares the verify operations as asynchronous calls. Each method returns nothing and hands its
 * result bean to the given RpcService.Callback. Listing channels, binding, checking identity and
 * getting a union id are separate calls, and none of them takes another's result.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

/**
 * The api of module verify for RPC.
 */
public interface VerifyApi {
    /**
     * Short form for callers with no order, token or product; the implementation sends a null
     * token and appSource and unifiedProductId "0".
     */
    void listChannels(final RpcService.Callback<VerifyBean> callback);

    void listChannels(final String orderId, final String token, final int productId, final boolean newVer,
                      final int visaChannelId, final RpcService.Callback<VerifyBean> callback);

    void bindChannel(final int channelId, final String token,
                     final RpcService.Callback<BindUrlBean> callback);

    /**
     * operationType chooses the field name that operationVal is sent under; the implementation
     * accepts 1, 2 and 3 and sends no sign for any other value.
     */
    void verifyIdentity(final int channelId, final String token, final int productId, final int operationType,
                        final String operationVal, final RpcService.Callback<IdentityBean> callback);

    void verifyIdentityV2(final int channelId, final int productId,
                          final RpcService.Callback<IdentityBean> callback);

    /**
     * get union id
     */
    void getUnionId(final String appId, final String code,
                    final RpcService.Callback<UnionIdBean> callback);

}
