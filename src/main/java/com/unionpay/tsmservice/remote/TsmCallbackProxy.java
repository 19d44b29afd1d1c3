/*
 * Sends IResultCallback calls to another process over Binder. Each method writes the interface
 * token and its arguments into a pooled Parcel and runs a blocking transact on the remote IBinder.
 * If the remote side does not handle the call and ResultCallbackHolder has a default
 * implementation, that implementation gets the same arguments instead. Both parcels are recycled
 * afterwards.
 */
package com.unionpay.tsmservice.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmCallbackProxy implements IResultCallback {
    private IBinder remote;

    TsmCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public static IResultCallback defaultImpl;

    @Override
    public final void onBundleResult(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            // A leading 1 tells the receiver that bundle contents follow, and a lone 0 stands for
            // null, so a null bundle still sends a well-formed message.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 selects onBundleResult on the receiving side. When transact returns false and
            // a default implementation exists, the call falls through to it locally. Otherwise
            // readException rethrows any exception the remote side wrote into the reply.
            if (this.remote.transact(1, data, reply, 0) || ResultCallbackHolder.getDefaultImpl() == null) {
                reply.readException();
                return;
            }
            ResultCallbackHolder.getDefaultImpl().onBundleResult(bundle);
        } finally {
            // Runs on every path, including when transact or readException throws, so the pooled
            // parcels are always returned.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onStatus(String status, String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            data.writeString(status);
            data.writeString(message);
            // Code 2 selects onStatus and uses the same fallback as onBundleResult.
            if (this.remote.transact(2, data, reply, 0) || ResultCallbackHolder.getDefaultImpl() == null) {
                reply.readException();
                return;
            }
            ResultCallbackHolder.getDefaultImpl().onStatus(status, message);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
