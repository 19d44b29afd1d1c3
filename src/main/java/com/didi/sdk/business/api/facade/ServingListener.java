package com.didi.sdk.business.api.facade;

/** Told when serving starts and stops. */
public interface ServingListener {
    void onServingChanged(boolean running);
}
