/*
 * Links Android service binding to a TsmServiceClient. On connect it wraps the Binder as the
 * client's service, marks the client connected and posts message 0 to the client's handler. On
 * disconnect it clears both and posts message 1.
 */
package com.unionpay.tsmservice.remote;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class TsmServiceConnection implements ServiceConnection {
	
	final TsmServiceClient owner;
	
	TsmServiceConnection(TsmServiceClient client) {
		owner = client;
	}

	@Override
	public final synchronized void onServiceConnected(ComponentName component, IBinder binder) {
        owner.connected = true;
        owner.service = TsmServiceStub.asInterface(binder);
        owner.handler.sendEmptyMessage(0);
    }

	@Override
    public final synchronized void onServiceDisconnected(ComponentName component) {
        owner.connected = false;
        owner.service = null;
        owner.handler.sendEmptyMessage(1);
    }
}
