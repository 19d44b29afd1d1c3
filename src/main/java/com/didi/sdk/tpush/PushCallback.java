/*
 * Receives text and binary messages, each tagged with an integer channel.
 */
package com.didi.sdk.tpush;

public interface PushCallback {
	void onTextMessage(int channel, String text);
	void onBinaryMessage(int channel, int method, byte[] data);
}
