/*
 * Reads map zoom levels, a drag adsorb rate and feature switches from Apollo toggles, falling back
 * to hard-coded defaults. Each method looks up its toggle afresh on every call and keeps no state,
 * so the methods can be called in any order. The zoom and rate getters read an experiment param
 * only when the toggle's allow() is true. The two flags on the bug-fix toggle read their int param
 * without checking allow().
 */
package com.didi.sdk.map.mappoiselect.config;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {

    public static final String TAG = "MapLevelConfig";
    private static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    private static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";
    private static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    private static final String REMOVE_FENCE_KEY = "remove_fence_before_request";
    private static final String KF_HOMEPAGE_BESTVIEW_KEY = "kf_homepage_bestview_maplevel_AB";
    private static final String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";
    private static final String CONFIRMSTART_BESTVIEW_KEY = "map_confirmstart_bestview_maplevel_android";
    private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
    private static final String BUG_FIX_RESET_CONTROL_KEY = "map_bug_fix_reset_control";
    private static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";
    /**
     * Fallbacks: 14 for minimum levels and the kf homepage zoom, 18 for the confirm-start normal
     * zoom. DEFAULT_ZOOM of 17 is the homepage normal fallback.
     */
    private static final float DEFAULT_MIN_ZOOM = 14f;
    private static final float DEFAULT_CONFIRM_ZOOM = 18f;
    private static final float DEFAULT_ADSORB_RATE = 0.05f;
    public static final String DISABLE_FIX_MOVE_MAP_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";
    public static final float DEFAULT_ZOOM = 17f;


    /**
     * Returns the kf experiment's min_maplevel param when the toggle allows it, else 14.
     */
    public static float getKfHomepageZoom() {
        IToggle apolloToggle = Apollo.getToggle(KF_HOMEPAGE_BESTVIEW_KEY);
        if (apolloToggle.allow()) {
            return apolloToggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_ZOOM).floatValue();
        }
        return DEFAULT_MIN_ZOOM;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        IToggle apolloToggle = Apollo.getToggle(ROAM_FOLD_STRATEGY_KEY);
        return apolloToggle.allow();
    }

    /**
     * This toggle's key is written inline rather than as a constant, and the result is allow()
     * alone.
     */
    public static boolean isAdsorbAfterPoiEnabled() {
        IToggle apolloToggle = Apollo.getToggle("android_enable_distance_adsorb_after_poi");
        return apolloToggle.allow();
    }

    /**
     * The drag count picks the param: 0 reads max_range, 1 reads middle_range and anything above 1
     * reads min_range, each defaulting to "0.05". A negative count or a denied toggle keeps 0.05.
     * For example, with the toggle allowed and mapDragTimes 3, min_range is parsed. A param that
     * is not a number makes Float.parseFloat throw NumberFormatException.
     */
    public static float getAdsorbRate(int mapDragTimes) {
        IToggle apolloToggle = Apollo.getToggle("drag_map_5-1-0");
        float nearestRate = DEFAULT_ADSORB_RATE;
        if (apolloToggle.allow()) {
            if (mapDragTimes == 0) {
                nearestRate = Float.parseFloat(apolloToggle.getExperiment().getParam("max_range", "0.05"));
            } else if (mapDragTimes == 1) {
                nearestRate = Float.parseFloat(apolloToggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (mapDragTimes > 1) {
                nearestRate = Float.parseFloat(apolloToggle.getExperiment().getParam("min_range", "0.05"));
            }
        }
        // Logged on every call, whether or not the toggle allowed the experiment.
        MapLogger.log(TAG, "getAdosorbRate-toggle.allow()=" + apolloToggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapDragTimes);
        return nearestRate;
    }


    /**
     * Only a param value of exactly 1 gives true. 0, a missing param that takes the default, or
     * any other number gives false.
     */
    public static boolean isRemoveFenceBeforeRequest() {

        IToggle apolloToggle = Apollo.getToggle(BUG_FIX_RESET_CONTROL_KEY);
        int value = apolloToggle.getExperiment().getParam(REMOVE_FENCE_KEY, 0);
        return value == 1;
    }


    /**
     * For "homepage" the homepage toggle is read, using the widget key when isSwitchWidget is
     * true. For "pickupconfirm" the confirm-start toggle is read and isSwitchWidget is ignored.
     * Any other phase, null included, or a denied toggle returns 14. The literal-first equals
     * keeps a null phase from throwing.
     */
    public static float getMapLevel(String phase, boolean isSwitchWidget) {
        float mapLevel = DEFAULT_MIN_ZOOM;
        if ("homepage".equals(phase)) {
            IToggle apolloToggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);
            boolean isAllow = apolloToggle.allow();
            if (isAllow) {
                mapLevel = apolloToggle.getExperiment().getParam(isSwitchWidget ? MIN_MAPLEVEL_WIDGET_KEY : MIN_MAPLEVEL_KEY, DEFAULT_MIN_ZOOM).floatValue();
            }
        } else if ("pickupconfirm".equals(phase)) {
            IToggle apolloToggle = Apollo.getToggle(CONFIRMSTART_BESTVIEW_KEY);
            boolean isAllow = apolloToggle.allow();
            if (isAllow) {
                mapLevel = apolloToggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_ZOOM).floatValue();
            }
        }
        return mapLevel;
    }

    /**
     * Normal zoom for the confirm-start step: the normal_maplevel param when allowed, else 18. It
     * shares its toggle with the pickupconfirm branch of getMapLevel.
     */
    public static float getConfirmStartZoom() {
        IToggle apolloToggle = Apollo.getToggle(CONFIRMSTART_BESTVIEW_KEY);
        boolean isAllow = apolloToggle.allow();
        float zoom = DEFAULT_CONFIRM_ZOOM;
        if (isAllow) {
            zoom = apolloToggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_CONFIRM_ZOOM).floatValue();
        }
        return zoom;
    }


    /**
     * needRipple wins over isSwitchWidget. When needRipple is true, normal_maplevel is read even
     * for the widget. Otherwise isSwitchWidget chooses between the widget and normal keys. A
     * denied toggle gives 17.
     */
    public static float getHomepageZoom(boolean isSwitchWidget, boolean needRipple) {
        IToggle apolloToggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_KEY);
        boolean isAllow = apolloToggle.allow();
        float zoom = DEFAULT_ZOOM;
        if (isAllow) {
            if (needRipple) {
                zoom = apolloToggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_ZOOM).floatValue();
            } else {
                zoom = apolloToggle.getExperiment().getParam(isSwitchWidget ? NORMAL_MAPLEVEL_WIDGET_KEY : NORMAL_MAPLEVEL_KEY, DEFAULT_ZOOM).floatValue();
            }
        }
        return zoom;
    }

    /**
     * Constant true; no toggle is consulted.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * The result is allow() on the DISABLE_FIX_MOVE_MAP_KEY toggle; no experiment param is read.
     */
    public static boolean isMoveMapToRgeoDisabled() {
        IToggle apolloToggle = Apollo.getToggle(DISABLE_FIX_MOVE_MAP_KEY);
        return apolloToggle.allow();
    }

    /**
     * Same rule as isRemoveFenceBeforeRequest, applied to the remove_rego_replace param of the
     * same bug-fix toggle.
     */
    public static boolean isRemoveRegoReplace() {
        IToggle apolloToggle = Apollo.getToggle(BUG_FIX_RESET_CONTROL_KEY);
        int value = apolloToggle.getExperiment().getParam(REMOVE_REGO_REPLACE_KEY, 0);
        return value == 1;
    }
}
