package com.sdk.poibase;

import com.sdk.poibase.model.RpcResult;
import com.sdk.poibase.model.recsug.RpcRecSug;

/**
 * [智能接驾点] 接口，由外部实现网络请求.
 */
public interface RecSugCallback {
    /**
     * 请求智能接驾点
     */
    void onRecSugResult(String airportCode, RpcResult<RpcRecSug> callback);

}
