/* Stand-in for the push SDK's message listener (outside code): gets each pushed message. */
package com.didi.sdk.dpush;

public interface PushListener {
    /** A pushed message of the given type; payload is its JSON text. */
    void onPush(int type, String payload);
}
