/*
 * A process-wide singleton that implements ServingDelegate by handing each call to an
 * implementation found through the service-provider loader, so callers have one entry point
 * whether or not an implementation is packaged. The delegate is looked up once, when getInstance
 * first runs, and stays fixed afterwards. Every method checks it against null first. Without a
 * delegate, void calls return at once, boolean queries return false, and calls that return objects
 * (serving code, message ids, strings) return null, so callers must handle those results.
 */
package com.didi.sdk.business.api.facade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.PushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.StatusListener;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * Forwards every call to the loaded delegate, doing nothing when none is available.
 */
public final class ServingFacade implements ServingDelegate {

    /**
     * Assigned only in the constructor and never reassigned. Every method treats a null value here
     * as "no implementation" rather than as an error.
     */
    private final ServingDelegate delegate;

    /**
     * Private so that the only instance is the one built by Holder; the loader lookup runs inside
     * this constructor.
     */
    private ServingFacade() {
        delegate = ServiceLoader.load(ServingDelegate.class).get();
    }

    /**
     * Initialization-on-demand holder idiom: the JVM initialises Holder, and so runs the loader,
     * only on the first call here, and class initialisation makes that single construction
     * thread-safe without explicit locking.
     */
    public final static ServingFacade getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        static final ServingFacade INSTANCE = new ServingFacade();
    }

    @Override
    public final void setServingCode(ServingContext code) {
        if (delegate != null) {
            delegate.setServingCode(code);
        }
    }

    @Override
    public final ServingContext getServingCode() {
        // Yields null both when there is no delegate and when the delegate itself returns null;
        // callers cannot tell the two apart from this result.
        return delegate != null ? delegate.getServingCode() : null;
    }

    @Override
    public final void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public final void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setEnabled(enabled);
        }
    }

    @Override
    public final void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public final boolean isRunning() {
        // The short-circuit && keeps the delegate from being dereferenced when it is null, so a
        // missing implementation reads as "not running".
        return delegate != null && delegate.isRunning();
    }

    @Override
    public final void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        if (delegate != null) {
            delegate.setVisible(visible);
        }
    }

    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final boolean isActive() {
        // Same pattern as isRunning: false when no delegate is loaded.
        return delegate != null && delegate.isActive();
    }

    @Override
    public final void clear() {
        if (delegate != null) {
            delegate.clear();
        }
    }

    @Override
    public final void refresh() {
        if (delegate != null) {
            delegate.refresh();
        }
    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    /**
     * Each register/unregister overload is chosen by the argument's declared type at compile time.
     * An unregister call therefore reaches the delegate's matching removal only when the argument
     * has the same declared type used when registering.
     */
    @Override
    public final void register(PushListener listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(PushListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(ServingCallback callback) {
        if (delegate != null) {
            delegate.register(callback);
        }
    }

    @Override
    public final void unregister(ServingCallback callback) {
        if (delegate != null) {
            delegate.unregister(callback);
        }
    }

    @Override
    public final void register(Subscriber<?> subscriber) {
        if (delegate != null) {
            delegate.register(subscriber);
        }
    }

    @Override
    public final void unregister(Subscriber<?> subscriber) {
        if (delegate != null) {
            delegate.unregister(subscriber);
        }
    }

    @Override
    public final void register(StatusListener listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(StatusListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(ServingListener listener) {
        if (delegate != null) {
            delegate.register(listener);
        }
    }

    @Override
    public final void unregister(ServingListener listener) {
        if (delegate != null) {
            delegate.unregister(listener);
        }
    }

    @Override
    public final void register(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.register(receiver);
        }
    }

    @Override
    public final void unregister(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregister(receiver);
        }
    }

    /**
     * The four sendMessage overloads differ only in how the payload is given, and each passes it
     * through unchanged; the facade does no conversion between them. The returned BigInteger is
     * null whenever no delegate is loaded, so check it before use.
     */
    @Override
    public final BigInteger sendMessage(MsgType type, Message message) {
        return delegate != null ? delegate.sendMessage(type, message) : null;
    }

    @Override
    public final BigInteger sendMessage(int type, Message message) {
        return delegate != null ? delegate.sendMessage(type, message) : null;
    }

    @Override
    public final BigInteger sendMessage(int type, BinaryMsg msg) {
        return delegate != null ? delegate.sendMessage(type, msg) : null;
    }

    @Override
    public final BigInteger sendMessage(int type, byte[] data) {
        return delegate != null ? delegate.sendMessage(type, data) : null;
    }

    @Override
    public final void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public final void destroy() {
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public final boolean isDestroyed() {
        // With no delegate this reports false ("not destroyed") even though nothing exists to
        // destroy.
        return delegate != null && delegate.isDestroyed();
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (delegate != null) {
            delegate.handleIntent(intent);
        }
    }

    @Override
    public final void setTag(String name) {
        if (delegate != null) {
            delegate.setTag(name);
        }
    }

    /**
     * Returns null without a delegate rather than falling back to name or any other string.
     */
    @Override
    public final String getString(Context context, String name) {
        return delegate != null ? delegate.getString(context, name) : null;
    }

    @Override
    public final void uploadOffline(boolean connect) {
        // The flag is passed through unchanged; the facade does not act on it.
        if (delegate != null) {
            delegate.uploadOffline(connect);
        }
    }

}
