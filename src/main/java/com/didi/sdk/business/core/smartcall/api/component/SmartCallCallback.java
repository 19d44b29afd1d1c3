package com.didi.sdk.business.core.smartcall.api.component;

/** Told of each event of a security call. */
public interface SmartCallCallback {
    void onCallEvent(String phoneNumber, Integer callType, Integer callState, String securityCallStateExtend);
}
