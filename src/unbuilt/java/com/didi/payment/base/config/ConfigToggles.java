/*
 * Reads feature toggles and their experiment parameters from the Apollo SDK through static
 * helpers. Each helper fetches a toggle by name, usually checks allow(), and then reads a typed
 * parameter from the toggle's experiment. When the toggle is off, the result depends on the
 * method: some return null, some return -1, and some return the caller's default. The fixed-name
 * helpers build on readInt and getValue and convert minutes to milliseconds.
 */
package com.didi.payment.base.config;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class ConfigToggles {

    public static boolean getBoolean(String key) {
        // Delegates with false as the default handed to Apollo.
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultVal) {
        IToggle toggle = Apollo.getToggle(key, defaultVal);
        return toggle.allow();
    }

    // True when the toggle is on and its int parameter equals intValue.
    public static boolean hasIntValue(String key, String paramKey, int defaultValue, int intValue) {
        IToggle toggle = Apollo.getToggle(key);
        // The parameter is read as an Integer, so it must be stored as an Integer. Any other type
        // throws ClassCastException.
        return toggle.allow()
                && toggle.getExperiment().getParam(paramKey, defaultValue) == intValue;
    }

    public static String getString(String key, String paramKey, String defaultValue) {
        IToggle toggle = Apollo.getToggle(key);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, defaultValue);
        }

        // An off toggle returns null here, not defaultValue.
        return null;
    }

    public static int getInt(String key, String paramKey, int defaultValue) {
        IToggle toggle = Apollo.getToggle(key);
        if (toggle != null && toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, defaultValue);
        }

        // An off or null toggle yields -1 instead of defaultValue.
        return -1;
    }

    public static String readString(String toggleName, String paramKey, String defaultValue) {
        IToggle toggle = Apollo.getToggle(toggleName);
        if (toggle != null && toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, defaultValue);
        }

        return null;
    }

    public static <T> T getValue(String key, String paramKey, T defaultValue) {
        IToggle toggle = Apollo.getToggle(key);
        // Reads the parameter without the allow() check, so the value is returned even when that
        // check is false.
        return toggle.getExperiment().getParam(paramKey, defaultValue);
    }

    public static int getAutoCloseSeconds() {
        final String key = "app_flier_autoclose_evaluate_toggle";
        final String paramKey = "close_time";
        final Integer defaultSeconds = 5;
        // The Integer default makes T an Integer, and the result is unboxed to int, with 5 passed
        // as the fallback.
        return ConfigToggles.getValue(key, paramKey, defaultSeconds);
    }

    public static int readInt(String toggleName, String paramKey, int defaultValue) {
        IToggle toggle = Apollo.getToggle(toggleName);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, defaultValue);
        }
        // Unlike getInt, an off toggle returns the caller's default here.
        return defaultValue;
    }

    public static int getBookingMarkMillis() {
        int minute = readInt("sctx_booking_mark", "time", 15);
        // Converts minutes to milliseconds, so the default of 15 gives 15 * 60 * 1000 = 900000.
        return minute * 60 * 1000;
    }

    public static boolean isFlagSet(String key, String paramKey) {
        int value = readInt(key, paramKey, 0);
        // Only an exact value of 1 counts as set. An off toggle yields the default 0, which gives
        // false.
        return value == 1;
    }

    public static String getStringOrEmpty(String key, String paramKey) {
        // An off toggle still gives null here, because getString returns null rather than its
        // default in that case.
        return getString(key, paramKey, "");
    }

    public static String getTextOrEmpty(String key, String paramKey) {
        return getString(key, paramKey, "");
    }

    public static String fetchStringOrEmpty(String key, String paramKey) {
        return getString(key, paramKey, "");
    }

    public static int getFloatingWindowBackgroundMillis() {
        final String toggleName = "outside_floating_window_new";
        final String paramKey = "background_time";
        final int defaultMinute = 30; // 30 minutes
        // The default of 30 minutes gives 30 * 60 * 1000 = 1800000 milliseconds.
        return readInt(toggleName, paramKey, defaultMinute) * 60 * 1000;
    }
}
