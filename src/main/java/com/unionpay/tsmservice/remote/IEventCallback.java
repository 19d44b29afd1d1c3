/*
 * Binder callback interface that delivers one event: an id, a type, an int mode and a Bundle
 * payload.
 */
package com.unionpay.tsmservice.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEventCallback extends IInterface {
    void onEvent(String eventId, String eventType, int mode, Bundle bundle)
            throws RemoteException;
}
