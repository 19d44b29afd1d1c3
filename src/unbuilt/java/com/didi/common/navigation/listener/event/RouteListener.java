/*
 * Receives route item lists tagged with a business id, and a signal when routes are cleared.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.RouteItem;

import java.util.ArrayList;

public interface RouteListener {

    void onRouteUpdate(ArrayList<RouteItem> data, String businessId);
    void onRouteClear();
}
