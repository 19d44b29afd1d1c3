/*
 * Read-only name and integer code pair, used by RequestInfo for its primary and secondary
 * channels.
 */
package com.didi.sdk.tpush.config;

public class Descriptor {
    private String name;
    private int code = -1;

    public Descriptor(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
