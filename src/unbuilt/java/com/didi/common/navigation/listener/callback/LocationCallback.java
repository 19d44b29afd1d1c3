/*
 * Receives a location update holding speed, position and an offset flag.
 */
package com.didi.common.navigation.listener.callback;

import com.didi.common.map.model.LatLng;

public interface LocationCallback {

    void onLocationUpdate(float speed, LatLng currentLocation, boolean offset);

}
