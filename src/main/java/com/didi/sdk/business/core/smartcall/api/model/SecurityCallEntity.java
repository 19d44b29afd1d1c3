/*
 * Reads a call's fields from the JSON once at construction, and absent fields become an empty
 * string or 0.
 */
package com.didi.sdk.business.core.smartcall.api.model;

import org.json.JSONObject;

/** A security (privacy number) call: JSON phone, call_type, call_state, extend. */
public final class SecurityCallEntity {
    /**
     * SmartCallManager closes the call's view when call_state equals this value.
     */
    public static final int CALL_STATE_ENDED = 2;
    public final String phoneNumber;
    public final int callType;
    public final int callState;
    public final String extend;

    public SecurityCallEntity(JSONObject json) {
        phoneNumber = json.optString("phone");
        callType = json.optInt("call_type");
        callState = json.optInt("call_state");
        extend = json.optString("extend");
    }
}
