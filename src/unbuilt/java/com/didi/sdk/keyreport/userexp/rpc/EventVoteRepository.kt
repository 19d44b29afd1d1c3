/*
 * Implements EventVoteSource by passing each vote-detail request straight to the injected
 * RpcServiceEventVote, with no caching or parameter changes.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

/**
 * 网络请求操作类
 */
class EventVoteRepository constructor(private val rpcServiceEventVote: RpcServiceEventVote): EventVoteSource {
    /**
     * Returns Unit; the outcome reaches the caller only through callBack.
     */
    override fun fetchEventVoteDetail(params: java.util.HashMap<String,Any>, callBack: RpcService.Callback<EventVoteDetail>) {
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)

    }
}
