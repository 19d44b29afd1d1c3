/*
 * Receives a trip's start, way and end points in one call.
 */
package com.didi.common.navigation.listener.callback;

import com.didi.common.map.model.LatLng;

public interface TripPointsCallback {

    void onTripPoints(LatLng startPoint, LatLng wayPoint, LatLng endPoint);

}
