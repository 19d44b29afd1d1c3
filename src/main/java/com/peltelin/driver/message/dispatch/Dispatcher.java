/*
 * Sends one broadcast per received message, carrying category, type, id, and the result's errno
 * and data as extras.
 */
package com.peltelin.driver.message.dispatch;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.net.NetResult;

/** Hands a received message to the app's parts as a broadcast within the app. */
public final class Dispatcher {
    public static final String ACTION_MESSAGE = "com.peltelin.driver.action.MESSAGE";

    private Dispatcher() {
    }

    public static void dispatch(Context context, int category, int msgType, int msgId, NetResult result) {
        // setPackage limits delivery to receivers in this app's own package, so other apps never
        // get the message data.
        context.sendBroadcast(new Intent(ACTION_MESSAGE).setPackage(context.getPackageName())
                .putExtra("category", category).putExtra("msg_type", msgType).putExtra("msg_id", msgId)
                .putExtra("errno", result.getErrno()).putExtra("data", result.getData()));
    }
}
