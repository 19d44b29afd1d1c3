/*
 * Holds the shared constants of the address module: switch keys, map-choose type keys, broadcast
 * action names, locale codes and parameter keys. It also keeps three non-final static fields
 * (currentMode, currentLevel, retryCount) that act as process-wide mutable state. Any caller can
 * read or assign them, and nothing here synchronizes them.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    /**
     * Switch keys for the recommendation, suggestion and no-result cases; each key is a plain
     * string, so callers must match it exactly.
     */
    public static final String REC_SWITCH="rec_switch";
    public static final String SUG_SWITCH = "sug_switch";
    public static final String NORESULT_SWITCH = "noresult_switch";
    /**
     * Map-choose type keys, one for each entry point (top tab, recommendation, suggestion,
     * suggestion bottom, no suggestion).
     */
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";
    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";
    public static final String TOP_TIP_SEARCH_ENTRANCE = "top_tip_content_search_entrance";
    /**
     * TYPE_TWO is also the starting value of the mutable currentMode field below.
     */
    public static final int TYPE_ONE = 1;   // 频次记录算法1
    public static final int TYPE_TWO = 2;   // 频次记录算法2

    //Apollo开关配置 返回项code值
public static final int CODE_ONE = 1;  //成都sug切换方式1
public static final int CODE_TWO = 2;  //成都sug切换方式2

    // 页面跳转 当前模式
    public static int currentMode = TYPE_TWO;
    // 地址关联 ，地址存储列表
    public static final String ADDR_KEY = "addr";
    /**
     * Key strings paired with ADDR_KEY for address association and storage lists.
     */
    public static final String REC_KEY = "rec";
    public static final String CODE_KEY = "code";
    //  设一个全局标志，代表当前列表处于哪层
    public static final int LEVEL_ONE = 1;     //  推荐地址列表层
    public static final int LEVEL_TWO = 2;     //  相关地址列表层
    /**
     * Non-final and shared by every caller in the process; it starts at LEVEL_ONE and holds
     * whatever value was last assigned to it.
     */
    public static int currentLevel = LEVEL_ONE;   // 当前列表处于哪层
    /**
     * Also non-final, so the starting count of 3 can be changed at runtime by any caller.
     */
    public static int retryCount = 3;   // 重试请求次数
    // 展示还是不展示路况信息
    public final static boolean SHOW_TRAFFIC_FLAG = false;

    // lang - 语言参数
    public static final String LOCALE_ZH_CN = "zh-CN";
    public static final String LOCALE_EN_US = "en-US";
    // 其他apollo开关判断
    public static final boolean ENABLE_FLAG = false;
  /**
   * Event and action key strings; they are only identifiers and carry no behaviour here.
   */
  public static final String NATIVE_MAP_END_DRAG_KEY = "native_map_end_drag_map";
  public static final String ENTER_ADDRESS_CONFIRM_PAGE = "enter_poi_confirm_by_address_page";
  public static final String ENTER_WAY_POINT_CONFIRM_PAGE = "enter_poi_confirm_by_way_point_page";
  public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";

  /**
   * SOURCE retention means the compiler discards this annotation, so it cannot be seen through
   * reflection at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }

    /**
     * 完成检索Service 对应的action
     */
    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";
    /**
     * 登出广播action(安全管家)
     */
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    /**
     * 地址选择完成
     */
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";
    /**
     * 出发点信息刷新
     */
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";
    /**
     * 公司家地址选择完成
     */
    public static final String HOME_AND_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";
    /**
     * 公司地址更新action
     */
    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";

    /**
     * 城市选择完成
     */
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";

    /**
     * 城市选择完成, 内部使用
     */
    public static final String CITY_SELECTED_INNER_ACTION = "sdk_address_city_selected_action_for_inner";

    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    
    /**
     * This key is camelCase, unlike the snake_case keys around it, so callers must use this exact
     * spelling.
     */
    public static final String ADDRESS_TYPE_PARAM = "addressType";
    
    /**
     * This key uses a hyphen rather than an underscore.
     */
    public static final String MAP_ADDRESS_KEY = "map-address";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";
    public static final String SEARCH_RECORD_SWITCH_KEY = "SEARCH_RECORD_SWITCH";

}
