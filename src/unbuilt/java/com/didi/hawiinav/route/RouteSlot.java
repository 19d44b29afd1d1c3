/*
 * Pairs an index with route parameters, a label that starts empty, and the RouteState given to the
 * constructor.
 */
package com.didi.hawiinav.route;

import com.didi.navi.outer.json.RouteParamModel;

public class RouteSlot {


    /**
     * 索引
     */
    public int index;

    public RouteParamModel routeParam;

    public String label = "";

    /**
     * RouteState 在构造RouteSlot时传入
     */
    public RouteState state;

    public RouteSlot(int index, RouteState state) {
        this.index = index;
        this.state = state;
    }
}
