/*
 * Holds shared constants for walk navigation: distance bounds, the walking-route endpoint and
 * host, and the three entrance-scene strings that select tracking event names.
 */
package com.didi.sdk.walknavigationline.util

class WalkNavigationConstant {
    companion object {
        //最小偏差距离
        const val DISTANCE_MIN = 20
        //最大偏差距离
        const val DISTANCE_MAX = 400
        //请求步行路线的的接口地址
        const val REQUEST_WALK_LINE = "navi/v1/order/walking/"
        //请求步行路线的接口host地址
        const val HOST = "https://api.map.example/"
        //正在等待上车
        const val WAIT_PICK_ENTRANCE = "wait_pick"
        //正在行程中
        const val ON_TRIP_ENTRANCE = "on_trip"
        //已经送达
        const val ORDER_END_ENTRANCE = "order_end"
    }
}
