/* Stand-in for the push protocol's raw binary message (outside code): bytes sent as they are. */
package com.didi.sdk.protobuf;

public final class BinaryMsg {
    private final byte[] payload;

    public BinaryMsg(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
