/*
 * Abstracts fetching event vote details; results arrive through an RpcService callback, not a
 * return value.
 */
package com.didi.sdk.keyreport.userexp.rpc

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

/**
 * 接口
 */
interface EventVoteSource {

    fun fetchEventVoteDetail(
        params: java.util.HashMap<String, Any>,
        callBack: RpcService.Callback<EventVoteDetail>
    )
}
