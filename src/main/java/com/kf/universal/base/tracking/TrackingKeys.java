/*
 * Holds the string constants used for analytics: EventKeys names the events and ParamKeys names
 * the entries of the parameter map sent with them. EventTracker.trackEvent hands the event key to
 * OmegaSDK.trackEvent unchanged, so the string value, not the constant name, is what gets
 * reported. EventTracker also writes some of the ParamKeys itself. Keys are case-sensitive, and
 * several values keep mixed-case segments such as payWay and payIt.
 */
package com.kf.universal.base.tracking;

/**
 * Contains only static nested classes of constants; nothing here is instantiated or holds state.
 */
public class TrackingKeys {
    /**
     * 事件Key
     */
    public static class EventKeys {
        /**
         * 支付合同页展现
         */
        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        /**
         * 支付合同页点击
         */
        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        /**
         * Shares the fin_pay_xzyf_cashier prefix with the two contract keys above; this group does
         * not use the kf_ prefix of the other event keys.
         */
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";


        /**
         * 支付账单列表点击
         */
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
        /**
         * Same kf_pay_page_bill prefix as PAY_PAGE_BILL_CK, with a refund segment added.
         */
        public static final String PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        public static final String PAY_PAY_WAY_CK = "kf_pay_payWay_ck";
        public static final String PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";

        /**
         * 弹窗曝光
         */
        public static final String PRE_PAY_SW = "kf_bubble_prePay_sw";
        /**
         * 点击弹窗立即开通按钮
         */
        public static final String PRE_PAY_OK_CK = "kf_bubble_prePay_ok_ck";
        /**
         * Click key in the prePay popup group, alongside the ok and agree clicks.
         */
        public static final String PRE_PAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        /**
         * 月付支持渠道信息展示
         */
        public static final String PRE_PAY_MONTH_PAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String PRE_PAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        /**
         * 权益弹窗曝光
         */
        public static final String BUBBLE_PAY_WAY_SW = "kf_bubble_payWay_sw";
        /**
         * 权益弹窗支付渠道点击
         */
        public static final String BUBBLE_PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        /**
         * 权益弹窗确认选择按钮点击
         */
        public static final String BUBBLE_PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";

        /**
         * 运营活动金刚位点击
         */
        public static final String PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        /**
         * 运营商品标签曝光
         */
        public static final String PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        /**
         * 经济卡按钮点击
         */
        public static final String PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";


        /**
         * 运价 icon 点击
         */
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        /**
         * 运价 icon 图标的曝光
         */
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        /**
         * “优惠”图标点击
         */
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        /**
         * The feewarning click and show keys form a pair that differs only in the final suffix.
         */
        public static final String PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";
        public static final String PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";

        /**
         * 用户默认选中渠道
         */
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";
        /**
         * 渠道展现
         */
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";
        /**
         * 立即支付按钮点击
         */
        public static final String PAY_IT_CK = "kf_pay_payIt_ck";
        /**
         * 经济卡曝光
         */
        public static final String PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        /**
         * Show counterpart of END_PRICE_EXPLAIN_CK, declared apart from it at the end of the
         * class.
         */
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
    }

    /**
     * 参数key
     */
    public static class ParamKeys {
        /**
         * Parameter names are mostly lower snake case, unlike several event key values.
         */
        public static final String FEE_TIP_TYPE = "fee_tip_type";
        public static final String IS_FULL_SCREEN = "is_full_screen";
        public static final String DEFAULT_CHECKBOX = "default_checkbox";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String REALNAME_NAME = "realname_name";
        public static final String REALNAME_STATUS = "realname_status";
        public static final String PAY_CHANNEL = "pay_channel";// 选择的支付渠道
        public static final String SKU_ID = "sku_id";
        public static final String SKU_TYPE = "sku_type";
        public static final String CASH_SHOW_STATUS = "cash_show_status";
        public static final String TITLE = "title";
        public static final String TYPE = "type";
        public static final String STATUS = "status";
        public static final String AUTHORIZATION_STATUS = "authorization_status";
        public static final String DETAIL_ID = "detail_id";
        public static final String BILL_STATUS = "bill_status";
        /**
         * 订单ID
         */
        public static final String ORDER_ID = "order_id";
        /**
         * 订单状态
         */
        public static final String ORDER_STATUS = "order_status";
        /**
         * 用户使用的产品线
         */
        public static final String BUSINESS_ID = "business_id";
        /**
         * 车型ID
         */
        public static final String CAR_LEVEL = "carlevel";
        /**
         * EventTracker does not fill this key or PAY_TYPE, so they appear only when the caller
         * puts them in the map.
         */
        public static final String PAY_MODEL = "pay_model";
        /**
         * 支付方式
         */
        public static final String PAY_TYPE = "pay_type";
        /**
         * 支付场景
         */
        public static final String SCENE = "scene";
        /**
         * EventTracker fills this key whenever pay params are stored, along with BUSINESS_ID,
         * ORDER_ID, ORDER_STATUS and the key carlevel, and it overwrites any value the caller set.
         * The value is 1 for prepay and otherwise the stored source.
         */
        public static final String SOURCE = "source";

    }
}
