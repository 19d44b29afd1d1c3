/*
 * Notified of a new map zoom level as a float.
 */
package com.didi.common.navigation.listener.event;

public interface ScaleListener {

    public void onScaleChanged(float zoomLevel);
}
