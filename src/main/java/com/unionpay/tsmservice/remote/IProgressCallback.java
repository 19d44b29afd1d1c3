package com.unionpay.tsmservice.remote;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; each progress report may throw RemoteException if the remote process dies.
 */
public interface IProgressCallback extends IInterface {
   
    /**
     * 
     * 通知更新进度
     * @param percent 进度
     * @throws android.os.RemoteException
     */
    void onProgress(int percent) throws RemoteException;
}
