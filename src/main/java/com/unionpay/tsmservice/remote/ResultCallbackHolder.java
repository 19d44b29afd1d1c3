package com.unionpay.tsmservice.remote;

/**
 * Gives TsmCallbackProxy the local fallback it runs when the remote does not handle a call.
 */
final class ResultCallbackHolder {
    private ResultCallbackHolder() {
    }

    static IResultCallback getDefaultImpl() {
        return TsmCallbackProxy.defaultImpl;
    }
}
