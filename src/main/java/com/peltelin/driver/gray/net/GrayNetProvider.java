package com.peltelin.driver.gray.net;

import com.didi.sdk.business.api.ApolloApi;
import com.didi.sdk.tools.widgets.graystyle.GrayStyle;

/** Asks the remote config whether the app is to be gray. */
public final class GrayNetProvider implements GrayStyle.NetProvider {
    public static final String TOGGLE = "driver_gray_style_toggle";

    @Override
    public boolean fetchGray() {
        return ApolloApi.getInstance().getBoolean(TOGGLE, false).getValue();
    }
}
