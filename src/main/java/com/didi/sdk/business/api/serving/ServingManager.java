/*
 * Implements ServingDelegate over one PushClient line channel. Each outgoing message becomes a
 * JSON line with its type, a sequence number, and its bytes as text or base64. Lines that cannot
 * be sent wait in the offline list until uploadOffline resends them in order. Incoming JSON lines
 * are handed to push listeners and subscribers. start and stop switch running and tell serving
 * listeners, and every connect or disconnect is told to status listeners.
 */
package com.didi.sdk.business.api.serving;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.AppInitializer;
import com.didi.sdk.business.api.BizLogger;
import com.didi.sdk.business.api.facade.ServingCallback;
import com.didi.sdk.business.api.facade.ServingContext;
import com.didi.sdk.business.api.facade.ServingDelegate;
import com.didi.sdk.business.api.facade.ServingListener;
import com.didi.sdk.business.api.facade.Subscriber;
import com.didi.sdk.dpush.PushClient;
import com.didi.sdk.dpush.PushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.StatusListener;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.foundation.spi.annotation.ServiceRegistration;
import com.squareup.wire.Message;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The program's serving: a push channel to the push server (host and port from the settings
 * push.host and push.port), whose messages go to the registered listeners. Messages sent while not
 * connected are kept as offline data until uploadOffline sends them.
 */
@ServiceRegistration(service = ServingDelegate.class)
public final class ServingManager implements ServingDelegate {
    public static final int STATUS_DISCONNECTED = 0;
    public static final int STATUS_CONNECTED = 1;
    private static final int CONNECT_TIMEOUT_MILLIS = 3000;

    /**
     * Copy-on-write lists let listeners register or unregister during a dispatch, since each loop
     * walks the list as it was when the loop began.
     */
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<ServingCallback> callbacks = new CopyOnWriteArrayList<>();
    private final List<Subscriber<?>> subscribers = new CopyOnWriteArrayList<>();
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<ServingListener> servingListeners = new CopyOnWriteArrayList<>();
    private final List<BroadcastReceiver> receivers = new CopyOnWriteArrayList<>();
    /**
     * Holds JSON lines not yet sent, oldest first. Every access holds the list's own lock, because
     * an ArrayList is not thread-safe.
     */
    private final List<String> offline = new ArrayList<>();
    private final AtomicLong seq = new AtomicLong();
    /**
     * Replaced only under the instance lock. Readers copy it to a local first, so it cannot change
     * between their null check and its use.
     */
    private volatile PushClient client;
    private volatile ServingContext servingCode;
    /**
     * True from start until stop; resume connects only while it is set.
     */
    private volatile boolean running;
    private volatile boolean enabled = true;
    private volatile boolean visible = true;
    private volatile boolean destroyed;
    private volatile String tag = "ServingManager";

    /** Made by the service lookup; getInstance gives the same instance. */
    public ServingManager() {
    }

    public static ServingManager getInstance() {
        return (ServingManager) ServiceLoader.load(ServingDelegate.class).get();
    }

    /** Whether offline data waits to be uploaded. */
    public boolean shouldUploadOffline() {
        synchronized (offline) {
            return !offline.isEmpty();
        }
    }

    @Override
    public void setServingCode(ServingContext code) {
        servingCode = code;
    }

    @Override
    public ServingContext getServingCode() {
        return servingCode;
    }

    @Override
    public void start() {
        // running is set before listeners hear true and before connecting. It stays set if the
        // connect fails, so a later resume or refresh can try again.
        running = true;
        for (ServingListener listener : servingListeners) {
            listener.onServingChanged(true);
        }
        connect();
    }

    @Override
    public void stop() {
        // Because running is cleared first, a later resume does not reconnect. Listeners hear
        // false only after the channel is closed.
        running = false;
        disconnect();
        for (ServingListener listener : servingListeners) {
            listener.onServingChanged(false);
        }
    }

