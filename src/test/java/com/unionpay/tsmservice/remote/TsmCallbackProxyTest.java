/*
 * Checks TsmCallbackProxy's marshalling by handing it a Remote binder that unpacks each
 * transaction the way the receiving stub does and records it. Each call the remote accepts adds
 * two entries to Remote.calls: first the transaction code, then the decoded argument (a Bundle or
 * null for code 1, "status/message" for any other code). Remote can also reply with an exception
 * or refuse the call. That lets the tests cover errors being rethrown and the fallback to the
 * static defaultImpl, which tearDown clears after every test.
 */
package com.unionpay.tsmservice.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsmCallbackProxyTest {
    /**
     * Must equal the descriptor the proxy writes first, or enforceInterface rejects the
     * transaction.
     */
    private static final String TOKEN = "com.unionpay.tsmservice.mi.ITsmCallback";

    /** A remote that reads each call the way the receiving stub does. */
    static class Remote extends Binder {
        final List<Object> calls = new ArrayList<>();
        boolean handles = true;
        RuntimeException error;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Returning false before reading anything marks the code as unhandled, which is the
            // case the proxy sends to defaultImpl.
            if (!handles) {
                return false;
            }
            data.enforceInterface(TOKEN);
            calls.add(code);
            if (code == 1) {
                // A leading 1 flags a present Bundle; any other value is recorded as null, which
                // is how onBundleResult(null) arrives.
                calls.add(data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data) : null);
            } else {
                calls.add(data.readString() + "/" + data.readString());
            }
            if (error != null) {
                // The proxy reads this reply and rethrows the exception, keeping its type and
                // message, as the second test checks.
                reply.writeException(error);
            } else {
                reply.writeNoException();
            }
            return true;
        }
    }

    private final Remote remote = new Remote();
    private final TsmCallbackProxy proxy = new TsmCallbackProxy(remote);

    @After
    public void tearDown() {
        // defaultImpl is static, so leaving it set would redirect unhandled calls in later tests.
        TsmCallbackProxy.defaultImpl = null;
    }

    @Test
    public void callsAreWrittenToTheBinder() throws Exception {
        Bundle result = new Bundle();
        result.putString("code", "0000");
        proxy.onBundleResult(result);
        proxy.onBundleResult(null);
        proxy.onStatus("ok", "done");
        assertEquals(1, remote.calls.get(0));
        assertEquals("0000", ((Bundle) remote.calls.get(1)).getString("code"));
        // Index 2 holds the second call's code 1, and index 3 holds its null argument.
        assertNull(remote.calls.get(3));
        assertEquals(2, remote.calls.get(4));
        assertEquals("ok/done", remote.calls.get(5));
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void anErrorTheRemoteReportsIsRethrown() throws Exception {
        remote.error = new IllegalStateException("remote failed");
        try {
            proxy.onStatus("s", "m");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("remote failed", e.getMessage());
        }
    }

    @Test
    public void anUnhandledCallGoesToTheDefaultImplOnlyWhenOneIsSet() throws Exception {
        remote.handles = false;
        List<String> local = new ArrayList<>();
        // With no defaultImpl set, this unhandled call is dropped without throwing.
        proxy.onStatus("lost", "m");
        TsmCallbackProxy.defaultImpl = new IResultCallback() {
            @Override
            public void onBundleResult(Bundle result) {
                local.add("bundle " + result.getInt("n"));
            }

            @Override
            public void onStatus(String status, String message) {
                local.add(status + "/" + message);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putInt("n", 3);
        proxy.onBundleResult(bundle);
        proxy.onStatus("s", "m");
        assertEquals(List.of("bundle 3", "s/m"), local);
        // Remote returned before recording anything, so both calls above reached only the default
        // implementation.
        assertEquals(0, remote.calls.size());
    }
}
