package com.peltelin.driver.smartcall;

import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.foundation.protobuf.MsgType;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Reports the events of security calls to the server through serving. */
public final class SmartCallHelper {
    private SmartCallHelper() {
    }

    /** extra (may be null) adds its fields to the report. */
    public static void handle(String phoneNumber, Integer callType, Integer callState, String extend, JSONObject extra) {
        try {
            JSONObject event = extra != null ? new JSONObject(extra.toString()) : new JSONObject();
            event.put("phone", phoneNumber).put("call_type", callType).put("call_state", callState).put("extend", extend);
            ServingFacade.getInstance().sendMessage(MsgType.CALL_EVENT.getValue(),
                    event.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
