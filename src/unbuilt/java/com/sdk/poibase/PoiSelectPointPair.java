/*
 * Pairs a selected point with its city, address type and source type. It can report whether the
 * point is usable and produce a shallow copy; PoiSelectParam holds two of these for the start and
 * end points.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 描述： 选中的地址点及其城市
 */

public class PoiSelectPointPair implements Serializable,Cloneable {
    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType;
    public RpcCity rpcCity;

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    /**
     * PoiSelectParam.hasStartPoi and hasEndPoi rely on this check: a non-null point that also
     * passes isValid.
     */
    public boolean hasRpcPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same rpcPoi and rpcCity objects;
     * changing a point through one pair is seen through the other. If cloning fails, null is
     * returned.
     */
    public PoiSelectPointPair copy() {
        PoiSelectPointPair copy = null;
        try {
            copy = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
               "addressType=" + addressType +
               ", rpcPoi=" + rpcPoi +
               ", sourceType=" + sourceType +
               ", rpcCity=" + rpcCity +
               '}';
    }
}
