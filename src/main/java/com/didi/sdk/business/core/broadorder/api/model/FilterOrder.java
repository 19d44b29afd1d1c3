/*
 * Holds an order's status code and business-line id, and answers status queries by comparing the
 * status against fixed codes. The with* methods of the filter interface call the setters, which
 * change this instance and return it for chaining. from instead builds a separate instance that
 * holds the same two values.
 */
package com.didi.sdk.business.core.broadorder.api.model;

public class FilterOrder implements OrderFilterApi {

    /**
     * Status code tested by the is* predicates; the no-argument constructor leaves it at 0, which
     * matches none of them.
     */
    public int mStatus;

    public int mBusinessId = 0;


    //==================================================================================================================
    // Object Field Inherit Methods
    //==================================================================================================================
    @Override
    public OrderFilterApi withBusinessId(final int businessId) {
        // Changes this object rather than creating a new one; the returned reference is this same
        // instance, typed as the interface.
        return setBusinessId(businessId);
    }


    @Override
    public OrderFilterApi withStatus(final int status) {
        return setStatus(status);
    }


    //==================================================================================================================
    // Object Life Circle Methods
    //==================================================================================================================
    private FilterOrder() {

    }


    private FilterOrder(int status, int businessId) {
        mStatus     = status;
        mBusinessId = businessId;
    }


    public static OrderFilterApi from(final FilterOrder order) {
        // Copies both values through the getters, so later setter calls on either object leave the
        // other unchanged.
        return new FilterOrder(order.getStatus(), order.getBusinessId());
    }


    //==================================================================================================================
    // Getter || Setter
    //==================================================================================================================
    @Override
    public int getStatus() {
        return mStatus;
    }

    public FilterOrder setStatus(int status) {
        this.mStatus = status;
        return this;
    }

    @Override
    public int getBusinessId() {
        return mBusinessId;
    }

    public FilterOrder setBusinessId(int businessId) {
        this.mBusinessId = businessId;
        return this;
    }


    //==================================================================================================================
    // Default Methods
    //==================================================================================================================
    /**
     * 判断当前单据状态是否为2011
     *
     * @return 判断结果
     */
    @Override
    public boolean isDispatched() {
        return mStatus == 2011;
    }

    /**
     * 判断当前单据状态是否为1
     *
     * @return 判断结果
     */
    @Override
    public boolean isNew() {
        return mStatus == 1;
    }

    /**
     * The codes 1, 2, 4 and 2011 are all different, so for any status at most one of the four
     * predicates returns true.
     */
    @Override
    public boolean isReceived() {
        return mStatus == 2;
    }


    @Override
    public boolean isDone() {
        return mStatus == 4;
    }

    @Override
    public String toString() {
        // Prints both raw fields, so a logged filter shows the numeric status code rather than
        // which predicate it matches.
        return "FilterOrder{" +
                "mStatus=" + mStatus +
                ", mBusinessId=" + mBusinessId +
                '}';
    }
}
