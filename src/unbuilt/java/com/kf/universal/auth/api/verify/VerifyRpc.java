/*
 * Declares the verify endpoints as an RpcService interface that RpcServiceBuilder turns into the
 * proxies in VerifyApiImpl. Each method binds one relative path, takes the request map built by
 * VerifyApiImpl and a callback marked ThreadType.MAIN. The base URL comes from the proxy that
 * serves the call: listChannels, bindChannel and both verify calls go through the pay client, and
 * getUnionId goes through the common client. VerifyApiImpl never reads the Object each method
 * returns; results reach the caller only through the callback.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.wytindthnuieendrxosltkaahigo;
import com.didichuxing.foundation.net.rpc.http.wytindthnuieendrxosxoglmg.wytindthnuieendrxosghbhglfq;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosjeasajdu;
import com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosjiwomlcdu;
import com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosljmsk;
import com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosrufsdam;
import com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosruzecxl;
import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * RPC endpoints of the verify module; results are delivered on the main thread.
 */
@wytindthnuieendrxosrufsdam(wytindthnuieendrxosxoglmg = 30000L)
public interface VerifyRpc extends RpcService {

    /**
     * The map it receives holds the public params with token, unifiedProductId and appSource at
     * the top level, not under publicParam. It is the only method whose map carries
     * wytindthnuieendrxosjeasajdu and whose wytindthnuieendrxosjiwomlcdu names
     * wytindthnuieendrxosltkaahigo, so copying another method's annotations here changes it.
     */
    @wytindthnuieendrxosghbhglfq
    @wytindthnuieendrxosljmsk(wytindthnuieendrxosxoglmg = "/v2/channel/list")
    @com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosdoyqpa(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.gson.wytindthnuieendrxosxoglmg_2.class)
    @wytindthnuieendrxosjiwomlcdu(wytindthnuieendrxosxoglmg = wytindthnuieendrxosltkaahigo.class)
    Object listChannels(@wytindthnuieendrxosjeasajdu(wytindthnuieendrxosxoglmg = "") @com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosxoglmg_2(wytindthnuieendrxosxoglmg = "") Map<String, Object> paramMap,
            @wytindthnuieendrxosruzecxl(wytindthnuieendrxosxoglmg = ThreadType.MAIN) RpcService.Callback<VerifyBean> callback);

    /**
     * Receives token, channel_id and the nested publicParam map; the result reaches the callback
     * as a BindUrlBean.
     */
    @wytindthnuieendrxosghbhglfq
    @wytindthnuieendrxosljmsk(wytindthnuieendrxosxoglmg = "/channel/bind")
    @com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosdoyqpa(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.gson.wytindthnuieendrxosxoglmg_2.class)
    @wytindthnuieendrxosjiwomlcdu(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.net.rpc.http.wytindthnuieendrxosipfjs.class)
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosxoglmg_2(wytindthnuieendrxosxoglmg = "") Map<String, Object> paramMap,
            @wytindthnuieendrxosruzecxl(wytindthnuieendrxosxoglmg = ThreadType.MAIN) RpcService.Callback<BindUrlBean> callback);

    /**
     * Shares every annotation with verifyIdentityV2, and only the path differs. Only this request
     * can carry op_type with one of open_id, auth_code or open_key.
     */
    @wytindthnuieendrxosghbhglfq
    @wytindthnuieendrxosljmsk(wytindthnuieendrxosxoglmg = "/channel/identity/verify")
    @com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosdoyqpa(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.gson.wytindthnuieendrxosxoglmg_2.class)
    @wytindthnuieendrxosjiwomlcdu(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.net.rpc.http.wytindthnuieendrxosipfjs.class)
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosxoglmg_2(wytindthnuieendrxosxoglmg = "") Map<String, Object> paramMap,
            @wytindthnuieendrxosruzecxl(wytindthnuieendrxosxoglmg = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * The V2 map holds the stored token, channel_id, unifiedProductId and publicParam, with no
     * operation fields.
     */
    @wytindthnuieendrxosghbhglfq
    @wytindthnuieendrxosljmsk(wytindthnuieendrxosxoglmg = "/v2/channel/identity/verify")
    @com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosdoyqpa(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.gson.wytindthnuieendrxosxoglmg_2.class)
    @wytindthnuieendrxosjiwomlcdu(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.net.rpc.http.wytindthnuieendrxosipfjs.class)
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosxoglmg_2(wytindthnuieendrxosxoglmg = "") Map<String, Object> paramMap,
            @wytindthnuieendrxosruzecxl(wytindthnuieendrxosxoglmg = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * Served through the common client only; its map holds code, source, caller and app_id with no
     * token or publicParam, and the result arrives as a UnionIdBean.
     */
    @wytindthnuieendrxosghbhglfq
    @wytindthnuieendrxosljmsk(wytindthnuieendrxosxoglmg = "/webapp/platform/oauth2/code2UnionId")
    @com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosdoyqpa(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.gson.wytindthnuieendrxosxoglmg_2.class)
    @wytindthnuieendrxosjiwomlcdu(wytindthnuieendrxosxoglmg = com.didichuxing.foundation.net.rpc.http.wytindthnuieendrxosipfjs.class)
    Object getUnionId(@com.didichuxing.foundation.rpc.annotation.wytindthnuieendrxosxoglmg_2(wytindthnuieendrxosxoglmg = "") Map<String, Object> paramMap,
            @wytindthnuieendrxosruzecxl(wytindthnuieendrxosxoglmg = ThreadType.MAIN) RpcService.Callback<UnionIdBean> callback);
}
