/* Stand-in for the push protocol's message type codes (outside code). */
package com.didi.sdk.foundation.protobuf;

public enum MsgType {
    /** A message for the driver (message box, speech, audio, online state events). */
    MESSAGE(1),
    /** A security (privacy number) call. */
    SECURITY_CALL(2),
    /** A device location report. */
    LOCATION(3),
    /** A call event of a security call. */
    CALL_EVENT(4);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
