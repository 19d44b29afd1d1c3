/*
 * Single-method listener told of status changes as integer codes.
 */
package com.didi.sdk.tpush;

public interface StatusListener {
    void onStatusChanged(int status);
}
