/*
 * Holds compile-time string keys for a travel id, order number, token and pre-trip detail entry.
 */
package com.didi.sdk.business.core.sfc.pre.constants

/**
 *行前引导相关章量
 *
 */
class SFCTravelPreConstants {

    /**
     * Placed in the companion object so callers read them through the class name without creating
     * an instance.
     */
    companion object{
        //出行id
        const val PARAMS_TRAVEL_ID = "params_travel_id"
        //订单号
        const val PARAMS_OID = "params_oid"
        //token
        const val PARAMS_TOKEN = "params_token"
        //行前引导详情页面
        const val PARAMS_TRAVEL_BEFORE_DETAIL = "bundle_data_travel_before_detail"
    }

}
