/*
 * Groups a home and a company RpcPoi with a boolean switch flag, and renders all three in
 * toString.
 */
package com.sdk.poibase.homecompany;

import com.sdk.poibase.model.RpcPoi;

public class AddressModel {
    public boolean switchOn;
    public RpcPoi home;
    public RpcPoi company;

    /**
     * Leaves home and company null and switchOn false until the fields are assigned.
     */
    public AddressModel() {
    }

    public AddressModel(RpcPoi home, RpcPoi company, boolean switchOn) {
        this.home = home;
        this.company = company;
        this.switchOn = switchOn;
    }

    @Override
    public String toString() {
        // Uses each RpcPoi's own string form, and a null one prints as "null".
        return "AddressModel{" +
                "switchOn=" + switchOn +
                ", home=" + home +
                ", company=" + company +
                '}';
    }
}
