package com.didi.sdk.business.api.facade;

/** Gets the payload of each pushed message (serving hands the JSON text). */
public interface Subscriber<T> {
    void onEvent(T event);
}
