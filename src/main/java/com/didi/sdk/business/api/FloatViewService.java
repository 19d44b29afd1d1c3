package com.didi.sdk.business.api;

/** The service type the float view's lifecycle listener is registered under. */
public interface FloatViewService {
}
