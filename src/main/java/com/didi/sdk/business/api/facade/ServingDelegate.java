package com.didi.sdk.business.api.facade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.PushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.StatusListener;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * Serving: the push channel the app keeps to its server, the listeners of what comes in over it,
 * and the messages it sends (kept as offline data while not connected).
 */
public interface ServingDelegate {
    void setServingCode(ServingContext code);

    ServingContext getServingCode();

    void start();

    void stop();

    void setEnabled(boolean enabled);

    void pause();

    boolean isRunning();

    void resume();

    void setVisible(boolean visible);

    void reset();

    boolean isActive();

    void clear();

    void refresh();

    void release();

    void register(PushListener listener);

    void unregister(PushListener listener);

    void register(ServingCallback callback);

    void unregister(ServingCallback callback);

    void register(Subscriber<?> subscriber);

    void unregister(Subscriber<?> subscriber);

    void register(StatusListener listener);

    void unregister(StatusListener listener);

    void register(ServingListener listener);

    void unregister(ServingListener listener);

    void register(BroadcastReceiver receiver);

    void unregister(BroadcastReceiver receiver);

    BigInteger sendMessage(MsgType type, Message message);

    BigInteger sendMessage(int type, Message message);

    BigInteger sendMessage(int type, BinaryMsg msg);

    BigInteger sendMessage(int type, byte[] data);

    void flush();

    void destroy();

    boolean isDestroyed();

    void handleIntent(Intent intent);

    void setTag(String name);

    String getString(Context context, String name);

    /** Sends the offline data; with connect, connects first when not connected. */
    void uploadOffline(boolean connect);
}
