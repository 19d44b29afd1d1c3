/*
 * Reads the driver_msg_switch toggle through ApolloApi on every call, passing false as its
 * default.
 */
package com.didi.sdk.business.core.msg.util.toggle;

import com.didi.sdk.business.api.ApolloApi;

/** The toggle that turns receiving messages on. */
public final class MsgSwitch {
    public static final String TOGGLE = "driver_msg_switch";

    private MsgSwitch() {
    }

    public static boolean isEnabled() {
        return ApolloApi.getInstance().getBoolean(TOGGLE, false).getValue();
    }
}
