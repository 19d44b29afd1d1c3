package com.unionpay.tsmservice.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmCallbackProxy implements IResultCallback {
    private IBinder remote;

    TsmCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public static IResultCallback defaultImpl;

    @Override
    public final void onBundleResult(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token must match the descriptor the receiving stub checks, or the call is
            // rejected.
            obtain.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            if (bundle != null) {
                // Presence flag: 1 means a Bundle follows and 0 means null; the receiver reads
                // this flag first.
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // transact returns false when the remote does not handle this code; only then, with a
            // default implementation set, is the call served locally. Otherwise readException
            // rethrows errors the remote reported.
            if (this.remote.transact(1, obtain, obtain2, 0) || CallbackHolder.getDefaultImpl() == null) {
                obtain2.readException();
                return;
            }
            CallbackHolder.getDefaultImpl().onBundleResult(bundle);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onStatus(String str, String str2) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            obtain.writeString(str);
            obtain.writeString(str2);
            if (this.remote.transact(2, obtain, obtain2, 0) || CallbackHolder.getDefaultImpl() == null) {
                obtain2.readException();
                return;
            }
            CallbackHolder.getDefaultImpl().onStatus(str, str2);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
