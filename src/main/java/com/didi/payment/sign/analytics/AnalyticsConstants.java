/*
 * Defines the string constants the analytics code uses as event parameter keys and event
 * identifiers, split into two nested holder classes, ParamKeys and EventIds. Nothing is
 * instantiated and no state is kept. Callers such as EventTracker read the fields directly and
 * pass them to OmegaSDK.trackEvent, using the keys in the parameter map and the ids as the event
 * name. Because the fields are static final String compile-time constants, their values are copied
 * into each calling class when it is compiled, so a changed value only takes effect in classes
 * that are recompiled.
 */
package com.didi.payment.sign.analytics;

/**
 * Serves only as a namespace and has no members of its own besides the two nested classes.
 */
public class AnalyticsConstants {

    /**
     * 参数key
     */
    public static class ParamKeys {
        public static final String CHANNEL_ID = "channel_id";
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
        /**
         * EventTracker.trackEvent puts this key on each call with the uid taken from CommonParams,
         * so any value the caller already put under it is replaced.
         */
        public static final String PASSENGER_ID = "passenger_id";
        public static final String PAY_CHANNEL = "pay_channel";
        /**
         * Also put by trackEvent on each call, from the common params entry named city_id, which
         * replaces any value the caller supplied.
         */
        public static final String CITY_ID = "city_id";
        public static final String BT_TXT = "bt_txt";
    }

    /**
     * 事件ID
     */
    public static class EventIds {

        // 签约渠道列表曝光
        public static final String SIGN_CHANNEL_SWITCH = "kf_payset_sign_channel_sw";
        // 签约渠道列表点击
        public static final String SIGN_CHANNEL_CLICK = "kf_payset_sign_channel_ck";
        // 签约渠道列表关闭点击
        public static final String SIGN_CHANNEL_CLOSE_CLICK = "kf_payset_sign_channel_close_ck";
        // 签约渠道列表关闭确认
        public static final String SIGN_CHANNEL_CLOSE_CONFIRM_CLICK = "kf_payset_sign_channel_close_popup_confirm_ck";
        // 签约渠道列表关闭取消
        public static final String SIGN_CHANNEL_CLOSE_CANCEL_CLICK = "kf_payset_sign_channel_close_popup_cancel_ck";

        /************* 微信绑定失败 **************/
        public static final String WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";

        /************* 支付宝绑定失败 *************/
        public static final String ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";

        /************* QQ支付绑定失败 **************/
        public static final String QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";

        /************* 网银绑定失败 **************/
        public static final String NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";

        /************* 19pay绑定失败 **************/
        public static final String PAY19_BIND_ERROR = "tong_p_x_19pay__bind_error";

        ///////////////////////////////// 自动支付相关埋点 ///////////////////////////////////////

        // 自动支付弹框显示埋点
        public static final String AUTOPAY_POPUP_SWITCH = "kf_autopay_popup_sw";
        // 自动支付弹框关闭点击事件
        public static final String AUTOPAY_POPUP_CLOSE_CLICK = "kf_autopay_popup_close_ck";
        // 自动支付返回按钮点击事件
        public static final String AUTOPAY_RETURN_CLICK = "kf_autopay_return_bt_ck";
        // 自动支付支付方式点击事件
        public static final String AUTOPAY_PAYWAY_ITEM_CLICK = "kf_autopay_payway_item_ck";

        ///////////////////////////////// 钱包支付页相关埋点 /////////////////////////////////////////
        // 保险说明点击
        public static final String PAYMENT_INSURED_CLICK = "tone_p_x_wallet_payment_payment_insured_ck";
        // 特惠返利模块出现
        public static final String PROMO_SWITCH_SW = "tone_p_x_wallet_payment_tehuifanli_sw";
        // 特惠返利条目点击
        public static final String PROMO_CLICK = "tone_p_x_wallet_payment_tehuifanli_ck";
        // 出行卡条目点击
        public static final String TRAVEL_CARD_CLICK = "tone_p_x_wallet_payment_travelcard_ck";
        // 出行卡条目曝光
        public static final String TRAVEL_CARD_SWITCH = "tone_p_x_wallet_payment_travelcard_sw";
        // 引导页点击
        public static final String PAYMENT_GUIDE_CLICK = "tone_p_x_wallet_payment_payment_guide_ck";
    }
}
