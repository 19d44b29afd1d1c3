/*
 * Declares a source of route data that loads raw route bytes, reports an index and builds request
 * strings, plus two status constants.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.outer.plan.NavigationPlanException;
import com.didi.navi.outer.json.DriverRouteParamReq;

public interface RouteProvider {

    
    byte[] loadRouteData() throws NavigationPlanException;

    
    int getIndex();


    int STATUS_IDLE = 0;

    int STATUS_ACTIVE = 1;

    
    String buildRequest(boolean background, int index, DriverRouteParamReq slot) throws Error;
}
