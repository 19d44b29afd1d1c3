/*
 * String keys grouped in nested interfaces: Actions holds action names and Params holds keys for
 * accompanying values. Sender and receiver must use the same constant, because matching is by
 * exact string.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderConstants {

    /**
     * Members of nested interfaces are implicitly public static final, so these are compile-time
     * constants inlined at each use site.
     */
    interface Keys {

        interface Actions {

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            /**
             * 乘客取消了订单
             */
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            String ACTION_FINISH_SUCCESS =  "action_order_finish_success";

            String ACTION_CHANGE_ROUTE = "action_order_change_route";

            String ACTION_STATUS_ERROR = "action_order_status_error";

            /**
             * 订单被司机取消
             */
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            /**
             * Unlike its neighbours, this value is upper case and equals the constant's name, so
             * string comparisons must keep that exact case.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

        }

        interface Params {
            String ORDER_PASSENGER_ID = "order_passenger_id";

            /**
             * This value is camelCase, unlike the snake_case values around it.
             */
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";

            String O_STATE = "o_state";

            String TRAVEL_ID = "params_travel_id";

            String PAY_STATUS = "params_pay_status";

            String OID = "params_oid";

            String DATA = "params_data";

            String ORDER_BUSINESS_ID = "order_business_id";

            String IM_PRODUCT_ID = "im_product_id";
        }

    }
}
