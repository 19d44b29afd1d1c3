package com.didi.sdk.business.api.facade;

import java.math.BigInteger;

/** Told of each message serving has sent to the server. */
public interface ServingCallback {
    void onSent(int type, BigInteger seq);
}