    /** While disabled, pushed messages are dropped. */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Closes the channel but keeps serving running, so resume connects again. */
    @Override
    public void pause() {
        disconnect();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void resume() {
        if (running) {
            connect();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        BizLogger.getInstance().log(tag, "visible " + visible);
    }

    /** Drops the offline data and the serving code. */
    @Override
    public void reset() {
        synchronized (offline) {
            offline.clear();
        }
        servingCode = null;
    }

    /** Whether the push channel is connected. */
    @Override
    public boolean isActive() {
        PushClient current = client;
        return current != null && current.isConnected();
    }

    /** Removes every registered listener, callback and receiver. */
    @Override
    public void clear() {
        // After this, start, stop and status changes reach no listener until new ones register.
        pushListeners.clear();
        callbacks.clear();
        subscribers.clear();
        statusListeners.clear();
        servingListeners.clear();
        receivers.clear();
    }

    /** Reconnects the push channel of running serving. */
    @Override
    public void refresh() {
        disconnect();
        resume();
    }

    @Override
    public void release() {
        // stop runs before clear, so serving and status listeners still hear the stop before they
        // are removed.
        stop();
        clear();
    }

    @Override
    public void register(PushListener listener) {
        pushListeners.add(listener);
    }

    @Override
    public void unregister(PushListener listener) {
        pushListeners.remove(listener);
    }

    @Override
    public void register(ServingCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unregister(ServingCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void register(Subscriber<?> subscriber) {
        subscribers.add(subscriber);
    }

    @Override
    public void unregister(Subscriber<?> subscriber) {
        subscribers.remove(subscriber);
    }

    @Override
    public void register(StatusListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public void unregister(StatusListener listener) {
        statusListeners.remove(listener);
    }

    @Override
    public void register(ServingListener listener) {
        servingListeners.add(listener);
    }

    @Override
    public void unregister(ServingListener listener) {
        servingListeners.remove(listener);
    }

    /** Registered receivers get the intents handed to handleIntent. */
    @Override
    public void register(BroadcastReceiver receiver) {
        receivers.add(receiver);
    }

    @Override
    public void unregister(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    @Override
    public BigInteger sendMessage(MsgType type, Message message) {
        // The Wire message is encoded to bytes and the type reduced to its int value, so every
        // overload ends in the byte-array version.
        return sendMessage(type.getValue(), message.encode());
    }

    @Override
    public BigInteger sendMessage(int type, Message message) {
        return sendMessage(type, message.encode());
    }

    @Override
    public BigInteger sendMessage(int type, BinaryMsg msg) {
        return sendMessage(type, msg.getPayload());
    }

    /** Sends when connected, else keeps the message as offline data; gives its sequence number. */
    @Override
    public BigInteger sendMessage(int type, byte[] data) {
        // The number is taken whether or not the line can be sent now, so a message kept offline
        // later goes out with its original number; three calls give 1, 2 and 3.
        long number = seq.incrementAndGet();
        JSONObject line = new JSONObject();
        try {
            line.put("type", type).put("seq", number);
            String text = new String(data, StandardCharsets.UTF_8);
            // Bytes that survive a UTF-8 decode and re-encode unchanged are stored as text; for
            // example, "hi" gives {"type":5,"seq":1,"text":"hi"}. Others, such as a lone 0xFF
            // byte, go under base64, so no byte is lost.
            if (Arrays.equals(text.getBytes(StandardCharsets.UTF_8), data)) {
                line.put("text", text);
            } else {
                line.put("base64", Base64.getEncoder().encodeToString(data));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (!send(line.toString())) {
            synchronized (offline) {
                offline.add(line.toString());
            }
        }
        return BigInteger.valueOf(number);
    }

    @Override
    public void flush() {
        uploadOffline(false);
    }

    @Override
    public void destroy() {
        release();
        destroyed = true;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void handleIntent(Intent intent) {
        for (BroadcastReceiver receiver : receivers) {
            receiver.onReceive(AppInitializer.getInstance().getApplication(), intent);
        }
    }

    @Override
    public void setTag(String name) {
        tag = name;
    }

    /** The app's string resource of the given name, or null when there is none. */
    @Override
    public String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    @Override
    public void uploadOffline(boolean connect) {
        // If this connect fails, the first send below also fails and every pending line goes back
        // to the queue.
        if (connect && !isActive()) {
            connect();
        }
        List<String> pending;
        // The queue is copied and emptied in one locked step, so lines that sendMessage queues
        // during the upload are not taken here as well.
        synchronized (offline) {
            pending = new ArrayList<>(offline);
            offline.clear();
        }
        for (int i = 0; i < pending.size(); i++) {
            // On the first failure, the unsent tail goes back to the front, ahead of lines queued
            // meanwhile. With pending [1, 2, 3] and a failure at 2, the queue starts 2, 3.
            if (!send(pending.get(i))) {
                synchronized (offline) {
                    offline.addAll(0, pending.subList(i, pending.size()));
                }
                return;
            }
        }
    }

    /**
     * This method shares the instance lock with disconnect and onClosed, so only one connect
     * attempt runs at a time, and an already connected channel is kept.
     */
    private synchronized void connect() {
        if (isActive()) {
            return;
        }
        // When a property is absent, its default is used; Integer.getInteger also falls back to
        // 7788 when push.port is not a valid integer.
        String host = System.getProperty("push.host", "127.0.0.1");
        int port = Integer.getInteger("push.port", 7788);
        PushClient next = new PushClient(this::onLine, this::onClosed);
        try {
            next.connect(host, port, CONNECT_TIMEOUT_MILLIS);
        } catch (IOException e) {
            next.close();
            BizLogger.getInstance().log(tag, "push connect to " + host + ":" + port + " failed: " + e);
            return;
        }
        // The field is set only after a successful connect. Status listeners are told while the
        // lock is still held.
        client = next;
        notifyStatus(STATUS_CONNECTED);
    }

    private synchronized void disconnect() {
        PushClient current = client;
        // The field is cleared before the close, so an onClosed that follows finds no client to
        // report, and only the single DISCONNECTED below is sent.
        client = null;
        if (current != null) {
            current.close();
            notifyStatus(STATUS_DISCONNECTED);
        }
    }

    private void onClosed() {
        synchronized (this) {
            // onClosed does not learn which client closed, so it acts only when a current client
            // exists and is no longer connected; otherwise the close goes unreported.
            if (client == null || client.isConnected()) {
                return;
            }
            client = null;
        }
        notifyStatus(STATUS_DISCONNECTED);
    }

    private boolean send(String line) {
        PushClient current = client;
        // A false result means the line was not written, and both sendMessage and uploadOffline
        // then keep the line offline.
        if (current == null || !current.isConnected()) {
            return false;
        }
        try {
            current.send(line);
        } catch (IOException e) {
            return false;
        }
        try {
            // Callbacks hear of a line only after it is written. The line is parsed again to read
            // its type and seq, which sendMessage always puts in.
            JSONObject sent = new JSONObject(line);
            for (ServingCallback callback : callbacks) {
                callback.onSent(sent.getInt("type"), BigInteger.valueOf(sent.getLong("seq")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void onLine(String line) {
        if (!enabled) {
            return;
        }
        int type;
        String payload;
        try {
            JSONObject message = new JSONObject(line);
            // optInt gives 0 for a missing type. The payload is msg as text, so
            // {"type":3,"msg":{"a":1}} gives type 3 and {"a":1}; when msg is absent, the payload
            // is the whole line.
            type = message.optInt("type");
            Object msg = message.opt("msg");
            payload = msg != null ? msg.toString() : line;
        } catch (JSONException e) {
            BizLogger.getInstance().log(tag, "dropped a push line that is no JSON: " + line);
            return;
        }
        for (PushListener listener : pushListeners) {
            listener.onPush(type, payload);
        }
        // Every subscriber receives the payload String through an unchecked cast, whatever type it
        // was declared with.
        for (Subscriber<?> subscriber : subscribers) {
            ((Subscriber<Object>) subscriber).onEvent(payload);
        }
    }

    private void notifyStatus(int status) {
        for (StatusListener listener : statusListeners) {
            listener.onStatusChanged(status);
        }
    }
}
