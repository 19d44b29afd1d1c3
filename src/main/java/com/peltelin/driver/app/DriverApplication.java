/*
 * Hands each lifecycle point to one DriverApplicationDelegate, with a LifecycleParam of this app
 * and its process name.
 */
package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.LifecycleParam;

/** The app: runs DriverApplicationDelegate on create, on terminate and when the process exits. */
public class DriverApplication extends Application {
    private DriverApplicationDelegate delegate;

    @Override
    public void onCreate() {
        super.onCreate();
        delegate = new DriverApplicationDelegate();
        LifecycleParam param = new LifecycleParam(this, Application.getProcessName());
        delegate.onCreate(param);
        // The hook reuses the param and the delegate from onCreate, so exit work sees the state
        // that create set up.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> delegate.onProcessExit(param), "process-exit"));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate.onTerminate(new LifecycleParam(this, Application.getProcessName()));
    }
}
