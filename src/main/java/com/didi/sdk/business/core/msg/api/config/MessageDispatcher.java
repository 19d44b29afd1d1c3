package com.didi.sdk.business.core.msg.api.config;

import com.didi.sdk.foundation.net.NetResult;

/** Hands each received message on to the app. */
public interface MessageDispatcher {
    void dispatch(int category, int msgType, int msgId, NetResult result);
}
