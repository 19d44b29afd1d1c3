package com.didi.sdk.business.api;

/**
 * Follows the application's lifecycle; a subclass overrides the steps it takes part in, the others
 * leave nothing to do.
 */
public abstract class AbstractApplicationLifecycleListener {
    public void onCreate(LifecycleParam param) {
    }

    public void onTerminate(LifecycleParam param) {
    }

    public void onProcessExit(LifecycleParam param) {
    }
}
