package com.unionpay.tsmservice.remote;

/**
 * Gives ProgressCallbackProxy the local fallback it runs when the remote does not handle a call.
 */
final class ProgressCallbackHolder {
    private ProgressCallbackHolder() {
    }

    static IProgressCallback getDefaultImpl() {
        return ProgressCallbackProxy.sDefaultImpl;
    }
}
