/*
 * Checks the progress callback proxy against a local binder that records what it is sent and can
 * refuse calls or reply with an exception. A refused call is dropped while no default
 * implementation is set, and goes to the default once one is.
 */
package com.unionpay.tsmservice.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressCallbackProxyTest {
    /**
     * Holds the transaction code followed by the percent read, for each call handled.
     */
    private final List<Integer> received = new ArrayList<>();
    /**
     * When false, the binder reports the transaction as not handled.
     */
    private boolean handles = true;
    /**
     * When set, it is written into the reply so the proxy's caller receives it.
     */
    private SecurityException error;

    private final Binder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (!handles) {
                return false;
            }
            // Throws if the proxy did not write this interface token first.
            data.enforceInterface("com.unionpay.tsmservice.mi.ITsmProgressCallback");
            received.add(code);
            received.add(data.readInt());
            if (error != null) {
                // The proxy reads this back from the reply and rethrows it.
                reply.writeException(error);
            } else {
                reply.writeNoException();
            }
            return true;
        }
    };

    @After
    public void tearDown() {
        // The default is static, so it is cleared to keep it from reaching later tests.
        ProgressCallbackProxy.sDefaultImpl = null;
    }

    @Test
    public void onProgressWritesThePercentToTheBinder() throws Exception {
        new ProgressCallbackProxy(remote).onProgress(42);
        // The code 1 is what the proxy uses for `onProgress`, followed by the percent 42.
        assertEquals(List.of(1, 42), received);
    }

    @Test
    public void anErrorTheRemoteReportsIsRethrown() throws Exception {
        error = new SecurityException("denied");
        try {
            new ProgressCallbackProxy(remote).onProgress(1);
            fail();
        } catch (SecurityException e) {
            assertEquals("denied", e.getMessage());
        }
    }

    @Test
    public void anUnhandledCallGoesToTheDefaultImplOnlyWhenOneIsSet() throws Exception {
        handles = false;
        ProgressCallbackProxy proxy = new ProgressCallbackProxy(remote);
        // With no default set, the refused call returns without throwing and records nothing.
        proxy.onProgress(5);
        List<Integer> local = new ArrayList<>();
        ProgressCallbackProxy.sDefaultImpl = new IProgressCallback() {
            @Override
            public void onProgress(int percent) {
                local.add(percent);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        proxy.onProgress(60);
        assertEquals(List.of(60), local);
        // The remote binder refused both calls, so it recorded nothing.
        assertEquals(List.of(), received);
    }
}
