/*
 * Collects the string identifiers for events and actions into nested constant classes: system, map
 * and dialog events, navigation actions, suggestion actions and traffic-report actions. None of
 * the classes holds state. Each value is matched as a plain string, so what counts is the value,
 * not the field name. Every value in the document is different from the others, and a new constant
 * should keep it that way.
 */
package com.didi.map.sdk.assistant.action;

/**
 * 事件/行为/动作名称
 */
public class ActionNames {

    /**
     * Event names for system changes (brightness, battery, screen off, volume), map theme and
     * scale changes, dialog confirm and cancel, and error cases.
     */
    public static class EventNames {
        // 系统亮度
        public static final String brightChange = "bright_change";
        // 系统电量
        public static final String televiChange = "televi_change";

        public static final String shutdown = "shutdown"; // 熄屏
        // 忽略
        public static final String ignore = "ignore";
        /**
         * Unlike most neighbours, this entry has no description, and neither do chatBroadcast or
         * volumeChange. Their values follow the snake_case form of the field name.
         */
        public static final String showNaviLine = "show_navi_line";
        public static final String mapThemeChange = "map_theme_change"; // 地图主题切换
        public static final String mapScaleChange = "map_scale_change"; // 地图缩放等级切换
        //音量
        public static final String volumeChange = "volume_change";

        // 对话框操作
        public static final String popOptConfirm = "pop_opt_confirm"; // 对话框确定
        public static final String popOptCancel = "pop_opt_cancel";// 对话框取消

        public static final String chatBroadcast = "chat_broadcast";
        /**
         * The generic exception value is also a prefix of exceptionNetUnavailable. Code that
         * compares exact strings treats them as separate events.
         */
        public static final String exception = "exception"; // 异常
        public static final String exceptionNetUnavailable = "exception_net_unavailable"; // 网络不可用
    }

    /**
     * Navigation action names: entering and leaving navigation, voice, view, traffic layer, route
     * switching, destination replacement, ETA/EDA starts and the steps of a traffic report.
     */
    public static class NaviActions {

        public static final String naviFuncStart = "navi_func_start"; // 进入导航
        public static final String naviFuncStop = "navi_func_stop"; // 退出导航
        public static final String changeRoad = "change_road"; // 切换路况
        public static final String refreshRoad = "refresh_road"; // 刷新路况
        public static final String naviVoiceOn = "navi_voice_on"; // 导航开启语音
        public static final String naviVoiceOff = "navi_voice_off"; // 导航关闭语音
        public static final String naviModeSwitch = "navi_mode_switch"; // 导航中模式切换
        public static final String naviViewSwitch = "navi_view_switch"; // 导航页面切换
        public static final String naviViewFull = "navi_view_full"; // 全览
        public static final String naviViewPart = "navi_view_part"; // 局部
        public static final String naviTrafficOn = "navi_traffic_on"; // 导航中路况开启
        public static final String naviTrafficOff = "navi_traffic_off"; // 导航中路况关闭
        public static final String naviPositionCorrect = "navi_position_correct"; // 地图校正
        public static final String naviPoiFuncStart = "navi_poi_func_start"; // 周边poi菜单
        /**
         * Destination replacement has three result cases (single, null, multiple) and three dialog
         * outcomes (ignore, confirm, cancel). Each value is distinct.
         */
        public static final String naviEndReplaceSingle = "navi_end_replace_single"; // 目的地替换，单场景
        public static final String naviEndReplaceNull = "navi_end_replace_null"; // 目的地替换，无结果
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple"; // 目的地替换，多场景
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore"; // 目的地替换弹框-忽略
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm"; // 目的地替换-确定
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel"; // 目的地替换-取消
        public static final String turnOnVoiceSquare = "turn_on_voice_square"; // 导航窗口式语音开启
        public static final String naviRouteSwitch = "navi_route_switch"; // 导航中路线切换
        public static final String naviVoiceMax = "navi_voice_max"; // 导航中增加音量
        public static final String naviBroadcastChange = "navi_broadcast_change"; // 导航中切换播报内容类型
        public static final String naviBroadcastNext = "navi_broadcast_next"; // 导航中播报下一条内容



        /**
         * etaFuncStart and edaFuncStart differ by one letter in both field name and value, so
         * mixing them up still compiles and sends the other action.
         */
        public static final String etaFuncStart = "eta_func_start";
        public static final String edaFuncStart = "eda_func_start";


        // 用户上报路况
        public static final String roadConditionBroadcast = "road_condition_broadcast";



        /**
         * These three values name the steps of a traffic report: request a type, set a position,
         * success. The exit action lives in TrafficReportActions instead.
         */
        public static final String trafficReportRequestType = "traffic_report_request_type"; // 发起上报申请
        public static final String trafficReportRequestPosition = "traffic_report_request_position"; // 申请设置上报位置
        public static final String trafficReportSuccess = "traffic_report_success"; // 上报成功

    }

    /** 畅聊模式 行为ID*/
    public static class SuggestionActions {

        /**
         * The value is the field name in snake_case, like sugExaFuncStart below.
         */
        public static final String sugFuncStart = "sug_func_start"; // 建议

        public static final String sugExaFuncStart = "sug_exa_func_start"; // 建议举例

        public static final String recFuncStar = "rec_func_star"; // 推荐
    }

    /** 路况上报模式行为ID**/
    public static class TrafficReportActions {
        /**
         * This is the only constant in its group. It names leaving the traffic-report mode whose
         * steps are listed in NaviActions.
         */
        public static final String trafficReportExit = "traffic_report_exit"; //退出路况上报
    }
}
