/*
 * Forwards a pushed payload to MessageManager only when the push type equals the MESSAGE type
 * value, and pushes of every other type are ignored here.
 */
package com.didi.sdk.business.core.msg.listener;

import com.didi.sdk.business.core.msg.api.MessageManager;
import com.didi.sdk.dpush.PushListener;
import com.didi.sdk.foundation.protobuf.MsgType;

/** Hands pushed messages of the message type to MessageManager. */
public final class MessageListener implements PushListener {
    @Override
    public void onPush(int type, String payload) {
        if (type == MsgType.MESSAGE.getValue()) {
            MessageManager.getInstance().onMessage(payload);
        }
    }
}
