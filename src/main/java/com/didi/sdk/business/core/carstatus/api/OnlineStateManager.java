/*
 * Keeps the driver's online state as one process-wide value: setOnlineState overwrites it and
 * isOnline is true only for ONLINE, so a null state also reads as offline.
 */
package com.didi.sdk.business.core.carstatus.api;

/** Whether the driver is online; offline until an event says otherwise. */
public final class OnlineStateManager {
    private static final OnlineStateManager INSTANCE = new OnlineStateManager();
    /**
     * Volatile so that a state set on one thread is seen by isOnline on another.
     */
    private volatile OnlineStateBusinessServiceProvider.OnlineState state =
            OnlineStateBusinessServiceProvider.OnlineState.OFFLINE;

    private OnlineStateManager() {
    }

    public static OnlineStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return state == OnlineStateBusinessServiceProvider.OnlineState.ONLINE;
    }

    public void setOnlineState(OnlineStateBusinessServiceProvider.OnlineState state) {
        this.state = state;
    }
}
