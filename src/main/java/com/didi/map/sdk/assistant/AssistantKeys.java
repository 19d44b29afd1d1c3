/*
 * Groups string constants used as keys and values by the assistant, a fixed prompt text, and
 * integer float-view type codes; the class has no state or behaviour.
 */
package com.didi.map.sdk.assistant;

public class AssistantKeys {

    /** 是否是巡航模式*/
    public static final String cruiseMode = "cruise";
    /** 悬浮窗文字Key*/
    public static final String floatViewText = "float_view_text";
    /** 悬浮窗类型Key*/
    public static final String floatViewType = "float_view_type";
    /** 老年模式产品AccKey*/
    public static final String oldManProductAccKey = "psnger_old_man_product_acckey";
    /** 老年模式推荐产品Id*/
    public static final String oldManProductId = "psnger_old_man_product_id";
    /** 乘客推荐Key*/
    public static final String passengerRec = "psnger_rec";
    /** 老年模式乘客推荐Key*/
    public static final String oldManRec = "psnger_old_man_rec";
    /** 提示语*/
    public static final String promptText = "这可真是难为我了，小滴还是更擅长帮你查询地点";
    /** 来源*/
    public static final String paramCaller = "param_caller";
    /** 页面来源*/
    public static final String endRecPage = "end_rec_page";
    /**
     * Page-source value for the start side; it pairs with endRecPage above.
     */
    public static final String startRecPage = "start_rec_page";

    /** 来源：网约车乘客*/
    public static final String onlineCarHailingPassenger = "ONLINE_CAR_HAILING_PASSENGER";

    /**
     * Integer float-view type codes numbered 1 to 5. This class gives them no meaning beyond their
     * values, so code that stores or compares them relies on these exact numbers staying distinct
     * and unchanged.
     */
    public static class FloatViewType {

        public static final int typeOne = 1;
        public static final int typeTwo = 2;
        public static final int typeThree = 3;
        public static final int typeFour = 4;
        public static final int typeFive = 5;
    }
}
