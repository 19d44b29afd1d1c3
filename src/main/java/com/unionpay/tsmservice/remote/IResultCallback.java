/*
 * Binder callback interface that reports either a Bundle result or a status string with a message.
 */
package com.unionpay.tsmservice.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {
    void onBundleResult(Bundle result) throws RemoteException;

    void onStatus(String status, String message) throws RemoteException;
}
