/*
 * Holds a route's last error code, starting at -1.
 */
package com.didi.hawiinav.route;

public class RouteState {

    public int lastError = -1;
}
