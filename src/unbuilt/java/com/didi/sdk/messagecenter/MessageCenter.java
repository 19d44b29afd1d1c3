/*
 * Static facade for the message center. Subscription and channel calls go to SubscriptionManager,
 * sends go to MessageSender, and connection control goes to DPushManager. getContext returns null
 * until init runs. init stores the application context, then starts push config, push,
 * InstanceHolder and MessagePuller in that order. enableDispatcher registers a MessageSubscriber
 * with EventDispatcher at most once per process, using a static flag. connectAccount connects the
 * push account and then asks MessagePuller to pull.
 */
package com.didi.sdk.messagecenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.didi.sdk.messagecenter.channel.Channel;
import com.didi.sdk.messagecenter.core.InstanceHolder;
import com.didi.sdk.messagecenter.dispatcher.EventDispatcher;
import com.didi.sdk.messagecenter.model.PushMessage;
import com.didi.sdk.messagecenter.pull.MessagePuller;
import com.didi.sdk.messagecenter.subscriber.MessageSubscriber;
import com.didi.sdk.push.http.MsgGateRequest;
import com.didi.sdk.push.manager.DPushManager;
import com.didi.sdk.util.SystemUtil;
import com.squareup.wire.Message;

public class MessageCenter {
    private static Context appContext;

    private static boolean initialized;

    /**
     * Deprecated alias kept beside obtainChannel(Object); both return SubscriptionManager's
     * channel for the same subscriber.
     */
    @Deprecated
    public static Channel.ChannelHolder getChannel(Object subscriber) {
        return SubscriptionManager.getInstance().getChannel(subscriber);
    }

    public static Channel.ChannelHolder obtainChannel(Object subscriber) {
        return SubscriptionManager.getInstance().getChannel(subscriber);
    }

    /**
     * Deprecated alias of obtainChannel(LifecycleOwner), with the same delegation.
     */
    @Deprecated
    public static Channel.ChannelHolder getChannel(LifecycleOwner owner) {
        return SubscriptionManager.getInstance().getChannel(owner);
    }

    public static Channel.ChannelHolder obtainChannel(LifecycleOwner owner) {
        return SubscriptionManager.getInstance().getChannel(owner);
    }

    public static void unregister(Object subscriber) {
        SubscriptionManager.getInstance().unregister(subscriber);
    }

    /**
     * Subscribing takes a PushMessage subclass, which limits subscriptions to push message types.
     */
    public static void subscribe(Object subscriber, Class<? extends PushMessage> cls) {
        SubscriptionManager.getInstance().subscribe(subscriber, cls);
    }

    public static void send(Message message) {
        MessageSender.getInstance().send(message);
    }

    public static void send(int type, Message message) {
        MessageSender.getInstance().send(type, message);
    }

    /**
     * The callback is handed to MessageSender together with the message. Packets delivered to it
     * use the Packet shape in MessageCallback.
     */
    public static void sendWithCallback(Message message, MessageCallback callback) {
        MessageSender.getInstance().sendWithCallback(message, callback);
    }

    public static void sendWithCallback(int type, Message message, MessageCallback callback) {
        MessageSender.getInstance().sendWithCallback(type, message, callback);
    }

    public static void setHost(String host) {
        MsgGateRequest.setHost(host);
    }

    public static void init(Context context) {
        // Only the application context is kept, so a short-lived context passed here is not held
        // in this static field. The initializers below still receive the original context.
        appContext = context.getApplicationContext();
        SystemUtil.init(context);
        DPushManager.getInstance().initPushConfig(context);
        DPushManager.getInstance().initPush(context);
        InstanceHolder.getInstance().start();
        MessagePuller.getInstance().init(context);
    }

    public static Context getContext() {
        return appContext;
    }

    public static void startPush() {
        DPushManager.getInstance().startPush();
    }

    public static void stopPush() {
        DPushManager.getInstance().stopPush();
    }

    public static boolean isConnected() {
        return DPushManager.getInstance().isConnected();
    }

    public static void enableDispatcher(boolean enable) {
        // Passing false only returns; it never undoes an earlier enable. After the first enable,
        // later calls return here, so one MessageSubscriber is registered. The flag is set only in
        // this method, not by init.
        if (!enable ||initialized) {
            return;
        }
        initialized = true;

        EventDispatcher.getInstance().register(new MessageSubscriber());
    }

    /**
     * The pull is requested right after the account connection call returns.
     */
    public static void connectAccount(Context context) {
        DPushManager.getInstance().connectAccount(context);
        MessagePuller.getInstance().pull();
    }
}
