/*
 * Declares a status-change callback that takes an int code, with constants 1 to 3 defined, plus a
 * text description.
 */
package com.didi.common.navigation.listener;

public interface StatusListener {

    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;
    public static final int STATUS_THREE = 3;

    /**
     * 监听状态变更
     */
    void onStatusChanged(int status, String statusDescription);
}
