/*
 * String keys that name the operations which move or choose a point of interest, plus a few shared
 * settings and two language tags; the class holds only static members and no behaviour.
 * PoiUtils.breakLine compares a provider value with LANGUAGE_EN_US to choose its English line
 * breaking.
 */
package com.didi.sdk.map.common.base.poi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PoiEventKeys {

    public static final String BACK_TO_LOC = "back_to_loc";
    public static final String ORDER_AFTER_START_POI_CONFIRM = "order_after_start_poi_confirm";
    public static final String DESTINATION_CONFIRM_MODE = "destination_confirm_mode";

    public static final String OPERATION_KEY="operation_key";

    public static final String SUG_POI = "sug_poi";
    public static final String CLICK_POI = "click_poi";

    /**
     * 搜索目的地操作
     */
    public static final String SEARCH_POI = "search_poi";
    public static final String REC_POI = "rec_poi";
    public static final String CHANGE_CITY = "change_city";
    public static final String SELECT_FUNCTION = "select_function";
    public static final String DRAG_MAP = "drag_map";
    public static final String FOLLOW_LOCATION = "follow_location";
    public static final String CHANGE_PRODUCT = "change_product";
    public static final String CHANGE_SUB_PRODUCT = "change_sub_product";

    /**
     * 定位点无效
     */
    public static final String LOC_POI_INVALID =  "loc_poi_invalid";

    /**
     * 语言切换
     */
    public static final String CHANGE_LANG = "change_lang";

    /**
     * 卡片列表点击POI
     */
    public static final String CLICK_CARD_LIST_POI = "click_card_list_poi";

    /**
     * 点击推荐list中top poi
     */
    public static final String REC_TAB_HEAD = "rec_tab_head";

    public static final String SUG_LIST_TAIL = "sug_list_tail";

    public static final String UNKNOWN = "unknown";


    /**
     * Mutable rather than final, so any caller can change it for every later reader; 60*8 gives
     * 480 minutes.
     */
    public static long defaultExpireMinutes = 60*8;

    public static final String DEFAULT ="default";

    /**
     * Source retention drops the annotation at compile time, so it only marks intent and cannot be
     * read by reflection; it has no elements and restricts no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PoiEventKeyDef {
    }

    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANGUAGE_EN_US = "en-US";

}
