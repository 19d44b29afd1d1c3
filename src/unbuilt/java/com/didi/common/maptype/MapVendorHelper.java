/*
 * Picks the map vendor for the host app by matching its package name, read through
 * PackageNameProvider from the application context, against a fixed list. It also reads Apollo
 * remote toggles for the map type, navigation features and Google tiles. selectVendor walks an
 * if-else chain in order, so the first matching package wins. Some branches consult a toggle,
 * others force a vendor, and names that match nothing keep the caller's local choice, which
 * becomes DIDI when it is null. Every method is static and holds no state, and each call reads its
 * toggle afresh.
 */
package com.didi.common.maptype;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.security.safecollector.PackageNameProvider;

public class MapVendorHelper {

    /**
     * Package names compared with the host app's package in selectVendor and isGoogleTileEnabled.
     */
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String MAPROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String MAPROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String MAPROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String MAPROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DIDIGLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String TENCENT_NAME = "tencent";
    private static final String DIDI_NAME = "didi";
    private static final String DIDIGLOBAL_NAME = "didiglobal";


    private static final String MAP_TYPE_KEY = "map_type";

    /**
     * Names of Apollo toggles, plus the experiment parameter key read by getNaviFeature.
     */
    private static final String MAP_TYPE_TOGGLE_KEY = "didimap_android_map_type_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE_KEY = "didimap_android_new_map_type_toggle";
    private static final String SOFA_DRIVER_DIDI_MAP_KEY = "sofa_driver_didi_map";
    private static final String NAVI_BOBAO_TOGGLE_KEY = "didimap_android_hwi_navi_bobao_toggle";
    private static final String NAVI_FEATURE_TOGGLE_KEY = "didimap_android_hwi_navi_feature_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE_KEY = "didimap_android_passenger_maptype_toggle";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE_KEY = "didimap_android_psger_new_maptype_toggle";
    private static final String SHOW_GOOGLE_TILE_TOGGLE_KEY = "hawaii_show_google_tile_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";


    /**
     * 根据具体工程的需求，在这里对厂商做定制
     *
     * @param local   本地配置
     * @param context 上下文，用于获取包名
     */
    public static MapVendor selectVendor(MapVendor local, Context context) {
        // Starting from an empty string lets a null context, or a null application context, reach
        // the final fallback instead of failing on equals.
        String packageName = "";
        if (context != null && context.getApplicationContext() != null)
            packageName = PackageNameProvider.getPackageName(context.getApplicationContext());
        // For the passenger app, only a local GOOGLE stays GOOGLE; DMAP_ONLY, any other vendor and
        // null all give DIDI.
        if (packageName.equals(PSNGER_PACKAGE)) {
            if (local == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (local == MapVendor.DMAP_ONLY){
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(GSUI_PACKAGE)) {
            // The driver app's vendor depends only on the new map type toggle: on gives TENCENT
            // and off gives DIDI, whatever local holds.
            if (Apollo.getToggle(NEW_MAP_TYPE_TOGGLE_KEY).allow()) return MapVendor.TENCENT;
            else return MapVendor.DIDI;
        } else if (PROVIDER_PACKAGE.equals(packageName)) {
            // With the toggle off there is no return here, so control reaches the last line and
            // yields local, or DIDI when local is null.
            if (Apollo.getToggle(SOFA_DRIVER_DIDI_MAP_KEY).allow()) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(packageName)) {
            // 99乘客端强制使用google
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
            // 99司机端强制使用google
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {
            // 台湾端强制使用google
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if(GSUI_JP_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if(GSUI_HK_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        } else if(MAPROUTER_DEMO_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        } else if(MAPROUTER_DEMO_TW_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if(MAPROUTER_DEMO_JP_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if(MAPROUTER_DEMO_HK_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        } else if(DIDIGLOBAL_DRIVER_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if(MAPROUTER_DEMO_GLOBAL_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if(DIDIGLOBAL_DRIVER_AU_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE; // 澳大利亚强制使用google
        } else if(packageName.indexOf(DIDIGLOBAL_NAME) > 0){
            return MapVendor.GOOGLE;
        } else if(SHARETRACK_PACKAGE.equals(packageName)){
            return MapVendor.DIDI;
        }
        // Every package not matched above ends here, including the empty name.
        return local == null ? MapVendor.DIDI : local;
    }

    /**
     * Returns true unconditionally and takes no input.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * 地图类型开关是否打开
     * @return true表示开关打开,反之表示未打开
     */
    public static boolean isMapTypeToggleOn() {
        // Queries the toggle on each call, with no caching, so a remote change shows up on the
        // next call.
        return Apollo.getToggle(MAP_TYPE_TOGGLE_KEY).allow();
    }

    /**
     * 导航特性开关打开时返回其NAVI_FEATURE参数，否则返回空串
     */
    public static String getNaviFeature() {
        // With the toggle off, the experiment is never read and the empty string is returned.
        IToggle toggle = Apollo.getToggle(NAVI_FEATURE_TOGGLE_KEY);
        if (toggle.allow()) {
            // Read as a String, so the NAVI_FEATURE parameter must hold one.
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return "";
    }

    /**
     * 判断是否显示Google切片,只有乘客端读取开关
     * @param context 上下文
     * @return true表示显示,反之不显示
     */
    public static boolean isGoogleTileEnabled(Context context) {
        // Returns early so a null context never reaches the package lookup.
        if (context == null) {
            return false;
        }
        String packageName = "";
        if (context != null && context.getApplicationContext() != null)
            packageName = PackageNameProvider.getPackageName(context.getApplicationContext());
        // Only the passenger package consults the tile toggle; every other package, and an
        // unreadable one, gets false.
        if (packageName.equals(PSNGER_PACKAGE)) {
            return Apollo.getToggle(SHOW_GOOGLE_TILE_TOGGLE_KEY, true).allow();
        }else {
            return false;
        }
    }
}
