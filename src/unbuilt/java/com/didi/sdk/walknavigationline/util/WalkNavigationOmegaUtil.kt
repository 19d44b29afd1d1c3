/*
 * Reports a walk-navigation exposure event to OmegaSDK with the order id and status code, choosing
 * the event name by entrance scene.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.sdk.walknavigationline.util.WalkNavigationConstant.Companion.ON_TRIP_ENTRANCE
import com.didi.sdk.walknavigationline.util.WalkNavigationConstant.Companion.ORDER_END_ENTRANCE
import com.didi.sdk.walknavigationline.util.WalkNavigationConstant.Companion.WAIT_PICK_ENTRANCE
import com.didichuxing.omega.sdk.init.OmegaSDK

object WalkNavigationOmegaUtil {

    /**
     * trackWalkNavigationSW sends any integer status without checking it against these values.
     */
    const val STATUS_LOCATION_FAILED = 1
    const val STATUS_NO_RESULT = 2
    const val STATUS_OVER_DISTANCE_LIMIT = 3
    const val STATUS_REQUEST_FAILED = 4
    const val STATUS_RESULT_CURVE = 5
    const val STATUS_RESULT_STRAIGHT_LINE = 6

    fun trackWalkNavigationSW(orderId: String?, status: Int, entranceSence: String) {
        val map = hashMapOf<String, Any>()
        // A null, empty or whitespace-only order id is left out of the map rather than sent.
        if (!orderId.isNullOrBlank()) {
            map["orderId"] = orderId
        }
        map["status"] = status
        var eventName = "map_walk_navigation_sw"
        // Any scene other than on_trip or order_end, including unknown strings, keeps the default
        // event name.
        when (entranceSence) {
            WAIT_PICK_ENTRANCE -> {
                // keeps the default event name
            }
            ON_TRIP_ENTRANCE -> {
                eventName = "map_dropoff_walk_navigation_sw"
            }
            ORDER_END_ENTRANCE -> {
                eventName = "map_finish_walk_navigation_sw"
            }
        }
        OmegaSDK.trackEvent(eventName, map)
    }
}
