/*
 * Declares a filter over an order's business-line id and status: with* methods return a filter for
 * chaining, and the predicates sort the status into a few known states.
 */
package com.didi.sdk.business.core.broadorder.api.model;

public interface OrderFilterApi {

    int getBusinessId();

    //==================================================================================================================
    // Object Field Inherit Methods
    //==================================================================================================================
    OrderFilterApi withBusinessId(int businessId);


    int getStatus();

    /**
     * FilterOrder's implementation changes the object it is called on and returns that same
     * instance.
     */
    OrderFilterApi withStatus(int status);

    //==================================================================================================================
    // Default Methods
    //==================================================================================================================
    boolean isDispatched();

    boolean isNew();


    boolean isReceived();

    boolean isDone();
}
