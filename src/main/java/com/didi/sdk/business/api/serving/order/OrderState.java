/*
 * Three int states, 0, 1 and 2, with STATE_NONE as zero.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderState {

    int STATE_NONE = 0;

    int STATE_ONE = 1;

    int STATE_TWO = 2;

}
