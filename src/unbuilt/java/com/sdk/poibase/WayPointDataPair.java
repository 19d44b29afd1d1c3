/*
 * Holds one waypoint entry: its point and city, an address type, whether it has been passed,
 * whether it may be edited, and a string source tag.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable {
    private static final long serialVersionUID = 44383079964702234L;
    /**
     * These are the tag values for sourceType, which starts as "" and so matches neither tag until
     * it is set.
     */
    public static String SUG_SOURCE = "sug";//来源于搜索
    public static String REC_SOURCE = "rec";//来源于推荐
    public int addressType;
    public boolean isHasPass = false;
    public RpcPoi rpcPoi;//途经地
    public boolean isEnableEdit = true;//是否可编辑 默认为可编辑
    public String sourceType = "";//来源类型 默认为空
    public RpcCity rpcCity;
    /**
     * Sets only the address type, the passed flag and the point; rpcCity stays null, isEnableEdit
     * stays true and sourceType stays "".
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    public WayPointDataPair() {
    }

    /**
     * Prints only addressType and the point; the passed flag, edit flag, source and city are left
     * out.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
               "addressType=" + addressType +
               ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
               '}';
    }
}
