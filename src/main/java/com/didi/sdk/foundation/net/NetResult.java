package com.didi.sdk.foundation.net;

/** A result from the server: error number (0 is success) and the data text; the message is for the log. */
public final class NetResult {
    private final int errno;
    private final String data;

    public NetResult(int errno, String errmsg, String data) {
        this.errno = errno;
        this.data = data;
    }

    public int getErrno() {
        return errno;
    }

    public String getData() {
        return data;
    }
}
