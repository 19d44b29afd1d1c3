/*
 * Plain callback that reports a task's success or failure, with no result data.
 */
package com.unionpay.tsmservice.remote;

public interface TaskCallback {
    void onSuccess();

    void onFailure();
}
