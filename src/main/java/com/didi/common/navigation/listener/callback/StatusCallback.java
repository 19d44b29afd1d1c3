/*
 * Receives the result of an operation as an int code and a message string.
 */
package com.didi.common.navigation.listener.callback;

public interface StatusCallback {
    public void onResult(int code, String msg);
}
