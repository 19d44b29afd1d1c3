/*
 * Client-side Binder proxy for IProgressCallback. onProgress writes the percent into a Parcel
 * under a fixed interface token and sends it over the wrapped IBinder. The receiving stub must
 * therefore check the same token and transaction code, or the call goes unhandled.
 */
package com.unionpay.tsmservice.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ProgressCallbackProxy implements IProgressCallback {
    public static IProgressCallback sDefaultImpl;
    private IBinder remote;

    ProgressCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onProgress(int percent) throws RemoteException {
        // Both Parcels come from the pool and are returned in the finally block, even when
        // transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmProgressCallback");
            data.writeInt(percent);
            // Transaction code 1 is onProgress. If the transaction is unhandled, the
            // ProgressCallbackHolder fallback runs locally; otherwise readException rethrows errors from
            // the reply.
            if (!remote.transact(1, data, reply, 0)
                    && ProgressCallbackHolder.getDefaultImpl() != null) {
                ProgressCallbackHolder.getDefaultImpl().onProgress(percent);
            } else {
                reply.readException();
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
