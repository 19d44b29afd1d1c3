package com.didi.sdk.business.api.facade;

/** The serving code (the kind of serving the driver is in) that serving keeps. */
public final class ServingContext {
    private final int code;

    public ServingContext(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
