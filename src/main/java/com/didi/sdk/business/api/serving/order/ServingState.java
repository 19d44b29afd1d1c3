/*
 * The same values 0, 1 and 2 as OrderState, declared as a separate interface.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingState {

    int STATE_ONE = 1;

    int STATE_TWO = 2;

    int STATE_NONE = 0;

}
