/*
 * Named int codes, including one negative value, MINUS_TWO.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingResult {

    int CODE_2011 = 2011;

    int CODE_1025 = 1025;

    int MINUS_TWO = -2;

    int TWO = 2;

    int ONE = 1;

    int FOUR = 4;

}
