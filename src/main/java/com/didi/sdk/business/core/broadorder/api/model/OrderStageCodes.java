/*
 * Defines stage codes for waiting and running orders, numbered 3 and 4.
 */
package com.didi.sdk.business.core.broadorder.api.model;

public interface OrderStageCodes {

    int STAGE_WAITING   = 3;
    int STAGE_RUNNING   = 4;
}
